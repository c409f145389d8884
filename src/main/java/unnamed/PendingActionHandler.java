/*
 * Routes one-argument calls to many targets through a single function-reference type. The mode
 * value, fixed at construction, picks which case runs and how the inherited receiver and the
 * argument are cast. Some modes pass a continuation to a method on the receiver and return its
 * result, and some turn a number into a value. The rest update a view model's MutableStateFlow and
 * return Unit. These updates use compareAndSet retry loops that rebuild the new state from the
 * value just read, so a write by another thread between the read and the swap causes another pass
 * instead of a lost update.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Modes 1, 5 and 6 run the same call, as do 2 and 9, 10 through 15, and 19 and 20. Any mode
 * outside 0 to 28, including a negative one, falls to the topic toggle in default.
 */
public final class PendingActionHandler extends FunctionRef implements SuspendFunction1 {
    /**
     * Fixed in the constructor. A receiver of the wrong type for its mode fails with
     * ClassCastException on the first call.
     */
    public final int mode;

    /**
     * Passes arity, flags, owner, receiver, name and signature to FunctionRef in a different order
     * from the one it receives them; only mode is kept here.
     */
    public PendingActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }

    /**
     * A wrong argument type for the mode throws ClassCastException. A null where a Boolean or
     * Number is unboxed throws NullPointerException.
     */
    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        // Only the message search in mode 18 uses found; it stays null when no message matches.
        Object found = null;
        // Only mode 24 sets shareComplete; it stays false unless source, period and scope are all
        // non-null.
        boolean shareComplete = false;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                {
                    boolean pressed = (Boolean) arg;
                    AbstractPressNode node = (AbstractPressNode) receiver;
                    SlotTable keys = node.pressedKeys;
                    // A press only calls ensureIndication; a release runs the cleanup below.
                    if (pressed) {
                        node.ensureIndication();
                    } else {
                        // Entries are launched only when an interaction source exists, but the key
                        // clear, the focus clear and onReset run either way.
                        if (node.interactionSource != null) {
                            Object[] values = keys.values;
                            long[] control = keys.control;
                            // When control holds fewer than two longs, lastGroup is negative and
                            // the walk is skipped.
                            int lastGroup = control.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Walks the control bytes group by group and visits every occupied slot.
                                while (true) {
                                    long slots = control[group];
                                    // Per byte, the mask keeps the high bit only when the byte's
                                    // high bit is set and its lowest bit is clear. The test is
                                    // therefore false, and the group skipped, only when all eight
                                    // bytes have that form.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every group before the last and 7 for the
                                        // last. For example, with lastGroup = 3, group 1 gives
                                        // ~(-2) = 1, so 1 >>> 31 = 0 and the count is 8. Group 3
                                        // gives ~0 = -1, so -1 >>> 31 = 1 and the count is 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A control byte below 128 marks an occupied slot. Its
                                            // value sits at group * 8 + slot; for example, group
                                            // 2, slot 3 is index 19.
                                            if ((slots & 0xffL) < 128L) {
                                                DurationValue press = (DurationValue) values[(group << 3) + slot];
                                                // Each occupied entry gets its own coroutine on the
                                                // node's scope, with continuation variant 0 and the
                                                // entry passed in directly.
                                                CoroutineLauncher.launch(node.getScope(), null, null, new ExecuteActionContinuation(node, press, null, 0), 3);
                                            }
                                            // Shifts the next slot's control byte into the low
                                            // eight bits.
                                            slots >>= 8;
                                        }
                                        // Only the last group visits fewer than eight slots, so
                                        // the walk ends right after it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The saved focus position, if any, is launched with variant 1 after
                            // all key entries.
                            DurationValue focus = node.focusPosition;
                            if (focus != null) {
                                CoroutineLauncher.launch(node.getScope(), null, null, new ExecuteActionContinuation(node, focus, null, 1), 3);
                            }
                        }
                        // Clearing comes after the launches, because each continuation has already
                        // been given its value.
                        keys.clear();
                        node.focusPosition = null;
                        node.onReset();
                    }
                    return unit;
                }
            case 1:
                {
                    Continuation2 continuation = (Continuation2) arg;
                    // Returns the receiver's result unchanged to the caller.
                    return ((AppContainer) receiver).diagnosedRecent(continuation);
                }
            case 2:
                {
                    // Accepts any Number and widens it to double before mapping.
                    double doubleValue = ((Number) arg).doubleValue();
                    return DoubleMapper.map(doubleValue);
                }
            case 3:
                {
                    Continuation2 continuation = (Continuation2) arg;
                    return ((QuotaLimitsRepository) receiver).loadLimits(continuation);
                }
            case 4:
                {
                    Continuation2 continuation = (Continuation2) arg;
                    return ((MemoryCleanChecker) receiver).check(continuation);
                }
            case 5:
                {
                    Continuation2 continuation = (Continuation2) arg;
                    return ((AppContainer) receiver).diagnosedRecent(continuation);
                }
            case 6:
                {
                    Continuation2 continuation = (Continuation2) arg;
                    return ((AppContainer) receiver).diagnosedRecent(continuation);
                }
            case 7:
                {
                    VerificationType2 type = (VerificationType2) arg;
                    ((LoginViewModel) receiver).handleVerification(type);
                    return unit;
                }
            case 8:
                {
                    boolean agreed = (Boolean) arg;
                    LoginViewModel viewModel = (LoginViewModel) receiver;
                    // Checking the box is refused with a fixed message while policyProvider
                    // returns false; unchecking always goes through.
                    if (agreed && !(Boolean) viewModel.policyProvider.invoke()) {
                        viewModel.showMessage("\u6b63\u5f0f\u534f\u8bae\u5c1a\u672a\u63d0\u4f9b\uff0c\u6682\u4e0d\u80fd\u786e\u8ba4\u540c\u610f\u6216\u767b\u5f55");
                    } else {
                        MutableStateFlow formState = viewModel.formState;
                        Object value;
                        // Each failed swap re-reads the state and rebuilds the copy. The trailing
                        // mask tells copy$default which arguments to take from the current state,
                        // so the placeholder nulls and zeros are not written.
                        while (!formState.compareAndSet(value = formState.getValue(),
                                AuthFormState.copy$default((AuthFormState) value, null, null, null, null, null, null, agreed, false, null, 0L,
                                1727))) {}
                    }
                    return unit;
                }
            case 9:
                {
                    double doubleValue = ((Number) arg).doubleValue();
                    return DoubleMapper.map(doubleValue);
                }
            case 10:
                {
                    double doubleValue = ((Number) arg).doubleValue();
                    // Wraps the double with no range or NaN check.
                    return new DoubleValue(doubleValue);
                }
            case 11:
                {
                    double doubleValue = ((Number) arg).doubleValue();
                    return new DoubleValue(doubleValue);
                }
            case 12:
                {
                    double doubleValue = ((Number) arg).doubleValue();
                    return new DoubleValue(doubleValue);
                }
            case 13:
                {
                    double doubleValue = ((Number) arg).doubleValue();
                    return new DoubleValue(doubleValue);
                }
            case 14:
                {
                    double doubleValue = ((Number) arg).doubleValue();
                    return new DoubleValue(doubleValue);
                }
            case 15:
                {
                    double doubleValue = ((Number) arg).doubleValue();
                    return new DoubleValue(doubleValue);
                }
            case 16:
                {
                    String text = (String) arg;
                    ChatSessionViewModel viewModel = (ChatSessionViewModel) receiver;
                    MutableStateFlow uiState = viewModel.uiState;
                    // Ignored unless the view model is ready and the current state is not busy.
                    if (viewModel.isReady() && !((ChatUiState) uiState.getValue()).busy) {
                        ChatSession session = viewModel.session;
                        if (session != null) {
                            ArrayList models = ((ModelRegistry) session.registry).models;
                            // The model is looked up by the selected index; a null result from
                            // getOrNull leaves the state unchanged.
                            ChatModel model = (ChatModel) ListUtils.getOrNull(((ChatUiState) uiState.getValue()).selectedModelIndex, models);
                            if (model != null) {
                                // Keeps at most the first 600 code points of the text.
                                String trimmed = TextHelpers.take(text.offsetByCodePoints(0,
                                        Math.min(text.codePointCount(0, text.length()), 600)), text);
                                Object expected;
                                ChatUiState state;
                                ArrayList remaining;
                                do {
                                    Object value;
                                    // Each pass re-reads the state and filters its notices again,
                                    // so a notice added by another writer during a retry is
                                    // filtered too.
                                    expected = value = uiState.getValue();
                                    state = (ChatUiState) value;
                                    Iterable notices = state.modelNotices;
                                    remaining = new ArrayList<>();
                                    for (Object item : notices) {
                                        // Drops every notice whose modelId equals the chosen
                                        // model's id; the others keep their order.
                                        if (!((ModelNotice) item).modelId.equals(model.id)) {
                                            remaining.add(item);
                                        }
                                    }
                                } while (!uiState.compareAndSet(expected,
                                        ChatUiState.copy$default(state, null, null, null, null, false, null, null, null, null, null, null,
                                        null, null, null, 0, false, false, 0L, null, null, 0, trimmed, remaining, false, false,
                                        218099711)));
                            }
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    String text = (String) arg;
                    ((ChatSessionViewModel) receiver).setInputText(text);
                    return unit;
                }
            case 18:
                {
                    long messageId = ((Number) arg).longValue();
                    ChatSessionViewModel viewModel = (ChatSessionViewModel) receiver;
                    MutableStateFlow uiState = viewModel.uiState;
                    // Requires a ready view model, a report repository and a generation state
                    // other than GENERATING.
                    if (viewModel.isReady() && viewModel.reportRepository != null && ((ChatUiState) uiState.getValue()).generationState != GenerationState.GENERATING) {
                        Iterator iterator = ((ChatUiState) uiState.getValue()).messages.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            ChatMessage message = (ChatMessage) next;
                            // Takes the first assistant message with that id and non-blank text.
                            if (message.id == messageId && message.role == MessageRole.ASSISTANT && !TextHelpers.isBlank(message.text)) {
                                found = next;
                                break;
                            }
                        }
                        ChatMessage target = (ChatMessage) found;
                        // No matching message leaves the state unchanged.
                        if (target == null) {
                            return unit;
                        }
                        Object expected;
                        ChatUiState state;
                        ReportDraft existing;
                        // Opens the saved draft for messageId, or a new one seeded with the
                        // message text cut by take to 1200, reason MISINFORMATION and an empty
                        // string field.
                        do {
                            Object value;
                            expected = value = uiState.getValue();
                            state = (ChatUiState) value;
                            // The saved draft is read on every pass, so a draft stored during a
                            // retry is used instead of a new one.
                            existing = (ReportDraft) viewModel.reportDrafts.get(messageId);
                        } while (!uiState.compareAndSet(expected,
                                ChatUiState.copy$default(state,
                                existing == null
                                ? new ReportDraft(messageId, TextHelpers.take(1200, target.text), ReportReason.MISINFORMATION, "", false, false, null,
                                false, null) : existing, null, null, null, false, null, null, null, null, null, null, null,
                                null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268435453)));
                        return unit;
                    }
                    return unit;
                }
            case 19:
                {
                    CommunityOperation operation = (CommunityOperation) arg;
                    ((CommunityEditorViewModel) receiver).updateSubmitStatus(operation);
                    return unit;
                }
            case 20:
                {
                    CommunityOperation operation = (CommunityOperation) arg;
                    ((CommunityEditorViewModel) receiver).updateSubmitStatus(operation);
                    return unit;
                }
            case 21:
                {
                    boolean checked = (Boolean) arg;
                    CommunityEditorViewModel viewModel = (CommunityEditorViewModel) receiver;
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    // Ignored while not idle or while healthShare is already on.
                    if (viewModel.isIdle() && !((CommunityComposerState) stateFlow.getValue()).healthShare) {
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                CommunityComposerState.copy$default((CommunityComposerState) value, null, null, null, null, null, null, null, false, checked, false,
                                false, null, false, null, null, null, null, null, false, false, null, null, 16774399))) {}
                    }
                    return unit;
                }
            case 22:
                {
                    CommunitySection section = (CommunitySection) arg;
                    CommunityEditorViewModel viewModel = (CommunityEditorViewModel) receiver;
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    // Any section other than PRODUCT passes; PRODUCT also needs healthShare off
                    // and productAvailable true.
                    if (viewModel.isIdle() && (section != CommunitySection.PRODUCT || !((CommunityComposerState) stateFlow.getValue()).healthShare && ((CommunityComposerState) stateFlow.getValue()).productAvailable)) {
                        Object value;
                        // Stores a fresh CommunityLoad in the state before the request starts.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                CommunityComposerState.copy$default((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false, false,
                                null, false, null, null, null, null, null, false, false, null,
                                new CommunityLoad(null, null, false, false, 29), 12582911))) {}
                        RequestLauncher launcher = viewModel.launcher;
                        ViewModelTask task = new ViewModelTask(viewModel, section, null, 5);
                        EditorCallback onResult = new EditorCallback(viewModel, 6);
                        EditorCallback onError = new EditorCallback(viewModel, 7);
                        // Starts the request under the fixed key composer-associations, with
                        // EditorCallback variants 6 and 7 as the result and error handlers.
                        launcher.launch("composer-associations", task, onResult, new CallbackAdapter(0, onError));
                    }
                    return unit;
                }
            case 23:
                {
                    CommunityAssociation association = (CommunityAssociation) arg;
                    CommunityEditorViewModel viewModel = (CommunityEditorViewModel) receiver;
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    // With healthShare on, an association in PRODUCT is refused; a null
                    // association counts as not PRODUCT and is accepted.
                    if (viewModel.isIdle() && (!((CommunityComposerState) stateFlow.getValue()).healthShare || (association != null ? association.getSection() : null) != CommunitySection.PRODUCT)) {
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                CommunityComposerState.copy$default(CommunityEditorViewModel.clearTransientState((CommunityComposerState) value), null, null, null, null, null, null, null, false, false, false,
                                false, null, false, null, null, null, null, null, false, false, association, null, 14680063))) {}
                    }
                    return unit;
                }
            case 24:
                {
                    boolean enabled = (Boolean) arg;
                    CommunityEditorViewModel viewModel = (CommunityEditorViewModel) receiver;
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    if (viewModel.isIdle()) {
                        // Turning off uses the same mask as the success path below, but passes
                        // false where that path passes true.
                        if (!enabled) {
                            Object value;
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    CommunityComposerState.copy$default((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false,
                                    false, null, false, null, null, null, null, null, false, false, null, null,
                                    15201791))) {}
                        } else if (!((CommunityComposerState) stateFlow.getValue()).healthShare && ((CommunityComposerState) stateFlow.getValue()).containsHealthData) {
                            Object value;
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    CommunityComposerState.copy$default((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false,
                                    false,
                                    "\u4e2a\u4eba\u5065\u5eb7\u8bb0\u5f55\u548c\u68c0\u67e5\u6307\u6807\u4e0d\u80fd\u4ece\u666e\u901a\u52a8\u6001\u53d1\u5e03\uff0c\u8bf7\u79fb\u9664\u76f8\u5173\u5185\u5bb9\u6216\u4f7f\u7528\u5065\u5eb7\u5206\u4eab",
                                    false, null, null, null, null, null, false, false, null, null, 16775167))) {}
                        } else {
                            // A health share needs source, period and scope all set and judged
                            // complete by isHealthShareComplete. Otherwise startPreviewShare(true)
                            // runs and the state is left as it is.
                            if (((CommunityComposerState) stateFlow.getValue()).healthShare) {
                                CommunityComposerState current = (CommunityComposerState) viewModel.stateFlow.getValue();
                                HealthShareSource source = current.healthSource;
                                if (source != null) {
                                    HealthSharePeriod period = current.healthPeriod;
                                    if (period != null) {
                                        HealthShareScope scope = current.healthScope;
                                        if (scope != null) {
                                            shareComplete = CommunityEditorViewModel.isHealthShareComplete(source, period, scope);
                                        }
                                    }
                                }
                                if (!shareComplete) {
                                    viewModel.startPreviewShare(true);
                                    return unit;
                                }
                            }
                            // previewJob is cleared before the flag is set to true.
                            viewModel.previewJob = null;
                            Object value;
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    CommunityComposerState.copy$default((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, true,
                                    false, null, false, null, null, null, null, null, false, false, null, null,
                                    15201791))) {}
                        }
                    }
                    return unit;
                }
            case 25:
                {
                    boolean skipSensitive = (Boolean) arg;
                    CommunityEditorViewModel viewModel = (CommunityEditorViewModel) receiver;
                    // Only applies while previewing; otherwise the value is dropped.
                    if (viewModel.isPreviewing()) {
                        MutableStateFlow stateFlow = viewModel.stateFlow;
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                CommunityComposerState.copy$default((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false, false,
                                null, false, null, null, null, null, null, skipSensitive, false, null, null, 16252927))) {}
                    }
                    return unit;
                }
            case 26:
                {
                    boolean referenceHealth = (Boolean) arg;
                    CommunityEditorViewModel viewModel = (CommunityEditorViewModel) receiver;
                    // Same rule as mode 25: only applies while previewing.
                    if (viewModel.isPreviewing()) {
                        MutableStateFlow stateFlow = viewModel.stateFlow;
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                CommunityComposerState.copy$default((CommunityComposerState) value, null, null, null, null, null, null, null, false, false, false, false,
                                null, false, null, null, null, null, null, false, referenceHealth, null, null, 15728639))) {}
                    }
                    return unit;
                }
            case 27:
                {
                    String postId = (String) arg;
                    HealthShareDetailController controller = (HealthShareDetailController) receiver;
                    // Navigates to the detail page with a fixed title first, then asks
                    // detailLoader to load the post by id.
                    controller.navigate(PageType.DETAIL, "\u52a8\u6001\u8be6\u60c5", false);
                    controller.detailLoader.load(postId);
                    return unit;
                }
            case 28:
                {
                    String communityId = (String) arg;
                    CommunityEditorViewModel viewModel = (CommunityEditorViewModel) receiver;
                    if (viewModel.isIdle()) {
                        MutableStateFlow stateFlow = viewModel.stateFlow;
                        Object expected;
                        CommunityComposerState state;
                        ArrayList remaining;
                        do {
                            Object value;
                            expected = value = stateFlow.getValue();
                            state = (CommunityComposerState) value;
                            Iterable communities = state.otherCommunities;
                            remaining = new ArrayList<>();
                            for (Object item : communities) {
                                // Removes every community whose id equals communityId. With no
                                // match, the list stays equal, but a new state is still written.
                                if (!((OtherCommunity) item).id.equals(communityId)) {
                                    remaining.add(item);
                                }
                            }
                        } while (!stateFlow.compareAndSet(expected,
                                CommunityComposerState.copy$default(state, null, null, remaining, null, null, null, null, false, false, false, false, null,
                                false, null, null, null, null, null, false, false, null, null, 16776699)));
                    }
                    return unit;
                }
            default:
                {
                    CommunityTopic topic = (CommunityTopic) arg;
                    CommunityEditorViewModel viewModel = (CommunityEditorViewModel) receiver;
                    if (viewModel.isIdle()) {
                        MutableStateFlow stateFlow = viewModel.stateFlow;
                        Object expected;
                        CommunityComposerState state;
                        List topics;
                        do {
                            Object value;
                            expected = value = stateFlow.getValue();
                            CommunityComposerState current = (CommunityComposerState) value;
                            // Transient state is cleared from the fresh value on every pass, even
                            // when the topic list ends up unchanged.
                            state = CommunityEditorViewModel.clearTransientState(current);
                            topics = current.topics;
                            // Toggles the topic; at most three topics can be selected.
                            if (topics.contains(topic)) {
                                topics = ListUtils.minus(topics, topic);
                            } else if (topics.size() < 3) {
                                topics = ListUtils.plus(topics, topic);
                            }
                        } while (!stateFlow.compareAndSet(expected,
                                CommunityComposerState.copy$default(state, null, null, null, null, topics, null, null, false, false, false, false, null,
                                false, null, null, null, null, null, false, false, null, null, 16777199)));
                    }
                    return unit;
                }
        }
    }
}
