/*
 * Two-argument composable lambda with two variants fixed at construction by kind. Kind 0 runs a
 * skip check, then provides the navigator and the view model's stateHolder around content through
 * LocalKeys.Provide, skipping through composer.Z otherwise. Kind 1 calls viewModel.Content
 * directly with no skip check. The two constructors take their arguments in different orders. The
 * int argument of the second constructor is not read, and it always sets kind 1.
 */
package unnamed;

import kotlin.Unit;

public final class ThemeLambda implements by2 {
   public final int kind;
   public final ViewHolderState viewModel;
   public final Owner3 navigator;
   public final ComposableLambda10 content;

   public ThemeLambda(Owner3 navigator, ViewHolderState viewModel, ComposableLambda10 content) {
      this.kind = 0;
      this.navigator = navigator;
      this.viewModel = viewModel;
      this.content = content;
   }

   public ThemeLambda(ViewHolderState viewModel, Owner3 navigator, ComposableLambda10 content, int unused) {
      this.kind = 1;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.content = content;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ComposableLambda10 content = this.content;
      Owner3 navigator = this.navigator;
      ViewHolderState viewModel = this.viewModel;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch (kind) {
         case 0:
            int changedValue = changed;
            if (composer.W(changedValue & 1, (changedValue & 3) != 2)) {
               composer.f0(866651995);
               LocalKeys.Provide(navigator, viewModel.stateHolder, content, composer, 0);
               composer.q(false);
            } else {
               composer.Z();
            }
            return unit;
         default:
            changed.getClass();
            viewModel.Content(navigator, content, composer, vcc.m(1));
            return unit;
      }
   }
}
