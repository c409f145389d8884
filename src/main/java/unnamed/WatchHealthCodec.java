/*
 * Validates and builds the JSON exchanged for watch health data: record envelopes, metric reports,
 * raw history archives, usage and wear payloads, device events, alert content and stream frames.
 * Each decode method reads typed fields from a JsonRecord, checks ranges, enum names and rules
 * that link fields, and reports the first violation through Preconditions2.fail, failMissing or a
 * thrown exception. Each encode method builds a JsonRecord with SleepParser.jsonObjectOf and
 * usually runs its output back through the matching decoder. The decode*Write entry points at the
 * end rebuild the JSON with that encoder and accept the input only when the two compare equal, so
 * both sides must change together key by key. Server records go through parseRecord, which checks
 * registration, ids and timestamps before handing the payload object to a per-type payload parser;
 * apart from the singleton and constant instants, nothing is shared between calls.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;

/**
 * All helpers are static; only the decode*Write methods at the end are final instance methods,
 * which callers reach through instance and which pass this into their DispatchFunctionRef
 * encoders.
 */
public final class WatchHealthCodec {
    /**
     * Shared receiver handed to the DispatchFunctionRef objects that the parse*Payload wrappers
     * build; the class has no instance fields, so every use sees the same empty object.
     */
    public static final WatchHealthCodec instance = new WatchHealthCodec();
    /**
     * Lower bound applied by readInstant and optionalInstant; an instant exactly equal to it
     * passes, anything earlier fails.
     */
    public static final Instant earliestInstant = Instant.parse("1900-01-01T00:00:00Z");
    /**
     * A later floor than earliestInstant, applied only to the app-received and occurred timestamps
     * of usage events and device events. readInstant alone still lets through instants between the
     * two constants, so those callers compare again against this value.
     */
    public static final Instant receivedFloor = Instant.parse("2000-01-01T00:00:00Z");
    public static final BigDecimal zeroDecimal = BigDecimal.ZERO;

    // Re-encodes the decoded value and requires it to match the original JSON exactly.
    public static void verifyRoundTrip(JsonRecord json, CodecValue value, nx2 encoder) {
        // Intrinsics.areEqual does a null-safe equals on the rebuilt JSON, so the result depends
        // entirely on JsonRecord equality: any input that the encoder does not rebuild into an
        // equal object fails, even when every field in it is individually valid.
        if (Intrinsics.areEqual(encoder.g(value), json)) {
            return;
        }
        Preconditions2.fail("Failed requirement.");
    }

    /**
     * Both ids go through Ids.canonical before comparison, so two spellings with the same
     * canonical form match. The scopeEpoch field must pass requirePositiveLong and then equal the
     * caller's epoch exactly. Note the argument order, epoch first, then the JSON, then the id,
     * which differs from parseRecord's.
     */
    public static void checkRegistration(long scopeEpoch, JsonRecord json, String registrationId) {
        if (Ids.canonical(requireString(json, "registrationId")).equals(Ids.canonical(registrationId))
                && SleepParser.requirePositiveLong(json, "scopeEpoch") == scopeEpoch) {
            return;
        }
        Preconditions2.fail("Failed requirement.");
    }

