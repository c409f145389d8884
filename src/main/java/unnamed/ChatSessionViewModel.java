/*
 * Holds one chat conversation's screen state as a ConversationSnapshot in stateFlow, which is
 * exposed read-only through stateReader. Every change reads the current snapshot, copies it with
 * new fields and retries compareAndSet until no concurrent writer got in between. Sends, context
 * confirmations and attachment replies all go through launchRequest, which starts a coroutine
 * carrying a freshly incremented requestSeq. Stopping, pausing, restarting and resetting bump the
 * matching counter (requestSeq, generationId, revision) and cancel the stored job. A pending send
 * (pendingSend) or pending request (pendingRequest) is settled in the PendingRegistry reached
 * through storage by keep or discard, and messages still PENDING become ACCEPTED or UNKNOWN. The
 * session counts as live only while active is set and the clock still returns the value read at
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The view model owns every job it launches: each is stored in a field so a later call can cancel
 * it. All of them are launched in the view model scope.
 */
public final class ChatSessionViewModel extends ClosableHolder {
    public final Dispatcher store2;
    public final ValueSupplier3 clock;
    public final CollectStateMachine config;
    public final HealthDataProcessor dispatcher;
    public final VersatileHolder storage;
    public final PendingActionHandler listener;
    public final CheckInAdapter recorder;
    /**
     * Maps a form id to the UUID string used as its submission key. startRecording reuses the key,
     * so repeated submissions of the same form share it. reset clears the map, so a new key is
     * made afterwards.
     */
    public final LinkedHashMap requestIds;
    /**
     * Maps a form id to the copy of the form that startRecording built for that submission. reset
     * clears it together with requestIds.
     */
    public final LinkedHashMap pendingRequests;
    /**
     * Clock value read once at construction. checkExpired ends the session as soon as the clock
     * returns anything different.
     */
    public final long startedAt;
    /**
     * Only the constructor sets this to true, and reset sets it to false. Once reset has run,
     * checkExpired and isSessionReady stay false for the rest of this object's life.
     */
    public boolean active;
    public final MutableStateFlow stateFlow;
    public final DelegatingStateFlow stateReader;
    /**
     * Incremented whenever generationJob is cancelled or replaced. startSession hands the new
     * value to the job it launches.
     */
    public long generationId;
    public ErrorReportingJob generationJob;
    /**
     * Speech text gathered but not yet placed in the draft. pauseVoice merges it into the draft,
     * and clearStatus and reset drop it.
     */
    public String pendingText;
    /**
     * Countdown window. Its limit and offset are set by applyBudget and read by tickBudget.
     */
    public final Window2 throttle;
    /**
     * Source of message ids. sendUserMessage takes two ids at a time (user message and reply), and
     * applyContext takes one for its opening message.
     */
    public long messageSeq;
    public ErrorReportingJob timeoutJob;
    public ErrorReportingJob sendJob;
    /**
     * Incremented together with cancelling cancelJob, in cancelRequests and reset.
     */
    public long revision;
    public ErrorReportingJob cancelJob;
    /**
     * When true, restartSession calls startSession again and startRecording is allowed to submit.
     * pauseVoice and reset clear it.
     */
    public boolean shouldRestart;
    public PendingGrant pendingSend;
    public ConversationContext pendingRequest;
    public Pair2 pendingSkip;
    /**
     * Incremented every time requestJob is cancelled or a request is launched. Each launch
     * therefore carries a number that no earlier launch used.
     */
    public long requestSeq;
    public ErrorReportingJob requestJob;

    public ChatSessionViewModel(Dispatcher store2, ValueSupplier3 clock, CollectStateMachine config, VersatileHolder storage, PendingActionHandler pendingActionHandler, CheckInAdapter recorder) {
        // The dispatcher field is always this fixed constant. No constructor argument changes it.
        HealthDataProcessor dispatcher = HealthDataProcessor.KIND_14;
        ComposeSource composeSource = new ComposeSource(null, null, null, null, null, null, null, 127);
        NanoTimeFunction nanoTimeFunction = NanoTimeFunction.INSTANCE;
        this.store2 = store2;
        this.clock = clock;
        this.config = config;
        this.dispatcher = dispatcher;
        this.storage = storage;
        this.listener = pendingActionHandler;
        this.recorder = recorder;
        this.requestIds = new LinkedHashMap();
        this.pendingRequests = new LinkedHashMap();
        // The clock is called once here. Later calls in checkExpired compare against this value.
        this.startedAt = ((Number) clock.invoke()).longValue();
        this.active = true;
        // The initial snapshot wraps a ComposeSource whose seven fields are all null.
        MutableStateFlow MutableStateFlow = StateFlowFactory.create(new ConversationSnapshot(composeSource, 0L, null, 268435451));
        this.stateFlow = MutableStateFlow;
        this.stateReader = new DelegatingStateFlow(MutableStateFlow);
        this.pendingText = "";
        this.throttle = new Window2(nanoTimeFunction);
        // Starts a background task right away, with variant 0 of DelayedRetryTask. applyBudget
        // uses variant 1 of the same type for its countdown.
        CoroutineLauncher.launch(SleepParser.getViewModelScope(this), null, null, new DelayedRetryTask(this, null, 0), 3);
    }

