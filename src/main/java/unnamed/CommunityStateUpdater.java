/*
 * Runs one of many UI actions against the receiver held by FunctionRef, chosen by the variant
 * fixed at construction. Variants 0 to 7 act on a ChatSessionViewModel, 8 to 12 on a
 * ComposerViewModel, and 14 to 18, 23 and 24 on a PrivacyViewModel. The rest act on a
 * CommunityViewModel. Most state changes follow one pattern: read the current value, build a
 * modified copy, and repeat while g on the flow returns false, so a concurrent update forces a
 * rebuild from the fresh value. Longer work goes to an operations object through submit or track,
 * with success and error callbacks. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

public final class CommunityStateUpdater extends FunctionRef implements lx2 {
    /**
     * Chooses the branch in a(). Any value outside 0 to 28, including negatives, takes the default
     * branch. The variant must match the receiver's type or the cast throws ClassCastException.
     */
    public final int variant;

    public CommunityStateUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        // Shared by variants 26 and 28.
        PanelMode rules = PanelMode.RULES;
        // Stays null in variant 9 when the candidate or its health source is missing, and is then
        // passed on as null.
        CommunityHealthKind healthKind = null;
        // Set in variant 0 only when the stored failed draft belongs to the message being retried.
        Pair2 failedEntry = null;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                {
                    ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel) obj2;
                    VersatileHolder versatileHolder = chatSessionViewModel.storage;
                    mx8 stateFlow = chatSessionViewModel.stateFlow;
                    // Retry runs only when the session is ready and not busy, and the snapshot
                    // shows a failed generation while idle. Otherwise nothing changes.
                    if (chatSessionViewModel.isSessionReady() && !chatSessionViewModel.isBusy()) {
                        ConversationSnapshot snapshot = (ConversationSnapshot) stateFlow.getValue();
                        if (snapshot.generationState == GenerationState.FAILED && snapshot.phase == ChatPhase.IDLE) {
                            List messages = snapshot.messages;
                            // Find the most recent failed message.
                            ListIterator iterator = messages.listIterator(messages.size());
                            Object found;
                            // Walks backward from the end, so with messages A(failed), B(ok),
                            // C(failed) it stops at C. If no message is failed, found ends as null
                            // and the method returns.
                            do {
                                if (!iterator.hasPrevious()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.previous();
                            } while (((ChatMessage) found).status != MessageStatus.FAILED);
                            ChatMessage failedMessage = (ChatMessage) found;
                            if (failedMessage == null) {
                                return unit;
                            }
                            long messageId = failedMessage.id;
                            Pair2 pending = chatSessionViewModel.failedDraft;
                            if (pending != null) {
                                // The draft counts only if its first element equals the message
                                // id. A draft for id 41 while retrying id 42 leaves failedEntry
                                // null, and the method reaches the final return without resending.
                                if (((Number) pending.first).longValue() == messageId) {
                                    failedEntry = pending;
                                }
                                if (failedEntry != null) {
                                    OutgoingMessage outgoing = (OutgoingMessage) failedEntry.second;
                                    if (outgoing == null) {
                                        return unit;
                                    }
                                    MessageAttachment attachment = outgoing.attachment;
                                    // The attachment's key is removed from the keyed store before
                                    // the message is dropped and resent.
                                    if (attachment != null) {
                                        String key = attachment.key;
                                        ((KeyedStore) ((StoreHolder) versatileHolder.storeReference).singleton).remove(key);
                                    }
                                    Object current;
                                    ConversationSnapshot latest;
                                    ArrayList remaining;
                                    Map messageMeta;
                                    // Removes the failed message and its meta entry from the
                                    // latest snapshot. Each retry re-filters a fresh read, so
                                    // messages added concurrently are kept.
                                    do {
                                        Object value;
                                        current = value = stateFlow.getValue();
                                        latest = (ConversationSnapshot) value;
                                        Iterable latestMessages = latest.messages;
                                        remaining = new ArrayList<>();
                                        for (Object message : latestMessages) {
                                            if (((ChatMessage) message).id == messageId) {
                                                continue;
                                            }
                                            remaining.add(message);
                                        }
                                        messageMeta = latest.messageMeta;
                                    } while (!stateFlow.g(current,
                                            ConversationSnapshot.copy(latest, null, null, null, null, false, null, null, remaining, null, null, null,
                                            MapUtils.without(messageId, messageMeta), null, null, 0, false, false, 0L, null, null, 0, null, null,
                                            false, false, 268418559)));
                                    // Resends the failed message's content and context with a new
                                    // OutgoingMessage copied from the draft, with null in its
                                    // sixth position. This runs only after the failed message is
                                    // gone from state.
                                    chatSessionViewModel.resend(failedMessage.content, failedMessage.context,
                                            new OutgoingMessage(outgoing.content, outgoing.media, outgoing.context, outgoing.options, outgoing.origin, null, outgoing.metadata, 32));
                                    return unit;
                                }
                            }
                            return unit;
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel) obj2;
                    mx8 stateFlow = chatSessionViewModel.stateFlow;
                    // Runs only when the session is ready and the generation state is UNKNOWN.
                    if (chatSessionViewModel.isSessionReady() && ((ConversationSnapshot) stateFlow.getValue()).generationState == GenerationState.UNKNOWN) {
                        // Both counters are bumped before their jobs get a(null), and storage is
                        // cleared before the new snapshot is published.
                        chatSessionViewModel.requestSeq++;
                        sj4 job = chatSessionViewModel.requestJob;
                        if (job != null) {
                            job.a(null);
                        }
                        chatSessionViewModel.revision++;
                        sj4 job2 = chatSessionViewModel.cancelJob;
                        if (job2 != null) {
                            job2.a(null);
                        }
                        chatSessionViewModel.storage.clear();
                        Object current;
                        ConversationSnapshot conversationSnapshot;
                        // Replaces the snapshot with a new ConversationSnapshot built from
                        // sessionSeq plus one and the current memoryDrawerOpen, so sessionSeq 4
                        // becomes 5.
                        do {
                            Object value;
                            current = value = stateFlow.getValue();
                            conversationSnapshot = (ConversationSnapshot) value;
                        } while (!stateFlow.g(current, new ConversationSnapshot(null, conversationSnapshot.sessionSeq + 1L, conversationSnapshot.memoryDrawerOpen, 266330110)));
                    }
                    return unit;
                }
            case 2:
                {
                    ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel) obj2;
                    // These three steps run even when the session is not ready. Only the snapshot
                    // update below depends on readiness.
                    chatSessionViewModel.keepPendingRequest();
                    chatSessionViewModel.discardPendingRequest();
                    chatSessionViewModel.storage.clear();
                    if (chatSessionViewModel.isSessionReady()) {
                        mx8 stateFlow = chatSessionViewModel.stateFlow;
                        Object value;
                        // Puts in a new ComposeSource built from all-null arguments and writes the
                        // fixed prompt string into the copy.
                        while (!stateFlow.g(value = stateFlow.getValue(),
                                ConversationSnapshot.copy((ConversationSnapshot) value, null, new ComposeSource(null, null, null, null, null, null, null, 127), null,
                                null, false, null, null, null, null, null,
                                "可以聊聊你现在想说的事，首页关注不会改变",
                                null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false,
                                268431355))) {}
                    }
                    return unit;
                }
            case 3:
                {
                    mx8 stateFlow = ((ChatSessionViewModel) obj2).stateFlow;
                    Object value;
                    // Cases 3 and 4 run the same copy loop and differ only in the mask passed to
                    // copy.
                    while (!stateFlow.g(value = stateFlow.getValue(),
                            ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null,
                            null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268433407))) {}
                    return unit;
                }
            case 4:
                {
                    mx8 stateFlow = ((ChatSessionViewModel) obj2).stateFlow;
                    Object value;
                    while (!stateFlow.g(value = stateFlow.getValue(),
                            ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null,
                            null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268431359))) {}
                    return unit;
                }
            case 5:
                {
                    mx8 stateFlow = ((ChatSessionViewModel) obj2).stateFlow;
                    Note note = ((ConversationSnapshot) stateFlow.getValue()).note;
                    // A sticky note is left in place. With no note, or a non-sticky one, a copy
                    // loop with its own mask runs.
                    if (note == null || !note.sticky) {
                        Object value;
                        while (!stateFlow.g(value = stateFlow.getValue(),
                                ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null,
                                null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false,
                                268435453))) {}
                    }
                    return unit;
                }
            case 6:
                ((ChatSessionViewModel) obj2).startRecording(false);
                return unit;
            case 7:
                ((ChatSessionViewModel) obj2).startRecording(true);
                return unit;
            case 8:
                ((ComposerViewModel) obj2).startPreviewShare(false);
                return unit;
            case 9:
                {
                    ComposerViewModel composerViewModel = (ComposerViewModel) obj2;
                    mx8 stateFlow = composerViewModel.stateFlow;
                    // Starts a health share only when the composer is idle and health is set. The
                    // kind comes from the candidate's health source and may be null.
                    if (composerViewModel.isIdle() && ((CommunityComposerState) stateFlow.getValue()).health) {
                        CommunityCandidate communityCandidate = ((CommunityComposerState) stateFlow.getValue()).candidate;
                        if (communityCandidate != null) {
                            CommunityHealthSource healthSource = communityCandidate.getHealthSource();
                            if (healthSource != null) {
                                healthKind = healthSource.getKind();
                            }
                        }
                        composerViewModel.startHealthShare(healthKind, ((CommunityComposerState) stateFlow.getValue()).healthFields);
                    }
                    return unit;
                }
            case 10:
                {
                    ComposerViewModel composerViewModel = (ComposerViewModel) obj2;
                    mx8 stateFlow = composerViewModel.stateFlow;
                    // Publishing is refused while busy, while a result is awaited, or once a
                    // result exists.
                    if (!((CommunityComposerState) stateFlow.getValue()).busy && !((CommunityComposerState) stateFlow.getValue()).awaitingResult && ((CommunityComposerState) stateFlow.getValue()).result == null) {
                        // This single read is both validated and handed to PublishTask, so the
                        // task receives this snapshot rather than a later one.
                        CommunityComposerState communityComposerState = (CommunityComposerState) stateFlow.getValue();
                        boolean health = communityComposerState.health;
                        String body = communityComposerState.body;
                        CommunityHealthPreview healthPreview = communityComposerState.healthPreview;
                        String error;
                        // Rules are checked in order, and the first match sets error. They are: a
                        // personal health declaration in a non-health post; no preview; a health
                        // post without a preview; a health post missing either confirmation; an
                        // expired health preview; Strings.Q true on a non-health body; then the
                        // length limits.
                        validation: {
                            if (!health && communityComposerState.personalHealthDeclared) {
                                error = "个人健康记录和检查指标不能从普通动态发布，请移除相关内容或使用健康分享";
                            } else if (!communityComposerState.previewing) {
                                error = "请先预览本次要发布的内容";
                            } else if (health && healthPreview == null) {
                                error = "请先更新健康分享预览";
                            } else if (health && (!communityComposerState.sensitiveConfirmed || !communityComposerState.disclosureConfirmed)) {
                                error = "请阅读并分别确认本次健康信息处理和披露";
                            } else {
                                if (health) {
                                    // An unparsable expiry counts as expired.
                                    Object expired;
                                    try {
                                        // Catching Throwable means a null expiresAt lands here
                                        // too. An expiresAt one second before now counts as
                                        // expired; one equal to now does not, since isBefore is
                                        // strict.
                                        expired = Instant.parse(healthPreview.getExpiresAt()).isBefore(Instant.now());
                                    } catch (Throwable th) {
                                        expired = new FailureResult(th);
                                    }
                                    if ((Boolean) (expired instanceof FailureResult ? Boolean.TRUE : expired)) {
                                        error = "这次预览已过期，请重新预览并确认";
                                        break validation;
                                    }
                                }
                                if (!communityComposerState.health && Strings.Q(body)) {
                                    error = "写下想分享的内容";
                                } else {
                                    String title = communityComposerState.title;
                                    // Lengths count code points, so a character outside the Basic
                                    // Multilingual Plane counts once. A 40-character title passes
                                    // and a 41-character one fails.
                                    if (title.codePointCount(0, title.length()) > 40) {
                                        error = "标题最多 40 个字";
                                    } else if (body.codePointCount(0, body.length()) > 2000) {
                                        error = "正文最多 2000 个字";
                                    } else {
                                        error = null;
                                    }
                                }
                            }
                        }
                        // A failure writes the message into the state and submits nothing. Success
                        // clears the error with a different copy before the publish operation
                        // starts.
                        if (error != null) {
                            Object value;
                            while (!stateFlow.g(value = stateFlow.getValue(),
                                    CommunityComposerState.copy((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false,
                                    false, error, false, null, null, null, null, null, false, false, null, null, 16775167))) {}
                        } else {
                            Object value;
                            while (!stateFlow.g(value = stateFlow.getValue(),
                                    CommunityComposerState.copy((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false,
                                    true, null, false, null, null, null, null, null, false, false, null, null, 16774143))) {}
                            // Results go to acceptOperation on the view model through
                            // OperationReference, and failures go to PublishErrorHandler built
                            // with 0.
                            composerViewModel.operations.submit("publish", new PublishTask(composerViewModel, communityComposerState, null),
                                    new OperationReference(1, composerViewModel, ComposerViewModel.class, "acceptOperation",
                                    "acceptOperation(Lcom/obvato/android/community/CommunityOperation;)V", 0, 19),
                                    new PublishErrorHandler(composerViewModel, 0));
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    ComposerViewModel composerViewModel = (ComposerViewModel) obj2;
                    mx8 stateFlow = composerViewModel.stateFlow;
                    // Cases 11 and 12 share one guard: not busy, awaiting a result, and a stored
                    // currentJob. Without a job nothing happens.
                    if (!((CommunityComposerState) stateFlow.getValue()).busy && ((CommunityComposerState) stateFlow.getValue()).awaitingResult) {
                        Pair2 currentJob = composerViewModel.currentJob;
                        if (currentJob != null) {
                            Object value;
                            while (!stateFlow.g(value = stateFlow.getValue(),
                                    CommunityComposerState.copy((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false,
                                    true, null, false, null, null, null, null, null, false, false, null, null, 16776191))) {}
                            ComposeSource operations = composerViewModel.operations;
                            PendingPublishTask task = new PendingPublishTask(composerViewModel, currentJob, null, 0);
                            ComposerCallback onResult = new ComposerCallback(composerViewModel, 4);
                            ComposerCallback onFailure = new ComposerCallback(composerViewModel, 5);
                            // Tracks the pending job under "publish-result". The ComposerCallback
                            // built with 4 receives results, and the one built with 5, wrapped in
                            // CallbackAdapter, receives failures.
                            operations.track("publish-result", task, onResult, new CallbackAdapter(0, onFailure));
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    ComposerViewModel composerViewModel = (ComposerViewModel) obj2;
                    mx8 stateFlow = composerViewModel.stateFlow;
                    if (!((CommunityComposerState) stateFlow.getValue()).busy && ((CommunityComposerState) stateFlow.getValue()).awaitingResult) {
                        Pair2 currentJob = composerViewModel.currentJob;
                        if (currentJob != null) {
                            Object value;
                            while (!stateFlow.g(value = stateFlow.getValue(),
                                    CommunityComposerState.copy((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false,
                                    true, null, false, null, null, null, null, null, false, false, null, null, 16774143))) {}
                            // Unlike case 11, this submits a new "publish" operation for the same
                            // currentJob. It uses PendingPublishTask with 1 instead of 0 and the
                            // error handler built with 1.
                            composerViewModel.operations.submit("publish", new PendingPublishTask(composerViewModel, currentJob, null, 1),
                                    new OperationReference(1, composerViewModel, ComposerViewModel.class, "acceptOperation",
                                    "acceptOperation(Lcom/obvato/android/community/CommunityOperation;)V", 0, 20),
                                    new PublishErrorHandler(composerViewModel, 1));
                        }
                    }
                    return unit;
                }
            case 13:
                {
                    CommunityViewModel communityViewModel = (CommunityViewModel) obj2;
                    ComposerViewModel composerController = communityViewModel.composerController;
                    CommunityComposerState communityComposerState = (CommunityComposerState) composerController.stateReader.flow.getValue();
                    // Reads the composer's state through stateReader. Besides the composer being
                    // free, it requires checkInteractionAllowed(true).
                    if (!communityComposerState.busy && !communityComposerState.awaitingResult && communityComposerState.result == null && communityViewModel.checkInteractionAllowed(true)) {
                        // reset runs before startPublish(true, false), and the page-state copy
                        // follows both.
                        composerController.reset();
                        composerController.startPublish(true, false);
                        mx8 pageState = communityViewModel.pageState;
                        Object value;
                        while (!pageState.g(value = pageState.getValue(), ResetState.copy((ResetState) value, null, false, false, 57))) {}
                    }
                    return unit;
                }
            case 14:
                ((PrivacyViewModel) obj2).loadBlocks(false);
                return unit;
            case 15:
                ((PrivacyViewModel) obj2).loadBlocks(true);
                return unit;
            case 16:
                {
                    PrivacyViewModel privacyViewModel = (PrivacyViewModel) obj2;
                    mx8 stateFlow = privacyViewModel.stateFlow;
                    Pair2 target = ((CommunityGovernanceState) stateFlow.getValue()).target;
                    // Does nothing without a target.
                    if (target != null) {
                        Pair2 session = privacyViewModel.session;
                        // The session pair is created once, from a random UUID string and the
                        // target's type and id. It is reused while the field stays set, so
                        // repeated submissions send the same id.
                        if (session == null) {
                            String string = UUID.randomUUID().toString();
                            CommunityEvidenceCreate communityEvidenceCreate = new CommunityEvidenceCreate((CommunityTargetType) target.first, (String) target.second);
                            session = privacyViewModel.session = new Pair2(string, communityEvidenceCreate);
                        }
                        Object value;
                        // The state gets a fresh CommunityLoad before the "private-evidence"
                        // operation is submitted.
                        while (!stateFlow.g(value = stateFlow.getValue(),
                                CommunityGovernanceState.copy((CommunityGovernanceState) value, null, null, null, null, null, null, null, false, null, false, null,
                                false, null, new CommunityLoad(null, null, false, false, 29), 16383))) {}
                        privacyViewModel.operations.submit("private-evidence", new GovernanceTask(privacyViewModel, session, null, 9),
                                new GovernanceCallback(privacyViewModel, 0), new GovernanceErrorHandler(privacyViewModel, 0));
                    }
                    return unit;
                }
            case 17:
                ((PrivacyViewModel) obj2).loadHealthShares(false);
                return unit;
            case 18:
                ((PrivacyViewModel) obj2).loadHealthShares(true);
                return unit;
            case 19:
                {
                    CommunityViewModel communityViewModel = (CommunityViewModel) obj2;
                    // refresh(true) runs first. The feed manager is marked only when access was
                    // requested.
                    communityViewModel.refresh(true);
                    if (communityViewModel.accessRequested) {
                        communityViewModel.feedManager.needsRefresh = true;
                    }
                    return unit;
                }
            case 20:
                ((CommunityViewModel) obj2).pushPage(PanelMode.SETTINGS, "设置与帮助", false);
                return unit;
            case 21:
                ((CommunityViewModel) obj2).loadMessages(false);
                return unit;
            case 22:
                ((CommunityViewModel) obj2).loadMessages(true);
                return unit;
            case 23:
                ((PrivacyViewModel) obj2).loadProtection();
                return unit;
            case 24:
                ((PrivacyViewModel) obj2).loadRules();
                return unit;
            case 25:
                ((CommunityViewModel) obj2).fetchAccess(false);
                return unit;
            case 26:
                {
                    CommunityViewModel communityViewModel = (CommunityViewModel) obj2;
                    // Accepting rules needs a signed-in user on the RULES panel and a governance
                    // state that is not busy and has no pending acceptance version. It also needs
                    // loaded rules with a version. If any piece is missing, the branch ends
                    // without a change.
                    if ((Boolean) communityViewModel.isSignedIn.a() && ((ResetState) communityViewModel.pageState.getValue()).panelMode == rules) {
                        long userId = ((Number) communityViewModel.userId.a()).longValue();
                        PrivacyViewModel reportController = communityViewModel.reportController;
                        DispatchTask dispatchTask = new DispatchTask(communityViewModel, userId, 1);
                        DeferredAction deferredAction = new DeferredAction(communityViewModel, 27);
                        mx8 stateFlow = reportController.stateFlow;
                        CommunityGovernanceState communityGovernanceState = (CommunityGovernanceState) stateFlow.getValue();
                        if (!communityGovernanceState.busy && communityGovernanceState.rulesAcceptancePendingVersion == null) {
                            CommunityRules communityRules = (CommunityRules) communityGovernanceState.rules.a;
                            if (communityRules != null) {
                                String version = communityRules.getVersion();
                                if (version != null) {
                                    // A new request id is made per attempt. The version is written
                                    // into the state copy before "rules-accept" is submitted, and
                                    // the error handler also receives the version.
                                    String requestId = RequestIds.newId();
                                    Object value;
                                    while (!stateFlow.g(value = stateFlow.getValue(),
                                            CommunityGovernanceState.copy((CommunityGovernanceState) value, null, null, null, version, null, null, null, false, null,
                                            true, null, false, null, null, 29687))) {}
                                    reportController.operations.submit("rules-accept", new RulesAcceptTask(dispatchTask, reportController, version, requestId, null, 2),
                                            new RulesAcceptCallback(dispatchTask, reportController, deferredAction, 9),
                                            new RulesAcceptErrorHandler(dispatchTask, reportController, deferredAction, version));
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 27:
                {
                    CommunityViewModel communityViewModel = (CommunityViewModel) obj2;
                    // Signed-out users get only a page-state copy. Signed-in users go to the MINE
                    // page, where the directory is cancelled, given a fresh state carrying the
                    // same label as the page, and then loaded, in that order.
                    if (!(Boolean) communityViewModel.isSignedIn.a()) {
                        mx8 pageState = communityViewModel.pageState;
                        Object value;
                        while (!pageState.g(value = pageState.getValue(), ResetState.copy((ResetState) value, null, false, true, 47))) {}
                    } else {
                        communityViewModel.pushPage(PanelMode.MINE, "我的动态", false);
                        DirectoryController directoryController = communityViewModel.directoryController;
                        directoryController.cancel();
                        directoryController.stateFlow.l(null, new CommunityDirectoryState(null, null, null, null, "我的动态", 255));
                        directoryController.load(false);
                    }
                    return unit;
                }
            case 28:
                {
                    CommunityViewModel communityViewModel = (CommunityViewModel) obj2;
                    // Pushes the rules page before loading rules into the report controller.
                    communityViewModel.pushPage(rules, "社区规则", false);
                    communityViewModel.reportController.loadRules();
                    return unit;
                }
            default:
                {
                    // Every variant above 28 or below 0 lands here. The health-shares page is
                    // always pushed, but shares load only when signed in.
                    CommunityViewModel communityViewModel = (CommunityViewModel) obj2;
                    communityViewModel.pushPage(PanelMode.HEALTH_SHARES, "健康分享管理", false);
                    if ((Boolean) communityViewModel.isSignedIn.a()) {
                        communityViewModel.reportController.loadHealthShares(false);
                    }
                    return unit;
                }
        }
    }
}
