/*
 * A two-argument suspend block that applies a boolean to one owner object chosen by caseId: an
 * update manager, a sheet state, a settings launcher, a store view model, a sleep archive view
 * model or a camera holder. invoke builds a fresh instance through create, bound to the given
 * continuation, and runs invokeSuspend on it with Unit. create copies owner, caseId and enabled,
 * except in case 1, where the Boolean argument becomes enabled. Each invokeSuspend branch first
 * rethrows any failure the coroutine was resumed with, then acts on enabled and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.util.Log;

import java.time.LocalDate;

public final class ModeSwitchCoroutine extends SuspendBlock implements TwoArgFunction {
    public final int caseId;
    /**
     * Not final because case 1 sets it after construction from the Boolean passed to invoke.
     */
    public boolean enabled;
    public final Object owner;

    /**
     * Camera constructor. caseId 5 reaches the default branch in every switch.
     */
    public ModeSwitchCoroutine(Continuation completion, CameraUseCaseHolder camera, boolean z) {
        super(2, completion);
        this.caseId = 5;
        this.owner = camera;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Unit unit = UnitValue.INSTANCE;
        // Only case 1 uses the first argument as data. The other cases cast it to a
        // CoroutineScope, which create does not read.
        switch (i) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((ModeSwitchCoroutine) create((Continuation) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                Boolean b = (Boolean) obj;
                // Unboxing here makes a null Boolean fail before create runs.
                b.booleanValue();
                ((ModeSwitchCoroutine) create((Continuation) obj2, b)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope scope2 = (CoroutineScope) obj;
                ((ModeSwitchCoroutine) create((Continuation) obj2, scope2)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope3 = (CoroutineScope) obj;
                ((ModeSwitchCoroutine) create((Continuation) obj2, scope3)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope4 = (CoroutineScope) obj;
                ((ModeSwitchCoroutine) create((Continuation) obj2, scope4)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope5 = (CoroutineScope) obj;
                ((ModeSwitchCoroutine) create((Continuation) obj2, scope5)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.caseId;
        Object owner = this.owner;
        switch (i) {
            case 0:
                return new ModeSwitchCoroutine((AppUpdateManager) owner, this.enabled, continuation, 0);
            case 1: {
                ModeSwitchCoroutine coroutine = new ModeSwitchCoroutine((SheetStateHolder) owner, continuation);
                coroutine.enabled = (Boolean) obj;
                return coroutine;
            }
            case 2: {
                boolean z = this.enabled;
                return new ModeSwitchCoroutine(2, continuation, (SettingsLauncher2) owner, z);
            }
            case 3:
                return new ModeSwitchCoroutine((StoreViewModel) owner, this.enabled, continuation, 3);
            case 4: {
                boolean z2 = this.enabled;
                return new ModeSwitchCoroutine(4, continuation, (SleepArchiveViewModel) owner, z2);
            }
            default:
                return new ModeSwitchCoroutine(continuation, (CameraUseCaseHolder) owner, this.enabled);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0: {
                Results.throwOnFailure(obj);
                AppUpdateManager appUpdateManager = (AppUpdateManager) owner;
                boolean z = this.enabled;
                appUpdateManager.setEnabled(z);
                // The update check runs only when enabling; disabling just stores the flag.
                if (z) {
                    appUpdateManager.checkForUpdate(false);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                boolean z2 = this.enabled;
                Results.throwOnFailure(obj);
                // Sheet state is cleared only for false; true leaves it as it is.
                if (!z2) {
                    ((SheetStateHolder) owner).clear();
                }
                return UnitValue.INSTANCE;
            }
            case 2:
                Results.throwOnFailure(obj);
                if (this.enabled) {
                    SettingsLauncher2 launcher = (SettingsLauncher2) owner;
                    // With a null launcher, enabling does nothing.
                    if (launcher != null) {
                        SettingsLauncher2.launch(launcher, new LauncherTask(launcher, null, 12));
                    }
                }
                return UnitValue.INSTANCE;
            case 3: {
                Results.throwOnFailure(obj);
                StoreViewModel storeViewModel = (StoreViewModel) owner;
                boolean favorites = this.enabled;
                StateHolder stateHolder = storeViewModel.pageState;
                ActionType actionType;
                // true selects FAVORITES and false selects CART. The same choice sets the string
                // flag used below.
                if (favorites) {
                    actionType = ActionType.FAVORITES;
                } else {
                    actionType = ActionType.CART;
                }
                // Nothing happens when canOpen rejects the chosen page.
                if (storeViewModel.canOpen(actionType)) {
                    kx8 stateFlowHolder = stateHolder.delegate;
                    kx8 stateFlowHolder2 = stateHolder.delegate;
                    // Skip when this page is already loaded and shown.
                    if (!((PageUiState) stateFlowHolder.getValue()).loaded || ((PageUiState) stateFlowHolder2.getValue()).page != actionType) {
                        // Example: favorites true while a loaded CART page is shown passes the
                        // check above and switches to FAVORITES. favorites true while FAVORITES is
                        // already loaded does nothing.
                        String str;
                        if (favorites) {
                            str = "FAVORITE";
                        } else {
                            str = "CART";
                        }
                        // Pending items are cleared and currentPage is updated before loadPage is
                        // started.
                        storeViewModel.pendingItems.clear();
                        storeViewModel.currentPage = actionType;
                        // The item list in uiState is reset to EmptyItems only when the stored
                        // flag differs from the target string. A matching flag keeps the current
                        // items.
                        if (!Objects2.areEqual(((PageUiState) stateFlowHolder2.getValue()).flag, str)) {
                            MutableFlowState uiState = storeViewModel.uiState;
                            PageUiState updated = PageUiState.copy((PageUiState) stateFlowHolder2.getValue(), null, null, null, null, null, null, null, null, null, null, null, EmptyItems.INSTANCE, null, null, null, null, null, 0, false, false, null, null, false, false, 33542143);
                            uiState.getClass();
                            uiState.setValue(updated);
                        }
                        StoreViewModel.loadPage(storeViewModel, actionType, null, new PageFlagTask(storeViewModel, str, null, 12), 30);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4:
                Results.throwOnFailure(obj);
                if (this.enabled) {
                    // start is six days before today, so the range covers seven days counting both
                    // ends.
                    LocalDate today = LocalDate.now();
                    SleepArchiveViewModel sleepArchiveViewModel = (SleepArchiveViewModel) owner;
                    LocalDate start = today.minusDays(6L);
                    sleepArchiveViewModel.load(new SleepArchiveSuspendLambda(sleepArchiveViewModel, start, today, null, 14));
                }
                return UnitValue.INSTANCE;
            default:
                Results.throwOnFailure(obj);
                // A closed camera is skipped, with a debug log under the CXCP tag only when that
                // level is loggable.
                if (((CameraUseCaseHolder) owner).closedState.isClosed()) {
                    if (AppLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before setActiveResumeMode, skipping setup.");
                    }
                } else {
                    CaptureSession session = ((CameraUseCaseHolder) owner).sessionProvider.get();
                    boolean z6 = this.enabled;
                    ResumeController controller = session.controller;
                    // The write happens under controller.lock, so it is ordered with any code that
                    // synchronizes on the same lock.
                    synchronized (controller.lock) {
                        controller.activeResumeMode = z6;
                    }
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Used for cases 2 and 4. The owner is stored as given and cast per case later.
     */
    public ModeSwitchCoroutine(int caseId, Continuation continuation, BaseViewModel viewModel, boolean z) {
        super(2, continuation);
        this.caseId = caseId;
        this.enabled = z;
        this.owner = viewModel;
    }

    /**
     * enabled stays false here until create sets it from invoke's argument.
     */
    public ModeSwitchCoroutine(SheetStateHolder sheetStateHolder, Continuation continuation) {
        super(2, continuation);
        this.caseId = 1;
        this.owner = sheetStateHolder;
    }

    /**
     * General constructor, used for cases 0 and 3.
     */
    public ModeSwitchCoroutine(Object obj, boolean z, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = obj;
        this.enabled = z;
    }
}
