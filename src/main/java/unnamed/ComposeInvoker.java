/*
 * Re-runs one of two membership composables with the stored modifier, purchase state, state holder
 * and task owner when invoked with a Composer. Kind 0 selects MembershipContent; any other kind
 * selects MembershipPurchaseContent, so case 1 and the default behave the same.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeInvoker implements BinaryOperation {
   /**
    * Fixed by the constructor; chooses which composable invoke calls.
    */
   public final int kind;
   public final Modifier modifier;
   public final PurchaseState purchaseState;
   public final StateHolder5 stateHolder;
   public final TaskOwner taskOwner;
   /**
    * Flags captured at construction; invoke ignores its second argument and reuses this value
    * instead.
    */
   public final int changed;

   public ComposeInvoker(final Modifier modifier, final PurchaseState purchaseState, final StateHolder5 stateHolder, final TaskOwner taskOwner, final int changed, final int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.purchaseState = purchaseState;
      this.stateHolder = stateHolder;
      this.taskOwner = taskOwner;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, final Object changedArg) {
      int kind = this.kind;
      Unit done = UnitValue.INSTANCE;
      int changed = this.changed;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // The stored flags get their lowest bit set, then pass through
            // setForceRecompositionBit before reaching the composable.
            int flags = RecompositionFlags.setForceRecompositionBit(changed | 1);
            MembershipComposables.MembershipContent(modifier, this.purchaseState, stateHolder, taskOwner, composer, flags);
            return done;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int flags = RecompositionFlags.setForceRecompositionBit(changed | 1);
            MembershipComposables.MembershipPurchaseContent(modifier, this.purchaseState, stateHolder, taskOwner, composer, flags);
            return done;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int flags = RecompositionFlags.setForceRecompositionBit(changed | 1);
            MembershipComposables.MembershipPurchaseContent(modifier, this.purchaseState, stateHolder, taskOwner, composer, flags);
            return done;
         }
      }
   }
}
