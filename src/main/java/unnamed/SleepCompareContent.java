/*
 * Composable content that emits a column and chooses what to show from the state snapshot in
 * recordState. The loading, empty and incomplete states each show a fixed message. An error state
 * shows a retry view whose text depends on networkError. A loaded SleepComparison draws each
 * segment through ConflictContent and adds notes when endValue or startValue is positive, and any
 * other state throws. Each branch opens its own composer group with f0 and closes it with
 * q(false), so the slot table keeps a stable shape across recompositions.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SleepCompareContent implements ContentFunction5 {
   public final MutableState $stateHolder;
   public final LocalDate $startDate;
   public final LocalDate $endDate;
   public final ValueProvider3 $recordState$delegate;
   public final MutableIntState $retryAction;
   public final ZoneId $zone;

   public SleepCompareContent(MutableState stateHolder, LocalDate startDate, LocalDate endDate, MutableState recordState, MutableIntState retryAction, ZoneId zone) {
      this.$stateHolder = stateHolder;
      this.$startDate = startDate;
      this.$endDate = endDate;
      this.$recordState$delegate = recordState;
      this.$retryAction = retryAction;
      this.$zone = zone;
   }

   @Override
   public final Object invoke(Object scope, Object visible, Object padding, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // W receives bit 0 of changed and whether the 1025 mask equals exactly 1024. When it returns
      // false, Z skips the body and the earlier output stays.
      if (composer.W(changed & 1, (changed & 1025) != 1024)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         ComposableHelpersKt.updateNode(composer, SizeModifiers.height(modifier, 8.0F));
         MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new uy(14.0F, true, new cu(2)), Alignments.columnDefault, composer, 6);
         // The key hash, local map and remembered modifier are captured before the node is emitted
         // and are then written to it by the setters below.
         int keyHash = Long.hashCode(composer.T);
         Modifier localMap = composer.m();
         NodeModifier nodeModifier = ComposeRememberHelper.remember(composer, modifier);
         // emit the column node: create it while inserting, reuse it otherwise
         composer.i0();
         if (composer.S) {
            composer.l(NodeFactories.DEFAULT);
         } else {
            composer.r0();
         }

         ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
         ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
         Integer boxedHash = keyHash;
         ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, boxedHash);
         // finish runs between the hash setter and the modifier setter.
         ComposeNodeSetter.finish(composer);
         ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, nodeModifier);
         MessageText.showIconBadge(0L, 12, ComposeSupport2.rememberLambda(1727065428, new ComposableContentLambda2(this.$stateHolder, this.$startDate, this.$endDate), composer), composer, 432, 1);
         StepComponents.SubTitle("\u540c\u4e00\u665a\u6709\u51e0\u5904\u6765\u6e90\u65f6\uff0c\u8fd9\u91cc\u628a\u5b83\u4eec\u5e76\u6392\u5217\u51fa\u6765\u3002\u53ea\u770b\u8bb0\u5f55\u662f\u5426\u4e00\u81f4\uff0c\u4e0d\u8bc4\u5224\u54ea\u5904\u66f4\u51c6\u3002", composer, 6);
         // The delegate is read once, and every branch below tests this single snapshot.
         SourceProvider state = (SourceProvider)this.$recordState$delegate.getValue();
         if (Objects2.nullSafeEquals(state, SourceLoadingState.INSTANCE)) {
            // Each state branch uses a distinct group key, so changing state replaces the whole
            // group instead of reusing another branch's slots.
            composer.f0(1091648091);
            StepGoalUi.StepCountLabel(54, composer, "\u6b63\u5728\u8bfb\u53d6\u8fd9\u5929\u7684\u7761\u7720\u8bb0\u5f55\u2026", false);
            composer.q(false);
         } else if (Objects2.nullSafeEquals(state, SourceEmptyState.INSTANCE)) {
            composer.f0(1091652007);
            NoticeDialog.show(NoticeKind.COMING_SOON, "\u6682\u65f6\u4e0d\u80fd\u6bd4\u5bf9", "\u8fd9\u4e2a\u529f\u80fd\u8fd8\u6ca1\u6709\u5f00\u653e\uff0c\u4ee5\u540e\u518d\u6765\u770b\u770b\u3002", HealthRecordMapper.paddingSymmetric(modifier, 0.0F, 16.0F, 1), null, null, null, 0.0F, false, null, false, composer, 3510, 0, 2032);
            composer.q(false);
         } else if (Objects2.nullSafeEquals(state, SourceIncompleteState.INSTANCE)) {
            composer.f0(1091660305);
            NoticeDialog.show(NoticeKind.INCOMPLETE, "\u6682\u65f6\u4e0d\u80fd\u6bd4\u5bf9", "\u8fd9\u5929\u7684\u8bb0\u5f55\u6682\u65f6\u65e0\u6cd5\u6bd4\u5bf9\uff0c\u7a0d\u540e\u518d\u770b\u3002", null, null, null, null, 0.0F, true, null, false, composer, 100663734, 0, 1784);
            composer.q(false);
         } else if (state instanceof SourceErrorState) {
            composer.f0(1091666727);
            // networkError chooses between the two retry messages.
            String message = ((SourceErrorState)state).networkError ? "\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u518d\u8bd5\u3002" : "\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002";
            // The retry action is created only while the slot still holds SharedCacheHolder.sharedCache and is then stored
            // with o0. Later recompositions reuse that same StepAction.
            Object remembered = composer.T();
            if (remembered == SharedCacheHolder.sharedCache) {
               remembered = new StepAction(this.$retryAction, 28);
               composer.o0(remembered);
            }

            lx2 retry = (lx2)remembered;
            StateAction2 retryButton = new StateAction2("\u518d\u8bd5\u4e00\u6b21", retry);
            StepGoalUi.SyncStatusView(LoadState.ERROR, "\u8fd9\u6b21\u6ca1\u6709\u8bfb\u5230", message, retryButton, null, null, composer, 54, 48);
            composer.q(false);
         } else {
            if (!(state instanceof SourceWrapper2)) {
               // Any state outside the five handled kinds throws, built by TextUtils3.withFlags
               // with key 1091647299.
               throw TextUtils3.withFlags(1091647299, composer, false);
            }

            composer.f0(-517807631);
            SleepComparison comparison = ((SourceWrapper2)state).source;
            List segments = comparison.segments;
            int startValue = comparison.startValue;
            int endValue = comparison.endValue;
            // The no-record view appears only when there are no segments and endValue is 0. For
            // example, no segments with endValue 2 skips it and shows the endValue note below
            // instead.
            if (segments.isEmpty() && endValue == 0) {
               composer.f0(1091679615);
               StepGoalUi.SyncStatusView(LoadState.NO_RECORD, "\u8fd9\u5929\u6ca1\u6709\u53ef\u6bd4\u5bf9\u7684\u8bb0\u5f55", "\u53ef\u4ee5\u6362\u4e00\u5929\u770b\u770b\u3002", null, null, null, composer, 438, 56);
            } else {
               // When a conditional view is not shown, an empty group with key -525604565 is still
               // opened and closed, so the group count matches either way.
               composer.f0(-525604565);
            }

            composer.q(false);
            composer.f0(1091683032);
            // The segments are drawn inside their own group, and an empty list leaves that group
            // empty.
            Iterator iterator = comparison.segments.iterator();

            while(iterator.hasNext()) {
               SleepScreens.ConflictContent((SourceSelection)iterator.next(), this.$zone, composer, 0);
            }

            composer.q(false);
            // endValue is inserted into the subtitle text; for example, 3 produces that message
            // with 3 in it.
            if (endValue > 0) {
               composer.f0(1091685876);
               StepComponents.SubTitle("\u8fd8\u6709 " + endValue + " \u6bb5\u8bb0\u5f55\u8fd9\u6b21\u8bfb\u4e0d\u51fa\u6765\uff0c\u6ca1\u6709\u5217\u5728\u8fd9\u91cc\u3002", composer, 0);
            } else {
               composer.f0(-525604565);
            }

            composer.q(false);
            // startValue follows the same pattern as endValue: its note appears only when the
            // value is above 0.
            if (startValue > 0) {
               composer.f0(1091689706);
               StepComponents.SubTitle("\u53e6\u6709 " + startValue + " \u4efd\u624b\u8868\u539f\u59cb\u7761\u7720\u8bb0\u5f55\uff0c\u65f6\u95f4\u6309\u624b\u8868\u8bb0\u4e0b\uff0c\u4e0d\u80fd\u653e\u5230\u5177\u4f53\u67d0\u4e00\u5929\u6bd4\u8f83\uff0c\u4e5f\u4e0d\u8ba1\u5165\u4e0a\u9762\u7684\u65f6\u957f\u3002", composer, 0);
            } else {
               composer.f0(-525604565);
            }

            composer.q(false);
            // Closes the -517807631 group opened for the loaded state, after the three inner
            // groups have been closed.
            composer.q(false);
         }

         // Closes the column node's group opened by i0.
         composer.q(true);
      } else {
         composer.Z();
      }

      return Unit.INSTANCE;
   }
}
