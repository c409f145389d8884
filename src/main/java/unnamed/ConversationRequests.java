/*
 * Builds the JSON bodies for four request types: conversation create, turn create, assistant
 * revision and memory action. Each builder validates its arguments first and, on a violation,
 * calls Preconditions2.failRequirement and returns null. When validation passes, it fills a
 * JsonRecord that starts with the contract version, the operation id and the expectedVersions
 * object from buildExpectedVersions. It encodes that record with the shared clientConfig and
 * returns an ObjectWrapper holding the operation id, a RequestType and the JSON string.
 */
package unnamed;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

public final class ConversationRequests {
    /**
     * Shared encoder built once in the static initializer; all four builders encode through it, so
     * changing its settings changes every request body.
     */
    public static final KeyHolder3 clientConfig;

    public static final ObjectWrapper buildConversationCreate(String operationId, Revision revision,
                                                              String clientInstanceId, long consentRevision, String policyVersion) {
        // The client instance id check runs before the revision range and policy label checks.
        RequestValidator.checkIdentifier(clientInstanceId);
        // Revisions must stay below 2^53 so that they remain exact as JSON numbers
        if (1 <= consentRevision && consentRevision < 0x20000000000000L) {
            validateLabel(policyVersion);
            // The operation id is checked last, just before the body is built.
            RequestValidator.checkIdentifier(operationId);
            JsonRecord root = new JsonRecord();
            // The same contract version literal appears in all four builders and must be changed
            // in each.
            root.u("contractVersion", "2026-10-24.rc2");
            root.u("operationId", operationId);
            root.r(ConversationRequests.buildExpectedVersions(revision), "expectedVersions");
            root.u("clientInstanceId", clientInstanceId);
            root.u("mode", "NORMAL");
            JsonRecord consent = new JsonRecord();
            consent.u("purpose", "CHAT_HISTORY");
            consent.t("consentRevision", consentRevision);
            consent.u("policyVersion", policyVersion);
            root.r(consent, "historyConsent");
            String json = clientConfig.encode(root);
            RequestType type = RequestType.CONVERSATION_CREATE;
            return new ObjectWrapper(operationId, type, json);
        } else {
            // The null return is reached only if failRequirement returns instead of throwing.
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
    }

    public static final ObjectWrapper buildTurnCreate(String operationId, Revision revision,
                                                      String clientInstanceId, String clientTurnId, long clientSequence,
                                                      String precedingTurnId, String clientMessageId, String text, Instant happenedAt) {
        RequestValidator.checkIdentifier(clientInstanceId);
        RequestValidator.checkIdentifier(clientTurnId);
        RequestValidator.checkIdentifier(clientMessageId);
        // clientSequence uses the same range as revisions: 1 up to 2^53 - 1.
        if (1 <= clientSequence && clientSequence < 0x20000000000000L) {
            // A null precedingTurnId passes; a non-null one must be non-empty and at most 128 by
            // Effects.textLength, so an empty string fails with the identifier message.
            if (precedingTurnId == null || precedingTurnId.length() > 0 && Effects.textLength(precedingTurnId) <= 128) {
                // The text must not match Strings.Q and may be at most 12000 by Effects.textLength.
                // This check comes after the identifier limit, so each failure keeps its own
                // message.
                if (!Strings.Q(text) && Effects.textLength(text) <= 12000) {
                    if (CollectionUtils.F0(EmptyList.INSTANCE).size() == 0) {
                        RequestValidator.checkIdentifier(operationId);
                        JsonRecord root = new JsonRecord();
                        root.u("contractVersion", "2026-10-24.rc2");
                        root.u("operationId", operationId);
                        root.r(ConversationRequests.buildExpectedVersions(revision), "expectedVersions");
                        root.u("clientInstanceId", clientInstanceId);
                        root.u("clientTurnId", clientTurnId);
                        root.t("clientSequence", clientSequence);
                        // A null precedingTurnId becomes JsonNull2.INSTANCE through optionalString
                        // rather than being skipped here.
                        root.r(optionalString(precedingTurnId), "precedingTurnId");
                        JsonRecord userMessage = new JsonRecord();
                        userMessage.u("clientMessageId", clientMessageId);
                        userMessage.u("text", text);
                        // The instant is truncated to milliseconds before Instant.toString, so
                        // 10:15:30.123456Z becomes 10:15:30.123Z, and an instant with no millis
                        // prints as 10:15:30Z with no fraction.
                        userMessage.u("happenedAt", happenedAt.truncatedTo(ChronoUnit.MILLIS).toString());
                        root.r(userMessage, "userMessage");
                        String json = clientConfig.encode(root);
                        RequestType type = RequestType.TURN_CREATE;
                        return new ObjectWrapper(operationId, type, json);
                    } else {
                        Preconditions2.failRequirement("Failed requirement.");
                        return null;
                    }
                } else {
                    Preconditions2.failRequirement("User text outside the contract limit");
                    return null;
                }
            } else {
                Preconditions2.failRequirement("Identifier outside the contract limit");
                return null;
            }
        } else {
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
    }

    public static final ObjectWrapper buildAssistantRevision(String operationId, Revision revision,
                                                             String clientResponseId, SaveResult saveResult, boolean wentToCloud, String model) {
        // All four saveResult fields are read before any check, so a null saveResult fails here
        // with a NullPointerException.
        SyncStatus status = saveResult.status;
        ControlOutcome interruptionReason = saveResult.interruptionReason;
        CheckResult responseSafetyCheck = saveResult.safetyCheck;
        String text = saveResult.text;
        RequestValidator.checkIdentifier(clientResponseId);
        // The fixed provider label passes the same check as the model label and is written as
        // providerLabel below.
        validateLabel("doubao");
        validateLabel(model);
        List emptyList = EmptyList.INSTANCE;
        if (CollectionUtils.F0(emptyList).size() == 0) {
            boolean hasText = text.length() > 0;
            // Assistant text may reach 32000 by Effects.textLength, larger than the 12000 allowed
            // for user text.
            if (Effects.textLength(text) <= 32000) {
                // When wentToCloud is true, only empty text gets past this check.
                if (wentToCloud && hasText) {
                    Preconditions2.failRequirement("A local-only conversation never uploads assistant text");
                    return null;
                }
                // The cases follow SyncStatus declaration order: ordinal 0 needs empty text, no
                // interruption reason and NOT_APPLICABLE; ordinal 1 needs no reason and PASSED;
                // ordinal 2 needs a reason. Reordering the enum constants changes which rule
                // applies.
                switch (status.ordinal()) {
                    case 0:
                        if (hasText || interruptionReason != null || responseSafetyCheck != CheckResult.NOT_APPLICABLE) {
                            Preconditions2.failRequirement("Failed requirement.");
                            return null;
                        }
                        break;
                    case 1:
                        if (interruptionReason != null || responseSafetyCheck != CheckResult.PASSED) {
                            Preconditions2.failRequirement("Failed requirement.");
                            return null;
                        }
                        break;
                    case 2:
                        if (interruptionReason == null) {
                            Preconditions2.failRequirement("Failed requirement.");
                            return null;
                        }
                        break;
                    default:
                        Unreachable.throwNoBranchMatched();
                        return null;
                }
                // After the status rules, text survives only with no reason or with INTERRUPTED;
                // any other reason requires empty text.
                if (interruptionReason != null && interruptionReason != ControlOutcome.INTERRUPTED && hasText) {
                    Preconditions2.failRequirement("Failed requirement.");
                    return null;
                }
                // Any text also requires PASSED, so status ordinal 2 with text still needs a
                // passed check.
                if (hasText && responseSafetyCheck != CheckResult.PASSED) {
                    Preconditions2.failRequirement("Failed requirement.");
                    return null;
                }
                RequestValidator.checkIdentifier(operationId);
                JsonRecord root = new JsonRecord();
                root.u("contractVersion", "2026-10-24.rc2");
                root.u("operationId", operationId);
                root.r(ConversationRequests.buildExpectedVersions(revision), "expectedVersions");
                // expectedRevision, responseSequence and the three null fields are constants,
                // independent of the arguments.
                root.t("expectedRevision", 0L);
                root.u("clientResponseId", clientResponseId);
                root.t("responseSequence", 1L);
                root.r(JsonNull2.INSTANCE, "replacesClientResponseId");
                root.u("status", status.name());
                root.u("text", text);
                // The interruption reason is sent by enum name, or as null when absent.
                root.r(optionalString(interruptionReason != null ? interruptionReason.name() : null), "interruptionReason");
                root.u("providerLabel", "doubao");
                root.u("modelLabel", model);
                root.r(JsonNull2.INSTANCE, "providerResponseId");
                root.r(JsonNull2.INSTANCE, "contextSnapshotId");
                // The supplement refs come from the same emptyList used in the earlier size check.
                root.r(toJsonArray(emptyList), "clientSupplementRefs");
                root.u("clientSafetyCheck", responseSafetyCheck.name());
                String json = clientConfig.encode(root);
                RequestType type = RequestType.ASSISTANT_REVISION;
                return new ObjectWrapper(operationId, type, json);
            } else {
                Preconditions2.failRequirement("Failed requirement.");
                return null;
            }
        } else {
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
    }

    public static final ObjectWrapper buildMemoryAction(String operationId, Revision revision, long expectedMemoryRevision, MemoryAction action) {
        if (1 <= expectedMemoryRevision && expectedMemoryRevision < 0x20000000000000L) {
            RequestValidator.checkIdentifier(operationId);
            JsonRecord root = new JsonRecord();
            root.u("contractVersion", "2026-10-24.rc2");
            root.u("operationId", operationId);
            root.r(ConversationRequests.buildExpectedVersions(revision), "expectedVersions");
            root.t("expectedRevision", expectedMemoryRevision);
            // The action is sent by enum name, so renaming a MemoryAction constant changes the
            // wire value.
            root.u("action", action.name());
            String json = clientConfig.encode(root);
            RequestType type = RequestType.MEMORY_ACTION;
            return new ObjectWrapper(operationId, type, json);
        } else {
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
    }

    /**
     * Shared by all four builders, so the three revision counters are sent with the same keys in
     * each body; a null revision throws NullPointerException.
     */
    public static JsonRecord buildExpectedVersions(Revision revision) {
        JsonRecord object = new JsonRecord();
        object.t("scopeEpoch", revision.scopeEpoch);
        object.t("learningEpoch", revision.learningEpoch);
        object.t("controlRevision", revision.controlRevision);
        return object;
    }

    /**
     * The label must not match Strings.Q and may be at most 128 by Effects.textLength. Otherwise
     * failRequirement is called.
     */
    public static void validateLabel(String label) {
        if (!Strings.Q(label) && Effects.textLength(label) <= 128) {
            return;
        }
        Preconditions2.failRequirement("Label outside the contract limit");
    }

    /**
     * Maps null to JsonNull2.INSTANCE and any other string to a JsonPrimitive.
     */
    public static JsonElement2 optionalString(String value) {
        return value == null ? JsonNull2.INSTANCE : new JsonPrimitive(value);
    }

    /**
     * Elements are added in list order and cast to String, so a non-String element throws
     * ClassCastException.
     */
    public static JsonArrayNode toJsonArray(List values) {
        JsonArrayNode array = new JsonArrayNode();
        for (Object value : values) {
            array.t((String) value);
        }
        return array;
    }

    static {
        PageCacheBuilder builder = new PageCacheBuilder();
        builder.encodeDefaults = true;
        builder.explicitNulls = false;
        clientConfig = builder.build();
    }
}
