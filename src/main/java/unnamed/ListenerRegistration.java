/*
 * Pairs a registry with a callback and hands the callback to the registry's onAttach as soon as it
 * is constructed.
 */
package unnamed;

public final class ListenerRegistration {
   public final ContentRequest registry;
   public LifecycleObserver2 callback;

   public ListenerRegistration(ContentRequest registry, LifecycleObserver2 callback) {
      this.registry = registry;
      this.callback = callback;
      registry.onAttach(callback);
   }
}
