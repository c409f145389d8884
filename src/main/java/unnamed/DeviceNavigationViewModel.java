/*
 * Drives a screen-based navigation state machine for a device connection flow. The current Screen
 * lives in mutableScreen and is read through screen.delegate; every move goes through navigateTo,
 * which first runs teardown calls on deviceManager for the screen being left. Methods that open a
 * screen record the screen they came from in a per-destination return field, and handleBack
 * switches on the current Screen ordinal to pick the matching return field or manager action.
 * Selection state (activity, channel, metric, target, search model) sits in separate mx8 holders
 * that these methods check against the device state before changing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeviceNavigationViewModel extends ClosableHolder {
   public final WatchSyncController deviceManager;
   /**
    * Created false; reset() passes TRUE to it as its last step.
    */
   public final mx8 dialogVisible;
   public final DelegatingStateFlow deviceStateFlow;
   /**
    * Read and cleared together by consumePendingFlag.
    */
   public boolean hasPendingUpdate;
   public final DelegatingStateFlow settingsFlow;
   /**
    * The same holder that screen wraps; navigateTo is the only method here that calls i on it.
    */
   public final mx8 mutableScreen;
   public final DelegatingStateFlow screen;
   public final mx8 selectedActivity;
   public final mx8 selectedChannel;
   public final mx8 selectedMetric;
   public final mx8 busy;
   public final mx8 searchQuery;
   /**
    * Passed to connect$default by connectDevice; within this class only reset() changes it, to
    * false.
    */
   public boolean autoConnect;
   /**
    * Holds a TargetSelection whose topic picks a tutorial in the device guide and whose index is a
    * step within it; the constructor, clearTarget and reset all use TargetSelection(null, 7).
    */
   public final mx8 pendingTarget;
   /**
    * True when selectActivity ended on CHANNEL; handleBack then returns true on ordinal 7 instead
    * of navigating, clearing the flag once.
    */
   public boolean channelReturn;
   public boolean isConnecting;
   /**
    * Screens handleBack returns to, one per source screen; the constructor gives each a default,
    * and several are overwritten by the open and select methods with the screen being left.
    */
   public Screen helpReturnScreen;
   public Screen guideReturnScreen;
   public Screen manageReturnScreen;
   public Screen alternateReturnScreen;
   public Screen dataScreen;
   public Screen detailsScreen;
   public Screen settingsScreen;
   public Screen infoReturnScreen;
   public Screen helpDetailsScreen;
   public Screen measurementDetailsScreen;
   public Screen sourcesSettingsScreen;
   public Screen sourceReturnScreen;
   public Screen deviceSettingsScreen;
   public Screen deviceSettingsTarget;
   public Screen measurementReturnScreen;
   /**
    * Checked by handleBack on ordinal 0 and by connectDevice; this class only ever clears it.
    */
   public boolean backPending;

   public DeviceNavigationViewModel(WatchSyncController deviceManager) {
      super();
      this.deviceManager = deviceManager;
      this.dialogVisible = StateFlowFactory.create(false);
      this.deviceStateFlow = deviceManager.stateFlow;
      this.settingsFlow = deviceManager.settingsFlow;
      // The screen starts at WELCOME, and screen is a DelegatingStateFlow built over this same
      // holder.
      mx8 screenState = StateFlowFactory.create(Screen.WELCOME);
      this.mutableScreen = screenState;
      this.screen = new DelegatingStateFlow(screenState);
      this.selectedActivity = StateFlowFactory.create(ActionType.ACTIVITY);
      this.selectedChannel = StateFlowFactory.create(ChannelType.ACTIVITY);
      this.selectedMetric = StateFlowFactory.create(MeasureKind.HEART);
      this.busy = StateFlowFactory.create(false);
      this.searchQuery = StateFlowFactory.create(FeatureGate.defaultFeature.model);
      // pendingTarget starts with no topic, the same value clearTarget and reset produce.
      this.pendingTarget = StateFlowFactory.create(new TargetSelection((TopicCategory)null, 7));
      Screen welcome = Screen.WELCOME;
      this.helpReturnScreen = welcome;
      Screen manage = Screen.MANAGE;
      this.guideReturnScreen = manage;
      this.manageReturnScreen = manage;
      this.alternateReturnScreen = manage;
      this.dataScreen = Screen.DATA;
      Screen details = Screen.DETAILS;
      this.detailsScreen = details;
      Screen settings = Screen.SETTINGS;
      this.settingsScreen = settings;
      this.infoReturnScreen = manage;
      this.helpDetailsScreen = details;
      this.measurementDetailsScreen = details;
      this.sourcesSettingsScreen = settings;
      this.deviceSettingsScreen = settings;
      this.deviceSettingsTarget = Screen.DEVICE_SETTINGS;
      this.measurementReturnScreen = settings;
      // Starts InitializeSourcesBlock in the view-model scope during construction;
      // sourceReturnScreen is assigned only after this launch.
      CoroutineLauncher.launch(ModelExtensionsKt.getViewModelScope(this), null, null, new InitializeSourcesBlock(this, null, 3), 3);
      this.sourceReturnScreen = Screen.SOURCES;
   }

   /**
    * Returns a metric the device can show: with a vital active it defers to the command state;
    * otherwise it keeps metric if available, else takes the first available type, else falls back
    * to HEART when metric is unsupported. Example: metric TEMPERATURE with available [HEART, ECG]
    * gives HEART; available empty and TEMPERATURE supported gives TEMPERATURE.
    */
   public static MeasureKind pickValidMetric(MeasureKind metric, DeviceState state) {
      if (DecodingUtils.isVitalActive(state.commandState)) {
         return DecodingUtils.getVitalTypeOrDefault(state.commandState, metric);
      } else {
         ArrayList availableTypes = SensorSupport.getAvailableTypes(state);
         if (!availableTypes.contains(metric)) {
            MeasureKind firstAvailable = (MeasureKind)IterableUtils.firstOrNull(availableTypes);
            if (firstAvailable != null) {
               return firstAvailable;
            }

            if (!SensorSupport.isSensorSupported(metric, state)) {
               return MeasureKind.HEART;
            }
         }

         return metric;
      }
   }

   /**
    * Moves the guide step by delta within the tutorial whose id equals the current topic, clamping
    * to 0..steps-1. Example: index 2, delta 3, four steps gives clamp(5, 0, 3) = 3. With no
    * matching tutorial the selection is left unchanged.
    */
   public final void shiftTargetIndex(int delta) {
      mx8 target = this.pendingTarget;
      TargetSelection selection = (TargetSelection)target.getValue();
      Object found = null;
      Iterator iterator = GuideContent.selectGuide(DeviceCatalog.resolveDevice(((DeviceState)this.deviceStateFlow.delegate.getValue()).deviceModel, ((DeviceState)this.deviceStateFlow.delegate.getValue()).connection, ((DeviceState)this.deviceStateFlow.delegate.getValue()).address)).items.iterator();

      // Linear search that stops at the first tutorial whose id matches; found stays null when the
      // iterator runs out.
      while(true) {
         if (iterator.hasNext()) {
            Object item = iterator.next();
            if (((WatchTutorial)item).id != selection.topic) {
               continue;
            }

            found = item;
         }

         WatchTutorial tutorial = (WatchTutorial)found;
         if (tutorial != null) {
            target.l(null, TargetSelection.copy$default(selection, MathUtils.clamp(selection.index + delta, 0, tutorial.steps.size() - 1), false, 1));
         }

         return;
      }
   }

   @Override
   public final void onCleared() {
      this.deviceManager.setAppForeground(false);
   }

   /**
    * Remembers the screen it leaves in settingsScreen, which handleBack uses on ordinal 9.
    */
   public final void dismissAlert() {
      // Skipping when already on ALERT_SAVE keeps the stored return from pointing at ALERT_SAVE
      // itself.
      if (((Screen)this.screen.delegate.getValue()) != Screen.ALERT_SAVE) {
         this.settingsScreen = (Screen)this.screen.delegate.getValue();
      }

      // A live REALTIME stream is stopped here because navigateTo itself only tears down when
      // leaving REMINDERS, DEVICE_SETTINGS or MEASUREMENT.
      if (((Screen)this.screen.delegate.getValue()) == Screen.REALTIME) {
         RecordingSyncManager tracker = this.deviceManager.eventTracker;
         if (tracker != null) {
            tracker.stopStream(false);
         }
      }

      this.navigateTo(Screen.ALERT_SAVE);
   }

   /**
    * Returns false when it acted here (navigated, cleared the guide topic or called the manager)
    * and true when it left the screen as is: ordinal 3 and any ordinal without a case, ordinal 0
    * without a pending back on a connected device, and ordinal 7 when channelReturn is set.
    */
   public final boolean handleBack() {
      // The step index is reset on every back press, before any branch.
      this.resetTargetIndex();
      // On GUIDE with a topic open, back only closes the topic and stays on GUIDE.
      if (((Screen)this.screen.delegate.getValue()) == Screen.GUIDE && ((TargetSelection)this.pendingTarget.getValue()).topic != null) {
         this.clearTarget();
         return false;
      } else {
         int ordinal = ((Screen)this.screen.delegate.getValue()).ordinal();
         WatchSyncController manager = this.deviceManager;
         DelegatingStateFlow stateFlow = this.deviceStateFlow;
         // Cases are Screen ordinals.
         switch (ordinal) {
            // Ordinal 0 consumes back only when backPending is set and a connection exists; the
            // flag is cleared before goHome runs.
            case 0:
               if (this.backPending && ((DeviceState)stateFlow.delegate.getValue()).connection != null) {
                  this.backPending = false;
                  this.goHome();
                  return false;
               }
               break;
            // Scanning stops first; an in-flight connect (CONNECTING or INITIALIZING) is cancelled
            // and isConnecting cleared before leaving for WELCOME or MANAGE, chosen by whether a
            // connection exists.
            case 1:
               manager.stopScan();
               if (CollectionUtils.toSet(new ConnectionState[]{ConnectionState.CONNECTING, ConnectionState.INITIALIZING}).contains(((DeviceState)stateFlow.delegate.getValue()).connectionState)) {
                  this.isConnecting = false;
                  manager.stopConnecting(true);
               }

               this.navigateTo(((DeviceState)stateFlow.delegate.getValue()).connection == null ? Screen.WELCOME : Screen.MANAGE);
               return false;
            case 2:
            case 18:
               this.goHome();
               return false;
            case 4:
               this.navigateTo(this.guideReturnScreen);
               return false;
            case 5:
               this.navigateTo(this.manageReturnScreen);
               return false;
            case 6:
               this.navigateTo(this.alternateReturnScreen);
               return false;
            case 7:
               if (this.channelReturn) {
                  this.channelReturn = false;
                  return true;
               }

               this.navigateTo(this.dataScreen);
               return false;
            // Stops any live stream before returning to detailsScreen, as dismissAlert does for
            // REALTIME.
            case 8:
               RecordingSyncManager tracker = manager.eventTracker;
               if (tracker != null) {
                  tracker.stopStream(false);
               }

               this.navigateTo(this.detailsScreen);
               return false;
            case 9:
               this.navigateTo(this.settingsScreen);
               return false;
            case 10:
               this.navigateTo(this.helpDetailsScreen);
               return false;
            case 11:
               this.navigateTo(this.measurementDetailsScreen);
               return false;
            case 12:
               this.navigateTo(this.sourcesSettingsScreen);
               return false;
            case 13:
               this.navigateTo(this.sourceReturnScreen);
               return false;
            // Branches on the pending.kind ordinal: 0 returns to deviceSettingsScreen, 2 reopens
            // editing, any other value disconnects without navigating.
            case 14:
               int pendingOrdinal = ((DeviceState)stateFlow.delegate.getValue()).pending.kind.ordinal();
               if (pendingOrdinal != 0) {
                  if (pendingOrdinal != 2) {
                     manager.disconnect();
                     return false;
                  }

                  manager.reopenEditing();
                  return false;
               }

               this.navigateTo(this.deviceSettingsScreen);
               return false;
            // CONFIRM restarts editing; a read that is neither IDLE nor finished resets the
            // session; only an idle or finished read navigates to deviceSettingsTarget.
            case 15:
               if (((DeviceState)stateFlow.delegate.getValue()).readState.stage == ReadStage.CONFIRM) {
                  manager.startEditing();
                  return false;
               } else {
                  if (((DeviceState)stateFlow.delegate.getValue()).readState.stage != ReadStage.IDLE && !((DeviceState)stateFlow.delegate.getValue()).readState.isFinished()) {
                     manager.resetSession();
                     return false;
                  }

                  this.navigateTo(this.deviceSettingsTarget);
                  return false;
               }
            case 16:
               this.navigateTo(this.measurementReturnScreen);
               return false;
            case 17:
               this.navigateTo(this.infoReturnScreen);
               return false;
            case 19:
               this.navigateTo(this.helpReturnScreen);
               return false;
            default:
               break;
         }

         // Reached by ordinals without a case and by ordinal 0 when its condition fails.
         return true;
      }
   }

   /**
    * Same empty selection that the constructor and reset() use.
    */
   public final void clearTarget() {
      TargetSelection cleared = new TargetSelection((TopicCategory)null, 7);
      mx8 target = this.pendingTarget;
      target.l(null, cleared);
   }

   /**
    * Validates the chosen connection against a model string; if valid, stores the validated model
    * in searchQuery, moves to DISCOVERY and starts connecting, while an invalid pair only posts a
    * status message and keeps the screen.
    */
   public final void connectDevice(ConnectionInfo connection) {
      DelegatingStateFlow stateFlow = this.deviceStateFlow;
      DeviceState state = (DeviceState)stateFlow.delegate.getValue();
      mx8 query = this.searchQuery;
      String model = (String)query.getValue();
      boolean pending = this.backPending;
      // Unless a back is pending, a connection compatible with the current one swaps the model
      // string for state.address before validation.
      if (!pending) {
         if (FeatureGate.isCompatible(state.connection, connection)) {
            model = state.address;
         }
      }

      FeatureState feature = FeatureGate.validateDevice(model, connection.deviceName);
      WatchSyncController manager = this.deviceManager;
      if (feature == null) {
         manager.setStatusMessage("请重新选择与你手表相同的型号后搜索");
      } else {
         String featureModel = feature.model;
         query.l(null, featureModel);
         this.navigateTo(Screen.DISCOVERY);
         WatchSyncController.connect$default(manager, connection, this.autoConnect, featureModel, 2);
         ConnectionState[] connectingStates = new ConnectionState[]{ConnectionState.CONNECTING, ConnectionState.INITIALIZING};
         // isConnecting is read from the state after connect$default returns, so it is true only
         // if the state already reports CONNECTING or INITIALIZING by then.
         this.isConnecting = CollectionUtils.toSet(connectingStates).contains(((DeviceState)stateFlow.delegate.getValue()).connectionState);
      }
   }

   /**
    * Read-and-clear: a second call without a new set returns false.
    */
   public final boolean consumePendingFlag() {
      boolean pending = this.hasPendingUpdate;
      this.hasPendingUpdate = false;
      return pending;
   }

   /**
    * Despite the name, opens DETAILS, first storing in manageReturnScreen the screen read by
    * handleBack on ordinal 5. From HELP the return is SETTINGS only if HELP was opened from
    * SETTINGS, else MANAGE; SUCCESS is mapped to MANAGE; already on DETAILS keeps the old value.
    */
   public final void navigateBackFromDetails() {
      if (((Screen)this.screen.delegate.getValue()) != Screen.DETAILS) {
         Screen returnScreen;
         if (((Screen)this.screen.delegate.getValue()) == Screen.HELP) {
            returnScreen = Screen.SETTINGS;
            if (this.helpReturnScreen != returnScreen) {
               returnScreen = Screen.MANAGE;
            }
         } else {
            returnScreen = (Screen)this.screen.delegate.getValue();
         }

         if (returnScreen != Screen.DETAILS) {
            this.manageReturnScreen = returnScreen != Screen.SUCCESS ? returnScreen : Screen.MANAGE;
         }
      }

      this.navigateTo(Screen.DETAILS);
   }

   /**
    * The current screen becomes guideReturnScreen, read by handleBack on ordinal 4.
    */
   public final void openGuide() {
      this.guideReturnScreen = (Screen)this.screen.delegate.getValue();
      this.navigateTo(Screen.GUIDE);
   }

   /**
    * helpReturnScreen feeds handleBack ordinal 19 and the HELP check in navigateBackFromDetails.
    */
   public final void openHelp() {
      this.helpReturnScreen = (Screen)this.screen.delegate.getValue();
      this.navigateTo(Screen.HELP);
   }

   /**
    * infoReturnScreen feeds handleBack ordinal 17.
    */
   public final void openInfo() {
      this.infoReturnScreen = (Screen)this.screen.delegate.getValue();
      this.navigateTo(Screen.INFO);
   }

   /**
    * Leaving DEVICE_SETTINGS for home disconnects first; the connection is read after that, giving
    * WELCOME without one and MANAGE with one.
    */
   public final void goHome() {
      if (((Screen)this.screen.delegate.getValue()) == Screen.DEVICE_SETTINGS) {
         this.deviceManager.disconnect();
      }

      this.navigateTo(((DeviceState)this.deviceStateFlow.delegate.getValue()).connection == null ? Screen.WELCOME : Screen.MANAGE);
   }

   /**
    * Remembers the entry screen unless re-entering MEASUREMENT, swaps the selected metric for
    * pickValidMetric's choice on the current device, then navigates.
    */
   public final void openMeasurement() {
      if (((Screen)this.screen.delegate.getValue()) != Screen.MEASUREMENT) {
         this.measurementReturnScreen = (Screen)this.screen.delegate.getValue();
      }

      mx8 metric = this.selectedMetric;
      metric.i(pickValidMetric((MeasureKind)metric.getValue(), (DeviceState)this.deviceStateFlow.delegate.getValue()));
      this.navigateTo(Screen.MEASUREMENT);
   }

   /**
    * Returns to the home screen with transient selections cleared (target, backPending,
    * autoConnect, busy, channelReturn); dialogVisible receives TRUE as the final step, after
    * navigation.
    */
   public final void reset() {
      // Disconnect runs before navigateTo, which then also resets the session because
      // DEVICE_SETTINGS is being left for a screen other than REMINDERS.
      if (((Screen)this.screen.delegate.getValue()) == Screen.DEVICE_SETTINGS) {
         this.deviceManager.disconnect();
      }

      TargetSelection cleared = new TargetSelection((TopicCategory)null, 7);
      mx8 target = this.pendingTarget;
      target.l(null, cleared);
      this.backPending = false;
      this.autoConnect = false;
      Boolean notBusy = Boolean.FALSE;
      mx8 busyFlow = this.busy;
      busyFlow.l(null, notBusy);
      this.channelReturn = false;
      this.navigateTo(((DeviceState)this.deviceStateFlow.delegate.getValue()).connection == null ? Screen.WELCOME : Screen.MANAGE);
      Boolean visible = Boolean.TRUE;
      mx8 dialog = this.dialogVisible;
      dialog.l(null, visible);
   }

   /**
    * Trace: reset() lands on WELCOME or MANAGE; with a connection, selectChannel moves to CHANNEL
    * if supported, so channelReturn ends true and a later back on ordinal 7 returns true without
    * navigating. An unsupported channel leaves the home screen and channelReturn false.
    */
   public final void selectActivity(ActionType action, ChannelType channel) {
      this.reset();
      if (((DeviceState)this.deviceStateFlow.delegate.getValue()).connection != null) {
         mx8 activity = this.selectedActivity;
         activity.l(null, action);
         this.selectChannel(channel);
         this.channelReturn = ((Screen)this.screen.delegate.getValue()) == Screen.CHANNEL;
      }

   }

   /**
    * Called first in every handleBack; copy$default rebuilds the current selection from the value
    * 0 and mask 3.
    */
   public final void resetTargetIndex() {
      mx8 target = this.pendingTarget;
      target.l(null, TargetSelection.copy$default((TargetSelection)target.getValue(), 0, false, 3));
   }

   /**
    * Moves to DISCOVERY before any check, so the screen changes even when the login, Bluetooth or
    * connection-state checks return early; a model unknown to FeatureGate ends in
    * Preconditions2.fail.
    */
   public final void startScan() {
      this.isConnecting = false;
      this.navigateTo(Screen.DISCOVERY);
      FeatureState feature = FeatureGate.findByModel((String)this.searchQuery.getValue());
      if (feature != null) {
         ConnectionType connectionType = feature.connectionType;
         WatchSyncController manager = this.deviceManager;
         mx8 stateFlow = manager.mutableStateFlow;
         // Each early exit posts a status message, except the busy-state check below, which
         // returns silently.
         if (!manager.isActiveSession()) {
            manager.setStatusMessage("请先登录后连接手表");
            return;
         }

         String error = manager.getBluetoothError();
         if (error != null) {
            manager.setStatusMessage(error);
            return;
         }

         ConnectionState[] busyStates = new ConnectionState[]{ConnectionState.CONNECTING, ConnectionState.INITIALIZING, ConnectionState.READY};
         if (CollectionUtils.toSet(busyStates).contains(((DeviceState)stateFlow.getValue()).connectionState)) {
            return;
         }

         // The epoch is read after resetSession2, so SyncTask receives the value current after
         // that reset; the launched job is kept in pairingJob.
         manager.resetSession2();
         long epoch = manager.connectionEpoch;
         stateFlow.l(null, DeviceState.copy$default((DeviceState)stateFlow.getValue(), ConnectionState.SCANNING, EmptyListHolder.INSTANCE, null, null, null, false, null, null, false, false,
               null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
               null, null, 268435324));
         manager.pairingJob = CoroutineLauncher.launch(manager.scope, null, null, new SyncTask(manager, connectionType, epoch, null, 12), 3);
         return;
      }

      Preconditions2.fail("Required value was null.");
   }

   /**
    * Ignores metrics the device lacks. With a vital active the command state picks the metric
    * instead of the argument. Leaving ECG calls onPageLeft; leaving BLOOD_PRESSURE, RESPIRATION or
    * TEMPERATURE, or any change when usesHryProtocol holds, finishes the active measurement.
    * Example: current ECG, metric HEART, no vital active: onPageLeft runs, then HEART is stored.
    */
   public final void selectMetric(MeasureKind metric) {
      if (SensorSupport.hasType(metric, (DeviceState)this.deviceStateFlow.delegate.getValue())) {
         mx8 selected = this.selectedMetric;
         MeasureKind current = (MeasureKind)selected.getValue();
         CommandState commandState = ((DeviceState)this.deviceStateFlow.delegate.getValue()).commandState;
         MeasureKind next;
         if (DecodingUtils.isVitalActive(commandState)) {
            next = DecodingUtils.getVitalTypeOrDefault(commandState, current);
         } else {
            next = metric;
         }

         WatchSyncController manager = this.deviceManager;
         if (current == MeasureKind.ECG && next != current) {
            manager.onPageLeft();
         }

         if ((CollectionUtils.toSet(new MeasureKind[]{MeasureKind.BLOOD_PRESSURE, MeasureKind.RESPIRATION, MeasureKind.TEMPERATURE}).contains(current) || SensorSupport.usesHryProtocol((DeviceState)this.deviceStateFlow.delegate.getValue())) && next != current) {
            manager.finishActiveMeasurement();
         }

         selected.l(null, next);
      }

   }

   /**
    * Opens a guide topic only if the current device's guide lists a tutorial with that id; an
    * empty list or no match leaves pendingTarget untouched.
    */
   public final void selectTarget(TopicCategory topic) {
      List items = GuideContent.selectGuide(DeviceCatalog.resolveDevice(((DeviceState)this.deviceStateFlow.delegate.getValue()).deviceModel, ((DeviceState)this.deviceStateFlow.delegate.getValue()).connection, ((DeviceState)this.deviceStateFlow.delegate.getValue()).address)).items;
      if (items == null || !items.isEmpty()) {
         Iterator iterator = items.iterator();

         Object item;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            item = iterator.next();
         } while(((WatchTutorial)item).id != topic);

         TargetSelection selection = new TargetSelection(topic, 6);
         mx8 target = this.pendingTarget;
         target.l(null, selection);
      }
   }

   /**
    * Single entry point for screen changes: teardown is decided from the old screen before the new
    * one is stored. Leaving REMINDERS, or leaving DEVICE_SETTINGS for anything but DEVICE_SETTINGS
    * or REMINDERS, resets the session; leaving MEASUREMENT calls onPageLeft then
    * finishActiveMeasurement. Navigating to the current screen triggers none of these.
    */
   public final void navigateTo(Screen target) {
      if (((Screen)this.screen.delegate.getValue()) == Screen.REMINDERS && target != Screen.REMINDERS) {
         this.deviceManager.resetSession();
      } else if (((Screen)this.screen.delegate.getValue()) == Screen.DEVICE_SETTINGS && !CollectionUtils.toSet(new Screen[]{Screen.DEVICE_SETTINGS, Screen.REMINDERS}).contains(target)) {
         this.deviceManager.resetSession();
      }

      if (((Screen)this.screen.delegate.getValue()) == Screen.MEASUREMENT && target != Screen.MEASUREMENT) {
         this.deviceManager.onPageLeft();
         this.deviceManager.finishActiveMeasurement();
      }

      this.mutableScreen.i(target);
   }

   /**
    * Unsupported channels are ignored. Entering CHANNEL from elsewhere stores the previous screen
    * in dataScreen and clears channelReturn; reselecting while on CHANNEL keeps both.
    */
   public final void selectChannel(ChannelType channel) {
      if (SensorSupport.filterSupported((DeviceState)this.deviceStateFlow.delegate.getValue(), ListFactory.listOf(channel)).contains(channel)) {
         if (((Screen)this.screen.delegate.getValue()) != Screen.CHANNEL) {
            this.dataScreen = (Screen)this.screen.delegate.getValue();
            this.channelReturn = false;
         }

         mx8 channelFlow = this.selectedChannel;
         channelFlow.l(null, channel);
         this.navigateTo(Screen.CHANNEL);
      }

   }

   /**
    * With keepReturn false, or when already on SOURCE_DATA, sourceReturnScreen (read by handleBack
    * on ordinal 13) becomes SOURCES; otherwise it becomes the screen being left.
    */
   public final void openSources(boolean keepReturn) {
      Screen returnScreen;
      if (keepReturn && ((Screen)this.screen.delegate.getValue()) != Screen.SOURCE_DATA) {
         returnScreen = (Screen)this.screen.delegate.getValue();
      } else {
         returnScreen = Screen.SOURCES;
      }

      this.sourceReturnScreen = returnScreen;
      this.navigateTo(Screen.SOURCE_DATA);
   }

   /**
    * Stores the screen being left in sourcesSettingsScreen, read by handleBack on ordinal 12;
    * re-entering SOURCES keeps the earlier value.
    */
   public final void openSourcesSettings() {
      if (((Screen)this.screen.delegate.getValue()) != Screen.SOURCES) {
         this.sourcesSettingsScreen = (Screen)this.screen.delegate.getValue();
      }

      this.navigateTo(Screen.SOURCES);
   }
}
