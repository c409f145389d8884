/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a composer and a changed value. The kind field chooses the target: 0 for Surface2.content, 1 for
 * HealthUiKt.dialog, and any other value for StepGoalUi.stepGoal. The generic fields arg1 to arg5
 * hold the call's arguments in order and are cast back to the target's parameter types inside
 * invoke, so each kind must be built with matching argument types or the casts throw.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableCallLambda implements BinaryOperation {
   public final int kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;
   public final Modifier modifier;
   public final int intArg;
   public final int flagArg;

   /**
    * Builds a kind 0 instance; here flagArg is the caller's changed word and intArg is an ordinary
    * argument forwarded to Surface2.content.
    */
   public ComposableCallLambda(Modifier modifier, NestedScrollConsumer consumer, Density density, ComposableLambda10 content, int intArg, RecordHelper alignment, ComposableLambda12 lambda, int flagArg) {
      this.kind = 0;
      this.modifier = modifier;
      this.arg1 = consumer;
      this.arg2 = density;
      this.arg3 = content;
      this.intArg = intArg;
      this.arg4 = alignment;
      this.arg5 = lambda;
      this.flagArg = flagArg;
   }

   /**
    * The caller supplies kind; kind 1 and every other kind come from this constructor, with intArg
    * as the changed word and flagArg forwarded as the last argument.
    */
   public ComposableCallLambda(Enum first, String second, String third, Object fourth, Object fifth, Modifier modifier, int intArg, int flagArg, int kind) {
      this.kind = kind;
      this.arg1 = first;
      this.arg2 = second;
      this.arg3 = third;
      this.arg4 = fourth;
      this.arg5 = fifth;
      this.modifier = modifier;
      this.intArg = intArg;
      this.flagArg = flagArg;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      int intArg = this.intArg;
      Unit unit = Unit.INSTANCE;
      Object arg5 = this.arg5;
      Object arg4 = this.arg4;
      Object arg3 = this.arg3;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      switch (kind) {
         case 0: {
            NestedScrollConsumer consumer = (NestedScrollConsumer) arg1;
            Density density = (Density) arg2;
            ComposableLambda10 content = (ComposableLambda10) arg3;
            RecordHelper alignment = (RecordHelper) arg4;
            ComposableLambda12 lambda = (ComposableLambda12) arg5;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // The incoming changed value is read but unused; the flags are rebuilt from the
            // captured word with bit 0 set, so a word of 6 becomes changedFlags(7).
            int flags = BitOps.changedFlags(flagArg | 1);
            Surface2.content(modifier, consumer, density, content, this.intArg, alignment, lambda, composer, flags);
            return unit;
         }
         case 1: {
            OnboardingDialogHolder holder = (OnboardingDialogHolder) arg1;
            String first = (String) arg2;
            String second = (String) arg3;
            String third = (String) arg4;
            Function2 callback = (Function2) arg5;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = BitOps.changedFlags(intArg | 1);
            HealthUiKt.dialog(holder, first, second, third, callback, modifier, composer, flags, flagArg);
            return unit;
         }
         default: {
            LoadState state = (LoadState) arg1;
            String first = (String) arg2;
            String second = (String) arg3;
            StateAction2 firstAction = (StateAction2) arg4;
            StateAction2 secondAction = (StateAction2) arg5;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int flags = BitOps.changedFlags(intArg | 1);
            StepGoalUi.stepGoal(state, first, second, firstAction, secondAction, modifier, composer, flags, flagArg);
            return unit;
         }
      }
   }
}
