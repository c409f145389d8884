package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CacheStore extends ClosableHolder {
    public final NodeState rootNode;
    final LinkedHashMap groupedItems;
    public final HashMap entries = new HashMap();
    public final PlanConnectionPool lock = new PlanConnectionPool();
    public final String sessionId;

    public CacheStore() {
        this.rootNode = new NodeState();
        this.groupedItems = new LinkedHashMap();
        sessionId = TextUtils4.randomUuid();
    }

    /**
     * Clears the root store and every grouped node's store before dropping the map entries.
     */
    @Override
    public final void onCleared() {
        this.rootNode.store.clear();
        Iterator iterator = this.groupedItems.values().iterator();
        while (iterator.hasNext()) {
            ((NodeState) iterator.next()).store.clear();
        }
        this.groupedItems.clear();
    }

    /**
     * Returns one NodeState per page key, created on first use and kept in insertion order.
     */
    public final NodeState getOrCreateNode(PageKey pageKey) {
        String key = pageKey.getKey();
        LinkedHashMap linkedHashMap = this.groupedItems;
        Object obj = linkedHashMap.get(key);
        if (obj == null) {
            obj = new NodeState();
            linkedHashMap.put(key, obj);
        }
        return (NodeState) obj;
    }

    /**
     * Reuses the stored stack only when its first entry's scope equals the requested scope.
     * Otherwise a new stack replaces it under the same key.
     */
    public final NavigationStack getOrCreateState(Keyed keyed, AccessScope scope) {
        NavigationStack navigationStack;
        String key = keyed.getKey();
        HashMap hashMap = this.entries;
        NavigationStack navigationStack2 = (NavigationStack) hashMap.get(key);
        if (navigationStack2 != null) {
            StackEntry first = (StackEntry) CollectionUtils.first(navigationStack2.getStack());
            navigationStack = navigationStack2;
            if (!first.scope.equals(scope)) {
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
