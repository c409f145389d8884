/*
 * Keeps view-model stores and navigation stacks for one owner until it is cleared. A root resolver
 * plus one resolver per page key hold view-model stores, and entries maps keys to navigation
 * stacks that are reused only while their first route matches the requested scope. onCleared
 * empties every store in the root and the grouped resolvers and drops the grouped map; entries is
 * left as is.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CacheStore extends ClosableHolder {
    public final ViewModelResolver rootNode;
    /**
     * Page key to ViewModelResolver, created lazily by getOrCreateNode and emptied by onCleared.
     */
    final LinkedHashMap groupedItems;
    public final HashMap entries = new HashMap();
    public final PlanConnectionPool lock = new PlanConnectionPool();
    public final String sessionId;

    public CacheStore() {
        this.rootNode = new ViewModelResolver();
        this.groupedItems = new LinkedHashMap();
        // Each store gets a fresh random UUID as its session id when it is built.
        sessionId = TextUtils4.randomUuid();
    }

    @Override
    public final void onCleared() {
        // Clears each resolver's store before dropping the map, so the stored view models are
        // cleared and not just unlinked.
        this.rootNode.store.clear();
        Iterator iterator = this.groupedItems.values().iterator();
        while (iterator.hasNext()) {
            ((ViewModelResolver) iterator.next()).store.clear();
        }
        this.groupedItems.clear();
    }

    /**
     * Returns one ViewModelResolver per page key, created on first use and kept in insertion order.
     */
    public final ViewModelResolver getOrCreateNode(PageKey pageKey) {
        String key = pageKey.getKey();
        LinkedHashMap linkedHashMap = this.groupedItems;
        Object obj = linkedHashMap.get(key);
        if (obj == null) {
            obj = new ViewModelResolver();
            linkedHashMap.put(key, obj);
        }
        return (ViewModelResolver) obj;
    }

    /**
     * Returns the stack stored under the key when its first entry's route equals scope; otherwise
     * a new stack rooted at scope replaces it, so a changed scope starts navigation over.
     */
    public final NavigationStack getOrCreateState(Keyed keyed, ItemKey scope) {
        NavigationStack navigationStack;
        String key = keyed.getKey();
        HashMap hashMap = this.entries;
        NavigationStack navigationStack2 = (NavigationStack) hashMap.get(key);
        if (navigationStack2 != null) {
            RouteSerialKey first = (RouteSerialKey) CollectionUtils.first(navigationStack2.getStack());
            navigationStack = navigationStack2;
            if (!first.route.equals(scope)) {
                navigationStack = null;
            }
            if (navigationStack != null) {
                return navigationStack;
            }
        }
        NavigationStack navigationStack3 = new NavigationStack(scope);
        hashMap.put(keyed.getKey(), navigationStack3);
        return navigationStack3;
    }
}
