/*
 * Strictly validates JSON from a sync service and turns it into records, and also builds the
 * request body that carries an operation id and expected versions. The top-level parsers
 * parseMemory, parseProfile and parseMemoryReference call small read helpers, and each helper
 * accepts exactly one JSON type and range. A missing key, wrong type, out-of-range number,
 * oversized array or malformed timestamp ends in throwFailure, which throws
 * InvalidServerResponseException, so one bad field rejects the whole payload. Beyond the INSTANCE
 * and GSON constants, the class holds no state.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class SyncPayloadParser {
    public static final SyncPayloadParser INSTANCE = new SyncPayloadParser();
    public static final Gson GSON;

    static {
        GsonBuilder builder = new GsonBuilder();
        // The shared Gson writes null members and leaves characters such as < and > unescaped.
        builder.serializeNulls = true;
        builder.escapeHtmlChars = false;
        GSON = builder.create();
    }

    /**
     * Returns the array under key as a list. An absent key, a JSON null or any non-array value
     * fails. An array longer than maxSize also fails, while an empty array is accepted.
     */
    public static List parseList(int maxSize, JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element != null) {
            if (!(element instanceof JsonArray)) {
                element = null;
            }
            if (element != null) {
                JsonArray array = element.getAsJsonArray();
                if (array.elements.size() > maxSize) {
                    throwFailure();
                    // throwFailure never returns normally. This throw only gives the path an
                    // ending statement that the language accepts, and the same pattern follows
                    // every throwFailure call below.
                    throw null;
                }
                return CollectionUtils.toList(array);
            }
        }
        throwFailure();
        throw null;
    }

    // Throws the failure without declaring it.
    public static void throwFailure() {
        // The exception is thrown and caught here only so that it passes through rethrow, which
        // lets it leave a method that declares no exceptions.
        try {
            throw new InvalidServerResponseException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds {operationId, expectedVersions: {scopeEpoch, learningEpoch, controlRevision}}. The id
     * is validated before anything is added, so a non-canonical UUID produces no request object.
     */
    public static JsonObject buildRequest(String operationId, Revision expectedVersions) {
        JsonObject request = new JsonObject();
        validateUuid(operationId);
        request.addString("operationId", operationId);
        JsonObject versions = new JsonObject();
        versions.addNumber("scopeEpoch", expectedVersions.scopeEpoch);
        versions.addNumber("learningEpoch", expectedVersions.learningEpoch);
        versions.addNumber("controlRevision", expectedVersions.controlRevision);
        request.addElement(versions, "expectedVersions");
        return request;
    }

    /**
     * Accepts only a JSON boolean. The string "true", the number 1 and an absent key all fail.
     */
    public static boolean readBoolean(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element != null) {
            if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof Boolean)) {
                element = null;
            }
            if (element != null) {
                return element.getAsBoolean();
            }
        }
        throwFailure();
        throw null;
    }

    /**
     * Parses one memory record, checking its fields in a fixed order, and pairs it with versions
     * supplied by the caller. The first check that fails decides the outcome, and no partial
     * record is returned.
     */
    public static ResolvedRecord parseMemory(JsonObject json, Revision versions) {
        String statement = readString(json, "statement");
        try {
            validateStatement(statement);
        } catch (Exception e) {
            throwFailure();
            throw null;
        }
        String id = readString(json, "id");
        // Revision must be at least 1 here, while most other counters in this class allow 0.
        long revision = readLong(1L, json, "revision");
        MemorySubject[] subjects = MemorySubject.values();
        int subjectCount = subjects.length;
        int subjectIndex = 0;
        MemorySubject subject;
        // Linear search for the enum constant whose name exactly equals the subject string, case
        // included; no match leaves subject null, which fails below. readString runs on every
        // pass, so an absent or non-string subject fails on the first comparison.
        while (true) {
            if (subjectIndex >= subjectCount) {
                subject = null;
                break;
            }
            subject = subjects[subjectIndex];
            if (Objects2.areEqual(subject.name(), readString(json, "subject"))) {
                break;
            }
            subjectIndex++;
        }
        if (subject == null) {
            throwFailure();
            throw null;
        }
        // The topic, state, origin and conflictState lookups use the same exact-name scheme as
        // subject.
        MemoryTopic[] topics = MemoryTopic.values();
        int topicCount = topics.length;
        int topicIndex = 0;
        MemoryTopic topic;
        while (true) {
            if (topicIndex >= topicCount) {
                topic = null;
                break;
            }
            topic = topics[topicIndex];
            if (Objects2.areEqual(topic.name(), readString(json, "topic"))) {
                break;
            }
            topicIndex++;
        }
        if (topic == null) {
            throwFailure();
            throw null;
        }
        MemoryState[] states = MemoryState.values();
        int stateCount = states.length;
        int stateIndex = 0;
        MemoryState state;
        while (true) {
            if (stateIndex >= stateCount) {
                state = null;
                break;
            }
            state = states[stateIndex];
            if (Objects2.areEqual(state.name(), readString(json, "state"))) {
                break;
            }
            stateIndex++;
        }
        if (state == null) {
            throwFailure();
            throw null;
        }
        MemoryOrigin[] origins = MemoryOrigin.values();
        int originCount = origins.length;
        int originIndex = 0;
        MemoryOrigin origin;
        while (true) {
            if (originIndex >= originCount) {
                origin = null;
                break;
            }
            origin = origins[originIndex];
            if (Objects2.areEqual(origin.name(), readString(json, "origin"))) {
                break;
            }
            originIndex++;
        }
        if (origin == null) {
            throwFailure();
            throw null;
        }
        // supportCount must be a non-negative integer below 2^53 for the payload to pass.
        readLong(0L, json, "supportCount");
        ConflictState[] conflictStates = ConflictState.values();
        int conflictCount = conflictStates.length;
        int conflictIndex = 0;
        ConflictState conflictState;
        while (true) {
            if (conflictIndex >= conflictCount) {
                conflictState = null;
                break;
            }
            conflictState = conflictStates[conflictIndex];
            if (Objects2.areEqual(conflictState.name(), readString(json, "conflictState"))) {
                break;
            }
            conflictIndex++;
        }
        if (conflictState == null) {
            throwFailure();
            throw null;
        }
        // When candidateExpiresAt is present and not null, it must be a valid timestamp.
        readOptionalInstant(json, "candidateExpiresAt");
        MemoryRecord record = new MemoryRecord(id, revision, statement, subject, topic, state, origin, conflictState);
        String category = readString(json, "category");
        // category must be one of five fixed names, compared case-sensitively; reviewState below
        // likewise must be one of three.
        if (!ArrayUtils.asList(new String[]{"BODY", "LIFE", "NEED", "HABIT", "COMMUNICATION"}).contains(category)) {
            throwFailure();
            throw null;
        }
        String reviewState = readString(json, "reviewState");
        if (!ArrayUtils.asList(new String[]{"CURRENT", "NEEDS_RECONFIRMATION", "VALIDITY_ENDED"}).contains(reviewState)) {
            throwFailure();
            throw null;
        }
        // At most 100 sources are allowed. Each source must be an object with string kind, id,
        // statement and role, a revision of at least 1, and an observedAt in the strict timestamp
        // format.
        Iterable sourceElements = parseList(100, json, "sources");
        ArrayList sources = new ArrayList<>(IterableUtils.collectionSizeOrDefault(sourceElements));
        for (JsonElement element : (Iterable<JsonElement>) sourceElements) {
            JsonObject source = asObject(element);
            sources.add(new SourceReference(readString(source, "kind"), readString(source, "id"),
                    readLong(1L, source, "revision"), readString(source, "statement"),
                    parseInstant(readString(source, "observedAt")), readString(source, "role")));
        }
        // reviewAt is required. validFrom and validUntil may be absent or null, but must parse
        // when they are given.
        Instant reviewAt = parseInstant(readString(json, "reviewAt"));
        readOptionalInstant(json, "validFrom");
        Instant validUntil = readOptionalInstant(json, "validUntil");
        JsonElement lastReview = json.get("lastReview");
        Instant reviewedAt;
        // An absent lastReview and an explicit JSON null both give a null reviewedAt. Any other
        // value must be an object that carries reviewedAt.
        if (lastReview != null) {
            if (lastReview instanceof JsonNull) {
                lastReview = null;
            }
            if (lastReview != null) {
                reviewedAt = parseInstant(readString(asObject(lastReview), "reviewedAt"));
            } else {
                reviewedAt = null;
            }
        } else {
            reviewedAt = null;
        }
        // profileLink follows the same absent-or-null rule, and when present it must pass the
        // field checks in parseProfileLink.
        JsonElement profileLink = json.get("profileLink");
        if (profileLink != null) {
            if (profileLink instanceof JsonNull) {
                profileLink = null;
            }
            if (profileLink != null) {
                parseProfileLink(asObject(profileLink));
            }
        }
        String semanticType = readString(json, "semanticType");
        return new ResolvedRecord(record, versions, category, reviewAt, reviewState, sources, validUntil, reviewedAt,
                semanticType);
    }

    /**
     * Parses an ISO-8601 instant that must end in Z and have at most microsecond precision. For
     * example, a fraction of .123456 gives 123456000 nanos and passes, while .1234567 gives
     * 123456700, whose remainder of 700 fails.
     */
    public static Instant parseInstant(String value) {
        try {
            Instant instant = Instant.parse(value);
            if (!value.endsWith("Z") || instant.getNano() % 1000 != 0) {
                throwFailure();
                throw null;
            }
            return instant;
        } catch (Exception e) {
            throwFailure();
            throw null;
        }
    }

    /**
     * Reads a non-negative integer and also caps it at Integer.MAX_VALUE. For example, 2147483647
     * passes, and 2147483648 fails instead of wrapping on the cast.
     */
    public static int readInt(JsonObject json, String key) {
        long value = readLong(0L, json, key);
        if (value > 2147483647L) {
            throwFailure();
            throw null;
        }
        return (int) value;
    }

    /**
     * Checks that memoryId, fieldKey and fingerprint are strings and that suppressionActive is a
     * boolean. Any mismatch throws before the ProfileLink is constructed.
     */
    public static ProfileLink parseProfileLink(JsonObject json) {
        Object companion = ProfileLink.Companion;
        readString(json, "memoryId");
        readString(json, "fieldKey");
        readString(json, "fingerprint");
        readBoolean(json, "suppressionActive");
        return new ProfileLink(26);
    }

    public static String readOptionalString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        // Only a present, non-null member is read, and then it must be a JSON string; a number in
        // that place still fails.
        if (element != null && (element instanceof JsonNull ? null : element) != null) {
            return readString(json, key);
        }
        return null;
    }

    /**
     * Returns an integral JSON number in [min, 2^53), the range in which doubles represent every
     * integer exactly. longValueExact rejects any nonzero fraction, so 1.0 gives 1 but 1.5 fails.
     * For example, with min 1, the value 0 fails, 9007199254740991 passes and 9007199254740992
     * fails.
     */
    public static long readLong(long min, JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element != null) {
            if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof Number)) {
                element = null;
            }
            if (element != null) {
                long value;
                try {
                    value = element.getAsBigDecimal().longValueExact();
                } catch (Exception e) {
                    throwFailure();
                    throw null;
                }
                // Values must stay below 2^53.
                if (min > value || value >= 9007199254740992L) {
                    throwFailure();
                    throw null;
                }
                return value;
            }
        }
        throwFailure();
        throw null;
    }

    /**
     * Returns the element as an object. Null, JSON null, primitives and arrays all fail.
     */
    public static JsonObject asObject(JsonElement element) {
        if (element != null) {
            if (!(element instanceof JsonObject)) {
                element = null;
            }
            if (element != null) {
                return element.getAsJsonObject();
            }
        }
        throwFailure();
        throw null;
    }

    /**
     * An absent key or JSON null gives null. Any other value must be a string that passes the
     * strict format of parseInstant.
     */
    public static Instant readOptionalInstant(JsonObject json, String key) {
        String value = readOptionalString(json, key);
        if (value != null) {
            return parseInstant(value);
        }
        return null;
    }

    /**
     * Parses a profile snapshot. The schema tag must match exactly. The versions object is read
     * first because the profile's scopeEpoch is later checked against it. Items and definitions
     * are limited to 30 entries each.
     */
    public static ProfileSnapshot parseProfile(JsonObject json) {
        if (!readString(json, "schemaVersion").equals("m04-v1")) {
            throwFailure();
            throw null;
        }
        Revision versions = resolveVersions(asObject(json.get("versions")));
        JsonObject profile = asObject(json.get("profile"));
        Iterable itemElements = parseList(30, profile, "items");
        int itemCount = IterableUtils.collectionSizeOrDefault(itemElements);
        ArrayList items = new ArrayList<>(itemCount);
        for (JsonElement element : (Iterable<JsonElement>) itemElements) {
            JsonObject item = asObject(element);
            String key = readString(item, "key");
            String status = readString(item, "status");
            ArrayList values = readStringList(30, item, "values");
            // An item's revision must be a non-negative integer below 2^53 for the item to be
            // accepted.
            readLong(0L, item, "revision");
            String source = readString(item, "source");
            Instant confirmedAt = readOptionalInstant(item, "confirmedAt");
            readOptionalString(item, "semanticType");
            String unit = readOptionalString(item, "unit");
            items.add(new ProfileItem(key, status, values, source, confirmedAt, unit));
        }
        Iterable definitionElements = parseList(30, profile, "definitions");
        int definitionCount = IterableUtils.collectionSizeOrDefault(definitionElements);
        ArrayList definitions = new ArrayList<>(definitionCount);
        for (JsonElement element : (Iterable<JsonElement>) definitionElements) {
            JsonObject definition = asObject(element);
            String key = readString(definition, "key");
            String category = readString(definition, "category");
            String label = readString(definition, "label");
            String type = readString(definition, "type");
            // options may hold up to 100 strings, while an item's values are limited to 30.
            ArrayList options = readStringList(100, definition, "options");
            boolean allowNone = readBoolean(definition, "allowNone");
            boolean allowNotApplicable = readBoolean(definition, "allowNotApplicable");
            String unit = readOptionalString(definition, "unit");
            definitions.add(new FieldDefinition(key, category, label, type, options, allowNone, allowNotApplicable, unit));
        }
        JsonObject completenessJson = asObject(profile.get("completeness"));
        int completed = readInt(completenessJson, "completed");
        int total = readInt(completenessJson, "total");
        int percent = readInt(completenessJson, "percent");
        Completeness completeness = new Completeness(completed, total, percent);
        // The bounds are total in 1..100, completed in 0..total and percent in 0..100. For
        // example, completed 5 with total 4 fails, and so does total 0.
        if (1 > total || total >= 101 || completed < 0 || completed > total || percent < 0 || percent >= 101) {
            throwFailure();
            throw null;
        }
        // The profile's own scopeEpoch must equal the one in versions, so a profile from another
        // scope epoch is rejected before any later field is read.
        if (readLong(0L, profile, "scopeEpoch") != versions.scopeEpoch) {
            throwFailure();
            throw null;
        }
        long revision = readLong(0L, profile, "revision");
        long scopeEpoch = readLong(0L, profile, "scopeEpoch");
        int baseVersion = readInt(profile, "baseVersion");
        boolean storageAllowed = readBoolean(profile, "storageAllowed");
        ArrayList sceneMissing = readStringList(100, profile, "sceneMissing");
        // stoppedProfileKeys and links are read from the top-level object, not from profile.
        Set stoppedKeys = CollectionUtils.toSet(readStringList(100, json, "stoppedProfileKeys"));
        Iterable linkElements = parseList(100, json, "links");
        int linkCount = IterableUtils.collectionSizeOrDefault(linkElements);
        ArrayList links = new ArrayList<>(linkCount);
        for (JsonElement element : (Iterable<JsonElement>) linkElements) {
            links.add(parseProfileLink(asObject(element)));
        }
        return new ProfileSnapshot(versions, revision, scopeEpoch, baseVersion, storageAllowed, items, definitions,
                completeness, sceneMissing, stoppedKeys, links);
    }

    /**
     * revision must be at least 1, and versions must be an object holding the three counters.
     */
    public static MemoryReference parseMemoryReference(JsonObject json) {
        String memoryId = readString(json, "memoryId");
        readLong(1L, json, "revision");
        Revision versions = resolveVersions(asObject(json.get("versions")));
        return new MemoryReference(memoryId, versions);
    }

    /**
     * Accepts only a JSON string primitive, so 5 fails where "5" passes.
     */
    public static String readString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element != null) {
            if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof String)) {
                element = null;
            }
            if (element != null) {
                String value = element.getAsString();
                if (value != null) {
                    return value;
                }
            }
        }
        throwFailure();
        throw null;
    }

    /**
     * Every element must be a JSON string. A number, a null or a nested value anywhere in the
     * array fails the whole list.
     */
    public static ArrayList readStringList(int maxSize, JsonObject json, String key) {
        Iterable elements = parseList(maxSize, json, key);
        ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(elements));
        for (JsonElement element : (Iterable<JsonElement>) elements) {
            if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof String)) {
                throwFailure();
                throw null;
            }
            list.add(element.getAsString());
        }
        return list;
    }

    // Rejects blank text, more than 4000 code points, control characters and unpaired surrogates.
    public static void validateStatement(String statement) {
        // codePointCount counts a surrogate pair as one, so 4000 characters outside the Basic
        // Multilingual Plane, which take 8000 chars, still pass.
        if (!StringUtils.isBlank(statement) && statement.codePointCount(0, statement.length()) <= 4000) {
            int index = 0;
            // Walks the string in UTF-16 units. A high surrogate followed by a low one advances by
            // two. A high surrogate at the end or before any other unit fails, and so does a lone
            // low surrogate.
            while (index < statement.length()) {
                int next = index + 1;
                char ch = statement.charAt(index);
                if (!Character.isISOControl(ch)) {
                    if (Character.isHighSurrogate(ch)) {
                        boolean paired;
                        if (next < statement.length()) {
                            index += 2;
                            paired = Character.isLowSurrogate(statement.charAt(next));
                        } else {
                            index = next;
                            paired = false;
                        }
                        if (paired) {
                            continue;
                        }
                        Checks.failArgument("Failed requirement.");
                        return;
                    }
                    if (!Character.isLowSurrogate(ch)) {
                        index = next;
                        continue;
                    }
                    Checks.failArgument("Failed requirement.");
                    return;
                }
                Checks.failArgument("Failed requirement.");
                break;
            }
            return;
        }
        Checks.failArgument("Failed requirement.");
    }

    public static Instant readInstant(JsonObject json, String key) {
        return parseInstant(readString(json, key));
    }

    // Accepts only a UUID written in its canonical lowercase form.
    public static void validateUuid(String value) {
        Object result;
        try {
            // UUID.fromString also accepts shortened groups, so comparing the input with its
            // toString output is what enforces the full 8-4-4-4-12 form.
            String canonical = UUID.fromString(value).toString();
            // The input is compared as given, so uppercase hex digits do not pass.
            result = Objects2.areEqual(canonical, value);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        Boolean fallback = Boolean.FALSE;
        // A parse failure is stored as a FailureResult and treated as false, so malformed text and
        // a non-canonical UUID reach the same failArgument call.
        if ((Boolean) (result instanceof FailureResult ? fallback : result)) {
            return;
        }
        Checks.failArgument("Failed requirement.");
    }

    /**
     * Each of the three counters must be a non-negative integer below 2^53, and they are read in
     * this order.
     */
    public static Revision resolveVersions(JsonObject json) {
        return new Revision(readLong(0L, json, "scopeEpoch"), readLong(0L, json, "learningEpoch"),
                readLong(0L, json, "controlRevision"));
    }

    /**
     * Because of erasure, the cast to T is not checked, so the original throwable is thrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
