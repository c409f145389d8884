/*
 * Static helpers that read and validate JSON payloads into typed request and record objects.
 * Low-level readers enforce presence, JSON type and size limits. The parse methods combine them
 * with SleepParser, Checks and codec helpers and then apply cross-field rules. Failures go through
 * Preconditions2: throwIllegalState for a missing string or boolean, throwIllegalArgument for most
 * other violations. parseLearningSnapshot and parseEvidenceStatement pass runtime failures to
 * ThrowHelpers.reportParseFailure, and parseOverviewRequest turns any failure into a null result.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RecordRequestParser {
   /**
    * Shared instance; every method is static, so it holds no state.
    */
   public static final RecordRequestParser INSTANCE = new RecordRequestParser();

   /**
    * A missing key fails through throwIllegalState. A present non-boolean value, such as the
    * string "true" or the number 1, fails through throwIllegalArgument.
    */
   public static boolean readBoolean(JsonObject json, String key) {
      JsonElement2 element = json.get(key);
      if (element != null) {
         if (element instanceof JsonPrimitive && element.getAsPrimitive().value instanceof Boolean) {
            return element.getAsBoolean();
         }

         Preconditions2.throwIllegalArgument("Failed requirement.");
         return false;
      } else {
         Preconditions2.throwIllegalState("Missing boolean");
         return false;
      }
   }

   public static OverviewSnapshot parseRecentOverview(JsonPayload json) {
      // Purpose and trust are checked first, so a wrong purpose rejects the payload before any id
      // or revision is read. The nested original object is decoded last by
      // RecordCodec.parseMetricPayload.
      requireRecentOverviewPurpose(json);
      String recordId = Checks.checkId(readString(json, "recordId"));
      SleepParser.requirePositiveLong(json, "recordRevision");
      long sourceRevision = SleepParser.requirePositiveLong(json, "sourceRevision");
      String registrationId = Checks.checkId(readString(json, "registrationId"));
      long scopeEpoch = SleepParser.requirePositiveLong(json, "scopeEpoch");
      String evidenceId = Checks.checkId(readString(json, "evidenceId"));
      long authorizationRevision = SleepParser.requirePositiveLong(json, "authorizationRevision");
      String purpose = readString(json, "purpose");
      String trust = readString(json, "trust");
      FlowFailure original = RecordCodec.parseMetricPayload(requireObject(json, "original"));
      return new OverviewSnapshot(recordId, sourceRevision, registrationId, scopeEpoch, evidenceId, authorizationRevision, purpose, trust, original);
   }

   public static void requireRecentOverviewPurpose(JsonPayload json) {
      // Both literals must match exactly. A missing purpose or trust key fails inside readString
      // with its missing-string error instead.
      if (readString(json, "purpose").equals("OWNER_RECENT_OVERVIEW_V1") && readString(json, "trust").equals("CLIENT_REPORTED")) {
         return;
      }

      Preconditions2.throwIllegalArgument("Failed requirement.");
   }

   public static PortraitFocus parseDayCoverage(JsonObject json) {
      readString(json, "metric");
      readString(json, "measurementMode");
      // records must fit in an int, since Math.toIntExact throws ArithmeticException otherwise,
      // and must be 0 or more. metric and measurementMode above only need to be present as
      // strings.
      if (Math.toIntExact(SleepParser.readLong(json, "records")) >= 0) {
         ArrayList recordedDays = readDateList(json, "recordedDays");
         ArrayList missingDays = readDateList(json, "missingDays");
         PortraitFocus focus = new PortraitFocus();
         // a day may not be both recorded and missing
         if (CollectionUtils.intersect(recordedDays, (Iterable)CollectionUtils.toSet(missingDays)).isEmpty()) {
            return focus;
         }

         Preconditions2.throwIllegalArgument("Failed requirement.");
         return null;
      }

      Preconditions2.throwIllegalArgument("Failed requirement.");
      return null;
   }

   public static ArrayList readDateList(JsonPayload json, String key) {
      // readStringList already rejects a missing array, non-string elements and more than 1000
      // entries. Each string is then parsed by LocalDate.parse in ISO yyyy-MM-dd form, which
      // throws DateTimeParseException on malformed text.
      ArrayList values = readStringList(json, key);
      ArrayList dates = new ArrayList<>(CollectionsKt.sizeHint(values));
      int size = values.size();
      int index = 0;

      while(index < size) {
         Object value = values.get(index);
         index++;
         dates.add(LocalDate.parse((CharSequence)value));
      }

      // dates must be distinct and at most one month of them
      if (TextUtils3.countDistinct(dates) == dates.size() && dates.size() <= 31) {
         return dates;
      }

      Preconditions2.throwIllegalArgument("Failed requirement.");
      return null;
   }

   public static BigDecimal readOptionalNumber(JsonObject json, String key) {
      // Absent keys and JSON null both yield null. Any other value must be a JSON number primitive
      // and is returned as a BigDecimal, so a quoted number such as "70" is rejected.
      if (json.get(key) != null) {
         JsonElement2 element = json.get(key);
         if (!(element instanceof JsonNull2)) {
            JsonElement2 current = json.get(key);
            if (current instanceof JsonPrimitive && json.get(key).getAsPrimitive().value instanceof Number) {
               return json.get(key).getAsBigDecimal();
            }

            Preconditions2.throwIllegalArgument("Failed requirement.");
         }
      }

      return null;
   }

   public static OverviewRequest parseLearningSnapshot(JsonObject json) {
      try {
         JsonObject content = requireObject(json, "content");
         // The nested content object must declare schemaVersion exactly 1. Ids, revisions, epochs
         // and timestamps come from the outer object, while metric, statement and
         // measurementContext come from content.
         if (Math.toIntExact(SleepParser.readLong(content, "schemaVersion")) != 1) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         String recordId = Checks.checkId(readString(json, "recordId"));
         long revision = SleepParser.requirePositiveLong(json, "revision");
         long scopeEpoch = SleepParser.requirePositiveLong(json, "scopeEpoch");
         long learningEpoch = SleepParser.requirePositiveLong(json, "learningEpoch");
         String topic = readString(json, "topic");
         String subject = readString(json, "subject");
         String source = readString(json, "source");
         String state = readString(json, "state");
         boolean allowPersonalization = readBoolean(json, "allowPersonalization");
         // Instant.parse expects ISO-8601 instants and throws DateTimeParseException otherwise;
         // that failure is caught below like any other.
         Instant observedAt = Instant.parse(readString(json, "observedAt"));
         Instant receivedAt = Instant.parse(readString(json, "receivedAt"));
         String effectiveToText = SleepParser.readOptionalString(json, "effectiveTo");
         Instant effectiveTo = effectiveToText != null ? Instant.parse(effectiveToText) : null;
         SleepParser.readOptionalString(json, "previousId");
         SleepParser.readOptionalString(json, "relation");
         String metric = readString(content, "metric");
         readOptionalNumber(content, "value");
         SleepParser.readOptionalString(content, "unit");
         String statement = readString(content, "statement");
         String measurementContext = readString(content, "measurementContext");
         String observedTo = SleepParser.readOptionalString(content, "observedTo");
         // When present, observedTo must still parse as an Instant, so a malformed value fails the
         // whole snapshot.
         if (observedTo != null) {
            Instant.parse(observedTo);
         }

         SleepParser.readOptionalString(content, "locationCode");
         return new OverviewRequest(recordId, revision, scopeEpoch, learningEpoch, topic, subject, source, state, allowPersonalization, observedAt, receivedAt, effectiveTo, metric, statement, measurementContext);
      } catch (RuntimeException e) {
         ThrowHelpers.reportParseFailure();
         return null;
      }
   }

   public static PortraitFocus parseConsentGate(JsonObject json) {
      JsonObject capability = requireObject(json, "capability");
      JsonObject consent = requireObject(json, "consent");
      JsonObject focus = optionalObject(json, "focus");
      // allowed needs both capability flags true and both state strings equal to ALLOWED, and the
      // && chain stops at the first false term.
      boolean allowed = readBoolean(capability, "featureEnabled") && readBoolean(capability, "storageAllowed") && readString(capability, "purposeState").equals("ALLOWED") && readString(consent, "state").equals("ALLOWED");
      // a focus may only be present when everything is allowed
      if (focus != null && !allowed) {
         Preconditions2.throwIllegalArgument("Failed requirement.");
         return null;
      }

      // The chain above can stop early, so these reads still make every capability and consent
      // field present and well typed when an earlier flag is false. A consent revision of 0 is
      // accepted.
      readBoolean(capability, "featureEnabled");
      readBoolean(capability, "storageAllowed");
      readString(capability, "purposeState");
      readString(consent, "state");
      readNonNegativeLong(consent, "revision");
      // Focus fields are checked only when a focus object was supplied: kind is required,
      // presetCode and displayName are optional, and revision must not be negative.
      if (focus != null) {
         readString(focus, "kind");
      }

      if (focus != null) {
         SleepParser.readOptionalString(focus, "presetCode");
      }

      if (focus != null) {
         SleepParser.readOptionalString(focus, "displayName");
      }

      if (focus != null) {
         readNonNegativeLong(focus, "revision");
      }

      return new PortraitFocus();
   }

   public static JsonObject toRequestMap(DeviceInfo5 request) {
      // Uses the same six keys that parseOperationRequest reads back.
      return SleepParser.jsonObjectOf(new Pair2[]{new Pair2("operationId", request.operationId), new Pair2("expectedScopeEpoch", request.expectedScopeEpoch), new Pair2("expectedControlRevision", request.expectedControlRevision), new Pair2("recordId", request.recordId), new Pair2("expectedRecordRevision", request.expectedRecordRevision), new Pair2("overviewConfirmed", request.overviewConfirmed)});
   }

   public static DeviceInfo5 parseOperationRequest(JsonObject json) {
      String operationId = Checks.checkId(readString(json, "operationId"));
      long expectedScopeEpoch = SleepParser.requirePositiveLong(json, "expectedScopeEpoch");
      // expectedControlRevision may be 0, while the scope epoch and the record revision go through
      // requirePositiveLong.
      long expectedControlRevision = readNonNegativeLong(json, "expectedControlRevision");
      String recordId = Checks.checkId(readString(json, "recordId"));
      long expectedRecordRevision = SleepParser.requirePositiveLong(json, "expectedRecordRevision");
      boolean overviewConfirmed = readBoolean(json, "overviewConfirmed");
      // The constructor takes the three longs first, then operationId, recordId and the
      // confirmation flag.
      return new DeviceInfo5(expectedScopeEpoch, expectedControlRevision, expectedRecordRevision, operationId, recordId, overviewConfirmed);
   }

   public static ModuleRequest parseArchiveView(JsonObject json) {
      JsonObject source = requireObject(json, "source");
      String kind = readString(source, "kind");
      String sourceId = Checks.checkId(readString(source, "id"));
      long revision = SleepParser.requirePositiveLong(source, "revision");
      ModuleSpec spec = new ModuleSpec(revision, kind, sourceId);
      JsonObject record = requireObject(json, "record");
      // Three links must hold before the record is read further: the exact usePurpose literal, a
      // source of kind ENTRY, and a source id equal to the record's recordId after both pass
      // checkId.
      if (readString(json, "usePurpose").equals("OWNER_ARCHIVE_VIEW_ONLY") && kind.equals("ENTRY") && sourceId.equals(Checks.checkId(readString(record, "recordId")))) {
         String contentJson = readString(record, "contentJson");
         // contentJson is limited to 1048576 characters, and that check runs before parsing, so an
         // oversized string is never parsed. The text must then decode to a JSON object, so an
         // array or scalar body fails.
         if (contentJson.length() <= 1048576) {
            if (JsonUtils2.parseJsonString(contentJson) instanceof JsonObject) {
               String usePurpose = readString(json, "usePurpose");
               String id = readString(record, "id");
               String recordId = Checks.checkId(readString(record, "recordId"));
               String recordKind = readString(record, "kind");
               String recordSource = readString(record, "source");
               SleepParser.readOptionalString(record, "sourceRecordId");
               Instant observedAt = Instant.parse(readString(record, "observedAt"));
               Instant receivedAt = Instant.parse(readString(record, "receivedAt"));
               // The archived record stores contentJson as the received text, not the parsed tree.
               ArchiveRecord archived = new ArchiveRecord(id, recordId, recordKind, recordSource, observedAt, receivedAt, contentJson);
               return new ModuleRequest(spec, usePurpose, archived);
            }

            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
         }

         Preconditions2.throwIllegalArgument("Failed requirement.");
         return null;
      }

      Preconditions2.throwIllegalArgument("Failed requirement.");
      return null;
   }

   public static LegacyOverview parseMeasurement(JsonPayload json) {
      // Same purpose, trust, id and revision checks as parseRecentOverview, followed by flat
      // measurement fields instead of a nested original.
      requireRecentOverviewPurpose(json);
      String recordId = Checks.checkId(readString(json, "recordId"));
      SleepParser.requirePositiveLong(json, "recordRevision");
      long sourceRevision = SleepParser.requirePositiveLong(json, "sourceRevision");
      String registrationId = Checks.checkId(readString(json, "registrationId"));
      long scopeEpoch = SleepParser.requirePositiveLong(json, "scopeEpoch");
      String evidenceId = Checks.checkId(readString(json, "evidenceId"));
      long authorizationRevision = SleepParser.requirePositiveLong(json, "authorizationRevision");
      String metric = readString(json, "metric");
      String purpose = readString(json, "purpose");
      String unit = readString(json, "unit");
      String trust = readString(json, "trust");
      String quality = readString(json, "quality");
      String timeBasis = readString(json, "timeBasis");
      Instant startAt = Instant.parse(readString(json, "startAt"));
      Instant endAt = Instant.parse(readString(json, "endAt"));
      String originalZoneId = SleepParser.readOptionalString(json, "originalZoneId");
      Integer bpm = SleepParser.readOptionalInt(json, "bpm");
      Integer sleepSeconds = SleepParser.readOptionalInt(json, "sleepSeconds");
      String producerVersion = readString(json, "producerVersion");
      String adapterVersion = readString(json, "adapterVersion");
      String protocol = readString(json, "protocol");
      String measurementMethod = readString(json, "measurementMethod");
      SleepParser.readOptionalString(json, "originalModelVersion");
      SleepParser.readOptionalString(json, "originalResultVersion");
      // The overview is built before the cross-field checks below and is returned only once all of
      // them pass.
      LegacyOverview overview = new LegacyOverview(recordId, sourceRevision, registrationId, scopeEpoch, evidenceId, authorizationRevision, metric, purpose, unit, trust, quality, timeBasis, startAt, endAt, originalZoneId, bpm, sleepSeconds, producerVersion, adapterVersion, protocol, measurementMethod);
      // startAt may equal endAt, which gives an empty interval, but may not come after it.
      if (startAt.compareTo(endAt) <= 0) {
         // A present originalZoneId must be in ZoneId.getAvailableZoneIds, which holds region ids
         // only, so a plain offset such as +01:00 fails. An absent zone skips the check.
         if (originalZoneId != null && !ZoneId.getAvailableZoneIds().contains(originalZoneId)) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
         }

         // HEART_RATE requires unit bpm, a bpm above 0 and no sleepSeconds. For example, bpm 0
         // fails, and so does sleepSeconds 0 alongside bpm 60.
         if (metric.equals("HEART_RATE")) {
            if (!unit.equals("bpm") || bpm == null || bpm.intValue() <= 0 || sleepSeconds != null) {
               Preconditions2.throwIllegalArgument("Failed requirement.");
               return null;
            }
         } else {
            // Any metric other than these two fails through throwIllegalState rather than
            // throwIllegalArgument.
            if (!metric.equals("SLEEP")) {
               Preconditions2.throwIllegalState("Unknown legacy metric");
               return null;
            }

            // SLEEP requires unit s and no bpm. sleepSeconds may be absent or 0 or more, because
            // && binds tighter than ||.
            if (!unit.equals("s") || bpm != null || sleepSeconds != null && sleepSeconds.intValue() < 0) {
               Preconditions2.throwIllegalArgument("Failed requirement.");
               return null;
            }
         }

         return overview;
      }

      Preconditions2.throwIllegalArgument("Failed requirement.");
      return null;
   }

   public static StatementRecord parseEvidenceStatement(JsonObject json) {
      try {
         // Same reporting pattern as parseLearningSnapshot: any RuntimeException goes to
         // reportParseFailure.
         String id = Checks.checkId(readString(json, "id"));
         String evidenceId = Checks.checkId(readString(json, "evidenceId"));
         SleepParser.requirePositiveLong(json, "evidenceRevision");
         long revision = SleepParser.requirePositiveLong(json, "revision");
         String state = readString(json, "state");
         String statementKind = readString(json, "statementKind");
         Instant firstProposedAt = Instant.parse(readString(json, "firstProposedAt"));
         String expiresAt = SleepParser.readOptionalString(json, "expiresAt");
         // A present expiresAt must parse as an Instant even though the statement record is built
         // without it.
         if (expiresAt != null) {
            Instant.parse(expiresAt);
         }

         String statement = SleepParser.readOptionalString(json, "statement");
         boolean usable = readBoolean(json, "usable");
         return new StatementRecord(id, evidenceId, revision, state, statementKind, firstProposedAt, statement, usable);
      } catch (RuntimeException e) {
         ThrowHelpers.reportParseFailure();
         return null;
      }
   }

   public static OverviewV2 parseReportedRecord(JsonPayload json) {
      requireRecentOverviewPurpose(json);
      String recordId = Checks.checkId(readString(json, "recordId"));
      SleepParser.requirePositiveLong(json, "recordRevision");
      long sourceRevision = SleepParser.requirePositiveLong(json, "sourceRevision");
      String registrationId = Checks.checkId(readString(json, "registrationId"));
      long scopeEpoch = SleepParser.requirePositiveLong(json, "scopeEpoch");
      String evidenceId = Checks.checkId(readString(json, "evidenceId"));
      long authorizationRevision = SleepParser.requirePositiveLong(json, "authorizationRevision");
      String purpose = readString(json, "purpose");
      String trust = readString(json, "trust");
      WatchHealthCodec codec = WatchHealthCodec.instance;
      // The nested original report is decoded by WatchHealthCodec.parseReport before the quality
      // checks.
      MetricRecord original = WatchHealthCodec.parseReport(requireObject(json, "original"));
      OverviewV2 overview = new OverviewV2(recordId, sourceRevision, registrationId, scopeEpoch, evidenceId, authorizationRevision, purpose, trust, original);
      // Only a report with measurement quality REPORTED and time quality
      // CLIENT_REPORTED_INSTANT_AND_ZONE is accepted; any other pairing fails.
      if (original.measurement.dataQuality == DataQuality.REPORTED && original.timeQuality == TimeQuality.CLIENT_REPORTED_INSTANT_AND_ZONE) {
         return overview;
      }

      Preconditions2.throwIllegalArgument("Failed requirement.");
      return null;
   }

   public static long readNonNegativeLong(JsonPayload json, String key) {
      long value = SleepParser.readLong(json, key);
      // Zero is accepted here, unlike requirePositiveLong, and -1 fails.
      if (value >= 0L) {
         return value;
      }

      Preconditions2.throwIllegalArgument("Failed requirement.");
      return 0L;
   }

   public static JsonObject requireObject(JsonPayload json, String key) {
      JsonObject child = json.getObject(key);
      // A null result from getObject fails with the Required value was null message.
      if (child != null) {
         return child;
      } else {
         Preconditions2.throwIllegalArgument("Required value was null.");
         return null;
      }
   }

   public static JsonObject optionalObject(JsonObject json, String key) {
      // Absent keys and JSON null both give null. Any other value must be readable through
      // requireObject.
      if (json.get(key) != null) {
         JsonElement2 element = json.get(key);
         if (!(element instanceof JsonNull2)) {
            return requireObject(json, key);
         }
      }

      return null;
   }

   public static PortraitProfile parseProfileDetails(JsonObject json) {
      // details is optional. When it is present, gender is required, while birthday, heightCm and
      // weightKg may each be absent; birthday is parsed by LocalDate.parse.
      JsonObject details = optionalObject(json, "details");
      int version = Math.toIntExact(SleepParser.readLong(json, "version"));
      // version must fit in an int and be 0 or more. A negative version fails after details has
      // already been looked up.
      if (version >= 0) {
         LocalDate birthday;
         if (details != null) {
            String birthdayText = SleepParser.readOptionalString(details, "birthday");
            birthday = birthdayText != null ? LocalDate.parse(birthdayText) : null;
         } else {
            birthday = null;
         }

         String gender = details != null ? readString(details, "gender") : null;
         BigDecimal heightCm = details != null ? readOptionalNumber(details, "heightCm") : null;
         BigDecimal weightKg = details != null ? readOptionalNumber(details, "weightKg") : null;
         String noteRecordId = SleepParser.readOptionalString(json, "noteRecordId");
         // noteRecordId is optional, is checked with checkId only when present, and is not part of
         // the returned profile.
         if (noteRecordId != null) {
            Checks.checkId(noteRecordId);
         }

         return new PortraitProfile(version, birthday, gender, heightCm, weightKg);
      }

      Preconditions2.throwIllegalArgument("Failed requirement.");
      return null;
   }

   public static ArrayList mapArray(int maxSize, nx2 mapper, JsonPayload json, String key) {
      JsonArray array = json.getArray(key);
      if (array != null) {
         ArrayList elements = array.elements;
         // Fails when the array is missing or holds more than maxSize elements, so a maxSize of 0
         // allows only an empty array. Each element is converted with getAsObject before mapper
         // runs, in order.
         if (elements.size() <= maxSize) {
            ArrayList mapped = new ArrayList<>(CollectionsKt.sizeHint(array));
            int size = elements.size();
            int index = 0;

            while(index < size) {
               Object element = elements.get(index);
               index++;
               mapped.add(mapper.invoke(((JsonElement2)element).getAsObject()));
            }

            return mapped;
         } else {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
         }
      } else {
         Preconditions2.throwIllegalArgument("Required value was null.");
         return null;
      }
   }

   public static String readString(JsonPayload json, String key) {
      JsonElement2 element = json.get(key);
      // A missing key fails through throwIllegalState with Missing string. A present non-string
      // value, such as a number or an object, fails through throwIllegalArgument.
      if (element != null) {
         if (element instanceof JsonPrimitive && element.getAsPrimitive().value instanceof String) {
            return element.getAsString();
         }

         Preconditions2.throwIllegalArgument("Failed requirement.");
         return null;
      } else {
         Preconditions2.throwIllegalState("Missing string");
         return null;
      }
   }

   public static ArrayList readStringList(JsonPayload json, String key) {
      JsonArray array = json.getArray(key);
      if (array != null) {
         ArrayList elements = array.elements;
         // More than 1000 entries fail before any element is looked at; an array of exactly 1000
         // passes.
         if (elements.size() <= 1000) {
            ArrayList values = new ArrayList<>(CollectionsKt.sizeHint(array));
            int size = elements.size();
            int index = 0;

            while(index < size) {
               Object item = elements.get(index);
               index++;
               JsonElement2 element = (JsonElement2)item;
               // Every element must be a JSON string primitive. For example, ["a", 1] fails when
               // the number is reached.
               if (!(element instanceof JsonPrimitive) || !(element.getAsPrimitive().value instanceof String)) {
                  Preconditions2.throwIllegalArgument("Failed requirement.");
                  return null;
               }

               values.add(element.getAsString());
            }

            return values;
         } else {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
         }
      } else {
         Preconditions2.throwIllegalArgument("Required value was null.");
         return null;
      }
   }

   public static OperationRequest parseStopUseRequest(JsonObject json) {
      // Only the action STOP_USE is accepted. operationId goes through checkId and
      // expectedRevision through requirePositiveLong.
      if (readString(json, "action").equals("STOP_USE")) {
         return new OperationRequest(Checks.checkId(readString(json, "operationId")), SleepParser.requirePositiveLong(json, "expectedRevision"));
      } else {
         Preconditions2.throwIllegalArgument("Failed requirement.");
         return null;
      }
   }

    /**
     * Validates a client-reported overview upload and parses its payload; returns null when any requirement fails.
     */
    public static OverviewRegistry parseOverviewRequest(OverviewRequest payloadRequest) {
        String payloadJson = payloadRequest.payloadJson;
        String cardKey = payloadRequest.cardKey;
        Object createFailure;
        try {
            // cardKey must appear in recentOverviewKinds, reportedRecordKinds or legacyCardKeys.
            // This also means the last reported-record branch below is reached only for a key in
            // reportedRecordKinds.
            LinkedHashMap obj = OverviewRegistry.recentOverviewKinds;
            if (!obj.containsKey(cardKey)) {
                LinkedHashMap obj2 = OverviewRegistry.reportedRecordKinds;
                if (!obj2.containsKey(cardKey) && !OverviewRegistry.legacyCardKeys.contains(cardKey)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // The envelope must declare a CLIENT_REPORTED source, SELF ownership and the
            // OWNER_RECENT_OVERVIEW_V1 data scope, each compared as an exact string.
            if (!payloadRequest.sourceType.equals("CLIENT_REPORTED") || !payloadRequest.ownershipScope.equals("SELF") || !payloadRequest.dataScope.equals("OWNER_RECENT_OVERVIEW_V1")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The size limit is checked before parsing. The parsed payload must then agree with
            // the request on evidenceId and scopeEpoch.
            if (payloadJson.length() > 1048576) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JsonRecord m = JsonUtils2.parseJsonString(payloadJson).m();
            if (SleepParser.requireString(m, "evidenceId").equals(payloadRequest.sourceEvidenceId) && SleepParser.requirePositiveLong(m, "scopeEpoch") == payloadRequest.scopeEpoch) {
                // Registries are tried in a fixed order: recent overview kinds, then legacy keys,
                // then reported records. Each branch parses with its matching method and checks
                // the parsed kind or variant against the key.
                if (obj.containsKey(cardKey)) {
                    OverviewSnapshot parseRecentOverview = RecordRequestParser.parseRecentOverview(m);
                    if (parseRecentOverview.overview.metric.kind != obj.get(cardKey)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new OverviewV1Content(parseRecentOverview);
                }
                if (OverviewRegistry.legacyCardKeys.contains(cardKey)) {
                    LegacyOverview parseMeasurement = RecordRequestParser.parseMeasurement(m);
                    // Legacy keys are the fixed prefix plus the parsed variant, so a variant X
                    // only matches the key WATCH_OVERVIEW_LEGACY_X.
                    if (!"WATCH_OVERVIEW_LEGACY_".concat(parseMeasurement.variant).equals(cardKey)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new LegacyOverviewContent(parseMeasurement);
                }
                OverviewV2 parseReportedRecord = RecordRequestParser.parseReportedRecord(m);
                if (parseReportedRecord.overview.metric.kind == OverviewRegistry.reportedRecordKinds.get(cardKey)) {
                    return new PayloadRequest(parseReportedRecord);
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable th) {
            // Any Throwable, including one thrown by the helpers, is wrapped in a FailureResult,
            // and the check below replaces that with null.
            createFailure = new FailureResult(th);
        }
        if (createFailure instanceof FailureResult) {
            createFailure = null;
        }
        return (OverviewRegistry) createFailure;
    }
}
