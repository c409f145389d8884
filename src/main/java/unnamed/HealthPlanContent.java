/*
 * Compose content lambda for health-report screens, with two layouts selected by mode. Mode 0
 * draws a consent panel: an image row, an explanation, an agree button that runs WorkerAction on
 * the view model, and a re-read button bound to open(). Mode 1 draws the report items from the UI
 * state, separated by dividers, and optionally a clickable "see more" footer bound to more().
 * Callbacks are cached through the composer's remembered values, so they are rebuilt only when the
 * view model or item instance changes.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class HealthPlanContent implements Function3 {
    /**
     * Set to 0 by the (viewModel, uiState) constructor and to 1 by the (uiState, viewModel)
     * constructor. The argument order alone decides which layout invoke draws.
     */
    public final int mode;
    public final DiaryViewModel $viewModel;
    public final DiaryUiState $uiState;

    public HealthPlanContent(DiaryUiState $uiState, DiaryViewModel $viewModel) {
        this.mode = 1;
        this.$uiState = $uiState;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                // The three arguments are the column scope, the composer and the change bits
                // supplied by the caller.
                ComposeModifier ColumnField = (ComposeModifier) obj;
                Composer $composer = (Composer) obj2;
                int $changed = (Integer) obj3;
                ColumnField.getClass();
                // If the caller did not report whether the scope changed (bits 1–2 clear), the
                // composer is asked. A changed scope is marked with 4, an unchanged one with 2.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(ColumnField) ? 4 : 2;
                }
                // When the change bits say nothing changed and there is no forced recomposition,
                // skipGroup reuses the previous output instead of running the body.
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    HealthReportScreens.metricRow(R.drawable.health_plan_art_safety, 54, $composer, null, "让这些记录，帮助你了解自己");
                    AppTypography typography = DefaultTimeouts.timeoutInterceptor;
                    TextStyle bodySmall = typography.labelMedium;
                    StyledTextField.StyledTextField("使用已授权的检测记录、每日记录和活动数据生成健康报告。设备测量与自述分开展示，你可随时关闭。", null, ActionTextDefaults.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, $composer, 390, 12582912, 131066);
                    DiaryViewModel diaryViewModel = this.$viewModel;
                    boolean invalid$iv = $composer.changedInstance(diaryViewModel);
                    Object it$iv = $composer.rememberedValue();
                    // A new WorkerAction is made only when the view model instance differs or
                    // nothing is remembered yet. Otherwise the same callback object is kept across
                    // recompositions.
                    if (invalid$iv || it$iv == SharedCacheHolder.sharedCache) {
                        it$iv = new WorkerAction(diaryViewModel, 0);
                        $composer.updateRememberedValue(it$iv);
                    }
                    // The agree button is enabled only when the state is not busy, has no error
                    // message and has a non-null draft.
                    ActionButtons.primaryActionButton("同意并开启健康报告", (Function0) it$iv, typography, AnimationSpecs2.weight(EmptyModifier.INSTANCE, 1.0f), !this.$uiState.busy && this.$uiState.errorMessage == null && this.$uiState.draft != null, false, null, null, false, null, null, $composer, 3462, 0, 2016);
                    DiaryViewModel diaryViewModel2 = this.$viewModel;
                    boolean invalid$iv2 = $composer.changedInstance(diaryViewModel2);
                    Object it$iv2 = $composer.rememberedValue();
                    if (invalid$iv2 || it$iv2 == SharedCacheHolder.sharedCache) {
                        // Wraps viewModel.open as a function reference. It is remembered under the
                        // same rule as the agree callback.
                        it$iv2 = new ActionLambda5(0, diaryViewModel2, DiaryViewModel.class, "open", "open()V", 0, 15);
                        $composer.updateRememberedValue(it$iv2);
                    }
                    // The re-read button only requires the state not to be busy. It is centred
                    // vertically in the column scope.
                    ActionButtons.iconActionButton("重新读取状态", (Function0) (KFunction) it$iv2, typography, ColumnField.align(EmptyModifier.INSTANCE, Alignments.VERTICAL_CENTER), !this.$uiState.busy, null, null, false, $composer, 390, 480);
                } else {
                    $composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeModifier ColumnField = (ComposeModifier) obj;
                Composer $composer = (Composer) obj2;
                int $changed = (Integer) obj3;
                ColumnField.getClass();
                // This mode never probes the scope's changed bits, so its skip test uses masks
                // 17/16 instead of 19/18.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // Each startGroup needs a matching endGroup. The group keys let the composer
                    // match this structure between recompositions.
                    $composer.startGroup(-950733017);
                    Iterable items = this.$uiState.items;
                    boolean busy = this.$uiState.busy;
                    int index$iv = 0;
                    // index$iv becomes negative only after Integer.MAX_VALUE items. At that point
                    // the loop fails instead of continuing with a wrapped index.
                    for (Object item$iv : items) {
                        int index$iv2 = index$iv + 1;
                        if (index$iv < 0) {
                            MembershipOrderUiKt.throwIndexOverflow();
                            throw null;
                        }
                        JsonObject item = (JsonObject) item$iv;
                        // A divider is drawn only before items after the first, so n items get n−1
                        // dividers. The first item opens an empty group with another key so the
                        // group structure stays balanced.
                        if (index$iv > 0) {
                            $composer.startGroup(1268141182);
                            DividerLayout.divider(HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2), 0.0f, ActionTextDefaults.dividerColor, $composer, 390, 2);
                        } else {
                            $composer.startGroup(642420499);
                        }
                        $composer.endGroup(false);
                        DiaryViewModel diaryViewModel = this.$viewModel;
                        // Either a new view model or a new item instance rebuilds the ItemAction
                        // for that row.
                        boolean invalid$iv$iv = $composer.changedInstance(diaryViewModel) | $composer.changedInstance(item);
                        Object it$iv = $composer.rememberedValue();
                        if (invalid$iv$iv || it$iv == SharedCacheHolder.sharedCache) {
                            it$iv = new ItemAction(2, diaryViewModel, item);
                            $composer.updateRememberedValue(it$iv);
                        }
                        HealthReportScreens.reportItemRow(item, (Function0) it$iv, $composer, 0);
                        index$iv = index$iv2;
                    }
                    $composer.endGroup(false);
                    // The footer appears only when footerText is non-null. Its leading divider is
                    // drawn only if there are items above it to separate.
                    if (this.$uiState.footerText != null) {
                        $composer.startGroup(592366351);
                        if (!this.$uiState.items.isEmpty()) {
                            $composer.startGroup(-950721330);
                            DividerLayout.divider(HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2), 0.0f, ActionTextDefaults.dividerColor, $composer, 390, 2);
                        } else {
                            $composer.startGroup(576860771);
                        }
                        $composer.endGroup(false);
                        // The footer box takes weight 1 in the column and is at least 52 high.
                        Modifier modifier = AnimationSpecs2.heightIn(AnimationSpecs2.weight(EmptyModifier.INSTANCE, 1.0f), 52.0f, 0.0f, 2);
                        // One flag drives both clickability and text colour. While busy, the
                        // footer is not clickable and uses the disabled colour.
                        boolean z = !busy;
                        SemanticRole role = new SemanticRole(0);
                        DiaryViewModel diaryViewModel2 = this.$viewModel;
                        boolean invalid$iv$iv2 = $composer.changedInstance(diaryViewModel2);
                        Object it$iv2 = $composer.rememberedValue();
                        if (invalid$iv$iv2 || it$iv2 == SharedCacheHolder.sharedCache) {
                            it$iv2 = new ActionLambda5(0, diaryViewModel2, DiaryViewModel.class, "more", "more()V", 0, 20);
                            $composer.updateRememberedValue(it$iv2);
                        }
                        Modifier resolvedModifier$iv = GraphicsLayer.clickable(modifier, z, null, role, (Function0) (KFunction) it$iv2, 10);
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                        ComposeScopeState localMap$iv = $composer.scopeState();
                        Modifier modifier$iv = ComposeRememberHelper.resolveModifier($composer, resolvedModifier$iv);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        // Starts a layout node. A new node is created on first insertion and the
                        // existing one is reused afterwards. The measure policy, scope state, key
                        // hash and modifier are then written into it.
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(ComposeCompositionKey.FACTORY);
                        } else {
                            $composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, measurePolicy);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, localMap$iv);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, $composer, Integer.valueOf(compositeKeyHash));
                        ComposeNodeSetter.complete($composer);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, modifier$iv);
                        TextStyle overline = DefaultTimeouts.timeoutInterceptor.overline;
                        TextStyle asTextStyle = TextStyles.copy(overline, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
                        StyledTextField.StyledTextField("查看更多", null, z ? ActionTextDefaults.secondaryColor : ActionTextDefaults.disabledColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, asTextStyle, $composer, 6, 0, 131066);
                        // Passing true closes the node opened by startNode, not just a group.
                        $composer.endGroup(true);
                    } else {
                        // Keeps the group count equal when there is no footer.
                        $composer.startGroup(576860771);
                    }
                    $composer.endGroup(false);
                    return Unit.INSTANCE;
                }
                $composer.skipGroup();
                return Unit.INSTANCE;
            }
        }
    }

    public HealthPlanContent(DiaryViewModel $viewModel, DiaryUiState $uiState) {
        this.mode = 0;
        this.$viewModel = $viewModel;
        this.$uiState = $uiState;
    }
}
