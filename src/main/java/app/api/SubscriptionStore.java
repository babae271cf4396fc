/*
 * Keyed storage contract for RxJava Subscriptions, with K as the key type.
 */
package app.api;

import rx.Subscription;

public interface SubscriptionStore<K> {
    void add(K key, Subscription subscription);

    void remove(K key);

    void unsubscribe(K key);

    void unsubscribeAll();
}