    /**
     * Each bit of i replaces one argument with null: bit 1 the kind, bit 2 the input, bit 4 the
     * ready flag and bit 8 the text. For example, i = 5 nulls the kind and the ready flag, so the
     * form keeps note.kind and note.ready, unless a new text is given.
     */
    public static void updateDraft$default(ChatSessionViewModel chatSessionViewModel, NoteKind noteKind, String str, Boolean bool, String str2, int i) {
        if ((i & 1) != 0) {
            noteKind = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            bool = null;
        }
        if ((i & 8) != 0) {
            str2 = null;
        }
        MutableStateFlow mutableStateFlow = chatSessionViewModel.stateFlow;
        // The form is edited only in a ready session and only when a form exists, is not sending,
        // is not in voice mode and has no error.
        if (chatSessionViewModel.isSessionReady()) {
            Note note = ((ConversationSnapshot) mutableStateFlow.getValue()).form;
            if (note != null && !note.sending && !note.voice && note.error == null) {
                Object obj;
                ConversationSnapshot conversationSnapshot;
                NoteKind noteKind2;
                String str3;
                do {
                    obj = mutableStateFlow.getValue();
                    conversationSnapshot = (ConversationSnapshot) obj;
                    // A null argument keeps the form's current value. The input is cut to 300
                    // characters.
                    noteKind2 = noteKind != null ? noteKind : note.kind;
                    // The replacement form is built from the form read before the loop, not from
                    // the snapshot re-read on each retry.
                    str3 = str != null ? Strings.truncate(300, str) : note.input;
                } while (!mutableStateFlow.compareAndSet(obj, ConversationSnapshot.copy(conversationSnapshot, Note.copy(note, str2 != null ? Strings.truncate(1200, str2) : note.text, noteKind2, str3, str2 != null ? false : bool != null ? bool.booleanValue() : note.ready, false, null, false, null, 225), null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268435453)));
            }
        }
    }

    /**
     * True only when the session has not expired (checkExpired may call reset as a side effect)
     * and the snapshot's ready flag is set.
     */
    public final boolean isSessionReady() {
        boolean checkExpired;
        if (checkExpired() && ((ConversationSnapshot) this.stateFlow.getValue()).ready) {
            checkExpired = true;
        } else {
            checkExpired = false;
        }
        return checkExpired;
    }

    /**
     * Clearing the view model runs the full teardown in reset.
     */
    @Override
    public final void onCleared() {
        reset();
    }