    // Instants may not predate 1900 and carry at most microsecond precision.
    public static Instant readInstant(JsonRecord json, String key) {
        // Instant.parse throws DateTimeParseException for text that is not an ISO-8601 instant.
        // The nanos % 1000 test keeps at most microsecond precision: a fraction of .123456 gives
        // nano 123456000 and passes, while .1234567 gives nano 123456700 and fails.
        Instant instant = Instant.parse(requireString(json, key));
        if (instant.compareTo(earliestInstant) >= 0 && instant.getNano() % 1000 == 0) {
            return instant;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static void checkDecimal(BigDecimal value, boolean nonNegative) {
        // BigDecimal precision counts significant digits and scale counts digits after the point,
        // so the value may have at most 12 digits, at most 4 of them fractional, and at most 12
        // before the point. Example: 12345678.1234 has precision 12 and scale 4 and passes;
        // 0.12345 has scale 5 and fails. The third test matters for negative scales: 1E+12 has
        // precision 1 and scale -12, giving 13, and fails. The cast to long keeps that subtraction
        // from overflowing int for extreme scales.
        if (value.precision() <= 12 && value.scale() <= 4 && (long) value.precision() - value.scale() <= 12L) {
            // The sign test runs only after the size tests pass; zero has signum 0 and is accepted
            // even when nonNegative is true.
            if (nonNegative && value.signum() < 0) {
                Preconditions2.fail("Failed requirement.");
            }
            return;
        }
        Preconditions2.fail("Failed requirement.");
    }

    public static WatchMetricPayload metricPayload(JsonRecord json) {
        // The report is fully validated first, so its metric type is settled before the unit map
        // is compared against it.
        WatchMetricReport report = metricReport(requireObject(json, "report"));
        JsonRecord unitsJson = requireObject(json, "canonicalUnits");
        // The seven unit keys are read in this fixed order, and the list built from them is
        // compared position by position with the expected lists below. Adding a key means
        // extending every expected list and the ValueSeptet construction at the same index.
        Iterable unitKeys = ListUtils.n(new String[]{"steps", "distance", "energy", "bloodPressure", "oxygen", "temperature",
                "respiratory"});
        ArrayList units = new ArrayList<>(ListUtils.h(unitKeys));
        for (String key : (Iterable<String>) unitKeys) {
            // Each slot holds whatever SleepParser.optString gives for that key; the expected
            // lists use null for units that must be absent for this metric.
            units.add(SleepParser.optString(unitsJson, key));
        }
        // Ordinal 0 is the metric whose branch in metricReport requires the activity section;
        // ordinals 1 to 4 line up in the same way with the blood pressure, oxygen, temperature and
        // respiratory sections. Any other ordinal reaches BranchErrors.noMatch.
        int ordinal = report.metric.ordinal();
        List expectedUnits;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            BranchErrors.noMatch();
                            return null;
                        }
                        // Respiratory reports carry a single unit at the last position; every
                        // other slot must be null.
                        expectedUnits = ListUtils.n(new String[]{null, null, null, null, null, null, "/min"});
                    } else {
                        expectedUnits = ListUtils.n(new String[]{null, null, null, null, null, "Cel", null});
                    }
                } else {
                    expectedUnits = ListUtils.n(new String[]{null, null, null, null, "%", null, null});
                }
            } else {
                expectedUnits = ListUtils.n(new String[]{null, null, null, "mmHg", null, null, null});
            }
        } else {
            // Activity expects three units at once, count, m and kcal, and all three must be
            // present even when the activity section leaves some of steps, distance and energy
            // null.
            expectedUnits = ListUtils.n(new String[]{"count", "m", "kcal", null, null, null, null});
        }
        // List equality compares slot by slot, so an extra unit for another metric, such as Cel
        // sent with an oxygen report, fails just as a wrong or missing unit does.
        if (units.equals(expectedUnits)) {
            // MetricTimeQuality.valueOf throws IllegalArgumentException for any name that is not a
            // constant, including a different letter case.
            MetricTimeQuality timeQuality = MetricTimeQuality.valueOf(requireString(json, "timeQuality"));
            ValueTriple acquisition = report.acquisition;
            // The declared time quality must agree with what the acquisition block actually holds:
            // no observedAt requires UNKNOWN, observedAt without a zone id requires
            // CLIENT_REPORTED_INSTANT, and observedAt with a zone id requires
            // CLIENT_REPORTED_INSTANT_AND_ZONE. endedAt plays no part here, and a zone id without
            // observedAt still requires UNKNOWN.
            if (timeQuality == ((Instant) acquisition.first == null ? MetricTimeQuality.UNKNOWN
                    : (String) acquisition.third == null ? MetricTimeQuality.CLIENT_REPORTED_INSTANT
                    : MetricTimeQuality.CLIENT_REPORTED_INSTANT_AND_ZONE)) {
                // The unit slots are copied into the ValueSeptet in the same order as unitKeys.
                return new WatchMetricPayload(report,
                        new ValueSeptet((String) units.get(0), (String) units.get(1), (String) units.get(2),
                        (String) units.get(3), (String) units.get(4), (String) units.get(5), (String) units.get(6)),
                        timeQuality);
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static WatchRecord parseMetricPayload(JsonRecord json, String registrationId, long scopeEpoch, String recordId) {
        // Every RuntimeException raised while checking the envelope or the metric payload,
        // including enum lookups, Instant parsing and Math.toIntExact, is routed to
        // ResponseErrors.malformed(); the null after it is returned only if that call returns
        // normally.
        try {
            WatchHealthCodec codec = WatchHealthCodec.instance;
            // The DispatchFunctionRef names metricPayload; parseRecord passes the record's payload
            // object to its g, and the descriptor string and trailing numbers are fixed data for
            // that reference.
            return parseRecord(json, registrationId, scopeEpoch, recordId,
                    new DispatchFunctionRef(1, codec, WatchHealthCodec.class, "metricPayload",
                    "metricPayload$health(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchMetricPayload;",
                    0, 20));
        } catch (RuntimeException e) {
            ResponseErrors.malformed();
            return null;
        }
    }

    public static WatchMetricReport metricReport(JsonRecord json) {
        // The metric name is checked first; an unknown name throws from valueOf before any other
        // field is read.
        MetricType metric = MetricType.valueOf(requireString(json, "metric"));
        JsonRecord acquisitionJson = requireObject(json, "acquisition");
        // Both times are optional, but when present they get the same floor and microsecond checks
        // as readInstant.
        Instant observedAt = optionalInstant(acquisitionJson, "observedAt");
        Instant endedAt = optionalInstant(acquisitionJson, "endedAt");
        String zoneId = SleepParser.optString(acquisitionJson, "zoneId");
        // A zone id, when given, must be one of the IDs that ZoneId.getAvailableZoneIds reports on
        // this runtime, so the accepted set follows the platform's time-zone data.
        if (zoneId != null) {
            checkZoneId(zoneId);
        } else {
            zoneId = null;
        }
        ValueTriple acquisition = new ValueTriple(observedAt, endedAt, zoneId);
        // endedAt is allowed only for activity reports that also carry observedAt and end no
        // earlier than it; equal start and end pass. For every other metric, an endedAt value
        // fails whatever else is set.
        if (endedAt != null && (metric != MetricType.ACTIVITY || observedAt == null || endedAt.compareTo(observedAt) < 0)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        // Each provenance string is bounded by checkText, with a limit of 64 for the three version
        // strings, 128 for rawUnit and 1000 for sourceEvidence.
        JsonRecord provenanceJson = requireObject(json, "provenance");
        String producerVersion = requireString(provenanceJson, "producerVersion");
        checkText(64, producerVersion);
        String adapterVersion = requireString(provenanceJson, "adapterVersion");
        checkText(64, adapterVersion);
        String protocolVersion = requireString(provenanceJson, "protocolVersion");
        checkText(64, protocolVersion);
        String rawUnit = requireString(provenanceJson, "rawUnit");
        checkText(128, rawUnit);
        String sourceEvidence = requireString(provenanceJson, "sourceEvidence");
        checkText(1000, sourceEvidence);
        ValueQuintuple provenance = new ValueQuintuple(producerVersion, adapterVersion, protocolVersion, rawUnit,
                sourceEvidence);
        // A section that is absent or JSON null is left null; optionalObject fails when the key
        // holds anything other than an object.
        JsonRecord activityJson = optionalObject(json, "activity");
        ValueTriple activity;
        if (activityJson != null) {
            // All three activity fields are optional at this point; the rule that at least one
            // must be set is applied later, once the metric is known to be activity.
            Long steps = readOptionalLong(activityJson, "steps");
            BigDecimal distance = optionalDecimal(activityJson, "distanceMeters");
            BigDecimal energy = optionalDecimal(activityJson, "energyKilocalories");
            activity = new ValueTriple(steps, distance, energy);
        } else {
            activity = null;
        }
        JsonRecord bloodPressureJson = optionalObject(json, "bloodPressure");
        ValueTriple bloodPressure;
        if (bloodPressureJson != null) {
            // optionalObject returned an object, so both readings are now required: requireDecimal
            // fails if either is missing or is not a number, and the mode name must match a
            // BloodPressureMode constant.
            BigDecimal systolic = requireDecimal(bloodPressureJson, "systolicMmHg");
            BigDecimal diastolic = requireDecimal(bloodPressureJson, "diastolicMmHg");
            BloodPressureMode mode = BloodPressureMode.valueOf(requireString(bloodPressureJson, "mode"));
            bloodPressure = new ValueTriple(systolic, diastolic, mode);
        } else {
            bloodPressure = null;
        }
        JsonRecord oxygenJson = optionalObject(json, "oxygen");
        DecimalValue oxygen;
        if (oxygenJson != null) {
            BigDecimal saturation = requireDecimal(oxygenJson, "saturationPercent");
            oxygen = new DecimalValue(saturation);
        } else {
            oxygen = null;
        }
        JsonRecord temperatureJson = optionalObject(json, "temperature");
        DecimalValue temperature;
        if (temperatureJson != null) {
            BigDecimal degrees = requireDecimal(temperatureJson, "degreesCelsius");
            temperature = new DecimalValue(degrees);
        } else {
            temperature = null;
        }
        JsonRecord respiratoryJson = optionalObject(json, "respiratory");
        DecimalValue respiratory;
        if (respiratoryJson != null) {
            BigDecimal breaths = requireDecimal(respiratoryJson, "breathsPerMinute");
            respiratory = new DecimalValue(breaths);
        } else {
            respiratory = null;
        }
        // The five sections are gathered so the non-null ones can be counted. The ++present < 0
        // guard could only fire after wrapping past Integer.MAX_VALUE, which five entries can
        // never reach.
        List sections = ListUtils.n(new CodecValue[]{activity, bloodPressure, oxygen, temperature, respiratory});
        int present;
        if (sections.isEmpty()) {
            present = 0;
        } else {
            Iterator iterator = sections.iterator();
            present = 0;
            while (iterator.hasNext()) {
                if ((CodecValue) iterator.next() != null && ++present < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Exactly one measurement section must be present.
        if (present == 1) {
            // The metric ordinal then picks which section that one must be. Example: an oxygen
            // report (ordinal 2) that carries only a temperature section passes the count of 1,
            // but finds oxygen null and fails with "Required value was null."
            int ordinal = metric.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                BranchErrors.noMatch();
                                return null;
                            }
                            if (respiratory == null) {
                                Preconditions2.fail("Required value was null.");
                                return null;
                            }
                            // Respiratory rate must be non-negative, while the temperature branch
                            // passes false so negative degrees are accepted.
                            checkDecimal(respiratory.value, true);
                        } else {
                            if (temperature == null) {
                                Preconditions2.fail("Required value was null.");
                                return null;
                            }
                            checkDecimal(temperature.value, false);
                        }
                    } else {
                        if (oxygen == null) {
                            Preconditions2.fail("Required value was null.");
                            return null;
                        }
                        BigDecimal saturation = oxygen.value;
                        checkDecimal(saturation, true);
                        // Saturation is capped at 100 after the shape check. compareTo ignores
                        // scale, so 100.0000 counts as equal to 100 and passes, while 100.0001
                        // fails.
                        if (saturation.compareTo(new BigDecimal(100)) > 0) {
                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }
                    }
                } else {
                    if (bloodPressure == null) {
                        Preconditions2.fail("Required value was null.");
                        return null;
                    }
                    // Both pressures go through checkDecimal with nonNegative true, so each must
                    // be a non-negative decimal within the 12-digit, 4-decimal shape.
                    checkDecimal((BigDecimal) bloodPressure.first, true);
                    checkDecimal((BigDecimal) bloodPressure.second, true);
                }
            } else {
                if (activity == null) {
                    Preconditions2.fail("Required value was null.");
                    return null;
                }
                BigDecimal energy = (BigDecimal) activity.third;
                BigDecimal distance = (BigDecimal) activity.second;
                Number steps = (Long) activity.first;
                // An activity section with all three values null fails, even though it counted as
                // the one present section.
                if (steps == null && distance == null && energy == null) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                if (steps != null) {
                    long stepCount = steps.longValue();
                    // Steps must lie in 0 to 999,999,999,999 inclusive; one trillion itself fails.
                    if (0L > stepCount || stepCount >= 1000000000000L) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                }
                if (distance != null) {
                    // Distance and energy are checked only when set, each as a non-negative
                    // decimal within checkDecimal's size limits.
                    checkDecimal(distance, true);
                }
                if (energy != null) {
                    checkDecimal(energy, true);
                }
            }
            // Quality is read last, so a report with a bad section fails before an unknown quality
            // name is reached.
            DataQuality quality = DataQuality.valueOf(requireString(json, "quality"));
            return new WatchMetricReport(metric, acquisition, provenance, quality, activity, bloodPressure, oxygen,
                    temperature, respiratory);
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static JsonRecord encodeMetricWrite(WatchMetricWrite write) {
        // The header uses encodeWriteHeader's six-key layout, which readHeader parses on the way
        // back in decodeMetricWrite.
        JsonRecord headerJson = encodeWriteHeader(write.header);
        Pair2 writeEntry = new Pair2("write", headerJson);
        WatchMetricReport report = write.report;
        String metricName = report.metric.name();
        Pair2 metricEntry = new Pair2("metric", metricName);
        ValueTriple acquisition = report.acquisition;
        Instant observedAt = (Instant) acquisition.first;
        // Absent instants are passed as null entry values rather than dropped. Instant.toString
        // gives ISO-8601 text, and since readInstant accepts only whole microseconds, a decoded
        // instant prints back to text that parses to the same value.
        String observedText = observedAt != null ? observedAt.toString() : null;
        Pair2 observedEntry = new Pair2("observedAt", observedText);
        Instant endedAt = (Instant) acquisition.second;
        String endedText = endedAt != null ? endedAt.toString() : null;
        Pair2[] acquisitionEntries = new Pair2[3];
        acquisitionEntries[0] = observedEntry;
        acquisitionEntries[1] = new Pair2("endedAt", endedText);
        String zoneId = (String) acquisition.third;
        acquisitionEntries[2] = new Pair2("zoneId", zoneId);
        JsonRecord acquisitionJson = SleepParser.jsonObjectOf(Arrays.copyOf(acquisitionEntries, 3));
        Pair2 acquisitionEntry = new Pair2("acquisition", acquisitionJson);
        Pair2[] provenanceEntries = new Pair2[5];
        ValueQuintuple provenance = report.provenance;
        String producerVersion = (String) provenance.first;
        provenanceEntries[0] = new Pair2("producerVersion", producerVersion);
        String adapterVersion = (String) provenance.second;
        provenanceEntries[1] = new Pair2("adapterVersion", adapterVersion);
        String protocolVersion = (String) provenance.third;
        provenanceEntries[2] = new Pair2("protocolVersion", protocolVersion);
        String rawUnit = (String) provenance.fourth;
        provenanceEntries[3] = new Pair2("rawUnit", rawUnit);
        String sourceEvidence = (String) provenance.fifth;
        provenanceEntries[4] = new Pair2("sourceEvidence", sourceEvidence);
        JsonRecord provenanceJson = SleepParser.jsonObjectOf(Arrays.copyOf(provenanceEntries, 5));
        Pair2 provenanceEntry = new Pair2("provenance", provenanceJson);
        String qualityName = report.quality.name();
        Pair2 qualityEntry = new Pair2("quality", qualityName);
        // Each optional section becomes either a nested object or a null entry value, mirroring
        // the sections metricReport reads through optionalObject.
        ValueTriple activity = report.activity;
        JsonRecord activityJson;
        if (activity != null) {
            Pair2[] entries = new Pair2[3];
            Long steps = (Long) activity.first;
            entries[0] = new Pair2("steps", steps);
            BigDecimal distance = (BigDecimal) activity.second;
            entries[1] = new Pair2("distanceMeters", distance);
            BigDecimal energy = (BigDecimal) activity.third;
            entries[2] = new Pair2("energyKilocalories", energy);
            activityJson = SleepParser.jsonObjectOf(Arrays.copyOf(entries, 3));
        } else {
            activityJson = null;
        }
        Pair2 activityEntry = new Pair2("activity", activityJson);
        ValueTriple bloodPressure = report.bloodPressure;
        JsonRecord bloodPressureJson;
        if (bloodPressure != null) {
            Pair2[] entries = new Pair2[3];
            BigDecimal systolic = (BigDecimal) bloodPressure.first;
            entries[0] = new Pair2("systolicMmHg", systolic);
            BigDecimal diastolic = (BigDecimal) bloodPressure.second;
            entries[1] = new Pair2("diastolicMmHg", diastolic);
            // Blood pressure mode is written by its enum constant name, the form
            // BloodPressureMode.valueOf reads back.
            String modeName = ((BloodPressureMode) bloodPressure.third).name();
            entries[2] = new Pair2("mode", modeName);
            bloodPressureJson = SleepParser.jsonObjectOf(Arrays.copyOf(entries, 3));
        } else {
            bloodPressureJson = null;
        }
        Pair2 bloodPressureEntry = new Pair2("bloodPressure", bloodPressureJson);
        DecimalValue oxygen = report.oxygen;
        JsonRecord oxygenJson;
        if (oxygen != null) {
            Pair2[] entries = new Pair2[1];
            BigDecimal saturation = oxygen.value;
            entries[0] = new Pair2("saturationPercent", saturation);
            oxygenJson = SleepParser.jsonObjectOf(Arrays.copyOf(entries, 1));
        } else {
            oxygenJson = null;
        }
        Pair2 oxygenEntry = new Pair2("oxygen", oxygenJson);
        DecimalValue temperature = report.temperature;
        JsonRecord temperatureJson;
        if (temperature != null) {
            Pair2[] entries = new Pair2[1];
            BigDecimal degrees = temperature.value;
            entries[0] = new Pair2("degreesCelsius", degrees);
            temperatureJson = SleepParser.jsonObjectOf(Arrays.copyOf(entries, 1));
        } else {
            temperatureJson = null;
        }
        Pair2 temperatureEntry = new Pair2("temperature", temperatureJson);
        DecimalValue respiratory = report.respiratory;
        JsonRecord respiratoryJson;
        if (respiratory != null) {
            Pair2[] entries = new Pair2[1];
            BigDecimal breaths = respiratory.value;
            entries[0] = new Pair2("breathsPerMinute", breaths);
            respiratoryJson = SleepParser.jsonObjectOf(Arrays.copyOf(entries, 1));
        } else {
            respiratoryJson = null;
        }
        Pair2[] rootEntries = new Pair2[2];
        rootEntries[0] = writeEntry;
        // The report object has these nine entries in this order. decodeMetricWrite compares this
        // output with its input, so the key set here defines what clients may send.
        JsonRecord reportJson = SleepParser.jsonObjectOf(Arrays.copyOf(new Pair2[]{metricEntry, acquisitionEntry, provenanceEntry,
                qualityEntry, activityEntry, bloodPressureEntry, oxygenEntry, temperatureEntry,
                new Pair2("respiratory", respiratoryJson)}, 9));
        // The freshly built report is run through metricReport so that an invalid
        // WatchMetricReport fails here instead of being sent; the parsed result is discarded.
        metricReport(reportJson);
        rootEntries[1] = new Pair2("report", reportJson);
        // The root holds only the write and report entries.
        return SleepParser.jsonObjectOf(Arrays.copyOf(rootEntries, 2));
    }

    public static long readCount(JsonRecord json, String key) {
        long value = SleepParser.requireLong(json, key);
        // Zero is a valid count; only a negative value from requireLong fails.
        if (value >= 0L) {
            return value;
        }
        Preconditions2.fail("Failed requirement.");
        return 0L;
    }

    public static JsonRecord requireObject(JsonRecord json, String key) {
        JsonElement2 element = json.w(key);
        String message;
        // A missing key fails with "Required value was null.", while a present value that is not a
        // JsonRecord fails with "Failed requirement.", so the message tells the two cases apart.
        if (element != null) {
            if (element instanceof JsonRecord) {
                return element.m();
            }
            message = "Failed requirement.";
        } else {
            message = "Required value was null.";
        }
        Preconditions2.fail(message);
        return null;
    }

    public static JsonRecord openStream(WatchStreamOpen open) {
        int ttlSeconds = open.ttlSeconds;
        WriteHeader header = open.write;
        // A stream may only be opened at sourceRevision exactly 1, with a TTL of 1 to 300 seconds
        // inclusive and the archive confirmed. Example: ttlSeconds 300 passes, while 0 and 301
        // fail.
        if (header.sourceRevision == 1L && 1 <= ttlSeconds && ttlSeconds < 301 && open.archiveConfirmed) {
            Pair2[] entries = new Pair2[4];
            JsonRecord headerJson = encodeWriteHeader(header);
            entries[0] = new Pair2("write", headerJson);
            String purposeName = open.purpose.name();
            entries[1] = new Pair2("purpose", purposeName);
            Integer ttl = ttlSeconds;
            entries[2] = new Pair2("ttlSeconds", ttl);
            // archiveConfirmed is always written as true because the guard above already required
            // it; decodeStreamOpen therefore rejects any input carrying false, since this method
            // fails before the comparison.
            Boolean confirmed = Boolean.TRUE;
            entries[3] = new Pair2("archiveConfirmed", confirmed);
            return SleepParser.jsonObjectOf(Arrays.copyOf(entries, 4));
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * A missing key or an JsonNull2 element reads as absent; any other value must be a number.
     */
    public static BigDecimal optionalDecimal(JsonRecord json, String key) {
        JsonElement2 element = json.w(key);
        // The JsonNull2 test turns a JSON null into null, so both absence forms share one branch.
        // requireDecimal then reads the key again and fails for strings, booleans or objects.
        if (element != null && (element instanceof JsonNull2 ? null : element) != null) {
            return requireDecimal(json, key);
        }
        return null;
    }

    public static Instant optionalInstant(JsonRecord json, String key) {
        // Unlike optionalDecimal, absence here is decided by whatever SleepParser.optString
        // returns; a present string gets the same floor and microsecond checks as readInstant.
        String text = SleepParser.optString(json, key);
        if (text != null) {
            Instant instant = Instant.parse(text);
            if (instant.compareTo(earliestInstant) >= 0 && instant.getNano() % 1000 == 0) {
                return instant;
            }
            Preconditions2.fail("Failed requirement.");
        }
        return null;
    }

    /**
     * A missing key or an JsonNull2 element reads as absent; any other value goes through requireLong.
     */
    public static Long readOptionalLong(JsonRecord json, String key) {
        JsonElement2 element = json.w(key);
        if (element != null && (element instanceof JsonNull2 ? null : element) != null) {
            // Range checks are left to callers: deviceEvent narrows the value with Math.toIntExact
            // and a 0 to 65535 check, streamFrame with toIntExact, while heart-rate raw values and
            // sleep durations keep any long that requireLong accepts.
            return SleepParser.requireLong(json, key);
        }
        return null;
    }

    /**
     * A missing key or an JsonNull2 element reads as absent; any other value must be an object.
     */
    public static JsonRecord optionalObject(JsonRecord json, String key) {
        JsonElement2 element = json.w(key);
        if (element != null) {
            if (element instanceof JsonNull2) {
                element = null;
            }
            if (element != null) {
                if (element instanceof JsonRecord) {
                    return element.m();
                }
                // An array, string or number under the key fails here instead of reading as
                // absent.
                Preconditions2.fail("Failed requirement.");
            }
        }
        return null;
    }

    public static RecordSummary parsePage(JsonRecord json, String registrationId, long scopeEpoch, String cursor, int limit,
            nx2 payloadParser, boolean descending) {
        // The page size must be 1 to 100. The same limit caps the items array, so a page with more
        // items than requested fails.
        if (1 <= limit && limit < 101) {
            // An incoming cursor, if any, must be a positive decimal id as checked by
            // checkPositiveId.
            if (cursor != null) {
                checkPositiveId(cursor);
            }
            JsonArrayNode items = requireArray(limit, json, "items");
            ArrayList records = new ArrayList<>(ListUtils.h(items));
            ArrayList elements = items.a;
            int size = elements.size();
            int recordIndex = 0;
            int elementIndex = 0;
            while (elementIndex < size) {
                Object element = elements.get(elementIndex);
                elementIndex++;
                // Each item is a full record envelope parsed with the caller's payload parser.
                // recordId is passed as null, so parseRecord skips the record-id match and keeps
                // the id from the item itself.
                records.add(parseRecord(((JsonElement2) element).m(), registrationId, scopeEpoch, null, payloadParser));
            }
            ArrayList recordIds = new ArrayList<>(ListUtils.h(records));
            int recordCount = records.size();
            while (recordIndex < recordCount) {
                Object record = records.get(recordIndex);
                recordIndex++;
                recordIds.add(((WatchRecord) record).recordId);
            }
            // The collected record ids must give a DistinctCounter.count equal to the record
            // count, otherwise the whole page fails.
            if (DistinctCounter.count(recordIds) == records.size()) {
                String nextCursor = SleepParser.optString(json, "nextCursor");
                if (nextCursor != null) {
                    // A next cursor from the server must pass the same positive-id check as the
                    // incoming one.
                    checkPositiveId(nextCursor);
                } else {
                    nextCursor = null;
                }
                // A next cursor on an empty page fails. When both cursors are known, the next one
                // must move strictly in the paging direction: descending needs next < current,
                // ascending needs next > current. Example: paging up from cursor 40, a next cursor
                // of 40 or 35 fails and 41 passes.
                if (nextCursor != null) {
                    if (records.isEmpty()) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    if (cursor != null) {
                        // Long.parseLong succeeds here because checkPositiveId already parsed both
                        // strings without error.
                        long next = Long.parseLong(nextCursor);
                        long current = Long.parseLong(cursor);
                        if (descending ? next >= current : next <= current) {
                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }
                    }
                }
                return new RecordSummary(nextCursor, records);
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Null passes through as null. Otherwise the text must be at most 32 characters and Strings.Q must
     * be false.
     */
    public static String sanitizeShortText(String text) {
        if (text != null) {
            if (!Strings.Q(text) && text.length() <= 32) {
                return text;
            }
            Preconditions2.fail("Failed requirement.");
        }
        return null;
    }

    public static WatchRawHistoryPayload rawPayload(JsonRecord json) {
        // Only purpose OWNER_ARCHIVE_VIEW_ONLY together with timeQuality DEVICE_TIME_UNRESOLVED is
        // accepted, both compared exactly; the report itself then goes through rawHistoryReport.
        if (requireString(json, "purpose").equals("OWNER_ARCHIVE_VIEW_ONLY")
                && requireString(json, "timeQuality").equals("DEVICE_TIME_UNRESOLVED")) {
            return new WatchRawHistoryPayload(rawHistoryReport(requireObject(json, "report")));
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static WatchRecord parseRawPayload(JsonRecord json, String registrationId, long scopeEpoch, String recordId) {
        // Same envelope handling as parseMetricPayload, with rawPayload as the payload parser; any
        // RuntimeException along the way ends in ResponseErrors.malformed().
        try {
            WatchHealthCodec codec = WatchHealthCodec.instance;
            return parseRecord(json, registrationId, scopeEpoch, recordId,
                    new DispatchFunctionRef(1, codec, WatchHealthCodec.class, "rawPayload",
                    "rawPayload(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchRawHistoryPayload;", 0,
                    23));
        } catch (RuntimeException e) {
            ResponseErrors.malformed();
            return null;
        }
    }

    public static RawHistoryReport rawHistoryReport(JsonRecord json) {
        // schemaVersion must be exactly 1. Math.toIntExact throws ArithmeticException for values
        // outside int range instead of wrapping; for example 4294967297 would otherwise narrow to
        // 1 and pass.
        if (Math.toIntExact(SleepParser.requireLong(json, "schemaVersion")) == 1) {
            // kind selects which data section must be present, through the ordinal switch near the
            // end of this method.
            RawHistoryKind kind = RawHistoryKind.valueOf(requireString(json, "kind"));
            JsonRecord provenanceJson = requireObject(json, "provenance");
            String producerVersion = requireString(provenanceJson, "producerVersion");
            checkText(64, producerVersion);
            String adapterVersion = requireString(provenanceJson, "adapterVersion");
            checkText(64, adapterVersion);
            String protocolVersion = requireString(provenanceJson, "protocolVersion");
            checkText(64, protocolVersion);
            String sourceEvidence = requireString(provenanceJson, "sourceEvidence");
            checkText(1000, sourceEvidence);
            // Raw provenance has four strings and no rawUnit, unlike the metric report's
            // five-field provenance.
            ValueQuad provenance = new ValueQuad(producerVersion, adapterVersion, protocolVersion, sourceEvidence);
            JsonRecord heartRateJson = optionalObject(json, "heartRate");
            ValuePair heartRate;
            if (heartRateJson != null) {
                // Both heart-rate fields are optional. rawUnit, when present, must pass
                // sanitizeShortText's 32-character limit, and a heartRate object with neither
                // field still counts as the present section.
                Long rawValue = readOptionalLong(heartRateJson, "rawValue");
                String rawUnit = sanitizeShortText(SleepParser.optString(heartRateJson, "rawUnit"));
                heartRate = new ValuePair(rawValue, rawUnit);
            } else {
                heartRate = null;
            }
            JsonRecord sleepJson = optionalObject(json, "sleep");
            ValueQuintuple sleep;
            if (sleepJson != null) {
                // The segments array may hold at most 4096 entries, and it may also be empty.
                JsonArrayNode segmentsArray = requireArray(4096, sleepJson, "segments");
                int capacity = ListUtils.h(segmentsArray);
                ArrayList segments = new ArrayList<>(capacity);
                ArrayList elements = segmentsArray.a;
                int size = elements.size();
                int index = 0;
                while (index < size) {
                    Object element = elements.get(index);
                    index++;
                    JsonRecord segmentJson = ((JsonElement2) element).m();
                    // A segment's originalTime and rawEndTime are full time objects decoded by
                    // decodeOriginalTime, with its format checks for each representation.
                    JsonRecord originalTimeJson = optionalObject(segmentJson, "originalTime");
                    ValueTriple originalTime;
                    if (originalTimeJson != null) {
                        originalTime = decodeOriginalTime(originalTimeJson);
                    } else {
                        originalTime = null;
                    }
                    JsonRecord endTimeJson = optionalObject(segmentJson, "rawEndTime");
                    ValueTriple endTime;
                    if (endTimeJson != null) {
                        endTime = decodeOriginalTime(endTimeJson);
                    } else {
                        endTime = null;
                    }
                    // Stage codes go through sanitizeShortText, so a present code longer than 32
                    // characters fails.
                    String stageCode = sanitizeShortText(SleepParser.optString(segmentJson, "rawStageCode"));
                    Long duration = readOptionalLong(segmentJson, "rawDuration");
                    String durationUnitName = SleepParser.optString(segmentJson, "rawDurationUnit");
                    RawTimeUnit durationUnit;
                    if (durationUnitName != null) {
                        durationUnit = RawTimeUnit.valueOf(durationUnitName);
                    } else {
                        durationUnit = null;
                    }
                    SleepSegment segment = new SleepSegment(originalTime, endTime, stageCode, duration, durationUnit);
                    // A segment must carry at least one of originalTime, rawEndTime, stage code or
                    // duration; rawDurationUnit alone does not count. A duration without a unit
                    // fails, while a unit without a duration is accepted.
                    if (originalTime == null && endTime == null && stageCode == null && duration == null) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    if (duration != null && durationUnit == null) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    segments.add(segment);
                }
                // The sleep object carries the same optional end time, stage, duration and unit as
                // a segment, but no originalTime of its own.
                JsonRecord endTimeJson = optionalObject(sleepJson, "rawEndTime");
                ValueTriple endTime = endTimeJson != null ? decodeOriginalTime(endTimeJson) : null;
                String stageCode = sanitizeShortText(SleepParser.optString(sleepJson, "rawStageCode"));
                Long duration = readOptionalLong(sleepJson, "rawDuration");
                String durationUnitName = SleepParser.optString(sleepJson, "rawDurationUnit");
                RawTimeUnit durationUnit;
                if (durationUnitName != null) {
                    durationUnit = RawTimeUnit.valueOf(durationUnitName);
                } else {
                    durationUnit = null;
                }
                sleep = new ValueQuintuple(endTime, stageCode, duration, durationUnit, segments);
                // The sleep-level duration also needs a unit, but unlike a segment the sleep
                // object is not required to set any field.
                if (duration != null && durationUnit == null) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            } else {
                sleep = null;
            }
            JsonRecord activityJson = optionalObject(json, "activity");
            ValueTriple activity;
            if (activityJson != null) {
                // Only METERS and CALORIES are accepted as unit strings, and they are checked
                // before any hour is read.
                if (!requireString(activityJson, "distanceUnit").equals("METERS")
                        || !requireString(activityJson, "calorieUnit").equals("CALORIES")) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                // Exactly 24 hourly entries are required: requireArray caps the array at 24, and
                // the size check after the loop rejects fewer.
                JsonArrayNode hoursArray = requireArray(24, activityJson, "hours");
                int capacity = ListUtils.h(hoursArray);
                ArrayList hours = new ArrayList<>(capacity);
                ArrayList elements = hoursArray.a;
                int size = elements.size();
                int hour = 0;
                int index = 0;
                while (index < size) {
                    Object element = elements.get(index);
                    index++;
                    // hour could only go negative after Integer.MAX_VALUE increments, which the
                    // 24-entry cap rules out. The hour field of each entry must equal its
                    // position, so an array whose first entry says hour 1 fails at once.
                    int nextHour = hour + 1;
                    if (hour < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    JsonRecord hourJson = ((JsonElement2) element).m();
                    // Hours must be listed in order starting at 0.
                    if (Math.toIntExact(SleepParser.requireLong(hourJson, "hour")) == hour) {
                        // Each raw counter must fit the signed 32-bit range checked by readInt32.
                        long steps = readInt32(hourJson, "rawSteps");
                        long distance = readInt32(hourJson, "rawDistance");
                        long calories = readInt32(hourJson, "rawCalories");
                        hours.add(new ActivityHour(hour, steps, distance, calories));
                        hour = nextHour;
                        continue;
                    }
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                if (hours.size() != 24) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                activity = new ValueTriple(hours);
            } else {
                activity = null;
            }
            JsonRecord sleepSummaryJson = optionalObject(json, "sleepSummary");
            SleepSummary sleepSummary;
            if (sleepSummaryJson != null) {
                // Summary units must both be UNKNOWN; checkUnknownUnits fails for any other pair.
                checkUnknownUnits(sleepSummaryJson);
                // The five summary times are unsigned 16-bit raw values, 0 to 65535 each.
                long startTime = readUint16(sleepSummaryJson, "rawStartTime");
                long endTime = readUint16(sleepSummaryJson, "rawEndTime");
                long deepTime = readUint16(sleepSummaryJson, "rawDeepTime");
                long lightTime = readUint16(sleepSummaryJson, "rawLightTime");
                long remTime = readUint16(sleepSummaryJson, "rawRemTime");
                sleepSummary = new SleepSummary(startTime, endTime, deepTime, lightTime, remTime);
            } else {
                sleepSummary = null;
            }
            JsonRecord calendarSleepJson = optionalObject(json, "calendarSleep");
            CalendarSleep calendarSleep;
            if (calendarSleepJson != null) {
                // Calendar sleep has the same UNKNOWN-units rule as the summary, then up to 4096
                // segments.
                checkUnknownUnits(calendarSleepJson);
                JsonArrayNode segmentsArray = requireArray(4096, calendarSleepJson, "segments");
                int capacity = ListUtils.h(segmentsArray);
                ArrayList segments = new ArrayList<>(capacity);
                ArrayList elements = segmentsArray.a;
                int size = elements.size();
                int index = 0;
                while (index < size) {
                    Object element = elements.get(index);
                    index++;
                    JsonRecord segmentJson = ((JsonElement2) element).m();
                    long startTime = readUint16(segmentJson, "rawStartTime");
                    long endTime = readUint16(segmentJson, "rawEndTime");
                    long duration = readInt32(segmentJson, "rawDuration");
                    // rawMode must fit one unsigned byte, 0 to 255. toIntExact runs first, so a
                    // value beyond int range throws instead of wrapping into that range.
                    int mode = Math.toIntExact(SleepParser.requireLong(segmentJson, "rawMode"));
                    if (mode < 0 || mode >= 256) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    segments.add(new CalendarSleepSegment(mode, startTime, endTime, duration));
                }
                calendarSleep = new CalendarSleep(segments);
            } else {
                calendarSleep = null;
            }
            JsonRecord oxygenJson = optionalObject(json, "oxygen");
            RawOxygen oxygen;
            if (oxygenJson != null) {
                // The oxygen raw value is any long that requireLong accepts and its unit any
                // string; neither is bounded further here.
                long rawValue = SleepParser.requireLong(oxygenJson, "rawValue");
                String rawUnit = requireString(oxygenJson, "rawUnit");
                oxygen = new RawOxygen(rawValue, rawUnit);
            } else {
                oxygen = null;
            }
            JsonRecord temperatureJson = optionalObject(json, "temperature");
            ValuePair temperature;
            if (temperatureJson != null) {
                // Temperature keeps its raw value as a string, not as a number.
                String rawValue = requireString(temperatureJson, "rawValue");
                String rawUnit = requireString(temperatureJson, "rawUnit");
                temperature = new ValuePair(rawValue, rawUnit);
            } else {
                temperature = null;
            }
            JsonRecord workoutJson = optionalObject(json, "workout");
            RawWorkout workout;
            if (workoutJson != null) {
                JsonElement2 heartRatesElement = workoutJson.w("rawHeartRates");
                ArrayList heartRates;
                if (heartRatesElement != null) {
                    if (heartRatesElement instanceof JsonNull2) {
                        heartRatesElement = null;
                    }
                    if (heartRatesElement != null) {
                        // rawHeartRates, when present, must be exactly five numbers. A missing key
                        // or an JsonNull2 element leaves it null.
                        if (!(heartRatesElement instanceof JsonArrayNode) || heartRatesElement.l().a.size() != 5) {
                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }
                        JsonArrayNode heartRatesArray = heartRatesElement.l();
                        int capacity = ListUtils.h(heartRatesArray);
                        heartRates = new ArrayList<>(capacity);
                        ArrayList elements = heartRatesArray.a;
                        int size = elements.size();
                        int index = 0;
                        while (index < size) {
                            Object element = elements.get(index);
                            index++;
                            JsonElement2 rate = (JsonElement2) element;
                            // Each entry must be a JsonPrimitive holding a Number. intValueExact
                            // on the BigDecimal from rate.b() throws ArithmeticException for a
                            // fractional part or a value outside int range, so 72.5 fails while 72
                            // passes.
                            if (!(rate instanceof JsonPrimitive) || !(rate.n().a instanceof Number)) {
                                Preconditions2.fail("Failed requirement.");
                                return null;
                            }
                            heartRates.add(Integer.valueOf(rate.b().intValueExact()));
                        }
                    } else {
                        heartRates = null;
                    }
                } else {
                    heartRates = null;
                }
                // All workout counters share the signed 32-bit range; rawMode only has to fit an
                // int through toIntExact.
                long startTime = readInt32(workoutJson, "rawStartTime");
                long duration = readInt32(workoutJson, "rawDuration");
                int mode = Math.toIntExact(SleepParser.requireLong(workoutJson, "rawMode"));
                long calories = readInt32(workoutJson, "rawCalories");
                long distance = readInt32(workoutJson, "rawDistance");
                long steps = readInt32(workoutJson, "rawSteps");
                // detailsDecoded must be a JSON boolean primitive; requireBoolean rejects any
                // value whose primitive does not hold a Boolean.
                boolean detailsDecoded = requireBoolean(workoutJson, "detailsDecoded");
                workout = new RawWorkout(startTime, duration, mode, heartRates, calories, distance, steps, detailsDecoded);
            } else {
                workout = null;
            }
            // Exactly one data section must be present.
            if (((ArrayList) iz.z(new CodecValue[]{heartRate, sleep, activity, sleepSummary, calendarSleep, oxygen,
                    temperature, workout})).size() == 1) {
                // originalTime is required at the top level even though it is optional inside
                // sleep segments; its representation drives the checks for each kind below.
                ValueTriple originalTime = decodeOriginalTime(requireObject(json, "originalTime"));
                TimeRepresentation representation = (TimeRepresentation) originalTime.first;
                DataQuality quality = DataQuality.valueOf(requireString(json, "quality"));
                RawHistoryKind workoutKind = RawHistoryKind.WORKOUT;
                TimeRepresentation rawClock = TimeRepresentation.LOCAL_DATE_RAW_CLOCK;
                // A raw-clock time, a date plus a device clock value, is allowed only for workout
                // reports.
                if (representation == rawClock && kind != workoutKind) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                // Oxygen, temperature and workout reports must declare quality UNKNOWN and an
                // origin of SDK_PRESERVED_DEVICE_FIELD; the other kinds may use any quality and
                // origin.
                if (iz.N(new RawHistoryKind[]{RawHistoryKind.OXYGEN, RawHistoryKind.TEMPERATURE, workoutKind})
                        .contains(kind)
                        && (quality != DataQuality.UNKNOWN
                        || (TimeOrigin) originalTime.second != TimeOrigin.SDK_PRESERVED_DEVICE_FIELD)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                // The switch relies on RawHistoryKind's ordinal order. Cases 0 and 1 require
                // heartRate and sleep respectively. Cases 2 to 7 pair each remaining section with
                // a required time representation: LOCAL_DATE for activity, sleepSummary and
                // calendarSleep, LOCAL_DATE_TIME_SECONDS for oxygen and temperature, and the raw
                // clock for workout. Reordering the enum constants silently changes these
                // pairings.
                int ordinal = kind.ordinal();
                TimeRepresentation dateTimeSeconds = TimeRepresentation.LOCAL_DATE_TIME_SECONDS;
                TimeRepresentation localDate = TimeRepresentation.LOCAL_DATE;
                switch (ordinal) {
                    case 0:
                        if (heartRate != null && sleep == null) {
                            break;
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    case 1:
                        if (sleep != null && heartRate == null) {
                            break;
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    case 2:
                        if (activity != null && representation == localDate) {
                            break;
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    case 3:
                        if (sleepSummary != null && representation == localDate) {
                            break;
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    case 4:
                        if (calendarSleep != null && representation == localDate) {
                            break;
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    case 5:
                        if (oxygen != null && representation == dateTimeSeconds) {
                            break;
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    case 6:
                        if (temperature != null && representation == dateTimeSeconds) {
                            break;
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    case 7:
                        // The raw clock part of the original time must equal the workout start time.
                        if (workout != null && representation == rawClock
                                && ((String) originalTime.third).substring(11).equals(String.valueOf(workout.rawStartTime))) {
                            // substring(11) skips the ten date characters and the bar, leaving the
                            // raw clock text. Example: a value shaped YYYY-MM-DD|3600 passes only
                            // when the workout's rawStartTime is 3600, compared as decimal text.
                            break;
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    default:
                        BranchErrors.noMatch();
                        return null;
                }
                // The returned report keeps every section slot, but by the checks above exactly
                // one is non-null and it matches kind.
                return new RawHistoryReport(kind, originalTime, provenance, quality, heartRate, sleep, activity,
                        sleepSummary, calendarSleep, oxygen, temperature, workout);
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static final long readUint16(JsonRecord json, String key) {
        long value = SleepParser.requireLong(json, key);
        // Accepts 0 through 65535; 65536 and any negative value fail.
        if (0L <= value && value < 65536L) {
            return value;
        }
        Preconditions2.fail("Failed requirement.");
        return 0L;
    }

    public static final long readInt32(JsonRecord json, String key) {
        long value = SleepParser.requireLong(json, key);
        // Accepts the full signed 32-bit range, -2147483648 to 2147483647, and returns the value
        // still as a long.
        if (-2147483648L <= value && value < 2147483648L) {
            return value;
        }
        Preconditions2.fail("Failed requirement.");
        return 0L;
    }

    public static final void checkUnknownUnits(JsonRecord json) {
        RawTimeUnit clockUnit = RawTimeUnit.valueOf(requireString(json, "clockUnit"));
        RawTimeUnit unknown = RawTimeUnit.UNKNOWN;
        // Both clockUnit and durationUnit must name RawTimeUnit.UNKNOWN; durationUnit is only read
        // once clockUnit already is UNKNOWN.
        if (clockUnit == unknown && RawTimeUnit.valueOf(requireString(json, "durationUnit")) == unknown) {
            return;
        }
        Preconditions2.fail("Failed requirement.");
    }

    public static JsonRecord encodeOriginalTime(ValueTriple time) {
        // A null time gives a null result, so optional time fields stay null; the three keys are
        // the ones decodeOriginalTime reads.
        if (time != null) {
            Pair2[] entries = new Pair2[3];
            String representationName = ((TimeRepresentation) time.first).name();
            entries[0] = new Pair2("representation", representationName);
            String value = (String) time.third;
            entries[1] = new Pair2("value", value);
            String originName = ((TimeOrigin) time.second).name();
            entries[2] = new Pair2("origin", originName);
            return SleepParser.jsonObjectOf(Arrays.copyOf(entries, 3));
        }
        return null;
    }

    public static JsonRecord acknowledgeEvent(WatchEventAcknowledge acknowledge) {
        boolean seenConfirmed = acknowledge.seenConfirmed;
        // An acknowledgement must be confirmed and must come with a sourceRevision above 1;
        // seenConfirmed is therefore always written as true.
        if (seenConfirmed) {
            WriteHeader header = acknowledge.write;
            if (header.sourceRevision > 1L) {
                Pair2[] entries = new Pair2[2];
                JsonRecord headerJson = encodeWriteHeader(header);
                entries[0] = new Pair2("write", headerJson);
                Boolean confirmed = seenConfirmed;
                entries[1] = new Pair2("seenConfirmed", confirmed);
                return SleepParser.jsonObjectOf(Arrays.copyOf(entries, 2));
            }
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static ValueTriple decodeOriginalTime(JsonRecord json) {
        TimeRepresentation representation = TimeRepresentation.valueOf(requireString(json, "representation"));
        String value = requireString(json, "value");
        TimeOrigin origin = TimeOrigin.valueOf(requireString(json, "origin"));
        // Ordinal 0 takes a bare unsigned decimal counter; ordinals 1 to 3 take a date-time with
        // seconds, a date, and a date plus raw clock, as the patterns below show. Only ordinal 0
        // may use origin SDK_OFFSET_REVERSED_DEVICE_SECONDS, since each other branch rejects it.
        int ordinal = representation.ordinal();
        if (ordinal != 0) {
            TimeOrigin reversedSeconds = TimeOrigin.SDK_OFFSET_REVERSED_DEVICE_SECONDS;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        BranchErrors.noMatch();
                        return null;
                    }
                    if (origin == reversedSeconds) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    // A local date followed by a raw device clock value.
                    if (!Patterns.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}\\|(0|-?[1-9][0-9]{0,9})", value)) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    // LocalDate.parse also rejects impossible dates such as month 13 or day 31 of
                    // a 30-day month. With exactly four digits the year is 0 to 9999, so the year
                    // test rules out year 0.
                    int year = LocalDate.parse(value.substring(0, 10)).getYear();
                    if (1 > year || year >= 10000) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    // parseInt enforces the int range on the raw clock part, which the pattern
                    // alone does not: 2147483648 has ten digits and matches, but throws
                    // NumberFormatException here.
                    Integer.parseInt(value.substring(11));
                } else {
                    if (origin == reversedSeconds) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    if (!Patterns.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}", value)) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    int year = LocalDate.parse(value).getYear();
                    if (1 > year || year >= 10000) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                }
            } else {
                if (origin == reversedSeconds) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                // Seconds are mandatory and no fraction or offset is allowed; LocalDateTime.parse
                // then rejects impossible fields such as hour 25.
                if (!Patterns.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}", value)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                int year = LocalDateTime.parse(value).getYear();
                if (1 > year || year >= 10000) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }
        } else if (!Patterns.matches("0|[1-9][0-9]{0,19}", value)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        return new ValueTriple(representation, value, origin);
    }

    public static JsonRecord encodeRawHistoryWrite(RawHistoryArchiveWrite write) {
        // The write must be archive-confirmed; the flag is always written as true, so
        // decodeRawHistoryWrite rejects input carrying false.
        if (write.archiveConfirmed) {
            JsonRecord headerJson = encodeArchiveWriteHeader(write.header);
            Pair2 writeEntry = new Pair2("write", headerJson);
            Boolean confirmed = Boolean.TRUE;
            Pair2 confirmedEntry = new Pair2("archiveConfirmed", confirmed);
            Pair2[] provenanceEntries = new Pair2[4];
            RawHistoryReport report = write.report;
            // schemaVersion is fixed at 1, the only value rawHistoryReport accepts.
            Integer schemaVersion = 1;
            Pair2 schemaEntry = new Pair2("schemaVersion", schemaVersion);
            String kindName = report.kind.name();
            Pair2 kindEntry = new Pair2("kind", kindName);
            JsonRecord originalTimeJson = encodeOriginalTime(report.originalTime);
            Pair2 originalTimeEntry = new Pair2("originalTime", originalTimeJson);
            ValueQuad provenance = report.provenance;
            String producerVersion = (String) provenance.first;
            provenanceEntries[0] = new Pair2("producerVersion", producerVersion);
            String adapterVersion = (String) provenance.second;
            provenanceEntries[1] = new Pair2("adapterVersion", adapterVersion);
            String protocolVersion = (String) provenance.third;
            provenanceEntries[2] = new Pair2("protocolVersion", protocolVersion);
            String sourceEvidence = (String) provenance.fourth;
            provenanceEntries[3] = new Pair2("sourceEvidence", sourceEvidence);
            JsonRecord provenanceJson = SleepParser.jsonObjectOf(Arrays.copyOf(provenanceEntries, 4));
            Pair2 provenanceEntry = new Pair2("provenance", provenanceJson);
            String qualityName = report.quality.name();
            Pair2 qualityEntry = new Pair2("quality", qualityName);
            ValuePair heartRate = report.heartRate;
            JsonRecord heartRateJson;
            if (heartRate != null) {
                Pair2[] entries = new Pair2[2];
                Long rawValue = (Long) heartRate.first;
                entries[0] = new Pair2("rawValue", rawValue);
                String rawUnit = (String) heartRate.second;
                entries[1] = new Pair2("rawUnit", rawUnit);
                heartRateJson = SleepParser.jsonObjectOf(Arrays.copyOf(entries, 2));
            } else {
                heartRateJson = null;
            }
            Pair2 heartRateEntry = new Pair2("heartRate", heartRateJson);
            ValueQuintuple sleep = report.sleep;
            JsonRecord sleepJson;
            if (sleep != null) {
                // The sleep end time and each segment's times reuse encodeOriginalTime, so a null
                // time becomes a null entry value.
                JsonRecord endTimeJson = encodeOriginalTime((ValueTriple) sleep.first);
                Pair2 endTimeEntry = new Pair2("rawEndTime", endTimeJson);
                String stageCode = (String) sleep.second;
                Pair2 stageCodeEntry = new Pair2("rawStageCode", stageCode);
                Long duration = (Long) sleep.third;
                Pair2 durationEntry = new Pair2("rawDuration", duration);
                RawTimeUnit durationUnit = (RawTimeUnit) sleep.fourth;
                String durationUnitName = durationUnit != null ? durationUnit.name() : null;
                Pair2 durationUnitEntry = new Pair2("rawDurationUnit", durationUnitName);
                Iterable segments = (List) sleep.fifth;
                Iterable segmentItems;
                ArrayList segmentList = new ArrayList<>(ListUtils.h(segmentItems = segments));
                for (SleepSegment segment : (Iterable<SleepSegment>) segmentItems) {
                    JsonRecord segmentOriginalJson = encodeOriginalTime(segment.originalTime);
                    Pair2 segmentOriginalEntry = new Pair2("originalTime", segmentOriginalJson);
                    JsonRecord segmentEndJson = encodeOriginalTime(segment.rawEndTime);
                    Pair2 segmentEndEntry = new Pair2("rawEndTime", segmentEndJson);
                    String segmentStageCode = segment.rawStageCode;
                    Pair2 segmentStageEntry = new Pair2("rawStageCode", segmentStageCode);
                    Long segmentDuration = segment.rawDuration;
                    Pair2 segmentDurationEntry = new Pair2("rawDuration", segmentDuration);
                    RawTimeUnit segmentUnit = segment.rawDurationUnit;
                    String segmentUnitName = segmentUnit != null ? segmentUnit.name() : null;
                    segmentList.add(SleepParser.jsonObjectOf(Arrays.copyOf(new Pair2[]{segmentOriginalEntry,
                            segmentEndEntry, segmentStageEntry, segmentDurationEntry,
                            new Pair2("rawDurationUnit", segmentUnitName)}, 5)));
                }
                Pair2[] entries = new Pair2[5];
                entries[0] = endTimeEntry;
                entries[1] = stageCodeEntry;
                entries[2] = durationEntry;
                entries[3] = durationUnitEntry;
                JsonArrayNode segmentsArray = toJsonArray(segmentList);
                entries[4] = new Pair2("segments", segmentsArray);
                sleepJson = SleepParser.jsonObjectOf(Arrays.copyOf(entries, 5));
            } else {
                sleepJson = null;
            }
            Pair2[] reportEntries = new Pair2[7];
            Pair2 sleepEntry = new Pair2("sleep", sleepJson);
            reportEntries[0] = schemaEntry;
            reportEntries[1] = kindEntry;
            reportEntries[2] = originalTimeEntry;
            reportEntries[3] = provenanceEntry;
            reportEntries[4] = qualityEntry;
            reportEntries[5] = heartRateEntry;
            reportEntries[6] = sleepEntry;
            // The first seven keys are always written, heartRate and sleep possibly with null
            // values. Each later section is passed to reportJson.r only when the report has it, so
            // the output's key set depends on which section is present.
            JsonRecord reportJson = SleepParser.jsonObjectOf(Arrays.copyOf(reportEntries, 7));
            ValueTriple activity = report.activity;
            if (activity != null) {
                String distanceUnit = (String) activity.third;
                Pair2 distanceUnitEntry = new Pair2("distanceUnit", distanceUnit);
                String calorieUnit = (String) activity.first;
                Pair2 calorieUnitEntry = new Pair2("calorieUnit", calorieUnit);
                Iterable hours = (List) activity.second;
                ArrayList hourList = new ArrayList<>(ListUtils.h(hours));
                Iterator iterator = hours.iterator();
                while (iterator.hasNext()) {
                    Pair2[] hourEntries = new Pair2[4];
                    ActivityHour activityHour = (ActivityHour) iterator.next();
                    Integer hour = activityHour.hour;
                    hourEntries[0] = new Pair2("hour", hour);
                    Long steps = activityHour.rawSteps;
                    hourEntries[1] = new Pair2("rawSteps", steps);
                    Long distance = activityHour.rawDistance;
                    hourEntries[2] = new Pair2("rawDistance", distance);
                    Long calories = activityHour.rawCalories;
                    hourEntries[3] = new Pair2("rawCalories", calories);
                    hourList.add(SleepParser.jsonObjectOf(Arrays.copyOf(hourEntries, 4)));
                }
                Pair2[] entries = new Pair2[3];
                entries[0] = distanceUnitEntry;
                entries[1] = calorieUnitEntry;
                JsonArrayNode hoursArray = toJsonArray(hourList);
                entries[2] = new Pair2("hours", hoursArray);
                reportJson.r(SleepParser.jsonObjectOf(Arrays.copyOf(entries, 3)), "activity");
            }
            SleepSummary sleepSummary = report.sleepSummary;
            if (sleepSummary != null) {
                Pair2[] entries = new Pair2[7];
                Long startTime = sleepSummary.rawStartTime;
                Pair2 startEntry = new Pair2("rawStartTime", startTime);
                Long endTime = sleepSummary.rawEndTime;
                Pair2 endEntry = new Pair2("rawEndTime", endTime);
                entries[0] = startEntry;
                Long deepTime = sleepSummary.rawDeepTime;
                Pair2 deepEntry = new Pair2("rawDeepTime", deepTime);
                Long lightTime = sleepSummary.rawLightTime;
                Pair2 lightEntry = new Pair2("rawLightTime", lightTime);
                Long remTime = sleepSummary.rawRemTime;
                Pair2 remEntry = new Pair2("rawRemTime", remTime);
                String clockUnitName = sleepSummary.clockUnit.name();
                Pair2 clockUnitEntry = new Pair2("clockUnit", clockUnitName);
                String durationUnitName = sleepSummary.durationUnit.name();
                Pair2 durationUnitEntry = new Pair2("durationUnit", durationUnitName);
                entries[1] = endEntry;
                entries[2] = deepEntry;
                entries[3] = lightEntry;
                entries[4] = remEntry;
                entries[5] = clockUnitEntry;
                entries[6] = durationUnitEntry;
                reportJson.r(SleepParser.jsonObjectOf(Arrays.copyOf(entries, 7)), "sleepSummary");
            }
            CalendarSleep calendarSleep = report.calendarSleep;
            if (calendarSleep != null) {
                String clockUnitName = calendarSleep.clockUnit.name();
                Pair2 clockUnitEntry = new Pair2("clockUnit", clockUnitName);
                String durationUnitName = calendarSleep.durationUnit.name();
                Pair2 durationUnitEntry = new Pair2("durationUnit", durationUnitName);
                Iterable segments = calendarSleep.segments;
                ArrayList segmentList = new ArrayList<>(ListUtils.h(segments));
                Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    Pair2[] segmentEntries = new Pair2[4];
                    CalendarSleepSegment segment = (CalendarSleepSegment) iterator.next();
                    Long startTime = segment.rawStartTime;
                    segmentEntries[0] = new Pair2("rawStartTime", startTime);
                    Long endTime = segment.rawEndTime;
                    segmentEntries[1] = new Pair2("rawEndTime", endTime);
                    Long duration = segment.rawDuration;
                    segmentEntries[2] = new Pair2("rawDuration", duration);
                    Integer mode = segment.rawMode;
                    segmentEntries[3] = new Pair2("rawMode", mode);
                    segmentList.add(SleepParser.jsonObjectOf(Arrays.copyOf(segmentEntries, 4)));
                }
                Pair2[] entries = new Pair2[3];
                entries[0] = clockUnitEntry;
                entries[1] = durationUnitEntry;
                JsonArrayNode segmentsArray = toJsonArray(segmentList);
                entries[2] = new Pair2("segments", segmentsArray);
                reportJson.r(SleepParser.jsonObjectOf(Arrays.copyOf(entries, 3)), "calendarSleep");
            }
            RawOxygen oxygen = report.oxygen;
            if (oxygen != null) {
                Pair2[] entries = new Pair2[2];
                Long rawValue = oxygen.rawValue;
                entries[0] = new Pair2("rawValue", rawValue);
                String rawUnit = oxygen.rawUnit;
                entries[1] = new Pair2("rawUnit", rawUnit);
                reportJson.r(SleepParser.jsonObjectOf(Arrays.copyOf(entries, 2)), "oxygen");
            }
            ValuePair temperature = report.temperature;
            if (temperature != null) {
                Pair2[] entries = new Pair2[2];
                String rawValue = (String) temperature.first;
                entries[0] = new Pair2("rawValue", rawValue);
                String rawUnit = (String) temperature.second;
                entries[1] = new Pair2("rawUnit", rawUnit);
                reportJson.r(SleepParser.jsonObjectOf(Arrays.copyOf(entries, 2)), "temperature");
            }
            RawWorkout workout = report.workout;
            if (workout != null) {
                Long startTime = workout.rawStartTime;
                Pair2 startEntry = new Pair2("rawStartTime", startTime);
                Long duration = workout.rawDuration;
                Pair2 durationEntry = new Pair2("rawDuration", duration);
                Integer mode = workout.rawMode;
                Pair2 modeEntry = new Pair2("rawMode", mode);
                Iterable heartRates = workout.rawHeartRates;
                JsonArrayNode heartRatesArray;
                if (heartRates != null) {
                    heartRatesArray = new JsonArrayNode();
                    // Heart rates are written with intValue, matching the intValueExact check on
                    // the way back in.
                    for (Number rate : (Iterable<Number>) heartRates) {
                        heartRatesArray.s(rate.intValue());
                    }
                } else {
                    heartRatesArray = null;
                }
                Pair2[] entries = new Pair2[8];
                Pair2 heartRatesEntry = new Pair2("rawHeartRates", heartRatesArray);
                Long calories = workout.rawCalories;
                Pair2 caloriesEntry = new Pair2("rawCalories", calories);
                Long distance = workout.rawDistance;
                Pair2 distanceEntry = new Pair2("rawDistance", distance);
                Long steps = workout.rawSteps;
                Pair2 stepsEntry = new Pair2("rawSteps", steps);
                Boolean detailsDecoded = workout.detailsDecoded;
                Pair2 decodedEntry = new Pair2("detailsDecoded", detailsDecoded);
                entries[0] = startEntry;
                entries[1] = durationEntry;
                entries[2] = modeEntry;
                entries[3] = heartRatesEntry;
                entries[4] = caloriesEntry;
                entries[5] = distanceEntry;
                entries[6] = stepsEntry;
                entries[7] = decodedEntry;
                reportJson.r(SleepParser.jsonObjectOf(Arrays.copyOf(entries, 8)), "workout");
            }
            // The assembled report is checked with rawHistoryReport before it is wrapped, so an
            // invalid report fails here; the parsed result is discarded.
            rawHistoryReport(reportJson);
            Pair2[] rootEntries = new Pair2[3];
            Pair2 reportEntry = new Pair2("report", reportJson);
            rootEntries[0] = writeEntry;
            rootEntries[1] = confirmedEntry;
            rootEntries[2] = reportEntry;
            // The root holds write, archiveConfirmed and report, in that order.
            return SleepParser.jsonObjectOf(Arrays.copyOf(rootEntries, 3));
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static AlertArchiveConfirmation alertArchiveConfirmation(JsonRecord json, long scopeEpoch) {
        // All four conditions must hold: the stored epoch must equal the caller's, purpose and
        // purposeVersion must be the fixed pair that encodeAlertWrite writes, and confirmed must
        // be a JSON true.
        if (SleepParser.requirePositiveLong(json, "scopeEpoch") == scopeEpoch
                && requireString(json, "purpose").equals("OWNER_DEVICE_ALERT_CONTENT_ARCHIVE")
                && Math.toIntExact(SleepParser.requireLong(json, "purposeVersion")) == 1
                && requireBoolean(json, "confirmed")) {
            return new AlertArchiveConfirmation(scopeEpoch);
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static ValueQuad alertContent(JsonRecord json, ValueSeptet event) {
        // Only schemaVersion 1 is accepted.
        if (SleepParser.requireInt(json, "schemaVersion") == 1) {
            AlertCategory category = AlertCategory.valueOf(requireString(json, "category"));
            Integer reportedCode = (Integer) event.fourth;
            int ordinal = category.ordinal();
            // The category must match the code reported with the event.
            if (reportedCode != null && reportedCode.intValue() == ordinal) {
                // The category ordinal must equal the event's reportedCode, so reordering
                // AlertCategory constants changes which codes match, and an event without a
                // reportedCode can never carry alert content. Example: reportedCode 2 requires the
                // third constant.
                JsonArrayNode componentsArray = requireArray(2, json, "rawComponents");
                ArrayList components = new ArrayList<>(ListUtils.h(componentsArray));
                ArrayList elements = componentsArray.a;
                int size = elements.size();
                int index = 0;
                while (index < size) {
                    Pair2[] entries = new Pair2[1];
                    Object element = elements.get(index);
                    index++;
                    JsonElement2 component = (JsonElement2) element;
                    // Each bare array element is wrapped in a one-key object so that
                    // SleepParser.requireLong's checks apply to it as to an ordinary field.
                    entries[0] = new Pair2("value", component);
                    int value = Math.toIntExact(SleepParser.requireLong(SleepParser.jsonObjectOf(Arrays.copyOf(entries, 1)),
                            "value"));
                    // Components are bytes, 0 to 255 each.
                    if (value < 0 || value >= 256) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    components.add(Integer.valueOf(value));
                }
                // requireArray only caps the array at two entries; this test also rejects zero or
                // one.
                if (components.size() == 2) {
                    String parserVersion = requireString(json, "parserVersion");
                    // parserVersion must be 1 to 64 letters, digits, dots, underscores or hyphens.
                    if (Patterns.matches("[A-Za-z0-9._-]{1,64}", parserVersion)) {
                        return new ValueQuad(category, components, parserVersion,
                                AlertContentQuality.valueOf(requireString(json, "quality")));
                    }
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static JsonRecord encodeArchiveWriteHeader(ArchiveWriteHeader header) {
        // Five keys without sourceRecordId, the layout decodeArchiveWriteHeader reads;
        // encodeWriteHeader writes the six-key form with that key.
        Pair2[] entries = new Pair2[5];
        String operationId = header.operationId;
        entries[0] = new Pair2("operationId", operationId);
        Long expectedScopeEpoch = header.expectedScopeEpoch;
        entries[1] = new Pair2("expectedScopeEpoch", expectedScopeEpoch);
        Long expectedSourceRevision = header.expectedSourceRevision;
        entries[2] = new Pair2("expectedSourceRevision", expectedSourceRevision);
        String sourceInstanceId = header.sourceInstanceId;
        entries[3] = new Pair2("sourceInstanceId", sourceInstanceId);
        Long sourceRevision = header.sourceRevision;
        entries[4] = new Pair2("sourceRevision", sourceRevision);
        return SleepParser.jsonObjectOf(Arrays.copyOf(entries, 5));
    }

    public static JsonRecord encodeStreamAppend(ValuePair append) {
        List frames = (List) append.second;
        WriteHeader header = (WriteHeader) append.first;
        // An append needs sourceRevision above 1 and 1 to 20 frames; an empty append fails here
        // even though decodeStreamAppend's requireArray allows zero entries.
        if (header.sourceRevision > 1L) {
            int size = frames.size();
            if (1 <= size && size < 21) {
                JsonRecord headerJson = encodeWriteHeader(header);
                Pair2 writeEntry = new Pair2("write", headerJson);
                ArrayList frameList = new ArrayList<>(ListUtils.h(frames));
                Iterator iterator = frames.iterator();
                while (iterator.hasNext()) {
                    Pair2[] entries = new Pair2[5];
                    WatchStreamFrame frame = (WatchStreamFrame) iterator.next();
                    Integer sequence = frame.sequence;
                    entries[0] = new Pair2("sequence", sequence);
                    String receivedText = frame.appReceivedAt.toString();
                    entries[1] = new Pair2("appReceivedAt", receivedText);
                    String signalName = frame.signal.name();
                    entries[2] = new Pair2("signal", signalName);
                    BigDecimal value = frame.value;
                    entries[3] = new Pair2("value", value);
                    Integer rawCode = frame.rawCode;
                    entries[4] = new Pair2("rawCode", rawCode);
                    JsonRecord frameJson = SleepParser.jsonObjectOf(Arrays.copyOf(entries, 5));
                    // Each built frame is checked with streamFrame before it is kept, so one
                    // invalid frame fails the whole append.
                    streamFrame(frameJson);
                    frameList.add(frameJson);
                }
                Pair2[] entries = new Pair2[2];
                entries[0] = writeEntry;
                JsonArrayNode framesArray = toJsonArray(frameList);
                entries[1] = new Pair2("frames", framesArray);
                return SleepParser.jsonObjectOf(Arrays.copyOf(entries, 2));
            }
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static ArchiveWriteHeader decodeArchiveWriteHeader(JsonRecord json) {
        // All three numbers must be positive and both ids are canonicalized; the constructor takes
        // them in the same order the JSON keys are read.
        return new ArchiveWriteHeader(Ids.canonical(requireString(json, "operationId")),
                SleepParser.requirePositiveLong(json, "expectedScopeEpoch"),
                SleepParser.requirePositiveLong(json, "expectedSourceRevision"),
                Ids.canonical(requireString(json, "sourceInstanceId")),
                SleepParser.requirePositiveLong(json, "sourceRevision"));
    }

    public static WatchRecord parseRecord(JsonRecord json, String registrationId, long scopeEpoch, String recordId,
            nx2 payloadParser) {
        // Registration and scope are checked before anything else, so a record for another
        // registration fails without its payload being parsed.
        checkRegistration(scopeEpoch, json, registrationId);
        String parsedRecordId = Ids.canonical(requireString(json, "recordId"));
        // A caller-supplied recordId is compared after canonicalization; null, as parsePage
        // passes, skips the test.
        if (recordId != null && !parsedRecordId.equals(Ids.canonical(recordId))) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Instant receivedAt = readInstant(json, "receivedAt");
        Instant updatedAt = readInstant(json, "updatedAt");
        // updatedAt may equal receivedAt but must not precede it.
        if (updatedAt.compareTo(receivedAt) >= 0) {
            // The payload parser runs last, on the payload object, and its result becomes the
            // record's payload. registrationId and scopeEpoch are read again from the JSON here
            // after checkRegistration matched them.
            return new WatchRecord(parsedRecordId, Ids.canonical(requireString(json, "registrationId")),
                    SleepParser.requirePositiveLong(json, "scopeEpoch"),
                    SleepParser.requirePositiveLong(json, "sourceRevision"),
                    SleepParser.requirePositiveLong(json, "controlRevision"),
                    RecordState.valueOf(requireString(json, "state")), RecordTrust.valueOf(requireString(json, "trust")),
                    receivedAt, updatedAt, payloadParser.g(requireObject(json, "payload")));
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static JsonArrayNode requireArray(int maxSize, JsonRecord json, String key) {
        JsonArrayNode array = json.x(key);
        if (array != null) {
            // The bound is inclusive: maxSize 24 allows 24 entries and fails 25. When json.x(key)
            // gives null, the message is "Required value was null."
            if (array.a.size() <= maxSize) {
                return array;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Required value was null.");
        return null;
    }

    public static BigDecimal secondsBetween(Instant start, Instant end) {
        Duration duration = Duration.between(start, end);
        BigDecimal seconds = BigDecimal.valueOf(duration.getSeconds());
        // BigDecimal.valueOf(nanos, 9) gives the fraction exactly, e.g. 1.5 s is 1 + 0.500000000.
        // For a negative duration getSeconds is negative while getNano stays positive, as in -1.5
        // s = -2 + 0.500000000, so the sum is still -1.500000000.
        BigDecimal fraction = BigDecimal.valueOf(duration.getNano(), 9);
        BigDecimal total = seconds.add(fraction);
        return total;
    }

    public static ArrayList batchResults(JsonArrayNode resultsArray, ArrayList operationIds) {
        ArrayList elements = resultsArray.a;
        // There must be exactly one result for each submitted operation id.
        if (elements.size() == operationIds.size()) {
            ArrayList results = new ArrayList<>(ListUtils.h(resultsArray));
            int size = elements.size();
            int resultIndex = 0;
            int elementIndex = 0;
            while (elementIndex < size) {
                Object element = elements.get(elementIndex);
                elementIndex++;
                JsonRecord resultJson = ((JsonElement2) element).m();
                int index = Math.toIntExact(SleepParser.requireLong(resultJson, "index"));
                // index must point into operationIds, and the result's operationId, after
                // canonicalization, must equal the id at that position; Intrinsics.areEqual lets a
                // missing operationId match only a null entry.
                if (index >= 0 && index < operationIds.size()) {
                    String operationIdText = SleepParser.optString(resultJson, "operationId");
                    String operationId;
                    if (operationIdText != null) {
                        operationId = Ids.canonical(operationIdText);
                    } else {
                        operationId = null;
                    }
                    if (Intrinsics.areEqual(operationId, operationIds.get(index))) {
                        String recordIdText = SleepParser.optString(resultJson, "recordId");
                        String recordId;
                        if (recordIdText != null) {
                            recordId = Ids.canonical(recordIdText);
                        } else {
                            recordId = null;
                        }
                        int code = Math.toIntExact(SleepParser.requireLong(resultJson, "code"));
                        if (code >= 0) {
                            // A record id is present exactly when the code signals success.
                            int hasRecord = 1;
                            // code 0 is the only code that may carry a recordId, and it must; a
                            // positive code must have none, and a negative code fails outright.
                            // Example: code 0 without a recordId fails, and code 3 with a recordId
                            // fails.
                            int succeeded = code == 0 ? 1 : 0;
                            if (recordId == null) {
                                hasRecord = 0;
                            }
                            if (succeeded == hasRecord) {
                                results.add(new BatchItemResult(index, operationId, code, recordId));
                                continue;
                            }
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            ArrayList indices = new ArrayList<>(ListUtils.h(results));
            int resultCount = results.size();
            while (resultIndex < resultCount) {
                Object result = results.get(resultIndex);
                resultIndex++;
                indices.add(Integer.valueOf(((BatchItemResult) result).index));
            }
            // The indices' DistinctCounter.count must equal the number of operation ids, which
            // together with the equal lengths checked first ties each operation to a result.
            if (DistinctCounter.count(indices) == operationIds.size()) {
                return results;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static WatchStreamProgress parseStreamSnapshot(JsonRecord json, String registrationId, long scopeEpoch,
            String recordId) {
        WatchHealthCodec codec = WatchHealthCodec.instance;
        // RuntimeExceptions from the record parse, from the derived checks and from the
        // IllegalArgumentExceptions thrown directly below all end in ResponseErrors.malformed().
        try {
            WatchRecord record = parseRecord(requireObject(json, "record"), registrationId, scopeEpoch, recordId,
                    new DispatchFunctionRef(1, codec, WatchHealthCodec.class, "streamSnapshot",
                    "streamSnapshot(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchStreamSnapshot;", 0,
                    24));
            WatchStreamSnapshot snapshot = (WatchStreamSnapshot) record.payload;
            Iterable frames = snapshot.frames;
            ArrayList sequenceList = new ArrayList<>(ListUtils.h(frames));
            for (WatchStreamFrame frame : (Iterable<WatchStreamFrame>) frames) {
                sequenceList.add(Integer.valueOf(frame.sequence));
            }
            // The frame sequence numbers are collected through CollectionUtils.F0 and the highest
            // taken, with 0 when there are no frames.
            Set sequences = CollectionUtils.F0(sequenceList);
            Integer highest = (Integer) CollectionUtils.maxOrNull((Iterable) sequences);
            int contiguousThrough = 0;
            int highestSequence;
            if (highest != null) {
                highestSequence = highest;
            } else {
                highestSequence = 0;
            }
            // contiguousThrough counts up from 1 while each next sequence number is present.
            // Example: frames 1, 2, 3 and 5 give contiguousThrough 3 and highestSequence 5.
            while (true) {
                int next = contiguousThrough + 1;
                if (!sequences.contains(next)) {
                    break;
                }
                contiguousThrough = next;
            }
            // The server's missingSequences list, at most 128 entries, is read element by element
            // through a one-key wrapper so each entry gets requireLong's checks and toIntExact's
            // int bound.
            JsonArrayNode missingArray = requireArray(128, json, "missingSequences");
            ArrayList missing = new ArrayList<>(ListUtils.h(missingArray));
            ArrayList elements = missingArray.a;
            int size = elements.size();
            int index = 0;
            boolean closedFlag;
            while (true) {
                closedFlag = true;
                if (index >= size) {
                    break;
                }
                Pair2[] entries = new Pair2[1];
                Object element = elements.get(index);
                index++;
                JsonElement2 sequenceElement = (JsonElement2) element;
                entries[0] = new Pair2("v", sequenceElement);
                missing.add(Integer.valueOf(Math.toIntExact(SleepParser.requireLong(
                        SleepParser.jsonObjectOf(Arrays.copyOf(entries, 1)), "v"))));
            }
            // The server's highestSequence and contiguousThrough must both equal the values
            // derived from the frames.
            if (Math.toIntExact(SleepParser.requireLong(json, "highestSequence")) == highestSequence
                    && Math.toIntExact(SleepParser.requireLong(json, "contiguousThrough")) == contiguousThrough) {
                // The range runs from 1 to highestSequence in steps of 1; each number absent from
                // the frames goes into the expected list in ascending order, and with no frames
                // the range is empty.
                IntProgression range = new df4(1, highestSequence, 1);
                ArrayList expectedMissing = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    Object candidate;
                    Object value = candidate = ((IntProgressionIterator) iterator).next();
                    if (!sequences.contains(((Number) candidate).intValue())) {
                        expectedMissing.add(value);
                    }
                }
                // The server's missing list must equal that list exactly, order included; for
                // frames 1, 2, 3 and 5 it must be [4].
                if (missing.equals(expectedMissing)) {
                    // The stream limits are fixed at 128 frames and 20 items per append, the same
                    // caps streamFrame and encodeStreamAppend apply.
                    if (Math.toIntExact(SleepParser.requireLong(json, "maxFrames")) != 128
                            || Math.toIntExact(SleepParser.requireLong(json, "maxAppendItems")) != 20) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // continuityBasis must be the fixed string CLIENT_TRANSMISSION_SEQUENCE_ONLY
                    // and deviceMeasurementStarted must be false.
                    if (!requireString(json, "continuityBasis").equals("CLIENT_TRANSMISSION_SEQUENCE_ONLY")
                            || requireBoolean(json, "deviceMeasurementStarted")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    StreamStatus status = StreamStatus.valueOf(requireString(json, "status"));
                    // closedFlag is true at this point, so the test reduces to: status is CLOSED
                    // exactly when the snapshot's closed flag is set.
                    if ((status != StreamStatus.CLOSED ? false : closedFlag) != snapshot.closed) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new WatchStreamProgress(record, status, contiguousThrough, missing,
                            requireString(json, "continuityBasis"));
                }
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (RuntimeException e) {
            ResponseErrors.malformed();
            return null;
        }
    }

    public static boolean requireBoolean(JsonRecord json, String key) {
        JsonElement2 element = json.w(key);
        if (element != null) {
            // Only a primitive holding a Boolean passes; a missing key goes to failMissing with
            // its own message instead.
            if (element instanceof JsonPrimitive && element.n().a instanceof Boolean) {
                return element.g();
            }
            Preconditions2.fail("Failed requirement.");
            return false;
        }
        Preconditions2.failMissing("Missing boolean");
        return false;
    }

    public static String requireString(JsonRecord json, String key) {
        JsonElement2 element = json.w(key);
        if (element != null) {
            // Numbers and booleans are not turned into text; they fail here, and a missing key
            // goes to failMissing.
            if (element instanceof JsonPrimitive && element.n().a instanceof String) {
                String value = element.q();
                return value;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.failMissing("Missing string");
        return null;
    }

    public static JsonRecord closeStream(WatchStreamClose close) {
        WriteHeader header = close.write;
        // Closing needs sourceRevision above 1; the output holds only the write header.
        if (header.sourceRevision > 1L) {
            Pair2[] entries = new Pair2[1];
            JsonRecord headerJson = encodeWriteHeader(header);
            entries[0] = new Pair2("write", headerJson);
            return SleepParser.jsonObjectOf(Arrays.copyOf(entries, 1));
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static void checkText(int maxLength, String text) {
        // Strings.Q(text) is tested before the length, so a text for which it is true fails
        // whatever its length. The limit is inclusive and counts UTF-16 chars.
        if (!Strings.Q(text) && text.length() <= maxLength) {
            return;
        }
        Preconditions2.fail("Failed requirement.");
    }

    public static WatchUsagePayload usagePayload(JsonRecord json) {
        if (Math.toIntExact(SleepParser.requireLong(json, "schemaVersion")) == 1) {
            UsageOrigin origin = UsageOrigin.valueOf(requireString(json, "origin"));
            // At most 100 events.
            JsonArrayNode eventsArray = requireArray(100, json, "events");
            ArrayList events = new ArrayList<>(ListUtils.h(eventsArray));
            ArrayList elements = eventsArray.a;
            int size = elements.size();
            int index = 0;
            UsageStage unknownStage;
            UsageEvidence outcomeEvidence;
            while (true) {
                // unknownStage and outcomeEvidence are set on each pass and used again after the
                // loop for the outcome check.
                unknownStage = UsageStage.UNKNOWN;
                outcomeEvidence = UsageEvidence.CLIENT_REPORTED_APP_OUTCOME;
                if (index >= size) {
                    break;
                }
                Object element = elements.get(index);
                index++;
                JsonRecord eventJson = ((JsonElement2) element).m();
                Instant occurredAt = optionalInstant(eventJson, "occurredAt");
                Instant appReceivedAt = readInstant(eventJson, "appReceivedAt");
                UsageTimeQuality timeQuality = UsageTimeQuality.valueOf(requireString(eventJson, "timeQuality"));
                Instant floor = WatchHealthCodec.receivedFloor;
                // Both timestamps must be at or after receivedFloor, the stricter floor; an
                // omitted occurredAt skips its part of the test.
                if (appReceivedAt.compareTo(floor) >= 0 && (occurredAt == null || occurredAt.compareTo(floor) >= 0)) {
                    // RECEIPT_ONLY is required exactly when occurredAt is absent: an occurredAt
                    // with RECEIPT_ONLY fails, and a missing occurredAt with any other quality
                    // fails.
                    if ((timeQuality == UsageTimeQuality.RECEIPT_ONLY ? 1 : 0) == (occurredAt == null ? 1 : 0)) {
                        UsageStage stage = UsageStage.valueOf(requireString(eventJson, "stage"));
                        UsageEvidence evidence = UsageEvidence.valueOf(requireString(eventJson, "evidence"));
                        UsageEvidence[] clientEvidence = new UsageEvidence[2];
                        UsageEvidence requestEvidence = clientEvidence[0] = UsageEvidence.CLIENT_REPORTED_APP_REQUEST;
                        clientEvidence[1] = outcomeEvidence;
                        // Client-reported evidence is limited to APP_USER or APP_AUTOMATIC origins
                        // and may not use DEVICE_CLOCK_UNVERIFIED. Requests must be at stage
                        // REQUESTED, and outcomes at FAILED, REJECTED, CANCELLED or UNKNOWN; other
                        // evidence skips these stage rules.
                        if (iz.N(clientEvidence).contains(evidence)) {
                            if (!iz.N(new UsageOrigin[]{UsageOrigin.APP_USER, UsageOrigin.APP_AUTOMATIC}).contains(origin)
                                    || timeQuality == UsageTimeQuality.DEVICE_CLOCK_UNVERIFIED) {
                                Preconditions2.fail("Failed requirement.");
                                return null;
                            }
                            boolean stageAllowed;
                            if (evidence == requestEvidence) {
                                stageAllowed = stage == UsageStage.REQUESTED;
                            } else {
                                UsageStage[] outcomeStages = new UsageStage[4];
                                UsageStage rejected = UsageStage.REJECTED;
                                UsageStage cancelled = UsageStage.CANCELLED;
                                outcomeStages[0] = UsageStage.FAILED;
                                outcomeStages[1] = rejected;
                                outcomeStages[2] = cancelled;
                                outcomeStages[3] = unknownStage;
                                stageAllowed = iz.N(outcomeStages).contains(stage);
                            }
                            if (!stageAllowed) {
                                Preconditions2.fail("Failed requirement.");
                                return null;
                            }
                        }
                        // Event ids are stored canonicalized, so the uniqueness test below
                        // compares canonical forms.
                        events.add(new UsageEvent(Ids.canonical(requireString(eventJson, "eventId")), stage, evidence,
                                occurredAt, appReceivedAt, timeQuality));
                        continue;
                    }
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            // An empty events list fails.
            if (!events.isEmpty()) {
                ArrayList eventIds = new ArrayList<>(ListUtils.h(events));
                int eventCount = events.size();
                int eventIndex = 0;
                while (eventIndex < eventCount) {
                    Object event = events.get(eventIndex);
                    eventIndex++;
                    eventIds.add(((UsageEvent) event).eventId);
                }
                if (DistinctCounter.count(eventIds) == events.size()) {
                    ArrayList knownOutcomes = new ArrayList<>();
                    int outcomeCount = events.size();
                    int outcomeIndex = 0;
                    while (outcomeIndex < outcomeCount) {
                        Object event = events.get(outcomeIndex);
                        outcomeIndex++;
                        UsageEvent usageEvent = (UsageEvent) event;
                        // Only client outcomes whose stage is not UNKNOWN are compared, so an
                        // UNKNOWN outcome may sit beside one known outcome, while FAILED together
                        // with REJECTED fails.
                        if (usageEvent.evidence == outcomeEvidence && usageEvent.stage != unknownStage) {
                            knownOutcomes.add(event);
                        }
                    }
                    ArrayList outcomeStages = new ArrayList<>(ListUtils.h(knownOutcomes));
                    int knownCount = knownOutcomes.size();
                    int knownIndex = 0;
                    while (knownIndex < knownCount) {
                        Object event = knownOutcomes.get(knownIndex);
                        knownIndex++;
                        outcomeStages.add(((UsageEvent) event).stage);
                    }
                    // At most one distinct known outcome is allowed.
                    if (DistinctCounter.count(outcomeStages) <= 1) {
                        // The top-level identity and version fields are read only after every
                        // event check has passed.
                        String usageId = Ids.canonical(requireString(json, "usageId"));
                        UsageFeature feature = UsageFeature.valueOf(requireString(json, "feature"));
                        String adapterVersion = requireString(json, "adapterVersion");
                        checkText(128, adapterVersion);
                        String protocolVersion = requireString(json, "protocolVersion");
                        checkText(128, protocolVersion);
                        String sdkVersion = requireString(json, "sdkVersion");
                        checkText(128, sdkVersion);
                        String firmwareVersion = SleepParser.optString(json, "firmwareVersion");
                        if (firmwareVersion != null) {
                            checkText(128, firmwareVersion);
                        } else {
                            firmwareVersion = null;
                        }
                        String commandIdText = SleepParser.optString(json, "commandId");
                        // commandId and measurementSessionId are optional and canonicalized when
                        // present; firmwareVersion and sourceRecordId keep their text, bounded at
                        // 128 by checkText.
                        String commandId = commandIdText != null ? Ids.canonical(commandIdText) : null;
                        String sessionIdText = SleepParser.optString(json, "measurementSessionId");
                        String sessionId = sessionIdText != null ? Ids.canonical(sessionIdText) : null;
                        String sourceRecordId = SleepParser.optString(json, "sourceRecordId");
                        if (sourceRecordId != null) {
                            checkText(128, sourceRecordId);
                        } else {
                            sourceRecordId = null;
                        }
                        return new WatchUsagePayload(usageId, feature, origin, adapterVersion, protocolVersion,
                                sdkVersion, firmwareVersion, commandId, sessionId, sourceRecordId, events);
                    }
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static JsonRecord control(WatchDataControl dataControl) {
        // Four keys; decodeDataControl compares its input with this output, so input with any
        // other key set fails there.
        Pair2[] entries = new Pair2[4];
        String operationId = dataControl.operationId;
        entries[0] = new Pair2("operationId", operationId);
        Long expectedScopeEpoch = dataControl.expectedScopeEpoch;
        entries[1] = new Pair2("expectedScopeEpoch", expectedScopeEpoch);
        Long expectedControlRevision = dataControl.expectedControlRevision;
        entries[2] = new Pair2("expectedControlRevision", expectedControlRevision);
        String actionName = dataControl.action.name();
        entries[3] = new Pair2("action", actionName);
        return SleepParser.jsonObjectOf(Arrays.copyOf(entries, 4));
    }

    public static WatchRecord parseUsagePayload(JsonRecord json, String registrationId, long scopeEpoch, String recordId) {
        // Same envelope handling as the other wrappers, with usagePayload as the payload parser.
        try {
            WatchHealthCodec codec = WatchHealthCodec.instance;
            return parseRecord(json, registrationId, scopeEpoch, recordId,
                    new DispatchFunctionRef(1, codec, WatchHealthCodec.class, "usagePayload",
                    "usagePayload(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchUsagePayload;", 0, 26));
        } catch (RuntimeException e) {
            ResponseErrors.malformed();
            return null;
        }
    }

    public static final ArrayList usageSummaries(JsonRecord json, String key) {
        // At most 32 summaries, each naming a feature, an origin and a counts object.
        JsonArrayNode summariesArray = requireArray(32, json, key);
        ArrayList summaries = new ArrayList<>(ListUtils.h(summariesArray));
        ArrayList elements = summariesArray.a;
        int size = elements.size();
        int index = 0;
        while (index < size) {
            Object element = elements.get(index);
            index++;
            JsonRecord summaryJson = ((JsonElement2) element).m();
            summaries.add(new UsageSummary(UsageFeature.valueOf(requireString(summaryJson, "feature")),
                    UsageOrigin.valueOf(requireString(summaryJson, "origin")),
                    usageCounts(requireObject(summaryJson, "counts"))));
        }
        return summaries;
    }

    public static UsageCounts usageCounts(JsonRecord json) {
        long acceptances = readCount(json, "deviceAcceptances");
        long starts = readCount(json, "deviceStarts");
        long completions = readCount(json, "deviceCompletions");
        // Device-side counters must stay at zero.
        if (acceptances == 0L && starts == 0L && completions == 0L) {
            // The client-reported counts only need to be non-negative; zero is allowed for each.
            return new UsageCounts(readCount(json, "clientReportedRequests"), readCount(json, "clientReportedFailures"),
                    readCount(json, "clientReportedRejections"), readCount(json, "clientReportedCancellations"),
                    readCount(json, "clientReportedUnknownOutcomes"));
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static JsonRecord encodeUsageWrite(ValuePair write) {
        WatchUsagePayload payload = (WatchUsagePayload) write.second;
        String usageId = Ids.canonical(payload.usageId);
        WriteHeader header = (WriteHeader) write.first;
        // The header's sourceRecordId must equal the canonical usageId; the header value is
        // compared as given, not canonicalized.
        if (usageId.equals((String) header.sourceRecordId)) {
            JsonRecord headerJson = encodeWriteHeader(header);
            Pair2 writeEntry = new Pair2("write", headerJson);
            // schemaVersion is fixed at 1, the only value usagePayload accepts.
            Integer schemaVersion = 1;
            Pair2 schemaEntry = new Pair2("schemaVersion", schemaVersion);
            String canonicalUsageId = Ids.canonical(payload.usageId);
            Pair2 usageIdEntry = new Pair2("usageId", canonicalUsageId);
            String featureName = payload.feature.name();
            Pair2 featureEntry = new Pair2("feature", featureName);
            String originName = payload.origin.name();
            Pair2 originEntry = new Pair2("origin", originName);
            String adapterVersion = payload.adapterVersion;
            Pair2 adapterEntry = new Pair2("adapterVersion", adapterVersion);
            String protocolVersion = payload.protocolVersion;
            Pair2 protocolEntry = new Pair2("protocolVersion", protocolVersion);
            String sdkVersion = payload.sdkVersion;
            Pair2 sdkEntry = new Pair2("sdkVersion", sdkVersion);
            String firmwareVersion = payload.firmwareVersion;
            Pair2 firmwareEntry = new Pair2("firmwareVersion", firmwareVersion);
            String commandId = payload.commandId;
            String canonicalCommandId = commandId != null ? Ids.canonical(commandId) : null;
            Pair2 commandEntry = new Pair2("commandId", canonicalCommandId);
            String sessionId = payload.measurementSessionId;
            String canonicalSessionId = sessionId != null ? Ids.canonical(sessionId) : null;
            Pair2 sessionEntry = new Pair2("measurementSessionId", canonicalSessionId);
            String sourceRecordId = payload.sourceRecordId;
            Pair2 sourceRecordEntry = new Pair2("sourceRecordId", sourceRecordId);
            Iterable events = payload.events;
            ArrayList eventList = new ArrayList<>(ListUtils.h(events));
            for (UsageEvent event : (Iterable<UsageEvent>) events) {
                String eventId = Ids.canonical(event.eventId);
                Pair2 eventIdEntry = new Pair2("eventId", eventId);
                String stageName = event.stage.name();
                Pair2 stageEntry = new Pair2("stage", stageName);
                String evidenceName = event.evidence.name();
                Pair2 evidenceEntry = new Pair2("evidence", evidenceName);
                Instant occurredAt = event.occurredAt;
                String occurredText = occurredAt != null ? occurredAt.toString() : null;
                // Each event object holds six keys: eventId, stage, evidence, occurredAt,
                // appReceivedAt and timeQuality.
                Pair2[] entries = new Pair2[6];
                entries[0] = eventIdEntry;
                entries[1] = stageEntry;
                Pair2 occurredEntry = new Pair2("occurredAt", occurredText);
                entries[2] = evidenceEntry;
                String receivedText = event.appReceivedAt.toString();
                Pair2 receivedEntry = new Pair2("appReceivedAt", receivedText);
                entries[3] = occurredEntry;
                String timeQualityName = event.timeQuality.name();
                Pair2 timeQualityEntry = new Pair2("timeQuality", timeQualityName);
                entries[4] = receivedEntry;
                entries[5] = timeQualityEntry;
                eventList.add(SleepParser.jsonObjectOf(Arrays.copyOf(entries, 6)));
            }
            Pair2[] rootEntries = new Pair2[2];
            rootEntries[0] = writeEntry;
            Pair2[] payloadEntries = new Pair2[12];
            payloadEntries[0] = schemaEntry;
            payloadEntries[1] = usageIdEntry;
            payloadEntries[2] = featureEntry;
            payloadEntries[3] = originEntry;
            payloadEntries[4] = adapterEntry;
            payloadEntries[5] = protocolEntry;
            payloadEntries[6] = sdkEntry;
            payloadEntries[7] = firmwareEntry;
            payloadEntries[8] = commandEntry;
            payloadEntries[9] = sessionEntry;
            payloadEntries[10] = sourceRecordEntry;
            JsonArrayNode eventsArray = toJsonArray(eventList);
            payloadEntries[11] = new Pair2("events", eventsArray);
            JsonRecord payloadJson = SleepParser.jsonObjectOf(Arrays.copyOf(payloadEntries, 12));
            // The built payload is run through usagePayload so that invalid events or ids fail
            // here; decodeUsageWrite then compares this output with its input.
            usagePayload(payloadJson);
            rootEntries[1] = new Pair2("payload", payloadJson);
            return SleepParser.jsonObjectOf(Arrays.copyOf(rootEntries, 2));
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static void checkPositiveId(String id) {
        // The pattern allows 1 to 19 digits with no leading zero, but 19 digits can still exceed
        // Long.MAX_VALUE, and Long.parseLong throws NumberFormatException for those, e.g.
        // 9999999999999999999.
        if (TextMatch.fullMatch("[1-9][0-9]{0,18}", id, id) && Long.parseLong(id) > 0L) {
            return;
        }
        Preconditions2.fail("Failed requirement.");
    }

    public static BigDecimal requireDecimal(JsonRecord json, String key) {
        JsonElement2 element = json.w(key);
        String message;
        if (element != null) {
            // Only numeric primitives pass; a numeric string such as "12.5" fails here.
            if (element instanceof JsonPrimitive && element.n().a instanceof Number) {
                BigDecimal value = element.b();
                return value;
            }
            message = "Failed requirement.";
        } else {
            message = "Required value was null.";
        }
        Preconditions2.fail(message);
        return null;
    }

    public static WatchWearPayload wearPayload(JsonRecord json) {
        Instant sessionStart = readInstant(json, "sessionStart");
        Instant sessionEnd = readInstant(json, "sessionEnd");
        // The session must have positive length and last at most 24 hours; exactly 24 hours
        // passes, while equal start and end fail.
        if (sessionStart.compareTo(sessionEnd) < 0
                && Duration.between(sessionStart, sessionEnd).compareTo(Duration.ofHours(24L)) <= 0) {
            String clockEpoch = requireString(json, "clockEpoch");
            // clockEpoch must be 1 to 128 letters, digits, dots, underscores, colons or hyphens.
            if (Patterns.matches("[A-Za-z0-9._:-]{1,128}", clockEpoch)) {
                // At most 1000 observations.
                JsonArrayNode observationsArray = requireArray(1000, json, "observations");
                ArrayList observations = new ArrayList<>(ListUtils.h(observationsArray));
                ArrayList elements = observationsArray.a;
                int size = elements.size();
                int observationIndex = 0;
                int elementIndex = 0;
                while (elementIndex < size) {
                    Object element = elements.get(elementIndex);
                    elementIndex++;
                    JsonRecord observationJson = ((JsonElement2) element).m();
                    Instant receivedAt = readInstant(observationJson, "receivedAt");
                    Instant deviceTime = optionalInstant(observationJson, "deviceTime");
                    WearTimeQuality timeQuality = WearTimeQuality.valueOf(requireString(observationJson, "timeQuality"));
                    // Each observation's receivedAt must lie within the session, both ends
                    // included.
                    if (receivedAt.compareTo(sessionStart) >= 0 && receivedAt.compareTo(sessionEnd) <= 0) {
                        // APP_RECEIVED_ONLY requires no deviceTime; every other quality requires a
                        // deviceTime no later than receivedAt.
                        if (timeQuality == WearTimeQuality.APP_RECEIVED_ONLY ? deviceTime == null
                                : deviceTime != null && deviceTime.compareTo(receivedAt) <= 0) {
                            observations.add(new WearObservation(Ids.canonical(requireString(observationJson, "eventId")),
                                    receivedAt, deviceTime, WearState.valueOf(requireString(observationJson, "reportedState")),
                                    WearSignal.valueOf(requireString(observationJson, "signal")), timeQuality));
                            continue;
                        }
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                ArrayList eventIds = new ArrayList<>(ListUtils.h(observations));
                int observationCount = observations.size();
                while (observationIndex < observationCount) {
                    Object observation = observations.get(observationIndex);
                    observationIndex++;
                    eventIds.add(((WearObservation) observation).eventId);
                }
                // Observation event ids, canonicalized when stored, must give a
                // DistinctCounter.count equal to the number of observations.
                if (DistinctCounter.count(eventIds) == observations.size()) {
                    return new WatchWearPayload(Ids.canonical(requireString(json, "sessionId")), clockEpoch, sessionStart,
                            sessionEnd, observations);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Every element must already be an JsonElement2; anything else fails with ClassCastException.
     */
    public static JsonArrayNode toJsonArray(ArrayList elements) {
        JsonArrayNode array = new JsonArrayNode();
        int size = elements.size();
        int index = 0;
        while (index < size) {
            Object element = elements.get(index);
            index++;
            array.r((JsonElement2) element);
        }
        return array;
    }

    public static WatchRecord parseWearPayload(JsonRecord json, String registrationId, long scopeEpoch, String recordId) {
        try {
            WatchHealthCodec codec = WatchHealthCodec.instance;
            // Same envelope handling as the other wrappers, with wearPayload as the payload
            // parser.
            return parseRecord(json, registrationId, scopeEpoch, recordId,
                    new DispatchFunctionRef(1, codec, WatchHealthCodec.class, "wearPayload",
                    "wearPayload(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchWearPayload;", 0, 28));
        } catch (RuntimeException e) {
            ResponseErrors.malformed();
            return null;
        }
    }

    public static JsonRecord encodeDeviceEvent(ValueSeptet event) {
        String receptionId = Ids.canonical(event.first);
        Pair2 receptionEntry = new Pair2("receptionId", receptionId);
        String protocolVersion = (String) event.second;
        Pair2 protocolEntry = new Pair2("protocolVersion", protocolVersion);
        String adapterVersion = (String) event.third;
        Pair2 adapterEntry = new Pair2("adapterVersion", adapterVersion);
        // vendorType is always written as 1039, the only value deviceEvent accepts.
        Integer vendorType = 1039;
        Pair2 vendorEntry = new Pair2("vendorType", vendorType);
        Integer reportedCode = (Integer) event.fourth;
        Pair2 codeEntry = new Pair2("reportedCode", reportedCode);
        String receivedText = ((Instant) event.fifth).toString();
        Pair2 receivedEntry = new Pair2("appReceivedAt", receivedText);
        Instant occurredAt = (Instant) event.sixth;
        String occurredText = occurredAt != null ? occurredAt.toString() : null;
        Pair2[] entries = new Pair2[8];
        entries[0] = receptionEntry;
        entries[1] = protocolEntry;
        entries[2] = adapterEntry;
        entries[3] = vendorEntry;
        entries[4] = codeEntry;
        entries[5] = receivedEntry;
        entries[6] = new Pair2("occurredAt", occurredText);
        String timeBasisName = ((EventTimeBasis) event.seventh).name();
        entries[7] = new Pair2("timeBasis", timeBasisName);
        JsonRecord eventJson = SleepParser.jsonObjectOf(Arrays.copyOf(entries, 8));
        // The event is checked with deviceEvent before it is returned; the parsed result is
        // discarded.
        deviceEvent(eventJson);
        return eventJson;
    }

    public static JsonRecord encodeWearWrite(ValuePair write) {
        WatchWearPayload payload = (WatchWearPayload) write.second;
        WriteHeader header = (WriteHeader) write.first;
        // A wear write must be the first revision, and its header sourceRecordId must equal the
        // canonical sessionId.
        if (header.sourceRevision == 1L && Ids.canonical(payload.sessionId).equals((String) header.sourceRecordId)) {
            JsonRecord headerJson = encodeWriteHeader(header);
            Pair2 writeEntry = new Pair2("write", headerJson);
            String sessionId = Ids.canonical(payload.sessionId);
            Pair2 sessionEntry = new Pair2("sessionId", sessionId);
            String clockEpoch = payload.clockEpoch;
            Pair2 clockEpochEntry = new Pair2("clockEpoch", clockEpoch);
            String startText = payload.sessionStart.toString();
            Pair2 startEntry = new Pair2("sessionStart", startText);
            String endText = payload.sessionEnd.toString();
            Pair2 endEntry = new Pair2("sessionEnd", endText);
            Iterable observations = payload.observations;
            ArrayList observationList = new ArrayList<>(ListUtils.h(observations));
            for (WearObservation observation : (Iterable<WearObservation>) observations) {
                String eventId = Ids.canonical(observation.eventId);
                Pair2 eventIdEntry = new Pair2("eventId", eventId);
                String receivedText = observation.receivedAt.toString();
                Pair2 receivedEntry = new Pair2("receivedAt", receivedText);
                Instant deviceTime = observation.deviceTime;
                String deviceTimeText = deviceTime != null ? deviceTime.toString() : null;
                Pair2[] entries = new Pair2[6];
                entries[0] = eventIdEntry;
                entries[1] = receivedEntry;
                entries[2] = new Pair2("deviceTime", deviceTimeText);
                String stateName = observation.reportedState.name();
                entries[3] = new Pair2("reportedState", stateName);
                String signalName = observation.signal.name();
                entries[4] = new Pair2("signal", signalName);
                String timeQualityName = observation.timeQuality.name();
                entries[5] = new Pair2("timeQuality", timeQualityName);
                observationList.add(SleepParser.jsonObjectOf(Arrays.copyOf(entries, 6)));
            }
            Pair2[] rootEntries = new Pair2[2];
            rootEntries[0] = writeEntry;
            Pair2[] payloadEntries = new Pair2[5];
            payloadEntries[0] = sessionEntry;
            payloadEntries[1] = clockEpochEntry;
            payloadEntries[2] = startEntry;
            payloadEntries[3] = endEntry;
            JsonArrayNode observationsArray = toJsonArray(observationList);
            payloadEntries[4] = new Pair2("observations", observationsArray);
            JsonRecord payloadJson = SleepParser.jsonObjectOf(Arrays.copyOf(payloadEntries, 5));
            // The payload is checked with wearPayload before wrapping, so an invalid session fails
            // here.
            wearPayload(payloadJson);
            rootEntries[1] = new Pair2("payload", payloadJson);
            return SleepParser.jsonObjectOf(Arrays.copyOf(rootEntries, 2));
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static ValueSeptet deviceEvent(JsonRecord json) {
        String protocolVersion = requireString(json, "protocolVersion");
        String adapterVersion = requireString(json, "adapterVersion");
        // Both versions must be 1 to 64 letters, digits, dots, underscores or hyphens.
        if (Patterns.matches("[A-Za-z0-9._-]{1,64}", protocolVersion)
                && Patterns.matches("[A-Za-z0-9._-]{1,64}", adapterVersion)) {
            if (Math.toIntExact(SleepParser.requireLong(json, "vendorType")) == 1039) {
                Number codeNumber = readOptionalLong(json, "reportedCode");
                Integer reportedCode;
                if (codeNumber != null) {
                    // A reportedCode must fit an int through toIntExact and then lie in 0 to
                    // 65535.
                    reportedCode = Math.toIntExact(codeNumber.longValue());
                } else {
                    reportedCode = null;
                }
                if (reportedCode != null) {
                    int code = reportedCode.intValue();
                    if (code < 0 || code >= 65536) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                } else {
                    reportedCode = null;
                }
                Instant appReceivedAt = readInstant(json, "appReceivedAt");
                Instant occurredAt = optionalInstant(json, "occurredAt");
                Instant floor = WatchHealthCodec.receivedFloor;
                // Both timestamps must be at or after receivedFloor; an omitted occurredAt skips
                // its part.
                if (appReceivedAt.compareTo(floor) >= 0 && (occurredAt == null || occurredAt.compareTo(floor) >= 0)) {
                    EventTimeBasis timeBasis = EventTimeBasis.valueOf(requireString(json, "timeBasis"));
                    // APP_RECEIPT_ONLY is required exactly when occurredAt is absent.
                    if ((timeBasis == EventTimeBasis.APP_RECEIPT_ONLY ? 1 : 0) == (occurredAt == null ? 1 : 0)) {
                        return new ValueSeptet(Ids.canonical(requireString(json, "receptionId")), protocolVersion,
                                adapterVersion, reportedCode, appReceivedAt, occurredAt, timeBasis);
                    }
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static JsonRecord encodeAlertWrite(ValueQuad write) {
        Integer one = 1;
        ValueQuad content = (ValueQuad) write.third;
        AlertCategory category = (AlertCategory) content.first;
        ValueSeptet event = (ValueSeptet) write.second;
        WriteHeader header = (WriteHeader) write.first;
        // An alert write must be the first revision, and the header's sourceRecordId must equal
        // the canonical receptionId.
        if (header.sourceRevision == 1L && Ids.canonical(event.first).equals((String) header.sourceRecordId)) {
            Integer reportedCode = (Integer) event.fourth;
            int ordinal = category.ordinal();
            // The content category's ordinal must equal the event's reportedCode, the same rule
            // alertContent applies.
            if (reportedCode != null && reportedCode.intValue() == ordinal) {
                long scopeEpoch = ((AlertArchiveConfirmation) write.fourth).scopeEpoch;
                // The confirmation epoch must equal the header's expectedScopeEpoch;
                // decodeAlertWrite builds it from that same value.
                if (scopeEpoch == header.expectedScopeEpoch) {
                    Pair2 schemaEntry = new Pair2("schemaVersion", one);
                    String categoryName = category.name();
                    Pair2 categoryEntry = new Pair2("category", categoryName);
                    Iterable components = (List) content.fourth;
                    ArrayList componentList = new ArrayList<>(ListUtils.h(components));
                    for (Number component : (Iterable<Number>) components) {
                        int value = component.intValue();
                        componentList.add(new JsonPrimitive(Integer.valueOf(value)));
                    }
                    Pair2[] rootEntries = new Pair2[4];
                    Pair2[] contentEntries = new Pair2[5];
                    contentEntries[0] = schemaEntry;
                    contentEntries[1] = categoryEntry;
                    JsonArrayNode componentsArray = toJsonArray(componentList);
                    contentEntries[2] = new Pair2("rawComponents", componentsArray);
                    String parserVersion = (String) content.second;
                    contentEntries[3] = new Pair2("parserVersion", parserVersion);
                    String qualityName = ((AlertContentQuality) content.third).name();
                    contentEntries[4] = new Pair2("quality", qualityName);
                    JsonRecord contentJson = SleepParser.jsonObjectOf(Arrays.copyOf(contentEntries, 5));
                    // Content is checked against the event with alertContent before the root is
                    // assembled.
                    alertContent(contentJson, event);
                    JsonRecord headerJson = encodeWriteHeader(header);
                    rootEntries[0] = new Pair2("write", headerJson);
                    JsonRecord eventJson = encodeDeviceEvent(event);
                    rootEntries[1] = new Pair2("event", eventJson);
                    rootEntries[2] = new Pair2("content", contentJson);
                    Pair2[] confirmationEntries = new Pair2[4];
                    Long epoch = scopeEpoch;
                    confirmationEntries[0] = new Pair2("scopeEpoch", epoch);
                    confirmationEntries[1] = new Pair2("purpose", "OWNER_DEVICE_ALERT_CONTENT_ARCHIVE");
                    confirmationEntries[2] = new Pair2("purposeVersion", one);
                    Boolean confirmed = Boolean.TRUE;
                    confirmationEntries[3] = new Pair2("confirmed", confirmed);
                    JsonRecord confirmationJson = SleepParser.jsonObjectOf(Arrays.copyOf(confirmationEntries, 4));
                    rootEntries[3] = new Pair2("archiveConfirmation", confirmationJson);
                    // The root holds write, event, content and archiveConfirmation.
                    return SleepParser.jsonObjectOf(Arrays.copyOf(rootEntries, 4));
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static JsonRecord encodeWriteHeader(WriteHeader header) {
        // Six keys in the layout readHeader reads.
        Pair2[] entries = new Pair2[6];
        String operationId = header.operationId;
        entries[0] = new Pair2("operationId", operationId);
        Long expectedScopeEpoch = header.expectedScopeEpoch;
        entries[1] = new Pair2("expectedScopeEpoch", expectedScopeEpoch);
        Long expectedSourceRevision = header.expectedSourceRevision;
        entries[2] = new Pair2("expectedSourceRevision", expectedSourceRevision);
        String sourceInstanceId = (String) header.sourceInstanceId;
        entries[3] = new Pair2("sourceInstanceId", sourceInstanceId);
        String sourceRecordId = (String) header.sourceRecordId;
        entries[4] = new Pair2("sourceRecordId", sourceRecordId);
        Long sourceRevision = header.sourceRevision;
        entries[5] = new Pair2("sourceRevision", sourceRevision);
        return SleepParser.jsonObjectOf(Arrays.copyOf(entries, 6));
    }

    public static WriteHeader readHeader(JsonRecord json) {
        // Both ids and the source record id are canonicalized and all three numbers must be
        // positive. The WriteHeader constructor takes the longs first and then the ids, unlike the
        // JSON order.
        String operationId = Ids.canonical(requireString(json, "operationId"));
        long expectedScopeEpoch = SleepParser.requirePositiveLong(json, "expectedScopeEpoch");
        long expectedSourceRevision = SleepParser.requirePositiveLong(json, "expectedSourceRevision");
        String sourceInstanceId = Ids.canonical(requireString(json, "sourceInstanceId"));
        String sourceRecordId = Ids.canonical(requireString(json, "sourceRecordId"));
        long sourceRevision = SleepParser.requirePositiveLong(json, "sourceRevision");
        return new WriteHeader(expectedScopeEpoch, expectedSourceRevision, sourceRevision, operationId,
                sourceInstanceId, sourceRecordId);
    }

    public static WatchRecord parseEventRecord(JsonRecord json, String registrationId, long scopeEpoch, String recordId) {
        try {
            // The payload parser here is a ScopedDispatchLambda built with the caller's
            // scopeEpoch, unlike the function references used by the other wrappers.
            return parseRecord(json, registrationId, scopeEpoch, recordId, new ScopedDispatchLambda(scopeEpoch, 12));
        } catch (RuntimeException e) {
            ResponseErrors.malformed();
            return null;
        }
    }

    public static void checkZoneId(String zoneId) {
        // The test is exact, case-sensitive membership in the runtime's zone IDs.
        if (ZoneId.getAvailableZoneIds().contains(zoneId)) {
            return;
        }
        Preconditions2.fail("Failed requirement.");
    }

    public static DeviceEventRecord deviceEventRecord(JsonRecord json, long scopeEpoch) {
        boolean analysisDisabled = requireString(json, "analysisState").equals("NOT_ENABLED");
        ValueQuad content = null;
        // Only events with analysisState NOT_ENABLED and notificationState NOT_REQUESTED are
        // accepted.
        if (analysisDisabled && requireString(json, "notificationState").equals("NOT_REQUESTED")) {
            // json.a must contain the acknowledgedAt key; its value is read by optionalInstant at
            // the end.
            if (json.a.containsKey("acknowledgedAt")) {
                ValueSeptet event = deviceEvent(requireObject(json, "event"));
                Number versionNumber = readOptionalLong(json, "payloadVersion");
                Integer version;
                if (versionNumber != null) {
                    version = Math.toIntExact(versionNumber.longValue());
                } else {
                    version = null;
                }
                int payloadVersion;
                if (version != null) {
                    payloadVersion = version;
                } else {
                    // A missing or null payloadVersion counts as 1.
                    payloadVersion = 1;
                }
                String classification = requireString(json, "classification");
                JsonRecord contentJson = optionalObject(json, "content");
                JsonRecord confirmationJson = optionalObject(json, "archiveConfirmation");
                // Version 1 must be UNCLASSIFIED_DEVICE_EVENT with neither content nor
                // confirmation; versions other than 1 and 2 fail through failMissing with
                // "Unsupported event payload".
                if (payloadVersion != 1) {
                    if (payloadVersion != 2) {
                        Preconditions2.failMissing("Unsupported event payload");
                        return null;
                    }
                    // Version 2 carries archived alert content and its confirmation.
                    if (!classification.equals("VENDOR_REPORTED_DEVICE_ALERT") || contentJson == null
                            || confirmationJson == null) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    content = alertContent(contentJson, event);
                    // The confirmation is checked against the caller's scopeEpoch but not kept;
                    // only the content goes into the record.
                    alertArchiveConfirmation(confirmationJson, scopeEpoch);
                } else if (!classification.equals("UNCLASSIFIED_DEVICE_EVENT") || contentJson != null
                        || confirmationJson != null) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                return new DeviceEventRecord(event, classification, requireString(json, "analysisState"),
                        requireString(json, "notificationState"), optionalInstant(json, "acknowledgedAt"),
                        payloadVersion, content);
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static JsonRecord encodeEventWrite(ValuePair write) {
        ValueSeptet event = (ValueSeptet) write.second;
        WriteHeader header = (WriteHeader) write.first;
        // An event write must be the first revision, and the header's sourceRecordId must equal
        // the canonical receptionId.
        if (header.sourceRevision == 1L && Ids.canonical(event.first).equals((String) header.sourceRecordId)) {
            Pair2[] entries = new Pair2[2];
            JsonRecord headerJson = encodeWriteHeader(header);
            entries[0] = new Pair2("write", headerJson);
            JsonRecord eventJson = encodeDeviceEvent(event);
            entries[1] = new Pair2("event", eventJson);
            return SleepParser.jsonObjectOf(Arrays.copyOf(entries, 2));
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static WatchStreamFrame streamFrame(JsonRecord json) {
        int sequence = Math.toIntExact(SleepParser.requireLong(json, "sequence"));
        // sequence must be 1 to 128 inclusive, after toIntExact bounds it to int.
        if (1 <= sequence && sequence < 129) {
            StreamSignal signal = StreamSignal.valueOf(requireString(json, "signal"));
            BigDecimal value = optionalDecimal(json, "value");
            Number codeNumber = readOptionalLong(json, "rawCode");
            Integer rawCode;
            if (codeNumber != null) {
                rawCode = Math.toIntExact(codeNumber.longValue());
            } else {
                rawCode = null;
            }
            // Contact and unmapped signals carry a raw code; all others carry a numeric value.
            if (!iz.N(new StreamSignal[]{StreamSignal.PPG_CONTACT_REPORTED, StreamSignal.UNMAPPED_EVENT})
                    .contains(signal)) {
                // Measured values must be non-negative whole numbers of at most 9 digits, with
                // scale between -9 and 0. Example: 72 and 7.2E+1 pass, 72.5 (scale 1) fails, and
                // 1000000000 fails both the precision and the 999999999 caps.
                if (rawCode != null || value == null || value.signum() < 0) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                int scale = value.scale();
                if (-9 > scale || scale >= 1 || value.precision() > 9
                        || value.compareTo(new BigDecimal("999999999")) > 0) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            } else if (value != null || rawCode == null || !new df4(0, 65535, 1).g(rawCode)) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            // appReceivedAt is read last, after the signal rules have passed.
            return new WatchStreamFrame(sequence, readInstant(json, "appReceivedAt"), signal, value, rawCode);
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * The decoded write is accepted only when re-encoding it gives back the input, as judged by
     * Intrinsics.areEqual. Input in any form the encoder would not produce is rejected.
     */
    public final WatchMetricWrite decodeMetricWrite(JsonRecord json) {
        // The header comes from readHeader and the report from metricReport; encodeMetricWrite
        // then runs metricReport again on its rebuilt report.
        WatchMetricWrite write = new WatchMetricWrite(readHeader(requireObject(json, "write")),
                metricReport(requireObject(json, "report")));
        if (Intrinsics.areEqual(encodeMetricWrite(write), json)) {
            return write;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public final WatchStreamOpen decodeStreamOpen(JsonRecord json) {
        WatchStreamOpen open = new WatchStreamOpen(readHeader(requireObject(json, "write")),
                StreamPurpose.valueOf(requireString(json, "purpose")),
                Math.toIntExact(SleepParser.requireLong(json, "ttlSeconds")), requireBoolean(json, "archiveConfirmed"));
        // openStream serves as the encoder: input with sourceRevision other than 1, a TTL outside
        // 1 to 300 or archiveConfirmed false fails inside openStream before the comparison.
        verifyRoundTrip(json, open,
                new DispatchFunctionRef(1, this, WatchHealthCodec.class, "openStream",
                "openStream(Lcom/obvato/android/health/WatchStreamOpen;)Lcom/google/gson/JsonObject;", 0, 21));
        return open;
    }

    public final WatchEventAcknowledge decodeEventAcknowledge(JsonRecord json) {
        WatchEventAcknowledge acknowledge = new WatchEventAcknowledge(readHeader(requireObject(json, "write")),
                requireBoolean(json, "seenConfirmed"));
        // acknowledgeEvent serves as the encoder, so seenConfirmed false or sourceRevision 1 fails
        // before the comparison.
        verifyRoundTrip(json, acknowledge,
                new DispatchFunctionRef(1, this, WatchHealthCodec.class, "acknowledgeEvent",
                "acknowledgeEvent(Lcom/obvato/android/health/WatchEventAcknowledge;)Lcom/google/gson/JsonObject;", 0,
                14));
        return acknowledge;
    }

    public final RawHistoryArchiveWrite decodeRawHistoryWrite(JsonRecord json) {
        // The raw history write uses the five-key archive header, not readHeader's six-key form.
        RawHistoryArchiveWrite write = new RawHistoryArchiveWrite(
                decodeArchiveWriteHeader(requireObject(json, "write")), requireBoolean(json, "archiveConfirmed"),
                rawHistoryReport(requireObject(json, "report")));
        if (Intrinsics.areEqual(encodeRawHistoryWrite(write), json)) {
            return write;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public final ValuePair decodeStreamAppend(JsonRecord json) {
        WriteHeader header = readHeader(requireObject(json, "write"));
        // Frames are parsed one by one with streamFrame, up to 20; encodeStreamAppend then rejects
        // an empty list and checks each frame again.
        JsonArrayNode framesArray = requireArray(20, json, "frames");
        ArrayList frames = new ArrayList<>(ListUtils.h(framesArray));
        ArrayList elements = framesArray.a;
        int size = elements.size();
        int index = 0;
        while (index < size) {
            Object element = elements.get(index);
            index++;
            frames.add(streamFrame(((JsonElement2) element).m()));
        }
        ValuePair append = new ValuePair(header, frames);
        if (Intrinsics.areEqual(encodeStreamAppend(append), json)) {
            return append;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public final WatchStreamClose decodeStreamClose(JsonRecord json) {
        WatchStreamClose close = new WatchStreamClose(readHeader(requireObject(json, "write")));
        // closeStream serves as the encoder, so sourceRevision 1 fails, as does any key beyond
        // write.
        verifyRoundTrip(json, close,
                new DispatchFunctionRef(1, this, WatchHealthCodec.class, "closeStream",
                "closeStream(Lcom/obvato/android/health/WatchStreamClose;)Lcom/google/gson/JsonObject;", 0, 15));
        return close;
    }

    public final WatchDataControl decodeDataControl(JsonRecord json) {
        WatchDataControl dataControl = new WatchDataControl(Ids.canonical(requireString(json, "operationId")),
                SleepParser.requirePositiveLong(json, "expectedScopeEpoch"),
                SleepParser.requirePositiveLong(json, "expectedControlRevision"),
                DataControlAction.valueOf(requireString(json, "action")));
        // control serves as the encoder; the operation id is canonicalized first, so a
        // non-canonical id in the input fails the comparison.
        verifyRoundTrip(json, dataControl,
                new DispatchFunctionRef(1, this, WatchHealthCodec.class, "control",
                "control(Lcom/obvato/android/health/WatchDataControl;)Lcom/google/gson/JsonObject;", 0, 16));
        return dataControl;
    }

    public final ValuePair decodeUsageWrite(JsonRecord json) {
        ValuePair write = new ValuePair(readHeader(requireObject(json, "write")),
                usagePayload(requireObject(json, "payload")));
        // encodeUsageWrite also requires the header's sourceRecordId to match the canonical
        // usageId.
        if (Intrinsics.areEqual(encodeUsageWrite(write), json)) {
            return write;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public final ValuePair decodeWearWrite(JsonRecord json) {
        ValuePair write = new ValuePair(readHeader(requireObject(json, "write")),
                wearPayload(requireObject(json, "payload")));
        // encodeWearWrite also requires revision 1 and a sourceRecordId matching the canonical
        // sessionId.
        if (Intrinsics.areEqual(encodeWearWrite(write), json)) {
            return write;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public final ValueQuad decodeAlertWrite(JsonRecord json) {
        WriteHeader header = readHeader(requireObject(json, "write"));
        ValueSeptet event = deviceEvent(requireObject(json, "event"));
        // The confirmation is checked against the header's expectedScopeEpoch, and
        // encodeAlertWrite compares the same two values again.
        ValueQuad write = new ValueQuad(header, event, alertContent(requireObject(json, "content"), event),
                alertArchiveConfirmation(requireObject(json, "archiveConfirmation"), header.expectedScopeEpoch));
        if (Intrinsics.areEqual(encodeAlertWrite(write), json)) {
            return write;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public final ValuePair decodeEventWrite(JsonRecord json) {
        ValuePair write = new ValuePair(readHeader(requireObject(json, "write")),
                deviceEvent(requireObject(json, "event")));
        // encodeEventWrite requires revision 1 and a sourceRecordId matching the canonical
        // receptionId.
        if (Intrinsics.areEqual(encodeEventWrite(write), json)) {
            return write;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }
}
