/*
 * Renders a download screen inside two nested layout boxes and wires up its callbacks. invoke runs
 * as a composable body with these steps. It emits a full-size centered outer box. It shows a
 * button host whose visibility follows the state held in premiumState. It then opens a
 * width-filling inner box capped at height 680 that hosts UpdateUi.UpdateScreen. Most callbacks
 * are remembered across recompositions and rebuilt only when what they capture changes, while
 * onBack and onRetry pass straight through. Remembered slots are read in a fixed order, so adding,
 * removing or reordering a remember block shifts every later slot.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

public final class DownloadDialogComposable implements BinaryOperation {

    /**
     * State drawn by UpdateScreen.
     */
    public final DownloadUiState viewModel;
    public final Supplier onBack;
    public final boolean downloadable;
    public final AppUpdateManager dialogController;
    public final Context context;
    public final LauncherBridge progressState;
    public final CoroutineScope launcher;
    public final LauncherBridge downloadState;
    /**
     * Read on every composition, and its value must be a DownloadUiState because it is cast to
     * one.
     */
    public final MutableState premiumState;
    public final Supplier onRetry;
    public final MutableState actionState;

    public DownloadDialogComposable(MutableState premiumState, DownloadUiState viewModel, Supplier onBack, boolean downloadable, AppUpdateManager dialogController, Context context, LauncherBridge progressState, CoroutineScope launcher, LauncherBridge downloadState, Supplier onRetry, MutableState actionState) {
        this.premiumState = premiumState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.downloadable = downloadable;
        this.dialogController = dialogController;
        this.context = context;
        this.progressState = progressState;
        this.launcher = launcher;
        this.downloadState = downloadState;
        this.onRetry = onRetry;
        this.actionState = actionState;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changedFlags;
        // The low bits of changedFlags decide whether the body runs. When it does not,
        // skipToGroupEnd keeps the content from the previous composition.
        if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {

            // 外层全屏容器
            Modifier outerModifier = HeartRateHistoryKt.withSlotA(OnboardingUtils.withBackground(AnimationSpecs2.fillSize(EmptyModifier.INSTANCE, 1.0f), ActionTextDefaults.backgroundColor, EmptyStyle.INSTANCE));
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int outerKeyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext outerContext = composer2.currentContext();
            Modifier outerMaterialized = ComposeRememberHelper.materialize(composer2, outerModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Each node follows the same order: start it, create it on first insertion or reuse
            // the existing one, set policy, context, key hash and modifier, and later close it
            // with endNode.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer2, outerPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer2, outerContext);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer2, outerKeyHash);
            ComposeNodeSetter.reconcile(composer2);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer2, outerMaterialized);

            boolean shown = ((DownloadUiState) premiumState.getValue()).isShown();
            Object remembered = composer2.rememberedValue();
            Object sentinel = SharedCacheHolder.sharedCache;
            // rememberedValue returns the shared sentinel while a slot is still empty, as on first
            // composition. The new callback is then stored and reused afterwards.
            if (remembered == sentinel) {
                remembered = new IndexedCallback(20);
                composer2.updateRememberedValue(remembered);
            }
            ButtonHost.render(48, 0, (Supplier) remembered, composer2, shown);

            // 内层内容容器，最大高度 680
            Modifier innerModifier = AnimationSpecs2.fillWidth(AnimationSpecs2.limitHeight(EmptyModifier.INSTANCE, 0.0f, 680.0f, 1), 1.0f);
            MeasurePolicy innerPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int innerKeyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionContext innerContext = composer2.currentContext();
            Modifier innerMaterialized = ComposeRememberHelper.materialize(composer2, innerModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer2, innerPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer2, innerContext);
            NodeKeyHelper.setCompositeKey(innerKeyHash, composer2, NodeSetters.zeroCounter, composer2);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer2, innerMaterialized);

            // Every changed and changedInstance call runs on each pass and is combined with the
            // non-short-circuit |, because each call compares and records its own slot. With ||,
            // one true result would skip the later calls and misalign the slots.
            boolean changedDownloadable = composer2.changed(downloadable);
            boolean changedController = composer2.changedInstance(dialogController);
            boolean changedAny = changedDownloadable | changedController;
            boolean changedContext = composer2.changedInstance(context);
            changedAny = changedAny | changedContext;
            boolean changedProgress = composer2.changedInstance(progressState);
            changedAny = changedAny | changedProgress;
            boolean changedLauncher = composer2.changedInstance(launcher);
            changedAny = changedAny | changedLauncher;
            boolean changedDownload = composer2.changedInstance(downloadState);
            changedAny = changedAny | changedDownload;

            remembered = composer2.rememberedValue();
            // onStart captures six values, so a change in any of them replaces it. For example,
            // flipping downloadable from false to true makes changedAny true and stores a new
            // StartDownloadCallback.
            if (changedAny || remembered == sentinel) {
                remembered = new StartDownloadCallback(downloadable, dialogController, context, progressState, launcher, downloadState, 1);
                composer2.updateRememberedValue(remembered);
            }
            Supplier onStart = (Supplier) (FunctionRef) remembered;
            // The next four callbacks capture only dialogController. Each re-checks it and is
            // rebuilt only when a different controller instance arrives.
            boolean changedController2 = composer2.changedInstance(dialogController);
            remembered = composer2.rememberedValue();
            if (changedController2 || remembered == sentinel) {
                remembered = new ToggleRunner(dialogController, 2);
                composer2.updateRememberedValue(remembered);
            }
            Supplier onRetryAction = (Supplier) remembered;
            boolean changedController3 = composer2.changedInstance(dialogController);
            remembered = composer2.rememberedValue();
            if (changedController3 || remembered == sentinel) {
                // A bound reference to dialogController's dismiss method.
                remembered = new MethodReference(0, dialogController, AppUpdateManager.class, "dismiss", "dismiss()V", 0, 13);
                composer2.updateRememberedValue(remembered);
            }
            Supplier onDismiss = (Supplier) (FunctionRef) remembered;
            boolean changedController4 = composer2.changedInstance(dialogController);
            remembered = composer2.rememberedValue();
            if (changedController4 || remembered == sentinel) {
                remembered = new MethodReference(0, dialogController, AppUpdateManager.class, "hideDownload", "hideDownload()V", 0, 14);
                composer2.updateRememberedValue(remembered);
            }
            Supplier onHide = (Supplier) (FunctionRef) remembered;
            boolean changedController5 = composer2.changedInstance(dialogController);
            remembered = composer2.rememberedValue();
            if (changedController5 || remembered == sentinel) {
                remembered = new ToggleRunner(dialogController, 3);
                composer2.updateRememberedValue(remembered);
            }
            Supplier onSettings = (Supplier) remembered;
            remembered = composer2.rememberedValue();
            // onDetails captures only actionState, which is never checked for change, so it is
            // created once and kept.
            if (remembered == sentinel) {
                remembered = new StateCallback(11, actionState);
                composer2.updateRememberedValue(remembered);
            }
            Supplier onDetails = (Supplier) remembered;

            // onBack and onRetry come straight from the constructor without being remembered.
            UpdateUi.UpdateScreen(viewModel, onBack, onStart,
                    onRetryAction, onDismiss, onHide, onSettings, onDetails, onRetry, false,
                    composer2, 12582912, 512);

            // Closes the inner box first and then the outer one, matching the two startNode calls.
            composer2.endNode(true);
            composer2.endNode(true);

        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
