/*
 * Keeps the community composer's CommunityComposerState in one state flow and launches health,
 * preview and topic jobs that move it along. Every update either replaces the state outright with
 * l, or loops, rereading the value and building a copy, until g accepts it. Long work is handed to
 * analytics.launch under string keys with success and error continuations; reset removes those
 * keys, installs a fresh state and issues a new requestId. Most entry points first check isIdle,
 * so nothing starts while the state is busy or unknown, holds a result, or a job is stored.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HealthRepository {
    public final DataRepository repository;
    public final ComposeSource cache;
    public final CalendarHistoryStore2 shareSession;
    public final ComposeSource analytics;
    /**
     * stateReader wraps this same flow, so readers see every update made here.
     */
    public final mx8 stateFlow;
    public final DelegatingStateFlow stateReader;
    public String requestId;
    public String lastAction;
    public UploadSession pendingRequest;
    public Pair2 currentJob;

    public HealthRepository(DataRepository repository, ComposeSource cache, CalendarHistoryStore2 shareSession, ComposeSource analytics) {
        this.repository = repository;
        this.cache = cache;
        this.shareSession = shareSession;
        this.analytics = analytics;
        this.stateFlow = new MutableStateFlow(new CommunityComposerState(16777215, false, false));
        this.stateReader = new DelegatingStateFlow(this.stateFlow);
        // A fresh random id is issued at construction and again on every reset.
        this.requestId = CommonHelpers.randomUuid();
    }

    /**
     * Flag bit 1 keeps the current title and bit 2 the current body, so flags 1 with a new body
     * changes only the body; when the repository is not idle, the call does nothing.
     */
    public static void updateState(HealthRepository repository, String title, String body, int flags) {
        if ((flags & 1) != 0) {
            title = ((CommunityComposerState) repository.stateFlow.getValue()).title;
        }
        if ((flags & 2) != 0) {
            body = ((CommunityComposerState) repository.stateFlow.getValue()).body;
        }
        if (repository.isIdle()) {
            while (true) {
                mx8 flow = repository.stateFlow;
                Object value = flow.getValue();
                // Retries until g accepts a copy built from the value just read, so concurrent
                // changes to other fields survive.
                if (flow.g(value, CommunityComposerState.copy((CommunityComposerState) value, title, body, null, null, null, null, null, false, false, false, false, null, false, null, null, null, null, null, false, false, null, null, 14939644))) {
                    return;
                }
            }
        }
    }

    public static boolean isShareReady(CommunityHealthPreview preview, CommunityHealthOverview overview, CommunityCandidate candidate) {
        Object d;
        // Every check must pass: level 1, a version matching the source kind, the same scope epoch
        // and an equal source version, plus a non-blank preview number, digest, and both label and
        // id pairs.
        if (preview.getContent().getLevel() == 1 && preview.getContent().getVersion() == candidate.getSource().getKind() && !StringUtil.isBlank(preview.getPreviewNo()) && preview.getScopeEpoch() == overview.getScopeEpoch() && !StringUtil.isBlank(preview.getSourceVersion()) && Intrinsics.areEqual(preview.getSourceVersion(), candidate.getVersion()) && !StringUtil.isBlank(preview.getContentDigest()) && !StringUtil.isBlank(preview.getSensitiveUse().getLabel()) && !StringUtil.isBlank(preview.getSensitiveUse().getId()) && !StringUtil.isBlank(preview.getCommunityDisclosure().getLabel()) && !StringUtil.isBlank(preview.getCommunityDisclosure().getId())) {
            // 过期时间无法解析时视为不可用
            try {
                // A past expiry yields false; an unparseable one is caught as a FailureResult and
                // is also read as false.
                d = Boolean.valueOf(Instant.parse(preview.getExpiresAt()).isAfter(Instant.now()));
            } catch (Throwable th) {
                d = new FailureResult(th);
            }
            if (((Boolean) (d instanceof FailureResult ? Boolean.FALSE : d)).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public static CommunityComposerState resetSelection(CommunityComposerState state) {
        // Only a health state is copied; any other state is returned as the same object.
        return state.health ? CommunityComposerState.copy(state, null, null, null, null, null, null, null, false, false, false, false, null, false, null, null, null, null, null, false, false, null, null, 14939647) : state;
    }

    public final void updateSubmitStatus(SubmitReceipt operation) {
        // PENDING and NOT_FOUND count as pending: the receipt is then dropped and the default
        // message asks the user to check, otherwise the receipt is stored with a submitted
        // message; a message on the operation overrides both defaults.
        boolean pending = CollectionUtils.contains((Iterable) ArrayUtils.asList(new ReviewStatus2[]{ReviewStatus2.PENDING, ReviewStatus2.NOT_FOUND}), operation.getState());
        while (true) {
            mx8 flow = this.stateFlow;
            Object value = flow.getValue();
            CommunityComposerState state = (CommunityComposerState) value;
            SubmitReceipt receipt = pending ? null : operation;
            String message = operation.getMessage();
            if (message == null) {
                if (pending) {
                    message = "正在确认是否发出，请查看这一次的结果";
                } else {
                    message = "已提交";
                }
            }
            if (flow.g(value, CommunityComposerState.copy(state, null, null, null, null, null, null, null, false, false, false, false, message, pending, receipt, null, null, null, null, false, false, null, null, 16761855))) {
                return;
            }
        }
    }

    public final void applyTopics(String requestId, List list) {
        // Results for an old or unknown request id are ignored.
        if (!isCurrentDraft(requestId)) {
            return;
        }
        // Clearing lastAction makes a repeat call with the same id fail isCurrentDraft, so one
        // batch is applied at most once.
        this.lastAction = null;
        if (isIdle() && !((CommunityComposerState) this.stateFlow.getValue()).health) {
            while (true) {
                mx8 flow = this.stateFlow;
                Object value = flow.getValue();
                CommunityComposerState state = (CommunityComposerState) value;
                // The new list is appended after the existing images, and the combined list is
                // passed to takeLast with 9.
                if (flow.g(value, CommunityComposerState.copy(state, null, null, CollectionUtils.takeLast(CollectionUtils.plus(state.images, list), 9), null, null, null, null, false, false, false, false, null, false, null, null, null, null, null, false, false, null, null, 16776699))) {
                    return;
                }
            }
        }
    }

    public final boolean isCurrentDraft(String requestId) {
        // A null lastAction never matches; requestId itself must be non-null because equals is
        // called on it.
        return requestId.equals(this.lastAction) && isIdle() && !((CommunityComposerState) this.stateFlow.getValue()).health && !((CommunityComposerState) this.stateFlow.getValue()).previewing;
    }

    public final boolean canShareNow() {
        // Requires idle, health and previewing, plus a preview, overview and candidate that are
        // all present, before isShareReady decides.
        if (isIdle() && ((CommunityComposerState) this.stateFlow.getValue()).health && ((CommunityComposerState) this.stateFlow.getValue()).previewing) {
            CommunityComposerState value = (CommunityComposerState) this.stateFlow.getValue();
            CommunityHealthPreview preview = value.healthPreview;
            CommunityHealthOverview overview;
            CommunityCandidate candidate;
            boolean isShareReady;
            if (preview != null && (overview = value.healthOverview) != null && (candidate = value.candidate) != null) {
                isShareReady = isShareReady(preview, overview, candidate);
            } else {
                isShareReady = false;
            }
            if (isShareReady) {
                return true;
            }
        }
        return false;
    }

    public final void reset() {
        // Removes every job key this class launches, then installs the same default state the
        // constructor uses.
        for (String requestId : (List<String>) MembershipOrderUiKt.listOf(new String[]{"composer-health", "composer-health-preview", "composer-topics", "composer-associations", "publish", "publish-result"})) {
            this.analytics.remove(requestId);
        }
        this.stateFlow.l(null, new CommunityComposerState(16777215, false, false));
        // Clearing currentJob removes one of the conditions that keeps isIdle false.
        this.pendingRequest = null;
        this.currentJob = null;
        this.lastAction = null;
        this.requestId = CommonHelpers.randomUuid();
    }

    public final boolean isIdle() {
        // Any one of busy, unknown, a stored result or a stored job makes the repository not idle.
        return (((CommunityComposerState) this.stateFlow.getValue()).busy || ((CommunityComposerState) this.stateFlow.getValue()).unknown || ((CommunityComposerState) this.stateFlow.getValue()).result != null || this.currentJob != null) ? false : true;
    }

    public final void startHealthShare(TrackerEventType source, PublishOptions options) {
        CalendarHistoryStore2 shareSession = this.shareSession;
        // Without a share session, the state only gains an unavailable message and no job starts.
        if (shareSession == null) {
            // session 不可用：直接写入错误提示
            while (true) {
                mx8 flow = this.stateFlow;
                Object value = flow.getValue();
                CommunityComposerState state = (CommunityComposerState) value;
                if (flow.g(value, CommunityComposerState.copy(state, null, null, null, null, null, null, null, false, false, false, false, "健康分享暂时无法使用，请稍后再试", false, null, null, null, null, null, false, false, null, null, 16775167))) {
                    return;
                }
            }
        }
        CommunityComposerState state0 = (CommunityComposerState) this.stateFlow.getValue();
        CommunityCandidate candidate = state0.candidate;
        // The candidate's source is read before the state is rewritten, so the success
        // continuation gets the source as it stood at call time; it is null when no candidate
        // exists.
        CommunityHealthSource expectedSource = candidate != null ? candidate.getSource() : null;
        while (true) {
            mx8 flow = this.stateFlow;
            Object value = flow.getValue();
            CommunityComposerState state = (CommunityComposerState) value;
            // The copy is written over resetSelection's output before the job is launched.
            if (flow.g(value, CommunityComposerState.copy(resetSelection(state), null, null, null, null, null, null, null, false, false, false, true, null, false, null, null, null, null, null, false, false, null, null, 16675839))) {
                break;
            }
        }
        TaskContinuation request = new TaskContinuation(shareSession, null, 2);
        BranchedContinuation onSuccess = new BranchedContinuation(this, expectedSource, source, options, 1);
        ComposerCallback onFailure = new ComposerCallback(this, 2);
        CallbackDispatcher2 onError = new CallbackDispatcher2(0, onFailure);
        // Launches under composer-health; failures go through ComposerCallback tag 2, wrapped in a
        // dispatcher.
        this.analytics.launch("composer-health", request, onSuccess, onError);
    }

    public final void startPublish(boolean share, boolean preview) {
        mx8 flow = this.stateFlow;
        CommunityComposerState current = (CommunityComposerState) flow.getValue();
        // Refuses while busy or unknown, or while content exists without a result, so such content
        // is never cleared by the reset below.
        if (current.busy || current.unknown || ((current.hasContent() && current.result == null))) {
            // 状态不对，直接返回
            return;
        }
        // 重置后写入新的初始状态
        reset();
        // reset has already cleared jobs and ids; the default state it wrote is now replaced by
        // one carrying share and preview.
        flow.l(null, new CommunityComposerState(8372223, share, preview));

        // With share set, startHealthShare runs with no source; otherwise the composer-topics job
        // runs, with ComposerCallback tag 0 for success and tag 1 for failure.
        if (share) {
            boolean includeHealth = TrackerEventType.STEPS != null && TrackerEventType.SLEEP != null;
            startHealthShare(null, new PublishOptions(includeHealth, 14));
        } else {
            TaskContinuation request = new TaskContinuation(this, null, 3);
            ComposerCallback onSuccess = new ComposerCallback(this, 0);
            ComposerCallback onFailure = new ComposerCallback(this, 1);
            CallbackDispatcher2 onError = new CallbackDispatcher2(0, onFailure);
            this.analytics.launch("composer-topics", request, onSuccess, onError);
        }
    }

    public final void startPreviewShare(boolean includePreviewFlag) {
        // Returns silently when not idle, not in health mode or without an overview; only a
        // missing candidate produces a message.
        if (!isIdle()) return;
        mx8 flow = this.stateFlow;
        CommunityComposerState current = (CommunityComposerState) flow.getValue();
        if (!current.health) return;

        CommunityHealthOverview overview = current.healthOverview;
        if (overview == null) return;
        CommunityCandidate candidate = current.candidate;
        if (candidate == null) {
            // 没有候选记录：写入提示
            while (true) {
                mx8 f = this.stateFlow;
                Object value = f.getValue();
                CommunityComposerState s = (CommunityComposerState) value;
                if (f.g(value, CommunityComposerState.copy(s, null, null, null, null, null, null, null, false, false, false, false, "请先选择一条可分享的已保存记录", false, null, null, null, null, null, false, false, null, null, 16775167))) {
                    return;
                }
            }
        }
        CalendarHistoryStore2 shareSession = this.shareSession;
        // A missing share session returns without any message, and this check comes after the
        // candidate check.
        if (shareSession == null) return;

        while (true) {
            mx8 f = this.stateFlow;
            Object value = f.getValue();
            CommunityComposerState s = (CommunityComposerState) value;
            if (f.g(value, CommunityComposerState.copy(resetSelection(s), null, null, null, null, null, null, null, false, false, false, true, null, false, null, null, null, null, null, false, false, null, null, 16774143))) {
                break;
            }
        }
        ReportSyncTask task = new ReportSyncTask(shareSession, overview, candidate, current, null, 1);
        PreviewRequest previewRequest = new PreviewRequest(this, overview, candidate, includePreviewFlag);
        ComposerCallback onFailure = new ComposerCallback(this, 3);
        CallbackDispatcher2 onError = new CallbackDispatcher2(0, onFailure);
        // The task holds the state captured before the write above, while PreviewRequest, in the
        // success slot, carries the overview, candidate and flag.
        this.analytics.launch("composer-health-preview", task, previewRequest, onError);
    }

    public final void replaceItem(String targetId, RequestContext replacement) {
        while (true) {
            mx8 f = this.stateFlow;
            Object value = f.getValue();
            CommunityComposerState state = (CommunityComposerState) value;
            // 遍历 images，逐个替换 id 匹配项
            Iterable items = state.images;
            // Each retry rebuilds the list from the freshly read images; every item whose id
            // matches is replaced, so duplicates all change, and no match leaves equal content.
            ArrayList newList = new ArrayList(MembershipOrderUiKt.sizeHint(items));
            for (RequestContext item : (Iterable<RequestContext>) items) {
                // An item with a null id would throw here.
                boolean matches = item.id.equals(targetId);
                newList.add(matches ? replacement : item);
            }
            if (f.g(value, CommunityComposerState.copy(state, null, null, newList, null, null, null, null, false, false, false, false, null, false, null, null, null, null, null, false, false, null, null, 16777211))) {
                return;
            }
        }
    }
}
