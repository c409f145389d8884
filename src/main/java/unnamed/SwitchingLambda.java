/*
 * Packs thirty small handlers into one Supplier2, and invoke picks one by caseId. Each handler
 * casts the captured first, second and third objects to the types its case needs. The handlers
 * cover background work (aborting an analysis session and scheduling a recovery job, finishing an
 * update download), UI callbacks for login, chat, community posting and sheets, and
 * bring-into-view layout steps. Most handlers return Unit.INSTANCE. Case 8 returns Boolean.TRUE
 * and case 10 returns a PointValue or null. Any caseId outside 0 to 28 runs the permission-gate
 * branch at the end.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.obvato.android.detection.photo.PhotoRecoveryJobService;
import com.obvato.android.update.AppUpdateDownloadService;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchingLambda implements Supplier2 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                AppContainer appContainer = (AppContainer)this.first;
                MutableHolder mutableHolder = (MutableHolder)this.second;
                Context self = (Application)this.third;
                StateStore photoAnalysisManager = appContainer.getStateStore();
                // The active session id is read and aborted while holding the store's monitor, so
                // other code synchronized on the same store cannot change the session between the
                // read and the abort.
                synchronized (photoAnalysisManager) {
                    photoAnalysisManager.abortSession(photoAnalysisManager.activeSessionId);
                }
                // The recovery job is scheduled only when the recovery state's current phase is
                // SAVE_PENDING or RESULT_UNKNOWN. In every other phase the session is just
                // aborted.
                if (((Set)iz.N(new LoadState2[]{LoadState2.SAVE_PENDING, LoadState2.RESULT_UNKNOWN})).contains(((PhotoAnalysisState2)((PayState)mutableHolder.value).recoveryState.flow.getValue()).phase)) {
                    // The job uses the fixed id 7103, needs network type 1 and waits at least
                    // 60000 ms, which is 60 s. Scheduling again with the same id replaces a
                    // pending job with that id in JobScheduler rather than adding a second one.
                    self.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(7103, new ComponentName((Context)self, PhotoRecoveryJobService.class)).setRequiredNetworkType(1).setMinimumLatency(60000L).build());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppUpdateDownloadService appUpdateDownloadService = (AppUpdateDownloadService)this.first;
                PendingIntent pendingIntent = (PendingIntent)this.second;
                NotificationManager notificationManager = (NotificationManager)this.third;
                // Passing 1 removes the foreground notification as the service leaves the
                // foreground, before any completion notice is posted.
                appUpdateDownloadService.stopForeground(1);
                // A completion notification is built only when the download status is READY. Any
                // other status goes straight to stopSelf.
                if (((DownloadUiState)appUpdateDownloadService.getUpdater().downloadState.flow.getValue()).status == DownloadState.READY) {
                    NotificationBuilder notificationBuilder = new NotificationBuilder((Context)appUpdateDownloadService, "app-updates");
                    notificationBuilder.notification.icon = android.R.drawable.stat_sys_download_done;
                    notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("\u65f6\u5149\u5c9b\u65b0\u7248\u5df2\u51c6\u5907\u597d");
                    notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength("\u70b9\u51fb\u5b89\u88c5\u65b0\u7248");
                    notificationBuilder.contentIntent = pendingIntent;
                    notificationBuilder.addFlags(16);
                    Notification notification = notificationBuilder.build();
                    // The notice is posted under id 904 only while notifications are enabled. A
                    // SecurityException from notify is swallowed so that the service still reaches
                    // stopSelf.
                    if (new NotificationHelper((Context)appUpdateDownloadService).notificationManager.areNotificationsEnabled()) {
                        try {
                            notificationManager.notify(904, notification);
                        }
                        catch (SecurityException securityException) {
                        }
                    }
                }
                // Every path through this case ends here, so the service stops whether or not a
                // notice was shown.
                appUpdateDownloadService.stopSelf();
                return Unit.INSTANCE;
            }
            case 2: {
                ReadableState readableState = (MutableState)this.first;
                Context self = (Context)this.second;
                MutableState mutableState2 = (MutableState)this.third;
                ModelFile modelFile = ((DownloadUiState)readableState.getValue()).getModelFile();
                String string = modelFile != null ? modelFile.url : null;
                // The view intent is started only for a non-null URL that CommunityUi.isHttpsUrl
                // accepts. Any Throwable from parsing or starting the activity is dropped.
                if (string != null && CommunityUi.isHttpsUrl(string)) {
                    String string2 = string;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String)string2));
                        self.startActivity(intent);
                    }
                    catch (Throwable throwable) {
                    }
                }
                // The third state is set back to false on every path, including when no URL was
                // opened.
                mutableState2.setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context)this.first;
                ul appUpdateManager = (ul)this.second;
                MutableState mutableState = (MutableState)this.third;
                // On a metered active network the handler only sets the third state to true and
                // returns. l() on the second object is reached only when the network is not
                // metered.
                if (context.getSystemService(ConnectivityManager.class).isActiveNetworkMetered()) {
                    mutableState.setValue((Object)true);
                    return Unit.INSTANCE;
                }
                appUpdateManager.l();
                return Unit.INSTANCE;
            }
            case 4: {
                LoginViewModel loginViewModel = (LoginViewModel)this.first;
                Supplier2 supplier = (Supplier2)this.second;
                MutableState mutableState = (MutableState)this.third;
                // The first call from a page other than SMS only switches to SMS. Only when SMS is
                // already shown does the handler reset the code, the form state and the code
                // request, and then invoke the supplier.
                if (((AuthFormState2)mutableState.getValue()).page != VerificationType2.SMS) {
                    loginViewModel.selectPage(VerificationType2.SMS);
                    return Unit.INSTANCE;
                }
                loginViewModel.resetCode();
                mx8 mutableStateFlow = loginViewModel.formState;
                // The form is replaced by a new AuthFormState2 built with the mask argument 2047,
                // not edited field by field.
                AuthFormState2 state2 = new AuthFormState2(null, null, false, 2047);
                mutableStateFlow.getClass();
                mutableStateFlow.l(null, state2);
                loginViewModel.codeRequest.update(null);
                supplier.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                nx2 callback = (nx2)this.first;
                Supplier2 supplier = (Supplier2)this.second;
                Boolean confirmed = Boolean.TRUE;
                MutableState mutableState = (MutableState)this.third;
                // The state is cleared before the callback receives true and before the supplier
                // runs, so both see it already null.
                mutableState.setValue((Object)null);
                callback.g(confirmed);
                supplier.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                ResultCallback6 resultCallback6 = (ResultCallback6)this.first;
                CoroutineUpdater coroutineUpdater = (CoroutineUpdater)this.second;
                IntHolder intHolder = (IntHolder)this.third;
                // onSuccess runs before the counter change, and it runs whether or not the tag
                // matches.
                resultCallback6.onSuccess();
                AtomicInteger counterHolder = (AtomicInteger)coroutineUpdater.session;
                int generation = intHolder.value;
                int current;
                // Decrement only while the 4-bit tag in bits 27..30 still matches the expected one.
                do {
                    current = counterHolder.get();
                } while (!counterHolder.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 7: {
                SheetStateHolder sheetStateHolder = (SheetStateHolder)this.first;
                CoroutineScope routeHolder = (CoroutineScope)this.second;
                MutableState mutableState = (MutableState)this.third;
                // On an inactive sheet nothing happens. On an active one a CoroutineTask is
                // launched in the scope and the flag is set to false right away, without waiting
                // for the task.
                if (sheetStateHolder.isActive()) {
                    CoroutineLauncher.launch(routeHolder, null, null, new CoroutineTask(sheetStateHolder, null, 1), 3);
                    mutableState.setValue((Object)false);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ViewModelState viewModelState = (ViewModelState)this.first;
                CoroutineScope routeHolder = (CoroutineScope)this.second;
                ViewModelState viewModelState2 = (ViewModelState)this.third;
                // The anchor check reads the first state, but the launched
                // StewardStateContinuation acts on the third. The case returns Boolean.TRUE
                // whether or not anything was launched.
                if (((Boolean)viewModelState.anchors.hasAnchor(ph8.Expanded)).booleanValue()) {
                    CoroutineLauncher.launch(routeHolder, null, null, new StewardStateContinuation(viewModelState2, null, 4), 3);
                }
                return Boolean.TRUE;
            }
            case 9: {
                ViewModelState viewModelState = (ViewModelState)this.first;
                Source2 source2 = (Source2)this.second;
                Source2 source22 = (Source2)this.third;
                // Both sources are replaced together. The four-argument constructor builds this
                // case.
                viewModelState.firstSource = source2;
                viewModelState.secondSource = source22;
                return Unit.INSTANCE;
            }
            case 10: {
                LayoutNode2 layoutNode2 = (LayoutNode2)this.first;
                PointerInput pointerInput = (PointerInput)this.second;
                // A null result from resolveCoordinates ends the case with null, and no
                // bring-into-view work is done.
                PointValue pointValue = LayoutNode2.resolveCoordinates(layoutNode2, pointerInput, (BoundsSource)this.third);
                if (pointValue != null) {
                    BringIntoViewNode bringIntoViewNode = layoutNode2.bringIntoViewNode;
                    // A viewportSize equal to -1L is taken to mean the parents have not yet been
                    // placed, and Require.fail is called with that message.
                    if (OffsetSource.isEqual(bringIntoViewNode.viewportSize, -1L)) {
                        Require.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips bit 31 and bit 63 of the relocation offset before it is
                    // applied, so an offset of 0 becomes 0x8000000080000000.
                    return pointValue.offsetBy(bringIntoViewNode.relocationOffset(pointValue, bringIntoViewNode.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            }
            case 11: {
                Haptics haptics = (Haptics)this.first;
                DependencyBundle dependencyBundle = (DependencyBundle)this.second;
                DialogueOption dialogueOption = (DialogueOption)this.third;
                // The vibration comes first, and then ANSWERED is submitted with the chosen
                // option's code.
                Haptics.vibrate(haptics);
                dependencyBundle.responder.submit(ResultType.ANSWERED, dialogueOption.code);
                return Unit.INSTANCE;
            }
            case 12: {
                DependencyBundle dependencyBundle = (DependencyBundle)this.first;
                Haptics haptics = (Haptics)this.second;
                MutableState mutableState = (MutableState)this.third;
                // The flag is toggled with XOR against true, so true becomes false and false
                // becomes true. The draft is then set to an empty string, and the vibration comes
                // last.
                mutableState.setValue((Object)(true ^ (Boolean)mutableState.getValue()));
                dependencyBundle.draft.g("");
                Haptics.vibrate(haptics);
                return Unit.INSTANCE;
            }
            case 13: {
                Haptics haptics = (Haptics)this.first;
                DependencyBundle dependencyBundle = (DependencyBundle)this.second;
                ResultType responseEnum = (ResultType)this.third;
                Haptics.vibrate(haptics);
                // Unlike case 11, this submits the captured result type with a null payload.
                dependencyBundle.responder.submit(responseEnum, null);
                return Unit.INSTANCE;
            }
            case 14: {
                ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel)this.first;
                Supplier2 supplier = (Supplier2)this.second;
                ReadableState mutableState = (MutableState)this.third;
                // A pending action takes priority and is confirmed. Otherwise a plan that is not
                // IDLE is cancelled. Only when neither holds are requests cancelled and the
                // supplier invoked.
                if (((ConversationSnapshot)mutableState.getValue()).pendingAction != null) {
                    chatSessionViewModel.confirmPending();
                    return Unit.INSTANCE;
                }
                if (((ConversationSnapshot)mutableState.getValue()).planStatus != PlanStatus.IDLE) {
                    chatSessionViewModel.cancelPlan();
                    return Unit.INSTANCE;
                }
                chatSessionViewModel.cancelRequests();
                supplier.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel)this.first;
                LauncherBridge launcherBridge = (LauncherBridge)this.second;
                MutableState pickerRequest = (MutableState)this.third;
                mx8 flow = chatSessionViewModel.stateFlow;
                Number revision;
                // The picker opens only when the session is ready and the plan is IDLE. A running
                // photo job is passed null through a() first.
                if (chatSessionViewModel.isSessionReady() && ((ConversationSnapshot)flow.getValue()).planStatus == PlanStatus.IDLE) {
                    sj4 job = chatSessionViewModel.photoJob;
                    if (job != null) {
                        job.a(null);
                    }
                    Object state;
                    // Each pass re-reads the state and builds a fresh copy with mask 268435423.
                    // The loop repeats until g returns true, so a concurrent change is never
                    // overwritten with a stale copy.
                    while (!flow.g(state = flow.getValue(), ConversationSnapshot.copy((ConversationSnapshot)state, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268435423))) {
                    }
                    // The incremented revision is both stored on the view model and written into
                    // pickerRequest. It stays null when the guard fails, and then nothing is
                    // launched.
                    revision = chatSessionViewModel.revision += 1L;
                } else {
                    revision = null;
                }
                if (revision != null) {
                    pickerRequest.setValue((Object)revision.longValue());
                    try {
                        launcherBridge.dispatch(PhotoPickerSupport.createPickerConfig());
                    }
                    catch (Exception exception) {
                        // If dispatching the picker throws, the pending request is cleared and a
                        // status text is shown instead.
                        pickerRequest.setValue((Object)null);
                        chatSessionViewModel.setStatusText("\u76f8\u518c\u6682\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SingleUseToken singleUseToken = (SingleUseToken)this.first;
                ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel)this.second;
                MutableState mutableState = (MutableState)this.third;
                // A token with used set only shows a status text. A token that is ready only sets
                // the flag to true. Neither of them sends anything.
                if (singleUseToken != null && singleUseToken.used) {
                    chatSessionViewModel.setStatusText("\u6b63\u5728\u8bfb\u53d6 AI \u7ba1\u5bb6\u6388\u6743\uff0c\u8bf7\u7a0d\u540e\u70b9\u53d1\u9001");
                    return Unit.INSTANCE;
                }
                if (singleUseToken != null && singleUseToken.ready) {
                    mutableState.setValue((Object)true);
                    return Unit.INSTANCE;
                }
                mx8 flow = chatSessionViewModel.stateFlow;
                if (!chatSessionViewModel.isSessionReady()) {
                    return Unit.INSTANCE;
                }
                // When tickBudget returns true the send is skipped.
                if (chatSessionViewModel.tickBudget()) {
                    return Unit.INSTANCE;
                }
                ConversationSnapshot snapshot = (ConversationSnapshot)flow.getValue();
                PlanStatus planStatus = snapshot.planStatus;
                ChatAttachment chatAttachment = snapshot.attachment;
                String string = snapshot.inputText;
                GenerationState generationState = snapshot.generationState;
                // Each guard below ends the case without a message: a plan that is not idle, a
                // send already in progress, generation running, or a pending send or request.
                if (planStatus != PlanStatus.IDLE) return Unit.INSTANCE;
                if (snapshot.sending) return Unit.INSTANCE;
                if (generationState == GenerationState.GENERATING) return Unit.INSTANCE;
                if (chatSessionViewModel.pendingSend != null) return Unit.INSTANCE;
                if (chatSessionViewModel.pendingRequest != null) return Unit.INSTANCE;
                // A send needs Strings.Q(string) to be false or an attachment to be present. Otherwise
                // nothing happens.
                if (!Strings.Q(string) || chatAttachment != null) {
                    // An UNKNOWN generation state blocks a repeat send and shows a status text
                    // instead.
                    if (generationState == GenerationState.UNKNOWN) {
                        chatSessionViewModel.setStatusText("\u4e0a\u6b21\u53d1\u9001\u7ed3\u679c\u5c1a\u672a\u786e\u8ba4\uff0c\u6682\u4e0d\u91cd\u590d\u53d1\u9001");
                        return Unit.INSTANCE;
                    }
                    chatSessionViewModel.storage.getClass();
                    Object state;
                    // The snapshot's input text is replaced with an empty string through the same
                    // re-read and retry loop. The message still uses the string read before this
                    // loop, so clearing the field does not empty the sent text.
                    while (!flow.g(state = flow.getValue(), ConversationSnapshot.copy((ConversationSnapshot)state, null, null, "", null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268435431))) {
                    }
                    // The text is passed through Strings.k0 and sent with the attachment captured
                    // from the same snapshot.
                    chatSessionViewModel.sendUserMessage(Strings.k0(string).toString(), chatAttachment, null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                nx2 callback = (nx2)this.first;
                ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel)this.second;
                mx8 flow = chatSessionViewModel.stateFlow;
                ReadableState mutableState = (MutableState)this.third;
                // The captured third state decides whether this path applies, but the checks below
                // re-read the live flow. The session must be ready, and generation must be
                // COMPLETE.
                if (callback != null) {
                    GoalSuggestion goalSuggestion = ((ConversationSnapshot)mutableState.getValue()).goalSuggestion;
                    if ((goalSuggestion != null ? goalSuggestion.category : null) != null) {
                        GoalCategory goalCategory = null;
                        if (chatSessionViewModel.isSessionReady() && ((ConversationSnapshot)flow.getValue()).generationState == GenerationState.COMPLETE) {
                            GoalSuggestion currentSuggestion = ((ConversationSnapshot)flow.getValue()).goalSuggestion;
                            if (currentSuggestion != null) {
                                GoalCategory category = currentSuggestion.category;
                                Object state;
                                // The snapshot is rewritten with mask 268433407 before the expiry
                                // check, so this happens whether the suggestion is still valid or
                                // has expired.
                                while (!flow.g(state = flow.getValue(), ConversationSnapshot.copy((ConversationSnapshot)state, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268433407))) {
                                }
                                Instant expiresAt = currentSuggestion.expiresAt;
                                // The category is kept only when expiresAt is set and lies after
                                // now. A missing or past expiry shows a status text and leaves
                                // goalCategory null.
                                if (expiresAt != null && expiresAt.isAfter(Instant.now())) {
                                    goalCategory = category;
                                } else {
                                    chatSessionViewModel.setStatusText("\u8fd9\u4e2a\u5b89\u6392\u65b9\u5411\u5df2\u8fc7\u671f\uff0c\u53ef\u4ee5\u91cd\u65b0\u804a\u804a\u73b0\u5728\u7684\u60f3\u6cd5");
                                }
                            }
                        }
                        // The callback receives only a non-null category, and requests are
                        // cancelled before it runs.
                        if (goalCategory != null) {
                            chatSessionViewModel.cancelRequests();
                            callback.g(goalCategory);
                        }
                        // Once the captured state has a category, the case ends here even when
                        // nothing was done, and the fallback below is skipped.
                        return Unit.INSTANCE;
                    }
                }
                // Without a callback or a category in the captured state, a live suggestion
                // prefills the input only when Strings.Q holds for it. The status text is set either
                // way.
                if (chatSessionViewModel.isSessionReady() && ((ConversationSnapshot)flow.getValue()).goalSuggestion != null) {
                    if (Strings.Q(((ConversationSnapshot)flow.getValue()).inputText)) {
                        chatSessionViewModel.setInputText("\u60f3\u4e00\u8d77\u5546\u91cf\u4e00\u4e0b\u8fd9\u4e2a\u5b89\u6392");
                    }
                    chatSessionViewModel.setStatusText("\u53ef\u4ee5\u7ee7\u7eed\u5546\u91cf\uff0c\u5c1a\u672a\u521b\u5efa\u6216\u4fee\u6539\u4efb\u4f55\u8ba1\u5212");
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineScope routeHolder = (CoroutineScope)this.first;
                MutableState mutableState = (MutableState)this.second;
                QueryHolder queryHolder = (QueryHolder)this.third;
                // The flag is set to true before the ReportTask is launched, so it is already true
                // while the task runs.
                mutableState.setValue((Object)true);
                CoroutineLauncher.launch(routeHolder, null, null, new ReportTask(queryHolder, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 19: {
                MutableIntState mutableIntState = (MutableIntState)this.third;
                CommunityBitmapKey communityBitmapKey = (CommunityBitmapKey)this.first;
                CommunityBitmapCache communityBitmapCache = (CommunityBitmapCache)this.second;
                // The key is removed only when both key and cache are present. A successful
                // removal raises the cache generation by 1, for example from 4 to 5.
                if (communityBitmapKey != null && communityBitmapCache != null) {
                    ConcurrentHashMap.KeySetView keySetView = communityBitmapCache.blockedKeys;
                    WeakHashMap weakHashMap = CommunityBitmapCache.INSTANCES;
                    if (keySetView.remove(mtb.b(communityBitmapKey.url))) {
                        communityBitmapCache.setGeneration(communityBitmapCache.generation.getIntValue() + 1);
                    }
                }
                // The int state is increased by 1 on every call, even when nothing was removed.
                TextUtils3.addToMutableInt(mutableIntState, 1);
                return Unit.INSTANCE;
            }
            case 20: {
                // Cases 20 to 22 each store one chosen value on the composer actions through g and
                // then invoke the supplier.
                CommunityAssociation association = (CommunityAssociation)this.second;
                Supplier2 supplier2 = (Supplier2)this.third;
                ((CommunityComposerActions)this.first).association.g(association);
                supplier2.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                PostVisibility postVisibility = (PostVisibility)this.second;
                Supplier2 supplier3 = (Supplier2)this.third;
                ((CommunityComposerActions)this.first).audience.g(postVisibility);
                supplier3.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                CommunityCandidate communityCandidate = (CommunityCandidate)this.second;
                Supplier2 supplier4 = (Supplier2)this.third;
                ((CommunityComposerActions)this.first).candidate.g(communityCandidate);
                supplier4.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                CommunityViewModel communityViewModel = (CommunityViewModel)this.first;
                LauncherBridge launcherBridge = (LauncherBridge)this.second;
                MutableState mutableState = (MutableState)this.third;
                ComposerViewModel composerViewModel = communityViewModel.composerController;
                mx8 mutableStateFlow = composerViewModel.stateFlow;
                String requestId = null;
                // A new request id is made only when the composer is idle and neither health nor
                // previewing is set. The id is kept as lastAction.
                if (composerViewModel.isIdle() && !((CommunityComposerState)mutableStateFlow.getValue()).health && !((CommunityComposerState)mutableStateFlow.getValue()).previewing) {
                    requestId = UUID.randomUUID().toString();
                    composerViewModel.lastAction = requestId;
                }
                if (((Object)requestId) != null) {
                    // The user id and request id are stored before the picker is dispatched.
                    // Unlike case 15, a failure to dispatch is not caught here.
                    mutableState.setValue((Object)new Pair2(communityViewModel.getUserId(), requestId));
                    launcherBridge.dispatch(PhotoPickerSupport.createPickerConfig());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                CommunityViewModel communityViewModel = (CommunityViewModel)this.first;
                MutableState mutableState = (MutableState)this.second;
                MutableState mutableState2 = (MutableState)this.third;
                // The current share is read before both states are cleared, and that saved value
                // is what the revoke task receives.
                CommunityShare scope = (CommunityShare)mutableState.getValue();
                mutableState2.setValue((Object)false);
                mutableState.setValue((Object)null);
                AppUpdater appUpdater = communityViewModel.reportController;
                CommunityStateUpdater communityStateUpdater = new CommunityStateUpdater(0, (Object)communityViewModel, CommunityViewModel.class, "healthDisclosureChanged", "healthDisclosureChanged$app()V", 0, 19);
                appUpdater.getClass();
                CalendarHistoryStore2 calendarHistoryStore2 = appUpdater.config;
                // The revoke is launched under the key "health-revoke" only when both the config
                // and the health overview exist. If either is missing, only the two states are
                // cleared.
                if (calendarHistoryStore2 != null) {
                    CommunityHealthOverview2 communityHealthOverview2 = (CommunityHealthOverview2)((CommunityGovernanceState2)appUpdater.stateFlow.getValue()).health.overview;
                    if (communityHealthOverview2 != null) {
                        appUpdater.runner.launchKeyed("health-revoke", new DispatchCoroutine(scope, calendarHistoryStore2, communityHealthOverview2, null, 6), new CaptureLambda(22, (Object)communityStateUpdater, appUpdater), new ContentLambda(24, (Object)communityStateUpdater, appUpdater));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                BinaryOperation binaryOperation = (BinaryOperation)this.first;
                Pair2 pair2 = (Pair2)this.second;
                MutableState mutableState = (MutableState)this.third;
                // The state is cleared before the operation receives the pair's first and second
                // values.
                mutableState.setValue((Object)null);
                binaryOperation.invoke(pair2.first, pair2.second);
                return Unit.INSTANCE;
            }
            case 26: {
                CommunityViewModel communityViewModel = (CommunityViewModel)this.first;
                CommunityProfile communityProfile = (CommunityProfile)this.second;
                Supplier2 supplier5 = (Supplier2)this.third;
                // A user who is not logged in only triggers the supplier. A logged-in user who
                // fails checkInteractionAllowed gets nothing.
                if (communityViewModel.isLoggedIn()) {
                    communityProfile.getClass();
                    if (communityViewModel.checkInteractionAllowed(false)) {
                        String key = StringConcat.join("follow:", communityProfile.getAuthor().getId());
                        LinkedHashMap linkedHashMap = communityViewModel.pendingLikes;
                        Object pending = linkedHashMap.get(key);
                        // A pending pair for this author is reused, so repeated taps keep the same
                        // token and direction. A new pair gets a random UUID and the inverse of
                        // the current follow state, so an author who is not followed gives true.
                        if (pending == null) {
                            String token = UUID.randomUUID().toString();
                            Boolean follow = !communityProfile.isFollowed();
                            Pair2 created = new Pair2(token, follow);
                            linkedHashMap.put(key, created);
                            pending = created;
                        }
                        Pair2 pendingPair = (Pair2)pending;
                        // The work is launched under the same "follow:" key that names the pending
                        // entry.
                        communityViewModel.requestQueue.launchKeyed(key, new DispatchCoroutine(communityViewModel, communityProfile, pendingPair, null, 9), new DispatchingTask(communityViewModel, key, communityProfile, 10), new DescriptionSetter(communityViewModel, key, 1));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                supplier5.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                CommunityPost post = (CommunityPost)this.first;
                MutableState mutableState = (MutableState)this.second;
                MutableState mutableState2 = (MutableState)this.third;
                // The second state is cleared first, and then the third receives the post.
                mutableState.setValue((Object)null);
                mutableState2.setValue(post);
                return Unit.INSTANCE;
            }
            case 28: {
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode)this.first;
                ZeroAnimatable zeroAnimatable = (ZeroAnimatable)this.second;
                OffsetMapper offsetMapper = (OffsetMapper)this.third;
                Unit unit = Unit.INSTANCE;
                ServiceHolder serviceHolder = bringIntoViewNode.requests;
                // Resume pending requests from the end while their bounds are already fully visible.
                while (true) {
                    PendingQueue pendingQueue = (PendingQueue)serviceHolder.queue;
                    int size = pendingQueue.size;
                    // An empty queue ends the loop, so the removal below always has an element to
                    // take.
                    if (size == 0) break;
                    if (size == 0) {
                        ThrowHelpers.throwNoSuchElementWithMessage("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    PointValue bounds = (PointValue)((RetryArgs)pendingQueue.items[size]).bounds.invoke();
                    // A request whose bounds are null counts as visible and is resumed. The loop
                    // stops at the first request from the end whose bounds are not fully visible.
                    if (bounds == null ? false : !BringIntoViewNode.isMaxVisible(bringIntoViewNode, bounds, 0L, 0L, 3)) break;
                    PendingQueue currentQueue = (PendingQueue)serviceHolder.queue;
                    ((RetryArgs)currentQueue.removeAt(currentQueue.size - 1)).continuation.resume(unit);
                }
                // childWasMaxVisible is cleared only when the focused child's bounds are present
                // and fully visible again.
                if (bringIntoViewNode.childWasMaxVisible) {
                    PointValue focused = (PointValue)bringIntoViewNode.focusedChild.invoke();
                    if (focused != null && BringIntoViewNode.isMaxVisible(bringIntoViewNode, focused, 0L, 0L, 3)) {
                        bringIntoViewNode.childWasMaxVisible = false;
                    }
                }
                // The destination is computed after the queue is trimmed, so it reflects only the
                // requests still pending.
                zeroAnimatable.value = bringIntoViewNode.computeDestination(offsetMapper, 0L);
                return unit;
            }
        }
        PermissionGate permissionGate = (PermissionGate)this.first;
        Supplier2 supplier = (Supplier2)this.second;
        MutableState mutableState = (MutableState)this.third;
        // Without a gate the supplier runs. With a gate present, only the state is cleared.
        if (permissionGate == null) {
            supplier.invoke();
        } else {
            mutableState.setValue((Object)null);
        }
        return Unit.INSTANCE;
    }

    /**
     * caseId selects the branch in invoke. The three objects must match the types that case casts
     * to, or invoke throws ClassCastException.
     */
    public SwitchingLambda(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This constructor fixes caseId at 9 and stores the view model state and the next two sources
     * as first, second and third.
     */
    public SwitchingLambda(ViewModelState viewModelState, Source2 source2, Source2 source22, Source2 source23) {
        this.caseId = 9;
        this.first = viewModelState;
        this.second = source2;
        this.third = source22;
    }
}
