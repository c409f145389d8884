/*
 * Static helpers for grouping inputs into runs, adding a modifier on a condition, strictly parsing
 * a JSON progress record and reducing a JSON context to listed fields. groupRuns turns a list of
 * EpochInput values into runs. withOptionalModifier appends an IndicationModifier only when asked.
 * parseRecord checks every field of a record against the caller's registration and epoch and
 * returns null on any failure. filterContext builds a new object holding only listed string fields
 * and listed sub-fields of six arrays.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class RecordUtils3 {

    // Collapses consecutive equal inputs into runs of (start, length, input, state).
    public static ArrayList groupRuns(ArrayList input) {
        // Lists longer than 2400 are rejected through Preconditions2.fail, with null returned if
        // that call comes back.
        if (input.size() > 2400) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        ArrayList result = new ArrayList();
        int end;
        // Each pass starts where the previous run ended, so every element falls in exactly one
        // run; an empty list gives an empty result.
        for (int start = 0; start < input.size(); start = end) {
            EpochInput value = (EpochInput) input.get(start);
            // Extends the run while the next element equals the run's first. Equality covers the
            // whole EpochInput even though only input and state are kept. Example: [a, a, b] gives
            // (0, 2, a) and (2, 1, b).
            for (end = start + 1; end < input.size() && Objects2.nullSafeEquals(input.get(end), value); end++) {
            }
            result.add(new EpochInputRun(start, end - start, value.input, value.state));
        }
        return result;
    }

    public static final Modifier withOptionalModifier
            (Modifier modifier, SharedEventFlow indication, boolean condition) {
        // When condition is false, EmptyModifier is appended instead of an IndicationModifier.
        Modifier modifier2 = modifier.then(condition ? new IndicationModifier(indication) : EmptyModifier.INSTANCE);
        return modifier2;
    }

    public static ProgressState parseRecord(JsonObject record, String registrationId, long scopeEpoch, String expectedRecordId) {
        try {
            // A record holding either a payload key or a sourceRevision key is refused whatever
            // their values.
            if (record.members.containsKey("payload") || record.members.containsKey("sourceRevision")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The record id is normalized before it is compared with expectedRecordId, and a null
            // expectedRecordId skips that comparison.
            String recordId = RecordIds.normalize(ArraysUtil3.requireString(record, "recordId"));
            if (expectedRecordId != null && !recordId.equals(expectedRecordId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The normalized registrationId must equal the caller's, and scopeEpoch must match
            // exactly; the returned ProgressState stores the caller's registrationId.
            if (!RecordIds.normalize(ArraysUtil3.requireString(record, "registrationId")).equals(registrationId)
                    || ArraysUtil3.requireLong(record, "scopeEpoch") != scopeEpoch) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            TaskState state = TaskState.valueOf(ArraysUtil3.requireString(record, "state"));
            // Only ACTIVE and STOPPED pass; any other state makes parsing fail.
            if (!ArrayUtils.setOf(new TaskState[]{TaskState.ACTIVE, TaskState.STOPPED}).contains(state)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JsonArray actionArray = ArraysUtil3.requireArray(record, "actions");
            ArrayList actionElements = actionArray.elements;
            if (actionElements.size() != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList actions = new ArrayList(CollectionUtils.collectionSizeOrDefault(actionArray));
            for (Object item : actionElements) {
                JsonObject action = ((JsonElement2) item).asObject();
                boolean allowed = ArraysUtil3.requireBoolean(action, "allowed");
                // The reason key must be present before its value is read with optString, which
                // may yield null.
                if (!action.members.containsKey("reason")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String reason = ArraysUtil3.optString(action, "reason");
                // An allowed action carries no reason; a denied one must be revoked at the source.
                if (allowed ? reason != null : !Objects2.nullSafeEquals(reason, "SOURCE_REVOKED")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                actions.add(new ActionPermission(ActionType.valueOf(ArraysUtil3.requireString(action, "action")), allowed));
            }
            ArrayList actionTypes = new ArrayList(CollectionUtils.collectionSizeOrDefault(actions));
            for (Object permission : actions) {
                actionTypes.add(((ActionPermission) permission).action);
            }
            // Action order does not matter, but the set of their types must equal the set of all
            // ActionType entries, so a missing type fails here.
            if (!IterableUtils.toSet(actionTypes).equals(IterableUtils.toSet(ActionType.ENTRIES))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // receivedAt and updatedAt go through Instant.parse, so text that is not an ISO-8601
            // instant throws and ends in the catch below.
            return new ProgressState(recordId, registrationId,
                    RecordKind.valueOf(ArraysUtil3.requireString(record, "recordKind")), scopeEpoch,
                    ArraysUtil3.requireLong(record, "controlRevision"), state,
                    Instant.parse(ArraysUtil3.requireString(record, "receivedAt")),
                    Instant.parse(ArraysUtil3.requireString(record, "updatedAt")), actions);
        } catch (RuntimeException e) {
            // Every RuntimeException from the checks or the parsing above is reported to
            // Diagnostics and turned into a null result, so callers must handle null.
            Diagnostics.onParseFailure();
            return null;
        }
    }

    public static JsonObject filterContext(JsonPayload context) {
        JsonObject filtered = new JsonObject();

        // Each of the three string fields is copied only when getStringValue returns non-null;
        // otherwise the key is left out of the result.
        String contextMode = FrozenRawOps.getStringValue(context, "contextMode");
        if (contextMode != null) {
            filtered.putString("contextMode", contextMode);
        }

        String knowledgeStatus = FrozenRawOps.getStringValue(context, "knowledgeStatus");
        if (knowledgeStatus != null) {
            filtered.putString("knowledgeStatus", knowledgeStatus);
        }

        String knowledgeSummary = FrozenRawOps.getStringValue(context, "knowledgeSummary");
        if (knowledgeSummary != null) {
            filtered.putString("knowledgeSummary", knowledgeSummary);
        }

        // Each pair names an array key and the only fields kept from each object in that array.
        Pair2[] persistentFieldPairs = new Pair2[]{
            new Pair2("evidence", ArrayUtils.setOf(new String[]{"evidenceRef", "kind", "statement", "observedAt", "receivedAt", "effectiveTo", "sourceMethod", "quality", "limitations", "origin", "questionCode", "question", "semanticType", "confirmation", "confirmedAt"})),
            new Pair2("metrics", ArrayUtils.setOf(new String[]{"metricRef", "metricCode", "value", "unit", "windowStart", "windowEnd", "zoneId", "validDays", "expectedDays", "missingDays", "sourceMethod", "calculationVersion", "evidenceRefs"})),
            new Pair2("previousObservations", ArrayUtils.setOf(new String[]{"previousRef", "observedAt", "bodyPart", "featureCode", "region", "laterality", "description", "featurePolicyVersion", "limitations", "mediaAvailable"})),
            new Pair2("coverage", ArrayUtils.setOf(new String[]{"scope", "status"})),
            new Pair2("omittedReasons", ArrayUtils.setOf(new String[]{"scope", "reason"})),
            new Pair2("knowledgeReferences", ArrayUtils.setOf(new String[]{"knowledgeRef", "toolResultRef", "title", "url", "retrievedAt"}))
        };

        for (Map.Entry entry : (Set<Map.Entry>) MapLookup.toMap(persistentFieldPairs).entrySet()) {
            String arrayKey = (String) entry.getKey();
            Set object = (Set) entry.getValue();
            JsonArray filteredArray = new JsonArray();
            // A missing key or a non-array value leaves filteredArray empty, and it is still
            // written below, so the result always has all six array keys.
            JsonElement2 sourceArray = context.get(arrayKey);
            if (sourceArray != null) {
                JsonElement2 jsonArray = sourceArray instanceof JsonArray ? sourceArray : null;
                if (jsonArray != null) {
                    for (Object item : jsonArray.asArray().elements) {
                        JsonElement2 element = (JsonElement2) item;
                        // Elements that are not objects are dropped, while an object with none of
                        // the listed fields still adds an empty object.
                        if (element instanceof JsonObject) {
                            JsonObject filteredObject = new JsonObject();
                            for (String persistentFieldName : (Set<String>) object) {
                                JsonElement2 fieldValue = element.asObject().get(persistentFieldName);
                                if (fieldValue != null) {
                                    if (fieldValue instanceof JsonPrimitive || fieldValue instanceof JsonNull2) {
                                        filteredObject.put(fieldValue.deepCopy(), persistentFieldName);
                                    } else if (fieldValue instanceof JsonArray) {
                                        JsonArray arrayValue = fieldValue.asArray();
                                        boolean allPrimitive = true;
                                        if (!((Object) arrayValue instanceof Collection)
                                                || !((Collection) (Object) arrayValue).isEmpty()) {
                                            for (Object arrayItem : arrayValue.elements) {
                                                if (!(arrayItem instanceof JsonPrimitive)) {
                                                    allPrimitive = false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (allPrimitive) {
                                            filteredObject.put(fieldValue.deepCopy(), persistentFieldName);
                                        }
                                    }
                                }
                            }
                            filteredArray.add(filteredObject);
                        }
                    }
                }
            }
            filtered.put(filteredArray, arrayKey);
        }

        return filtered;
    }
}
