/*
 * Re-runs one of two screen composables when invoked with a Composer, using arguments captured by
 * one of two constructors. The first constructor sets kind 0 and stores a DetailData and a String
 * for DetailScreen; the second sets kind 1 and stores an ObservationTarget and an
 * ObservationStateCopy for ObservationScreen. The model, detail and callback fields are typed
 * loosely so both shapes fit, and invoke casts them back according to kind.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaInvoker implements BinaryOperation {
   public final int kind;
   /**
    * Holds a DetailData for kind 0 or an ObservationTarget for kind 1; the cast in invoke only
    * works because kind matches the constructor used.
    */
   public final Object model;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;
   public final Object detail;
   public final NullaryFunction firstAction;
   public final NullaryFunction secondAction;
   public final NullaryFunction thirdAction;
   public final NullaryFunction fourthAction;
   /**
    * A NullaryFunction for kind 0, a UnaryFunction for kind 1.
    */
   public final AnyFunction callback;
   public final int changed;

   public LambdaInvoker(DetailData model, boolean primaryFlag, boolean secondaryFlag, String detail, NullaryFunction firstAction, NullaryFunction secondAction, NullaryFunction thirdAction, NullaryFunction fourthAction, NullaryFunction callback, int changed) {
      this.kind = 0;
      this.model = model;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.detail = detail;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit done = UnitValue.INSTANCE;
      int changed = this.changed;
      AnyFunction callback = this.callback;
      Object detail = this.detail;
      Object model = this.model;
      switch (kind) {
         case 0: {
            DetailData data = (DetailData) model;
            String text = (String) detail;
            NullaryFunction action = (NullaryFunction) callback;
            Composer composer = (Composer) composerArg;
            // The lowest bit of the stored changed value is set before setForceRecompositionBit,
            // and invoke's second argument is not used.
            int flags = RecompositionFlags.setForceRecompositionBit(changed | 1);
            DetailScreens.DetailScreen(data, primaryFlag, this.secondaryFlag, text, firstAction, secondAction, thirdAction, fourthAction, action, composer, flags);
            return done;
         }
         default: {
            ObservationTarget target = (ObservationTarget) model;
            ObservationStateCopy state = (ObservationStateCopy) detail;
            UnaryFunction handler = (UnaryFunction) callback;
            Composer composer = (Composer) composerArg;
            int flags = RecompositionFlags.setForceRecompositionBit(changed | 1);
            // Argument order differs from DetailScreen: the state and handler come before the four
            // actions here.
            ObservationScreens.ObservationScreen(target, state, primaryFlag, this.secondaryFlag, handler, firstAction, secondAction, thirdAction, fourthAction, composer, flags);
            return done;
         }
      }
   }

   public LambdaInvoker(ObservationTarget model, ObservationStateCopy detail, boolean primaryFlag, boolean secondaryFlag, UnaryFunction callback, NullaryFunction firstAction, NullaryFunction secondAction, NullaryFunction thirdAction, NullaryFunction fourthAction, int changed) {
      this.kind = 1;
      this.model = model;
      this.detail = detail;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.callback = callback;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.changed = changed;
   }
}
