/*
 * Keeps a source and a scope and computes a component list from them at most once, on the first
 * getState call, through a synchronized lazy value.
 */
package unnamed;

public final class LazyStateHolder2 {
   public final CameraContext source;
   public final CharacteristicsHolder scope;
   public final SynchronizedLazy lazyValue;

   public LazyStateHolder2(CameraContext source, CharacteristicsHolder scope) {
      this.source = source;
      this.scope = scope;
      this.lazyValue = new SynchronizedLazy(new MapperFunction(13, this));
   }

   public final ComponentList getState() {
      return (ComponentList)this.lazyValue.getValue();
   }
}
