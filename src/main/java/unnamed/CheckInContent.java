/*
 * Supplies one of two Compose content lambdas for a check-in flow, and the constructor used
 * decides which. The (state, viewModel, onDone) constructor gives the form, and the (state,
 * onDone, viewModel) constructor gives the confirmation. invoke receives a column scope, the
 * Composer and an int of change flags. It either hands the state, the done callback and three
 * view-model callbacks to FoodRecordKt.showFoodRecord, or emits a scrolling column with two
 * headings, two answer cards bound to the view model and a done button. View-model callbacks are
 * kept in the composition and rebuilt only when the view model instance changes or the slot is
 * still empty.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CheckInContent implements Function3 {
    // 0 renders the confirmation content, any other value the check-in form
    public final int variant;
    public final PhotoUiState state;
    public final Supplier onDone;
    public final ReportViewModel viewModel;

    /**
     * Sets variant 1, so invoke draws the check-in form; only the parameter order tells it apart
     * from the other constructor.
     */
    public CheckInContent(PhotoUiState recoveredState, ReportViewModel viewModel, Supplier onDone) {
        this.variant = 1;
        this.state = recoveredState;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    /**
     * Sets variant 0, so invoke shows the confirmation content through
     * FoodRecordKt.showFoodRecord.
     */
    public CheckInContent(PhotoUiState state, Supplier onDone, ReportViewModel viewModel) {
        this.variant = 0;
        this.state = state;
        this.onDone = onDone;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object modifier, Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ColumnContentScope modifier2 = (ColumnContentScope) modifier;
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                modifier2.getClass();
                // (i & 17) != 16 is false only when bit 4 is set and bit 0 is clear, as for i = 16
                // or i = 18. For i = 17 or i = 0 it is true, and the body must run.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    ReportViewModel reportViewModel = this.viewModel;
                    // Each callback follows the remember pattern: it reuses the slot value unless
                    // the view model changed or the slot still holds EMPTY. The three remembers
                    // are read in this fixed order on every pass.
                    boolean changed = composer.changed(reportViewModel);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposeCompositionKey.EMPTY;
                    if (changed || remembered == empty) {
                        // Function reference to the view model's loadConfirmation(), created once
                        // per view model instance.
                        remembered = new ReportActionRunner(0, reportViewModel, ReportViewModel.class, "loadConfirmation", "loadConfirmation()V", 0, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    Supplier loadConfirmation = (Supplier) ((FunctionRef) remembered);
                    boolean changed2 = composer.changed(reportViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ReportViewModelHandler(reportViewModel, 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function3 handler = (Function3) remembered2;
                    boolean changed3 = composer.changed(reportViewModel);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new ScreenActionTask3(reportViewModel, 4);
                        composer.updateRememberedValue(remembered3);
                    }
                    // Passes the state, the done callback and the three cached callbacks to the
                    // confirmation screen.
                    FoodRecordKt.showFoodRecord(this.state, this.onDone, loadConfirmation, handler, (Supplier) remembered3, composer, 0);
                } else {
                    // When the group is allowed to skip, the composer keeps the previous output of
                    // this group instead of re-running it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnContentScope composeModifier = (ColumnContentScope) modifier;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                composeModifier.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The modifier chain is built inside out: full width, then vertical scroll
                    // with a remembered scroll state, then padding of 22 and of 24. The column
                    // node uses the result.
                    Modifier columnModifier = HealthRecordMapper.paddingEach(HealthRecordMapper.paddingSymmetric(ModifierBuilder.verticalScroll(HeartRateHistoryKt.withSlotC(AnimationSpecs2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)), ModifierBuilder.rememberScrollState(composer2), true, true), 22.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    uy spacedAlignment = new uy(16.0f, true, new cu(2));
                    // The column's measure policy comes from the 16-unit arrangement built just
                    // above, with children aligned to the top.
                    Placeable2 columnPolicy = LowerableCurveKt.columnMeasurePolicy(spacedAlignment, Alignments.VERTICAL_TOP, composer2, 6);
                    // The key hash, local map and materialized modifier are captured before the
                    // node starts, then set on the node below.
                    int iHashCode = Long.hashCode(composer2.compositeKeyHash);
                    ComposeScopeState localMap = composer2.currentLocalMap();
                    Modifier materialized = ComposeRememberHelper.materializeModifier(composer2, columnModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // emit the column layout node
                    composer2.startReusableNode();
                    // A node is created only while inserting, as on the first composition.
                    // Otherwise the existing node is reused, and the setters below update its
                    // values.
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer2, columnPolicy);
                    ComposeNodeSetter.set(ReportParser.SET_LOCAL_MAP, composer2, localMap);
                    Object scoreFactory2 = Integer.valueOf(iHashCode);
                    ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer2, scoreFactory2);
                    ComposeNodeSetter.refreshKeyHash(composer2);
                    ComposeNodeSetter.set(ReportParser.Zero, composer2, materialized);
                    // Title and subtitle share the surface color: the title uses it at full alpha
                    // and the subtitle at 0.68 alpha.
                    long j = ReportComponentsKt.surfaceColor;
                    long titleSize = TextUnits.sp(25);
                    long titleLineHeight = TextUnits.sp(34);
                    ComposeStyles.StyledTextField("再说一点，更贴近你", null, j, titleSize, FontWeight.HEADING, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer2, 1597830, 48, 260010);
                    ComposeStyles.StyledTextField("只填与你这次关注有关的内容，留空也可以。", null, Color2.copy(0.68f, j), TextUnits.sp(15), null, null, 0L, null, TextUnits.sp(23), 0, false, 0, 0, null, null, composer2, 24966, 48, 260074);
                    PhotoUiState photoUiState = this.state;
                    // Each card shows the answer held in the state, and edits flow back through a
                    // view-model callback. The card therefore reflects the view model only after
                    // the state is updated.
                    String str = photoUiState.recentAnswer;
                    ReportViewModel reportViewModel2 = this.viewModel;
                    boolean changed4 = composer2.changed(reportViewModel2);
                    Object remembered4 = composer2.rememberedValue();
                    EmptyMarker empty2 = ComposeCompositionKey.EMPTY;
                    if (changed4 || remembered4 == empty2) {
                        // Reference to recentChange(String), rebuilt only when the view model
                        // instance changes.
                        remembered4 = new SyncActionHandler(1, reportViewModel2, ReportViewModel.class, "recentChange", "recentChange(Ljava/lang/String;)V", 0, 24);
                        composer2.updateRememberedValue(remembered4);
                    }
                    SuspendFunction1 onRecentChange = (SuspendFunction1) ((FunctionRef) remembered4);
                    ReportComponentsKt.ReportCard("最近有什么变化？", "例如：清洁习惯、作息，或开始出现的时间", str, onRecentChange, composer2, 54);
                    String str2 = photoUiState.feelingAnswer;
                    ReportViewModel reportViewModel3 = this.viewModel;
                    boolean changed5 = composer2.changed(reportViewModel3);
                    Object remembered5 = composer2.rememberedValue();
                    if (changed5 || remembered5 == empty2) {
                        // Reference to currentFeeling(String), kept in its own remember slot after
                        // the recentChange one.
                        remembered5 = new SyncActionHandler(1, reportViewModel3, ReportViewModel.class, "currentFeeling", "currentFeeling(Ljava/lang/String;)V", 0, 25);
                        composer2.updateRememberedValue(remembered5);
                    }
                    ReportComponentsKt.ReportCard("现在的感受怎样？", "例如：什么时候更明显、是否影响日常生活", str2, (SuspendFunction1) ((FunctionRef) remembered5), composer2, 54);
                    // The done button invokes the same onDone supplier that the confirmation
                    // variant receives.
                    ButtonComposables.FilledButton("完成", false, null, null, this.onDone, composer2, 6, 14);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
