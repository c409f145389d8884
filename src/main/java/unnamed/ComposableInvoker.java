/*
 * Defers one call to ReportScreens.ConfirmEditContent. The constructor stores the content state,
 * the force flag, the two suppliers and a flags int. invoke later passes them to that call
 * together with the composer it receives, and returns Unit.INSTANCE. No state changes between
 * calls, so the same instance can be invoked repeatedly with different composers.
 */
package unnamed;

import kotlin.Unit;

/**
 * Captures the arguments for ReportScreens.ConfirmEditContent and replays them against the
 * composer passed to apply. That composer must be a Composer, and the second argument must
 * be an Integer.
 */
public final class ComposableInvoker implements BinaryOperation {

   /**
    * Only selects the switch branch in invoke, and every value ends in one of three branches that
    * run the same steps.
    */
   public final int changedBits;
   public final WatchSettingsChangeState content;
   public final boolean force;
   public final Supplier inputs;
   public final Supplier outputs;
   /**
    * Base flags. invoke never changes this field; each call derives the flags it passes from it
    * afresh.
    */
   public final int flags;

   public ComposableInvoker(WatchSettingsChangeState content, boolean force, Supplier inputs, Supplier outputs, int flags, int changedBits) {
      this.changedBits = changedBits;
      this.content = content;
      this.force = force;
      this.inputs = inputs;
      this.outputs = outputs;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObj, Object flagsObj) {
      int changedBits = this.changedBits;
      Unit unit = Unit.INSTANCE;
      int flags = this.flags;
      Object result;
      WatchSettingsChangeState state;
      Supplier inputSupplier;
      Supplier outputSupplier;
      Composer composer;
      boolean forced;
      // Case 0, case 1 and default all run identical steps, so the outcome does not depend on
      // changedBits.
      switch (changedBits) {
         case 0: {
            state = this.content;
            forced = this.force;
            inputSupplier = this.inputs;
            outputSupplier = this.outputs;
            composer = (Composer) composerObj;
            ((Integer) flagsObj).intValue();
            // Bit 0 is forced on before spreading. For example, stored flags 4 become 5, and
            // BitOps.spreadBits(5) is what ConfirmEditContent receives. Stored flags that already
            // have bit 0 set pass through unchanged.
            changedBits = flags | 1;
            changedBits = BitOps.spreadBits(changedBits);
            ReportScreens.ConfirmEditContent(state, forced, inputSupplier, outputSupplier, composer, changedBits);
            // The call's own result is not kept; the invoker always reports Unit.INSTANCE.
            result = unit;
            break;
         }
         case 1: {
            state = this.content;
            forced = this.force;
            inputSupplier = this.inputs;
            outputSupplier = this.outputs;
            composer = (Composer) composerObj;
            ((Integer) flagsObj).intValue();
            changedBits = flags | 1;
            changedBits = BitOps.spreadBits(changedBits);
            ReportScreens.ConfirmEditContent(state, forced, inputSupplier, outputSupplier, composer, changedBits);
            result = unit;
            break;
         }
         default: {
            state = this.content;
            forced = this.force;
            inputSupplier = this.inputs;
            outputSupplier = this.outputs;
            composer = (Composer) composerObj;
            ((Integer) flagsObj).intValue();
            changedBits = flags | 1;
            changedBits = BitOps.spreadBits(changedBits);
            ReportScreens.ConfirmEditContent(state, forced, inputSupplier, outputSupplier, composer, changedBits);
            result = unit;
         }
      }

      return result;
   }
}
