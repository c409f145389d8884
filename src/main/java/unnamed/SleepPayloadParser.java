/*
 * Validates JSON payloads for sleep candidates and primary-source settings, returning parsed
 * objects or, after reporting a short reason through ErrorReporter, null. unwrapEnvelope checks
 * the outer response and yields its data object, which parseScopeSettings reads; parseCandidate
 * and parseRegistration each read one candidate object, sharing the same identity fields.
 * parseUtcInstant and parseZoneId are the field helpers for timestamps and zones. Every enum field
 * is matched by exact constant name in a linear scan over values(), and cross-field rules run only
 * after every field has been read.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class SleepPayloadParser {
    public static final SleepPayloadParser instance = new SleepPayloadParser();
    /**
     * Accepts only UTC timestamps at whole seconds, a four-digit year through seconds followed by
     * Z, with no fraction or offset; that form is exactly 20 characters, matching the length bound
     * in parseUtcInstant.
     */
    public static final RegexWrapper utcTimestampPattern = new RegexWrapper("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z$");
    /**
     * The result states allowed for a candidate detected by the phone app.
     */
    public static final Set estimateStates = ArrayUtils.toSet(new ResultState[] {ResultState.ESTIMATED, ResultState.PARTIAL, ResultState.NO_ESTIMATE});

    /**
     * Returns a candidate only when every field parses and every cross-field rule holds; each
     * rejection reports and yields null, except a total on a state that forbids one, which throws.
     */
    public static PrimaryCandidate parseCandidate(JsonObjectReader reader) {
        ResultState resultState;
        boolean watchWarningExpected = true;
        // All sixteen candidate keys are passed to requireKeys before any value is read.
        reader.requireKeys("kind", "id", "revision", "registrationId", "source", "resultState", "totalSleepSeconds", "startAt", "endAt", "archiveZoneId", "warnings", "readable", "sleepDate", "periodBucket", "sleepOnsetAt", "finalWakeAt");
        // An unreadable candidate is rejected before any other field is parsed.
        if (!reader.getBoolean("readable")) {
            ErrorReporter.report("unreadable candidate");
            return null;
        }
        // T1_SLEEP_LIMITATION is the only known warning; any other string rejects the candidate,
        // while repeats of it pass. Whether the list is empty drives the phone and watch warning
        // rules below.
        ArrayList warnings = JsonObjectReader.getStringList(reader, "warnings", 1);
        boolean noWarnings = warnings.isEmpty();
        if (!noWarnings) {
            Iterator it = warnings.iterator();
            while (it.hasNext()) {
                if (!Objects2.nullSafeEquals((String) it.next(), "T1_SLEEP_LIMITATION")) {
                    ErrorReporter.report("unknown warning");
                    return null;
                }
            }
        }
        // A name that matches no constant leaves kind null and falls through to the report at the
        // end, for example "kind unknown FOO".
        String kindName = reader.getString(256, "kind");
        RecordType[] kinds = RecordType.values();
        RecordType kind = null;
        int kindIndex = 0;
        while (true) {
            if (kindIndex >= kinds.length) {
                break;
            }
            RecordType recordType = kinds[kindIndex];
            if (Objects2.nullSafeEquals(recordType.name(), kindName)) {
                kind = recordType;
                break;
            }
            kindIndex++;
        }
        if (kind != null) {
            String id = reader.getSafeString("id");
            // Revisions run from 1 to 2^53−1, the largest integer a JSON number holds exactly in
            // double precision.
            long revision = reader.getLong("revision", 1, 9007199254740991L);
            // registrationId may be absent; when present it must also pass validateId.
            String registrationId = reader.getOptionalString(256, "registrationId");
            if (registrationId != null) {
                JsonParser.validateId(registrationId, "registrationId");
            } else {
                registrationId = null;
            }
            // The same four-field identity that parseRegistration builds, so the two reads must
            // change together.
            CandidateIdentity identity = new CandidateIdentity(kind, id, revision, registrationId);
            String sourceName = reader.getString(256, "source");
            DetectionSource[] sources = DetectionSource.values();
            DetectionSource source = null;
            int sourceIndex = 0;
            while (true) {
                if (sourceIndex >= sources.length) {
                    break;
                }
                DetectionSource detectionSource = sources[sourceIndex];
                if (Objects2.nullSafeEquals(detectionSource.name(), sourceName)) {
                    source = detectionSource;
                    break;
                }
                sourceIndex++;
            }
            if (source != null) {
                String stateName = reader.getString(256, "resultState");
                ResultState[] states = ResultState.values();
                ResultState state = null;
                int stateIndex = 0;
                while (true) {
                    if (stateIndex >= states.length) {
                        resultState = null;
                        break;
                    }
                    state = states[stateIndex];
                    if (Objects2.nullSafeEquals(state.name(), stateName)) {
                        resultState = state;
                        break;
                    }
                    stateIndex++;
                }
                if (resultState != null) {
                    // Optional total, from 0 up to 172800 seconds (48 × 3600, two days).
                    Long totalSleepSeconds = reader.getOptionalLong("totalSleepSeconds", 0, 172800L);
                    Instant startAt = reader.getDateTime("startAt").toInstant();
                    startAt.getClass();
                    Instant endAt = reader.getDateTime("endAt").toInstant();
                    endAt.getClass();
                    String archiveZoneId = parseZoneId(reader, "archiveZoneId");
                    boolean hasWarnings = !noWarnings;
                    LocalDate sleepDate = reader.getLocalDate("sleepDate");
                    String bucketName = reader.getString(256, "periodBucket");
                    PeriodBucket[] buckets = PeriodBucket.values();
                    PeriodBucket periodBucket = null;
                    int bucketIndex = 0;
                    while (true) {
                        if (bucketIndex >= buckets.length) {
                            break;
                        }
                        PeriodBucket bucket = buckets[bucketIndex];
                        if (Objects2.nullSafeEquals(bucket.name(), bucketName)) {
                            periodBucket = bucket;
                            break;
                        }
                        bucketIndex++;
                    }
                    if (periodBucket != null) {
                        // Onset and final wake are optional; absent and malformed values both come
                        // back null.
                        Instant sleepOnsetAt = parseUtcInstant(reader, "sleepOnsetAt");
                        Instant finalWakeAt = parseUtcInstant(reader, "finalWakeAt");
                        PrimaryCandidate primaryCandidate = new PrimaryCandidate(identity, source, resultState, totalSleepSeconds, startAt, endAt, archiveZoneId, hasWarnings, sleepDate, periodBucket, sleepOnsetAt, finalWakeAt);
                        boolean fromPhone = false;
                        if (source == DetectionSource.APP_DETECTION) {
                            fromPhone = true;
                        }
                        if (fromPhone) {
                            // A phone candidate needs an estimate state, no warnings, kind ENTRY
                            // and no registration; failing any one rejects it.
                            if (!estimateStates.contains(resultState) || !noWarnings || kind != RecordType.ENTRY || registrationId != null) {
                                ErrorReporter.report("phone fields");
                                return null;
                            }
                        } else if (resultState == ResultState.WATCH_USABLE || resultState == ResultState.WATCH_UNAVAILABLE) {
                            // Since watchWarningExpected is always true, the warning must be
                            // present exactly when the source is HRYFINE_WATCH: that source
                            // without it gives false != true, another watch source with it gives
                            // true != false, and both are rejected.
                            if (hasWarnings != (source != DetectionSource.HRYFINE_WATCH ? false : watchWarningExpected)) {
                                ErrorReporter.report("T1 warning");
                                return null;
                            }
                        } else {
                            ErrorReporter.report("watch state");
                            return null;
                        }
                        // A watch record must name the registration it belongs to.
                        if (kind == RecordType.WATCH_RECORD && registrationId == null) {
                            ErrorReporter.report("watch record without registration");
                            return null;
                        }
                        // These rules are keyed by ResultState ordinal, so reordering its
                        // constants moves them: ordinal 0 needs a total, ordinal 3 needs at least
                        // 60 seconds with a missing total counted as 0, and any other ordinal must
                        // have none. A total of 45 on ordinal 3 is rejected.
                        int ordinalIncludingLocal = resultState.ordinal();
                        if (ordinalIncludingLocal != 0) {
                            if (ordinalIncludingLocal != 3) {
                                if (totalSleepSeconds != null) {
                                    // This case throws SleepDataException instead of reporting, so
                                    // callers get an exception rather than null.
                                    throw new SleepDataException(resultState + " with total", 0);
                                }
                            } else if ((totalSleepSeconds != null ? totalSleepSeconds.longValue() : 0) < 60) {
                                ErrorReporter.report("WATCH_USABLE total");
                                return null;
                            }
                        } else if (totalSleepSeconds == null) {
                            ErrorReporter.report("ESTIMATED without total");
                            return null;
                        }
                        // Onset and wake may be set only on phone candidates outside NO_ESTIMATE;
                        // everywhere else both must be absent. A watch candidate with an onset
                        // reaches the boundary report, while one with neither goes on to the range
                        // check.
                        if ((fromPhone && resultState != ResultState.NO_ESTIMATE) || (sleepOnsetAt == null && finalWakeAt == null)) {
                            // The window must be non-empty: an equal start and end fail with the
                            // range report.
                            if (endAt.isAfter(startAt)) {
                                return primaryCandidate;
                            }
                            ErrorReporter.report("range");
                            return null;
                        }
                        ErrorReporter.report("boundary on non-estimate");
                        return null;
                    }
                    ErrorReporter.report("periodBucket unknown ".concat(bucketName));
                    return null;
                }
                ErrorReporter.report("resultState unknown ".concat(stateName));
                return null;
            }
            ErrorReporter.report("source unknown ".concat(sourceName));
            return null;
        }
        ErrorReporter.report("kind unknown ".concat(kindName));
        return null;
    }

    /**
     * Checks the response envelope and returns its data object; message and traceId are only
     * bounds-checked and then dropped.
     */
    public static JsonObjectReader unwrapEnvelope(byte[] bytes) {
        // Decodes the bytes and requires an object at the root.
        JsonObjectReader rootObject = JsonParser.rootObject(ByteDecoder.decode(bytes));
        rootObject.requireKeys("code", "message", "data", "traceId");
        // The code is read with both bounds at zero, and a non-zero code is reported and yields
        // null.
        if (rootObject.getLong("code", 0, 0) != 0) {
            ErrorReporter.report("code != 0");
            return null;
        }
        rootObject.checkMessageLength(4096);
        // Read only to check the trace id's length; the value is not kept.
        rootObject.getString(128, "traceId");
        return rootObject.getObject("data");
    }

    /**
     * Parses the primary-source settings from a full response envelope and checks that scope,
     * epoch, revision and preference agree.
     */
    public static PreferenceData parseScopeSettings(byte[] bytes) {
        JsonObjectReader data = unwrapEnvelope(bytes);
        data.requireKeys("scopeState", "scopeEpoch", "revision", "preference", "ruleVersion");
        // Only the SLEEP_PRIMARY_SOURCE_V1 rule version is accepted.
        data.checkConstant("ruleVersion", "SLEEP_PRIMARY_SOURCE_V1");
        String scopeName = data.getString(256, "scopeState");
        ScopeState[] scopeStates = ScopeState.values();
        int preferenceIndex = 0;
        ScopeState scopeState = null;
        int scopeIndex = 0;
        while (true) {
            if (scopeIndex >= scopeStates.length) {
                break;
            }
            ScopeState state = scopeStates[scopeIndex];
            if (Objects2.nullSafeEquals(state.name(), scopeName)) {
                scopeState = state;
                break;
            }
            scopeIndex++;
        }
        if (scopeState != null) {
            // The epoch is optional and starts at 1, while this revision starts at 0, unlike a
            // candidate revision, which starts at 1.
            Long scopeEpoch = data.getOptionalLong("scopeEpoch", 1, 9007199254740991L);
            long revision = data.getLong("revision", 0, 9007199254740991L);
            String preferenceName = data.getString(256, "preference");
            PreferenceType[] preferences = PreferenceType.values();
            int length = preferences.length;
            PreferenceType type = null;
            while (true) {
                if (preferenceIndex >= length) {
                    break;
                }
                PreferenceType candidate = preferences[preferenceIndex];
                if (Objects2.nullSafeEquals(candidate.name(), preferenceName)) {
                    type = candidate;
                    break;
                }
                preferenceIndex++;
            }
            if (type != null) {
                PreferenceData preferenceData = new PreferenceData(scopeState, scopeEpoch, revision, type);
                // NONE must carry exactly the defaults: no epoch, revision 0 and D1_FIRST, so NONE
                // with revision 2 is rejected. Any other scope needs an epoch, and its revision
                // and preference are not constrained here.
                if (scopeState == ScopeState.NONE) {
                    if (scopeEpoch != null || revision != 0 || type != PreferenceType.D1_FIRST) {
                        ErrorReporter.report("NONE not default");
                        return null;
                    }
                } else if (scopeEpoch == null) {
                    ErrorReporter.report("scope without epoch");
                    return null;
                }
                return preferenceData;
            }
            ErrorReporter.report("preference unknown ".concat(preferenceName));
            return null;
        }
        ErrorReporter.report("scopeState unknown ".concat(scopeName));
        return null;
    }

    /**
     * Reads only the identity part of a candidate, with the same bounds and checks parseCandidate
     * applies.
     */
    public static CandidateIdentity parseRegistration(JsonObjectReader reader) {
        RecordType kind;
        reader.requireKeys("kind", "id", "revision", "registrationId");
        String kindName = reader.getString(256, "kind");
        RecordType[] kinds = RecordType.values();
        RecordType found = null;
        int kindIndex = 0;
        while (true) {
            if (kindIndex < kinds.length) {
                kind = kinds[kindIndex];
                if (Objects2.nullSafeEquals(kind.name(), kindName)) {
                    found = kind;
                    break;
                }
                kindIndex++;
            } else {
                break;
            }
        }
        if (found != null) {
            String id = reader.getSafeString("id");
            long revision = reader.getLong("revision", 1, 9007199254740991L);
            String registrationId = reader.getOptionalString(256, "registrationId");
            if (registrationId != null) {
                JsonParser.validateId(registrationId, "registrationId");
            } else {
                registrationId = null;
            }
            return new CandidateIdentity(found, id, revision, registrationId);
        }
        ErrorReporter.report("kind unknown ".concat(kindName));
        return null;
    }

    public static Instant parseUtcInstant(JsonObjectReader reader, String key) {
        // An absent key returns null without a report; the 20-character bound fits the
        // whole-second form the pattern accepts.
        String optionalString = reader.getOptionalString(20, key);
        if (optionalString != null) {
            if (utcTimestampPattern.matches(optionalString)) {
                try {
                    // The pattern checks only shape, so text with a month of 13 passes it;
                    // Instant.parse then throws and the value is reported as not an instant.
                    return Instant.parse(optionalString);
                } catch (DateTimeException unused) {
                    ErrorReporter.report(key.concat(" not instant"));
                    return null;
                }
            } else {
                ErrorReporter.report(key.concat(" not UTC second"));
                return null;
            }
        }
        return null;
    }

    public static String parseZoneId(JsonObjectReader reader, String key) {
        String zoneName = reader.getString(64, key);
        // Only ids containing a slash, such as Europe/Paris, or exactly UTC get past this gate;
        // ids such as +02:00 or GMT are reported as not IANA, though ZoneId.of would accept them.
        if (StringSearch.contains(zoneName, '/') || zoneName.equals("UTC")) {
            try {
                // Slash-containing names must still be zones that ZoneId.of knows.
                ZoneId.of(zoneName);
                return zoneName;
            } catch (DateTimeException unused) {
                ErrorReporter.report(key.concat(" unknown zone"));
                return null;
            }
        }
        ErrorReporter.report(key.concat(" not IANA"));
        return null;
    }
}
