/*
 * Drives the community screens: it keeps the current page, a stack of earlier page snapshots,
 * community access data and a messages list in state holders made by StateFlowFactory, and hands
 * feed, detail, composer, directory and report work to controllers that share one keyed request
 * queue. Likes and compose first pass checkInteractionAllowed, which checks sign-in, loaded access
 * data, accepted rules and permissions. Page changes go through pushPage, which saves the current
 * page on navStack and bumps revision; handleBack, finishCompose and resumePendingPost pop it.
 * Compose requests and pending navigation are stamped with the session counter, and are dropped or
 * restarted when that counter changes or the user is signed out. clearAll returns every part to
 * its initial state and also runs from onCleared.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class CommunityPublishViewModel extends BaseViewModel {

    /**
     * Time source read in onResume to age lastAccessTime; the constructor passes the same
     * LocalDefaultProvider to feedManager, so both use one clock.
     */
    public final lx2 clock;
    /**
     * Counter raised by one in bumpRevision, which runs on each pushPage, each handleBack pop,
     * refresh and clearAll; revisionFlow wraps it.
     */
    public final mx8 revision;
    public final StateHolder revisionFlow;
    /**
     * Keyed request queue built on the view model scope and handed to every controller built in
     * the constructor; keys are prefixed strings such as like: or audience: followed by an id, or
     * names such as access and messages.
     */
    public final AlarmSettings requestQueue;
    public final ApiService apiService;
    public final PagingController feedManager;
    public final ConfigStore detailManager;
    public final HealthRepository composerController;
    public final DataSource2 directoryController;
    public final ClientHolder reportController;
    public final VersionSource sessionCounter;
    public final BooleanSource isSignedIn;
    public final AlarmSettings profileSource;
    public final CommunityPattern messagesSource;
    /**
     * Snapshots of earlier page states, newest last; pushPage appends, while handleBack,
     * finishCompose and resumePendingPost remove the last entry.
     */
    public final ArrayList navStack;
    public final mx8 pageState;
    public final StateHolder pageStateFlow;
    public final mx8 accessState;
    public final StateHolder accessStateFlow;
    public final mx8 messagesState;
    public final StateHolder messagesStateFlow;
    /**
     * Set to true by startFresh, navigateTo and onResume, and back to false by clearAll.
     */
    public boolean needsReload;
    /**
     * Makes the body of onResume run once; retryAccess and clearAll set it back to false so the
     * next onResume checks access and reloads the page again.
     */
    public boolean accessRequested;
    /**
     * Time of the last access fetch, compared with clock in onResume; a null value makes onResume
     * fetch at once.
     */
    public Long lastAccessTime;
    /**
     * Maps a like request key to a Pair2 of a random id and the wanted liked flag, reused while
     * the entry exists so repeated taps send the same pair.
     */
    public final LinkedHashMap pendingLikes;
    public final LinkedHashMap pendingActions;
    /**
     * Compose request waiting on access data or rules, stamped with the session counter value at
     * the time it was made.
     */
    public EpochHealthKey pendingRetry;
    public Long pendingId;
    /**
     * Target page and id set by navigateTo together with the session counter value; onResume
     * starts fresh when that value no longer matches or the user is signed out.
     */
    public ModerationState pendingNavigation;

    /**
     * The request queue is built before any controller because each controller takes it, and
     * feedManager is built before detailManager because detailManager's callbacks are bound to
     * feedManager.
     */
    public CommunityPublishViewModel(ApiService apiService, SuspendGate gate, VersionSource sessionCounter, ConfigStore2 configStore, BooleanSource isSignedIn, AlarmSettings profileSource, CalendarHistoryStore2 historyStore, CommunityPattern messagesSource) {
        LocalDefaultProvider localDefaultProvider = new LocalDefaultProvider(5);
        this.apiService = apiService;
        this.sessionCounter = sessionCounter;
        this.isSignedIn = isSignedIn;
        this.profileSource = profileSource;
        this.messagesSource = messagesSource;
        clock = localDefaultProvider;
        revision = StateFlowFactory.create(0L);
        revisionFlow = new StateHolder(revision);
        requestQueue = new AlarmSettings(ViewModelKt.getViewModelScope(this), gate, sessionCounter);
        // feedManager gets a callback bound to this view model's invalidateImages and the shared
        // clock.
        feedManager = new PagingController(apiService, requestQueue, new ActionTask(0, this, CommunityPublishViewModel.class, "invalidateImages", "invalidateImages()V", 0, 8), localDefaultProvider);
        // The two callbacks forward to feedManager.updatePost and feedManager.removePost.
        detailManager = new ConfigStore(apiService, requestQueue, new ImageValidator(1, feedManager, PagingController.class, "updatePost", "updatePost(Lcom/obvato/android/community/CommunityPost;)V", 0, 15), new ImageValidator(1, feedManager, PagingController.class, "removePost", "removePost(Ljava/lang/String;)V", 0, 16));
        composerController = new HealthRepository(apiService, profileSource, historyStore, requestQueue);
        directoryController = new DataSource2(apiService, requestQueue);
        reportController = new ClientHolder(apiService, historyStore, requestQueue);
        mx8 pageFlow = StateFlowFactory.create(new ResetState(null, null, 63));
        pageState = pageFlow;
        pageStateFlow = new StateHolder(pageFlow);
        mx8 accessFlow = StateFlowFactory.create(new CommentsState(null, null, false, false, 31));
        accessState = accessFlow;
        accessStateFlow = new StateHolder(accessFlow);
        mx8 messagesFlow = StateFlowFactory.create(new CommentsState(null, null, false, false, 31));
        messagesState = messagesFlow;
        messagesStateFlow = new StateHolder(messagesFlow);
        navStack = new ArrayList<>();
        pendingLikes = new LinkedHashMap<>();
        pendingActions = new LinkedHashMap<>();

        // Launched last, once every field has been assigned, in the view model scope, with the
        // gate and configStore passed to CoroutineTask2.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask2(gate, this, configStore, null, 27), 3);
    }

    // Bits 2, 4 and 8 of flags switch on the three protection options.
    public static void updatePostProtection(CommunityPublishViewModel model, ItemSelection post, int flags) {
        // For example flags 6 sets firstOption and secondOption and leaves thirdOption false;
        // flags 0 turns all three off.
        boolean firstOption = (flags & 2) != 0;
        boolean secondOption = (flags & 4) != 0;
        boolean thirdOption = (flags & 8) != 0;
        // Posts the user doesn't own are ignored without a message.
        if (!post.isOwned()) {
            return;
        }
        // The key pairs the post-protection: prefix with the post id, so each post has its own
        // key; ItemActionHandler and ErrorHandler receive the outcome.
        model.requestQueue.runKeyed(JsonBuilder.buildKey("post-protection:", post.getId()), new PostProtectionTask(model, post, firstOption, secondOption, thirdOption, null), new ItemActionHandler(model, post, 2), new ErrorHandler(model, 3));
    }

    // Bit 1 of flags clear means a health share is composed.
    public static void startCompose(CommunityPublishViewModel model, int flags) {
        // flags 0 gives a health share, flags 1 a plain post.
        boolean health = (flags & 1) == 0;
        // A signed-out user gets the message set by checkInteractionAllowed instead; its false
        // result is not needed here.
        if (!((Boolean) model.isSignedIn.invoke()).booleanValue()) {
            model.checkInteractionAllowed(true);
            return;
        }
        // The request is stored with the current session counter and replayed by
        // resumePendingPost, which can finish it now or leave it waiting for access data or rules.
        model.pendingId = null;
        model.pendingRetry = new EpochHealthKey(((Number) model.sessionCounter.invoke()).longValue(), health);
        model.resumePendingPost();
    }

    public final void reportComment(CommunityTargetType targetType, String targetId, boolean cyberbullying) {
        // The title depends on cyberbullying; pushPage runs before updateSession and, with
        // keepPending false, drops any waiting compose request.
        final String titleId = cyberbullying ? "网络暴力举报" : "举报";
        this.pushPage(PanelMode.REPORT, titleId, false);
        this.reportController.updateSession(targetType, targetId, cyberbullying);
    }

    /**
     * isVertical selects the appeals page over the reports page; the page opens even when signed
     * out, but cases load only for a signed-in user.
     */
    public final void showReports(boolean isVertical) {
        String title;
        PanelMode mode;
        BooleanSource sign = this.isSignedIn;

        if (isVertical) {
            mode = PanelMode.APPEALS;
            title = "申诉进度";
        } else {
            mode = PanelMode.REPORTS;
            title = "我的举报";
        }

        this.pushPage(mode, title, false);
        if (((Boolean) sign.invoke()).booleanValue()) {
            this.reportController.loadCases(isVertical, false);
        }
    }

    /**
     * Returns true only when the user is signed in, access data is loaded, any required rules
     * version is accepted, the user is real-name verified and holds the needed right: canPublish
     * when publish is true, canInteract otherwise. Each failed step sets a message or opens a page
     * and returns false.
     */
    public final boolean checkInteractionAllowed(boolean publish) {
        if (!((Boolean) this.isSignedIn.invoke()).booleanValue()) {
            String message = "\u767b\u5f55\u5e76\u5b8c\u6210\u8eab\u4efd\u6838\u9a8c\u540e\uff0c\u5c31\u80fd\u53c2\u4e0e\u4ea4\u6d41";

            // Re-reads the page state and rebuilds the copy from the latest value, repeating while
            // g returns false.
            mx8 target = this.pageState;
            Object current;
            do {
                current = target.getValue();
            } while (!target.g(current, ResetState.copy((ResetState) current, message, false, true, 43)));
            return false;
        }

        CommunityAccess accessData = (CommunityAccess) ((CommentsState) this.accessState.getValue()).value;
        // Access data not loaded yet: a non-forced fetch starts unless one is already loading, and
        // the user is told to try again.
        if (accessData == null) {
            this.fetchAccess(false);
            this.showError("正在确认你的社区状态，请稍后再试");
            return false;
        }

        // Rules version mismatch check
        if (accessData.getRulesVersion() != null && !Objects2.nullSafeEquals(
                accessData.getRulesVersion(),
                accessData.getAcceptedRulesVersion())) {
            // Opens the rules page and loads the rules; keepPending false drops any waiting
            // compose request.
            this.pushPage(PanelMode.RULES, "社区规则", false);
            this.reportController.loadRules();
            return false;
        }

        // Authorization and verification check
        if (accessData.getRealNameVerified() && (publish ? accessData.getCanPublish() : accessData.getCanInteract())) {
            return true;
        }
        // The access data's own message is shown when present, otherwise a fixed default.
        String message = accessData.getMessage();
        this.showError(message == null
                ? "当前暂不能进行这项操作，可在设置与帮助中查看处理或申诉"
                : message);
        return false;
    }

    /**
     * Revision is bumped and pending work dropped before the queue and controllers are reset; then
     * access, messages, navigation, like maps and page state return to their initial values, and
     * the three flags are cleared last.
     */
    public final void clearAll() {
        bumpRevision();
        this.pendingNavigation = null;
        this.pendingId = null;
        this.pendingRetry = null;

        AlarmSettings requestQueue = this.requestQueue;
        // Iterates over a snapshot of the request keys, so remove is never called while walking
        // the live key set.
        Iterator keys = CollectionUtils.snapshot((Iterable) ((LinkedHashMap) requestQueue.requests).keySet()).iterator();

        while (keys.hasNext()) {
            requestQueue.remove((String) keys.next());
        }

        PagingController feedManager = this.feedManager;

        // Feed jobs sit in feedManager's own jobQueue under feed: plus the filter, one per value
        // in FollowFilter.ALL.
        for (FollowFilter filter : (Iterable<FollowFilter>) FollowFilter.ALL) {
            feedManager.jobQueue.remove("feed:" + filter);
        }

        feedManager.fetchTimes.clear();
        feedManager.pendingFetchTimes.clear();
        // lastLoadTime is increased rather than reset, as refresh also does.
        feedManager.lastLoadTime += 1L;
        feedManager.stateFlow.l(null, new PagingState());
        this.detailManager.clearDetailState();
        this.composerController.reset();
        this.directoryController.reset();
        ClientHolder reportController = this.reportController;
        // The report controller's fields are cleared one by one before its state is replaced.
        reportController.currentUser = null;
        reportController.session = null;
        reportController.enabled = false;
        reportController.stateFlow.l(null, new HealthUiState(null, false, 32767));

        mx8 accessState = this.accessState;
        accessState.l(null, new CommentsState(null, null, false, false, 31));
        mx8 messagesState = this.messagesState;
        messagesState.l(null, new CommentsState(null, null, false, false, 31));
        this.navStack.clear();
        this.pendingLikes.clear();
        this.pendingActions.clear();

        mx8 pageState = this.pageState;
        pageState.l(null, new ResetState(null, null, 63));

        this.needsReload = false;
        this.accessRequested = false;
        this.lastAccessTime = null;
    }

    /**
     * Pushes the topic page, resets the directory, then seeds its state with the topic id and name
     * before loadPage runs.
     */
    public final void openTopic(Topic topic) {
        String topicName = topic.getName();

        this.pushPage(PanelMode.TOPIC, topicName, false);
        DataSource2 dataSource2 = this.directoryController;

        dataSource2.reset();

        mx8 stateFlow = dataSource2.stateFlow;
        String topicId = topic.getId();
        String topicText = topic.getName();

        PostState postState = new PostState(null, null, null, topicId, topicText, 639);
        stateFlow.l(null, postState);

        dataSource2.loadPage(false);
    }

    /**
     * Runs when the view model is cleared; clearAll drops every queued request and resets all
     * state.
     */
    @Override
    public final void onCleared() {
        this.clearAll();
    }

    /**
     * Sends an audience change only for an owned post with a known audience and an allowed move;
     * every other case returns without a request.
     */
    public final void setPostAudience(final ItemSelection post, final Audience target) {
        if (!post.isOwned()) return;

        final Set allowedAudiences = RecordValidator.summaryTypes;
        Audience current = post.getAudience();
        if (current == null) return;

        // Example: a COMMUNITY_MEMBERS post may move to ONLY_ME but not to PUBLIC, an ONLY_ME post
        // can only be set to ONLY_ME again, and a PUBLIC post may move to any audience.
        switch (current) {
            case PUBLIC:
                break;
            case COMMUNITY_MEMBERS:
                if (target == Audience.PUBLIC) return;
                break;
            case ONLY_ME:
                if (target != Audience.ONLY_ME) return;
                break;
            default:
                WhenErrors.noBranchMatched();
                return;
        }
        String value = JsonBuilder.buildKey("audience:", post.getId());
        FetchUserBlock enforcedTarget = new FetchUserBlock(this, post, target, null, 8);
        ItemActionHandler successHandler = new ItemActionHandler(this, post, 0);

        DeleteResultHandler errorHandler = new DeleteResultHandler(this, post, 0);

        AlarmSettings requestQueue = this.requestQueue;

        // Runs under the audience: key for this post, with ItemActionHandler and
        // DeleteResultHandler taking the outcome.
        requestQueue.runKeyed(value, enforcedTarget, successHandler, errorHandler);
    }

    public final boolean isLoggedIn() {
        return ((Boolean) this.isSignedIn.invoke()).booleanValue();
    }

    /**
     * Opens the author page titled with the name and loads directory data by the author id.
     */
    public final void openAuthor(Author author) {
        String authorName = author.getName();

        this.pushPage(PanelMode.AUTHOR, authorName, false);
        DataSource2 dataSource2 = this.directoryController;
        String id = author.getId();

        dataSource2.loadById(id);
    }

    /**
     * Returns true when the back press was handled here and false only when navStack is empty at
     * that check. pendingId and pendingRetry are cleared on every call, even when the press is
     * refused.
     */
    public final boolean handleBack() {
        // Reset pending state
        this.pendingId = null;
        this.pendingRetry = null;

        mx8 pageState = this.pageState;
        HealthRepository composerController = this.composerController;

        // Check if in compose mode and publishing
        if (((ResetState) pageState.getValue()).mode == PanelMode.COMPOSE
                && ((CommunityPublishState) composerController.stateReader.delegate.getValue()).publishing
                && ((CommunityPublishState) composerController.stateReader.delegate.getValue()).hasContent()) {

            // A publish in progress with content blocks leaving the composer.
            showError("这次操作正在处理，请先确认结果");
            return true;
        }

        // Ask for confirmation when leaving compose mode with unsent content
        if (((ResetState) pageState.getValue()).mode == PanelMode.COMPOSE) {
            // The first back press with unsent content only changes page state and returns; once
            // discardConfirmed is set or a result exists, later presses go on.
            if (((CommunityPublishState) composerController.stateReader.delegate.getValue()).hasContent()
                    && !((CommunityPublishState) composerController.stateReader.delegate.getValue()).discardConfirmed
                    && ((CommunityPublishState) composerController.stateReader.delegate.getValue()).result == null) {

                Object current;
                do {
                    current = pageState.getValue();
                } while (!pageState.g(current, ResetState.copy(
                        (ResetState) current, null, true, false, 55
                )));
                return true;
            }
        }

        // Check if back stack is empty
        if (navStack.isEmpty()) {
            return false;
        }

        // If in compose mode and has successful post, invalidate lists
        if (((ResetState) pageState.getValue()).mode == PanelMode.COMPOSE) {
            ReportStatus publishStatus = ((CommunityPublishState) composerController.stateReader.delegate.getValue()).result;
            ReportResult status = publishStatus != null ? publishStatus.getState() : null;

            // Only a PUBLISHED result invalidates the feed filters; a failed or absent result
            // leaves them as they are.
            if (status == ReportResult.PUBLISHED) {
                var all = FollowFilter.ALL;
                var filters = HashCombiner.iteratorOf(all, all);

                while (filters.hasNext()) {
                    feedManager.invalidate((FollowFilter) filters.next(), false);
                }
            }
        }

        // Increment revision version
        bumpRevision();

        // Pop page and check if pending navigation exists
        pageState.i(navStack.remove(ListUtils.lastIndex(navStack)));

        // When no pending navigation is served, the restored page reloads by mode ordinal: 0
        // refreshes the feed if stale, 1 reloads the detail, other modes load nothing.
        if (!tryNavigateToPending()) {
            int ordinal = ((ResetState) pageState.getValue()).mode.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    detailManager.loadDetail();
                    return true;
                }
            } else {
                feedManager.refreshIfStale();
            }
        }
        return true;
    }

    /**
     * A signed-out user gets a message; otherwise the block request runs under block: plus the
     * author id, and CaptureLambda receives the author on success.
     */
    public final void blockUser(final Author author) {
        if (!((Boolean) this.isSignedIn.invoke()).booleanValue()) {
            this.showError("登录后可管理黑名单");
        } else {
            final String actionKey = JsonBuilder.buildKey("block:", author.getId());
            CalendarAction action = new CalendarAction(this, author, null, 15);
            CaptureLambda onSuccess = new CaptureLambda(29, this, author);
            ErrorHandler onError = new ErrorHandler(this, 2);
            AlarmSettings requestQueue = this.requestQueue;

            requestQueue.runKeyed(actionKey, action, onSuccess, onError);
        }
    }

    /**
     * needsReload is set after clearAll because clearAll sets it to false.
     */
    public final void startFresh() {
        clearAll();
        this.needsReload = true;
        mx8 pageState = this.pageState;
        pageState.l(null, new ResetState(null, null, 31));
    }

    /**
     * Finishes a stored compose request once everything it needs is in place: stale or signed-out
     * requests are dropped, missing access data starts a fetch and keeps the request, unaccepted
     * rules open the rules page and keep it, and accepted rules clear it and either open the
     * composer or show why publishing is refused.
     */
    public final void resumePendingPost() {
        EpochHealthKey pendingRetry = this.pendingRetry;

        if (pendingRetry != null) {
            boolean isHealth = pendingRetry.health;
            long retryEpoch = pendingRetry.epoch;

            long currentVersion = ((Number) this.sessionCounter.invoke()).longValue();

            // Example: a request stored at counter 7 is dropped once the counter reads 8.
            if (retryEpoch != currentVersion || !((Boolean) this.isSignedIn.invoke()).booleanValue()) {
                this.pendingRetry = null;
                return;
            }

            mx8 accessState = this.accessState;
            CommunityAccess accessData = (CommunityAccess) ((CommentsState) accessState.getValue()).value;
            // pendingRetry stays set here, so a later call can finish the request once access data
            // is loaded.
            if (accessData == null) {
                if (!((CommentsState) accessState.getValue()).loading) {
                    this.fetchAccess(false);
                }
                this.showError("正在确认你的社区状态");
                return;
            }

            mx8 pageState = this.pageState;
            if (accessData.getRulesVersion() == null
                    || Objects2.nullSafeEquals(accessData.getRulesVersion(), accessData.getAcceptedRulesVersion())) {
                this.pendingRetry = null;

                if (accessData.getAuthenticated() && accessData.getRealNameVerified() && accessData.getCanPublish()) {
                    // Leaving the rules page first means the compose page is pushed over the page
                    // beneath it instead of over the rules page.
                    if (((ResetState) pageState.getValue()).mode == PanelMode.RULES) {
                        ArrayList backStack = this.navStack;
                        if (!backStack.isEmpty()) {
                            pageState.i(backStack.remove(backStack.size() - 1));
                        }
                    }

                    String title = isHealth ? "分享我的坚持" : "发布动态";
                    // keepPending is false, but pendingRetry is already null at this point.
                    this.pushPage(PanelMode.COMPOSE, title, false);
                    this.composerController.startPublish(isHealth, accessData.getCanAssociateProduct());
                    return;
                }

                String accessMessage = accessData.getMessage();
                this.showError(accessMessage == null
                        ? "当前暂不能进行这项操作，可在设置与帮助中查看处理或申诉"
                        : accessMessage);
                return;
            }

            ClientHolder reportController = this.reportController;
            // keepPending true keeps the request alive while the rules page is shown.
            if (((ResetState) pageState.getValue()).mode != PanelMode.RULES) {
                this.pushPage(PanelMode.RULES, "社区规则", true);
                reportController.loadRules();
                return;
            }

            // Already on the rules page: rules reload only when no load is running and the loaded
            // version differs from the one access data requires, e.g. loaded 2 against required 3.
            if (!((HealthUiState) reportController.stateReader.delegate.getValue()).rules.loading) {
                CommunityRules activeRules = (CommunityRules) ((HealthUiState) reportController.stateReader.delegate.getValue()).rules.value;
                String loadedVersion = activeRules != null ? activeRules.getVersion() : null;
                if (!Objects2.nullSafeEquals(loadedVersion, accessData.getRulesVersion())) {
                    reportController.loadRules();
                }
            }
        }
    }

    /**
     * The page state copy runs whether or not discard is set; only a discard resets the composer
     * and returns to the previous page.
     */
    public final void finishCompose(boolean discard) {
        mx8 pageState = this.pageState;

        Object current;
        do {
            current = pageState.getValue();
        } while (!pageState.g(current, ResetState.copy((ResetState) current, null, false, false, 55)));

        if (discard) {
            this.composerController.reset();
            ArrayList backStack = this.navStack;
            if (!backStack.isEmpty()) {
                pageState.i(backStack.remove(backStack.size() - 1));
            }
        }
    }

    /**
     * Replaces the page state without pushing onto navStack, so the stack is left as it was; the
     * stored epoch lets onResume spot a session change.
     */
    public final void navigateTo(PanelMode targetPage, String id, String title) {
        this.needsReload = true;

        long currentEpoch = ((Number) this.sessionCounter.invoke()).longValue();
        this.pendingNavigation = new ModerationState(targetPage, id, currentEpoch);

        ResetState current = new ResetState(targetPage, title, 60);
        this.pageState.l(null, current);
    }

    public final long getUserId() {
        return ((Number) this.sessionCounter.invoke()).longValue();
    }

    /**
     * Strips health posts from the feed lists and the directory, stops detail loading and drops an
     * idle health draft; force also cancels feed loads that are running.
     */
    public final void refresh(boolean force) {
        bumpRevision();

        PagingController manager = feedManager;
        // Clears initialized and raises lastLoadTime, the same counter clearAll raises.
        manager.initialized = false;
        manager.lastLoadTime += 1L;

        mx8 feedFlow = manager.stateFlow;

        Object previous;
        PagingState state;
        Map newMap;
        do {
            previous = feedFlow.getValue();
            state = (PagingState) previous;
            Map pagesById = state.lists;

            // Each filter's state is rebuilt from the value read at the start of this pass, so a
            // retry of the loop starts from fresh data.
            newMap = new LinkedHashMap<>(ColorKt.calculateCapacity(pagesById.size()));
            for (Map.Entry entry : (Set<Map.Entry>) pagesById.entrySet()) {
                Object key = entry.getKey();
                FollowFilter pageId = (FollowFilter) entry.getKey();
                CommentsState oldState = (CommentsState) entry.getValue();

                Object oldValue = oldState.value;
                boolean wasLoading = oldState.loading;

                CommunityPage filtered = PagingController.filterHealthy((CommunityPage) oldValue);

                // Fetch times for a filter are dropped when filterHealthy changed its page or when
                // a forced refresh meets a running load.
                if (!Objects2.nullSafeEquals(filtered, oldState.value) || force && wasLoading) {
                    manager.fetchTimes.remove(pageId);
                    manager.pendingFetchTimes.remove(pageId);
                }

                CommentsState newState;
                // Example: force true with loading true removes the feed: job for that filter and
                // builds a new state holding the filtered page; otherwise the old state is copied
                // with the filtered page.
                if (force && wasLoading) {
                    manager.jobQueue.remove("feed:" + pageId);
                    newState = new CommentsState(filtered, null, false, false, 30);
                } else {
                    newState = CommentsState.copy(oldState, filtered, false, null, 30);
                }
                newMap.put(key, newState);
            }
        } while (!feedFlow.g(previous, PagingState.copy(state, null, newMap, 1)));

        detailManager.stopLoading();

        DataSource2 directory = directoryController;
        // Both directory cache keys are removed before the post list is filtered.
        AlarmSettings cache = directory.cache;
        cache.remove("directory-posts");
        cache.remove("directory");

        mx8 targetState = directory.stateFlow;

        Object previousPosts;
        PostState current;
        CommentsState oldPosts;
        CommunityPage filteredPage;
        do {
            previousPosts = targetState.getValue();
            current = (PostState) previousPosts;
            oldPosts = current.posts;
            CommunityPage oldPage = (CommunityPage) oldPosts.value;
            if (oldPage != null) {
                ArrayList kept = new ArrayList<>();
                for (Object item : (Iterable) oldPage.getItems()) {
                    // HEALTH posts are dropped and all other items kept in order.
                    if (((ItemSelection) item).getKind() == PostKind.HEALTH) {
                        continue;
                    }
                    kept.add(item);
                }
                filteredPage = CommunityPage.withItems(oldPage, kept);
            } else {
                filteredPage = null;
            }
        } while (!targetState.g(previousPosts, PostState.copy(current, null, null, CommentsState.copy(oldPosts, filteredPage, false, null, 28), null, null, null, 1019)));

        HealthRepository composerManager = composerController;
        AlarmSettings composerCache = composerManager.cache;
        mx8 composerFlow = composerManager.stateFlow;

        // Drop an unfinished health draft unless a publish is running.
        if (((CommunityPublishState) composerFlow.getValue()).health
                && composerManager.currentJob == null
                && !((Set) ((StateHolder) composerCache.activeKeys).delegate.getValue()).contains("publish")) {
            // Both composer-health cache keys are removed before the draft state is reset.
            composerCache.remove("composer-health");
            composerCache.remove("composer-health-preview");

            Object composerState;
            do {
                composerState = composerFlow.getValue();
            } while (!composerFlow.g(composerState, CommunityPublishState.copy((CommunityPublishState) composerState, null, null, null, null, null, null, null,
                    false, false, false, false, null,
                    false, null, null, null, null, null, false,
                    false, null, null, 14940671)));
        }
    }

    /**
     * Reads the current value and sets it plus one, e.g. 4 becomes 5.
     */
    public final void bumpRevision() {
        mx8 revision = this.revision;
        revision.l(null, Long.valueOf(((Number) revision.getValue()).longValue() + 1L));
    }

    /**
     * Needs interaction rights, not publish rights.
     */
    public final void likePost(final ItemSelection post) {
        if (!this.checkInteractionAllowed(false)) {
            return;
        }

        final String requestKey = JsonBuilder.buildKey("like:", post.getId());

        LinkedHashMap likes = this.pendingLikes;
        Object existing = likes.get(requestKey);
        // The first tap stores a random id with the opposite of the post's current liked flag;
        // while the entry stays, later taps reuse that pair instead of flipping again.
        if (existing == null) {
            String stateId = UUID.randomUUID().toString();
            Pair2 pair = new Pair2(stateId, !post.isLiked());
            likes.put(requestKey, pair);
            existing = pair;
        }

        Pair2 action = (Pair2) existing;
        FetchUserBlock executor = new FetchUserBlock(this, post, action, null, 10);
        DispatchingTask successCallback = new DispatchingTask(this, requestKey, post, 11);
        DescriptionSetter errorCallback = new DescriptionSetter(this, requestKey, 2);
        AlarmSettings queue = this.requestQueue;

        // DispatchingTask and DescriptionSetter both receive requestKey, which identifies the
        // pendingLikes entry.
        queue.runKeyed(requestKey, executor, successCallback, errorCallback);
    }

    public final void likeComment(final CommentItem comment) {
        if (!this.checkInteractionAllowed(false)) {
            return;
        }

        // Same flow as likePost; the like-comment: prefix keeps comment keys apart from post keys
        // in the shared pendingLikes map.
        final String requestKey = JsonBuilder.buildKey("like-comment:", comment.getId());

        LinkedHashMap likes = this.pendingLikes;
        Object existing = likes.get(requestKey);
        if (existing == null) {
            String stateId = UUID.randomUUID().toString();
            Pair2 pair = new Pair2(stateId, !comment.isLiked());
            likes.put(requestKey, pair);
            existing = pair;
        }

        Pair2 action = (Pair2) existing;
        FetchUserBlock executor = new FetchUserBlock(this, comment, action, null, 11);
        CaptureLambda successCallback = new CaptureLambda(28, this, requestKey);
        DescriptionSetter errorCallback = new DescriptionSetter(this, requestKey, 0);
        AlarmSettings queue = this.requestQueue;

        queue.runKeyed(requestKey, executor, successCallback, errorCallback);
    }

    /**
     * more false loads the first page; more true loads the next page only when none is loading and
     * a next cursor exists.
     */
    public final void loadMessages(boolean more) {
        boolean signedIn = ((Boolean) this.isSignedIn.invoke()).booleanValue();
        mx8 messagesState = this.messagesState;
        // Signed out: the list is reset to empty without a request.
        if (!signedIn) {
            messagesState.l(null, new CommentsState(null, null, false, false, 31));
            return;
        }
        CommunityPattern messageCollection = this.messagesSource;
        // No message source: an error state is set instead of a request.
        if (messageCollection == null) {
            messagesState.l(null, new CommentsState(null, "互动消息暂时无法加载，" + "请稍后再试", false, false, 27));
            return;
        }
        CommentsState commentsState = (CommentsState) messagesState.getValue();
        // A first-page load still proceeds while a load is running.
        if (more && commentsState.loading) {
            return;
        }

        String newCursor;
        if (more) {
            CommunityPage page = (CommunityPage) commentsState.value;
            if (page == null) {
                return;
            }
            newCursor = page.getNextCursor();
            if (newCursor == null) {
                return;
            }
        } else {
            newCursor = null;
        }

        // Loading is marked before the request; the callback receives the state read before that
        // change, plus the more flag.
        messagesState.l(null, CommentsState.copy(commentsState, null, true, null, 25));
        CalendarAction fetchAction = new CalendarAction(messageCollection, newCursor, null, 18);
        TaggedLambda messageCallback = new TaggedLambda(this, more, commentsState, 2);
        ViewModelAction errorAction = new ViewModelAction(this, 8);

        AlarmSettings request = this.requestQueue;

        request.runNamed("messages", fetchAction, messageCallback, new CallbackDispatcher2(0, errorAction));
    }

    /**
     * Saves a copy of the current page on navStack, then shows a new page with the given mode and
     * title; keepPending true keeps a waiting compose request.
     */
    public final void pushPage(PanelMode mode, String title, boolean keepPending) {
        if (!keepPending) pendingRetry = null;
        bumpRevision();
        mx8 target = pageState;
        ResetState snapshot = ResetState.copy((ResetState) target.getValue(), null, false, false, 59);
        navStack.add(snapshot);
        target.l(null, new ResetState(mode, title, 60));
    }

    /**
     * Sets the message on the current page state, retrying with the latest value while g returns
     * false.
     */
    public final void showError(String errorMsg) {
        mx8 target = pageState;
        Object previous;
        do {
            previous = target.getValue();
        } while (!target.g(previous, ResetState.copy((ResetState) previous, errorMsg, false, false, 59)));
    }

    /**
     * Clears accessRequested so the next onResume runs its checks again; resetAccess also forgets
     * the last fetch time, removes the access request and empties access state, then forces the
     * refresh.
     */
    public final void retryAccess(boolean resetAccess) {
        this.accessRequested = false;
        if (resetAccess) {
            this.lastAccessTime = null;
            this.requestQueue.remove("access");
            this.accessState.l(null, new CommentsState(null, null, false, false, 31));
        }
        refresh(resetAccess);
    }

    /**
     * A running load is left alone unless force is set; the access state is marked loading before
     * the access request runs under the access name.
     */
    public final void fetchAccess(boolean force) {
        mx8 accessState = this.accessState;
        if (((CommentsState) accessState.getValue()).loading && !force) {
            return;
        }
        accessState.l(null, CommentsState.copy((CommentsState) accessState.getValue(), null, true, null, 25));
        ImageValidator item = new ImageValidator(1, this.apiService, ApiService.class, "access", "access(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 17);

        ViewModelAction onSuccess = new ViewModelAction(this, 6);
        ViewModelAction onError = new ViewModelAction(this, 7);
        AlarmSettings request = this.requestQueue;

        request.runNamed("access", item, onSuccess, new CallbackDispatcher2(0, onError));
    }

    /**
     * Serves pendingNavigation only when navStack is empty and the shown page has the pending
     * page's mode, returning true when it started a load and false otherwise; pendingNavigation is
     * not cleared here.
     */
    public final boolean tryNavigateToPending() {
        ModerationState pending = this.pendingNavigation;
        if (pending != null) {
            String pendingId = pending.targetId;
            if (navStack.isEmpty()) {
                PanelMode currentMode = ((ResetState) pageStateFlow.delegate.getValue()).mode;
                PanelMode pendingPage = pending.mode;
                if (currentMode == pendingPage) {
                    if (pendingPage == PanelMode.DETAIL) {
                        ConfigStore detailManager = this.detailManager;
                        // The same post already in the detail state is reloaded; a different id
                        // goes to sendComment.
                        if (Objects2.nullSafeEquals(((DetailState) detailManager.uiStateFlow.delegate.getValue()).postId, pendingId)) {
                            detailManager.loadDetail();
                        } else {
                            detailManager.sendComment(pendingId);
                        }
                    } else {
                        directoryController.loadById(pendingId);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing while the page state is frozen. A pending navigation from another session, or
     * while signed out, starts fresh. Otherwise the first resume after accessRequested was cleared
     * fetches access if due, serves pending navigation, or reloads the shown page by mode ordinal.
     */
    public final void onResume() {
        mx8 pageState = this.pageState;
        if (!((ResetState) pageState.getValue()).frozen) {
            ModerationState pendingNavigation = this.pendingNavigation;
            BooleanSource isSignedIn = this.isSignedIn;
            if (pendingNavigation != null && (!((Boolean) isSignedIn.invoke()).booleanValue() || pendingNavigation.epoch != ((Number) this.sessionCounter.invoke()).longValue())) {
                this.startFresh();
                return;
            }
            if (!this.accessRequested) {
                this.accessRequested = true;
                this.needsReload = true;
                PagingController feedManager = this.feedManager;
                feedManager.initialized = true;
                Long lastTime = this.lastAccessTime;
                if (lastTime != null) {
                    long accessTime = lastTime.longValue();
                    // Example: last fetch at 100000 and clock at 130000 gives 30000, so no fetch;
                    // a clock reading below the last time gives a negative value and fetches.
                    long elapsed = ((Number) this.clock.a()).longValue() - accessTime;
                    // Refetch access when the last fetch is a minute old or the clock went back
                    if (0L > elapsed || elapsed >= 60000L) {
                        this.fetchAccess(false);
                    }
                } else {
                    this.fetchAccess(false);
                }

                // Ordinals 0, 1, 3, 4, 5, 17 and 15 each start their page's load, 15 only for a
                // signed-in user; other ordinals load nothing.
                if (!this.tryNavigateToPending()) {
                    int ordinal = ((ResetState) pageState.getValue()).mode.ordinal();
                    switch (ordinal) {
                        case 0:
                            feedManager.refreshIfStale();
                            break;
                        case 1:
                            this.detailManager.loadDetail();
                            break;
                        case 3:
                            this.directoryController.loadDirectory(false);
                            break;
                        case 4:
                        case 5:
                        case 17:
                            this.directoryController.loadPage(false);
                            break;
                        case 15:
                            if (((Boolean) isSignedIn.invoke()).booleanValue()) {
                                this.reportController.loadHealthShares(false);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
