/*
 * Supplies two composable bodies as one Function3, chosen by variant: the constructor taking
 * navigator before state builds variant 0, and the one taking state before navigator builds
 * variant 1. Variant 0 draws three account action rows separated by dividers, the first two bound
 * to updaters on state and the last to a navigator callback. Variant 1 draws a title, a column of
 * three sleep option rows that each select a Profile2 value in state, an explanatory text and a
 * confirm chip. Both bodies store their callbacks in the composer's remembered slots so
 * recomposition reuses them.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SleepEnvironmentContent implements Function3 {
   public final int variant;
   public final boolean isEnabled;
   public final SuspendFunction1 navigator;
   public final MutableState state;

   public SleepEnvironmentContent(boolean isEnabled, SuspendFunction1 navigator, MutableState state) {
      variant = 0;
      this.isEnabled = isEnabled;
      this.navigator = navigator;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      SuspendFunction1 navigator = this.navigator;
      MutableState state = this.state;
      boolean isEnabled = this.isEnabled;
      // Only 0 takes the first branch; every other variant value falls to the default body.
      switch (variant) {
         case 0: {
            Object scope = scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // When shouldExecute says the group need not run, skipToGroupEnd keeps the previous
            // output and no callbacks are rebuilt.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The subtitle is an empty string when isEnabled is true and null otherwise, and
               // the first two rows receive the inverse of isEnabled.
               String subtitle = isEnabled ? "" : null;
               boolean rowEnabled = !isEnabled;
               // rememberedValue returns SharedCacheHolder.sharedCache for an empty slot, and only
               // then is a new StateUpdater built and stored; slots are read in call order, so
               // these remember calls must keep their order.
               Object logoutAction = composer.rememberedValue();
               if (logoutAction == SharedCacheHolder.sharedCache) {
                  logoutAction = new StateUpdater(14, state);
                  composer.updateRememberedValue(logoutAction);
               }
               Supplier logoutCallback = (Supplier) logoutAction;
               AccountAction logout = AccountAction.LOGOUT;
               AccountActionRows.actionRow(logout, "", subtitle, rowEnabled, false, logoutCallback, composer, 196662, 16);
               AccountActionRows.rowDivider(0, composer);
               // The second row reuses the LOGOUT action with its own label and a separate
               // updater, built once like the first.
               Object logoutAllAction = composer.rememberedValue();
               if (logoutAllAction == SharedCacheHolder.sharedCache) {
                  logoutAllAction = new StateUpdater(15, state);
                  composer.updateRememberedValue(logoutAllAction);
               }
               AccountActionRows.actionRow(logout, "在所有设备上退出", null, rowEnabled, false, (Supplier) logoutAllAction, composer,
                  196662, 20);
               AccountActionRows.rowDivider(0, composer);
               // Unlike the two updaters, this callback is rebuilt whenever navigator changes, so
               // a new navigator is never missed.
               boolean navigatorChanged = composer.changed(navigator);
               Object deactivateAction = composer.rememberedValue();
               if (navigatorChanged || deactivateAction == SharedCacheHolder.sharedCache) {
                  deactivateAction = new NavigatorCallback(1, navigator);
                  composer.updateRememberedValue(deactivateAction);
               }
               Supplier deactivateCallback = (Supplier) deactivateAction;
               // The deactivate row ignores isEnabled and always passes false then true for its
               // two flags.
               AccountActionRows.actionRow(AccountAction.DEACTIVATE, "", null, false, true, deactivateCallback, composer, 24630, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Object scope = scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The subtitle text is passed only when isEnabled is true; null is passed
               // otherwise.
               UiComponentsKt.showTitleWithSubtitle("", isEnabled ? "只问这一次，之后点准备页上的胶囊可以改" : null, composer, 6);
               EmptyModifier empty = EmptyModifier.INSTANCE;
               BoxModifier0 columnModifier = ModifierSizing.fillMaxWidth(AnimationDpDefaultsKt.paddingEach(empty, 24.0F, 20.0F, 24.0F, 0.0F, 8));
               MeasurePolicy measurePolicy = Layout2.columnPolicy(new uy(10.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeScopeState scopeState = composer.currentScopeState();
               BoxModifier0 materialized = ComposeRememberHelper.materializeModifier(composer, columnModifier);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               // startReusableNode opens a layout node that endNode closes further down; a new
               // node is created while inserting, and an existing one is reused otherwise.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(ComposeCompositionKey.NODE_FACTORY);
               } else {
                  composer.useNode();
               }

               // The measure policy, scope state, key hash and materialized modifier are written
               // onto the node before its children are emitted.
               ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
               ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
               Integer keyHashValue = keyHash;
               ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
               ComposeNodeSetter.updateKey(composer);
               ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);

               // Each row is selected when state holds its Profile2 value, so at most one of the
               // three is true at a time.
               boolean singleSelected = ((Profile2) state.getValue()) == Profile2.SINGLE_PERSON;
               boolean singleChanged = composer.changed(state);
               Object singleAction = composer.rememberedValue();
               // The setter is rebuilt only when the state object itself changes or the slot is
               // empty.
               if (singleChanged || singleAction == SharedCacheHolder.sharedCache) {
                  singleAction = new StateSetter(10, state);
                  composer.updateRememberedValue(singleAction);
               }

               SleepContent.sleepOptionRow(3126, (Supplier) singleAction, composer, "", "可以给出个人估计", "sleep_env_single", singleSelected);

               boolean coSelected = ((Profile2) state.getValue()) == Profile2.CO_SLEEPER;
               boolean coChanged = composer.changed(state);
               Object coAction = composer.rememberedValue();
               if (coChanged || coAction == SharedCacheHolder.sharedCache) {
                  coAction = new StateSetter(11, state);
                  composer.updateRememberedValue(coAction);
               }

               SleepContent.sleepOptionRow(3126, (Supplier) coAction, composer, "", "只记录，不给个人估计", "sleep_env_co", coSelected);

               boolean unsureSelected = ((Profile2) state.getValue()) == Profile2.UNCONFIRMED;
               boolean unsureChanged = composer.changed(state);
               Object unsureAction = composer.rememberedValue();
               if (unsureChanged || unsureAction == SharedCacheHolder.sharedCache) {
                  unsureAction = new StateSetter(12, state);
                  composer.updateRememberedValue(unsureAction);
               }

               SleepContent.sleepOptionRow(3126, (Supplier) unsureAction, composer, "", "只记录，不给个人估计", "sleep_env_unsure", unsureSelected);
               // Closing the node here puts the note text and confirm chip below the column rather
               // than inside it.
               composer.endNode(true);
               ComposeStyles.StyledTextField("这是你的声明，手机分不出声音是谁的。",
                  AnimationDpDefaultsKt.paddingEach(empty, 24.0F, 12.0F, 24.0F, 0.0F, 8), TextTokens.secondary, 0L, null, null, 0L, null, 0L, 0, false,
                  0, 0, null, TextStyles.tinyLabel, composer, 390, 12582912, 131064);
               String confirmText = isEnabled ? "" : "";
               // The non-short-circuit | makes both changed calls run every time, which keeps the
               // slot sequence fixed.
               boolean confirmChanged = composer.changed(state) | composer.changed(navigator);
               Object confirmAction = composer.rememberedValue();
               if (confirmChanged || confirmAction == SharedCacheHolder.sharedCache) {
                  confirmAction = new StateAction3(navigator, state, 7);
                  composer.updateRememberedValue(confirmAction);
               }

               // The last argument is true only once state holds a profile; before any choice it
               // is false.
               UiComponentsKt.statusChip(48, 0, (Supplier) confirmAction, composer, AnimationDpDefaultsKt.paddingEach(empty, 24.0F, 24.0F, 24.0F, 0.0F, 8), confirmText, "sleep_env_confirm", ((Profile2) state.getValue()) != null);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Same field set as the other constructor, but this parameter order selects variant 1.
    */
   public SleepEnvironmentContent(boolean isEnabled, MutableState state, SuspendFunction1 navigator) {
      variant = 1;
      this.isEnabled = isEnabled;
      this.state = state;
      this.navigator = navigator;
   }
}
