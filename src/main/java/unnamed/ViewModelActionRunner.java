/*
 * Packs many small UI actions into one Supplier, chosen by opcode, with a target and an argument
 * whose types each case fixes by casting. invoke runs the chosen action and returns Unit, except
 * case 7, which returns parsed samples or an empty list. The recurring shapes are forwarding the
 * argument or one of its fields to a SuspendFunction1 target, growing a visible-count state by a
 * page step capped at a list size, and driving navigation or sync steps on
 * DeviceNavigationViewModel and WatchSyncController.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ViewModelActionRunner implements Supplier {
    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * Opcodes 0 to 28 pick a case; any other value runs the default, which forwards a MetricRow's
     * value.
     */
    public ViewModelActionRunner(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                SleepRecordInfo sleepRecordInfo = (SleepRecordInfo) this.target;
                MutableIntState mutableIntState = (MutableIntState) this.argument;
                // Page step: adds 20 to the shown count and caps it at the list size, e.g. 35
                // shown with 47 items gives 47, which then stays at 47 on later calls.
                int intValue = mutableIntState.getIntValue() + 20;
                int size = sleepRecordInfo.items.size();
                if (intValue > size) {
                    intValue = size;
                }
                mutableIntState.setIntValue(intValue);
                return Unit.INSTANCE;
            case 1:
                ((SuspendFunction1) this.target).invoke(this.argument);
                return Unit.INSTANCE;
            case 2:
                ((SuspendFunction1) this.target).invoke((MetricKind) this.argument);
                return Unit.INSTANCE;
            case 3:
                WatchSyncController watchSyncController = (WatchSyncController) this.target;
                WatchCommandRun watchCommandRun = (WatchCommandRun) this.argument;
                // Does not run the command here but posts a SyncTask with opcode 5 to the
                // controller's main handler, so it runs later on that handler's thread.
                watchSyncController.mainHandler.post(new SyncTask(5, watchSyncController, watchCommandRun));
                return Unit.INSTANCE;
            case 4:
                ((SuspendFunction1) this.target).invoke(((RecordItem) this.argument).value);
                return Unit.INSTANCE;
            case 5:
                DetailSection detailSection = (DetailSection) this.target;
                MutableIntState mutableIntState2 = (MutableIntState) this.argument;
                // Same capped step of 20 as opcode 0, over the section's items.
                int intValue2 = mutableIntState2.getIntValue() + 20;
                int size2 = detailSection.items.size();
                if (intValue2 > size2) {
                    intValue2 = size2;
                }
                mutableIntState2.setIntValue(intValue2);
                return Unit.INSTANCE;
            case 6:
                ((SuspendFunction1) this.target).invoke((DeviceSetting) this.argument);
                return Unit.INSTANCE;
            case 7:
                FlowSource flowSource = (FlowSource) this.target;
                String str = (String) this.argument;
                WatchPacket watchPacket = flowSource.scope;
                try {
                    // Passes 5000 as the parser's third argument; a RuntimeException yields the
                    // empty list instead of propagating, while errors still propagate.
                    return HealthSampleParser.parseSamples(watchPacket, str, 5000);
                } catch (RuntimeException e) {
                    return EmptyList.INSTANCE;
                }
            case 8:
                ((SuspendFunction1) this.target).invoke((MeasureKind) this.argument);
                return Unit.INSTANCE;
            case 9:
                ((SuspendFunction1) this.target).invoke(((FeatureState) this.argument).value);
                return Unit.INSTANCE;
            case 10:
                List list = (List) this.target;
                MutableIntState mutableIntState3 = (MutableIntState) this.argument;
                // Same capped step of 20, sized by the target list itself.
                int intValue3 = mutableIntState3.getIntValue() + 20;
                int size3 = list.size();
                if (intValue3 > size3) {
                    intValue3 = size3;
                }
                mutableIntState3.setIntValue(intValue3);
                return Unit.INSTANCE;
            case 11:
                Provenance provenance = (Provenance) this.target;
                MutableIntState mutableIntState4 = (MutableIntState) this.argument;
                int intValue4 = mutableIntState4.getIntValue() + 20;
                // The provenance items field is cast to List before its size caps the step of 20.
                int size4 = ((List) provenance.items).size();
                if (intValue4 > size4) {
                    intValue4 = size4;
                }
                mutableIntState4.setIntValue(intValue4);
                return Unit.INSTANCE;
            case 12:
                SessionMetric sessionMetric = (SessionMetric) this.target;
                MutableIntState mutableIntState5 = (MutableIntState) this.argument;
                // Uses a step of 6 instead of 20, e.g. 3 shown of 10 becomes 9 and then 10.
                int intValue5 = mutableIntState5.getIntValue() + 6;
                int size5 = ((List) sessionMetric.target).size();
                if (intValue5 > size5) {
                    intValue5 = size5;
                }
                mutableIntState5.setIntValue(intValue5);
                return Unit.INSTANCE;
            case 13:
                CalendarSleep calendarSleep = (CalendarSleep) this.target;
                MutableIntState mutableIntState6 = (MutableIntState) this.argument;
                // Same capped step of 20, over the sleep segments.
                int intValue6 = mutableIntState6.getIntValue() + 20;
                int size6 = calendarSleep.segments.size();
                if (intValue6 > size6) {
                    intValue6 = size6;
                }
                mutableIntState6.setIntValue(intValue6);
                return Unit.INSTANCE;
            case 14:
                ((SuspendFunction1) this.target).invoke(((ObservationStateCopy) this.argument).snapshot);
                return Unit.INSTANCE;
            case 15:
                ((SuspendFunction1) this.target).invoke(((ProgressState) this.argument).state);
                return Unit.INSTANCE;
            case 16:
                ((SuspendFunction1) this.target).invoke((ObjectAction) this.argument);
                return Unit.INSTANCE;
            case 17:
                ((SuspendFunction1) this.target).invoke((Boolean) this.argument);
                return Unit.INSTANCE;
            case 18:
                ((SuspendFunction1) this.target).invoke((AlertType) this.argument);
                return Unit.INSTANCE;
            case 19:
                DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) this.target;
                String str2 = (String) this.argument;
                // Starts a scan with autoConnect set only when the screen is WELCOME, the search
                // query equals the given string and busy is true; any other combination makes the
                // call a no-op.
                if (deviceNavigationViewModel.screen.delegate.getValue() == Screen.WELCOME && Objects2.nullSafeEquals(deviceNavigationViewModel.searchQuery.getValue(), str2) && ((Boolean) deviceNavigationViewModel.busy.getValue()).booleanValue()) {
                    deviceNavigationViewModel.autoConnect = true;
                    deviceNavigationViewModel.startScan();
                }
                return Unit.INSTANCE;
            case 20:
                ((SuspendFunction1) this.target).invoke(((WatchTutorial) this.argument).id);
                return Unit.INSTANCE;
            case 21:
                WatchSyncController watchSyncController2 = (WatchSyncController) this.target;
                MutableState mutableState = (MutableState) this.argument;
                // Submits a null request first, then sets the state to false.
                watchSyncController2.submitRequest(null);
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                DeviceNavigationViewModel deviceNavigationViewModel2 = (DeviceNavigationViewModel) this.target;
                ActionType actionType = (ActionType) this.argument;
                actionType.getClass();
                // Saves the current screen as the alternate return target before navigating to
                // DATA, so the later navigation does not overwrite what is saved.
                deviceNavigationViewModel2.alternateReturnScreen = (Screen) deviceNavigationViewModel2.screen.delegate.getValue();
                mx8 mutableStateFlow = deviceNavigationViewModel2.selectedActivity;
                mutableStateFlow.getClass();
                mutableStateFlow.compareAndSet(null, actionType);
                deviceNavigationViewModel2.navigateTo(Screen.DATA);
                return Unit.INSTANCE;
            case 23:
                ((DeviceNavigationViewModel) this.target).selectChannel((AzState) this.argument);
                return Unit.INSTANCE;
            case 24:
                QuotaViewModel quotaViewModel = (QuotaViewModel) this.target;
                DeviceNavigationViewModel deviceNavigationViewModel3 = (DeviceNavigationViewModel) this.argument;
                // Refreshes the quota first, then goes home and navigates back from details, in
                // that order.
                quotaViewModel.refresh();
                deviceNavigationViewModel3.goHome();
                deviceNavigationViewModel3.navigateBackFromDetails();
                return Unit.INSTANCE;
            case 25:
                HealthArchiveViewModel healthArchiveViewModel = (HealthArchiveViewModel) this.target;
                DeviceNavigationViewModel deviceNavigationViewModel4 = (DeviceNavigationViewModel) this.argument;
                // Refreshes the identity before opening the guide.
                healthArchiveViewModel.refreshIdentity();
                deviceNavigationViewModel4.openGuide();
                return Unit.INSTANCE;
            case 26:
                ((SuspendFunction1) this.target).invoke(((ArchiveInfo) this.argument).a);
                return Unit.INSTANCE;
            case 27:
                ArchiveSummary archiveSummary = (ArchiveSummary) this.target;
                MutableIntState mutableIntState7 = (MutableIntState) this.argument;
                // Same capped step of 20, over the archive summary's entries.
                int intValue7 = mutableIntState7.getIntValue() + 20;
                int size7 = archiveSummary.entries.size();
                if (intValue7 > size7) {
                    intValue7 = size7;
                }
                mutableIntState7.setIntValue(intValue7);
                return Unit.INSTANCE;
            case 28:
                ((SuspendFunction1) this.target).invoke((DeviceFlag) this.argument);
                return Unit.INSTANCE;
            default:
                ((SuspendFunction1) this.target).invoke(((MetricRow) this.argument).value);
                return Unit.INSTANCE;
        }
    }
}