    /**
     * Settles any pending send and pending request, stops an ongoing reply and clears storage
     * state. It then cancels the generation job and puts the check status back to CHECKING. A new
     * session starts only when shouldRestart is still set.
     */
    public final void restartSession() {
        // Keep runs before discard, so a pending send is recorded as kept before a pending request
        // is dropped.
        keepPendingRequest();
        discardPendingRequest();
        stopGenerating();
        this.storage.resetState();
        this.generationId++;
        ErrorReportingJob errorReportingJob = this.generationJob;
        if (errorReportingJob != null) {
            errorReportingJob.cancel(null);
        }
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, CheckStatus.CHECKING, null, 0, null, null, false, false, 266338303)));
        if (this.shouldRestart) {
            startSession();
        }
    }

    /**
     * Does nothing without a pending request. Otherwise it discards the conversation in the
     * registry and stops the request job. It then either marks the exchange unknown or shows a
     * fixed stopped notice.
     */
    public final void discardPendingRequest() {
        ConversationContext conversationContext = this.pendingRequest;
        if (conversationContext != null) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            // markUnknown is read before any state change, so the later branch depends on the
            // snapshot as it was on entry.
            boolean z = ((ConversationSnapshot) mutableStateFlow.getValue()).markUnknown;
            String str = ((ContextSource) conversationContext.source).conversationId;
            ((PendingRegistry) ((MultiTypeHolder) this.storage.value).primary).discard(str);
            this.pendingRequest = null;
            // Bumping requestSeq together with cancelling requestJob leaves no running request
            // tied to the discarded context.
            this.requestSeq++;
            ErrorReportingJob errorReportingJob = this.requestJob;
            if (errorReportingJob != null) {
                errorReportingJob.cancel(null);
            }
            Object value;
            do {
                // This first update empties the text field and the list that sendAttachments
                // fills, before the outcome is chosen.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, "", EmptyList.INSTANCE, false, false, 12582911)));
            // When the snapshot was flagged markUnknown, markPendingUnknown shows the unknown
            // notice and converts pending messages. The stopped notice below is skipped.
            if (z) {
                markPendingUnknown();
                return;
            }
            Object value2;
            do {
                value2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value2, ConversationSnapshot.copy((ConversationSnapshot) value2, null, null, null, null, false, null, null, null, GenerationState.STOPPED, null, "已结束这次补充，可以接着聊", null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268430335)));
        }
    }

    /**
     * Does nothing without a pending send. Otherwise it records the conversation as kept and stops
     * the request job. If a reply was busy, the outcome is marked unknown. If not, the user's
     * question is restored for resending.
     */
    public final void keepPendingRequest() {
        PendingGrant pendingGrant = this.pendingSend;
        if (pendingGrant != null) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            // busy is captured before the job is cancelled, because cancelling may change it.
            boolean z = ((ConversationSnapshot) mutableStateFlow.getValue()).busy;
            String str = ((ContextSource) pendingGrant.source).conversationId;
            ((PendingRegistry) ((MultiTypeHolder) this.storage.value).primary).keep(str);
            this.pendingSend = null;
            this.requestSeq++;
            ErrorReportingJob errorReportingJob = this.requestJob;
            if (errorReportingJob != null) {
                errorReportingJob.cancel(null);
            }
            if (z) {
                markPendingUnknown();
                return;
            }
            Object value;
            ConversationSnapshot conversationSnapshot;
            String draft;
            ArrayList arrayList;
            do {
                value = mutableStateFlow.getValue();
                conversationSnapshot = (ConversationSnapshot) value;
                draft = conversationSnapshot.draft;
                // A blank or null draft is refilled with the text of the held input. A draft the
                // user has typed since is left alone.
                if (Strings.isNullOrBlank(draft)) {
                    draft = ((ChatInput) pendingGrant.input).text;
                }
                Iterable<ChatMessage2> iterable = conversationSnapshot.messages;
                arrayList = new ArrayList(MembershipOrderUiKt.sizeHint(iterable));
                for (ChatMessage2 chatMessage2 : iterable) {
                    long j = chatMessage2.timestampMillis;
                    // Only the message whose id equals the grant's messageId and that is still
                    // PENDING becomes ACCEPTED. Other messages are copied unchanged.
                    if (j == pendingGrant.messageId && chatMessage2.status == ConsentStatus2.PENDING) {
                        Role role = chatMessage2.sender;
                        String str2 = chatMessage2.body;
                        ChatAttachment chatAttachment = chatMessage2.attachment;
                        chatMessage2 = new ChatMessage2(j, role, str2, chatAttachment, ConsentStatus2.ACCEPTED, 32);
                    }
                    arrayList.add(chatMessage2);
                }
            } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy(conversationSnapshot, null, null, draft, null, false, null, null, arrayList, GenerationState.STOPPED, null, "已保留你的问题，确认资料后可以再发送", null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268102135)));
        }
    }

    /**
     * Leaves voice mode. When the status is already IDLE nothing changes, and pendingText is kept.
     */
    public final void clearStatus() {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        VoiceInputState voiceInputState = ((ConversationSnapshot) mutableStateFlow.getValue()).status;
        VoiceInputState voiceInputState2 = VoiceInputState.IDLE;
        if (voiceInputState != voiceInputState2) {
            this.pendingText = "";
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, voiceInputState2, "", null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268435007)));
        }
    }

    public final boolean checkExpired() {
        // Any clock value other than startedAt ends the session once. For example, with startedAt
        // = 5 and a later reading of 6, reset runs and false is returned from then on.
        if (this.active && ((Number) this.clock.invoke()).longValue() != this.startedAt) {
            reset();
        }
        return this.active;
    }

    /**
     * Answers the current context question for a held send (z true records STILL_APPLIES, false
     * records SKIP). It then moves to the next unanswered item, or launches the request once every
     * item has an answer.
     */
    public final void regenerate(boolean z) {
        if (isSessionReady()) {
            // tickBudget returns true while countdown time remains. This method continues only
            // when the remaining budget has reached 0.
            if (!tickBudget()) {
                MutableStateFlow mutableStateFlow = this.stateFlow;
                if (!((ConversationSnapshot) mutableStateFlow.getValue()).busy) {
                    PendingGrant pendingGrant = this.pendingSend;
                    if (pendingGrant != null) {
                        ContextSource contextSource = (ContextSource) pendingGrant.source;
                        ChatInput chatInput = (ChatInput) pendingGrant.input;
                        ArrayList arrayList = contextSource.contextItems;
                        String str = contextSource.conversationId;
                        Object value;
                        // In the paused case no answer is recorded. The conversation is kept and
                        // the same input is relaunched without a memory continuation.
                        if (((ConversationSnapshot) mutableStateFlow.getValue()).paused) {
                            ((PendingRegistry) ((MultiTypeHolder) this.storage.value).primary).keep(str);
                            do {
                                value = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, true, false, 0L, null, null, 0, null, null, false, false, 268169215)));
                            // The rebuilt input copies the first five fields of the held input and
                            // drops the continuation slots. The request reuses the grant's message
                            // and reply ids.
                            launchRequest(new ChatInput(chatInput.text, chatInput.attachment, chatInput.history, chatInput.composeSource, chatInput.extra, null, null, 96), pendingGrant.messageId, pendingGrant.replyId, this.requestSeq += 1L);
                            return;
                        }
                        // contextIndex points at the question currently shown. An index outside
                        // the list gives null, and then nothing happens.
                        ContextItem contextItem = (ContextItem) CollectionUtils.getOrNull(((ConversationSnapshot) mutableStateFlow.getValue()).contextIndex, arrayList);
                        if (contextItem != null) {
                            // Adding to the grants map replaces any earlier answer for the same
                            // key. Answering an item twice therefore keeps the last choice.
                            Map plus = MapUtils.plus((Map) pendingGrant.grants, new Pair2(contextItem.key, z ? GrantMode.STILL_APPLIES : GrantMode.SKIP));
                            this.pendingSend = new PendingGrant(chatInput, pendingGrant.messageId, pendingGrant.replyId, contextSource, plus);
                            // Index of the first context item that has no answer yet, or -1 when all are answered
                            Iterator it = arrayList.iterator();
                            int i = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i = -1;
                                    break;
                                } else if (!plus.containsKey(((ContextItem) it.next()).key)) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            // When an unanswered item remains, only the shown index moves to it.
                            // No request is sent yet.
                            if (i >= 0) {
                                do {
                                    value = mutableStateFlow.getValue();
                                } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, i, false, false, 0L, null, null, 0, null, null, false, false, 268300287)));
                                return;
                            }
                            do {
                                value = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, true, false, 0L, null, null, 0, null, null, false, false, 268169215)));
                            // Once all items are answered, the request carries a
                            // MemoryContinuation with the conversation id and the complete grants
                            // map.
                            launchRequest(new ChatInput(chatInput.text, chatInput.attachment, chatInput.history, chatInput.composeSource, chatInput.extra, new MemoryContinuation(str, plus), null, 64), pendingGrant.messageId, pendingGrant.replyId, this.requestSeq += 1L);
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the snapshot's budget with the whole seconds left and reports whether any remain.
     */
    public final boolean tickBudget() {
        Window2 window2 = this.throttle;
        // Elapsed time is the source reading minus the offset stored by applyBudget. A negative
        // result is clamped to 0.
        long longValue = ((Number) ((TimeSource) window2.source).read()).longValue() - window2.offset;
        if (longValue < 0) {
            longValue = 0;
        }
        // Dividing by 1,000,000,000 and subtracting from limit gives the remainder. For example,
        // limit 30 and an elapsed reading of 12,500,000,000 give 12, so 18 remain and the method
        // returns true.
        long j = longValue / 1000000000;
        long j2 = window2.limit - j;
        if (j2 < 0) {
            j2 = 0;
        }
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, j2, null, null, 0, null, null, false, false, 267386879)));
        return j2 > 0;
    }

    /**
     * Appends a user message and starts a reply request. When chatInput is null, a new input is
     * built from the text, the attachment, the filtered history and the current compose source.
     */
    public final void sendUserMessage(String str, ChatAttachment chatAttachment, ChatInput chatInput) {
        ChatInput chatInput2;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        ConversationSnapshot value = (ConversationSnapshot) mutableStateFlow.getValue();
        Iterable<ChatMessage2> iterable = value.messages;
        ArrayList arrayList = new ArrayList();
        for (ChatMessage2 chatMessage2 : iterable) {
            // The history keeps every assistant message but only ACCEPTED user messages. Pending
            // or unknown questions are not sent as context.
            if (chatMessage2.sender == Role.ASSISTANT || chatMessage2.status == ConsentStatus2.ACCEPTED) {
                arrayList.add(chatMessage2);
            }
        }
        if (chatInput == null) {
            ComposeSource composeSource = value.composeSource;
            chatInput2 = new ChatInput(str, chatAttachment, arrayList, composeSource, null, null, null, 112);
        } else {
            chatInput2 = chatInput;
        }
        // A new send drops any skip recorded earlier.
        this.pendingSkip = null;
        // Two ids are reserved: one for the user message and one for the expected reply. For
        // example, messageSeq 4 gives user id 5 and reply id 6, and messageSeq ends at 6.
        long j = this.messageSeq;
        long j2 = j + 1;
        long j3 = j + 2;
        this.messageSeq = j3;
        long j4 = this.requestSeq + 1;
        this.requestSeq = j4;
        Object value2;
        do {
            value2 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value2, ConversationSnapshot.copy((ConversationSnapshot) value2, null, null, null, null, false, null, null, CollectionUtils.plus(((ConversationSnapshot) value2).messages, new ChatMessage2(j2, Role.USER, chatInput2.text, chatInput2.attachment, ConsentStatus2.PENDING, 32)), GenerationState.GENERATING, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268427775)));
        launchRequest(chatInput2, j2, j3, j4);
    }

    public final void setInputText(String str) {
        // A null argument throws here, before any state is read.
        str.getClass();
        if (isSessionReady()) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            // Typed text is taken only when voice input is IDLE, and is cut to 4000 characters.
            if (((ConversationSnapshot) mutableStateFlow.getValue()).status == VoiceInputState.IDLE) {
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, Strings.truncate(4000, str), null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268431351)));
            }
        }
    }

    /**
     * Runs only while active, so repeated calls do nothing. The first call cancels every job and
     * settles pending work in the registry. It then replaces the whole snapshot.
     */
    public final void reset() {
        if (this.active) {
            this.active = false;
            ErrorReportingJob errorReportingJob = this.sendJob;
            if (errorReportingJob != null) {
                errorReportingJob.cancel(null);
            }
            this.requestIds.clear();
            this.pendingRequests.clear();
            this.shouldRestart = false;
            PendingGrant pendingGrant = this.pendingSend;
            VersatileHolder versatileHolder = this.storage;
            if (pendingGrant != null) {
                ((PendingRegistry) ((MultiTypeHolder) versatileHolder.value).primary).keep(((ContextSource) pendingGrant.source).conversationId);
            }
            this.pendingSend = null;
            ConversationContext conversationContext = this.pendingRequest;
            if (conversationContext != null) {
                ((PendingRegistry) ((MultiTypeHolder) versatileHolder.value).primary).discard(((ContextSource) conversationContext.source).conversationId);
            }
            this.pendingRequest = null;
            this.pendingSkip = null;
            ErrorReportingJob errorReportingJob2 = this.timeoutJob;
            if (errorReportingJob2 != null) {
                errorReportingJob2.cancel(null);
            }
            // A zero limit makes tickBudget report no remaining time.
            this.throttle.limit = 0L;
            this.generationId++;
            ErrorReportingJob errorReportingJob3 = this.generationJob;
            if (errorReportingJob3 != null) {
                errorReportingJob3.cancel(null);
            }
            versatileHolder.resetState();
            this.requestSeq++;
            ErrorReportingJob errorReportingJob4 = this.requestJob;
            if (errorReportingJob4 != null) {
                errorReportingJob4.cancel(null);
            }
            this.revision++;
            ErrorReportingJob errorReportingJob5 = this.cancelJob;
            if (errorReportingJob5 != null) {
                errorReportingJob5.cancel(null);
            }
            this.pendingText = "";
            MutableStateFlow mutableStateFlow = this.stateFlow;
            // The new snapshot starts from defaults, except that its version is one above the
            // current one. Observers can tell the reset state from the previous one.
            long version = ((ConversationSnapshot) mutableStateFlow.getValue()).version + 1;
            mutableStateFlow.l(null, new ConversationSnapshot(null, version, null, 268423167));
        }
    }

    /**
     * Stores the launched job in requestJob, so later stop and reset paths can cancel it. j is the
     * user message id, j2 the reply id and j3 the request number.
     */
    public final void launchRequest(ChatInput chatInput, long j, long j2, long j3) {
        this.requestJob = CoroutineLauncher.launch(SleepParser.getViewModelScope(this), null, null, new ErrorRecoveryContinuation(this, chatInput, j3, j, j2, null), 3);
    }

    /**
     * Pauses voice input and any reply first. It then bumps revision and cancels cancelJob before
     * updating the snapshot.
     */
    public final void cancelRequests() {
        pauseVoice();
        this.revision++;
        ErrorReportingJob errorReportingJob = this.cancelJob;
        if (errorReportingJob != null) {
            errorReportingJob.cancel(null);
        }
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268435423)));
    }

    /**
     * Settles pending work without retrying it. A held send is kept, a pending request is
     * discarded, and the three pending fields are cleared.
     */
    public final void markPendingUnknown() {
        PendingGrant pendingGrant = this.pendingSend;
        VersatileHolder versatileHolder = this.storage;
        if (pendingGrant != null) {
            ((PendingRegistry) ((MultiTypeHolder) versatileHolder.value).primary).keep(((ContextSource) pendingGrant.source).conversationId);
        }
        ConversationContext conversationContext = this.pendingRequest;
        if (conversationContext != null) {
            ((PendingRegistry) ((MultiTypeHolder) versatileHolder.value).primary).discard(((ContextSource) conversationContext.source).conversationId);
        }
        this.pendingRequest = null;
        this.pendingSend = null;
        this.pendingSkip = null;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        ConversationSnapshot conversationSnapshot;
        ArrayList arrayList;
        do {
            value = mutableStateFlow.getValue();
            conversationSnapshot = (ConversationSnapshot) value;
            Iterable<ChatMessage2> iterable = conversationSnapshot.messages;
            arrayList = new ArrayList(MembershipOrderUiKt.sizeHint(iterable));
            for (ChatMessage2 chatMessage2 : iterable) {
                // Every message still PENDING becomes UNKNOWN. ACCEPTED and other messages are
                // copied unchanged.
                if (chatMessage2.status == ConsentStatus2.PENDING) {
                    long j = chatMessage2.timestampMillis;
                    Role role = chatMessage2.sender;
                    String str = chatMessage2.body;
                    ChatAttachment chatAttachment = chatMessage2.attachment;
                    chatMessage2 = new ChatMessage2(j, role, str, chatAttachment, ConsentStatus2.UNKNOWN, 32);
                }
                arrayList.add(chatMessage2);
            }
        } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy(conversationSnapshot, null, null, null, null, false, null, null, arrayList, GenerationState.UNKNOWN, null, "交流结果尚未确认，已保留本次内容，不会自动重发", null, null, null, 0, false, false, 0L, null, null, 0, "", EmptyList.INSTANCE, false, false, 146465279)));
    }

    public final void setStatusText(String str) {
        // Unlike most setters, this one needs only an unexpired session, not the ready flag.
        if (checkExpired()) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, str, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268431359)));
        }
    }

    /**
     * Applies a new compose context. A context without text is stored directly or merged in. A
     * context whose text, report and attachment match the current one is ignored. Anything else
     * restarts the conversation with the text as the opening assistant message.
     */
    public final void applyContext(ComposeSource composeSource) {
        PhotoChatReport photoChatReport = (PhotoChatReport) composeSource.photo;
        if (checkExpired()) {
            ComposeSource composeSource2;
            MutableStateFlow mutableStateFlow = this.stateFlow;
            ConversationSnapshot value = (ConversationSnapshot) mutableStateFlow.getValue();
            String str = (String) composeSource.text;
            if (str == null) {
                // With no messages yet, the new context replaces the old one. Otherwise only
                // title, subtitle and items are taken from it, and text, label, photo and
                // attachment stay as they are.
                if (value.messages.isEmpty()) {
                    composeSource2 = composeSource;
                } else {
                    String str2 = (String) composeSource.title;
                    String str3 = (String) composeSource.subtitle;
                    ComposeSource composeSource4 = value.composeSource;
                    composeSource2 = new ComposeSource(str2, str3, (String) composeSource4.text, (String) composeSource4.label, (List) composeSource.items, (PhotoChatReport) composeSource4.photo, (ReportAttachment) composeSource4.attachment);
                }
                Object value2;
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, ConversationSnapshot.copy((ConversationSnapshot) value2, null, composeSource2, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268435451)));
                return;
            }
            ComposeSource composeSource5 = value.composeSource;
            // A change in the text, the report's reportId or userId, or the attachment counts as a
            // new context. Matching values with an empty message list also restart.
            if (Objects2.nullSafeEquals((String) composeSource5.text, str)) {
                PhotoChatReport photoChatReport2 = (PhotoChatReport) composeSource5.photo;
                if (Objects2.nullSafeEquals(photoChatReport2 != null ? photoChatReport2.reportId : null, photoChatReport != null ? photoChatReport.reportId : null)) {
                    PhotoChatReport photoChatReport3 = (PhotoChatReport) composeSource5.photo;
                    if (Objects2.nullSafeEquals(photoChatReport3 != null ? photoChatReport3.userId : null, photoChatReport != null ? photoChatReport.userId : null) && Objects2.nullSafeEquals((ReportAttachment) composeSource5.attachment, (ReportAttachment) composeSource.attachment) && !value.messages.isEmpty()) {
                        return;
                    }
                }
            }
            // Before switching, any pending work is settled, skips are dropped, storage is reset
            // and the request job is stopped.
            keepPendingRequest();
            discardPendingRequest();
            this.pendingSkip = null;
            this.storage.resetState();
            this.requestSeq++;
            ErrorReportingJob errorReportingJob = this.requestJob;
            if (errorReportingJob != null) {
                errorReportingJob.cancel(null);
            }
            Object value3;
            ConversationSnapshot copy;
            do {
                value3 = mutableStateFlow.getValue();
                // The message list is replaced by one assistant message with id messageSeq + 1, a
                // null attachment and the new context text. The state returns to IDLE with two
                // empty maps.
                copy = ConversationSnapshot.copy((ConversationSnapshot) value3, null, composeSource, null, null, false, null, null, MembershipOrderUiKt.singletonListOf(new ChatMessage2(this.messageSeq + 1, Role.ASSISTANT, str, null, null, 56)), GenerationState.IDLE, null, null, EmptyMap.INSTANCE, EmptyMap.INSTANCE, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268378619);
                this.messageSeq++;
            } while (!mutableStateFlow.compareAndSet(value3, copy));
        }
    }

    /**
     * Stops voice input and the generation job. Any recognized speech is moved into the draft so
     * it is not lost, and then an ongoing reply is stopped.
     */
    public final void pauseVoice() {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268435453)));
        // Clearing shouldRestart keeps restartSession from starting a session again after a pause.
        this.shouldRestart = false;
        this.generationId++;
        ErrorReportingJob errorReportingJob = this.generationJob;
        if (errorReportingJob != null) {
            errorReportingJob.cancel(null);
        }
        keepPendingRequest();
        discardPendingRequest();
        if (((ConversationSnapshot) mutableStateFlow.getValue()).status != VoiceInputState.IDLE) {
            String str = ((ConversationSnapshot) mutableStateFlow.getValue()).statusText;
            ArrayList arrayList = new ArrayList();
            // pendingText and the status text are joined with a newline, skipping blank ones, and
            // cut to 4000 characters. For example, "hello" and "  " give the draft "hello".
            for (Object obj : MembershipOrderUiKt.listOf(new String[]{this.pendingText, str})) {
                if (!Strings.isNullOrBlank((String) obj)) {
                    arrayList.add(obj);
                }
            }
            String truncate = Strings.truncate(4000, CollectionUtils.joinToString(arrayList, "\n", null, null, null, 62));
            this.pendingText = "";
            Object value2;
            do {
                value2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value2, ConversationSnapshot.copy((ConversationSnapshot) value2, null, null, truncate, null, false, VoiceInputState.IDLE, "", null, null, null, "已暂停语音，识别内容尚未发送", null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268430903)));
        }
        stopGenerating();
    }

    /**
     * Needs a listener and an unexpired session. It replaces any running generation job with a new
     * one for the next generationId and marks the check status as CHECKING.
     */
    public final void startSession() {
        PendingActionHandler pendingActionHandler = this.listener;
        if (pendingActionHandler != null && checkExpired()) {
            ErrorReportingJob errorReportingJob = this.generationJob;
            if (errorReportingJob != null) {
                errorReportingJob.cancel(null);
            }
            long j = this.generationId + 1;
            this.generationId = j;
            MutableStateFlow mutableStateFlow = this.stateFlow;
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, CheckStatus.CHECKING, null, 0, null, null, false, false, 266338303)));
            // The new job receives the handler and the same generationId value that was just
            // stored in the field.
            this.generationJob = CoroutineLauncher.launch(SleepParser.getViewModelScope(this), null, null, new SuspendActionRunner(this, pendingActionHandler, j, null, 4), 3);
        }
    }

    /**
     * Resets the countdown from a budget update. The old timeout job is always cancelled first,
     * even when the new budget is zero.
     */
    public final void applyBudget(BudgetUpdate budgetUpdate) {
        ErrorReportingJob errorReportingJob = this.timeoutJob;
        if (errorReportingJob != null) {
            errorReportingJob.cancel(null);
        }
        Long l = null;
        Long l2 = budgetUpdate.budgetMillis;
        // budgetMillis is used only when budgetSource is non-null and the value is above 0.
        // Otherwise limit becomes 0. For example, a source with 45 sets limit to 45.
        if (budgetUpdate.budgetSource != null) {
            l = l2;
        }
        Window2 window2 = this.throttle;
        window2.getClass();
        long j = 0;
        if (l != null) {
            if (!(l.longValue() > 0)) {
                l = null;
            }
            if (l != null) {
                j = l.longValue();
            }
        }
        window2.limit = j;
        // The offset becomes the current source reading, so elapsed time counts from this call.
        window2.offset = ((Number) ((TimeSource) window2.source).read()).longValue();
        tickBudget();
        // The follow-up countdown task is started only when tickBudget left a positive budget.
        if (((ConversationSnapshot) this.stateFlow.getValue()).budget > 0) {
            this.timeoutJob = CoroutineLauncher.launch(SleepParser.getViewModelScope(this), null, null, new DelayedRetryTask(this, null, 1), 3);
        }
    }

    /**
     * Submits the current form. z must match the form's voice flag. The submission also needs a
     * ready session, shouldRestart set, a recorder and a form that is ready, has non-blank text,
     * is not sending and has no error.
     */
    public final void startRecording(boolean z) {
        if (isSessionReady()) {
            if (this.shouldRestart) {
                CheckInAdapter checkInAdapter = this.recorder;
                if (checkInAdapter == null) {
                    return;
                }
                MutableStateFlow mutableStateFlow = this.stateFlow;
                Note note = ((ConversationSnapshot) mutableStateFlow.getValue()).form;
                if (note == null) {
                    return;
                }
                long j = note.id;
                if (note.ready && !Strings.isNullOrBlank(note.text) && !note.sending && note.error == null && note.voice == z) {
                    Long l = Long.valueOf(j);
                    LinkedHashMap linkedHashMap = this.requestIds;
                    Object obj = linkedHashMap.get(l);
                    // The first submission of a form id creates a random UUID. Later submissions
                    // of the same id reuse it as the key passed to the task.
                    if (obj == null) {
                        obj = UUID.randomUUID().toString();
                        obj.getClass();
                        linkedHashMap.put(l, obj);
                    }
                    String str = (String) obj;
                    // One copy of the form replaces the form shown in the snapshot. A second,
                    // differently flagged copy is stored in pendingRequests under the form id.
                    Note copy = Note.copy(note, null, null, null, false, true, null, false, null, 223);
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, copy, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268435453)));
                    this.pendingRequests.put(Long.valueOf(j), Note.copy(copy, null, null, null, false, false, null, true, null, 351));
                    // The task receives the unmodified form read before these copies, the recorder
                    // and the submission key. Its job is stored in sendJob, which reset cancels.
                    this.sendJob = CoroutineLauncher.launch(SleepParser.getViewModelScope(this), null, null, new ApiTaskContinuation(8, null, this, note, checkInAdapter, str), 3);
                }
            }
        }
    }

    /**
     * Acts only while a reply is GENERATING. It cancels the request and marks the outcome unknown
     * if any message is still PENDING. Otherwise it marks the reply STOPPED with a fixed notice.
     */
    public final void stopGenerating() {
        Object value;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        if (((ConversationSnapshot) mutableStateFlow.getValue()).generationState == GenerationState.GENERATING) {
            this.requestSeq++;
            ErrorReportingJob errorReportingJob = this.requestJob;
            if (errorReportingJob != null) {
                errorReportingJob.cancel(null);
            }
            List messages = ((ConversationSnapshot) mutableStateFlow.getValue()).messages;
            if (messages == null || !messages.isEmpty()) {
                Iterator it = messages.iterator();
                while (it.hasNext()) {
                    if (((ChatMessage2) it.next()).status == ConsentStatus2.PENDING) {
                        markPendingUnknown();
                        return;
                    }
                }
            }
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, GenerationState.STOPPED, null, "已停止回复，已有内容保留", null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268428287)));
        }
    }

    /**
     * Puts the given list and a set flag into the snapshot, with the text field emptied. It then
     * launches a request that continues the given context with a ChatDialogueContinuation.
     */
    public final void sendAttachments(ConversationContext conversationContext, ArrayList arrayList) {
        Object value;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ConversationSnapshot.copy((ConversationSnapshot) value, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, "", arrayList, true, false, 150990847)));
        ChatInput chatInput = (ChatInput) conversationContext.input;
        // The request reuses the context's message and reply ids but gets a new requestSeq value.
        launchRequest(new ChatInput(chatInput.text, chatInput.attachment, chatInput.history, chatInput.composeSource, chatInput.extra, null, new ChatDialogueContinuation(((ContextSource) conversationContext.source).conversationId, arrayList), 32), conversationContext.messageId, conversationContext.replyId, this.requestSeq += 1L);
    }
}
