/*
 * Caches one composable lambda per key in p46 and resolves stored values for keys.
 * getOrCreateLambda reuses an entry while its caseId and value still match and otherwise
 * overwrites it with a new CacheEntry. lookupValue reads an entry's value, or falls back to the
 * LazyItemProvider2 that factory produces.
 */
package unnamed;

public final class ComposableCache {
   public final CacheOwner cacheOwner;
   public final StateResetAction factory;
   public final p46 cache = new p46();

   public ComposableCache(CacheOwner cacheOwner, StateResetAction factory) {
      this.cacheOwner = cacheOwner;
      this.factory = factory;
   }

   /**
    * A hit needs the same key, an equal caseId and a nullSafeEquals value. The lambda is built
    * lazily once per entry and stored on it, so repeated matching calls return the same instance.
    */
   public final BinaryOperation getOrCreateLambda(int caseId, Object key, Object value) {
      CacheEntry entry = (CacheEntry)this.cache.g(key);
      if (entry != null && entry.caseId == caseId && Objects2.nullSafeEquals(entry.value, value)) {
         ComposableLambda10 lambda = entry.lambda;
         if (lambda == null) {
            ComposableCache owner = entry.owner;
            // The content is built with entry.owner here, while the miss path below passes this.
            HealthScreenLambda content = new HealthScreenLambda(16, owner, entry);
            lambda = new ComposableLambda10(818252804, true, content);
            entry.lambda = lambda;
         }

         return lambda;
      } else {
         CacheEntry created = new CacheEntry(this, caseId, key, value);
         this.cache.m(key, created);
         ComposableLambda10 lambda = created.lambda;
         if (lambda == null) {
            HealthScreenLambda content = new HealthScreenLambda(16, this, created);
            lambda = new ComposableLambda10(818252804, true, content);
            created.lambda = lambda;
         }

         return lambda;
      }
   }

   /**
    * Returns null for a null key. On a cache miss, the key's index in a freshly invoked provider
    * decides the result: -1 gives null, and any other index gives provider.getKey(index).
    */
   public final Object lookupValue(Object key) {
      if (key == null) {
         return null;
      } else {
         CacheEntry entry = (CacheEntry)this.cache.g(key);
         if (entry != null) {
            return entry.value;
         } else {
            LazyItemProvider2 provider = (LazyItemProvider2)this.factory.invoke();
            int index = provider.indexOf(key);
            return index != -1 ? provider.getKey(index) : null;
         }
      }
   }
}
