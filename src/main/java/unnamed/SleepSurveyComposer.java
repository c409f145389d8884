/*
 * Draws one of two Compose bodies from a shared ReportState2, chosen by kind: kind 0 draws a step
 * counter and progress bars inside a box scope, and any other kind draws one summary row per
 * survey answer inside a column scope. invoke receives untyped arguments and casts them to a
 * scope, a Composer and the changed bitmask. Both bodies skip their content when the composer
 * reports nothing to redraw.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class SleepSurveyComposer implements ThreeArgFunction {

    public final int kind;
    public final ReportState2 state;

    public SleepSurveyComposer(ReportState2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A scope of the wrong type makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                SheetBoxScope boxScope = (SheetBoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                return stepIndicator(this.state, boxScope, composer, changed);
            default:
                SheetColumnScope columnScope = (SheetColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                return summary(this.state, columnScope, composer2, changed2);
        }
    }

    static Unit stepIndicator(ReportState2 state, SheetBoxScope scope, Composer composer, int changed) {
        // The second argument is false only when the bits masked by 17 equal exactly 16: changed
        // 16 gives false, while changed 0 or 17 gives true. When shouldCompose returns false,
        // skipToGroupEnd skips the body.
        if (!composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            // step is zero-based, so the shown number is step plus one: step 1 renders as step 2
            // of 3.
            String it = TextUtils3.wrapInt(state.step + 1, "第 ", " 步 / 共 3 步");
            TextStyle textStyle = AppTheme.timeoutInterceptor.bodyStyle;
            Text.StyledTextField(it, null, Color2.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 12582912, 131066);
            // The bar row is fixed at 72 by 21, so the three bars split those 72 units of width.
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, 72.0F), 21.0F);
            uy horizontalArrangement = new uy(4.0F, true, new cu(2));
            Alignment.Horizontal verticalAlignment = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy measurePolicy = BoxLayout2.layout(horizontalArrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            Modifier materializedModifier = ComposeUtils.composedModifier(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // A new node is created while inserting and the existing one is reused otherwise; the
            // setters below then apply the measure policy, locals and key hash, and the modifier
            // is set after endUpdate.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CREATE_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, localMap);
            Integer integer = Integer.valueOf(compositeKeyHash);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, integer);
            ComposeNodeSetter.endUpdate(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materializedModifier);
            composer.startGroup(466219500);
            // one bar per step, highlighted up to the current step
            for (int index = 0; index < 3; index++) {
                // Each bar has weight 1 with fill, so the three share the width equally; index <=
                // step picks secondary, so step 1 colours bars 0 and 1 and leaves bar 2 outline.
                ContainerCard.updateNode(composer, Objects2.withBackground(SizeModifiers.height(new LayoutWeightElement(1.0f, true), 4.0F), index <= state.step ? Color2.secondary : Color2.outline, DimensionsUtil.cornerRadius(4.0F)));
            }
            // Closes the startGroup(466219500) group, then the group opened by startNode; these
            // calls must stay balanced with their openers.
            composer.endGroup(false);
            composer.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }

    static Unit summary(ReportState2 state, SheetColumnScope scope, Composer composer, int changed) {
        if (!composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            // This placeholder fills every unanswered row and is later replaced by the duration
            // text, so only rows drawn before that replacement show it.
            String unfinished = "未填写";
            // If formatDate yields null, the date row shows the placeholder.
            String bedTime = HealthReportScreens.formatDate(HealthReportScreens.answerOf(state, "date"));
            if (bedTime == null) {
                bedTime = unfinished;
            }
            HealthReportScreens.headerRow("起床日期", bedTime, composer, 6);
            String sleepPrep = HealthReportScreens.answerOf(state, "attempted");
            HealthReportScreens.headerRow("准备睡觉", TextChecks.isBlank(sleepPrep) ? unfinished : sleepPrep, composer, 6);
            String wakeUp = HealthReportScreens.answerOf(state, "woke");
            HealthReportScreens.headerRow("早上起床", TextChecks.isBlank(wakeUp) ? unfinished : wakeUp, composer, 6);
            composer.startGroup(-821765997);
            // Each pair holds a question id and its title; the id selects the answer and is also
            // passed to translateLabel to turn that answer into display text.
            List<Pair2> itemList = (List<Pair2>) CollectionHelpers.listOf(new Pair2[]{new Pair2("latency", "多久睡着"), new Pair2("awakenings", "夜里醒来"), new Pair2("feeling", "醒来感觉")});
            for (Pair2 pair : itemList) {
                String questionId = (String) pair.first;
                String questionTitle = (String) pair.second;
                HealthReportScreens.headerRow(questionTitle, HealthReportScreens.translateLabel(questionId, HealthReportScreens.answerOf(state, questionId)), composer, 0);
            }
            composer.endGroup(false);
            HealthReportScreens.headerRow("今天的活动", HealthReportScreens.translateLabel("activity", HealthReportScreens.answerOf(state, "activity")), composer, 6);
            String durationText = HealthReportScreens.answerOf(state, "minutes");
            // Blank minutes become null, so "45" gives "约 45 分钟" while a blank answer keeps the
            // placeholder.
            if (TextChecks.isBlank(durationText)) {
                durationText = null;
            }
            String it = durationText;
            if (it != null) {
                unfinished = Strings.concat3("约 ", it, " 分钟");
            }
            HealthReportScreens.headerRow("活动时长", unfinished, composer, 6);
            HealthReportScreens.headerRow("今天的精神", HealthReportScreens.translateLabel("energy", HealthReportScreens.answerOf(state, "energy")), composer, 6);
            HealthReportScreens.headerRow("身体变化", HealthReportScreens.translateLabel("changes", HealthReportScreens.answerOf(state, "changes")), composer, 6);
        }
        return UnitResult.INSTANCE;
    }
}
