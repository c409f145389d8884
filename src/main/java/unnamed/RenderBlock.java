/*
 * Composable lambda that stores five screen arguments plus flags and a variant, and forwards them
 * to ChannelScreensKt.ChannelPendingStatus when the composer invokes it. Case 0 and the default
 * branch make the same call, so the variant does not change what is drawn.
 */
package unnamed;

import kotlin.Unit;

public final class RenderBlock implements BinaryOperation {
    public final int flags;
    public final ComposeModifier hostState;
    public final ActivationLine stateHolder;
    public final ChannelState viewModel;
    public final StateHolder5 actions;
    public final StewardScreenModel theme;
    public final int variant;

   public RenderBlock(ComposeModifier hostState, ActivationLine stateHolder, ChannelState viewModel, StateHolder5 actions, StewardScreenModel theme, int flags, int variant) {
       this.variant = variant;
       this.hostState = hostState;
       this.stateHolder = stateHolder;
       this.viewModel = viewModel;
       this.actions = actions;
       this.theme = theme;
       this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int flags = this.flags;
      switch (variant) {
      default: {
         // composerArg must be a Composer and changedArg an Integer, or the casts throw. The
         // Integer is only type-checked. The changed bits passed on are derived from flags with
         // bit 0 forced on, so flags 0 sends spreadBits(1).
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int changed1 = BitOps.spreadBits(flags | 1);
         ChannelScreensKt.ChannelPendingStatus(this.hostState, this.stateHolder, this.viewModel, this.actions, this.theme, composer, changed1);
         return unit;
      }
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Same call as the default branch, using flags | 1.
         int changed = BitOps.spreadBits(flags | 1);
         ChannelScreensKt.ChannelPendingStatus(this.hostState, this.stateHolder, this.viewModel, this.actions, this.theme, composer, changed);
         return unit;
      }
      }
   }
}
