/*
 * Composable content that launches an effect block tied to this section and a remembered nullable
 * state, but only while running or restartRequested is true. Otherwise it emits an empty group. It
 * then attaches a SectionRestart callback, built from this and the changed flags, to the current
 * scope.
 */
package unnamed;

public final class CollapsibleSection {
   public final z46 items = new z46(0, new SectionEntry[16]);
   public final MutableState restartRequested = hhc.b(Boolean.FALSE);
   public long timestamp = Long.MIN_VALUE;
   public final MutableState running = hhc.b(Boolean.TRUE);

   public final void Content(int changed, Composer composer) {
      composer.g0(-318043801);
      // Bit value 4 means this instance differs from the last call and 2 that it is the same; W
      // gets false as its second argument only when the low two bits are exactly 2.
      int dirty = (composer.i(this) ? 4 : 2) | changed;
      if (composer.W(dirty & 1, (dirty & 3) != 2)) {
         Object remembered = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         if (remembered == empty) {
            remembered = hhc.b(null);
            composer.o0(remembered);
         }

         MutableState state = (MutableState) remembered;
         // With both flags false no effect is started, so a stopped section does no work until a
         // restart is requested.
         if (!(Boolean) running.getValue() && !(Boolean) restartRequested.getValue()) {
            composer.f0(-143455237);
            composer.q(false);
         } else {
            composer.f0(-144841960);
            boolean changedThis = composer.i(this);
            Object effect = composer.T();
            // The effect block is rebuilt when this instance changes, so a new section never
            // reuses a block that captured the old one.
            if (changedThis || effect == empty) {
               effect = new EffectBlock(state, this, null, 28);
               composer.o0(effect);
            }

            d6c.e((by2) effect, composer, this);
            composer.q(false);
         }
      } else {
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         scope.callback = new SectionRestart(this, changed, 0);
      }
   }
}
