/*
 * Turns one-argument calls into actions on a bound receiver, choosing the action by the integer
 * index given at construction and dispatching on it in g. Each constructor passes FunctionRef an
 * arity of 1, the receiver's class, the receiver, and a method name and JVM descriptor looked up
 * from the same index. Indexes 4 to 25 cast the receiver to DataStore, 26 to 29 to
 * WatchSyncController, 3 to ArchiveViewModel, and 0 to 2 call SummaryMapper or ReferenceMapper
 * methods. Most DataStore branches check the page, lock and load state of the current
 * WatchDataUiState, then pass a WatchDataUiState.copy result to state.l. Branches 0 to 2 return
 * the mapper's result; all others return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The receiver read in g and the two helpers is inherited from FunctionRef, so the index and the
 * receiver type must agree, or the cast in the chosen branch throws ClassCastException.
 */
public final class ActionDispatcher10 extends FunctionRef implements nx2 {
    /**
     * Picks the branch of g. Each constructor sets it once and nothing reassigns it, so one
     * instance always performs the same action.
     */
    public final int index;

    /**
     * Binds a DataStore. Name and descriptor come from selectorName and selectorSignature, so any
     * index outside 5 to 25 is reported as navigate, which g runs only for index 4.
     */
    public ActionDispatcher10(DataStore dataStore, int i) {
        super(1, 0, DataStore.class, dataStore, ActionDispatcher10.selectorName(i), ActionDispatcher10.selectorSignature(i));
        this.index = i;
    }

    /**
     * Binds a WatchSyncController. Indexes 27, 28 and 29 get their own names, and any other index
     * is reported as editSetting, the name matching g's case 26.
     */
    public ActionDispatcher10(WatchSyncController controller, int i) {
        super(1, 0, WatchSyncController.class, controller, ActionDispatcher10.controllerMethodName(i), ActionDispatcher10.controllerMethodSignature(i));
        this.index = i;
    }

    /**
     * Takes arity, receiver, class, name, descriptor, a second int and the index, and forwards
     * them to FunctionRef reordered as arity, n2, class, receiver, name, descriptor; n3 becomes
     * the index.
     */
    public ActionDispatcher10(int n, Object object, Class clazz, String string, String string2, int n2, int n3) {
        super(n, n2, clazz, object, string, string2);
        this.index = n3;
    }

    /**
     * Fixed to index 3, so g hands its String argument to openDetail on this view model.
     */
    public ActionDispatcher10(ArchiveViewModel archiveViewModel) {
        super(1, 0, ArchiveViewModel.class, archiveViewModel, "openDetail", "openDetail(Ljava/lang/String;)V");
        this.index = 3;
    }

