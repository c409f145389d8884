/*
 * A composable lambda with two modes, selected by stage, which each constructor fixes. Stage 0
 * calls FlowRunner.render again with the captured question arguments. Stage 1 composes a
 * full-width column of controls: a next or finish button, an optional previous button and an
 * optional caption. text, style, hint and options are typed Object because the two constructors
 * store different types in them, and invoke casts them back by stage.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class HealthQuestionContent implements BinaryOperation {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value other than 0 as
     * stage 1.
     */
    public final int stage;
    public final boolean isFirst;
    /**
     * A String in stage 0 and a HealthTabUiState in stage 1.
     */
    public final Object text;
    /**
     * A Modifier in stage 0 and the MutableIntState of the question position in stage 1.
     */
    public final Object style;
    /**
     * A String in stage 0 and a QuestionSet, possibly null, in stage 1.
     */
    public final Object hint;
    public final lx2 onAction;
    public final boolean canReview;
    public final boolean isSelf;
    public final boolean isSkipped;
    /**
     * A ComposeState in stage 0 and a List in stage 1.
     */
    public final Object options;
    /**
     * In stage 0 it feeds the flags passed to render; in stage 1 it is the position compared
     * against 0 and given to both click handlers.
     */
    public final int index;

    public HealthQuestionContent(String text, Modifier style, boolean isFirst, lx2 onAction, boolean canReview, boolean isSelf, boolean isSkipped, String hint, ComposeState options, int index) {
        this.stage = 0;
        this.text = text;
        this.style = style;
        this.isFirst = isFirst;
        this.onAction = onAction;
        this.canReview = canReview;
        this.isSelf = isSelf;
        this.isSkipped = isSkipped;
        this.hint = hint;
        this.options = options;
        this.index = index;
    }

    public HealthQuestionContent(HealthTabUiState text, boolean isFirst, boolean canReview, QuestionSet hint, lx2 onAction, MutableIntState style, int index, List options, boolean isSelf, boolean isSkipped) {
        this.stage = 1;
        this.text = text;
        this.isFirst = isFirst;
        this.canReview = canReview;
        this.hint = hint;
        this.onAction = onAction;
        this.style = style;
        this.index = index;
        this.options = options;
        this.isSelf = isSelf;
        this.isSkipped = isSkipped;
    }

    /**
     * Returns Unit.INSTANCE in both branches. changedArg carries the changed-flag bits for the call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        Object optionsValue = this.options;
        Object styleValue = this.style;
        Object hintValue = this.hint;
        Object textValue = this.text;
        switch (stage) {
            case 0:
                // Restarts the question composable with the captured arguments.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing 1 always sets bit 0 before spreadBits, so index 4 becomes 5.
                int changedFlags = BitOps.spreadBits(this.index | 1);
                FlowRunner.render((String) textValue, (Modifier) styleValue, this.isFirst, this.onAction, this.canReview, this.isSelf, this.isSkipped, (String) hintValue, (ComposeState) optionsValue, composer, changedFlags);
                return unit;
            default:
                // Action row: next/finish button, optional previous button and hint caption.
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean nextEnabled = false;
                // (intValue & 3) != 2 is false only when the low two bits equal 2: intValue 2
                // gives false and intValue 0 gives true.
                if (composer2.W(intValue & 1, (intValue & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier fillWidth = AnimationSpecs2.fillFraction(emptyModifier, 1.0f);
                    cu preconditions2 = new cu(2);
                    float spacing = 8;
                    uy spacedAlignment = new uy(spacing, true, preconditions2);
                    // Column: full width, children 8 apart, aligned with Alignments.VERTICAL_TOP.
                    MeasurePolicy measurePolicy = Layout2.measure(spacedAlignment, Alignments.VERTICAL_TOP, composer2, 6);
                    int hashCode = Long.hashCode(composer2.T);
                    ComposeScopeState compositionContext = composer2.m();
                    Modifier applyModifier = ComposeRememberHelper.applyModifier(composer2, fillWidth);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(ComposeCompositionKey.applierFactory);
                    } else {
                        composer2.r0();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer2, measurePolicy);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer2, compositionContext);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer2, Integer.valueOf(hashCode));
                    ComposeNodeSetter.endNode(composer2);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer2, applyModifier);
                    HealthTabUiState healthTabUiState = (HealthTabUiState) textValue;
                    // While submitting, the first label is used whatever isFirst is; otherwise
                    // isFirst chooses between the other two.
                    String str = healthTabUiState.submitting ? "\u6b63\u5728\u4fdd\u5b58" : this.isFirst ? "\u5b8c\u6210\u56de\u7b54" : "\u4e0b\u4e00\u9898";
                    QuestionSet questionSet = (QuestionSet) hintValue;
                    // Both not submitting and canReview are required. When isFirst, questionSet
                    // must also be non-null and complete, so isFirst with a null questionSet
                    // leaves the button disabled, while a non-first question ignores questionSet.
                    if (!healthTabUiState.submitting && this.canReview && (!this.isFirst || questionSet != null && questionSet.isComplete())) {
                        nextEnabled = true;
                    }
                    Modifier nextTag = TimeFormatUtils.withLabel(emptyModifier, "health_question_next");
                    MutableIntState questionIndex = (MutableIntState) styleValue;
                    // The non-short-circuit | runs every change check on each pass, whatever the
                    // earlier checks return.
                    boolean changed = composer2.h(this.isFirst) | composer2.g(this.onAction) | composer2.g(questionIndex);
                    int index = this.index;
                    boolean changed2 = changed | composer2.e(index) | composer2.i((List) optionsValue);
                    Object nextAction = composer2.T();
                    // A new ChainStep is built and passed to o0 only when an input changed or T
                    // returned SharedCacheHolder.sharedCache; otherwise the object from T is
                    // reused.
                    if (changed2 || nextAction == SharedCacheHolder.sharedCache) {
                        boolean first = this.isFirst;
                        lx2 action = this.onAction;
                        List list = (List) optionsValue;
                        nextAction = new ChainStep(first, action, index, list, questionIndex);
                        composer2.o0(nextAction);
                    }
                    HealthUiKt.showActionButton(384, 16, (lx2) nextAction, composer2, nextTag, str, nextEnabled, false);
                    // The previous button appears only from the second position on and is disabled
                    // while submitting. Its handler is rebuilt under the same rule, with index and
                    // questionIndex as its inputs.
                    if (index > 0) {
                        composer2.f0(1956551088);
                        boolean changed3 = composer2.g(questionIndex) | composer2.e(index);
                        Object previousAction = composer2.T();
                        if (changed3 || previousAction == SharedCacheHolder.sharedCache) {
                            previousAction = new PreviousQuestionAction(index, questionIndex, 0);
                            composer2.o0(previousAction);
                        }
                        HealthUiKt.showSecondaryButton(6, 4, (lx2) previousAction, composer2, null, "\u4e0a\u4e00\u9898", !healthTabUiState.submitting);
                    } else {
                        // Key 510680895 is shared by this empty branch and the no-caption branch
                        // below; each is followed by q(false).
                        composer2.f0(510680895);
                    }
                    composer2.q(false);
                    // The caption is shown only when isSelf and isSkipped are both false.
                    if (this.isSelf || this.isSkipped) {
                        composer2.f0(510680895);
                    } else {
                        composer2.f0(1956554678);
                        HealthUiKt.showCaption("\u6309\u81ea\u5df1\u7684\u611f\u53d7\u9009\u62e9\u5373\u53ef", null, composer2, 6);
                    }
                    composer2.q(false);
                    // q(true) follows the column begun at i0 after all its children.
                    composer2.q(true);
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
