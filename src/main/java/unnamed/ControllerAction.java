/*
 * Wraps one no-argument action on a DeviceNavigationViewModel or a WatchSyncController as a
 * Callback2, picking the action by an int kind. The constructors hand the superclass a receiver
 * plus a name and signature chosen from the kind. invoke reads that receiver back and switches on
 * kind alone, without consulting those strings. Kinds 0, 1, 4, 6 and 7 cast the receiver to
 * WatchSyncController and every other kind casts it to DeviceNavigationViewModel, so each kind
 * must be built with the matching constructor. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ControllerAction extends FunctionReference3 implements Callback2 {

    /**
     * Selects the branch in invoke and, at construction, the name and signature passed to the
     * superclass.
     */
    public final int kind;

    public ControllerAction(DeviceNavigationViewModel viewModel, int i) {
        // Name and signature come from lifecycleName and lifecycleSignature for the same kind, so
        // the two stay paired.
        super(0, 0, DeviceNavigationViewModel.class, viewModel, lifecycleName(i), lifecycleSignature(i));
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ((WatchSyncController) obj).stopMeasurementIfReady(false, false);
                return unit;
            case 1:
                ((WatchSyncController) obj).confirmMeasurementEnd();
                return unit;
            case 2:
                DeviceNavigationViewModel viewModel = (DeviceNavigationViewModel) obj;
                // The measure is resolved by getVitalTypeOrDefault from the device's preferred
                // measure and the currently selected metric.
                MeasureState value = (MeasureState) viewModel.selectedMetric.getValue();
                MeasureState measureState = ChatActions.getVitalTypeOrDefault(
                        ((Device2) viewModel.deviceStateFlow.delegate.getValue()).preferredMeasure, value);
                viewModel.openGuide();
                // When the resolved measure is ECG, the ECG topic is selected after the guide is
                // opened. If the pending target then shows that topic, its index is moved on by
                // one. For any other measure only the guide is opened.
                if (measureState == MeasureState.ECG) {
                    TopicCategory topic = TopicCategory.ECG;
                    viewModel.selectTarget(topic);
                    // This check reads pendingTarget after selectTarget has run, so it sees the
                    // result of that selection.
                    if (((PairResult) viewModel.pendingTarget.getValue()).topic == topic) {
                        viewModel.shiftTargetIndex(1);
                    }
                }
                return unit;
            case 3:
                ((DeviceNavigationViewModel) obj).goHome();
                return unit;
            case 4:
                WatchSyncController controller = (WatchSyncController) obj;
                // getClass serves only as a null check on the controller before the find-watch
                // measurement starts with a null second argument.
                controller.getClass();
                controller.startMeasurement(MeasurementType.FIND_WATCH, null);
                return unit;
            case 5:
                ((DeviceNavigationViewModel) obj).openInfo();
                return unit;
            case 6:
                ((WatchSyncController) obj).stopMeasurementIfReady(false, false);
                return unit;
            case 7:
                ((WatchSyncController) obj).confirmMeasurementEnd();
                return unit;
            case 8:
                ((DeviceNavigationViewModel) obj).goHome();
                return unit;
            case 9:
                DeviceNavigationViewModel viewModel2 = (DeviceNavigationViewModel) obj;
                StateHolder screen = viewModel2.screen;
                Object value2 = screen.delegate.getValue();
                ScreenMode deviceSettings = ScreenMode.DEVICE_SETTINGS;
                // The current screen is saved as deviceSettingsScreen only when it is not already
                // the device settings screen. This way, opening settings from settings keeps the
                // earlier screen saved.
                if (value2 != deviceSettings) {
                    viewModel2.deviceSettingsScreen = (ScreenMode) screen.delegate.getValue();
                }
                viewModel2.navigateTo(deviceSettings);
                return unit;
            case 10:
                DeviceNavigationViewModel viewModel3 = (DeviceNavigationViewModel) obj;
                // Clears the connecting flag and then stops syncing with true; the same two steps
                // are part of the kind 11 reset.
                viewModel3.isConnecting = false;
                viewModel3.deviceManager.stopSync(true);
                return unit;
            case 11:
                // Resets back to the welcome screen. The target is cleared, syncing is stopped,
                // backPending is set, autoConnect is turned off and busy is set to false, all
                // before the navigation call.
                DeviceNavigationViewModel viewModel4 = (DeviceNavigationViewModel) obj;
                viewModel4.clearTarget();
                viewModel4.isConnecting = false;
                viewModel4.deviceManager.stopSync(true);
                viewModel4.backPending = true;
                viewModel4.autoConnect = false;
                mx8 busy = viewModel4.busy;
                Boolean falseValue = Boolean.FALSE;
                // getClass is a null check on busy before its value is set.
                busy.getClass();
                busy.setValue(null, falseValue);
                viewModel4.navigateTo(ScreenMode.WELCOME);
                return unit;
            case 12:
                ((DeviceNavigationViewModel) obj).openInfo();
                return unit;
            case 13:
                ((DeviceNavigationViewModel) obj).openSourcesSettings();
                return unit;
            case 14:
                ((DeviceNavigationViewModel) obj).dismissAlert();
                return unit;
            case 15:
                ((DeviceNavigationViewModel) obj).navigateBackFromDetails();
                return unit;
            case 16:
                ((DeviceNavigationViewModel) obj).openSourcesSettings();
                return unit;
            case 17:
                ((DeviceNavigationViewModel) obj).navigateBackFromDetails();
                return unit;
            case 18:
                ((DeviceNavigationViewModel) obj).navigateBackFromDetails();
                return unit;
            case 19:
                ((DeviceNavigationViewModel) obj).openSourcesSettings();
                return unit;
            case 20:
                ((DeviceNavigationViewModel) obj).openMeasurement();
                return unit;
            case 21:
                ((DeviceNavigationViewModel) obj).openGuide();
                return unit;
            case 22:
                DeviceNavigationViewModel viewModel5 = (DeviceNavigationViewModel) obj;
                mx8 pendingTarget = viewModel5.pendingTarget;
                StateHolder deviceState = viewModel5.deviceStateFlow;
                // Does nothing unless the current screen is the guide.
                if (viewModel5.screen.delegate.getValue() == ScreenMode.GUIDE) {
                    PairResult value4 = (PairResult) pendingTarget.getValue();
                    WatchProductPresentation unknownDevice = DeviceCatalog.unknownDevice;
                    kx8 deviceFlow = deviceState.delegate;
                    // The device's product name, model and variant pick its presentation, which in
                    // turn selects the guide whose tutorials are searched.
                    WatchProductPresentation presentation = DeviceCatalog.resolveDevice(
                            ((Device2) deviceFlow.getValue()).productName,
                            ((Device2) deviceFlow.getValue()).productModel,
                            ((Device2) deviceFlow.getValue()).productVariant);
                    Iterator iterator = GuideContent.selectGuide(presentation).tutorials.iterator();
                    Object o;
                    // Linear search for the first tutorial whose id equals the pending topic. If
                    // the iterator runs out, o becomes null and the branch returns without
                    // changes.
                    do {
                        if (!iterator.hasNext()) {
                            o = null;
                            break;
                        }
                        o = iterator.next();
                    } while (((WatchTutorial) o).id != value4.topic);
                    WatchTutorial tutorial = (WatchTutorial) o;
                    if (tutorial == null) {
                        return unit;
                    }
                    List steps = tutorial.steps;
                    // The pending index picks a step from the tutorial; a null step ends the
                    // branch with no change.
                    WatchTutorialStep step = (WatchTutorialStep) CollectionUtils.getOrNull(value4.index, steps);
                    if (step == null) {
                        return unit;
                    }
                    Map tutorials = TutorialCatalog.TUTORIALS;
                    Style style = TutorialCatalog.findTutorial(presentation, step.scene);
                    // Only when the step's scene has a style whose feature is not NONE is the
                    // pending target replaced, by a copy with expanded flipped. For example,
                    // expanded true becomes false, so repeated calls alternate.
                    if (style != null && style.feature != DeviceFeature.NONE) {
                        pendingTarget.setValue(null, PairResult.copy(value4, 0, !value4.expanded, 3));
                    }
                }
                return unit;
            case 23:
                ((DeviceNavigationViewModel) obj).clearTarget();
                return unit;
            case 24:
                ((DeviceNavigationViewModel) obj).openInfo();
                return unit;
            case 25:
                ((DeviceNavigationViewModel) obj).openHelp();
                return unit;
            case 26:
                ((DeviceNavigationViewModel) obj).goHome();
                return unit;
            case 27:
                ((DeviceNavigationViewModel) obj).goHome();
                return unit;
            case 28:
                ((DeviceNavigationViewModel) obj).openSourcesSettings();
                return unit;
            default:
                ((DeviceNavigationViewModel) obj).openSourcesSettings();
                return unit;
        }
    }

    /**
     * Builds an action on a WatchSyncController, with its name and signature taken from
     * commandName and commandSignature.
     */
    public ControllerAction(WatchSyncController controller, int i) {
        super(0, 0, WatchSyncController.class, controller, commandName(i), commandSignature(i));
        this.kind = i;
    }

    /**
     * General form taking the superclass's arguments directly. Note that the superclass receives
     * i2 second and the receiver before the two strings, an order that differs from this parameter
     * list.
     */
    public ControllerAction(int i, Object obj, Class cls, String str, String str2, int i2, int kind) {
        super(i, i2, cls, obj, str, str2);
        this.kind = kind;
    }

    /**
     * Maps a kind to the name given to the superclass, with groups of kinds sharing one name.
     * Kinds with no case, such as 0, 2, 10 to 14, 18 and 25, get the default name. Kind 29 maps to
     * sources, matching the openSourcesSettings call that invoke's default branch makes for it.
     */
    private static String lifecycleName(int i) {
        switch (i) {
            case 3:
            case 8:
            case 26:
            case 27:
                return "manage";
            case 5:
            case 24:
                return "info";
            case 9:
                return "deviceSettings";
            case 15:
            case 17:
                return "details";
            case 16:
            case 19:
            case 28:
            case 29:
                return "sources";
            case 20:
                return "measurement";
            case 21:
                return "guide";
            case 22:
                return "toggleTutorialPlayback";
            case 23:
                return "closeTutorial";
            default:
                return "measurementGuide";
        }
    }

    /**
     * Returns the signature for the same kind groups as lifecycleName, so the two must be edited
     * together to stay paired.
     */
    private static String lifecycleSignature(int i) {
        switch (i) {
            case 3:
            case 8:
            case 26:
            case 27:
                return "manage()V";
            case 5:
            case 24:
                return "info()V";
            case 9:
                return "deviceSettings()V";
            case 15:
            case 17:
                return "details()V";
            case 16:
            case 19:
            case 28:
            case 29:
                return "sources()V";
            case 20:
                return "measurement()V";
            case 21:
                return "guide()V";
            case 22:
                return "toggleTutorialPlayback$app()V";
            case 23:
                return "closeTutorial$app()V";
            default:
                return "measurementGuide$app()V";
        }
    }

    /**
     * Only kinds 1 and 7 map to confirmCommandEndedOnWatch; every other kind, including 4, gets
     * stopCommand.
     */
    private static String commandName(int i) {
        switch (i) {
            case 1:
                return "confirmCommandEndedOnWatch";
            case 7:
                return "confirmCommandEndedOnWatch";
            default:
                return "stopCommand";
        }
    }

    /**
     * Kept in step with commandName, with the same kinds in the same groups.
     */
    private static String commandSignature(int i) {
        switch (i) {
            case 1:
                return "confirmCommandEndedOnWatch()V";
            case 7:
                return "confirmCommandEndedOnWatch()V";
            default:
                return "stopCommand()V";
        }
    }
}
