/*
 * Keeps a static map from CacheKey to the Subscriptions registered under it. unregister removes
 * one subscription. invalidateAll flags every subscription under a key and evicts that key's
 * cached results from ResultCache. Both methods lock on the receiver, so callers share one lock
 * only by going through INSTANCE.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class SubscriptionRegistry {
   public static final SubscriptionRegistry INSTANCE = new SubscriptionRegistry();
   public static final HashMap<CacheKey, Set<Subscription>> subscribers = new HashMap<>();

   public final void unregister(Subscription subscription) {
      synchronized (this) {
         HashMap subscribers = SubscriptionRegistry.subscribers;
         Set set = (Set) subscribers.get(subscription.key);
         if (set != null) {
            set.remove(subscription);
            // Keys with no subscriptions left are dropped, so every entry in the map holds a
            // non-empty set.
            if (set.isEmpty()) {
               subscribers.remove(subscription.key);
            }
         }
      }
   }

   /**
    * Every subscription under the same key is flagged, not only the one passed in. The key is
    * purged from the cache even when no set exists for it.
    */
   public final void invalidateAll(Subscription subscription) {
      synchronized (this) {
         Set set = (Set) subscribers.get(subscription.key);
         if (set != null) {
            Iterator iterator = ((Iterable) set).iterator();
            while (iterator.hasNext()) {
               ((Subscription) iterator.next()).invalidated = true;
            }
         }

         SizedLruCache cache = ResultCache.cache;
         ResultCache.removeMatching(subscription.key);
      }
   }
}
