/*
 * Turns a one-argument call to g into the body of one of several bound members, chosen by the
 * variant fixed at construction. Each constructor passes FunctionRef a receiver, a member name and
 * a JVM signature (most from the static lookup helpers below) and stores the same variant that g
 * later switches on. g reads the inherited receiver field back and casts it to the class that
 * variant expects. Most branches read an mx8 state holder with getValue and publish a changed copy
 * with l(null, ...). Some branches also launch coroutine jobs and keep their handles on the
 * receiver, where a later call tests them with c() or passes the old one to a(null) before
 * starting another.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;

public final class ActionRefAdapter extends FunctionRef implements nx2 {
    // Selects which bound member this reference stands for.
    public final int variant;

    /**
     * Builds the fine-setting references on WatchSyncController.class: workflowMethod maps 14 to
     * updateHryFineSetting and every other value to editHryFineSetting, which suits variant 13.
     */
    public ActionRefAdapter(int i, Object obj) {
        super(1, 0, WatchSyncController.class, obj, workflowMethod(i), workflowSignature(i));
        this.variant = i;
    }

    /**
     * Takes the class, name and signature from the caller instead of a lookup helper, so the
     * caller must pick a variant that matches the receiver; g casts the receiver by variant alone.
     */
    public ActionRefAdapter(int arity, Object receiver, Class cls, String name, String signature, int flags, int variant) {
        super(arity, flags, cls, receiver, name, signature);
        this.variant = variant;
    }

    /**
     * controllerMethod gives updateInflatedProfileDraft$app for 2, waveformArchiveSource for 7 and
     * confirmReminder for any other value, which is the member that variant 0 runs.
     */
    public ActionRefAdapter(WatchSyncController watchSyncController, int i) {
        super(1, 0, WatchSyncController.class, watchSyncController, controllerMethod(i), controllerSignature(i));
        this.variant = i;
    }

    /**
     * viewModelMethod names members for 3 to 10 and returns selectMeasurement$app for any other
     * value, which matches the body of g's case 1.
     */
    public ActionRefAdapter(DeviceNavigationViewModel deviceNavigationViewModel, int i) {
        super(1, 0, DeviceNavigationViewModel.class, deviceNavigationViewModel, viewModelMethod(i), viewModelSignature(i));
        this.variant = i;
    }

    /**
     * Fixed to variant 11, the openDetail branch that loads a record into QuotaViewModel's
     * uiState.
     */
    public ActionRefAdapter(QuotaViewModel quotaViewModel) {
        super(1, 0, QuotaViewModel.class, quotaViewModel, "openDetail", "openDetail(Ljava/lang/String;)V");
        this.variant = 11;
    }

    /**
     * Fixed to variant 12, the openDetail branch that works on HealthArchiveViewModel's uiState.
     */
    public ActionRefAdapter(HealthArchiveViewModel healthArchiveViewModel) {
        super(1, 0, HealthArchiveViewModel.class, healthArchiveViewModel, "openDetail", "openDetail(Ljava/lang/String;)V");
        this.variant = 12;
    }

    /**
     * Casts obj and b according to variant and returns Unit.INSTANCE for actions. Variants 7 and 15 and
     * above return the called member's result instead. A receiver of the wrong type for the
     * variant throws ClassCastException.
     */
    @Override
    public final Object g(Object obj) {
        // Each case casts this.receiver again to the type it expects. Cases 0, 13 and 14 leave the
        // switch by break and reach the final return. Every other case returns directly.
        switch (this.variant) {
            case 0:
                // Case 0 changes nothing unless the argument is true and the current read stage is
                // CONFIRM.
                boolean confirmed = ((Boolean) obj).booleanValue();
                WatchSyncController watchSyncController = (WatchSyncController) this.receiver;
                mx8 mutableStateFlow = watchSyncController.stateFlow;
                ReadState readState = ((WatchSyncState) mutableStateFlow.getValue()).readState;
                if (confirmed && readState.stage == ReadStage.CONFIRM) {
                    sj4 confirmJob = watchSyncController.confirmJob;
                    // Continues only when no confirm job is recorded or c() is false on it, and
                    // isBusy$app is false; otherwise the call falls through with no change.
                    if ((confirmJob == null || !confirmJob.c()) && !watchSyncController.isBusy$app()) {
                        // A non-null reason from getEditDisabledReason becomes the status message
                        // and ends the confirm.
                        String editDisabledReason = watchSyncController.getEditDisabledReason();
                        if (editDisabledReason != null) {
                            watchSyncController.setStatusMessage(editDisabledReason);
                            break;
                        } else {
                            // If activeGatt or activeGattSession is null, the case exits with no
                            // message. Only a present pair that fails the same-session or support
                            // check reaches resetSession below.
                            GattRequest gattRequest = watchSyncController.activeGatt;
                            if (gattRequest != null) {
                                GattSession gattSession = watchSyncController.activeGattSession;
                                if (gattSession != null) {
                                    if (watchSyncController.isSameDeviceSession()) {
                                        AlertType alertType = (AlertType) gattRequest.payload;
                                        ReadRequest readRequest = ((WatchSyncState) mutableStateFlow.getValue()).readRequest;
                                        Map map = readRequest != null ? readRequest.attributes : null;
                                        // A missing readRequest or a null attributes map falls
                                        // back to ic2.a. The third argument to deviceSupport tells
                                        // it whether a readRequest exists at all.
                                        if (map == null) {
                                            map = ic2.a;
                                        }
                                        if (WatchConfigUtils.deviceSupport(alertType, map, ((WatchSyncState) mutableStateFlow.getValue()).readRequest != null).supported) {
                                            // The stage is moved to PREFLIGHT and confirmJob is
                                            // set before the watcher runs, so a repeat call finds
                                            // a stage other than CONFIRM and is ignored. The
                                            // watcher receives the connectionEpoch value read
                                            // here, at confirm time.
                                            long epoch = watchSyncController.connectionEpoch;
                                            mutableStateFlow.l(null, WatchSyncState.copy((WatchSyncState) mutableStateFlow.getValue(), null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, ReadState.copy(readState, ReadStage.PREFLIGHT, null, null, null, null, null, null, 2045), null, null, null, false, null, null, 266338175));
                                            watchSyncController.confirmJob = CoroutineLauncher.launch(watchSyncController.scope, null, null, new ConnectionStateWatcher(gattSession, gattRequest, watchSyncController, epoch, null), 3);
                                            break;
                                        }
                                    }
                                    // Reached when the session is no longer the same device or
                                    // deviceSupport reports the alert type unsupported. The
                                    // session is reset before the user is asked to re-check and
                                    // resend.
                                    watchSyncController.resetSession();
                                    watchSyncController.setStatusMessage("连接条件已变化，请重新核对后再发送。");
                                    break;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                WatchMeasurementType measurementType = (WatchMeasurementType) obj;
                // getClass() on the argument throws NullPointerException for a null value before
                // the receiver is used; the later cases use the same pattern.
                measurementType.getClass();
                ((DeviceNavigationViewModel) this.receiver).selectMeasurement(measurementType);
                return Unit.INSTANCE;
            case 2:
                WatchInflatedProfileDraft draft = (WatchInflatedProfileDraft) obj;
                draft.getClass();
                WatchSyncController watchSyncController2 = (WatchSyncController) this.receiver;
                watchSyncController2.getClass();
                mx8 mutableStateFlow2 = watchSyncController2.recordState;
                // Case 2 applies the draft only when the record state already has details;
                // otherwise the call changes nothing.
                if (((WatchInflatedProfileState) mutableStateFlow2.getValue()).details != null) {
                    mutableStateFlow2.l(null, WatchInflatedProfileState.withDetails((WatchInflatedProfileState) mutableStateFlow2.getValue(), draft));
                }
                return Unit.INSTANCE;
            case 3:
                WatchChannel channel = (WatchChannel) obj;
                channel.getClass();
                ((DeviceNavigationViewModel) this.receiver).showChannel(channel);
                return Unit.INSTANCE;
            case 4:
                // Accepts any Number and truncates it with intValue, e.g. 2.7 becomes step 2.
                int intValue = ((Number) obj).intValue();
                ((DeviceNavigationViewModel) this.receiver).tutorialStep(intValue);
                return Unit.INSTANCE;
            case 5:
                String value = (String) obj;
                value.getClass();
                DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) this.receiver;
                mx8 mutableStateFlow3 = deviceNavigationViewModel.searchQuery;
                // A value that FeatureGate.find cannot resolve goes to Errors.illegalState, and
                // null is returned instead of Unit.INSTANCE.
                if (FeatureGate.find(value) != null) {
                    // The query changes only on the WELCOME screen and only when Intrinsics.areEqual(current,
                    // value) is false. A change also clears busy and turns autoConnect off.
                    if (deviceNavigationViewModel.screen.delegate.getValue() == Screen.WELCOME && !Intrinsics.areEqual(mutableStateFlow3.getValue(), value)) {
                        mutableStateFlow3.l(null, value);
                        mx8 mutableStateFlow4 = deviceNavigationViewModel.busy;
                        Boolean bool = Boolean.FALSE;
                        mutableStateFlow4.getClass();
                        mutableStateFlow4.l(null, bool);
                        deviceNavigationViewModel.autoConnect = false;
                    }
                    return Unit.INSTANCE;
                }
                Errors.illegalState("Required value was null.");
                return null;
            case 6:
                WatchTutorialId tutorialId = (WatchTutorialId) obj;
                tutorialId.getClass();
                ((DeviceNavigationViewModel) this.receiver).selectTutorial(tutorialId);
                return Unit.INSTANCE;
            case 7:
                // The Continuation is passed through, and the member's own Object result is
                // returned as is, not replaced by Unit.INSTANCE.
                return ((WatchSyncController) this.receiver).waveformArchiveSource((Continuation) obj);
            case 8:
                boolean startArchive = ((Boolean) obj).booleanValue();
                DeviceNavigationViewModel deviceNavigationViewModel2 = (DeviceNavigationViewModel) this.receiver;
                // Case 8 acts only on the REALTIME screen with a true argument and a controller
                // that is active, connected, READY and sessionReady. Any failed check returns
                // Unit.INSTANCE with no change.
                if (deviceNavigationViewModel2.screen.delegate.getValue() == Screen.REALTIME) {
                    WatchSyncController watchSyncController3 = deviceNavigationViewModel2.deviceManager;
                    mx8 mutableStateFlow5 = watchSyncController3.stateFlow;
                    if (startArchive && watchSyncController3.isActiveSession() && watchSyncController3.connected && ((WatchSyncState) mutableStateFlow5.getValue()).connectionState == WatchConnectionState.READY && ((WatchSyncState) mutableStateFlow5.getValue()).sessionReady) {
                        RecordingSyncManager eventTracker = watchSyncController3.eventTracker;
                        if (eventTracker != null) {
                            sl1 scope = eventTracker.scope;
                            h49 idGenerator = eventTracker.idGenerator;
                            mx8 mutableStateFlow6 = eventTracker.stateFlow;
                            ReminderState value3 = eventTracker.activeSession;
                            // A stream starts only when a session exists and no stream is active.
                            // The state must not be loading and canStart must hold. The session
                            // must be disabled, have a repeatRule, and its owner's
                            // WorkerCheckTask.call() must return true.
                            if (value3 != null && eventTracker.activeStream == null && !((ObservationStateCopy) mutableStateFlow6.getValue()).isLoading && ((ObservationStateCopy) mutableStateFlow6.getValue()).canStart && !value3.isEnabled && value3.repeatRule != null && ((Boolean) ((WorkerCheckTask) value3.owner.service).call()).booleanValue()) {
                                // Two ids are drawn in turn from the same generator, so they come
                                // from consecutive calls to a().
                                String firstId = (String) idGenerator.a();
                                String secondId = (String) idGenerator.a();
                                // The deadline is the elapsed clock reading plus 60000000000, e.g.
                                // a reading of 5000000000 gives 65000000000.
                                long deadline = 60000000000L + ((Number) eventTracker.elapsedClock.a()).longValue();
                                SyncTask observationStream = new SyncTask(value3, firstId, secondId, deadline);
                                // activeStream is set before the state update and the jobs, so a
                                // repeat call during setup fails the activeStream == null check.
                                eventTracker.activeStream = observationStream;
                                mutableStateFlow6.l(null, ObservationStateCopy.copy((ObservationStateCopy) mutableStateFlow6.getValue(), null, "正在建立有限归档窗口；不会启动手表测量", 0, 0, 0, 0, false, null, true, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1073512573));
                                // Two ConnectionWatchdog jobs start on the tracker's scope, told
                                // apart by their last argument, 0 or 1. They are stored as
                                // startMark and endMark before scheduleStream runs.
                                observationStream.startMark = CoroutineLauncher.launch(scope, null, null, new ConnectionWatchdog(eventTracker, observationStream, null, 0), 3);
                                observationStream.endMark = CoroutineLauncher.launch(scope, null, null, new ConnectionWatchdog(eventTracker, observationStream, null, 1), 3);
                                eventTracker.scheduleStream(observationStream, true);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 9:
                String name = (String) obj;
                DeviceNavigationViewModel deviceNavigationViewModel3 = (DeviceNavigationViewModel) this.receiver;
                // Case 9 uses the same screen and connection gate as case 8 but takes a name
                // instead of a boolean.
                if (deviceNavigationViewModel3.screen.delegate.getValue() == Screen.REALTIME) {
                    WatchSyncController watchSyncController4 = deviceNavigationViewModel3.deviceManager;
                    mx8 mutableStateFlow7 = watchSyncController4.stateFlow;
                    if (watchSyncController4.isActiveSession() && watchSyncController4.connected && ((WatchSyncState) mutableStateFlow7.getValue()).connectionState == WatchConnectionState.READY && ((WatchSyncState) mutableStateFlow7.getValue()).sessionReady) {
                        RecordingSyncManager eventTracker2 = watchSyncController4.eventTracker;
                        if (eventTracker2 != null) {
                            mx8 mutableStateFlow8 = eventTracker2.stateFlow;
                            List records;
                            // A null name takes the EmptyList.INSTANCE fallback. A non-null name must equal
                            // selectedKey and find a pendingKey, else the call returns without
                            // appending.
                            if (name == null) {
                                records = EmptyList.INSTANCE;
                            } else {
                                if (!name.equals(((ObservationStateCopy) mutableStateFlow8.getValue()).selectedKey)) {
                                    return Unit.INSTANCE;
                                }
                                List pendingOffsets = eventTracker2.pendingOffsets;
                                String pendingKey = ((ObservationStateCopy) mutableStateFlow8.getValue()).pendingKey;
                                if (pendingKey == null) {
                                    return Unit.INSTANCE;
                                }
                                // CollectionsKt.plus returns a new list with pendingKey after the
                                // offsets, e.g. [a, b] plus c gives [a, b, c]. pendingOffsets
                                // itself is not changed.
                                records = CollectionsKt.plus(pendingOffsets, pendingKey);
                            }
                            eventTracker2.appendRecords(name, records);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 10:
                boolean enableContent = ((Boolean) obj).booleanValue();
                DeviceNavigationViewModel deviceNavigationViewModel4 = (DeviceNavigationViewModel) this.receiver;
                // Case 10 is gated on the ALERT_SAVE screen instead of REALTIME, and also needs a
                // true argument and the same connection checks.
                if (deviceNavigationViewModel4.screen.delegate.getValue() == Screen.ALERT_SAVE) {
                    WatchSyncController watchSyncController5 = deviceNavigationViewModel4.deviceManager;
                    mx8 mutableStateFlow9 = watchSyncController5.stateFlow;
                    if (enableContent && watchSyncController5.isActiveSession() && watchSyncController5.connected && ((WatchSyncState) mutableStateFlow9.getValue()).connectionState == WatchConnectionState.READY && ((WatchSyncState) mutableStateFlow9.getValue()).sessionReady) {
                        RecordingSyncManager eventTracker3 = watchSyncController5.eventTracker;
                        if (eventTracker3 != null) {
                            mx8 mutableStateFlow10 = eventTracker3.stateFlow;
                            ReminderState value6 = eventTracker3.activeSession;
                            if (value6 != null) {
                                SleepDataResult sleepDataResult = value6.repeatRule;
                                // Unlike case 8, this gate does not look at isLoading or
                                // activeStream.
                                if (sleepDataResult != null && !value6.isEnabled && ((Boolean) ((WorkerCheckTask) value6.owner.service).call()).booleanValue() && ((ObservationStateCopy) mutableStateFlow10.getValue()).canStart) {
                                    // The repeatRule and the current clock reading are stored
                                    // together in a fresh MemoryCache, which becomes the session's
                                    // schedule before the state is republished.
                                    long longValue = ((Number) eventTracker3.elapsedClock.a()).longValue();
                                    sleepDataResult.getClass();
                                    MemoryCache memoryCache = new MemoryCache();
                                    memoryCache.value = sleepDataResult;
                                    memoryCache.expiresAt = longValue;
                                    value6.schedule = memoryCache;
                                    mutableStateFlow10.l(null, ObservationStateCopy.copy((ObservationStateCopy) mutableStateFlow10.getValue(), null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, true, null, null, false, 0, null, null, false, null, 1073217535));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 11:
                String recordId = (String) obj;
                recordId.getClass();
                QuotaViewModel quotaViewModel = (QuotaViewModel) this.receiver;
                mx8 mutableStateFlow11 = quotaViewModel.uiState;
                // Case 11 runs refreshIfChanged first, then increments the sequence, e.g. 4
                // becomes 5. The new value is both stored and handed to the new
                // ArchiveRecordRestorer.
                quotaViewModel.refreshIfChanged();
                long sequence = quotaViewModel.sequence + 1;
                quotaViewModel.sequence = sequence;
                sj4 previousLoadJob = quotaViewModel.loadJob;
                // Any previous load job is passed to a(null) before the new job replaces it in
                // loadJob.
                if (previousLoadJob != null) {
                    previousLoadJob.a(null);
                }
                WatchArchiveDetailState watchArchiveDetailState = ((WatchArchiveState) mutableStateFlow11.getValue()).detailState;
                // The existing detail is kept only when the current detail state has the same
                // archive id. The LOADING state then carries it with true; otherwise it starts
                // with null and false.
                SleepRecordInfo sleepRecordInfo = (watchArchiveDetailState == null || !Intrinsics.areEqual(watchArchiveDetailState.archiveId, recordId)) ? null : watchArchiveDetailState.detail;
                mutableStateFlow11.l(null, WatchArchiveState.copy((WatchArchiveState) mutableStateFlow11.getValue(), null, null, null, false, false, false, null, new WatchArchiveDetailState(recordId, LoadState.LOADING, sleepRecordInfo, sleepRecordInfo != null, null, 16), false, 383));
                quotaViewModel.loadJob = CoroutineLauncher.launch(jdc.e(quotaViewModel), null, null, new ArchiveRecordRestorer(quotaViewModel, sequence, recordId, null, 5), 3);
                return Unit.INSTANCE;
            case 12:
                String recordId2 = (String) obj;
                recordId2.getClass();
                HealthArchiveViewModel healthArchiveViewModel = (HealthArchiveViewModel) this.receiver;
                mx8 mutableStateFlow12 = healthArchiveViewModel.uiState;
                // Case 12 follows the same steps as case 11, but uses revision as the counter,
                // retryJob as the job slot, and compares the detail's title with the id.
                healthArchiveViewModel.onIdentityChanged();
                long revision = healthArchiveViewModel.revision + 1;
                healthArchiveViewModel.revision = revision;
                sj4 previousRetryJob = healthArchiveViewModel.retryJob;
                if (previousRetryJob != null) {
                    previousRetryJob.a(null);
                }
                ArchiveDetailState archiveDetailState = ((HeartArchiveState) mutableStateFlow12.getValue()).detailState;
                HeartRecordItem heartRecordItem = (archiveDetailState == null || !Intrinsics.areEqual(archiveDetailState.title, recordId2)) ? null : archiveDetailState.source;
                mutableStateFlow12.l(null, HeartArchiveState.copy((HeartArchiveState) mutableStateFlow12.getValue(), null, null, null, false, false, false, null, new ArchiveDetailState(recordId2, LoadState.LOADING, heartRecordItem, heartRecordItem != null, null, 16), false, 383));
                healthArchiveViewModel.retryJob = CoroutineLauncher.launch(jdc.e(healthArchiveViewModel), null, null, new ArchiveRecordRestorer(healthArchiveViewModel, revision, recordId2, null, 7), 3);
                return Unit.INSTANCE;
            case 13:
                HryFineSettingKind kind = (HryFineSettingKind) obj;
                kind.getClass();
                WatchSyncController watchSyncController6 = (WatchSyncController) this.receiver;
                mx8 mutableStateFlow13 = watchSyncController6.stateFlow;
                // Case 13 does nothing while isBusy$app is true, or while an editJob is recorded
                // and c() is true on it.
                if (!watchSyncController6.isBusy$app()) {
                    sj4 editJob = watchSyncController6.editJob;
                    if (editJob == null || !editJob.c()) {
                        // A block reason for this kind is checked first and, when present, becomes
                        // the status message.
                        String editBlockReason = watchSyncController6.getEditBlockReason(kind);
                        if (editBlockReason != null) {
                            watchSyncController6.setStatusMessage(editBlockReason);
                            break;
                        } else {
                            // Without a ready record in the current state, the user is asked to
                            // read the settings first.
                            SessionResult sessionResult = WatchStatusFormatter.findReadyRecord((WatchSyncState) mutableStateFlow13.getValue());
                            if (sessionResult == null) {
                                watchSyncController6.setStatusMessage("请先读取当前设置。");
                                break;
                            } else {
                                String str = watchSyncController6.userId;
                                // A null userId leaves the switch with no message and no state
                                // change.
                                if (str != null) {
                                    long activeRequestId = watchSyncController6.activeRequestId;
                                    long connectionEpoch = watchSyncController6.connectionEpoch;
                                    String address = ((WatchSyncState) mutableStateFlow13.getValue()).address;
                                    PendingGrant editSession = new PendingGrant(str, activeRequestId, connectionEpoch, address, sessionResult);
                                    // The new PendingGrant is stored before isHrvFineReady checks
                                    // it. Both failure paths clear it again, so activeSession
                                    // stays set only when the EDITING state is published.
                                    watchSyncController6.activeSession = editSession;
                                    if (!watchSyncController6.isHrvFineReady(editSession)) {
                                        watchSyncController6.activeSession = null;
                                        watchSyncController6.setStatusMessage("连接已变化，请重新读取设置。");
                                        break;
                                    } else {
                                        HryFineSettingValue fineSettingValue = SettingsSnapshot.createSetting(sessionResult, kind);
                                        if (fineSettingValue != null) {
                                            WatchSyncState value7 = (WatchSyncState) mutableStateFlow13.getValue();
                                            // The fine-settings state starts as EDITING, with the
                                            // created value passed as both its first and second
                                            // value.
                                            mutableStateFlow13.l(null, WatchSyncState.copy(value7, null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, new FineSettingsState(SetStatus.EDITING, fineSettingValue, fineSettingValue, null, 24), null, null, null, null, false, null, null, 267386751));
                                            break;
                                        } else {
                                            watchSyncController6.activeSession = null;
                                            watchSyncController6.setStatusMessage("本次读回不完整，暂不能修改此项。");
                                            break;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 14:
                HryFineSettingValue settings = (HryFineSettingValue) obj;
                settings.getClass();
                WatchSyncController watchSyncController7 = (WatchSyncController) this.receiver;
                watchSyncController7.getClass();
                mx8 mutableStateFlow14 = watchSyncController7.stateFlow;
                FineSettingsState fineSettingsState = ((WatchSyncState) mutableStateFlow14.getValue()).fineSettings;
                PendingGrant activeSession = watchSyncController7.activeSession;
                // Case 14 applies only with an active grant and a pending change in EDITING state.
                // The settings fields must match by ==, and isHrvFineReady must still accept the
                // grant; otherwise the update is ignored.
                if (activeSession != null) {
                    HryFineSettingValue fineSettingValue2 = fineSettingsState.pendingChange;
                    if (fineSettingValue2 != null && fineSettingsState.state == SetStatus.EDITING && fineSettingValue2.settings == settings.settings) {
                        if (watchSyncController7.isHrvFineReady(activeSession)) {
                            // The new settings and validateChange(pending, new) are passed to
                            // FineSettingsState.copy, and the result is published inside a copy of
                            // the whole state.
                            mutableStateFlow14.l(null, WatchSyncState.copy((WatchSyncState) mutableStateFlow14.getValue(), null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, FineSettingsState.copy(fineSettingsState, null, settings, MeasurementSettingsValidator.validateChange(fineSettingValue2, settings), 11), null, null, null, null, false, null, null, 267386879));
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 15:
                // Cases 15, 16 and default run the same code: the argument is widened to double
                // and the static UnitConverter.convert result is returned. The cast still fails
                // for a receiver of another type.
                double value8 = ((Number) obj).doubleValue();
                ((UnitConverter) this.receiver).getClass();
                return UnitConverter.convert(value8);
            case 16:
                double value9 = ((Number) obj).doubleValue();
                ((UnitConverter) this.receiver).getClass();
                return UnitConverter.convert(value9);
            default:
                double value10 = ((Number) obj).doubleValue();
                ((UnitConverter) this.receiver).getClass();
                return UnitConverter.convert(value10);
        }
        // Reached only through the break statements in cases 0, 13 and 14.
        return Unit.INSTANCE;
    }

    /**
     * Maps a DeviceNavigationViewModel variant to the member name given to FunctionRef. Variant 7
     * shares the default, selectMeasurement$app, which is also the name used for variant 1.
     */
    private static String viewModelMethod(int i) {
        switch (i) {
            case 3:
                return "showChannel";
            case 4:
                return "tutorialStep$app";
            case 5:
                return "selectConnectionModel";
            case 6:
                return "selectTutorial$app";
            case 7:
            default:
                return "selectMeasurement$app";
            case 8:
                return "startObservationArchive";
            case 9:
                return "inspectObservationRecovery";
            case 10:
                return "enableAlertContent";
        }
    }

    /**
     * Must stay in step with viewModelMethod: each case returns the descriptor of the member that
     * viewModelMethod names for the same variant.
     */
    private static String viewModelSignature(int i) {
        switch (i) {
            case 3:
                return "showChannel(Lcom/obvato/android/watch/WatchChannel;)V";
            case 4:
                return "tutorialStep$app(I)V";
            case 5:
                return "selectConnectionModel(Ljava/lang/String;)V";
            case 6:
                return "selectTutorial$app(Lcom/obvato/android/watch/WatchTutorialId;)V";
            case 7:
            default:
                return "selectMeasurement$app(Lcom/obvato/android/watch/WatchMeasurementType;)V";
            case 8:
                return "startObservationArchive(Z)V";
            case 9:
                return "inspectObservationRecovery(Ljava/lang/String;)V";
            case 10:
                return "enableAlertContent(Z)V";
        }
    }

    /**
     * Variants 3 to 6 share the default, confirmReminder, with variant 0.
     */
    private static String controllerMethod(int i) {
        switch (i) {
            case 2:
                return "updateInflatedProfileDraft$app";
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                return "confirmReminder";
            case 7:
                return "waveformArchiveSource";
        }
    }

    /**
     * Kept in step with controllerMethod so each name comes with its matching descriptor.
     */
    private static String controllerSignature(int i) {
        switch (i) {
            case 2:
                return "updateInflatedProfileDraft$app(Lcom/obvato/android/watch/WatchInflatedProfileDraft;)V";
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                return "confirmReminder(Z)V";
            case 7:
                return "waveformArchiveSource(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        }
    }

    /**
     * Only 14 differs; 13 and any other value get editHryFineSetting.
     */
    private static String workflowMethod(int i) {
        switch (i) {
            case 14:
                return "updateHryFineSetting";
            default:
                return "editHryFineSetting";
        }
    }

    /**
     * Paired with workflowMethod, so 14 gets the updateHryFineSetting descriptor and every other
     * value gets editHryFineSetting's.
     */
    private static String workflowSignature(int i) {
        switch (i) {
            case 14:
                return "updateHryFineSetting(Lcom/obvato/android/watch/HryFineSettingValue;)V";
            default:
                return "editHryFineSetting(Lcom/obvato/android/watch/HryFineSettingKind;)V";
        }
    }
}
