/*
 * Composes the top bar of the photo report flow as one horizontally centred row: a leading button
 * driven by topBar, a weighted title, and a trailing element that depends on the screen. The title
 * comes from the screen ordinal in uiState and the capture kind, plus the phase in analysisState
 * on the analysis screen. The trailing slot is a menu button with a selection box toggled through
 * dialogVisible for food reports, a bare element for history, check and observation review, and
 * otherwise a button that runs a navigator task.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ReportContent implements BinaryOperation {

    public final Supplier topBar;
    public final float height;
    public final ReportViewModel navigator;
    public final MutableState uiState;
    public final MutableState analysisState;
    public final MutableState dialogVisible;
    public final MutableState onAction;
    public final MutableState onReview;

    public ReportContent(Supplier topBar, float height, ReportViewModel navigator, MutableState uiState, MutableState analysisState, MutableState dialogVisible, MutableState onAction, MutableState onReview) {
        this.topBar = topBar;
        this.height = height;
        this.navigator = navigator;
        this.uiState = uiState;
        this.analysisState = analysisState;
        this.dialogVisible = dialogVisible;
        this.onAction = onAction;
        this.onReview = onReview;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both arguments come from the incoming int: 3 gives 1 and true, while 2 gives 0 and
        // false; when W returns false nothing is emitted and only Z is called.
        if (composer.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier then = HealthRecordMapper.n(AnimationSpecs2.j(AnimationSpecs2.f(modifier, 1.0f), 60.0f, 0.0f, 2), 8.0f, 0.0f, 2);
            Alignment.Horizontal alignment = Alignments.HORIZONTAL_CENTER;
            MeasurePolicy measurePolicy = PaddingValuesConsumingModifier.a(Arrangements.ROW_SPACING_ARRANGEMENT, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionContext context = composer.m();
            Modifier composeModifier = ComposeRememberHelper.e(composer, then);
            ComposeUiNode.Companion.getClass();
            NodeConstructor factory = ComposeCompositionKey.S;
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter setter2 = NodeSetters.scoreFactory29;
            ComposeNodeSetter.i(setter2, composer, measurePolicy);
            NodeSetter setter3 = NodeSetters.scoreFactory28;
            ComposeNodeSetter.i(setter3, composer, context);
            NodeSetter setter4 = NodeSetters.zeroCounter;
            Integer keyHash = hashCode;
            ComposeNodeSetter.i(setter4, composer, keyHash);
            ComposeNodeSetter.h(composer);
            NodeSetter setter5 = NodeSetters.scoreFactory27;
            ComposeNodeSetter.i(setter5, composer, composeModifier);
            Modifier then2 = AnimationSpecs2.t(modifier, this.height);
            Supplier supplier = this.topBar;
            // The leading button takes topBar as its action and gets the same height-derived
            // modifier as the trailing elements.
            EmptyState.displayWithTheme(supplier, then2, false, null, null, null, ArchiveReviewUi.lambdaSlot0, composer, 1572864, 60);
            ValueProvider3 valueProvider3 = this.uiState;
            // Titles are picked by ordinal, so reordering the screen enum changes which title each
            // screen shows; ordinals 0, 2 and 8 onward fall through to the capture kind's own
            // label.
            int ordinal = ((PhotoUiState) valueProvider3.getValue()).screen.ordinal();
            CaptureKind captureKind2 = CaptureKind.FOOD;
            String str;
            // Title depends on the current screen and the kind of capture
            if (ordinal == 1) {
                // Ordinal 1 shows "add a past-year report" when Y is set and "confirm photo"
                // otherwise.
                str = ((PhotoUiState) valueProvider3.getValue()).Y ? "补录往年报告" : "确认照片";
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    str = "照片检查";
                } else if (ordinal != 5) {
                    if (ordinal != 6) {
                        str = ordinal != 7 ? CaptureKindLabels.f(((PhotoUiState) valueProvider3.getValue()).i) : "报告对比";
                    } else {
                        PhotoUiState photoUiState = (PhotoUiState) valueProvider3.getValue();
                        photoUiState.getClass();
                        // On ordinal 6 a non-null U turns the title into a prompt to pick another
                        // report for observations or a record to compare for other kinds; with U
                        // null it names the record list of the kind, and any kind other than
                        // report, medicine or food gets the observation records title.
                        JsonObject jsonObject = photoUiState.U;
                        CaptureKind captureKind3 = photoUiState.i;
                        if (jsonObject != null) {
                            str = captureKind3 == CaptureKind.OBSERVATION ? "选择另一份报告" : "选择一份记录对照";
                        } else if (captureKind3 != CaptureKind.REPORT) {
                            if (captureKind3 == CaptureKind.MEDICINE) {
                                str = "药盒识别记录";
                            } else if (captureKind3 == captureKind2) {
                                str = "餐食分析记录";
                            } else {
                                str = "观察记录";
                            }
                        } else {
                            str = "我的报告";
                        }
                    }
                } else {
                    CaptureKind captureKind4 = ((PhotoUiState) valueProvider3.getValue()).i;
                    // Ordinal 5 titles observation captures "observation report" and every other
                    // kind "analysis result".
                    str = captureKind4 == CaptureKind.OBSERVATION ? "观察报告" : "分析结果";
                }
            } else if (((PhotoAnalysisState) this.analysisState.getValue()).phase == LoadState2.FAILED) {
                str = "分析未完成";
            } else if (((PhotoAnalysisState) this.analysisState.getValue()).phase == LoadState2.CANCELLED) {
                str = "分析已取消";
            } else if (((PhotoUiState) valueProvider3.getValue()).i == CaptureKind.OBSERVATION && !((PhotoAnalysisState) this.analysisState.getValue()).cancelled && (((PhotoAnalysisState) this.analysisState.getValue()).isInProgress() || ((PhotoAnalysisState) this.analysisState.getValue()).phase == LoadState2.AWAITING_DECISION)) {
                str = "正在检查";
            } else {
                str = "正在分析";
            }
            // A weight of 1 with fill true makes the title take all width left over by the leading
            // and trailing elements.
            ComposeStyles.StyledTextField(str, new LayoutWeightElement(1.0f, true), PhotoReportUi.colorAccent, ReportComposables2.packInt(20), FontWeights.i, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032);
            // Food captures on the REPORT screen get a menu button plus a selection box whose
            // visibility follows the dialogVisible boolean.
            if (((PhotoUiState) valueProvider3.getValue()).i == captureKind2 && ((PhotoUiState) valueProvider3.getValue()).screen == Route2.REPORT) {
                composer.f0(-1139878642);
                MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                int hashCode2 = Long.hashCode(composer.T);
                CompositionContext context2 = composer.m();
                Modifier composeModifier2 = ComposeRememberHelper.e(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.r0();
                }
                ComposeNodeSetter.i(setter2, composer, rememberBoxMeasurePolicy);
                ComposeNodeSetter.i(setter3, composer, context2);
                ComposeNodeOutlines.s(hashCode2, composer, setter4, composer);
                ComposeNodeSetter.i(setter5, composer, composeModifier2);
                MutableState mutableState = this.dialogVisible;
                // Each callback is rebuilt only when g reports a change to dialogVisible or T
                // yields Composer.Companion.INSTANCE, and is then handed to o0; the button uses
                // selector 0 and the box selector 1 of CloseButtonCallback on the same state.
                boolean changed = composer.g(mutableState);
                Object remembered = composer.T();
                if (changed || remembered == Composer.Companion.INSTANCE) {
                    remembered = new CloseButtonCallback(0, mutableState);
                    composer.o0(remembered);
                }
                IconButtonLayout.f((Supplier) remembered, AnimationSpecs2.t(modifier, this.height), false, null, null, null, null, ArchiveReviewUi.lambdaSlot1, composer, 805306368, 508);
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                boolean changed2 = composer.g(mutableState);
                Object remembered2 = composer.T();
                if (changed2 || remembered2 == Composer.Companion.INSTANCE) {
                    remembered2 = new CloseButtonCallback(1, mutableState);
                    composer.o0(remembered2);
                }
                // The box content is a remembered ScreenLambda (selector 9) that captures
                // dialogVisible, the navigator, uiState and both action states.
                ComposeWidgetsKt.AnimatedSelectionBox(booleanValue, (Supplier) remembered2, null, 0L, null, null, null, 0L, 0.0f, ComposeSupport2.rememberLambda(-707943013, new ScreenLambda(this.dialogVisible, this.navigator, this.uiState, this.onAction, this.onReview, 9), composer), composer, 0, 2044);
                // This branch adds q(true) before the q(false) all three branches share, matching
                // the extra box node it emitted, just as the final q(true) pairs with the outer
                // row.
                composer.q(true);
                composer.q(false);
            } else if (((PhotoUiState) valueProvider3.getValue()).screen == Route2.HISTORY || ((PhotoUiState) valueProvider3.getValue()).screen == Route2.CHECK || (((PhotoUiState) valueProvider3.getValue()).screen == Route2.REVIEW && ((PhotoUiState) valueProvider3.getValue()).i == CaptureKind.OBSERVATION)) {
                composer.f0(-1139847572);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.t(modifier, this.height));
                composer.q(false);
            } else {
                composer.f0(-1139845431);
                // The ScreenActionTask3 (selector 13) is rebuilt only when i reports a changed
                // navigator instance or nothing is cached yet.
                boolean changed3 = composer.i(this.navigator);
                ReportViewModel navigator = this.navigator;
                Object remembered3 = composer.T();
                if (changed3 || remembered3 == Composer.Companion.INSTANCE) {
                    remembered3 = new ScreenActionTask3(navigator, 13);
                    composer.o0(remembered3);
                }
                IconButtonLayout.f((Supplier) remembered3, AnimationSpecs2.t(modifier, this.height), false, null, null, HealthRecordMapper.symmetricPadding(4.0f, 0.0f, 2), null, ArchiveReviewUi.lambdaSlot5, composer, 817889280, 380);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
