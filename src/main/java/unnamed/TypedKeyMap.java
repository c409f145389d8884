/*
 * Map view that only accepts StoreFactory keys and StateProvider2 values, delegates matching calls
 * to its base, and caches an entry-set view across calls.
 */
package unnamed;

public final class TypedKeyMap extends TypedMapBase {
   public CompositionContext cachedEntrySet;

   @Override
   public final boolean containsKey(Object key) {
      // Keys or values of any other type are answered directly (false, null or the given default)
      // without touching the base map.
      return key instanceof StoreFactory ? super.containsKey((StoreFactory)key) : false;
   }

   @Override
   public final boolean containsValue(Object value) {
      return value instanceof StateProvider2 ? super.containsValue((StateProvider2)value) : false;
   }

   @Override
   public final Object get(Object key) {
      return key instanceof StoreFactory ? super.get((StoreFactory)key) : null;
   }

   @Override
   public final CompositionContext getEntries() {
      KeySpec root = this.keys;
      CompositionContext cached = this.cachedEntrySet;
      // rebuild the cached snapshot when the underlying keys changed
      if (cached == null || root != cached.owner) {
         this.modCount = new DisplayInsets(27);
         cached = new CompositionContext(this.keys, this.storage);
      }

      this.cachedEntrySet = cached;
      return cached;
   }

   @Override
   public final MapHolder getMap() {
      return this.getEntries();
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      return key instanceof StoreFactory ? super.getOrDefault((StoreFactory)key, (StateProvider2)defaultValue) : defaultValue;
   }

   @Override
   public final Object remove(Object key) {
      return key instanceof StoreFactory ? super.remove((StoreFactory)key) : null;
   }

   public TypedKeyMap(MapHolder map) {
      super(map);
   }
}
