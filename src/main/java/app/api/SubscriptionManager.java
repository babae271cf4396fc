package app.api;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;

/**
 * 订阅管理
 */
public class SubscriptionManager implements SubscriptionStore<String> {
    private static SubscriptionManager instance;
    /**
     * There is one subscription per key. Calling add with a used key replaces the old subscription
     * without unsubscribing it.
     */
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

    /**
     * Drops the entry without unsubscribing it.
     */
    @Override
    public void remove(String s){
        if(!subscriptions.isEmpty()){
            subscriptions.remove(s);
        }
    }

    @Override
    public void add(String s,Subscription subscription){
        subscriptions.put(s,subscription);
    }

    /**
     * Forgets every entry, and none is unsubscribed.
     */
    public void clearAll(){
        if(!subscriptions.isEmpty()){
            subscriptions.clear();
        }
    }

    /**
     * An entry that is already unsubscribed stays in the map, and only live ones are ended and
     * removed.
     */
    @Override
    public void unsubscribe2(String s){
        if(subscriptions.isEmpty()){
            return;
        }
        if(subscriptions.get(s) == null){
            return;
        }
        if(!subscriptions.get(s).isUnsubscribed()){
            subscriptions.get(s).unsubscribe();
            subscriptions.remove(s);
        }
    }

    @Override
    public void unsubscribeAll(){
        if(subscriptions.isEmpty()){
            return;
        }
        // Iterate over a copy because unsubscribe2 removes entries from the map
        for(String s : new ArrayList<>(subscriptions.keySet())){
            unsubscribe2(s);
        }
    }
}
