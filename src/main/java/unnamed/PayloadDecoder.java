/*
 * Runs one of many small single-argument functions, chosen by the integer given at construction.
 * The functions are text-edit deletions that turn a cursor offset into a DeleteRange, number-match
 * conversions, screen-state actions, a scroll-state restore, and strict decoders that build typed
 * records from JSON objects read through JsonFieldReader. Each decoder reads fields by name and
 * maps every enum-valued string to a constant by scanning values() and comparing name(). It then
 * enforces cross-field rules and stops at the first failure. Every JsonNodes.invalidPayload() call
 * is followed by throw null, and every EnumErrors.unknownValue() or
 * BranchErrors.noMatchingBranch() call by returning the still-null result, so no partly built
 * record is returned. Variant 9 decodes its embedded context snapshot through a second instance
 * with variant 11, so those two branches must agree on the snapshot shape.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Resources;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

// One callback class for several small functions; the variant picks which one runs.
public final class PayloadDecoder implements UnaryFunction {
    /**
     * Set once at construction and never changed; invoke switches on it on every call. Values 0 to
     * 28 select a branch, and every other int, negatives included, falls to the default branch.
     */
    public final int variant;

    /**
     * Stores the selector with no range check, so a value such as 99 is only noticed at call time,
     * where it quietly takes the default branch that expects an UpdateTarget argument.
     */
    public PayloadDecoder(int variant) {
        this.variant = variant;
    }

    // Deletes forward up to the next character boundary.
    private final Object deleteNextCharacter(Object o) {
        // The cast throws ClassCastException for anything that is not a TextEditState; this
        // private helper is called only from variant 23.
        TextEditState state = (TextEditState) o;
        String text = state.value.text;
        long selection = state.selection;
        // The low 32 bits of the packed selection serve as the cursor offset; nextCharacterOffset
        // reports that there is no next boundary by returning -1.
        int next = TextBoundaries.nextCharacterOffset((int) (selection & 0xffffffffL), text);
        if (next != -1) {
            // Nothing before the cursor is removed, and next minus cursor characters after it are
            // removed: cursor 10 with a next boundary at 12 gives DeleteRange(0, 2).
            return new DeleteRange(0, next - (int) (state.selection & 0xffffffffL));
        }
        // With no next boundary the result is null rather than an empty range, so callers must
        // handle null.
        return null;
    }

    /**
     * Deletes forward to the line end. The count is line end minus cursor: a line ending at 40
     * with the cursor at 25 gives DeleteRange(0, 15). A null lineEndOffset gives a null result.
     */
    private final Object deleteToLineEnd(Object o) {
        TextEditState state = (TextEditState) o;
        Number number = state.lineEndOffset();
        if (number != null) {
            int intValue = number.intValue();
            long selection = state.selection;
            return new DeleteRange(0, intValue - (int) (selection & 0xffffffffL));
        }
        return null;
    }

    /**
     * Backward counterpart of deleteToLineEnd. Here the count goes in the first argument and is
     * cursor minus line start, so cursor 10 on a line starting at 4 gives DeleteRange(6, 0). A
     * null lineStartOffset gives null.
     */
    private final Object deleteToLineStart(Object o) {
        TextEditState state = (TextEditState) o;
        Number number = state.lineStartOffset();
        if (number != null) {
            int intValue = number.intValue();
            long selection = state.selection;
            return new DeleteRange((int) (selection & 0xffffffffL) - intValue, 0);
        }
        return null;
    }

    /**
     * Same pattern as deleteToLineEnd, with nextWordOffset as the target: cursor 3 and next word
     * offset 9 give DeleteRange(0, 6), and a null offset gives null.
     */
    private final Object deleteToNextWord(Object o) {
        TextEditState state = (TextEditState) o;
        Number number = state.nextWordOffset();
        if (number != null) {
            int intValue = number.intValue();
            long selection = state.selection;
            return new DeleteRange(0, intValue - (int) (selection & 0xffffffffL));
        }
        return null;
    }

    // Restores a scroll state saved as [offset, isVertical].
    private final Object restoreScrollState(Object o) {
        // The list needs at least two elements, a Float at index 0 and a Boolean at index 1. A
        // shorter list throws IndexOutOfBoundsException, and a wrong element type throws
        // ClassCastException.
        List list = (List) o;
        Object vertical = list.get(1);
        // true maps to Vertical and false to Horizontal; a null element throws
        // NullPointerException when it is unboxed.
        ScrollOrientation orientation = ((Boolean) vertical).booleanValue() ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
        Object offset = list.get(0);
        // The cast also unboxes, so a saved list [120.5f, true] restores a vertical state at
        // offset 120.5.
        float floatValue = (Float) offset;
        return new TextScrollState(orientation, floatValue);
    }

    /**
     * Runs the function picked by variant. Action branches return Unit, while the decoding and
     * deletion branches return their record or range, or null when they give up without throwing.
     * Callers of variants 5 to 15 and 22 to 27 must therefore accept null.
     */
    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        // Shared Unit value returned by the branches that run only for their side effects or for
        // the type check made by their cast.
        Unit unit = UnitResult.INSTANCE;
        // Stays null unless a branch assigns it; returning it unchanged is how a branch reports
        // that it has no result.
        Object result = null;
        switch (variant) {
            case 0:
                {
                    // The cast checks the argument type and throws ClassCastException otherwise;
                    // nothing else is done with the scope.
                    DrawCacheScope scope = (DrawCacheScope) o;
                    return unit;
                }
            case 1:
                {
                    ScreenState2 screenState = (ScreenState2) o;
                    // Calls updateUnreadCount with 0 for the given screen state and returns Unit
                    // whatever that call does.
                    ScreenStateActions.updateUnreadCount(screenState, 0);
                    return unit;
                }
            case 2:
                {
                    ScreenState2 screenState = (ScreenState2) o;
                    // Delegates to rebuildItems for the given screen state; the branch returns
                    // Unit regardless of the outcome.
                    ScreenStateActions.rebuildItems(screenState);
                    return unit;
                }
            case 3:
                {
                    NumberMatch match = (NumberMatch) o;
                    // Returns only the normalized text of the match, with no position; variant 4
                    // wraps the same normalized value with the match range.
                    return NumeralConverter.normalize(match.text());
                }
            case 4:
                {
                    NumberMatch match = (NumberMatch) o;
                    // The match range is inclusive at both ends, so the end is last + 1. A match
                    // over indices 3 through 7 yields start 3 and end 8, the half-open form that
                    // TextReplacement receives.
                    Integer start = match.range().first;
                    Integer end = match.range().last + 1;
                    String replacement = NumeralConverter.normalize(match.text());
                    return new TextReplacement(start, end, replacement);
                }
            case 5:
                {
                    NumberMatch match = (NumberMatch) o;
                    // parse may return null for text it cannot read; then result stays null and no
                    // replacement is made for this match.
                    Number number = NumeralConverter.parse(match.text());
                    if (number != null) {
                        long longValue = number.longValue();
                        Integer start = match.range().first;
                        Integer end = match.range().last + 1;
                        // The parsed value replaces the matched text as plain decimal digits over
                        // the same half-open range that variant 4 uses.
                        String replacement = String.valueOf(longValue);
                        result = new TextReplacement(start, end, replacement);
                    }
                    return result;
                }
            case 6:
                {
                    NumberMatch match = (NumberMatch) o;
                    Long parsed = NumeralConverter.parse(match.text());
                    // Gives the decimal string of the parsed value, or null when parsing fails,
                    // instead of a replacement.
                    return parsed != null ? parsed.toString() : result;
                }
            case 7:
                {
                    // Decodes a memory state change. receivedAt, candidateRefs and revision are
                    // read, but their values are discarded, so only versions, operationId,
                    // memoryId and state reach the result.
                    JsonFieldReader reader = (JsonFieldReader) o;
                    reader.beginObject();
                    reader.readInstant("receivedAt");
                    reader.readArray(30, "candidateRefs");
                    VersionInfo versions = reader.readVersions("versions");
                    String operationId = reader.readClientId("operationId");
                    String memoryId = reader.readId("memoryId");
                    // Bounds 1 to 9007199254740991 are passed to readLong; every revision and
                    // sequence field in this class uses these same bounds.
                    reader.readLong("revision", 1L, 9007199254740991L);
                    String stateName = JsonNodes.stringValue(reader.requireField("state"));
                    // Exact-name lookup: the loop stops at the first constant whose name() equals
                    // stateName, or leaves state null after the last constant. Every enum lookup
                    // in this class follows this pattern, so a name in another letter case does
                    // not match.
                    MemoryState[] states = MemoryState.values();
                    int length = states.length;
                    int index = 0;
                    MemoryState state;
                    while (true) {
                        if (index >= length) {
                            state = null;
                            break;
                        }
                        state = states[index];
                        if (Equality.areEqual(state.name(), stateName)) {
                            break;
                        }
                        index++;
                    }
                    // An unknown state name leads to EnumErrors.unknownValue(); if that call
                    // returns, the branch returns null.
                    if (state != null) {
                        result = new MemoryStateChange(versions, operationId, memoryId, state);
                    } else {
                        EnumErrors.unknownValue();
                    }
                    return result;
                }
            case 8:
                {
                    // Decodes a conversation receipt: versions, operationId and receivedAt come
                    // from the top level, and everything else comes from the nested conversation
                    // object.
                    JsonFieldReader reader = (JsonFieldReader) o;
                    reader.beginObject();
                    VersionInfo versions = reader.readVersions("versions");
                    String operationId = reader.readClientId("operationId");
                    Instant receivedAt = reader.readInstant("receivedAt");
                    // The conversation field is turned into an object, and a second
                    // JsonFieldReader is built over it, so the nested fields below are looked up
                    // in that object and not at the top level.
                    JsonObjectNode conversationNode = JsonNodes.asObject(reader.requireField("conversation"));
                    JsonFieldReader conversation = new JsonFieldReader(conversationNode);
                    // Only mode NORMAL is accepted. If invalidPayload returns, the following throw
                    // null raises a NullPointerException, so execution never continues past a
                    // rejected payload; every invalidPayload call in this class has the same
                    // pairing.
                    if (!JsonNodes.stringValue(conversation.requireField("mode")).equals("NORMAL")) {
                        JsonNodes.invalidPayload();
                        throw null;
                    }
                    String conversationId = conversation.readId("conversationId");
                    // The nested revision is range-checked and then discarded.
                    conversation.readLong("revision", 1L, 9007199254740991L);
                    String stateName = JsonNodes.stringValue(conversation.requireField("state"));
                    ConversationState[] states = ConversationState.values();
                    int length = states.length;
                    int index = 0;
                    ConversationState state;
                    while (true) {
                        if (index >= length) {
                            state = null;
                            break;
                        }
                        state = states[index];
                        if (Equality.areEqual(state.name(), stateName)) {
                            break;
                        }
                        index++;
                    }
                    // Checks run in a fixed order: state, then sessionContextClass, then the three
                    // timestamps and the optional endReason. An unknown state or context class
                    // drops out of the loops to unknownValue at the end of the branch.
                    if (state != null) {
                        String contextClassName = JsonNodes.stringValue(conversation.requireField("sessionContextClass"));
                        SessionContextClass[] contextClasses = SessionContextClass.values();
                        int contextClassCount = contextClasses.length;
                        int contextIndex = 0;
                        while (true) {
                            SessionContextClass contextClass;
                            // When the scan ends with no match, contextClass is set to null, and
                            // the break below leaves the loop toward unknownValue.
                            if (contextIndex < contextClassCount) {
                                contextClass = contextClasses[contextIndex];
                                if (!Equality.areEqual(contextClass.name(), contextClassName)) {
                                    contextIndex++;
                                    continue;
                                }
                            } else {
                                contextClass = null;
                            }
                            if (contextClass != null) {
                                Instant createdAt = conversation.readInstant("createdAt");
                                Instant idleExpiresAt = conversation.readInstant("idleExpiresAt");
                                Instant absoluteExpiresAt = conversation.readInstant("absoluteExpiresAt");
                                // endReason may be absent. When it is present it must name an
                                // EndReason constant, but the matched constant is not passed into
                                // SessionInfo.
                                JsonNode endReasonNode = conversation.optionalField("endReason");
                                if (endReasonNode != null) {
                                    String endReasonName = JsonNodes.stringValue(endReasonNode);
                                    EndReason[] endReasons = EndReason.values();
                                    int endReasonCount = endReasons.length;
                                    int endReasonIndex = 0;
                                    EndReason endReason;
                                    while (true) {
                                        if (endReasonIndex >= endReasonCount) {
                                            endReason = null;
                                            break;
                                        }
                                        endReason = endReasons[endReasonIndex];
                                        if (Equality.areEqual(endReason.name(), endReasonName)) {
                                            break;
                                        }
                                        endReasonIndex++;
                                    }
                                    if (endReason == null) {
                                        EnumErrors.unknownValue();
                                        return result;
                                    }
                                }
                                // SessionInfo takes the id, the two enums and the three timestamps
                                // from the nested object; the top-level receivedAt goes to
                                // ConversationReceipt instead.
                                SessionInfo session = new SessionInfo(conversationId, state, contextClass, createdAt, idleExpiresAt, absoluteExpiresAt);
                                return new ConversationReceipt(versions, operationId, receivedAt, session);
                            }
                            break;
                        }
                    }
                    // Reached when state or sessionContextClass names no constant.
                    EnumErrors.unknownValue();
                    return result;
                }
            case 9:
                {
                    // Decodes a turn acceptance made of a receipt object, a context object and
                    // top-level versions. versions is read last, after every receipt and context
                    // check has passed.
                    JsonFieldReader reader = (JsonFieldReader) o;
                    reader.beginObject();
                    JsonObjectNode receiptNode = JsonNodes.asObject(reader.requireField("receipt"));
                    JsonFieldReader receipt = new JsonFieldReader(receiptNode);
                    // historyState must be exactly USER_SAVED, and it is checked before any other
                    // receipt field is read.
                    if (!JsonNodes.stringValue(receipt.requireField("historyState")).equals("USER_SAVED")) {
                        JsonNodes.invalidPayload();
                        throw null;
                    }
                    String operationId = receipt.readClientId("operationId");
                    String clientTurnId = receipt.readClientId("clientTurnId");
                    String turnId = receipt.readId("turnId");
                    String userMessageId = receipt.readId("userMessageId");
                    // serverSequence is range-checked and then discarded.
                    receipt.readLong("serverSequence", 1L, 9007199254740991L);
                    String assistantStateName = JsonNodes.stringValue(receipt.requireField("assistantState"));
                    AssistantState[] assistantStates = AssistantState.values();
                    int length = assistantStates.length;
                    int index = 0;
                    AssistantState assistantState;
                    while (true) {
                        if (index >= length) {
                            assistantState = null;
                            break;
                        }
                        assistantState = assistantStates[index];
                        if (Equality.areEqual(assistantState.name(), assistantStateName)) {
                            break;
                        }
                        index++;
                    }
                    // The receipt enums are resolved in order assistantState, extractionState,
                    // sessionContextClass; the first unknown name ends the decode through
                    // unknownValue.
                    if (assistantState != null) {
                        String extractionStateName = JsonNodes.stringValue(receipt.requireField("extractionState"));
                        ExtractionState[] extractionStates = ExtractionState.values();
                        int extractionStateCount = extractionStates.length;
                        int extractionIndex = 0;
                        while (true) {
                            ExtractionState extractionState;
                            if (extractionIndex < extractionStateCount) {
                                extractionState = extractionStates[extractionIndex];
                                if (!Equality.areEqual(extractionState.name(), extractionStateName)) {
                                    extractionIndex++;
                                    continue;
                                }
                            } else {
                                extractionState = null;
                            }
                            if (extractionState != null) {
                                Instant receivedAt = receipt.readInstant("receivedAt");
                                String contextClassName = JsonNodes.stringValue(receipt.requireField("sessionContextClass"));
                                SessionContextClass[] contextClasses = SessionContextClass.values();
                                int contextClassCount = contextClasses.length;
                                int contextIndex = 0;
                                SessionContextClass contextClass;
                                while (true) {
                                    if (contextIndex >= contextClassCount) {
                                        contextClass = null;
                                        break;
                                    }
                                    contextClass = contextClasses[contextIndex];
                                    if (Equality.areEqual(contextClass.name(), contextClassName)) {
                                        break;
                                    }
                                    contextIndex++;
                                }
                                if (contextClass != null) {
                                    // The receipt is built before the context is read, because the
                                    // snapshot check below compares the snapshot's ids with its
                                    // turnId and userMessageId.
                                    TurnReceipt turnReceipt = new TurnReceipt(operationId, clientTurnId, turnId, userMessageId, assistantState, extractionState, receivedAt, contextClass);
                                    // context is read from the outer reader, so it sits beside
                                    // receipt in the payload rather than inside it.
                                    JsonObjectNode contextNode = JsonNodes.asObject(reader.requireField("context"));
                                    JsonFieldReader context = new JsonFieldReader(contextNode);
                                    // Both fields are optional at read time; which of them must be
                                    // present depends on contextState below.
                                    JsonNode snapshotNode = context.optionalField("contextSnapshot");
                                    JsonNode reasonNode = context.optionalField("contextReason");
                                    String contextStateName = JsonNodes.stringValue(context.requireField("contextState"));
                                    ContextState[] contextStates = ContextState.values();
                                    int contextStateCount = contextStates.length;
                                    int contextStateIndex = 0;
                                    ContextState contextState;
                                    while (true) {
                                        if (contextStateIndex >= contextStateCount) {
                                            contextState = null;
                                            break;
                                        }
                                        contextState = contextStates[contextStateIndex];
                                        if (Equality.areEqual(contextState.name(), contextStateName)) {
                                            break;
                                        }
                                        contextStateIndex++;
                                    }
                                    if (contextState != null) {
                                        // The rules depend on the constant's ordinal, so
                                        // reordering ContextState constants would change them:
                                        // ordinal 0 needs a snapshot and no reason, ordinal 1
                                        // needs a reason and no snapshot, and ordinal 2 needs
                                        // neither.
                                        int ordinal = contextState.ordinal();
                                        TurnContext turnContext;
                                        // Each context state allows exactly one of snapshot and reason, or neither.
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    // Any ordinal above 2 goes to noMatchingBranch and,
                                                    // if that call returns, to a null result.
                                                    BranchErrors.noMatchingBranch();
                                                    return result;
                                                }
                                                if (snapshotNode != null || reasonNode != null) {
                                                    JsonNodes.invalidPayload();
                                                    throw null;
                                                }
                                                turnContext = ContextNone.INSTANCE;
                                            } else {
                                                if (snapshotNode != null || reasonNode == null) {
                                                    JsonNodes.invalidPayload();
                                                    throw null;
                                                }
                                                // The reason object is passed to parseContextReason
                                                // and the result of that call is discarded; the turn
                                                // context then becomes a new FeatureRegistry.
                                                PayloadParsers.parseContextReason(JsonNodes.asObject(reasonNode));
                                                turnContext = new FeatureRegistry();
                                            }
                                        } else {
                                            if (snapshotNode == null || reasonNode != null) {
                                                JsonNodes.invalidPayload();
                                                throw null;
                                            }
                                            JsonObjectNode snapshotObject = JsonNodes.asObject(snapshotNode);
                                            // The snapshot is decoded by a fresh instance with
                                            // variant 11, the snapshot branch of this class, and
                                            // the cast expects that branch to return a
                                            // ContextSnapshot.
                                            ContextSnapshot snapshot = (ContextSnapshot) new PayloadDecoder(11).invoke(new JsonFieldReader(snapshotObject));
                                            turnContext = new ContextSourceRef(snapshot);
                                        }
                                        // Only a snapshot context is cross-checked. Its turnId
                                        // must equal the receipt's turnId, and its
                                        // questionMessageId must equal the receipt's
                                        // userMessageId, so a snapshot prepared for another turn
                                        // is rejected.
                                        if (turnContext instanceof ContextSourceRef) {
                                            ContextSnapshot snapshot = ((ContextSourceRef) turnContext).snapshot;
                                            if (!((String) snapshot.turnId).equals((String) turnReceipt.turnId)
                                                    || !((String) snapshot.questionMessageId).equals((String) turnReceipt.userMessageId)) {
                                                JsonNodes.invalidPayload();
                                                throw null;
                                            }
                                        }
                                        VersionInfo versions = reader.readVersions("versions");
                                        return new TurnAccepted(versions, turnReceipt, turnContext);
                                    }
                                    // Reached for an unknown contextState; the two returns below
                                    // cover an unknown sessionContextClass and an unknown
                                    // assistant or extraction state.
                                    EnumErrors.unknownValue();
                                    return result;
                                }
                                EnumErrors.unknownValue();
                                return result;
                            }
                            break;
                        }
                    }
                    EnumErrors.unknownValue();
                    return result;
                }
            case 10:
                {
                    // Decodes an assistant reply that the client reported. receivedAt is read and
                    // discarded.
                    JsonFieldReader reader = (JsonFieldReader) o;
                    reader.beginObject();
                    reader.readInstant("receivedAt");
                    // Both fixed markers must match exactly. Because of the ||, serverVerification
                    // is only read after replyOrigin has already matched.
                    if (!JsonNodes.stringValue(reader.requireField("replyOrigin")).equals("CLIENT_REPORTED")
                            || !JsonNodes.stringValue(reader.requireField("serverVerification")).equals("UNVERIFIED")) {
                        JsonNodes.invalidPayload();
                        throw null;
                    }
                    String extractionStateName = JsonNodes.stringValue(reader.requireField("extractionState"));
                    ExtractionState[] extractionStates = ExtractionState.values();
                    int length = extractionStates.length;
                    int index = 0;
                    ExtractionState extractionState;
                    while (true) {
                        if (index >= length) {
                            extractionState = null;
                            break;
                        }
                        extractionState = extractionStates[index];
                        if (Equality.areEqual(extractionState.name(), extractionStateName)) {
                            break;
                        }
                        index++;
                    }
                    if (extractionState != null) {
                        String assistantStateName = JsonNodes.stringValue(reader.requireField("assistantState"));
                        AssistantState[] assistantStates = AssistantState.values();
                        int assistantStateCount = assistantStates.length;
                        int assistantIndex = 0;
                        AssistantState assistantState;
                        while (true) {
                            if (assistantIndex >= assistantStateCount) {
                                assistantState = null;
                                break;
                            }
                            assistantState = assistantStates[assistantIndex];
                            if (Equality.areEqual(assistantState.name(), assistantStateName)) {
                                break;
                            }
                            assistantIndex++;
                        }
                        if (assistantState != null) {
                            // Among the known assistant states, NOT_RECEIVED and WITHDRAWN are
                            // refused for a reply; every other AssistantState constant passes.
                            if (assistantState == AssistantState.NOT_RECEIVED || assistantState == AssistantState.WITHDRAWN) {
                                JsonNodes.invalidPayload();
                                throw null;
                            }
                            // Ids and versions are read only after the enum checks above. revision
                            // and responseSequence below are range-checked and then discarded.
                            VersionInfo versions = reader.readVersions("versions");
                            String operationId = reader.readClientId("operationId");
                            String conversationId = reader.readId("conversationId");
                            String turnId = reader.readId("turnId");
                            String clientResponseId = reader.readClientId("clientResponseId");
                            reader.readLong("revision", 1L, 9007199254740991L);
                            reader.readLong("responseSequence", 1L, 9007199254740991L);
                            String generationStatusName = JsonNodes.stringValue(reader.requireField("generationStatus"));
                            GenerationStatus[] generationStatuses = GenerationStatus.values();
                            int generationStatusCount = generationStatuses.length;
                            int generationIndex = 0;
                            GenerationStatus generationStatus;
                            while (true) {
                                if (generationIndex >= generationStatusCount) {
                                    generationStatus = null;
                                    break;
                                }
                                generationStatus = generationStatuses[generationIndex];
                                if (Equality.areEqual(generationStatus.name(), generationStatusName)) {
                                    break;
                                }
                                generationIndex++;
                            }
                            if (generationStatus != null) {
                                String historyStateName = JsonNodes.stringValue(reader.requireField("historyState"));
                                HistoryState[] historyStates = HistoryState.values();
                                int historyStateCount = historyStates.length;
                                int historyIndex = 0;
                                HistoryState historyState;
                                while (true) {
                                    if (historyIndex >= historyStateCount) {
                                        historyState = null;
                                        break;
                                    }
                                    historyState = historyStates[historyIndex];
                                    if (Equality.areEqual(historyState.name(), historyStateName)) {
                                        break;
                                    }
                                    historyIndex++;
                                }
                                if (historyState != null) {
                                    String contextClassName = JsonNodes.stringValue(reader.requireField("sessionContextClass"));
                                    SessionContextClass[] contextClasses = SessionContextClass.values();
                                    int contextClassCount = contextClasses.length;
                                    int contextIndex = 0;
                                    while (true) {
                                        SessionContextClass contextClass;
                                        if (contextIndex < contextClassCount) {
                                            contextClass = contextClasses[contextIndex];
                                            if (!Equality.areEqual(contextClass.name(), contextClassName)) {
                                                contextIndex++;
                                                continue;
                                            }
                                        } else {
                                            contextClass = null;
                                        }
                                        if (contextClass != null) {
                                            // extractionState is validated above but is not part
                                            // of the AssistantReply.
                                            return new AssistantReply(versions, operationId, conversationId, turnId, clientResponseId, generationStatus, assistantState, historyState, contextClass);
                                        }
                                        break;
                                    }
                                }
                                // Reached for an unknown sessionContextClass or historyState; the
                                // returns below cover an unknown generationStatus, assistantState
                                // and extractionState.
                                EnumErrors.unknownValue();
                                return result;
                            }
                            EnumErrors.unknownValue();
                            return result;
                        }
                        EnumErrors.unknownValue();
                        return result;
                    }
                    EnumErrors.unknownValue();
                    return result;
                }
            case 11:
                {
                    // Decodes a context snapshot. Unlike the other JSON branches it does not call
                    // beginObject first; variant 9 calls it with a reader it built over the
                    // snapshot object.
                    JsonFieldReader reader = (JsonFieldReader) o;
                    reader.readInstant("preparedAt");
                    // The 30 here matches the 0 to 30 range later required of selectedBlockCount.
                    JsonArrayNode blockArray = reader.readArray(30, "contentBlocks");
                    int blockCapacity = CollectionHelpers.sizeOrDefault(blockArray);
                    ArrayList blocks = new ArrayList<>(blockCapacity);
                    ArrayList blockNodes = blockArray.elements;
                    int blockCount = blockNodes.size();
                    int blockIndex = 0;
                    // The label lets the innermost enum loop jump straight to the next block with
                    // continue blockLoop once an entry is added. Leaving the enum loops any other
                    // way reaches unknownValue and ends the whole decode.
                    blockLoop: while (blockIndex < blockCount) {
                        Object blockElement = blockNodes.get(blockIndex);
                        blockIndex++;
                        JsonNode blockNode = (JsonNode) blockElement;
                        JsonObjectNode blockObject = JsonNodes.asObject(blockNode);
                        JsonFieldReader block = new JsonFieldReader(blockObject);
                        String text = JsonNodes.stringValue(block.requireField("text"));
                        // Each block text must hold 1 to 300 code points. Code points are counted
                        // rather than chars, so 300 characters outside the Basic Multilingual
                        // Plane, which take 600 chars, still pass.
                        if (text.length() == 0 || TextMetrics.codePointCount(text) > 300) {
                            JsonNodes.invalidPayload();
                            throw null;
                        }
                        // Each source reference needs a known kind; one unknown kind ends the
                        // whole decode, not just this block.
                        JsonArrayNode sourceArray = block.readArray(30, "sourceRefs");
                        int sourceCapacity = CollectionHelpers.sizeOrDefault(sourceArray);
                        ArrayList sourceRefs = new ArrayList<>(sourceCapacity);
                        ArrayList sourceNodes = sourceArray.elements;
                        int sourceCount = sourceNodes.size();
                        int sourceIndex = 0;
                        while (sourceIndex < sourceCount) {
                            Object sourceElement = sourceNodes.get(sourceIndex);
                            sourceIndex++;
                            JsonNode sourceNode = (JsonNode) sourceElement;
                            JsonObjectNode sourceObject = JsonNodes.asObject(sourceNode);
                            JsonFieldReader source = new JsonFieldReader(sourceObject);
                            String kindName = JsonNodes.stringValue(source.requireField("kind"));
                            SourceKind[] kinds = SourceKind.values();
                            int kindCount = kinds.length;
                            int kindIndex = 0;
                            SourceKind kind;
                            while (true) {
                                if (kindIndex >= kindCount) {
                                    kind = null;
                                    break;
                                }
                                kind = kinds[kindIndex];
                                if (Equality.areEqual(kind.name(), kindName)) {
                                    break;
                                }
                                kindIndex++;
                            }
                            if (kind == null) {
                                EnumErrors.unknownValue();
                                return result;
                            }
                            String sourceId = source.readId("id");
                            // The source revision is kept in SourceRef, unlike memory references,
                            // whose revision is checked and dropped.
                            long revision = source.readLong("revision", 1L, 9007199254740991L);
                            sourceRefs.add(new SourceRef(kind, sourceId, revision));
                        }
                        // A block with no source references is rejected, so every BlockEntry
                        // carries at least one SourceRef; the memory reference list below may be
                        // empty.
                        if (sourceRefs.isEmpty()) {
                            JsonNodes.invalidPayload();
                            throw null;
                        }
                        JsonArrayNode memoryArray = block.readArray(30, "memoryRefs");
                        int memoryCapacity = CollectionHelpers.sizeOrDefault(memoryArray);
                        ArrayList memoryIds = new ArrayList<>(memoryCapacity);
                        ArrayList memoryNodes = memoryArray.elements;
                        int memoryCount = memoryNodes.size();
                        int memoryIndex = 0;
                        while (memoryIndex < memoryCount) {
                            Object memoryElement = memoryNodes.get(memoryIndex);
                            memoryIndex++;
                            JsonNode memoryNode = (JsonNode) memoryElement;
                            JsonObjectNode memoryObject = JsonNodes.asObject(memoryNode);
                            JsonFieldReader memoryRef = new JsonFieldReader(memoryObject);
                            memoryRef.readLong("revision", 1L, 9007199254740991L);
                            // Only the id of each memory reference is kept, in input order, and
                            // the revision read before it is discarded.
                            memoryIds.add(memoryRef.readId("id"));
                        }
                        String blockId = block.readId("blockId");
                        String factClassName = JsonNodes.stringValue(block.requireField("factClass"));
                        FactClass[] factClasses = FactClass.values();
                        int factClassCount = factClasses.length;
                        int factIndex = 0;
                        FactClass factClass;
                        while (true) {
                            if (factIndex >= factClassCount) {
                                factClass = null;
                                break;
                            }
                            factClass = factClasses[factIndex];
                            if (Equality.areEqual(factClass.name(), factClassName)) {
                                break;
                            }
                            factIndex++;
                        }
                        if (factClass != null) {
                            String originName = JsonNodes.stringValue(block.requireField("origin"));
                            InformationSource[] origins = InformationSource.values();
                            int originCount = origins.length;
                            int originIndex = 0;
                            while (true) {
                                InformationSource origin;
                                if (originIndex < originCount) {
                                    origin = origins[originIndex];
                                    if (!Equality.areEqual(origin.name(), originName)) {
                                        originIndex++;
                                        continue;
                                    }
                                } else {
                                    origin = null;
                                }
                                if (origin != null) {
                                    String confirmationName = JsonNodes.stringValue(block.requireField("confirmationState"));
                                    ConfirmationState[] confirmationStates = ConfirmationState.values();
                                    int confirmationCount = confirmationStates.length;
                                    int confirmationIndex = 0;
                                    while (true) {
                                        ConfirmationState confirmationState;
                                        if (confirmationIndex < confirmationCount) {
                                            confirmationState = confirmationStates[confirmationIndex];
                                            if (!Equality.areEqual(confirmationState.name(), confirmationName)) {
                                                confirmationIndex++;
                                                continue;
                                            }
                                        } else {
                                            confirmationState = null;
                                        }
                                        if (confirmationState != null) {
                                            // The entry takes all seven values, and the labelled
                                            // continue resumes with the next block node.
                                            blocks.add(new BlockEntry(blockId, text, factClass, origin, confirmationState, sourceRefs, memoryIds));
                                            continue blockLoop;
                                        }
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        EnumErrors.unknownValue();
                        return result;
                    }
                    // Block ids must be unique.
                    int idCapacity = CollectionHelpers.sizeOrDefault(blocks);
                    // Block ids are collected in block order and compared through a set: ids b1,
                    // b2, b1 give a set of size 2 against 3 blocks, so the snapshot is rejected.
                    ArrayList blockIds = new ArrayList<>(idCapacity);
                    int blocksSize = blocks.size();
                    int idIndex = 0;
                    while (idIndex < blocksSize) {
                        Object entry = blocks.get(idIndex);
                        idIndex++;
                        blockIds.add(((BlockEntry) entry).blockId);
                    }
                    if (SetHelpers.toSet(blockIds).size() != blocks.size()) {
                        JsonNodes.invalidPayload();
                        throw null;
                    }
                    // Sums code points over all blocks: blocks of 120, 250 and 80 code points give
                    // 450.
                    int totalBlocks = blocks.size();
                    int codePointTotal = 0;
                    int sumIndex = 0;
                    while (sumIndex < totalBlocks) {
                        Object entry = blocks.get(sumIndex);
                        sumIndex++;
                        codePointTotal += TextMetrics.codePointCount(((BlockEntry) entry).text);
                    }
                    JsonObjectNode completenessNode = JsonNodes.asObject(reader.requireField("completeness"));
                    JsonFieldReader completeness = new JsonFieldReader(completenessNode);
                    // The total may not exceed 4000, and completeness must report the same block
                    // count and code-point total; in the example above, selectedBlockCount must be
                    // 3 and selectedCodePointCount 450. The checks short-circuit from left to
                    // right, so no completeness count is read once the total is already over 4000.
                    if (codePointTotal > 4000 || completeness.readLong("selectedBlockCount", 0L, 30L) != blocks.size()
                            || completeness.readLong("selectedCodePointCount", 0L, 4000L) != codePointTotal) {
                        JsonNodes.invalidPayload();
                        throw null;
                    }
                    String snapshotId = reader.readId("snapshotId");
                    String conversationId = reader.readId("conversationId");
                    String turnId = reader.readId("turnId");
                    String questionMessageId = reader.readId("questionMessageId");
                    Instant expiresAt = reader.readInstant("expiresAt");
                    VersionInfo versions = reader.readVersions("versions");
                    // The fill level comes from the completeness object, not from the top level.
                    String fillLevelName = JsonNodes.stringValue(completeness.requireField("state"));
                    FillLevel[] fillLevels = FillLevel.values();
                    int fillLevelCount = fillLevels.length;
                    int fillIndex = 0;
                    FillLevel fillLevel;
                    while (true) {
                        if (fillIndex >= fillLevelCount) {
                            fillLevel = null;
                            break;
                        }
                        fillLevel = fillLevels[fillIndex];
                        if (Equality.areEqual(fillLevel.name(), fillLevelName)) {
                            break;
                        }
                        fillIndex++;
                    }
                    if (fillLevel != null) {
                        // budgetTruncated is read and discarded.
                        completeness.readBoolean("budgetTruncated");
                        String contextClassName = JsonNodes.stringValue(reader.requireField("sessionContextClass"));
                        SessionContextClass[] contextClasses = SessionContextClass.values();
                        int contextClassCount = contextClasses.length;
                        int contextIndex = 0;
                        SessionContextClass contextClass;
                        while (true) {
                            if (contextIndex >= contextClassCount) {
                                contextClass = null;
                                break;
                            }
                            contextClass = contextClasses[contextIndex];
                            if (Equality.areEqual(contextClass.name(), contextClassName)) {
                                break;
                            }
                            contextIndex++;
                        }
                        if (contextClass != null) {
                            // finalValidation adds nothing to the snapshot but its checks: its
                            // timestamps, id and versions are read and discarded.
                            JsonObjectNode validationNode = JsonNodes.asObject(reader.requireField("finalValidation"));
                            JsonFieldReader validation = new JsonFieldReader(validationNode);
                            validation.readInstant("validatedAt");
                            validation.readInstant("dispatchExpiresAt");
                            int ttlSeconds = (int) validation.readLong("dispatchTtlSeconds", 0L, 30L);
                            boolean immediateDispatchAllowed = validation.readBoolean("immediateDispatchAllowed");
                            // A ttl of 0 together with immediateDispatchAllowed is rejected. A ttl
                            // of 1 to 30 may come with either flag value, and a ttl of 0 is
                            // accepted when the flag is false.
                            if (ttlSeconds == 0 && immediateDispatchAllowed) {
                                JsonNodes.invalidPayload();
                                throw null;
                            }
                            validation.readId("validationId");
                            validation.readVersions("versions");
                            // The snapshot gets a new SnapshotCallback built with 22 and stores
                            // the blocks list built above.
                            SnapshotCallback callback = new SnapshotCallback(22);
                            return new ContextSnapshot(snapshotId, conversationId, turnId, questionMessageId, expiresAt, versions, blocks, fillLevel, contextClass, callback);
                        }
                        EnumErrors.unknownValue();
                        return result;
                    }
                    EnumErrors.unknownValue();
                    return result;
                }
            case 12:
                {
                    // Decodes a purpose catalog: a list of purpose definitions, plus the top-level
                    // publicationState, versions and catalogVersion.
                    JsonFieldReader reader = (JsonFieldReader) o;
                    reader.beginObject();
                    reader.readInstant("evaluatedAt");
                    JsonArrayNode definitionArray = reader.readArray(6, "definitions");
                    int capacity = CollectionHelpers.sizeOrDefault(definitionArray);
                    ArrayList definitions = new ArrayList<>(capacity);
                    ArrayList definitionNodes = definitionArray.elements;
                    int definitionCount = definitionNodes.size();
                    int definitionIndex = 0;
                    while (definitionIndex < definitionCount) {
                        Object definitionElement = definitionNodes.get(definitionIndex);
                        definitionIndex++;
                        JsonNode definitionNode = (JsonNode) definitionElement;
                        JsonObjectNode definitionObject = JsonNodes.asObject(definitionNode);
                        JsonFieldReader definition = new JsonFieldReader(definitionObject);
                        String noticeText = JsonNodes.stringValue(definition.requireField("noticeText"));
                        String title = JsonNodes.stringValue(definition.requireField("title"));
                        // noticeText must hold 1 to 8000 code points and title 1 to 100. An empty
                        // string fails on its length of 0 before any code points are counted.
                        if (noticeText.length() == 0 || TextMetrics.codePointCount(noticeText) > 8000 || title.length() == 0 || TextMetrics.codePointCount(title) > 100) {
                            JsonNodes.invalidPayload();
                            throw null;
                        }
                        // publishedAt is optional; when present it is read with readInstant and
                        // its value is discarded.
                        if (definition.optionalField("publishedAt") != null) {
                            definition.readInstant("publishedAt");
                        }
                        String purposeName = JsonNodes.stringValue(definition.requireField("purpose"));
                        ConsentPurpose[] purposes = ConsentPurpose.values();
                        int purposeCount = purposes.length;
                        int purposeIndex = 0;
                        ConsentPurpose purpose;
                        while (true) {
                            if (purposeIndex >= purposeCount) {
                                purpose = null;
                                break;
                            }
                            purpose = purposes[purposeIndex];
                            if (Equality.areEqual(purpose.name(), purposeName)) {
                                break;
                            }
                            purposeIndex++;
                        }
                        if (purpose != null) {
                            PurposeScope scope = PayloadParsers.parsePurposeScope(JsonNodes.asObject(definition.requireField("scope")));
                            // The scope names its own purpose, which must be the same constant
                            // found for this definition; enum constants are singletons, so the
                            // reference comparison is exact.
                            if ((ConsentPurpose) scope.purpose != purpose) {
                                JsonNodes.invalidPayload();
                                throw null;
                            }
                            String policyVersion = definition.readId("policyVersion");
                            String publicationName = JsonNodes.stringValue(definition.requireField("publicationState"));
                            PublicationState[] publicationStates = PublicationState.values();
                            int publicationCount = publicationStates.length;
                            int publicationIndex = 0;
                            PublicationState publicationState;
                            while (true) {
                                if (publicationIndex >= publicationCount) {
                                    publicationState = null;
                                    break;
                                }
                                publicationState = publicationStates[publicationIndex];
                                if (Equality.areEqual(publicationState.name(), publicationName)) {
                                    break;
                                }
                                publicationIndex++;
                            }
                            if (publicationState != null) {
                                String providerName = JsonNodes.stringValue(definition.requireField("providerConfiguration"));
                                ProviderConfiguration[] providers = ProviderConfiguration.values();
                                int providerCount = providers.length;
                                int providerIndex = 0;
                                ProviderConfiguration provider;
                                while (true) {
                                    if (providerIndex >= providerCount) {
                                        provider = null;
                                        break;
                                    }
                                    provider = providers[providerIndex];
                                    if (Equality.areEqual(provider.name(), providerName)) {
                                        break;
                                    }
                                    providerIndex++;
                                }
                                if (provider != null) {
                                    // Seven values are kept for each definition, and continue
                                    // moves on to the next definition node.
                                    definitions.add(new PurposeDefinition(purpose, policyVersion, publicationState, title, noticeText, scope, provider));
                                    continue;
                                }
                                EnumErrors.unknownValue();
                                return result;
                            }
                            EnumErrors.unknownValue();
                            return result;
                        }
                        EnumErrors.unknownValue();
                        return result;
                    }
                    // Each purpose may be defined only once.
                    int purposeCapacity = CollectionHelpers.sizeOrDefault(definitions);
                    ArrayList definedPurposes = new ArrayList<>(purposeCapacity);
                    int definitionsSize = definitions.size();
                    int collectIndex = 0;
                    while (collectIndex < definitionsSize) {
                        Object entry = definitions.get(collectIndex);
                        collectIndex++;
                        definedPurposes.add(((PurposeDefinition) entry).purpose);
                    }
                    // Each purpose constant may appear in only one definition; two definitions for
                    // the same purpose make the set one smaller than the list, and the catalog is
                    // rejected.
                    if (SetHelpers.toSet(definedPurposes).size() != definitions.size()) {
                        JsonNodes.invalidPayload();
                        throw null;
                    }
                    String publicationName = JsonNodes.stringValue(reader.requireField("publicationState"));
                    PublicationState[] publicationStates = PublicationState.values();
                    int publicationCount = publicationStates.length;
                    int publicationIndex = 0;
                    PublicationState publicationState;
                    while (true) {
                        if (publicationIndex >= publicationCount) {
                            publicationState = null;
                            break;
                        }
                        publicationState = publicationStates[publicationIndex];
                        if (Equality.areEqual(publicationState.name(), publicationName)) {
                            break;
                        }
                        publicationIndex++;
                    }
                    if (publicationState != null) {
                        // A catalog whose top-level publicationState is EXPIRED is rejected; the
                        // per-definition states are not checked against EXPIRED here.
                        if (publicationState == PublicationState.EXPIRED) {
                            JsonNodes.invalidPayload();
                            throw null;
                        }
                        VersionInfo versions = reader.readVersions("versions");
                        String catalogVersion = reader.readId("catalogVersion");
                        return new PurposeCatalog(versions, catalogVersion, publicationState, definitions);
                    }
                    EnumErrors.unknownValue();
                    return result;
                }
            case 13:
                {
                    // Decodes a consent snapshot. Each element of consents is decoded by
                    // parseConsentDecision, and the ConsentDecision cast below expects that type.
                    JsonFieldReader reader = (JsonFieldReader) o;
                    reader.beginObject();
                    Instant evaluatedAt = reader.readInstant("evaluatedAt");
                    JsonArrayNode consentArray = reader.readArray(6, "consents");
                    int capacity = CollectionHelpers.sizeOrDefault(consentArray);
                    ArrayList consents = new ArrayList<>(capacity);
                    ArrayList consentNodes = consentArray.elements;
                    int consentCount = consentNodes.size();
                    int consentIndex = 0;
                    while (consentIndex < consentCount) {
                        Object consentElement = consentNodes.get(consentIndex);
                        consentIndex++;
                        JsonNode consentNode = (JsonNode) consentElement;
                        consents.add(PayloadParsers.parseConsentDecision(JsonNodes.asObject(consentNode)));
                    }
                    // One decision per purpose.
                    int purposeCapacity = CollectionHelpers.sizeOrDefault(consents);
                    ArrayList consentPurposes = new ArrayList<>(purposeCapacity);
                    int consentsSize = consents.size();
                    int collectIndex = 0;
                    while (collectIndex < consentsSize) {
                        Object entry = consents.get(collectIndex);
                        collectIndex++;
                        consentPurposes.add(((ConsentDecision) entry).purpose);
                    }
                    // Duplicate purposes fail the same set-size comparison used by the other list
                    // decoders in this class.
                    if (SetHelpers.toSet(consentPurposes).size() != consents.size()) {
                        JsonNodes.invalidPayload();
                        throw null;
                    }
                    VersionInfo versions = reader.readVersions("versions");
                    // evaluatedAt is kept in the snapshot, unlike in the catalog branch, which
                    // discards it.
                    return new ConsentSnapshot(versions, consents, evaluatedAt);
                }
            case 14:
                {
                    // Decodes a feature contract: a list of capability entries, versions, and a
                    // contractState that is reduced to a single boolean.
                    JsonFieldReader reader = (JsonFieldReader) o;
                    reader.beginObject();
                    JsonArrayNode featureArray = reader.readArray(6, "features");
                    int capacity = CollectionHelpers.sizeOrDefault(featureArray);
                    ArrayList features = new ArrayList<>(capacity);
                    ArrayList featureNodes = featureArray.elements;
                    int featureCount = featureNodes.size();
                    int featureIndex = 0;
                    ImplementationStatus implemented;
                    featureLoop: while (true) {
                        // implemented is set to IMPLEMENTED on every pass and keeps that value
                        // after the loop, where contractState is compared with it.
                        implemented = ImplementationStatus.IMPLEMENTED;
                        if (featureIndex >= featureCount) {
                            break;
                        }
                        Object featureElement = featureNodes.get(featureIndex);
                        featureIndex++;
                        JsonNode featureNode = (JsonNode) featureElement;
                        JsonObjectNode featureObject = JsonNodes.asObject(featureNode);
                        JsonFieldReader feature = new JsonFieldReader(featureObject);
                        String implementationName = JsonNodes.stringValue(feature.requireField("implementation"));
                        ImplementationStatus[] implementations = ImplementationStatus.values();
                        int implementationCount = implementations.length;
                        int implementationIndex = 0;
                        ImplementationStatus implementation;
                        while (true) {
                            if (implementationIndex >= implementationCount) {
                                implementation = null;
                                break;
                            }
                            implementation = implementations[implementationIndex];
                            if (Equality.areEqual(implementation.name(), implementationName)) {
                                break;
                            }
                            implementationIndex++;
                        }
                        if (implementation != null) {
                            boolean isImplemented;
                            // isImplemented is true only for IMPLEMENTED; every other
                            // ImplementationStatus constant counts as not implemented.
                            if (implementation == implemented) {
                                isImplemented = true;
                            } else {
                                isImplemented = false;
                            }
                            // enabled is read before the name, so the rule on implementation and
                            // enabling is enforced before the name lookup.
                            boolean enabled = feature.readBoolean("enabled");
                            // A feature that is not implemented cannot be enabled.
                            if (!isImplemented && enabled) {
                                JsonNodes.invalidPayload();
                                throw null;
                            }
                            String featureName = JsonNodes.stringValue(feature.requireField("name"));
                            FeatureKey[] keys = FeatureKey.values();
                            int keyCount = keys.length;
                            int keyIndex = 0;
                            FeatureKey key;
                            while (true) {
                                if (keyIndex >= keyCount) {
                                    key = null;
                                    break;
                                }
                                key = keys[keyIndex];
                                if (Equality.areEqual(key.name(), featureName)) {
                                    break;
                                }
                                keyIndex++;
                            }
                            if (key != null) {
                                String availabilityName = JsonNodes.stringValue(feature.requireField("availability"));
                                ProviderAvailability[] availabilities = ProviderAvailability.values();
                                int availabilityCount = availabilities.length;
                                int availabilityIndex = 0;
                                while (true) {
                                    ProviderAvailability availability;
                                    if (availabilityIndex < availabilityCount) {
                                        availability = availabilities[availabilityIndex];
                                        if (!Equality.areEqual(availability.name(), availabilityName)) {
                                            availabilityIndex++;
                                            continue;
                                        }
                                    } else {
                                        availability = null;
                                    }
                                    if (availability != null) {
                                        // blockers is an array of plain strings, each mapped to a
                                        // FailureCode; one unknown string ends the whole decode
                                        // through unknownValue.
                                        JsonArrayNode blockerArray = feature.readArray(16, "blockers");
                                        int blockerCapacity = CollectionHelpers.sizeOrDefault(blockerArray);
                                        ArrayList blockers = new ArrayList<>(blockerCapacity);
                                        ArrayList blockerNodes = blockerArray.elements;
                                        int blockerCount = blockerNodes.size();
                                        int blockerIndex = 0;
                                        while (blockerIndex < blockerCount) {
                                            Object blockerElement = blockerNodes.get(blockerIndex);
                                            blockerIndex++;
                                            JsonNode blockerNode = (JsonNode) blockerElement;
                                            String blockerName = JsonNodes.stringValue(blockerNode);
                                            FailureCode[] codes = FailureCode.values();
                                            int codeCount = codes.length;
                                            int codeIndex = 0;
                                            FailureCode code;
                                            while (true) {
                                                if (codeIndex >= codeCount) {
                                                    code = null;
                                                    break;
                                                }
                                                code = codes[codeIndex];
                                                if (Equality.areEqual(code.name(), blockerName)) {
                                                    break;
                                                }
                                                codeIndex++;
                                            }
                                            if (code == null) {
                                                EnumErrors.unknownValue();
                                                return result;
                                            }
                                            blockers.add(code);
                                        }
                                        // The entry stores the boolean isImplemented rather than
                                        // the status constant, together with the key,
                                        // availability, enabled flag and blocker codes.
                                        features.add(new CapabilityBlock(key, isImplemented, availability, enabled, blockers));
                                        continue featureLoop;
                                    }
                                    break;
                                }
                            }
                            EnumErrors.unknownValue();
                            return result;
                        }
                        EnumErrors.unknownValue();
                        return result;
                    }
                    // Each feature may appear only once.
                    int nameCapacity = CollectionHelpers.sizeOrDefault(features);
                    ArrayList featureNames = new ArrayList<>(nameCapacity);
                    int featuresSize = features.size();
                    int collectIndex = 0;
                    while (collectIndex < featuresSize) {
                        Object entry = features.get(collectIndex);
                        collectIndex++;
                        // Uniqueness is judged by the name field of each CapabilityBlock; two
                        // entries with the same name reject the contract.
                        featureNames.add(((CapabilityBlock) entry).name);
                    }
                    if (SetHelpers.toSet(featureNames).size() != features.size()) {
                        JsonNodes.invalidPayload();
                        throw null;
                    }
                    VersionInfo versions = reader.readVersions("versions");
                    String contractName = JsonNodes.stringValue(reader.requireField("contractState"));
                    ImplementationStatus[] implementations = ImplementationStatus.values();
                    int implementationCount = implementations.length;
                    int implementationIndex = 0;
                    ImplementationStatus contractState;
                    while (true) {
                        if (implementationIndex >= implementationCount) {
                            contractState = null;
                            break;
                        }
                        contractState = implementations[implementationIndex];
                        if (Equality.areEqual(contractState.name(), contractName)) {
                            break;
                        }
                        implementationIndex++;
                    }
                    if (contractState != null) {
                        // The contract state is kept only as whether it equals IMPLEMENTED.
                        return new FeatureContract(versions, contractState == implemented, features);
                    }
                    EnumErrors.unknownValue();
                    return result;
                }
            case 15:
                {
                    // Decodes one page of memory items, together with an optional cursor for the
                    // next page.
                    JsonFieldReader reader = (JsonFieldReader) o;
                    reader.beginObject();
                    reader.readInstant("evaluatedAt");
                    JsonArrayNode itemArray = reader.readArray(100, "items");
                    int capacity = CollectionHelpers.sizeOrDefault(itemArray);
                    ArrayList items = new ArrayList<>(capacity);
                    ArrayList itemNodes = itemArray.elements;
                    int itemCount = itemNodes.size();
                    int itemIndex = 0;
                    itemLoop: while (itemIndex < itemCount) {
                        Object itemElement = itemNodes.get(itemIndex);
                        itemIndex++;
                        JsonNode itemNode = (JsonNode) itemElement;
                        JsonObjectNode itemObject = JsonNodes.asObject(itemNode);
                        JsonFieldReader item = new JsonFieldReader(itemObject);
                        String statement = JsonNodes.stringValue(item.requireField("statement"));
                        // Each statement must hold 1 to 4000 code points.
                        if (statement.length() == 0 || TextMetrics.codePointCount(statement) > 4000) {
                            JsonNodes.invalidPayload();
                            throw null;
                        }
                        item.readInstant("updatedAt");
                        // Each of the three optional timestamps is read only when present, and its
                        // value is discarded.
                        for (String field : (List<String>) CollectionHelpers.asList(new String[]{"validFrom", "validUntil", "firstProposedAt"})) {
                            if (item.optionalField(field) != null) {
                                item.readInstant(field);
                            }
                        }
                        String id = item.readId("id");
                        // The item revision is kept, with the usual bounds of 1 to
                        // 9007199254740991.
                        long revision = item.readLong("revision", 1L, 9007199254740991L);
                        String subjectName = JsonNodes.stringValue(item.requireField("subject"));
                        MemorySubject[] subjects = MemorySubject.values();
                        int subjectCount = subjects.length;
                        int subjectIndex = 0;
                        MemorySubject subject;
                        while (true) {
                            if (subjectIndex >= subjectCount) {
                                subject = null;
                                break;
                            }
                            subject = subjects[subjectIndex];
                            if (Equality.areEqual(subject.name(), subjectName)) {
                                break;
                            }
                            subjectIndex++;
                        }
                        if (subject != null) {
                            String topicName = JsonNodes.stringValue(item.requireField("topic"));
                            MemoryTopic[] topics = MemoryTopic.values();
                            int topicCount = topics.length;
                            int topicIndex = 0;
                            while (true) {
                                MemoryTopic topic;
                                if (topicIndex < topicCount) {
                                    topic = topics[topicIndex];
                                    if (!Equality.areEqual(topic.name(), topicName)) {
                                        topicIndex++;
                                        continue;
                                    }
                                } else {
                                    topic = null;
                                }
                                if (topic != null) {
                                    String stateName = JsonNodes.stringValue(item.requireField("state"));
                                    MemoryState[] states = MemoryState.values();
                                    int stateCount = states.length;
                                    int stateIndex = 0;
                                    while (true) {
                                        MemoryState state;
                                        if (stateIndex < stateCount) {
                                            state = states[stateIndex];
                                            if (!Equality.areEqual(state.name(), stateName)) {
                                                stateIndex++;
                                                continue;
                                            }
                                        } else {
                                            state = null;
                                        }
                                        if (state != null) {
                                            String originName = JsonNodes.stringValue(item.requireField("origin"));
                                            InformationSource[] origins = InformationSource.values();
                                            int originCount = origins.length;
                                            int originIndex = 0;
                                            InformationSource origin;
                                            while (true) {
                                                if (originIndex >= originCount) {
                                                    origin = null;
                                                    break;
                                                }
                                                origin = origins[originIndex];
                                                if (Equality.areEqual(origin.name(), originName)) {
                                                    break;
                                                }
                                                originIndex++;
                                            }
                                            if (origin != null) {
                                                // supportCount allows 0, unlike the revision fields
                                                // whose lower bound is 1; its value is discarded.
                                                item.readLong("supportCount", 0L, 9007199254740991L);
                                                String conflictName = JsonNodes.stringValue(item.requireField("conflictState"));
                                                ConflictState[] conflictStates = ConflictState.values();
                                                int conflictCount = conflictStates.length;
                                                int conflictIndex = 0;
                                                while (true) {
                                                    ConflictState conflictState;
                                                    if (conflictIndex < conflictCount) {
                                                        conflictState = conflictStates[conflictIndex];
                                                        if (!Equality.areEqual(conflictState.name(), conflictName)) {
                                                            conflictIndex++;
                                                            continue;
                                                        }
                                                    } else {
                                                        conflictState = null;
                                                    }
                                                    if (conflictState != null) {
                                                        // candidateExpiresAt is read only when present, and
                                                        // its value is not stored.
                                                        if (item.optionalField("candidateExpiresAt") != null) {
                                                            item.readInstant("candidateExpiresAt");
                                                        }
                                                        // Eight values are kept for each item, and the
                                                        // labelled continue moves on to the next item node.
                                                        items.add(new MemoryItem(id, revision, statement, subject, topic, state, origin, conflictState));
                                                        continue itemLoop;
                                                    }
                                                    break;
                                                }
                                            }
                                            EnumErrors.unknownValue();
                                            return result;
                                        }
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        EnumErrors.unknownValue();
                        return result;
                    }
                    VersionInfo versions = reader.readVersions("versions");
                    // nextCursor is optional. When it is absent the page carries a null cursor,
                    // and when it is present it must be non-empty.
                    JsonNode cursorNode = reader.optionalField("nextCursor");
                    String nextCursor;
                    if (cursorNode != null) {
                        nextCursor = JsonNodes.stringValue(cursorNode);
                        if (nextCursor.length() == 0) {
                            JsonNodes.invalidPayload();
                            throw null;
                        }
                        // The byte count depends on the charset named by TextCharsets.DEFAULT, so
                        // characters that take several bytes reach the limit with fewer
                        // characters.
                        byte[] bytes = nextCursor.getBytes(TextCharsets.DEFAULT);
                        // The encoded cursor may take at most 512 bytes.
                        if (bytes.length > 512) {
                            JsonNodes.invalidPayload();
                            throw null;
                        }
                    } else {
                        nextCursor = null;
                    }
                    // Items keep their input order in the page.
                    result = new MemoryPage(versions, nextCursor, items);
                    return result;
                }
            case 16:
                // The screenName result is discarded, and the branch returns Unit.
                ScreenStateActions.screenName((ScreenState2) o);
                return unit;
            case 17:
                {
                    // The cast only checks the argument type; the branch returns Unit.
                    SpecBuilder spec = (SpecBuilder) o;
                    return unit;
                }
            case 18:
                {
                    // Returns FALSE for every Resources argument; the cast still rejects arguments
                    // of any other type.
                    Resources resources = (Resources) o;
                    return Boolean.FALSE;
                }
            case 19:
                {
                    // The cast only checks the argument type; a non-Float argument throws
                    // ClassCastException.
                    Float value = (Float) o;
                    return unit;
                }
            // The Integer is unboxed, so a null argument throws NullPointerException; otherwise
            // the value is ignored, and the same PADDING constant is returned for every input.
            case 20:
                {
                    ((Integer) o).intValue();
                    return TextMeasure.PADDING;
                }
            case 21:
                {
                    ScreenState2 screenState = (ScreenState2) o;
                    return unit;
                }
            case 22:
                {
                    // Deletes backward to the previous character boundary.
                    TextEditState state = (TextEditState) o;
                    // Backward deletion uses the shared character breaker when one exists and
                    // otherwise steps back one code point.
                    String text = state.value.text;
                    long selection = state.selection;
                    // The low 32 bits of the packed selection are the cursor offset.
                    int cursor = (int) (selection & 0xffffffffL);
                    int previousOffset;
                    // At offset 0 there is nothing before the cursor, so previousOffset becomes -1
                    // and the result stays null.
                    if (cursor > 0) {
                        CharacterBreaker breaker = TextBoundaries.characterBreaker();
                        if (breaker == null) {
                            if (cursor > 0) {
                                // Steps back one code point, so a surrogate pair counts as one
                                // character: with a pair at indices 3 and 4 and the cursor at 5,
                                // this gives 3.
                                previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previousOffset = -1;
                            }
                        } else {
                            // previousBoundary is given cursor - 1; a negative answer means no
                            // boundary was found, and the code-point step is used instead.
                            previousOffset = breaker.previousBoundary(text, cursor - 1);
                            if (previousOffset < 0) {
                                if (cursor > 0) {
                                    previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    previousOffset = -1;
                                }
                            }
                        }
                    } else {
                        previousOffset = -1;
                    }
                    if (previousOffset != -1) {
                        // The count goes in the first argument: cursor 5 with a previous offset of
                        // 3 gives DeleteRange(2, 0).
                        int length = (int) (state.selection & 0xffffffffL) - previousOffset;
                        result = new DeleteRange(length, 0);
                    }
                    return result;
                }
            case 23:
                // Variants 23 and 25 to 27 delegate to the helpers above, which return null when
                // their target offset is unknown, as variants 22 and 24 do.
                return deleteNextCharacter(o);
            case 24:
                {
                    TextEditState state = (TextEditState) o;
                    // Backward word deletion: cursor 12 with a previous word offset of 7 gives
                    // DeleteRange(5, 0), and a null offset leaves the result null.
                    Number number = state.previousWordOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        result = new DeleteRange((int) (selection & 0xffffffffL) - intValue, 0);
                    }
                    return result;
                }
            case 25:
                return deleteToLineEnd(o);
            case 26:
                return deleteToLineStart(o);
            case 27:
                return deleteToNextWord(o);
            case 28:
                // The only branch that takes a List argument.
                return restoreScrollState(o);
            default:
                {
                    // Every variant outside 0 to 28 lands here. The argument must be an
                    // UpdateTarget or the cast throws, and Unit is returned.
                    UpdateTarget target = (UpdateTarget) o;
                    return unit;
                }
        }
    }
}
