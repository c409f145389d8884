/*
 * Bound single-argument function reference whose int index picks one branch of invoke, with the
 * bound receiver supplying the object that branch acts on. Each constructor passes arity, receiver
 * class, receiver, method name and JVM descriptor to FunctionRef and stores the index. Most
 * branches forward to one receiver method or update a MutableStateFlow with a compareAndSet retry
 * loop, then return Unit. A few return a computed value instead: power, temperature, a Boolean or
 * status text. Index and receiver type must match, because each branch casts this.receiver to a
 * fixed class.
 */
package unnamed;

import kotlin.Unit;
import android.util.Log;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ReferenceDispatcher extends FunctionRef implements SuspendFunction1 {
    /**
     * Selects the invoke branch. Values 0 to 28 have their own cases, and any other value falls to
     * the sound-choosing default.
     */
    public final int index;

    /**
     * Picks the reference name and descriptor from the index: 27 means resolveNight, 25 or 26 mean
     * recoverPending, and any other value means grant.
     */
    public ReferenceDispatcher(SleepArchiveViewModel sleepArchiveViewModel, int i) {
        super(1, 0, SleepArchiveViewModel.class, sleepArchiveViewModel, i == 27 ? "resolveNight" : (i == 25 || i == 26) ? "recoverPending" : "grant", i == 27 ? "resolveNight(Ljava/time/LocalDate;)V" : (i == 25 || i == 26) ? "recoverPending(Ljava/lang/String;)V" : "grant(Z)V");
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Converts any Number to double first; the receiver cast only checks its type
                // before the factory call.
                double watts = ((Number) obj).doubleValue();
                ((PowerFactory) this.receiver).getClass();
                return PowerFactory.fromWatts(watts);
            case 1:
                // Rewrites a mutable queue of QueuedRequest in place: priority requests first,
                // then truncation at the last superseding request, then pruning of conflicting
                // requests.
                List list = (List) obj;
                list.getClass();
                ((CameraStateFactory) this.receiver).getClass();
                // Priority requests move to the front, keeping their order.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    if (((QueuedRequest) obj2) instanceof PriorityRequest) {
                        arrayList.add(obj2);
                    }
                }
                // Removing and re-adding the reversed list at index 0 preserves order: priorities
                // P1,P2 reverse to P2,P1, then add(0,P2) and add(0,P1) leave P1,P2 at the front.
                list.removeAll(arrayList);
                Iterator it = CollectionUtils.reversed(arrayList).iterator();
                while (it.hasNext()) {
                    list.add(0, (QueuedRequest) it.next());
                }
                // Everything queued before the last superseding request is dropped and tied to its completion.
                ListIterator listIterator = list.listIterator(list.size());
                int lastSupersedingIndex;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        lastSupersedingIndex = -1;
                        break;
                    } else if (((QueuedRequest) listIterator.previous()) instanceof SupersedingRequest) {
                        lastSupersedingIndex = listIterator.nextIndex();
                        break;
                    }
                }
                // Index 0 has nothing before it, and -1 means no superseding request exists, so
                // neither case truncates.
                if (lastSupersedingIndex > 0) {
                    Object obj3 = list.get(lastSupersedingIndex);
                    obj3.getClass();
                    SupersedingRequest superseding = (SupersedingRequest) obj3;
                    // Always removes the head, so lastSupersedingIndex removals leave the
                    // superseding request at index 0. Each removed keyed or superseding request's
                    // job is chained to the superseding job's completion, and each removed group
                    // request's target is completed with null.
                    for (int i = 0; i < lastSupersedingIndex; i++) {
                        QueuedRequest request = (QueuedRequest) list.remove(0);
                        AwaitableJob job = request instanceof KeyedRequest ? ((KeyedRequest) request).job : request instanceof SupersedingRequest ? ((SupersedingRequest) request).job : null;
                        if (job != null) {
                            superseding.job.invokeOnCompletion(new ActionHandler8(17, job));
                        }
                        if (request instanceof GroupRequest) {
                            ((GroupRequest) request).target.complete(null);
                        }
                    }
                }
                // A request is pruned when a later request in the queue conflicts with it.
                Set set = new LinkedHashSet();
                // Indices are collected first and removed afterwards, so the positions used in
                // this scan stay valid.
                int position = 0;
                for (Object obj4 : list) {
                    int nextPosition = position + 1;
                    Integer prunedBy = null;
                    if (obj4 instanceof GroupRequest) {
                        GroupRequest group = (GroupRequest) obj4;
                        String groupId = group.target.id;
                        // A group's conflict set is its related ids plus its own target id.
                        Set groupIds = CollectionUtils.toSet(CollectionUtils.plus(group.relatedIds, new RequestId(groupId)));
                        int size = list.size();
                        int i4 = nextPosition;
                        while (true) {
                            if (i4 >= size) {
                                break;
                            }
                            QueuedRequest other = (QueuedRequest) list.get(i4);
                            // A later keyed request conflicts if its id is in this group's set. A
                            // later group request conflicts if it has the same target id or a
                            // different id set. Any other request type never conflicts.
                            boolean conflicts = other instanceof KeyedRequest ? groupIds.contains(new RequestId(((KeyedRequest) other).id)) : other instanceof GroupRequest ? Objects2.areEqual(groupId, ((GroupRequest) other).target.id) ? true : true ^ groupIds.equals(CollectionUtils.toSet(CollectionUtils.plus(((GroupRequest) other).relatedIds, new RequestId(((GroupRequest) other).target.id)))) : false;
                            if (conflicts) {
                                prunedBy = Integer.valueOf(i4);
                                break;
                            }
                            i4++;
                        }
                    } else if (obj4 instanceof KeyedRequest) {
                        // A keyed request is pruned by the first later keyed request carrying an
                        // equal id.
                        int size2 = list.size();
                        int i5 = nextPosition;
                        while (true) {
                            if (i5 >= size2) {
                                break;
                            }
                            QueuedRequest other2 = (QueuedRequest) list.get(i5);
                            if ((other2 instanceof KeyedRequest) && Objects2.areEqual(((KeyedRequest) other2).id, ((KeyedRequest) obj4).id)) {
                                prunedBy = Integer.valueOf(i5);
                                break;
                            }
                            i5++;
                        }
                    }
                    // Only the first conflicting later request is recorded. When both sides are
                    // keyed, a handler over the pruned request is attached to the pruning
                    // request's job completion.
                    if (prunedBy != null) {
                        QueuedRequest pruning = (QueuedRequest) list.get(prunedBy.intValue());
                        Log.d("CXCP", obj4 + " is pruned by " + pruning);
                        set.add(Integer.valueOf(position));
                        if ((obj4 instanceof KeyedRequest) && (pruning instanceof KeyedRequest)) {
                            ((KeyedRequest) pruning).job.invokeOnCompletion(new ActionHandler8(18, (KeyedRequest) obj4));
                        }
                    }
                    position = nextPosition;
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = CollectionUtils.sorted(set).iterator();
                while (it2.hasNext()) {
                    // Indices are removed in ascending order, each shifted down by the count
                    // already removed. For {1,3} this is remove(1) and then remove(2).
                    arrayList2.add(list.remove(((Number) it2.next()).intValue() - arrayList2.size()));
                }
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    QueuedRequest removed = (QueuedRequest) it3.next();
                    // Completion of pruned groups waits until every removal is done, so the list
                    // is final when targets complete.
                    if (removed instanceof GroupRequest) {
                        ((GroupRequest) removed).target.complete(null);
                    }
                }
                return unit;
            case 2:
                ((String) obj).getClass();
                ((DownloadRequest) this.receiver).handle((String) obj);
                return unit;
            // Cases 2 and 4 both forward to handle, while case 3 forwards to dismiss.
            case 3:
                ((String) obj).getClass();
                ((DownloadRequest) this.receiver).dismiss((String) obj);
                return unit;
            case 4:
                ((String) obj).getClass();
                ((DownloadRequest) this.receiver).handle((String) obj);
                return unit;
            case 5:
                // Treats the argument as a continuation and returns whatever the controller's
                // suspend fetch returns.
                return ((ReportReviewController) this.receiver).fetchMedicationSnapshot((Continuation2) obj);
            case 6:
                // Records helpful feedback for the current report. It exits without change unless
                // every precondition holds: a report id, details, stored report JSON, a JSON
                // object under "reportExplanation" with a non-blank string "explanationId", READY
                // status, and a value differing from the current one.
                Boolean bool = (Boolean) obj;
                ReportReviewController controller = (ReportReviewController) this.receiver;
                String reportId = ((CallUiState) controller.stateHolder.flow.getValue()).reportId;
                if (reportId != null) {
                    CallDetails details = ((CallUiState) controller.stateHolder.flow.getValue()).details;
                    if (details != null) {
                        JsonObject reportJson = controller.reportJson;
                        if (reportJson == null) {
                            return unit;
                        }
                        JsonElement2 explanationElement = reportJson.get("reportExplanation");
                        JsonObject explanation = explanationElement instanceof JsonObject ? explanationElement.getAsJsonObject() : null;
                        if (explanation == null) {
                            return unit;
                        }
                        JsonElement2 idElement = explanation.get("explanationId");
                        String explanationId = idElement instanceof JsonPrimitive ? idElement.getAsString() : null;
                        if (explanationId == null || Strings.isBlank(explanationId)) {
                            return unit;
                        }
                        if (details.status != CallStatus.READY || Objects2.areEqual(details.helpful, bool)) {
                            return unit;
                        }
                        // The generation and previous value are captured before the state write,
                        // so the launched action receives the values that held before this change.
                        int generation = controller.generation;
                        Boolean previousHelpful = details.helpful;
                        MutableStateFlow callState = controller.state;
                        // Optimistic update: the new helpful value is written at once, retrying if
                        // another writer changed the state between read and compareAndSet.
                        while (true) {
                            Object value6 = callState.getValue();
                            if (callState.compareAndSet(value6, CallUiState.copy((CallUiState) value6, false, false, false, CallDetails.copy(details, null, null, null, false, bool, false, false, null, false, null, null, null, null, null, null, null, false, 16772863), 47))) {
                                break;
                            }
                        }
                        // The confirmation action also receives the previous helpful value
                        // alongside the new one.
                        CoroutineLauncher.launch(controller.scope, null, null, new ReportConfirmationAction(controller, reportId, generation, reportJson, explanationId, ((Boolean) obj).booleanValue(), previousHelpful, null), 3);
                        return unit;
                    }
                }
                return unit;
            case 7:
                // Selects a fact by key and returns early when the fact list is empty or no fact
                // has this key.
                String factKey = (String) obj;
                factKey.getClass();
                ReportReviewController controller2 = (ReportReviewController) this.receiver;
                List facts = controller2.facts;
                if (!facts.isEmpty()) {
                    Iterator it4 = facts.iterator();
                    do {
                        if (!it4.hasNext()) {
                            return unit;
                        }
                    } while (!((ReportFact) it4.next()).key.equals(factKey));
                    MutableStateFlow callState7 = controller2.state;
                    while (true) {
                        Object value7 = callState7.getValue();
                        CallUiState callUiState = (CallUiState) value7;
                        CallDetails details7 = callUiState.details;
                        // Finalized or absent details are written back unchanged. Otherwise the
                        // selected key and the reasons are stored, with an empty list when reasons
                        // have not loaded.
                        if (details7 != null && !details7.finalized) {
                            List reasons = controller2.reasons;
                            if (reasons == null) {
                                reasons = EmptyCollections.LIST;
                            }
                            details7 = CallDetails.copy(details7, null, null, null, false, null, false, false, null, false, null, null, null, null, factKey, null, reasons, false, 15462399);
                        }
                        if (callState7.compareAndSet(value7, CallUiState.copy(callUiState, false, false, false, details7, 47))) {
                            break;
                        }
                    }
                    // Reasons load only when still null, and only when no earlier load job is
                    // active, so repeated selections do not start parallel loads.
                    if (controller2.reasons == null) {
                        RunningTask reasonsJob = controller2.reasonsJob;
                        if (reasonsJob != null && reasonsJob.isActive()) {
                            return unit;
                        }
                        controller2.reasonsJob = CoroutineLauncher.launch(controller2.scope, null, null, new ReviewCoroutine(controller2, null, 10), 3);
                    }
                }
                return unit;
            case 8:
                ((String) obj).getClass();
                DiaryViewModel diaryViewModel = (DiaryViewModel) this.receiver;
                diaryViewModel.getClass();
                kx8 stateFlowHolder = diaryViewModel.uiState.flow;
                // Accepts only the three listed codes, and only while not loading and with no
                // pending action. It writes the new selection before loadCurrent so the load sees
                // it.
                if (!((DiaryUiState) stateFlowHolder.getValue()).loading && ((DiaryUiState) stateFlowHolder.getValue()).pendingAction == null && MembershipOrderUiKt.listOf(new String[]{"D1", "T1", "PHONE"}).contains((String) obj)) {
                    diaryViewModel.mutableState.l(null, DiaryUiState.copy((DiaryUiState) diaryViewModel.mutableState.getValue(), null, (String) obj, false, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, null, false, false, false, null, 8388597));
                    diaryViewModel.loadCurrent();
                }
                return unit;
            case 9:
                ((String) obj).getClass();
                DiaryViewModel diaryViewModel2 = (DiaryViewModel) this.receiver;
                diaryViewModel2.getClass();
                diaryViewModel2.selectDate((String) obj);
                return unit;
            // Returns true only for an https address with the required host suffix, no username
            // and no query. Parse failures throw IllegalArgumentException, leave parsedUrl null
            // and yield false.
            case 10:
                ((String) obj).getClass();
                ParsedUrl parsedUrl = null;
                try {
                    HandOptionsBuilder handOptionsBuilder = new HandOptionsBuilder(1);
                    handOptionsBuilder.parse(null, (String) obj);
                    parsedUrl = handOptionsBuilder.build();
                } catch (IllegalArgumentException unused) {
                }
                if (parsedUrl != null) {
                    return Boolean.valueOf(parsedUrl.https && StringExtensionsKt.endsWith(parsedUrl.host, ".volces.com") && parsedUrl.username.length() == 0 && parsedUrl.query() == null);
                }
                return false;
            case 11:
                ((String) obj).getClass();
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.receiver;
                feedbackViewModel.getClass();
                MutableStateFlow mutableStateFlow = feedbackViewModel.state;
                // Ignored while submitting, or while in appeal recovery with an appeal pending.
                if (!((LoginUiState) mutableStateFlow.getValue()).submitting && (((LoginUiState) mutableStateFlow.getValue()).mode != SettingsSection2.APPEAL_RECOVERY || feedbackViewModel.pendingAppeal == null)) {
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        LoginUiState loginUiState = (LoginUiState) value;
                        StringBuilder sb = new StringBuilder();
                        String phoneLocal = (String) obj;
                        // Keeps digits only and at most 8 of them: "12-34 5678 9" becomes
                        // "12345678".
                        for (int i7 = 0; i7 < phoneLocal.length(); i7++) {
                            char ch = phoneLocal.charAt(i7);
                            if (Character.isDigit(ch)) {
                                sb.append(ch);
                            }
                        }
                        String string = sb.toString();
                        if (mutableStateFlow.compareAndSet(value, LoginUiState.copy(loginUiState, false, null, null, null, null, null, null, null, Strings.take(8, string), null, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -513, 1))) {
                            break;
                        }
                    }
                }
                return unit;
            case 12:
                ((String) obj).getClass();
                FeedbackViewModel feedbackViewModel2 = (FeedbackViewModel) this.receiver;
                feedbackViewModel2.getClass();
                MutableStateFlow mutableStateFlow2 = feedbackViewModel2.state;
                // Stricter than case 11: any pending appeal blocks the edit. When the edit
                // proceeds, the worker is reset and the current token is cleared before the state
                // write.
                if (!((LoginUiState) mutableStateFlow2.getValue()).submitting && feedbackViewModel2.pendingAppeal == null) {
                    feedbackViewModel2.worker.reset();
                    feedbackViewModel2.currentToken = null;
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        LoginUiState loginUiState2 = (LoginUiState) value2;
                        StringBuilder sb2 = new StringBuilder();
                        String phoneRemote = (String) obj;
                        // Keeps digits only and at most 11, so separators and extra digits are
                        // dropped.
                        for (int i8 = 0; i8 < phoneRemote.length(); i8++) {
                            char ch2 = phoneRemote.charAt(i8);
                            if (Character.isDigit(ch2)) {
                                sb2.append(ch2);
                            }
                        }
                        String string2 = sb2.toString();
                        if (mutableStateFlow2.compareAndSet(value2, LoginUiState.copy(loginUiState2, false, null, null, null, null, null, null, Strings.take(11, string2), "", null, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -131841, 1))) {
                            break;
                        }
                    }
                }
                return unit;
            case 13:
                ((String) obj).getClass();
                ((FeedbackViewModel) this.receiver).updateDraft((String) obj);
                return unit;
            case 14:
                // Stores the checkbox value unless a submission is running.
                boolean checked = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow3 = ((FeedbackViewModel) this.receiver).state;
                if (!((LoginUiState) mutableStateFlow3.getValue()).submitting) {
                    while (true) {
                        Object value3 = mutableStateFlow3.getValue();
                        if (mutableStateFlow3.compareAndSet(value3, LoginUiState.copy((LoginUiState) value3, false, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, checked, false, false, -1073741825, 1))) {
                            break;
                        }
                    }
                }
                return unit;
            case 15:
                ((String) obj).getClass();
                ((FeedbackViewModel) this.receiver).updateDraft((String) obj);
                return unit;
            case 16:
                // Cases 16, 17 and 18 all build a Temperature from the numeric argument.
                double degrees = ((Number) obj).doubleValue();
                ((TemperatureFactory) this.receiver).getClass();
                return new Temperature(degrees);
            case 17:
                double degrees2 = ((Number) obj).doubleValue();
                ((TemperatureFactory) this.receiver).getClass();
                return new Temperature(degrees2);
            case 18:
                double degrees3 = ((Number) obj).doubleValue();
                ((TemperatureFactory) this.receiver).getClass();
                return new Temperature(degrees3);
            case 19:
                SleepCheckpoint checkpoint = (SleepCheckpoint) obj;
                checkpoint.getClass();
                ScopeContext scopeContext = (ScopeContext) this.receiver;
                scopeContext.getClass();
                // Delivery runs asynchronously in the receiver's scope, so this returns before the
                // reminder is sent.
                CoroutineLauncher.launch(scopeContext.scope, null, null, new ReminderDeliveryTask(scopeContext, checkpoint, null, 14), 3);
                return unit;
            case 20:
                PendingReason reason = (PendingReason) obj;
                reason.getClass();
                ((SleepTextFormatter) this.receiver).getClass();
                // Returns the formatter's text for the given pending reason.
                return SleepTextFormatter.recordStatusText(reason);
            case 21:
                boolean refresh = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                // The refresh flag is passed into the coroutine that launchWithSession runs.
                settingsViewModel.launchWithSession(false, new StateMachineContinuation11(settingsViewModel, refresh, null));
                return unit;
            case 22:
                LocalDate localDate = (LocalDate) obj;
                localDate.getClass();
                SleepPreferenceViewModel preferenceViewModel = (SleepPreferenceViewModel) this.receiver;
                preferenceViewModel.getClass();
                MutableStateFlow mutableStateFlow4 = preferenceViewModel.stateFlow;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    // The loop returns Unit from inside, once compareAndSet stores the chosen
                    // date.
                    if (mutableStateFlow4.compareAndSet(value4, SleepSourcesUiState.copy((SleepSourcesUiState) value4, false, null, null, null, localDate, null, null, null, false, null, 2015))) {
                        return unit;
                    }
                }
            case 23:
                SourcePreference sourcePreference = (SourcePreference) obj;
                sourcePreference.getClass();
                SleepPreferenceViewModel preferenceViewModel2 = (SleepPreferenceViewModel) this.receiver;
                preferenceViewModel2.getClass();
                MutableStateFlow mutableStateFlow5 = preferenceViewModel2.stateFlow;
                SleepSourcesUiState sleepSourcesUiState = (SleepSourcesUiState) mutableStateFlow5.getValue();
                PreferenceData preferenceData = sleepSourcesUiState.current;
                // Revision is null whenever no current preference data is loaded.
                Long revision = preferenceData != null ? preferenceData.revision : null;
                // An empty message means the change may be saved; null means nothing to do.
                String message = null;
                // Checks run in order and the first match wins. A different account gives a
                // message even while saving, while an active save leaves message null, so nothing
                // happens.
                if (!preferenceViewModel2.hasSameAccount()) {
                    message = "请先登录";
                } else if (!sleepSourcesUiState.saving) {
                    if (sleepSourcesUiState.pendingResult != null) {
                        message = "上一次设置的结果还没确认";
                    } else if (sleepSourcesUiState.hasUnreadableRecords) {
                        message = "这台手机上有设置记录打不开，暂时不能修改设置";
                    } else if (preferenceData == null) {
                        message = "还没读到当前设置";
                    } else if (preferenceData.syncState == AccountSyncState.NONE) {
                        message = "开启「保存到账号」后才能设置";
                    } else if (preferenceData.syncState != AccountSyncState.CLOSED && revision != null) {
                        if (preferenceData.preference != sourcePreference) {
                            message = "";
                        }
                    } else {
                        message = "账号里的睡眠记录暂时不可用，设置不能修改";
                    }
                }
                if (Objects2.areEqual(message, "")) {
                    // The save receives the revision and data read above, the new preference and
                    // the current account id, and runs through the login-and-sync check.
                    preferenceViewModel2.checkLoginAndSync((AccountSession) preferenceViewModel2.sessionProvider.get(), new SleepPreferenceActionCoroutine((String) preferenceViewModel2.pendingProvider.get(), revision, preferenceData, sourcePreference, preferenceViewModel2, sleepSourcesUiState.accountId, null));
                } else if (message != null) {
                    while (true) {
                        Object value5 = mutableStateFlow5.getValue();
                        SleepSourcesUiState sleepSourcesUiState2 = (SleepSourcesUiState) value5;
                        // Any non-empty message is written into the state for display instead of
                        // saving.
                        if (mutableStateFlow5.compareAndSet(value5, SleepSourcesUiState.copy(sleepSourcesUiState2, false, null, null, null, null, null, null, null, false, message, 1023))) {
                            break;
                        }
                    }
                }
                return unit;
            case 24:
                // Forwards the grant flag into a fetch coroutine on the archive view model.
                boolean granted = ((Boolean) obj).booleanValue();
                SleepArchiveViewModel archiveViewModel = (SleepArchiveViewModel) this.receiver;
                archiveViewModel.getClass();
                archiveViewModel.launchFetch(new ConsentGrantCoroutine(2, null, archiveViewModel, granted));
                return unit;
            case 25:
            case 26:
                // Cases 25 and 26 both start a fetch for the given string id.
                SleepArchiveViewModel archiveViewModel2 = (SleepArchiveViewModel) this.receiver;
                archiveViewModel2.launchFetch(new SuspendDispatchLambda((String) obj, archiveViewModel2, null, 28));
                return unit;
            case 27:
                LocalDate localDate2 = (LocalDate) obj;
                localDate2.getClass();
                SleepArchiveViewModel archiveViewModel3 = (SleepArchiveViewModel) this.receiver;
                // The date is wrapped as a Night before the fetch is launched.
                Night night = new Night(localDate2);
                archiveViewModel3.launchFetch(new SuspendBlockContinuation(archiveViewModel3, night, null, 8));
                return unit;
            case 28:
                SleepEnvironment environment = (SleepEnvironment) obj;
                environment.getClass();
                ProfileMonitor profileMonitor = (ProfileMonitor) this.receiver;
                profileMonitor.getClass();
                // The environment is stored locally first. A background launch follows only when
                // both an active session id and a resolver exist.
                profileMonitor.monitorResult.l(null, MonitorResult.copy((MonitorResult) profileMonitor.monitorResult.getValue(), environment, null, 0, 6));
                String sessionId = profileMonitor.activeSessionId;
                if (sessionId != null) {
                    EnvironmentResolver resolver = profileMonitor.resolver;
                    if (resolver != null) {
                        CoroutineLauncher.launch(SleepParser.getViewModelScope(profileMonitor), null, null, new ze8(resolver, sessionId, environment, null, 4), 3);
                    }
                }
                return unit;
            default:
                SleepSound sound = (SleepSound) obj;
                // Reached for index 29 and any other unlisted index: stores the chosen sound in
                // the monitor result.
                ProfileMonitor profileMonitor2 = (ProfileMonitor) this.receiver;
                profileMonitor2.monitorResult.l(null, MonitorResult.copy((MonitorResult) profileMonitor2.monitorResult.getValue(), null, sound, 0, 5));
                return unit;
        }
    }

    /**
     * General form: note that i2 goes to FunctionRef as the second argument and obj as the fourth,
     * while i3 becomes the index.
     */
    public ReferenceDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.index = i3;
    }

    public ReferenceDispatcher(SleepPreferenceViewModel sleepPreferenceViewModel, int i) {
        // Index 23 binds setPreference, and any other value binds select (case 22).
        super(1, 0, SleepPreferenceViewModel.class, sleepPreferenceViewModel, i == 23 ? "setPreference" : "select", i == 23 ? "setPreference(Lcom/obvato/android/detection/sleep/sources/SourcePreference;)V" : "select(Ljava/time/LocalDate;)V");
        this.index = i;
    }

    public ReferenceDispatcher(ProfileMonitor profileMonitor, int i) {
        // Index 29 binds chooseSound, and any other value binds chooseEnvironment (case 28).
        super(1, 0, ProfileMonitor.class, profileMonitor, i == 29 ? "chooseSound" : "chooseEnvironment", i == 29 ? "chooseSound(Lcom/obvato/android/detection/sleep/SleepSound;)V" : "chooseEnvironment(Lcom/obvato/android/detection/sleep/SleepEnvironment;)V");
        this.index = i;
    }

    public ReferenceDispatcher(Object obj) {
        // Always binds loadHistory with index 21, whatever the receiver object is.
        super(1, 0, SettingsViewModel.class, obj, "loadHistory", "loadHistory(Z)V");
        this.index = 21;
    }
}
