/*
 * Packs many unrelated one-argument functions into one class: the int kind chosen at construction
 * selects a branch of invoke, and payload holds the captured value that branch casts to its own
 * type. Most branches update UI, drawing or file-cache state and return UnitValue.INSTANCE or a
 * Boolean. Three branches check server responses (18 for sleep-profile pages through
 * parseProfilePage, 19 for phone/watch pair comparisons, 20 for primary-source nights) and return
 * the built object, or null after ErrorReporter.reject. Branch 20 builds a kind-21 instance as its
 * date predicate, and the second constructor fixes kind 26 so one TaggedFunction can wrap another.
 */
package unnamed;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;

import com.obvato.android.detection.sleep.SleepCaptureService;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state beyond the two final fields, so an instance can be passed around freely; a
 * payload whose type does not match its kind only fails, with ClassCastException, when invoke
 * reaches that branch's cast.
 */
public final class TaggedFunction implements UnaryFunction {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch, which treats payload as text.
     */
    public final int kind;
    /**
     * Captured argument for the chosen branch; for example kind 18 expects a SleepPageQuery, 20 a
     * NightsQuery, 21 a SleepHistory and 26 another TaggedFunction.
     */
    public final Object payload;

    /**
     * Nothing is validated here, so an unplanned kind is accepted and later behaves like the
     * default text branch.
     */
    public TaggedFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Validates one sleep-profile page response and checks that it answers the pending request.
    private final Object parseProfilePage(Object obj) {
        // The request is only consulted at the very end, after every structural rule has passed,
        // to confirm that the page answers this exact range, scope epoch and revision pair.
        SleepPageQuery b17 = (SleepPageQuery) this.payload;
        JsonObjectReader root = (JsonObjectReader) obj;
        // getClass() dereferences the argument, so a null page fails with NullPointerException
        // before any key is read; the same idiom is used on other inputs throughout this class.
        root.getClass();
        // Declares the full set of keys the page carries; the reads below then fetch each value
        // with its own range or enum check.
        root.requireKeys("contractVersion", "scopeEpoch", "consentStatus", "consentEpoch", "consentRevision", "profileStateRevision", "preferenceRevision", "preference", "from", "to", "ruleVersion", "archiveNightRuleVersion", "scanComplete", "neighborScanComplete", "lineageClosureComplete", "neighborScanFrom", "neighborScanTo", "maxSupportedSpanSeconds", "maxSupportedAbsoluteOffsetSeconds", "neighborDays", "items");
        // Fixed contract and rule version strings are compared first, so a page built under other
        // rules is turned away before any of its data is interpreted.
        root.checkConstant("contractVersion", "2026-10-28.sleep-profile-draft5");
        root.checkConstant("ruleVersion", "SLEEP_PROFILE_SELECTION_V1");
        root.checkConstant("archiveNightRuleVersion", "SLEEP_PROFILE_ARCHIVE_NIGHT_V1");
        // The server must state the very limits the client assumes: a span of 172800 s (48 h), an
        // offset of 64800 s (18 h) and 4 neighbour days, the same 4 applied to neighborScanFrom
        // and neighborScanTo further down. Each value is first bounded to 0..9007199254740991
        // (2^53 − 1), then compared exactly.
        if (root.getLong("maxSupportedSpanSeconds", 0L, 9007199254740991L) != 172800L) {
            ErrorReporter.reject("maxSupportedSpanSeconds");
            return null;
        } else if (root.getLong("maxSupportedAbsoluteOffsetSeconds", 0L, 9007199254740991L) != 64800L) {
            ErrorReporter.reject("offset");
            return null;
        } else if (root.getLong("neighborDays", 0L, 9007199254740991L) != 4L) {
            ErrorReporter.reject("neighborDays");
            return null;
        }
        // Scope epochs start at 1, so a zero epoch is out of range here, while the revisions below
        // accept 0.
        long se = root.getLong("scopeEpoch", 1L, 9007199254740991L);
        String consentStatusRaw = root.getString(256, "consentStatus");
        ConsentStatus2 consentStatus = null;
        // Finds the enum constant whose name() equals the raw text exactly and case-sensitively,
        // stopping at the first match; with no match the result stays null and the whole page is
        // rejected. The same linear lookup shape repeats for every coded field in this class.
        ConsentStatus2[] consentValues = ConsentStatus2.values();
        int consentCount = consentValues.length;
        int consentIndex = 0;
        while (true) {
            if (consentIndex >= consentCount) {
                break;
            }
            ConsentStatus2 value = consentValues[consentIndex];
            if (Objects2.nullSafeEquals(value.name(), consentStatusRaw)) {
                consentStatus = value;
                break;
            }
            consentIndex++;
        }
        if (consentStatus == null) {
            ErrorReporter.reject("consentStatus unknown code");
            return null;
        }
        // consentEpoch may be absent and then stays null; that is only acceptable when consent is
        // not GRANTED, which is enforced after the nights are parsed.
        Long l = root.getOptionalLong("consentEpoch", 1L, 9007199254740991L);
        long ce = root.getLong("consentRevision", 0L, 9007199254740991L);
        long pr = root.getLong("profileStateRevision", 0L, 9007199254740991L);
        long prefr = root.getLong("preferenceRevision", 0L, 9007199254740991L);
        String prefRaw = root.getString(256, "preference");
        PreferenceCode preference = null;
        PreferenceCode[] preferenceValues = PreferenceCode.values();
        int preferenceCount = preferenceValues.length;
        int preferenceIndex = 0;
        while (true) {
            if (preferenceIndex >= preferenceCount) {
                break;
            }
            PreferenceCode value = preferenceValues[preferenceIndex];
            if (Objects2.nullSafeEquals(value.name(), prefRaw)) {
                preference = value;
                break;
            }
            preferenceIndex++;
        }
        if (preference == null) {
            ErrorReporter.reject("preference unknown code");
            return null;
        }
        // The two dates are kept as read; their order and a day count of 1 to 31 are only checked
        // after every night is parsed.
        LocalDate rf = root.getLocalDate("from");
        LocalDate rt = root.getLocalDate("to");
        boolean profileScanComplete = root.getBoolean("scanComplete");
        boolean neighborScanComplete = root.getBoolean("neighborScanComplete");
        boolean lineageClosureComplete = root.getBoolean("lineageClosureComplete");
        // The limit argument of 31 matches the largest day count the date-range check accepts
        // later.
        ArrayList items = root.getObjectArray(31, "items");
        ArrayList nights = new ArrayList(ListUtils.sizeHint(items));
        int itemCount = items.size();
        for (int ni = 0; ni < itemCount; ni++) {
            JsonObjectReader rn = (JsonObjectReader) items.get(ni);
            rn.getClass();
            rn.requireKeys("nightId", "archiveDate", "periodBucket", "nightStatus", "profilePrimaryRef", "displayPrimaryRef", "displayDifferenceReason", "metrics", "reasons", "conflictingArchiveDates", "derivedRevision", "previousDerivedRevision", "previousContributorRef", "previousContributorState", "replacementReasons", "exclusionTargetId");
            String nightId = rn.getString(256, "nightId");
            LocalDate archiveDate = rn.getLocalDate("archiveDate");
            SourceName periodBucket = null;
            // Unlike the page-level codes, night and metric codes are not rejected when
            // unrecognised: a known name becomes KnownSource and anything else is kept as
            // UnknownSource with its raw text. Later rules call NameUnwrapper.knownValue, which
            // gives null for the unknown form, and skip whatever they cannot decide.
            String bucketRaw = rn.getOptionalString(256, "periodBucket");
            if (bucketRaw != null) {
                WindowType bucketValue = null;
                WindowType[] bucketValues = WindowType.values();
                int bucketCount = bucketValues.length;
                int bucketIndex = 0;
                while (true) {
                    if (bucketIndex >= bucketCount) {
                        break;
                    }
                    WindowType value = bucketValues[bucketIndex];
                    if (Objects2.nullSafeEquals(value.name(), bucketRaw)) {
                        bucketValue = value;
                        break;
                    }
                    bucketIndex++;
                }
                // Three states result: null when the key is absent, KnownSource for a listed
                // window type, UnknownSource otherwise; the window rules below treat absent and
                // unknown differently.
                periodBucket = bucketValue != null ? new KnownSource(bucketValue) : new UnknownSource(bucketRaw);
            }
            String nightStatusRaw = rn.getString(256, "nightStatus");
            NightStatus statusValue = null;
            NightStatus[] statusValues = NightStatus.values();
            int statusCount = statusValues.length;
            int statusIndex = 0;
            while (true) {
                if (statusIndex >= statusCount) {
                    break;
                }
                NightStatus value = statusValues[statusIndex];
                if (Objects2.nullSafeEquals(value.name(), nightStatusRaw)) {
                    statusValue = value;
                    break;
                }
                statusIndex++;
            }
            // An unrecognised status is kept, and the status switch further down then skips its
            // per-status rules through the -1 case.
            SourceName status = statusValue != null ? new KnownSource(statusValue) : new UnknownSource(nightStatusRaw);
            JsonObjectReader optionalObject = rn.getOptionalObject("profilePrimaryRef");
            // Both refs are optional; their presence or absence alone picks the expected display
            // difference and the contribution rules below.
            SourceRef pr2 = optionalObject != null ? ConsentProtocol.parseRef(optionalObject) : null;
            JsonObjectReader optionalObject2 = rn.getOptionalObject("displayPrimaryRef");
            SourceRef dpr = optionalObject2 != null ? ConsentProtocol.parseRef(optionalObject2) : null;
            String reasonRaw = rn.getString(256, "displayDifferenceReason");
            DisplayDifference differenceValue = null;
            DisplayDifference[] differenceValues = DisplayDifference.values();
            int differenceCount = differenceValues.length;
            int differenceIndex = 0;
            while (true) {
                if (differenceIndex >= differenceCount) {
                    break;
                }
                DisplayDifference value = differenceValues[differenceIndex];
                if (Objects2.nullSafeEquals(value.name(), reasonRaw)) {
                    differenceValue = value;
                    break;
                }
                differenceIndex++;
            }
            SourceName difference = differenceValue != null ? new KnownSource(differenceValue) : new UnknownSource(reasonRaw);
            // Each metric is parsed, then checked against its own semantic rules before being
            // appended, so metrics holds only entries that passed those checks.
            ArrayList metricItems = rn.getObjectArray(3, "metrics");
            ArrayList metrics = new ArrayList(ListUtils.sizeHint(metricItems));
            int metricCount = metricItems.size();
            for (int mi = 0; mi < metricCount; mi++) {
                JsonObjectReader reader = (JsonObjectReader) metricItems.get(mi);
                reader.getClass();
                reader.requireKeys("source", "metricSemantic", "durationBasis", "methodVersion", "admissionRuleVersion", "sourceRef", "reasons", "limitations", "windowStartAt", "windowEndAt", "archiveZoneId", "valueSeconds", "valueAt");
                String sourceRaw = reader.getString(256, "source");
                SourceKind sourceValue = null;
                SourceKind[] sourceValues = SourceKind.values();
                int sourceCount = sourceValues.length;
                int sourceIndex = 0;
                while (true) {
                    if (sourceIndex >= sourceCount) {
                        break;
                    }
                    SourceKind value = sourceValues[sourceIndex];
                    if (Objects2.nullSafeEquals(value.name(), sourceRaw)) {
                        sourceValue = value;
                        break;
                    }
                    sourceIndex++;
                }
                SourceName source = sourceValue != null ? new KnownSource(sourceValue) : new UnknownSource(sourceRaw);
                String semanticRaw = reader.getString(256, "metricSemantic");
                MetricSemantic semanticValue = null;
                MetricSemantic[] semanticValues = MetricSemantic.values();
                int semanticCount = semanticValues.length;
                int semanticIndex = 0;
                while (true) {
                    if (semanticIndex >= semanticCount) {
                        break;
                    }
                    MetricSemantic value = semanticValues[semanticIndex];
                    if (Objects2.nullSafeEquals(value.name(), semanticRaw)) {
                        semanticValue = value;
                        break;
                    }
                    semanticIndex++;
                }
                SourceName semantic = semanticValue != null ? new KnownSource(semanticValue) : new UnknownSource(semanticRaw);
                String basisRaw = reader.getString(256, "durationBasis");
                DurationBasis basisValue = null;
                DurationBasis[] basisValues = DurationBasis.values();
                int basisCount = basisValues.length;
                int basisIndex = 0;
                while (true) {
                    if (basisIndex >= basisCount) {
                        break;
                    }
                    DurationBasis value = basisValues[basisIndex];
                    if (Objects2.nullSafeEquals(value.name(), basisRaw)) {
                        basisValue = value;
                        break;
                    }
                    basisIndex++;
                }
                SourceName basis = basisValue != null ? new KnownSource(basisValue) : new UnknownSource(basisRaw);
                String method = reader.getString(256, "methodVersion");
                String rule = reader.getString(256, "admissionRuleVersion");
                // sourceRef is mandatory on a metric; later every metric's ref must equal the
                // night's profile primary ref.
                SourceRef sourceRef = ConsentProtocol.parseRef(reader.getObject("sourceRef"));
                // Reason and limitation codes are mapped one by one; unknown codes are kept as
                // UnknownSource, so the list length always equals the input length.
                ArrayList reasonCodes = JsonObjectReader.getStringList(reader, "reasons", 256);
                ArrayList metricReasons = new ArrayList(ListUtils.sizeHint(reasonCodes));
                int reasonCount = reasonCodes.size();
                for (int ri = 0; ri < reasonCount; ri++) {
                    String raw2 = (String) reasonCodes.get(ri);
                    PendingReason reason = null;
                    PendingReason[] reasonValues = PendingReason.values();
                    int reasonValueCount = reasonValues.length;
                    int reasonIndex = 0;
                    while (true) {
                        if (reasonIndex >= reasonValueCount) {
                            break;
                        }
                        PendingReason value = reasonValues[reasonIndex];
                        if (Objects2.nullSafeEquals(value.name(), raw2)) {
                            reason = value;
                            break;
                        }
                        reasonIndex++;
                    }
                    metricReasons.add(reason != null ? new KnownSource(reason) : new UnknownSource(raw2));
                }
                ArrayList limitationCodes = JsonObjectReader.getStringList(reader, "limitations", 256);
                ArrayList limitations = new ArrayList(ListUtils.sizeHint(limitationCodes));
                int limitationCount = limitationCodes.size();
                for (int ri2 = 0; ri2 < limitationCount; ri2++) {
                    String raw3 = (String) limitationCodes.get(ri2);
                    LimitationKind limitation = null;
                    LimitationKind[] limitationValues = LimitationKind.values();
                    int limitationValueCount = limitationValues.length;
                    int limitationIndex = 0;
                    while (true) {
                        if (limitationIndex >= limitationValueCount) {
                            break;
                        }
                        LimitationKind value = limitationValues[limitationIndex];
                        if (Objects2.nullSafeEquals(value.name(), raw3)) {
                            limitation = value;
                            break;
                        }
                        limitationIndex++;
                    }
                    limitations.add(limitation != null ? new KnownSource(limitation) : new UnknownSource(raw3));
                }
                OffsetDateTime start = reader.getDateTime("windowStartAt");
                OffsetDateTime end = reader.getDateTime("windowEndAt");
                String zone = reader.getString(256, "archiveZoneId");
                // A present amount must lie within 0..172800 s (0 to 48 h); absent gives null,
                // which the semantic rules use to tell amount metrics from boundary metrics.
                Long secs = reader.getOptionalLong("valueSeconds", 0L, 172800L);
                OffsetDateTime valueAt;
                // valueAt is parsed as a date-time only when the field is not the ABSENT marker,
                // so a missing key yields null instead of a parse failure.
                if (reader.getField("valueAt") == MissingValue.ABSENT) {
                    valueAt = null;
                } else {
                    valueAt = reader.getDateTime("valueAt");
                }
                // The raw valueAt text is read as well, so both the parsed instant and its
                // original text travel in the ReferenceEntry.
                String valueAtText = reader.getOptionalString(256, "valueAt");
                ReferenceEntry referenceEntry = new ReferenceEntry(source, semantic, basis, method, rule, sourceRef, metricReasons, limitations, start, end, zone, secs, valueAt, valueAtText);
                SourceKind knownSource = (SourceKind) NameUnwrapper.knownValue(source);
                MetricSemantic knownSemantic = (MetricSemantic) NameUnwrapper.knownValue(semantic);
                int semanticCase;
                if (knownSemantic == null) {
                    semanticCase = -1;
                } else {
                    // The table maps each known semantic's ordinal to a case number; an
                    // unrecognised semantic uses -1 and skips every per-semantic check.
                    semanticCase = TaggedFunction3.$SwitchMap$unnamed$z78[knownSemantic.ordinal()];
                }
                // Case 1 wants a source other than APP_DETECTION, seconds present and no valueAt.
                // Case 2 wants APP_DETECTION, SEGMENTS basis, seconds and no valueAt. Cases 3 and
                // 4 want APP_DETECTION and SEGMENTS with no seconds. An unknown source or basis
                // passes because only known values are compared.
                switch (semanticCase) {
                    case -1:
                        break;
                    case 1:
                        if (knownSource != null && knownSource == SourceKind.APP_DETECTION) {
                            ErrorReporter.reject("watch semantic on phone source");
                            return null;
                        }
                        if (valueAt != null || secs == null) {
                            ErrorReporter.reject("watch total value");
                            return null;
                        }
                        break;
                    case 2:
                        if (knownSource != null && knownSource != SourceKind.APP_DETECTION) {
                            ErrorReporter.reject("phone semantic on watch source");
                            return null;
                        } else if (NameUnwrapper.knownValue(basis) != null && NameUnwrapper.knownValue(basis) != DurationBasis.SEGMENTS) {
                            ErrorReporter.reject("phone basis");
                            return null;
                        } else if (valueAt != null || secs == null) {
                            ErrorReporter.reject("phone asleep value");
                            return null;
                        }
                        break;
                    case 3:
                    case 4:
                        if (knownSource != null && knownSource != SourceKind.APP_DETECTION) {
                            ErrorReporter.reject("phone boundary on watch source");
                            return null;
                        } else if (NameUnwrapper.knownValue(basis) != null && NameUnwrapper.knownValue(basis) != DurationBasis.SEGMENTS) {
                            ErrorReporter.reject("phone basis");
                            return null;
                        } else if (secs != null) {
                            ErrorReporter.reject("boundary carries seconds");
                            return null;
                        }
                        break;
                    default:
                        ErrorReporter.unreachable();
                        return null;
                }
                // Any failed check above returns null for the whole page, not just for this
                // metric, so one bad metric discards every night.
                metrics.add(referenceEntry);
            }
            ArrayList nightReasonCodes = JsonObjectReader.getStringList(rn, "reasons", 256);
            ArrayList nightReasons = new ArrayList(ListUtils.sizeHint(nightReasonCodes));
            int nightReasonCount = nightReasonCodes.size();
            for (int ri3 = 0; ri3 < nightReasonCount; ri3++) {
                String raw4 = (String) nightReasonCodes.get(ri3);
                PendingReason nightReason = null;
                PendingReason[] nightReasonValues = PendingReason.values();
                int nightReasonValueCount = nightReasonValues.length;
                int nightReasonIndex = 0;
                while (true) {
                    if (nightReasonIndex >= nightReasonValueCount) {
                        break;
                    }
                    PendingReason value = nightReasonValues[nightReasonIndex];
                    if (Objects2.nullSafeEquals(value.name(), raw4)) {
                        nightReason = value;
                        break;
                    }
                    nightReasonIndex++;
                }
                nightReasons.add(nightReason != null ? new KnownSource(nightReason) : new UnknownSource(raw4));
            }
            // Conflicting dates arrive as strings, at most the limit of 8, and are each parsed to
            // LocalDate before the duplicate and same-date rules below.
            ArrayList conflictCodes = JsonObjectReader.getStringList(rn, "conflictingArchiveDates", 8);
            ArrayList conflictDates = new ArrayList(ListUtils.sizeHint(conflictCodes));
            int conflictCount = conflictCodes.size();
            for (int ci = 0; ci < conflictCount; ci++) {
                conflictDates.add(JsonDateParser.parseLocalDate((String) conflictCodes.get(ci), "conflictingArchiveDates"));
            }
            long derivedRevision = rn.getLong("derivedRevision", 0L, 9007199254740991L);
            // previousDerivedRevision and previousContributorRef are optional; their state code is
            // mandatory and must agree with the ref's presence, checked below.
            Long previousDerivedRevision = rn.getOptionalLong("previousDerivedRevision", 0L, 9007199254740991L);
            JsonObjectReader optionalObject3 = rn.getOptionalObject("previousContributorRef");
            SourceRef prevRef = optionalObject3 != null ? ConsentProtocol.parseRef(optionalObject3) : null;
            String prevStateRaw = rn.getString(256, "previousContributorState");
            ContributorState prevStateValue = null;
            ContributorState[] prevStateValues = ContributorState.values();
            int prevStateCount = prevStateValues.length;
            int prevStateIndex = 0;
            while (true) {
                if (prevStateIndex >= prevStateCount) {
                    break;
                }
                ContributorState value = prevStateValues[prevStateIndex];
                if (Objects2.nullSafeEquals(value.name(), prevStateRaw)) {
                    prevStateValue = value;
                    break;
                }
                prevStateIndex++;
            }
            SourceName prevState = prevStateValue != null ? new KnownSource(prevStateValue) : new UnknownSource(prevStateRaw);
            ArrayList replacementCodes = JsonObjectReader.getStringList(rn, "replacementReasons", 256);
            ArrayList replacementReasons = new ArrayList(ListUtils.sizeHint(replacementCodes));
            int replacementCount = replacementCodes.size();
            for (int ri4 = 0; ri4 < replacementCount; ri4++) {
                String raw5 = (String) replacementCodes.get(ri4);
                ReplacementReason replacement = null;
                ReplacementReason[] replacementValues = ReplacementReason.values();
                int replacementValueCount = replacementValues.length;
                int replacementIndex = 0;
                while (true) {
                    if (replacementIndex >= replacementValueCount) {
                        break;
                    }
                    ReplacementReason value = replacementValues[replacementIndex];
                    if (Objects2.nullSafeEquals(value.name(), raw5)) {
                        replacement = value;
                        break;
                    }
                    replacementIndex++;
                }
                replacementReasons.add(replacement != null ? new KnownSource(replacement) : new UnknownSource(raw5));
            }
            String exclusionTargetId = rn.getString(256, "exclusionTargetId");
            ReferenceSet rn2 = new ReferenceSet(nightId, archiveDate, periodBucket, status, pr2, dpr, difference, metrics, nightReasons, conflictDates, derivedRevision, previousDerivedRevision, prevRef, prevState, replacementReasons, exclusionTargetId);
            // References inside one night must not repeat; the same check runs again over every
            // night together once the loop ends.
            ConsentProtocol.checkUniqueRefs(ConsentProtocol.collectAllRefs(rn2));
            NightStatus var = (NightStatus) NameUnwrapper.knownValue(status);
            LinkedHashSet reasonSet = rn2.reasonSet();
            // Set when any metric has an unknown semantic, source or basis; a contributing night
            // then skips the exactly-one-amount count because unknown semantics cannot be
            // classified.
            boolean hasUnknownMetricField = false;
            int unknownCheckCount = metrics.size();
            for (int ui = 0; ui < unknownCheckCount; ui++) {
                ReferenceEntry entry_ = (ReferenceEntry) metrics.get(ui);
                if (NameUnwrapper.knownValue(entry_.metricSemantic) == null || NameUnwrapper.knownValue(entry_.source) == null || NameUnwrapper.knownValue(entry_.durationBasis) == null) {
                    hasUnknownMetricField = true;
                    break;
                }
            }
            SourceRef profilePrimary = rn2.profilePrimaryRef;
            SourceRef displayPrimary = rn2.displayPrimaryRef;
            // Expected difference is derived in a fixed order: no display ref gives
            // DISPLAY_UNAVAILABLE; display ref but no profile ref gives NO_PROFILE_CONTRIBUTION;
            // equal refs give SAME_ORIGINAL; equal representative fields give
            // SAME_SOURCE_LINEAGE_REPRESENTATIVE; anything else gives
            // DISPLAY_PRIMARY_NOT_PROFILE_ELIGIBLE. Example: both refs null yields
            // DISPLAY_UNAVAILABLE because the display test runs first.
            DisplayDifference expectedDifference = displayPrimary == null ? DisplayDifference.DISPLAY_UNAVAILABLE : profilePrimary == null ? DisplayDifference.NO_PROFILE_CONTRIBUTION : profilePrimary.equals(displayPrimary) ? DisplayDifference.SAME_ORIGINAL : profilePrimary.representative.equals(displayPrimary.representative) ? DisplayDifference.SAME_SOURCE_LINEAGE_REPRESENTATIVE : DisplayDifference.DISPLAY_PRIMARY_NOT_PROFILE_ELIGIBLE;
            DisplayDifference storedDifference = (DisplayDifference) NameUnwrapper.knownValue(rn2.displayDifference);
            // Only a recognised stored difference is compared, so an unknown code passes without
            // matching the derived one.
            if (storedDifference != null && storedDifference != expectedDifference) {
                ErrorReporter.reject("DISPLAY_DIFFERENCE_REFERENCE_MISMATCH");
                return null;
            }
            int statusCase;
            if (var == null) {
                statusCase = -1;
            } else {
                statusCase = TaggedFunction3.$SwitchMap$unnamed$o76[var.ordinal()];
            }
            // Case 1 is the contributing status: it needs a night-window or unknown bucket, a
            // profile ref, at least one metric and, when all metric fields are known, exactly one
            // amount metric. Cases 2 to 4 forbid a profile ref and metrics and need at least one
            // reason. -1, an unknown status, skips both.
            switch (statusCase) {
                case -1:
                    break;
                case 1:
                    // Rejected when the bucket is absent, or known and not NIGHT_WINDOW; an
                    // unknown bucket passes because its second operand is false.
                    if ((periodBucket != null ? (WindowType) NameUnwrapper.knownValue(periodBucket) : null) != WindowType.NIGHT_WINDOW && (periodBucket == null || NameUnwrapper.knownValue(periodBucket) != null)) {
                        ErrorReporter.reject("CONTRIBUTION_OUTSIDE_NIGHT_WINDOW");
                        return null;
                    } else if (profilePrimary == null || metrics.isEmpty()) {
                        ErrorReporter.reject("contribution needs reference and metric");
                        return null;
                    } else {
                        if (!hasUnknownMetricField) {
                            // Counts metrics whose semantic is one of the two amount semantics; a
                            // night with one phone amount and one boundary metric counts 1 and
                            // passes, while two amounts or only boundaries fail.
                            int amounts = 0;
                            if (!metrics.isEmpty()) {
                                int amountCount = metrics.size();
                                for (int mi2 = 0; mi2 < amountCount; mi2++) {
                                    ReferenceEntry entry = (ReferenceEntry) metrics.get(mi2);
                                    if (NameUnwrapper.knownValue(entry.metricSemantic) == MetricSemantic.WATCH_REPORTED_SLEEP_SECONDS_IN_RECORD_WINDOW || NameUnwrapper.knownValue(entry.metricSemantic) == MetricSemantic.PHONE_ESTIMATED_ASLEEP_SECONDS_IN_ANALYSIS_WINDOW) {
                                        amounts++;
                                        if (amounts < 0) {
                                            ListUtils.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // Example: metrics holding a single boundary metric give amounts 0, so
                            // the contribution is rejected although metrics is non-empty.
                            if (amounts != 1) {
                                ErrorReporter.reject("contribution needs exactly one amount");
                                return null;
                            }
                        }
                        break;
                    }
                case 2:
                case 3:
                case 4:
                    // A non-contributing night must explain itself: any profile ref, any metric,
                    // or an empty reason list is rejected.
                    if (profilePrimary != null || !metrics.isEmpty() || rn2.reasons.isEmpty()) {
                        ErrorReporter.reject("NONCONTRIBUTION_REASON_REQUIRED");
                        return null;
                    }
                    break;
                default:
                    ErrorReporter.unreachable();
                    return null;
            }
            // Only known semantics are collected, so two metrics with unknown semantics never
            // trigger the repetition check.
            ArrayList semantics = new ArrayList();
            int semanticsCount = metrics.size();
            for (int mi3 = 0; mi3 < semanticsCount; mi3++) {
                MetricSemantic semantic4 = (MetricSemantic) NameUnwrapper.knownValue(((ReferenceEntry) metrics.get(mi3)).metricSemantic);
                if (semantic4 != null) {
                    semantics.add(semantic4);
                }
            }
            // Comparing the size with the distinct size detects any repeat; for example three
            // semantics with two equal leave two distinct values and are rejected.
            if (semantics.size() != CollectionUtils.distinct(semantics).size()) {
                ErrorReporter.reject("metric semantic repeated");
                return null;
            }
            // NO_RECORD needs no bucket, a status that is unknown or NOT_CONTRIBUTING, and no
            // display ref.
            if (reasonSet.contains(PendingReason.NO_RECORD)) {
                if (periodBucket != null || var != null && var != NightStatus.NOT_CONTRIBUTING || displayPrimary != null) {
                    ErrorReporter.reject("NO_RECORD shape");
                    return null;
                }
                for (PendingReason unresolved : (LinkedHashSet<PendingReason>) reasonSet) {
                    // NO_RECORD may not sit beside SCAN_INCOMPLETE, LINEAGE_UNRESOLVED or
                    // TIME_UNTRUSTED; the first such reason in set order rejects the page.
                    if (unresolved == PendingReason.SCAN_INCOMPLETE || unresolved == PendingReason.LINEAGE_UNRESOLVED || unresolved == PendingReason.TIME_UNTRUSTED) {
                        ErrorReporter.reject("NO_RECORD_WITH_UNRESOLVED_INPUT");
                        return null;
                    }
                }
            }
            // An unrecognised bucket skips the period check; otherwise the reason must match OTHER_WINDOW.
            if (!(periodBucket != null && NameUnwrapper.knownValue(periodBucket) == null || reasonSet.contains(PendingReason.OUTSIDE_NIGHT_WINDOW) == ((periodBucket != null ? (WindowType) NameUnwrapper.knownValue(periodBucket) : null) == WindowType.OTHER_WINDOW))) {
                ErrorReporter.reject("OUTSIDE_NIGHT_WINDOW_PERIOD_MISMATCH");
                return null;
            }
            // Independently of the reason rule, a known OTHER_WINDOW bucket may not be paired with
            // the contributing status.
            if ((periodBucket != null ? (WindowType) NameUnwrapper.knownValue(periodBucket) : null) == WindowType.OTHER_WINDOW && var == NightStatus.CONTRIBUTING) {
                ErrorReporter.reject("OTHER_WINDOW_CONTRIBUTION");
                return null;
            }
            // All metrics must point at the profile primary ref and share one origin: source,
            // method and rule versions, window start and end, zone and basis must equal the last
            // metric's. When there is no profile ref any metric fails the equality and
            // METRIC_REFERENCE_MISMATCH is raised.
            if (!metrics.isEmpty()) {
                ReferenceEntry last = (ReferenceEntry) CollectionUtils.last(metrics);
                int compareCount = metrics.size();
                for (int ri5 = 0; ri5 < compareCount; ri5++) {
                    ReferenceEntry entry2 = (ReferenceEntry) metrics.get(ri5);
                    if (entry2.sourceRef.equals(profilePrimary)) {
                        // source and basis are compared by key() through nullSafeEquals, so two
                        // unknown codes with equal raw keys count as equal here.
                        if (!Objects2.nullSafeEquals(entry2.source.key(), last.source.key()) || !entry2.methodVersion.equals(last.methodVersion) || !entry2.admissionRuleVersion.equals(last.admissionRuleVersion) || !entry2.windowStartAt.equals(last.windowStartAt) || !entry2.windowEndAt.equals(last.windowEndAt) || !entry2.archiveZoneId.equals(last.archiveZoneId) || !Objects2.nullSafeEquals(entry2.durationBasis.key(), last.durationBasis.key())) {
                            ErrorReporter.reject("METRIC_ORIGINAL_MISMATCH");
                            return null;
                        }
                    } else {
                        ErrorReporter.reject("METRIC_REFERENCE_MISMATCH");
                        return null;
                    }
                }
                // When the shared source is known and not APP_DETECTION, only a single metric is
                // admitted; APP_DETECTION and unknown sources may carry several.
                SourceKind bk = (SourceKind) NameUnwrapper.knownValue(last.source);
                if (bk != null && bk != SourceKind.APP_DETECTION && metrics.size() != 1) {
                    ErrorReporter.reject("WATCH_BOUNDARY_NOT_ADMITTED");
                    return null;
                }
            }
            // Conflict dates must be unique, must not include the night's own archive date, and
            // any non-empty list requires the CROSS_DATE_OVERLAP reason.
            ArrayList conflicts = rn2.conflicts;
            if (conflicts.size() != CollectionUtils.distinct(conflicts).size()) {
                ErrorReporter.reject("DUPLICATE_CONFLICT_DATE");
                return null;
            } else if (conflicts.contains(rn2.archiveDate)) {
                ErrorReporter.reject("SAME_DATE_IS_NOT_CROSS_DATE_CONFLICT");
                return null;
            } else if (!conflicts.isEmpty() && !reasonSet.contains(PendingReason.CROSS_DATE_OVERLAP)) {
                ErrorReporter.reject("MISSING_CONFLICT_REASON");
                return null;
            }
            ContributorState previousState = (ContributorState) NameUnwrapper.knownValue(rn2.previousContributorState);
            // A known previous state must agree with the ref: AVAILABLE requires a ref and every
            // other known state requires none; an unknown state skips the rule.
            if (previousState != null && (previousState == ContributorState.AVAILABLE) != (rn2.previousContributorRef != null)) {
                ErrorReporter.reject("PREVIOUS_REFERENCE_STATE_MISMATCH");
                return null;
            }
            nights.add(rn2);
        }
        // The page is assembled before the range and consent checks, but it is only returned once
        // those and the request match succeed.
        SleepPage rp = new SleepPage(se, consentStatus, l, ce, pr, prefr, preference, rf, rt, profileScanComplete, neighborScanComplete, lineageClosureComplete, nights);
        // span + 1 is the inclusive day count and must lie in 1..31. Example: from equal to to
        // gives span 0 and count 1; to 30 days after from gives count 31; to before from gives a
        // negative span and is rejected.
        long span = ChronoUnit.DAYS.between(rf, rt);
        if (span + 1 < 1 || span + 1 >= 32) {
            ErrorReporter.reject("DATE_RANGE_INVALID");
            return null;
        } else if (!root.getLocalDate("neighborScanFrom").equals(rf.minusDays(4))) {
            ErrorReporter.reject("NEIGHBOR_FROM_INVALID");
            return null;
        } else if (!root.getLocalDate("neighborScanTo").equals(rt.plusDays(4))) {
            ErrorReporter.reject("NEIGHBOR_TO_INVALID");
            return null;
        } else {
            // A GRANTED page needs a consent epoch and exactly one night per date from the range
            // start onward, in order; any other consent status must carry no nights at all.
            if (consentStatus == ConsentStatus2.GRANTED) {
                if (l == null) {
                    ErrorReporter.reject("GRANTED page without epoch");
                    return null;
                }
                ArrayList dates = new ArrayList(ListUtils.sizeHint(nights));
                int nightCount = nights.size();
                for (int ri6 = 0; ri6 < nightCount; ri6++) {
                    dates.add(((ReferenceSet) nights.get(ri6)).archiveDate);
                }
                LongStepSequence dayOffsets;
                if (span + 1 <= Long.MIN_VALUE) {
                    dayOffsets = LongSpan.EMPTY;
                } else {
                    dayOffsets = new LongSpan(0L, span);
                }
                // Builds the expected dates by adding each offset from dayOffsets to the range
                // start, so list equality below requires the same count, values and order as the
                // nights' archive dates.
                ArrayList expected = new ArrayList(ListUtils.sizeHint(dayOffsets));
                Iterator offsetIterator = dayOffsets.iterator();
                while (true) {
                    LongStepIterator cursor = (LongStepIterator) offsetIterator;
                    if (!cursor.hasNext) {
                        break;
                    }
                    expected.add(rf.plusDays(cursor.nextLong()));
                }
                if (!dates.equals(expected)) {
                    ErrorReporter.reject("DATE_PAGE_NOT_COMPLETE");
                    return null;
                }
            } else if (!nights.isEmpty()) {
                ErrorReporter.reject("values without granted purpose");
                return null;
            }
            // When SleepPage.allPagesComplete is false, every night must be PENDING, carry
            // SCAN_INCOMPLETE and not claim NO_RECORD, because an incomplete scan cannot prove
            // absence.
            if (!rp.allPagesComplete()) {
                int pendingCount = nights.size();
                for (int ri7 = 0; ri7 < pendingCount; ri7++) {
                    ReferenceSet rn3 = (ReferenceSet) nights.get(ri7);
                    if (rn3.reasonSet().contains(PendingReason.NO_RECORD)) {
                        ErrorReporter.reject("INCOMPLETE_SCAN_CANNOT_ASSERT_NO_RECORD");
                        return null;
                    } else if (NameUnwrapper.knownValue(rn3.nightStatus) != NightStatus.PENDING) {
                        ErrorReporter.reject("INCOMPLETE_SCAN_REQUIRES_PENDING");
                        return null;
                    } else if (!rn3.reasonSet().contains(PendingReason.SCAN_INCOMPLETE)) {
                        ErrorReporter.reject("INCOMPLETE_SCAN_REASON_REQUIRED");
                        return null;
                    }
                }
            }
            // Refs from every night are pooled, so a ref reused by two different nights is caught
            // even though each night passed its own uniqueness check.
            ArrayList allRefs = new ArrayList();
            int refCount = nights.size();
            for (int ri8 = 0; ri8 < refCount; ri8++) {
                ListOps.addAll(allRefs, ConsentProtocol.collectAllRefs((ReferenceSet) nights.get(ri8)));
            }
            ConsentProtocol.checkUniqueRefs(allRefs);
            // The response must echo the request's range, scope epoch, preference revision and
            // profile-state revision; consent fields are not part of this comparison.
            if (rf.equals(b17.dateFrom) && rp.dateTo.equals(b17.dateTo) && rp.scopeEpoch == b17.scopeEpoch && rp.preferenceRevision == b17.preferenceRevision && rp.profileStateRevision == b17.profileStateRevision) {
                return rp;
            }
            ErrorReporter.reject("page does not answer the request");
            return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts payload and obj to the types its kind expects; a mismatched pair fails
        // with ClassCastException at the first cast.
        switch (this.kind) {
            case 0: {
                // Both uri and mimeType must be non-null; then state is copied with a
                // ReportAttachment built from them, otherwise an error is logged and null
                // returned.
                ReportRecord b = (ReportRecord) this.payload;
                DiaryUiState state = (DiaryUiState) obj;
                state.getClass();
                String str = b.uri;
                if (str != null) {
                    String str2 = b.mimeType;
                    if (str2 != null) {
                        return DiaryUiState.copy(state, null, null, false, null, null, null, null, null, null, null, null, null, 0, null, null, new ReportAttachment(str, str2), false, false, null, false, false, false, null, 8355839);
                    }
                }
                Logger2.error("Required value was null.");
                return null;
            }
            case 1: {
                // The result pairs the entry's id with the status AuthHelper.statusOf derives for
                // it; the helper instance is only null-checked.
                AuthHelper b2 = (AuthHelper) this.payload;
                PendingEntry pendingEntry = (PendingEntry) obj;
                pendingEntry.getClass();
                String str3 = pendingEntry.id;
                b2.getClass();
                return new RecordItem(str3, AuthHelper.statusOf(pendingEntry));
            }
            case 2: {
                // The throwable is received but not inspected: any failure simply cancels the
                // captured call.
                CancellableCall b3 = (CancellableCall) this.payload;
                Throwable e = (Throwable) obj;
                b3.cancel();
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Every key in the payload map is a capture-result key paired with its allowed
                // values; the result passes only if each key's current value is among them.
                Map b4 = (Map) this.payload;
                CaptureResultMap captureResults = (CaptureResultMap) obj;
                captureResults.getClass();
                Iterator it = b4.entrySet().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                        List list = (List) entry.getValue();
                        key.getClass();
                        // The first key whose value is not in its list returns false at once; the
                        // remaining keys are not checked.
                        if (!CollectionUtils.contains(list, captureResults.captureResult.get(key))) {
                            return false;
                        }
                    } else {
                        // Reached when the iterator is exhausted, so an empty map returns true.
                        return true;
                    }
                }
            }
            case 4: {
                // With no registry attached every value counts as available, so the check is
                // permissive by default.
                Registry registry = ((RegistryOwner) this.payload).holder;
                return registry != null ? Boolean.valueOf(registry.isAvailable(obj)) : Boolean.TRUE;
            }
            case 5: {
                ScrollableController b5 = (ScrollableController) this.payload;
                OffsetUtil offset = (OffsetUtil) obj;
                // Wraps the scroll result in a new OffsetUtil; the controller's drag target and
                // phase are passed unchanged.
                return new OffsetUtil(b5.performScroll(b5.dragTarget, offset.value, b5.phase));
            }
            case 6: {
                KeyPredicate b6 = (KeyPredicate) this.payload;
                Holder g = (Holder) obj;
                // Only holders whose key the predicate accepts are released; others are left as
                // they are.
                if (b6.accepts(g.key)) {
                    g.release();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                PaddingSpec b7 = (PaddingSpec) this.payload;
                StateActions.applyPadding((ScreenState2) obj, b7.value);
                return UnitValue.INSTANCE;
            }
            case 8: {
                // The provider's current value is appended to the list argument and TRUE returned
                // to report that the add ran.
                FloatMetricsProvider b8 = (FloatMetricsProvider) this.payload;
                ((List) obj).add((Float) b8.getValue());
                return Boolean.TRUE;
            }
            case 9: {
                // obj is only null-checked; the factory creates the result regardless of its
                // value.
                Factory b9 = (Factory) this.payload;
                obj.getClass();
                return b9.create();
            }
            case 10: {
                ShadowLayerSpec b10 = (ShadowLayerSpec) this.payload;
                PageController g2 = (PageController) obj;
                // Elevation is scaled by the controller's density before being set, so the same
                // spec gives proportionally larger shadows on denser screens.
                float elevation = b10.elevation;
                g2.setShadowElevation(g2.density.getDensity() * elevation);
                g2.setShape(b10.shape);
                g2.setClip(b10.clip);
                g2.setAmbientColor(b10.ambientColor);
                g2.setSpotColor(b10.spotColor);
                return UnitValue.INSTANCE;
            }
            case 11: {
                PageStyle b11 = (PageStyle) this.payload;
                PageController g3 = (PageController) obj;
                g3.setScaleX(b11.scaleX);
                g3.setScaleY(b11.scaleY);
                g3.setAlpha(b11.alpha);
                // rotationX and the render effect are reset to fixed values on each call rather
                // than taken from the style.
                g3.setRotationX(0.0f);
                g3.setShadowElevation(b11.shadowElevation);
                g3.setTranslationY(b11.translationY);
                float tonalElevation = b11.tonalElevation;
                // Each property change marks its bit in the dirty flags.
                if (g3.tonalElevation != tonalElevation) {
                    g3.dirtyFlags |= 0x800;
                    g3.tonalElevation = tonalElevation;
                }
                g3.setRotationY(b11.rotationY);
                g3.setShape(b11.shape);
                g3.setClip(b11.clip);
                g3.setRenderEffect(null);
                g3.setAmbientColor(b11.ambientColor);
                g3.setSpotColor(b11.spotColor);
                g3.setRotationZ(b11.rotationZ);
                int compositingStrategy = b11.compositingStrategy;
                // The same compare-then-flag pattern applies to compositing strategy and ambient
                // shadow colour, so an unchanged value leaves its dirty bit untouched.
                if (g3.compositingStrategy != compositingStrategy) {
                    g3.dirtyFlags |= 0x80000;
                    g3.compositingStrategy = compositingStrategy;
                }
                // Colours are compared with nullSafeEquals, so a null colour on either side is
                // handled without an exception.
                if (!Objects2.nullSafeEquals(g3.ambientShadowColor, b11.ambientShadowColor)) {
                    g3.dirtyFlags |= 0x100000;
                    g3.ambientShadowColor = b11.ambientShadowColor;
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager) this.payload;
                Subscription subscription = manager.subscription;
                subscription.getClass();
                if (!Objects2.nullSafeEquals(manager.subscription, subscription)) {
                    RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // The manager holds at most one pending value alone or a set of them, never both:
                // the first value is stored singly, the second moves both into a new set and
                // clears the single slot, and later values join the set.
                WatchedObjectSet pendingSet = manager.pendingSubscriptions;
                Object pendingObject = manager.pendingSnapshot;
                if (pendingSet == null) {
                    if (pendingObject == null) {
                        manager.pendingSnapshot = obj;
                    } else {
                        WatchedObjectSet emptySet = EmptySets.EMPTY;
                        WatchedObjectSet workingWatchSet = new WatchedObjectSet();
                        workingWatchSet.add(pendingObject);
                        workingWatchSet.add(obj);
                        manager.pendingSubscriptions = workingWatchSet;
                        manager.pendingSnapshot = null;
                    }
                } else {
                    // Finding a single pending value while a set exists breaks that invariant and
                    // is reported through RuntimeChecks.fail before the value is added.
                    if (pendingObject != null) {
                        RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    pendingSet.add(obj);
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                Environment b12 = (Environment) this.payload;
                FileCache cache = (FileCache) obj;
                cache.getClass();
                // Each call writes a fresh record with version 1 and the environment's enum name,
                // replacing whatever the cache held.
                JsonRecordBuilder cacheObj = new JsonRecordBuilder();
                cacheObj.putInt("version", 1);
                cacheObj.putString("environment", b12.name());
                cache.write(cacheObj.toString());
                return UnitValue.INSTANCE;
            }
            case 14: {
                SleepCaptureService b13 = (SleepCaptureService) this.payload;
                StopReason2 reason = (StopReason2) obj;
                int flags = SleepCaptureService.NO_FLAGS;
                reason.getClass();
                // Order matters: capture is stopped with the given reason first, then
                // stopForeground(1), which is Service.STOP_FOREGROUND_REMOVE and removes the
                // notification, then stopSelf ends the service.
                b13.stopCapture(reason);
                b13.stopForeground(1);
                b13.stopSelf();
                return UnitValue.INSTANCE;
            }
            case 15: {
                DisturbSettings b14 = (DisturbSettings) this.payload;
                FileCache cache2 = (FileCache) obj;
                cache2.getClass();
                SleepCheckpoint session;
                try {
                    // A null read means nothing is cached and returns null without touching the
                    // file.
                    String raw = cache2.read();
                    session = raw != null ? SessionEvaluator.parseSession(raw) : null;
                } catch (Exception e2) {
                    // Any exception from reading or parsing deletes the cached file so the bad
                    // content is not read again; a failure while deleting is swallowed and null is
                    // still returned.
                    try {
                        cache2.delete();
                    } catch (Throwable th) {
                        // cleanup failure is ignored
                    }
                    return null;
                }
                if (session == null) {
                    return null;
                }
                String sid = session.sessionId;
                // A session id present in extra and absent from secondary is suppressed; its file
                // is deleted only when terminal is null, so a session with a terminal value keeps
                // its file.
                if (((Set) b14.extra).contains(sid) && !((Set) b14.secondary).contains(sid)) {
                    if (session.terminal == null) {
                        try {
                            cache2.delete();
                        } catch (Throwable th) {
                            // cleanup failure is ignored
                        }
                    }
                    return null;
                }
                return session;
            }
            case 16: {
                UploadReceipt b15 = (UploadReceipt) this.payload;
                FileCache cache3 = (FileCache) obj;
                cache3.getClass();
                JsonRecordBuilder cacheObj2 = new JsonRecordBuilder();
                cacheObj2.putInt("version", 1);
                cacheObj2.putString("noticeVersion", b15.noticeVersion);
                cacheObj2.putString("noticeSha256", b15.noticeSha256);
                cacheObj2.putString("acceptedAt", b15.acceptedAt.toString());
                String rid = b15.receiptId;
                // receiptId is optional: when null the key is left out of the record rather than
                // written as null.
                if (rid != null) {
                    cacheObj2.putString("receiptId", rid);
                }
                cache3.write(cacheObj2.toString());
                return UnitValue.INSTANCE;
            }
            case 17: {
                HistoryStore b16 = (HistoryStore) this.payload;
                FileCache cache4 = (FileCache) obj;
                cache4.getClass();
                b16.getClass();
                // A null parse result means no usable history and yields EmptyCacheResult instead
                // of an empty ready state.
                List list2 = HistoryStore.parseHistory(cache4);
                if (list2 == null) {
                    return EmptyCacheResult.instance;
                }
                List relevant = b16.filterRecent(list2);
                // The file is rewritten only when filtering removed or changed entries, so an
                // unchanged history costs no write.
                if (!relevant.equals(list2)) {
                    cache4.write(ShareInviteHelper.toJson(relevant));
                }
                return new ReadyState2(relevant);
            }
            case 18:
                return parseProfilePage(obj);
            case 19: {
                PairQuery b18 = (PairQuery) this.payload;
                byte[] bytes7 = (byte[]) obj;
                bytes7.getClass();
                SleepPreferencesApi api = SleepPreferencesApi.instance;
                // The byte payload is unwrapped into a JSON object before the key and rule-version
                // checks, mirroring the profile-page parser.
                JsonObjectReader root2 = SleepPreferencesApi.unwrapEnvelope(bytes7);
                root2.requireKeys("ruleVersion", "phone", "watch", "zoneId", "status", "recordOverlapSeconds", "commonKnownSeconds", "phoneKnownSeconds", "watchKnownSeconds", "phoneCommonSleepSeconds", "watchCommonSleepSeconds", "sleepDeltaSeconds", "agreementSeconds", "agreementRatio", "recordStartDeltaSeconds", "recordEndDeltaSeconds", "estimatedOnsetDeltaSeconds", "estimatedFinalWakeDeltaSeconds", "reasons");
                root2.checkConstant("ruleVersion", "PHONE_WATCH_DIFFERENCE_V2");
                // Unlike the profile page, an unknown reason code rejects the whole comparison
                // instead of being kept as an unknown value; at most the limit of 16 codes are
                // read.
                ArrayList reasonCodes = JsonObjectReader.getStringList(root2, "reasons", 16);
                ArrayList pairReasons = new ArrayList(ListUtils.sizeHint(reasonCodes));
                int reasonCount = reasonCodes.size();
                for (int ri9 = 0; ri9 < reasonCount; ri9++) {
                    String raw6 = (String) reasonCodes.get(ri9);
                    AlignmentFailure failure = null;
                    AlignmentFailure[] failureValues = AlignmentFailure.values();
                    int failureCount = failureValues.length;
                    int failureIndex = 0;
                    while (true) {
                        if (failureIndex >= failureCount) {
                            break;
                        }
                        AlignmentFailure value = failureValues[failureIndex];
                        if (Objects2.nullSafeEquals(value.name(), raw6)) {
                            failure = value;
                            break;
                        }
                        failureIndex++;
                    }
                    if (failure == null) {
                        ErrorReporter.reject(JsonBuilder.message("reasons unknown ", raw6));
                        return null;
                    }
                    pairReasons.add(failure);
                }
                // Reasons must be distinct; for example the same failure listed twice is rejected
                // even when each copy is known.
                if (CollectionUtils.distinct(pairReasons).size() != pairReasons.size()) {
                    ErrorReporter.reject("pair reasons repeated");
                    return null;
                }
                Long agreementSeconds = root2.getOptionalLong("agreementSeconds", 0L, 172800L);
                // agreementRatio may be absent or numeric; any other JSON value falls through to
                // the final "ratio not number" rejection.
                boolean agreementRatioAbsent = root2.getField("agreementRatio") == MissingValue.ABSENT;
                if (agreementRatioAbsent || (root2.getField("agreementRatio") instanceof NumericValue)) {
                    // A T1 sleep limitation forbids both agreement values: agreementSeconds must
                    // be absent and agreementRatio absent.
                    if (pairReasons.contains(AlignmentFailure.T1_SLEEP_LIMITATION) && (agreementSeconds != null || !agreementRatioAbsent)) {
                        ErrorReporter.reject("T1 pair with agreement");
                        return null;
                    }
                    RecordRef phone = SleepPreferencesApi.parseRegistration(root2.getObject("phone"));
                    RecordRef watch = SleepPreferencesApi.parseRegistration(root2.getObject("watch"));
                    String zone = SleepPreferencesApi.parseZoneId(root2, "zoneId");
                    String statusRaw = root2.getString(256, "status");
                    ComparisonState comparisonState = null;
                    ComparisonState[] comparisonValues = ComparisonState.values();
                    int comparisonCount = comparisonValues.length;
                    int comparisonIndex = 0;
                    while (true) {
                        if (comparisonIndex >= comparisonCount) {
                            break;
                        }
                        ComparisonState value = comparisonValues[comparisonIndex];
                        if (Objects2.nullSafeEquals(value.name(), statusRaw)) {
                            comparisonState = value;
                            break;
                        }
                        comparisonIndex++;
                    }
                    if (comparisonState == null) {
                        ErrorReporter.reject("status unknown ".concat(statusRaw));
                        return null;
                    }
                    // All seconds fields share the 0..172800 s (48 h) range, except
                    // sleepDeltaSeconds, which is signed within ±172800.
                    long overlap = root2.getLong("recordOverlapSeconds", 0L, 172800L);
                    long commonKnown = root2.getLong("commonKnownSeconds", 0L, 172800L);
                    long phoneKnown = root2.getLong("phoneKnownSeconds", 0L, 172800L);
                    long watchKnown = root2.getLong("watchKnownSeconds", 0L, 172800L);
                    Long phoneCommon = root2.getOptionalLong("phoneCommonSleepSeconds", 0L, 172800L);
                    Long watchCommon = root2.getOptionalLong("watchCommonSleepSeconds", 0L, 172800L);
                    Long sleepDelta = root2.getOptionalLong("sleepDeltaSeconds", -172800L, 172800L);
                    // The four boundary deltas allow -4611686018427387904..4611686018427387903,
                    // which is −2^62 to 2^62 − 1.
                    Long recordStartDelta = root2.getOptionalLong("recordStartDeltaSeconds", -4611686018427387904L, 4611686018427387903L);
                    Long recordEndDelta = root2.getOptionalLong("recordEndDeltaSeconds", -4611686018427387904L, 4611686018427387903L);
                    Long onsetDelta = root2.getOptionalLong("estimatedOnsetDeltaSeconds", -4611686018427387904L, 4611686018427387903L);
                    Long wakeDelta = root2.getOptionalLong("estimatedFinalWakeDeltaSeconds", -4611686018427387904L, 4611686018427387903L);
                    PairComparison pc = new PairComparison(phone, watch, zone, comparisonState, overlap, commonKnown, phoneKnown, watchKnown, phoneCommon, watchCommon, sleepDelta, recordStartDelta, recordEndDelta, onsetDelta, wakeDelta, pairReasons);
                    // The parsed phone ref, watch ref and zone must all equal the request's; a
                    // matching structure for another pair is rejected.
                    if (phone.equals(b18.phoneRef) && watch.equals(b18.watchRef) && zone.equals(b18.zoneId)) {
                        return pc;
                    }
                    ErrorReporter.reject("pair refs/zone != request");
                    return null;
                }
                ErrorReporter.reject("ratio not number");
                return null;
            }
            case 20: {
                // The two placeholder kinds are cached in locals because the per-day rules compare
                // selectionReason against them repeatedly.
                CandidateKind incompleteKind = CandidateKind.SCAN_INCOMPLETE;
                CandidateKind noCandidatesKind = CandidateKind.NO_CANDIDATES;
                NightsQuery b19 = (NightsQuery) this.payload;
                byte[] bytes6 = (byte[]) obj;
                bytes6.getClass();
                SleepPreferencesApi api2 = SleepPreferencesApi.instance;
                JsonObjectReader root3 = SleepPreferencesApi.unwrapEnvelope(bytes6);
                // Every top-level key is declared up front; rangeScanComplete is read only after
                // the days loop, before the request comparison.
                root3.requireKeys("scopeEpoch", "ruleVersion", "preferenceRevision", "preference", "dateFrom", "dateTo", "days", "rangeScanComplete");
                root3.checkConstant("ruleVersion", "SLEEP_PRIMARY_SOURCE_V1");
                long se2 = root3.getLong("scopeEpoch", 1L, 9007199254740991L);
                long prefr2 = root3.getLong("preferenceRevision", 0L, 9007199254740991L);
                String preferenceRaw = root3.getString(256, "preference");
                SelectionPreference selectionPreference = null;
                SelectionPreference[] preferenceValues = SelectionPreference.values();
                int preferenceCount = preferenceValues.length;
                int preferenceIndex = 0;
                while (true) {
                    if (preferenceIndex >= preferenceCount) {
                        break;
                    }
                    SelectionPreference value = preferenceValues[preferenceIndex];
                    if (Objects2.nullSafeEquals(value.name(), preferenceRaw)) {
                        selectionPreference = value;
                        break;
                    }
                    preferenceIndex++;
                }
                if (selectionPreference == null) {
                    ErrorReporter.reject("preference unknown ".concat(preferenceRaw));
                    return null;
                }
                LocalDate rf2 = root3.getLocalDate("dateFrom");
                LocalDate rt2 = root3.getLocalDate("dateTo");
                // Each day is parsed and checked in turn, and the first failing day rejects the
                // whole response.
                ArrayList dayItems = root3.getObjectArray(31, "days");
                ArrayList days = new ArrayList(ListUtils.sizeHint(dayItems));
                int dayItemCount = dayItems.size();
                for (int ni2 = 0; ni2 < dayItemCount; ni2++) {
                    JsonObjectReader dr = (JsonObjectReader) dayItems.get(ni2);
                    dr.requireKeys("date", "primary", "alternates", "selectionReason", "status", "selectedPeriodBucket", "periodSelectionReason");
                    LocalDate date = dr.getLocalDate("date");
                    JsonObjectReader optionalObject4 = dr.getOptionalObject("primary");
                    SourceEntry primary = optionalObject4 != null ? SleepPreferencesApi.parseCandidate(optionalObject4) : null;
                    // Alternates are read up to the limit argument of 64 and each parsed by
                    // parseCandidate; the primary is optional and may be absent.
                    ArrayList alternateItems = dr.getObjectArray(64, "alternates");
                    ArrayList alternates = new ArrayList(ListUtils.sizeHint(alternateItems));
                    int alternateCount = alternateItems.size();
                    for (int ci2 = 0; ci2 < alternateCount; ci2++) {
                        alternates.add(SleepPreferencesApi.parseCandidate((JsonObjectReader) alternateItems.get(ci2)));
                    }
                    String reasonRaw2 = dr.getString(256, "selectionReason");
                    CandidateKind selectionReason = null;
                    CandidateKind[] kindValues = CandidateKind.values();
                    int kindCount = kindValues.length;
                    int kindIndex = 0;
                    while (true) {
                        if (kindIndex >= kindCount) {
                            break;
                        }
                        CandidateKind value = kindValues[kindIndex];
                        if (Objects2.nullSafeEquals(value.name(), reasonRaw2)) {
                            selectionReason = value;
                            break;
                        }
                        kindIndex++;
                    }
                    if (selectionReason == null) {
                        ErrorReporter.reject("selectionReason unknown ".concat(reasonRaw2));
                        return null;
                    }
                    String reasonRaw3 = dr.getString(256, "status");
                    DayScanStatus scanState = null;
                    DayScanStatus[] scanValues = DayScanStatus.values();
                    int scanCount = scanValues.length;
                    int scanIndex = 0;
                    while (true) {
                        if (scanIndex >= scanCount) {
                            break;
                        }
                        DayScanStatus value = scanValues[scanIndex];
                        if (Objects2.nullSafeEquals(value.name(), reasonRaw3)) {
                            scanState = value;
                            break;
                        }
                        scanIndex++;
                    }
                    if (scanState == null) {
                        ErrorReporter.reject("status unknown ".concat(reasonRaw3));
                        return null;
                    }
                    // The bucket may be absent, but an unknown bucket name rejects the day, unlike
                    // the tolerant buckets of the profile page.
                    String bucketRaw2 = dr.getOptionalString(256, "selectedPeriodBucket");
                    PeriodBucket bucket = null;
                    if (bucketRaw2 != null) {
                        PeriodBucket bucketValue = null;
                        PeriodBucket[] bucketValues = PeriodBucket.values();
                        int bucketCount = bucketValues.length;
                        int bucketIndex = 0;
                        while (true) {
                            if (bucketIndex >= bucketCount) {
                                break;
                            }
                            PeriodBucket value = bucketValues[bucketIndex];
                            if (Objects2.nullSafeEquals(value.name(), bucketRaw2)) {
                                bucketValue = value;
                                break;
                            }
                            bucketIndex++;
                        }
                        if (bucketValue == null) {
                            ErrorReporter.reject("bucket unknown ".concat(bucketRaw2));
                            return null;
                        }
                        bucket = bucketValue;
                    }
                    String periodRaw = dr.getString(256, "periodSelectionReason");
                    WindowKind periodReason = null;
                    WindowKind[] windowValues = WindowKind.values();
                    int windowCount = windowValues.length;
                    int windowIndex = 0;
                    while (true) {
                        if (windowIndex >= windowCount) {
                            break;
                        }
                        WindowKind value = windowValues[windowIndex];
                        if (Objects2.nullSafeEquals(value.name(), periodRaw)) {
                            periodReason = value;
                            break;
                        }
                        windowIndex++;
                    }
                    if (periodReason == null) {
                        ErrorReporter.reject("periodSelectionReason unknown ".concat(periodRaw));
                        return null;
                    }
                    DateEntry dr2 = new DateEntry(date, primary, alternates, selectionReason, scanState, bucket, periodReason);
                    // This switch is on the ordinal, not the constant, so the order of DayScanStatus
                    // is part of the rules. Ordinal 0 must have a non-null bucket, at least one
                    // candidate and a non-placeholder reason. Ordinal 1 (PARTIAL_SCAN, the
                    // constant tested further down) must have no primary and no bucket, and both
                    // reasons must be SCAN_INCOMPLETE. Ordinal 2 must be fully empty. Reordering
                    // the enum silently swaps these checks.
                    switch (scanState.ordinal()) {
                        case 0:
                            if (selectionReason == incompleteKind || selectionReason == noCandidatesKind || bucket == null || dr2.candidates().isEmpty()) {
                                ErrorReporter.reject("COMPLETE fields");
                                return null;
                            }
                            break;
                        case 1:
                            if (primary != null || selectionReason != incompleteKind || bucket != null || periodReason != WindowKind.SCAN_INCOMPLETE) {
                                ErrorReporter.reject("PARTIAL_SCAN fields");
                                return null;
                            }
                            break;
                        case 2:
                            if (primary != null || !alternates.isEmpty() || selectionReason != noCandidatesKind || bucket != null || periodReason != WindowKind.NO_CANDIDATES) {
                                ErrorReporter.reject("EMPTY fields");
                                return null;
                            }
                            break;
                        default:
                            ErrorReporter.unreachable();
                            return null;
                    }
                    // Only ordinals 0 and 1 tie the period reason to a bucket; any other period
                    // reason passes here with any bucket, null included.
                    switch (periodReason.ordinal()) {
                        case 0:
                            if (bucket != PeriodBucket.NIGHT_WINDOW) {
                                ErrorReporter.reject("night bucket");
                                return null;
                            }
                            break;
                        case 1:
                            if (bucket != PeriodBucket.OTHER_WINDOW) {
                                ErrorReporter.reject("other bucket");
                                return null;
                            }
                            break;
                    }
                    // Identity is the ref's type plus id equality, so an alternate with the
                    // primary's type and id is rejected even if other fields differ.
                    if (primary != null && !alternates.isEmpty()) {
                        int size17 = alternates.size();
                        int ai2 = 0;
                        while (true) {
                            if (ai2 >= size17) {
                                break;
                            }
                            RecordRef alt = ((SourceEntry) alternates.get(ai2)).ref;
                            if (alt.type == primary.ref.type && alt.id.equals(primary.ref.id)) {
                                ErrorReporter.reject("primary in alternates");
                                return null;
                            }
                            ai2++;
                        }
                    }
                    // Candidate identities are listed as (type, id) pairs so that two entries
                    // sharing both count as a repeat.
                    ArrayList c = dr2.candidates();
                    ArrayList ids = new ArrayList(ListUtils.sizeHint(c));
                    int size18 = c.size();
                    for (int ci3 = 0; ci3 < size18; ci3++) {
                        SourceEntry candidate = (SourceEntry) c.get(ci3);
                        ids.add(new Pair2(candidate.ref.type, candidate.ref.id));
                    }
                    // Example: alternates containing the same (type, id) twice give one distinct
                    // pair for two candidates and are rejected.
                    if (CollectionUtils.distinct(ids).size() != dr2.candidates().size()) {
                        ErrorReporter.reject("candidate repeated");
                        return null;
                    }
                    ArrayList candidates = dr2.candidates();
                    if (!candidates.isEmpty()) {
                        int size19 = candidates.size();
                        for (int ci4 = 0; ci4 < size19; ci4++) {
                            // Each candidate's sleep date must equal the day it is listed under.
                            if (!((SourceEntry) candidates.get(ci4)).sleepDate.equals(dr2.date)) {
                                ErrorReporter.reject("candidate on another date");
                                return null;
                            }
                        }
                    }
                    days.add(dr2);
                }
                boolean rangeComplete = root3.getBoolean("rangeScanComplete");
                SleepHistory rn4 = new SleepHistory(se2, prefr2, selectionPreference, rf2, rt2, days, rangeComplete);
                // Epoch, range and preference revision must match the request before the day
                // sequence itself is compared.
                if (se2 != b19.expectedScopeEpoch) {
                    ErrorReporter.reject("nights epoch != expected");
                    return null;
                } else if (!rf2.equals(b19.dateFrom) || !rt2.equals(b19.dateTo)) {
                    ErrorReporter.reject("nights range != request");
                    return null;
                } else {
                    if (prefr2 != b19.expectedPreferenceRevision.longValue()) {
                        ErrorReporter.reject("nights revision");
                        return null;
                    }
                    // Every date from dateFrom up to dateTo, in order.
                    DateLookup dateSequence = DateIndex.generate(rf2, new RecordDecoder(27));
                    // The kind-21 predicate stops the date sequence at the first date after the
                    // response's dateTo, so the generated list runs from dateFrom to dateTo
                    // inclusive.
                    TaggedFunction predicate = new TaggedFunction(21, rn4);
                    List takeWhileSequence = DateIndex.toList(new FileTreeIterable(dateSequence, predicate));
                    ArrayList days2 = new ArrayList(ListUtils.sizeHint(days));
                    int size20 = days.size();
                    for (int ti = 0; ti < size20; ti++) {
                        days2.add(((DateEntry) days.get(ti)).date);
                    }
                    // When dateFrom is after dateTo the first generated date already fails the
                    // predicate, the expected list is empty, and only a response with no days
                    // passes.
                    if (!days2.equals(takeWhileSequence)) {
                        ErrorReporter.reject("nights days not every date once in order");
                        return null;
                    } else if (rn4.rangeScanComplete || rn4.days.isEmpty()) {
                        return rn4;
                    } else {
                        ArrayList scannedDays = rn4.days;
                        int size21 = scannedDays.size();
                        for (int di2 = 0; di2 < size21; di2++) {
                            if (((DateEntry) scannedDays.get(di2)).status != DayScanStatus.PARTIAL_SCAN) {
                                ErrorReporter.reject("incomplete range with a scanned day");
                                return null;
                            }
                        }
                        return rn4;
                    }
                }
            }
            case 21: {
                SleepHistory b20 = (SleepHistory) this.payload;
                LocalDate date2 = (LocalDate) obj;
                date2.getClass();
                // Inclusive end: a date equal to dateTo gives TRUE, the day after gives FALSE.
                return Boolean.valueOf(!date2.isAfter(b20.dateTo));
            }
            case 22: {
                SourceType b21 = (SourceType) this.payload;
                ContainerScaffold e3 = (ContainerScaffold) obj;
                e3.getClass();
                // Three density-independent units are converted to pixels once and reused for the
                // corner radius.
                float f = e3.toPx(3.0f);
                // Packs the same float's bits into the high and low 32 bits of a long, giving a
                // pair with equal halves; the 4294967295 mask keeps the low int from
                // sign-extending over the high half.
                long corner = (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f)) & 4294967295L);
                // PATCHY gets a rounded rectangle filled with the REM colour plus a hatch overlay
                // drawn over the full size; every other type draws one symbol in its stage colour.
                if (b21 == SourceType.PATCHY) {
                    PainterHolder path = PathFactory.create();
                    PainterHolder.addRoundRect(path, PermissionListView.createCornerRadii(0.0f, 0.0f, Float.intBitsToFloat((int) (e3.size() >> 32)), Float.intBitsToFloat((int) (e3.size() & 4294967295L)), corner));
                    ContainerScaffold.drawPath(e3, path, SleepCharts.colorRemSleep, 0.0f, null, 60);
                    SleepCharts.drawHatchPattern(e3, 0L, e3.size(), e3.toPx(2.0f));
                } else {
                    ContainerScaffold.drawSymbol(e3, SleepCharts.stageColor(b21), 0L, 0L, corner, null, 246);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                SnapshotHolder b22 = (SnapshotHolder) this.payload;
                // Runs under the holder's lock, so the lazy creation below and the link call
                // happen as one step per tracker.
                synchronized (b22.lock) {
                    DependencyTracker dependencyTracker = b22.tracker;
                    dependencyTracker.getClass();
                    Object obj2 = dependencyTracker.tag;
                    obj2.getClass();
                    int version = dependencyTracker.version;
                    DependentCounts counts = dependencyTracker.dependents;
                    // Created on first use and registered in observers under the current tag, so
                    // later calls with the same tracker reuse it.
                    if (counts == null) {
                        counts = new DependentCounts();
                        dependencyTracker.dependents = counts;
                        dependencyTracker.observers.put(obj2, counts);
                    }
                    dependencyTracker.link(obj, version, obj2, counts);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                Drawable b23 = (Drawable) this.payload;
                ContainerScaffold e4 = (ContainerScaffold) obj;
                ChildSpec spec = e4.drawContext().getSpec();
                // size() carries width in its high 32 bits and height in its low 32, both as float
                // bits; the int casts truncate, so a width of 99.7 becomes a right bound of 99.
                b23.setBounds(0, 0, (int) Float.intBitsToFloat((int) (e4.size() >> 32)), (int) Float.intBitsToFloat((int) (e4.size() & 4294967295L)));
                b23.draw(CanvasGlobals.wrap(spec));
                return UnitValue.INSTANCE;
            }
            case 25: {
                // The roles are reversed here: the argument is the function and the captured
                // callback is what it receives.
                ActionCallback b24 = (ActionCallback) this.payload;
                ((UnaryFunction) obj).invoke(b24);
                return UnitValue.INSTANCE;
            }
            case 26: {
                TaggedFunction b25 = (TaggedFunction) this.payload;
                ValueHolder node = (ValueHolder) obj;
                // For a TextMenuDataNode the wrapped function receives the node's data and TRUE is
                // returned.
                if (node instanceof TextMenuDataNode) {
                    b25.invoke(((TextMenuDataNode) node).data);
                    return Boolean.TRUE;
                }
                // Any other node type only logs a warning and returns null.
                Logger2.warn("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 27: {
                SelectableTextNode b26 = (SelectableTextNode) this.payload;
                LayoutPosition coordinates = (LayoutPosition) obj;
                PointValue pointValue = (PointValue) b26.textDelegate.state.getValue();
                // A missing state value is replaced by PointValue.EMPTY so the merge always has a
                // point to work with.
                if (pointValue == null) {
                    pointValue = PointValue.EMPTY;
                }
                // Without a text layout nothing can be merged; an error is logged and
                // ErrorReporter.fail is called.
                LayoutPosition layoutOrNull = b26.textLayoutState.layoutOrNull();
                if (layoutOrNull != null) {
                    return PointValueMerger.merge(pointValue, layoutOrNull, coordinates);
                }
                Logger3.error("Required value was null.");
                ErrorReporter.fail();
                return null;
            }
            case 28: {
                ViewModelAction b27 = (ViewModelAction) this.payload;
                ClipDescription description = ((DragEventHolder) obj).event.getClipDescription();
                Iterable iterable = (Iterable) b27.invoke();
                // An empty collection returns FALSE at once; other iterables are walked one type
                // at a time.
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return Boolean.FALSE;
                }
                Iterator typeIterator = iterable.iterator();
                while (typeIterator.hasNext()) {
                    MediaType2 type = (MediaType2) typeIterator.next();
                    // MediaType2.ANY matches even when the event has no clip description; any
                    // other type needs a description that reports its mime representation.
                    if (Objects2.nullSafeEquals(type, MediaType2.ANY) || (description != null && description.hasMimeType(type.representation))) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                // Any CharSequence is accepted: an AnnotatedText is used directly, anything else
                // is wrapped from its toString().
                CharSequence b28 = (CharSequence) this.payload;
                ScreenState2 screenState = (ScreenState2) obj;
                AnnotatedText annotatedText = b28 instanceof AnnotatedText ? (AnnotatedText) b28 : null;
                if (annotatedText == null) {
                    annotatedText = new AnnotatedText(b28.toString());
                }
                StateActions.setText(screenState, annotatedText);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The tag argument is not stored; it only distinguishes this constructor, which always sets
     * kind 26 with the target function as payload.
     */
    public TaggedFunction(TaggedFunction target, TraverseKeyTag tag) {
        this.kind = 26;
        this.payload = target;
    }
}
