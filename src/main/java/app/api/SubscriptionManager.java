/*
 * Keeps one shared map from string keys to RxJava Subscriptions so work can be cancelled later by
 * key. add replaces an entry under the same key without unsubscribing the old one, and clearAll
 * drops entries without unsubscribing any.
 */
package app.api;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;

/**
 * 订阅管理
 */
public class SubscriptionManager implements SubscriptionStore<String> {
    private static SubscriptionManager instance;
    private HashMap<String, Subscription> subscriptions = new HashMap<>();
    private SubscriptionManager() {
    }

    public static SubscriptionManager getInstance(){
        if(instance == null){
            synchronized (SubscriptionManager.class){
                if(instance == null){
                    instance = new SubscriptionManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void remove(String key){
        // Removing does not unsubscribe, so the removed subscription keeps running.
        if(!subscriptions.isEmpty()){
            subscriptions.remove(key);
        }
    }

    @Override
    public void add(String key,Subscription subscription){
        subscriptions.put(key,subscription);
    }

    public void clearAll(){
        if(!subscriptions.isEmpty()){
            subscriptions.clear();
        }
    }

    @Override
    public void unsubscribe(String key){
        if(subscriptions.isEmpty()){
            return;
        }
        if(subscriptions.get(key) == null){
            return;
        }
        // An entry that is already unsubscribed is left in the map; only a still-active one is
        // cancelled and removed.
        if(!subscriptions.get(key).isUnsubscribed()){
            subscriptions.get(key).unsubscribe();
            subscriptions.remove(key);
        }
    }

    @Override
    public void unsubscribeAll(){
        if(subscriptions.isEmpty()){
            return;
        }
        // Iterate over a copy because unsubscribe removes entries from the map
        for(String key : new ArrayList<>(subscriptions.keySet())){
            unsubscribe(key);
        }
    }
}