    /**
     * Handles index 27. It replaces the edited value inside a settings change that is in EDITING
     * status for the same setting, and recomputes changedFields and validate against the stored
     * original. It does nothing when no edit is open, the setting differs or original is null.
     */
    private Object applyEdit(Object o) {
        HeartEvent edited = (HeartEvent) o;
        // getClass() throws NullPointerException on a null argument, so null input fails here
        // before any state is read.
        edited.getClass();
        WatchSyncController controller = (WatchSyncController) this.receiver;
        controller.getClass();
        mx8 stateFlow = controller.stateFlow;
        // settingsChange is dereferenced without a check, so this path relies on the Device2 value
        // always carrying one.
        WatchSettingsChangeState change = ((Device2) stateFlow.getValue()).settingsChange;
        // Drops stale updates: a value for another setting, or one arriving after status has left
        // EDITING, leaves the state as it was.
        if (change.status == SetStatus.EDITING && change.setting == edited.setting) {
            HeartEvent original = change.original;
            // changedFields and validate both compare against original, so without it there is
            // nothing to diff and the update is skipped.
            if (original != null) {
                HeartEvent copy = ReminderSettingsHelper.copyOf(edited);
                // The Device2 copy starts from a fresh stateFlow.getValue() and nests a
                // WatchSettingsChangeState.copy holding the copyOf result, its changed fields and
                // its validation against original.
                stateFlow.l(null,
                        Device2.copy((Device2) stateFlow.getValue(), null, null, null, null, null, false, null, null, false, false, null,
                        null, null, null, null, null, null, null, null,
                        WatchSettingsChangeState.copy(change, null, copy, null, ReminderSettingsHelper.changedFields(original, copy), ReminderSettingsHelper.validate(original, copy), 23), null, null, null, null, null,
                        false, null, null, 267911167));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 28 by opening a reminder editor for the given AlertType. The checks run in
     * order: controller not busy, no edit-disabled reason, a deviceAddress2 present, and a
     * DataStore session for it. On success the previous activeGatt job is ended and several
     * controller fields are recorded. Then a ReadState in EDITING stage, with draft, record,
     * eligibility and an optional notice, goes to stateFlow.l.
     */
    private Object applyMode(Object o) {
        AlertType kind = (AlertType) o;
        kind.getClass();
        WatchSyncController controller = (WatchSyncController) this.receiver;
        mx8 stateFlow = controller.stateFlow;
        // A busy controller ignores the request with no status message.
        if (!controller.isBusy()) {
            String reason = controller.getEditDisabledReason();
            // A disabled reason goes to setStatusMessage and nothing else changes.
            if (reason != null) {
                controller.setStatusMessage(reason);
            } else {
                String address = controller.deviceAddress2;
                // With no deviceAddress2 the method returns without any message.
                if (address != null) {
                    WatchSession session = controller.dataStore.findSession(address);
                    if (session == null) {
                        // When no session exists for the address, a fixed status message is set
                        // and the state is left unchanged.
                        controller.setStatusMessage("\u5f53\u524d\u8fde\u63a5\u5c1a\u672a\u5c31\u7eea\uff0c\u8bf7\u8fd4\u56de\u8bbe\u5907\u9875\u6838\u5bf9\u3002");
                    } else {
                        // Any earlier job gets a() called and the field is cleared before the new
                        // session is attached, so only the session just found stays referenced.
                        qh7 job = controller.activeGatt;
                        if (job != null) {
                            job.a();
                        }
                        controller.activeGatt = null;
                        controller.activeGattSession = session;
                        // Records userId, activeRequestId, connectionEpoch and the current
                        // deviceInfo into deviceAddress, lastRequestId, idleTimeoutMs and lastMode
                        // at the moment editing starts.
                        controller.deviceAddress = controller.userId;
                        controller.lastRequestId = controller.activeRequestId;
                        controller.idleTimeoutMs = controller.connectionEpoch;
                        controller.lastMode = ((Device2) stateFlow.getValue()).deviceInfo;
                        WatchSettingsReceipt receipt = controller.pendingDiscovery;
                        // A pending receipt counts only if isValidResult accepts it; otherwise
                        // recordFor gets null settings.
                        if (receipt == null || !controller.isValidResult(receipt)) {
                            receipt = null;
                        }
                        // The record found here feeds the draft, the notice check and the
                        // ReadState, so a missing receipt reaches all three as whatever recordFor
                        // returns for null settings.
                        WatchRecord record = WatchConfigUtils.recordFor(receipt != null ? receipt.settings : null, kind);
                        DeviceInfo info = ((Device2) stateFlow.getValue()).deviceInfo;
                        Map modes;
                        if (info != null) {
                            modes = info.modes;
                        } else {
                            modes = null;
                        }
                        // eligibility gets the device's modes map, or ic2.a when deviceInfo or its
                        // modes is null, plus a flag telling whether deviceInfo is present at all.
                        WatchReminderEligibility eligibility = WatchConfigUtils.eligibility(kind, modes == null ? ic2.a : modes, ((Device2) stateFlow.getValue()).deviceInfo != null);
                        Device2 value = (Device2) stateFlow.getValue();
                        ReminderDraft draft = WatchConfigUtils.draftFor(kind, record);
                        // Only ANTI_LOST can carry a notice, and only when antiLostMode finds no
                        // mode in the record; any other kind, or a known mode, gives null.
                        String notice = kind == AlertType.ANTI_LOST && WatchConfigUtils.antiLostMode(record) == null
                                ? "\u8bf7\u5148\u8bfb\u53d6\u672c\u6b21\u8fde\u63a5\u7684\u9632\u4e22\u6a21\u5f0f\uff0c\u518d\u6838\u5bf9\u4fee\u6539\u3002"
                                : null;
                        ReadStage stage = ReadStage.EDITING;
                        // The ReadState is built from kind, the EDITING stage, the draft, the
                        // record, eligibility and notice, then nested in a Device2.copy of the
                        // value read just before the draft.
                        stateFlow.l(null,
                                Device2.copy(value, null, null, null, null, null, false, null, null, false, false, null, null,
                                null, null, null, null, null, null, null, null, null,
                                new ReadState(kind, stage, draft, null, null, record, null, eligibility, notice, null, 1368), null, null, null,
                                false, null, null, 266338175));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps a controller index to the name reported to FunctionRef. 27, 28 and 29 have their own
     * names, and every other value, including 26, yields editSetting.
     */
    private static String controllerMethodName(int n) {
        String name;
        switch (n) {
            default: {
                name = "editSetting";
                break;
            }
            case 29: {
                name = "updateReminderDraft";
                break;
            }
            case 28: {
                name = "editReminder";
                break;
            }
            // Last case of the switch, so control leaves the switch after it with name set.
            case 27: {
                name = "updateSetting";
            }
        }
        return name;
    }

    /**
     * Gives the descriptor paired with controllerMethodName for the same index: method name, one
     * parameter type in parentheses, then V for a void return. For example, 29 takes one
     * reminder-draft object.
     */
    private static String controllerMethodSignature(int n) {
        String signature;
        switch (n) {
            default: {
                signature = "editSetting(Lcom/obvato/android/watch/WatchSettingKind;)V";
                break;
            }
            case 29: {
                signature = "updateReminderDraft(Lcom/obvato/android/watch/WatchReminderDraft;)V";
                break;
            }
            case 28: {
                signature = "editReminder(Lcom/obvato/android/watch/WatchReminderKind;)V";
                break;
            }
            case 27: {
                signature = "updateSetting(Lcom/obvato/android/watch/WatchSettingValue;)V";
            }
        }
        return signature;
    }

    /**
     * Maps a DataStore index to the reported name. Indexes 5 to 25 each have one, and anything
     * else, including 4, falls to navigate.
     */
    private static String selectorName(int n) {
        String name;
        switch (n) {
            default: {
                name = "navigate";
                break;
            }
            case 25: {
                name = "queryReference";
                break;
            }
            case 24: {
                name = "confirmReference";
                break;
            }
            case 23: {
                name = "openArchiveReference";
                break;
            }
            case 22: {
                name = "selectArchiveGroup";
                break;
            }
            case 21: {
                name = "selectArchiveMetric";
                break;
            }
            case 20: {
                name = "confirmArchiveReview";
                break;
            }
            case 19: {
                name = "archiveDays";
                break;
            }
            case 18: {
                name = "selectRawKind";
                break;
            }
            case 17: {
                name = "openRawDetail";
                break;
            }
            case 16: {
                name = "confirmTrend";
                break;
            }
            case 15: {
                name = "trendDays";
                break;
            }
            case 14: {
                name = "selectTrendCategory";
                break;
            }
            case 13: {
                name = "selectClockCategory";
                break;
            }
            case 12: {
                name = "openClockDetail";
                break;
            }
            case 11: {
                name = "showEvents";
                break;
            }
            case 10: {
                name = "showStreams";
                break;
            }
            case 9: {
                name = "openManagement";
                break;
            }
            case 8: {
                name = "requestAction";
                break;
            }
            case 7: {
                name = "streamId";
                break;
            }
            case 6: {
                name = "reportDays";
                break;
            }
            case 5: {
                name = "selectMetric";
            }
        }
        return name;
    }

    /**
     * Gives the descriptor for the same index as selectorName. Each name carries a $app suffix,
     * and the parameter matches what g casts to: for example, 19 is (I)V for an int and 24 is (Z)V
     * for a boolean.
     */
    private static String selectorSignature(int n) {
        String signature;
        switch (n) {
            default: {
                signature = "navigate$app(Lcom/obvato/android/watch/WatchDataPage;)V";
                break;
            }
            case 25: {
                signature = "queryReference$app(Lcom/obvato/android/health/WatchReferenceConditions;)V";
                break;
            }
            case 24: {
                signature = "confirmReference$app(Z)V";
                break;
            }
            case 23: {
                signature = "openArchiveReference$app(Lcom/obvato/android/health/WatchArchivePoint;)V";
                break;
            }
            case 22: {
                signature = "selectArchiveGroup$app(Ljava/util/List;)V";
                break;
            }
            case 21: {
                signature = "selectArchiveMetric$app(Lcom/obvato/android/health/WatchReviewMetric;)V";
                break;
            }
            case 20: {
                signature = "confirmArchiveReview$app(Z)V";
                break;
            }
            case 19: {
                signature = "archiveDays$app(I)V";
                break;
            }
            case 18: {
                signature = "selectRawKind$app(Lcom/obvato/android/health/WatchRawHistoryKind;)V";
                break;
            }
            case 17: {
                signature = "openRawDetail$app(Ljava/lang/String;)V";
                break;
            }
            case 16: {
                signature = "confirmTrend$app(Z)V";
                break;
            }
            case 15: {
                signature = "trendDays$app(I)V";
                break;
            }
            case 14: {
                signature = "selectTrendCategory$app(Lcom/obvato/android/health/WatchSaveCategory;)V";
                break;
            }
            case 13: {
                signature = "selectClockCategory$app(Lcom/obvato/android/health/WatchSaveCategory;)V";
                break;
            }
            case 12: {
                signature = "openClockDetail$app(Ljava/lang/String;)V";
                break;
            }
            case 11: {
                signature = "showEvents$app(Z)V";
                break;
            }
            case 10: {
                signature = "showStreams$app(Z)V";
                break;
            }
            case 9: {
                signature = "openManagement$app(Ljava/lang/String;)V";
                break;
            }
            case 8: {
                signature = "requestAction$app(Lcom/obvato/android/watch/WatchDataMutationAction;)V";
                break;
            }
            case 7: {
                signature = "streamId$app(Ljava/lang/String;)V";
                break;
            }
            case 6: {
                signature = "reportDays$app(I)V";
                break;
            }
            case 5: {
                signature = "selectMetric$app(Lcom/obvato/android/health/WatchMetric;)V";
            }
        }
        return signature;
    }

    /**
     * Runs the action for this.index on o. Most DataStore branches call state.getValue() again at
     * each check instead of caching it, while 23 and 25 take one snapshot and test that. The enum
     * locals declared first are shared by several cases.
     */
    @Override
    public final Object g(Object o) {
        int index = this.index;
        LoadState loading = LoadState.LOADING;
        RecordTab reference = RecordTab.REFERENCE;
        RecordTab trends = RecordTab.TRENDS;
        LoadState available = LoadState.AVAILABLE;
        RecordTab archiveReview = RecordTab.ARCHIVE_REVIEW;
        Unit unit = Unit.INSTANCE;
        // The inherited receiver is cast in each case to the type its constructor bound.
        Object receiver = this.receiver;
        switch (index) {
            // Index 0 returns SummaryMapper.toTimePoint's result rather than Unit. The receiver
            // cast only checks its type.
            case 0: {
                TimedRecord record = (TimedRecord) o;
                record.getClass();
                ((SummaryMapper) receiver).getClass();
                return SummaryMapper.toTimePoint(record);
            }
            // Indexes 1 and 2 pass the condition to ReferenceMapper with no null check on the
            // argument and return the mapper's value.
            case 1: {
                ActivityCondition condition = (ActivityCondition) o;
                ((ReferenceMapper) receiver).getClass();
                return ReferenceMapper.activityCondition(condition);
            }
            case 2: {
                SexCondition condition = (SexCondition) o;
                ((ReferenceMapper) receiver).getClass();
                return ReferenceMapper.sexCondition(condition);
            }
            case 3: {
                String s = (String) o;
                s.getClass();
                ((ArchiveViewModel) receiver).openDetail(s);
                return unit;
            }
            case 4: {
                RecordTab page = (RecordTab) o;
                page.getClass();
                ((DataStore) receiver).navigate(page);
                return unit;
            }
            // Index 5 changes the metric on the LATEST page. When unlocked and the metric differs,
            // it cancels loading, passes a copy with the metric and IDLE to state.l, then calls
            // load. Picking the current metric again causes no reload.
            case 5: {
                MetricKind metric = (MetricKind) o;
                metric.getClass();
                DataStore dataStore = (DataStore) receiver;
                dataStore.getClass();
                mx8 state = dataStore.state;
                if (!((WatchDataUiState) state.getValue()).locked && ((WatchDataUiState) state.getValue()).page == RecordTab.LATEST
                        && ((WatchDataUiState) state.getValue()).metric != metric) {
                    // cancelLoad runs before the new state is passed on and load after it, so load
                    // is called only once the copy with the new metric has gone to state.l.
                    dataStore.cancelLoad();
                    state.l(null,
                            WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, LoadState.IDLE, null, null, null, null, false, false, false,
                            null, metric, 0, null, null, null, null, null, null, false, null, null, false, false,
                            false, false, false, null, null, null, null, null, false, null, null, null, null, null,
                            null, null, false, null, null, null, false, null, null, -3109, 32767));
                    dataStore.load();
                }
                return unit;
            }
            // Index 6 sets the report range in days on the wear or usage report pages. For
            // example, 7 on an unlocked USAGE_REPORT page at 30 cancels, passes 7 with IDLE to
            // state.l and reloads, while 14, or 30 again, is ignored.
            case 6: {
                // Number.intValue truncates, so a Long or Double argument is narrowed before the
                // membership check.
                int intValue = ((Number) o).intValue();
                DataStore dataStore = (DataStore) receiver;
                mx8 state = dataStore.state;
                // All four conditions must hold: iz.N of 1, 7 and 30 must contain the value, the
                // state must be unlocked, days must differ, and the page must be one of the two
                // report pages.
                if (iz.N(new Integer[]{1, 7, 30}).contains(intValue) && !((WatchDataUiState) state.getValue()).locked
                        && ((WatchDataUiState) state.getValue()).days != intValue
                        && iz.N(new RecordTab[]{RecordTab.WEAR_REPORT, RecordTab.USAGE_REPORT}).contains(((WatchDataUiState) state.getValue()).page)) {
                    dataStore.cancelLoad();
                    state.l(null,
                            WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, LoadState.IDLE, null, null, null, null, false, false, false,
                            null, null, intValue, null, null, null, null, null, null, false, null, null, false,
                            false, false, false, false, null, null, null, null, null, false, null, null, null, null,
                            null, null, null, false, null, null, null, false, null, null, -5157, 32767));
                    dataStore.load();
                }
                return unit;
            }
            // Index 7 passes Strings.h0(64, s) as the new stream id. It checks only the lock, not
            // the page, and starts no load.
            case 7: {
                String s = (String) o;
                s.getClass();
                DataStore dataStore = (DataStore) receiver;
                dataStore.getClass();
                mx8 state = dataStore.state;
                if (!((WatchDataUiState) state.getValue()).locked) {
                    state.l(null,
                            WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false, false, null,
                            null, 0, Strings.h0(64, s), null, null, null, null, null, false, null, null, false, false,
                            false, false, false, null, null, null, null, null, false, null, null, null, null, null,
                            null, null, false, null, null, null, false, null, null, -8193, 32767));
                }
                return unit;
            }
            // Index 8 accepts a mutation action only if the current page offers it. Three page
            // groups each use their own guard and source of allowed actions.
            case 8: {
                ObjectAction action = (ObjectAction) o;
                action.getClass();
                DataStore dataStore = (DataStore) receiver;
                dataStore.getClass();
                // When the snapshot differs from the last one seen, resetActions runs and the
                // snapshot is taken again and kept, so a later call with the same snapshot skips
                // the reset.
                if (!Intrinsics.areEqual(dataStore.lastSnapshot, dataStore.snapshot())) {
                    dataStore.resetActions();
                    dataStore.lastSnapshot = dataStore.snapshot();
                }
                mx8 state = dataStore.state;
                RecordTab page = ((WatchDataUiState) state.getValue()).page;
                RecordTab controlDetail = RecordTab.CONTROL_DETAIL;
                // mc2.a is used in place of a null action set, so contains is called on it instead
                // of on null.
                Set emptyActions = mc2.a;
                // CONTROL_DETAIL needs the state unlocked, not refreshing, AVAILABLE and with a
                // controlTarget before the action set is consulted.
                if (page == controlDetail) {
                    if (!((WatchDataUiState) state.getValue()).locked && !((WatchDataUiState) state.getValue()).refreshing
                            && ((WatchDataUiState) state.getValue()).loadState == available
                            && ((WatchDataUiState) state.getValue()).controlTarget != null) {
                        ActionOptions options = ((WatchDataUiState) state.getValue()).actionOptions;
                        Set actions;
                        if (options != null) {
                            actions = options.actions;
                        } else {
                            actions = null;
                        }
                        if ((actions != null ? actions : emptyActions).contains(action)) {
                            // All three accepting paths pass the same copy carrying the action to
                            // state.l; they differ only in their guards.
                            state.l(null,
                                    WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false,
                                    false, null, null, 0, null, null, null, null, action, null, false, null, null,
                                    false, false, false, false, false, null, null, null, null, null, false, null,
                                    null, null, null, null, null, null, false, null, null, null, false, null, null,
                                    -131073, 32767));
                        }
                    }
                } else if (((WatchDataUiState) state.getValue()).page == RecordTab.MANAGEMENT_DETAIL) {
                    // MANAGEMENT_DETAIL checks managementActions() instead of actionOptions and
                    // ignores refreshing and load state.
                    if (!((WatchDataUiState) state.getValue()).locked && ((WatchDataUiState) state.getValue()).managementActions().contains(action)) {
                        state.l(null,
                                WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false, false,
                                null, null, 0, null, null, null, null, action, null, false, null, null, false, false,
                                false, false, false, null, null, null, null, null, false, null, null, null, null,
                                null, null, null, false, null, null, null, false, null, null, -131073, 32767));
                    }
                } else if (!((WatchDataUiState) state.getValue()).locked && !((WatchDataUiState) state.getValue()).refreshing) {
                    // Every other page needs the state unlocked and not refreshing, the action
                    // listed in actionOptions, and a non-null mutationTarget on the DataStore.
                    ActionOptions options = ((WatchDataUiState) state.getValue()).actionOptions;
                    Set actions;
                    if (options != null) {
                        actions = options.actions;
                    } else {
                        actions = null;
                    }
                    if ((actions != null ? actions : emptyActions).contains(action) && dataStore.mutationTarget != null) {
                        state.l(null,
                                WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false, false,
                                null, null, 0, null, null, null, null, action, null, false, null, null, false, false,
                                false, false, false, null, null, null, null, null, false, null, null, null, null,
                                null, null, null, false, null, null, null, false, null, null, -131073, 32767));
                    }
                }
                return unit;
            }
            // Indexes 9 to 13 and 17 call the DataStore method of the same name with no guard
            // here. String arguments are null-checked by getClass, and Boolean arguments throw
            // NullPointerException when unboxed from null.
            case 9: {
                String s = (String) o;
                s.getClass();
                ((DataStore) receiver).openManagement(s);
                return unit;
            }
            case 10: {
                boolean booleanValue = (Boolean) o;
                ((DataStore) receiver).showStreams(booleanValue);
                return unit;
            }
            case 11: {
                boolean booleanValue = (Boolean) o;
                ((DataStore) receiver).showEvents(booleanValue);
                return unit;
            }
            case 12: {
                String s = (String) o;
                s.getClass();
                ((DataStore) receiver).openClockDetail(s);
                return unit;
            }
            case 13: {
                MetricType2 category = (MetricType2) o;
                ((DataStore) receiver).selectClockCategory(category);
                return unit;
            }
            // Index 14 passes the trend category on only while on TRENDS, and starts no load.
            case 14: {
                MetricType2 category = (MetricType2) o;
                category.getClass();
                DataStore dataStore = (DataStore) receiver;
                dataStore.getClass();
                mx8 state = dataStore.state;
                if (((WatchDataUiState) state.getValue()).page == trends) {
                    state.l(null,
                            WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false, false, null,
                            null, 0, null, null, null, null, null, null, false, null, null, false, false, false,
                            false, false, null, null, null, null, category, false, null, null, null, null, null, null,
                            null, false, null, null, null, false, null, null, Integer.MAX_VALUE, 32767));
                }
                return unit;
            }
            // Index 15 accepts only 7 or 30, on TRENDS, and only if different from days, then
            // leaves the change to setTrendDays. For example, 30 while days is 7 goes through, and
            // 1 is ignored.
            case 15: {
                int intValue = ((Number) o).intValue();
                DataStore dataStore = (DataStore) receiver;
                mx8 state = dataStore.state;
                if (iz.N(new Integer[]{7, 30}).contains(intValue) && ((WatchDataUiState) state.getValue()).page == trends
                        && ((WatchDataUiState) state.getValue()).days != intValue) {
                    dataStore.setTrendDays(intValue);
                }
                return unit;
            }
            // Index 16 passes the trend confirmation flag on while on TRENDS unless loadState is
            // LOADING, so the flag is not changed mid-load.
            case 16: {
                boolean booleanValue = (Boolean) o;
                mx8 state = ((DataStore) receiver).state;
                if (((WatchDataUiState) state.getValue()).page == trends && ((WatchDataUiState) state.getValue()).loadState != loading) {
                    state.l(null,
                            WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false, false, null,
                            null, 0, null, null, null, null, null, null, false, null, null, false, false, false,
                            false, false, null, null, null, null, null, booleanValue, null, null, null, null, null,
                            null, null, false, null, null, null, false, null, null, -1, 32766));
                }
                return unit;
            }
            case 17: {
                String s = (String) o;
                s.getClass();
                ((DataStore) receiver).openRawDetail(s);
                return unit;
            }
            // Index 18 passes the raw history kind on when the page is RAW_RECORDS. The kind is
            // not null-checked here.
            case 18: {
                HealthDataType kind = (HealthDataType) o;
                mx8 state = ((DataStore) receiver).state;
                if (((WatchDataUiState) state.getValue()).page == RecordTab.RAW_RECORDS) {
                    state.l(null,
                            WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false, false, null,
                            null, 0, null, null, null, null, null, null, false, null, null, false, false, false,
                            false, false, null, null, null, null, null, false, null, null, null, null, kind, null,
                            null, false, null, null, null, false, null, null, -1, 32735));
                }
                return unit;
            }
            // Index 19 mirrors 15 for ARCHIVE_REVIEW, leaving the change to setArchiveDays.
            case 19: {
                int intValue = ((Number) o).intValue();
                DataStore dataStore = (DataStore) receiver;
                mx8 state = dataStore.state;
                if (iz.N(new Integer[]{7, 30}).contains(intValue) && ((WatchDataUiState) state.getValue()).page == archiveReview
                        && ((WatchDataUiState) state.getValue()).days != intValue) {
                    dataStore.setArchiveDays(intValue);
                }
                return unit;
            }
            // Index 20 passes the archive review confirmation on while on ARCHIVE_REVIEW and not
            // loading, as 16 does for trends.
            case 20: {
                boolean booleanValue = (Boolean) o;
                mx8 state = ((DataStore) receiver).state;
                if (((WatchDataUiState) state.getValue()).page == archiveReview && ((WatchDataUiState) state.getValue()).loadState != loading) {
                    state.l(null,
                            WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false, false, null,
                            null, 0, null, null, null, null, null, null, false, null, null, false, false, false,
                            false, false, null, null, null, null, null, false, null, null, null, null, null, null,
                            null, booleanValue, null, null, null, false, null, null, -1, 32511));
                }
                return unit;
            }
            // Index 21 passes the archive metric on while on ARCHIVE_REVIEW, and starts no load.
            case 21: {
                ReviewMetric metric = (ReviewMetric) o;
                metric.getClass();
                DataStore dataStore = (DataStore) receiver;
                dataStore.getClass();
                mx8 state = dataStore.state;
                if (((WatchDataUiState) state.getValue()).page == archiveReview) {
                    state.l(null,
                            WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false, false, null,
                            null, 0, null, null, null, null, null, null, false, null, null, false, false, false,
                            false, false, null, null, null, null, null, false, null, null, null, null, null, null,
                            null, false, metric, null, null, false, null, null, -1, 31231));
                }
                return unit;
            }
            // Index 22 selects an archive group by its member list. The list must equal some
            // group's members(), and that group's metric must equal archiveMetric. For example,
            // with groups [a,b] for metric X and [a,b] for Y while archiveMetric is Y, the second
            // one matches.
            case 22: {
                List list = (List) o;
                list.getClass();
                DataStore dataStore = (DataStore) receiver;
                dataStore.getClass();
                mx8 state = dataStore.state;
                if (((WatchDataUiState) state.getValue()).page == archiveReview) {
                    ArchiveReview review = ((WatchDataUiState) state.getValue()).archiveReview;
                    if (review != null) {
                        List groups = review.groups;
                        if (!groups.isEmpty()) {
                            Iterator iterator = groups.iterator();
                            ArchiveGroup group;
                            // only a group of the current metric with exactly these members may be selected
                            do {
                                // Running out of groups without a match ends the action with no
                                // state change.
                                if (!iterator.hasNext()) {
                                    return unit;
                                }
                                group = (ArchiveGroup) iterator.next();
                            } while (!group.members().equals(list) || group.metric != ((WatchDataUiState) state.getValue()).archiveMetric);
                            // The argument list, passed through CollectionUtils.A0, goes into the
                            // copy, not the matched group itself.
                            state.l(null,
                                    WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false,
                                    false, null, null, 0, null, null, null, null, null, null, false, null, null,
                                    false, false, false, false, false, null, null, null, null, null, false, null,
                                    null, null, null, null, null, null, false, null, CollectionUtils.A0(list), null, false,
                                    null, null, -1, 31743));
                        }
                    }
                }
                return unit;
            }
            // Index 23 opens a reference view for a point found by identity in one of the archive
            // groups. It needs ARCHIVE_REVIEW, AVAILABLE and not refreshing, all read from one
            // state snapshot.
            case 23: {
                ArchivePoint point = (ArchivePoint) o;
                point.getClass();
                DataStore dataStore = (DataStore) receiver;
                dataStore.getClass();
                WatchDataUiState value = (WatchDataUiState) dataStore.state.getValue();
                if (value.page == archiveReview && value.loadState == available && !value.refreshing) {
                    ArchiveReview review = value.archiveReview;
                    if (review != null) {
                        List groups = review.groups;
                        if (!groups.isEmpty()) {
                            Iterator iterator = groups.iterator();
                            // The labelled loop moves to the next group when a group's points run
                            // out. The test uses !=, so an equal but distinct ArchivePoint does
                            // not match.
                            groupLoop: while (iterator.hasNext()) {
                                List points = ((ArchiveGroup) iterator.next()).points;
                                if (points.isEmpty()) {
                                    continue;
                                }
                                Iterator pointIterator = points.iterator();
                                do {
                                    if (!pointIterator.hasNext()) {
                                        continue groupLoop;
                                    }
                                } while ((ArchivePoint) pointIterator.next() != point);
                                // The metric is converted by enum name, so ReferenceMetric.valueOf
                                // throws IllegalArgumentException when no constant has that name.
                                // The search ends at the first matching point.
                                dataStore.openReference(ReferenceMetric.valueOf(point.metric.name()), point.time, null, point.value);
                                return unit;
                            }
                        }
                    }
                }
                return unit;
            }
            // Index 24 passes the reference confirmation on only on REFERENCE, with AVAILABLE load
            // and no referenceError.
            case 24: {
                boolean booleanValue = (Boolean) o;
                mx8 state = ((DataStore) receiver).state;
                if (((WatchDataUiState) state.getValue()).page == reference && ((WatchDataUiState) state.getValue()).loadState == available
                        && ((WatchDataUiState) state.getValue()).referenceError == null) {
                    state.l(null,
                            WatchDataUiState.copy((WatchDataUiState) state.getValue(), null, null, null, null, null, null, false, false, false, null,
                            null, 0, null, null, null, null, null, null, false, null, null, false, false, false,
                            false, false, null, null, null, null, null, false, null, null, null, null, null, null,
                            null, false, null, null, null, booleanValue, null, null, -1, 28671));
                }
                return unit;
            }
            // Index 25 starts a reference query. It needs a referenceTarget and deviceId, the
            // REFERENCE page, AVAILABLE load, a confirmed reference and no error. The activity
            // must also be null or listed by availableActivities for the target.
            case 25: {
                ReferenceConditions conditions = (ReferenceConditions) o;
                conditions.getClass();
                DataStore dataStore = (DataStore) receiver;
                dataStore.getClass();
                ActivityCondition activity = conditions.activity;
                mx8 state = dataStore.state;
                WatchDataUiState value = (WatchDataUiState) state.getValue();
                ReferenceTarget target = value.referenceTarget;
                if (target != null) {
                    String deviceId = value.deviceId;
                    if (deviceId != null && value.page == reference && value.loadState == available && value.referenceConfirmed && value.referenceError == null
                            && (activity == null || CollectionUtils.I(ReferenceMapper.availableActivities(target), activity))) {
                        // A new request id is taken before a LOADING copy goes to state.l. That
                        // id, the device, the target and the conditions are handed to LaunchTask,
                        // and the launched job is kept in referenceJob.
                        long requestId = dataStore.nextRequestId();
                        state.l(null,
                                WatchDataUiState.copy(value, null, LoadState.LOADING, null, null, null, null, false, false, false, null,
                                null, 0, null, null, null, null, null, null, false, null, null, false, false, false,
                                false, false, null, null, null, null, null, false, null, null, null, null, null,
                                null, null, false, null, null, null, false, null, null, -1029, 20479));
                        dataStore.referenceJob = CoroutineLauncher.launch(jdc.e(dataStore), null, null, new LaunchTask(dataStore, requestId, deviceId, target, conditions, null, 10), 3);
                    }
                }
                return unit;
            }
            // Index 26 begins editing a device setting. After the busy and disabled-reason checks,
            // it needs a pending receipt that isValidResult accepts, no editBlockReason and a
            // current value. The change state then takes the current value as original and its
            // copyOf as the edit, in EDITING status.
            case 26: {
                DeviceSetting setting = (DeviceSetting) o;
                setting.getClass();
                WatchSyncController controller = (WatchSyncController) receiver;
                mx8 stateFlow = controller.stateFlow;
                if (!controller.isBusy()) {
                    String reason = controller.getEditDisabledReason();
                    if (reason != null) {
                        controller.setStatusMessage(reason);
                    } else {
                        WatchSettingsReceipt receipt = controller.pendingDiscovery;
                        if (receipt != null) {
                            SettingsState2 settings = receipt.settings;
                            if (controller.isValidResult(receipt)) {
                                DeviceInfo info = ((Device2) stateFlow.getValue()).deviceInfo;
                                Map modes;
                                if (info != null) {
                                    modes = info.modes;
                                } else {
                                    modes = null;
                                }
                                // modes falls back to ic2.a when deviceInfo or its modes is null,
                                // as in applyMode, and any non-null reason is shown and ends the
                                // action.
                                String blockReason = ReminderSettingsHelper.editBlockReason(setting, settings, modes == null ? ic2.a : modes);
                                if (blockReason != null) {
                                    controller.setStatusMessage(blockReason);
                                    return unit;
                                }
                                HeartEvent current = ReminderSettingsHelper.valueFor(settings, setting);
                                // A setting with no current value in the receipt is dropped
                                // silently, unlike a missing receipt, which sets a message.
                                if (current == null) {
                                    return unit;
                                }
                                Device2 value = (Device2) stateFlow.getValue();
                                HeartEvent copy = ReminderSettingsHelper.copyOf(current);
                                SetStatus status = SetStatus.EDITING;
                                stateFlow.l(null,
                                        Device2.copy(value, null, null, null, null, null, false, null, null, false, false,
                                        null, null, null, null, null, null, null, null, null,
                                        new WatchSettingsChangeState(setting, status, current, copy, null, null, 112), null, null, null, null,
                                        null, false, null, null, 267911039));
                                return unit;
                            }
                        }
                        // Reached when there is no pending receipt or isValidResult rejects it,
                        // and a fixed status message is set.
                        controller.setStatusMessage("\u8bf7\u5148\u8bfb\u53d6\u672c\u6b21\u8fde\u63a5\u7684\u8bbe\u7f6e\uff0c\u518d\u9009\u62e9\u4fee\u6539\u3002");
                    }
                }
                return unit;
            }
            // 27 and 28 run in the helpers above, and any index above 28 reaches the default and
            // treats o as a ReminderDraft.
            case 27:
                return applyEdit(o);
            case 28:
                return applyMode(o);
            // The default updates the reminder draft only while the editor is in EDITING for the
            // same kind and canEditReminder allows it. Any activeGatt job gets a() and is cleared
            // first.
            default: {
                ReminderDraft draft = (ReminderDraft) o;
                draft.getClass();
                WatchSyncController controller = (WatchSyncController) receiver;
                controller.getClass();
                mx8 stateFlow = controller.stateFlow;
                ReadState edit = ((Device2) stateFlow.getValue()).reminderEdit;
                if (edit.stage == ReadStage.EDITING && edit.kind == draft.kind && controller.canEditReminder()) {
                    qh7 job = controller.activeGatt;
                    if (job != null) {
                        job.a();
                    }
                    controller.activeGatt = null;
                    // The draft is rebuilt with a normalized schedule and repeatDays passed
                    // through CollectionUtils.F0, then validated. The normalized draft, the error
                    // map and the message go into the ReadState copy.
                    ReminderDraft normalized = ReminderDraft.copy(draft, null, null, ReminderDraftUtils.normalize(draft.schedule), CollectionUtils.F0((Iterable) draft.repeatDays), 7);
                    ReminderValidation validation = WatchConfigUtils.validate(normalized);
                    stateFlow.l(null,
                            Device2.copy((Device2) stateFlow.getValue(), null, null, null, null, null, false, null, null, false,
                            false, null, null, null, null, null, null, null, null, null, null, null,
                            ReadState.copy(edit, null, normalized, null, null, null, (Map) validation.errors, (String) validation.message, 163), null, null,
                            null, false, null, null, 266338303));
                }
                return unit;
            }
        }
    }
}
