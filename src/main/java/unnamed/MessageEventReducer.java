/*
 * Applies one chat event at a time to a view model's state flow, turning each event kind into a
 * ConversationSnapshot copy that is swapped in by a compare-and-set retry loop. Each emit first
 * cancels the job of the stored scope, then drops the event when checkExpired() returns false or
 * requestSeq no longer matches conversationId. Two shared flags enforce order: finished must be
 * false for a ResetEvent, which sets it, and true for every other event except a
 * DelegatingWrapper. Once started is set by a sent, wrapper or complete event, every later emit
 * fails its check.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;

public final class MessageEventReducer implements FlowCollector {
    public final CoroutineScope scope;
    public final ChatSessionViewModel state;
    public final long conversationId;
    /**
     * Once true, every later emit calls Preconditions2.check and returns null; set by
     * MessageSentEvent, DelegatingWrapper and CompleteEvent.
     */
    public final FlagHolder2 started;
    /**
     * Set only by ResetEvent; must already be true for every event other than ResetEvent and
     * DelegatingWrapper.
     */
    public final FlagHolder2 finished;
    public final ChatInput clock;
    /**
     * Used as the id of the message a ResetEvent rewrites and as the key for safety categories.
     */
    public final long timestamp;
    /**
     * Id of the message that a sent or reply event removes, the id given to the assistant reply,
     * and the key for cautions.
     */
    public final long messageId;

    public MessageEventReducer(CoroutineScope scope, ChatSessionViewModel state, long conversationId, FlagHolder2 started,
                               FlagHolder2 finished, ChatInput clock, long timestamp, long messageId) {
        this.scope = scope; this.state = state; this.conversationId = conversationId;
        this.started = started; this.finished = finished; this.clock = clock;
        this.timestamp = timestamp; this.messageId = messageId;
    }

    @Override
    public final Object emit(Object eventObj, Continuation2 vl) {
        MessageEvent event = (MessageEvent) eventObj;
        // Cancelled before any check, so even a dropped or rejected event cancels the scope's job.
        ScopeHelpers.cancelJob(scope);
        ChatSessionViewModel state = this.state;
        // A stale request or a checkExpired() of false makes the event a no-op that still returns
        // Unit.
        if (!state.checkExpired() || conversationId != state.requestSeq) return Unit.INSTANCE;
        // After a terminal event this rejects everything; failed checks here and below return null
        // rather than Unit.
        if (started.value) { Preconditions2.check("Check failed."); return null; }
        mx8 flow = state.stateFlow;
        ChatInput clock = this.clock;
        long messageId = this.messageId;
        FlagHolder2 finished = this.finished;
        EmptyList empty = EmptyList.INSTANCE;

        // Each state update below retries until the compare-and-set succeeds.
        if (event instanceof MessageSentEvent msg) {
            // A sent event needs a prior reset and a source with at least one entry; started is
            // set only after both checks pass.
            if (!finished.value) { Preconditions2.check("Check failed."); return null; }
            ContextSource source = msg.source;
            if (source.entries.isEmpty()) { Preconditions2.check("Check failed."); return null; }
            started.value = true;
            // The pending request records clock, timestamp, messageId and source before the
            // snapshot changes.
            state.pendingRequest = new ConversationContext(clock, timestamp, this.messageId, source);
            Object o1;
            ConversationSnapshot snap2;
            do {
                // Each retry rereads the flow value and rebuilds the copy from it, so a concurrent
                // update is not overwritten.
                o1 = flow.getValue();
                ConversationSnapshot snap = (ConversationSnapshot) o1;
                Iterable messages = snap.messages;
                ArrayList list = new ArrayList();
                // Messages carrying messageId are dropped and the state moves to DIALOGUE, with
                // the source, an empty string and the empty list set in the copy.
                for (Object elem : messages) {
                    if (((ChatMessage2) elem).id != messageId) list.add(elem);
                }
                snap2 = ConversationSnapshot.copy(snap, null, null, null, null, false, null,
                        null, list, GenerationState.DIALOGUE, null, null, null, null, null, 0,
                        false, false, 0L, null, source, 0, "", empty, false, false, 4188671);
            } while (!flow.g(o1, snap2));
        } else if (event instanceof DelegatingWrapper rem) {
            // A wrapper event skips the finished check and sets started at once.
            started.value = true;
            ContextSource source = rem.delegate;
            ic2 emptyMap = ic2.a;
            // Queues a PendingGrant with the empty map from ic2.a, then moves the state to
            // RECONFIRMATION carrying the wrapped source.
            state.pendingSend = new PendingGrant(clock, timestamp, messageId, source, emptyMap);
            Object o2;
            ConversationSnapshot snap2;
            do {
                o2 = flow.getValue();
                ConversationSnapshot snap = (ConversationSnapshot) o2;
                snap2 = ConversationSnapshot.copy(snap, null, null, null, null, false, null,
                        null, null, GenerationState.RECONFIRMATION, null, null, null, null, source, 0, false, false, 0L, null,
                        null, 0, null, null, false, false, 267447295);
            } while (!flow.g(o2, snap2));
        } else {
            ResetEvent reset = ResetEvent.INSTANCE;
            boolean finishedVal = finished.value;
            // A reset flips finished from false to true and fails if it was already true; any
            // other event here fails unless finished is already true.
            boolean isReset = ObjectUtilsHolder.nullSafeEquals(event, reset);
            if (isReset) {
                if (finishedVal) { Preconditions2.check("Check failed."); return null; }
                finished.value = true;
            } else if (!finishedVal) { Preconditions2.check("Check failed."); return null; }

            if (!(event instanceof DelegatingWrapper) && !(event instanceof MessageSentEvent)) {
                if (ObjectUtilsHolder.nullSafeEquals(event, reset)) {
                    Object o3;
                    ConversationSnapshot snap2;
                    do {
                        o3 = flow.getValue();
                        ConversationSnapshot snap = (ConversationSnapshot) o3;
                        Iterable msgs = snap.messages;
                        // Presized from the old list; only the message whose id equals timestamp
                        // is replaced by a USER message keeping its text and attachment, and order
                        // is kept.
                        ArrayList list = new ArrayList(MembershipOrderUiKt.sizeHint(msgs));
                        for (ChatMessage2 cm : (Iterable<ChatMessage2>) msgs) {
                            if (cm.id == timestamp) {
                                cm = new ChatMessage2(timestamp, MessageRole.USER, cm.text, cm.attachment, null, 48);
                            }
                            list.add(cm);
                        }
                        snap2 = ConversationSnapshot.copy(snap, null, null, null, null, false, null,
                                null, list, null, null, null, null, null, null, 0, false, false, 0L, null,
                                null, 0, null, null, false, false, 268434943);
                    } while (!flow.g(o3, snap2));
                } else if (event instanceof AssistantReplyEvent arEv) {
                    // Both pending fields are cleared before the snapshot changes.
                    state.pendingSend = null;
                    state.pendingRequest = null;
                    Object o4;
                    ConversationSnapshot snap2;
                    do {
                        o4 = flow.getValue();
                        ConversationSnapshot snap = (ConversationSnapshot) o4;
                        Iterable msgs = snap.messages;
                        ArrayList list = new ArrayList();
                        for (Object elem : msgs) {
                            if (((ChatMessage2) elem).id != messageId) list.add(elem);
                        }
                        // The reply text passes through Strings.truncate with 32000; earlier
                        // messages with messageId are removed and the reply is appended under that
                        // id with state GENERATING, so repeated replies replace one another.
                        String safeText = Strings.truncate(32000, arEv.text);
                        MessageRole kind = MessageRole.ASSISTANT;
                        snap2 = ConversationSnapshot.copy(snap, null, null, null, null, false, null,
                                null, CollectionUtils.plus(list, new ChatMessage2(messageId, kind, safeText, null, null, 56)),
                                GenerationState.GENERATING, null, null, null, null, null, 0, false, false, 0L, null,
                                null, 0, "", empty, false, false, 146471423);
                    } while (!flow.g(o4, snap2));
                } else if (event instanceof DelegatingHolder disc) {
                    Object o5;
                    ConversationSnapshot snap2;
                    do {
                        o5 = flow.getValue();
                        // Stores the event's source in the copied snapshot.
                        snap2 = ConversationSnapshot.copy((ConversationSnapshot) o5, null,
                                null, null, null, false, null, null, null, null, disc.source, null, null, null, null, 0, false, false, 0L, null,
                                null, 0, null, null, false, false, 268433407);
                    } while (!flow.g(o5, snap2));
                } else if (event instanceof SafetyEvent se) {
                    Object o6;
                    ConversationSnapshot snap2;
                    do {
                        o6 = flow.getValue();
                        ConversationSnapshot snap = (ConversationSnapshot) o6;
                        Map extras = snap.safetyCategories;
                        // Maps timestamp to the event's category in safetyCategories through
                        // MapLookup.plusEntry.
                        Long timestampKey = new Long(timestamp);
                        SafetyCategory category = se.category;
                        snap2 = ConversationSnapshot.copy(snap, null, null, null, null, false, null,
                                null, null, null, null, null, MapLookup.plusEntry(extras, new Pair2(timestampKey, category)), null, null, 0, false, false, 0L, null, null, 0,
                                null, null, false, false, 268419071);
                    } while (!flow.g(o6, snap2));
                } else if (event instanceof ChatCautionEvent caution) {
                    Object o7;
                    ConversationSnapshot snap2;
                    do {
                        o7 = flow.getValue();
                        ConversationSnapshot snap = (ConversationSnapshot) o7;
                        Map labels = snap.cautions;
                        Long messageIdKey = new Long(messageId);
                        // The caution text passes through Strings.truncate with 200 and is stored
                        // under messageId in cautions.
                        String safeMsg = Strings.truncate(200, caution.message);
                        snap2 = ConversationSnapshot.copy(snap, null, null, null, null, false, null,
                                null, null, null, null, null, null, MapLookup.plusEntry(labels, new Pair2(messageIdKey, safeMsg)), null, 0,
                                false, false, 0L, null, null, 0, null, null, false, false, 268402687);
                    } while (!flow.g(o7, snap2));
                } else {
                    // Any event type not handled above reaches Unreachable.fail and returns null.
                    if (!ObjectUtilsHolder.nullSafeEquals(event, CompleteEvent.INSTANCE)) {
                        Unreachable.fail();
                        return null;
                    }
                    // Completion sets started, so no later event is accepted, clears both pending
                    // fields and moves the state to COMPLETE.
                    started.value = true;
                    state.pendingSend = null;
                    state.pendingRequest = null;
                    Object o8;
                    ConversationSnapshot snap2;
                    do {
                        o8 = flow.getValue();
                        ConversationSnapshot snap = (ConversationSnapshot) o8;
                        snap2 = ConversationSnapshot.copy(snap, null, null, null, null, false, null,
                                null, null, GenerationState.COMPLETE, null, null, null, null, null, 0, false, false, 0L, null,
                                null, 0, "", empty, false, false, 146471935);
                    } while (!flow.g(o8, snap2));
                }
            }
        }
        // Every accepted event returns Unit; only failed checks return null.
        return Unit.INSTANCE;
    }
}
