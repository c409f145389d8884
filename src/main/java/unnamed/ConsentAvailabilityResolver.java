/*
 * Decides whether consent-gated night data may be shown for a policy page and, when it may, turns
 * each night into a row with a contribution status, shown values, sleep durations and conflict
 * archive dates. The static block first caches the name() strings of several enums as sets.
 * resolveAvailability compares the page's raw strings against those sets, so an unknown string
 * leads to a pending or unavailable outcome and never reaches an enum lookup. Scope and consent
 * checks run first and return early with a reason code. Only an ACTIVE scope with GRANTED consent
 * reaches the per-night loop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class ConsentAvailabilityResolver {
    /**
     * Each set below holds the constant names of one enum and is filled once in the static block.
     * The resolver checks raw page strings against these sets instead of converting them to enums.
     */
    public static final Set sourceKindNames;
    public static final Set metricSemanticNames;
    public static final Set durationBasisNames;
    public static final Set contributionStatusNames;
    public static final Set excludeCodeNames;
    public static final Set pendingReasonNames;
    /**
     * Limited to NOT_SELECTED, METRIC_NOT_ADMITTED and BOUNDARY_UNAVAILABLE, and only those of
     * them that are also PendingReason names, because the set is built by intersection.
     */
    public static final Set notContributingReasonNames;
    public static final Set pauseReasonNames;
    public static final Set pendingCodeNames;

    static {
        // Every block here follows the same steps: read the enum's entries, presize a list, copy
        // each constant's name, then freeze the list into a set.
        EntryList2 sourceKinds = SourceKind.entries;
        ArrayList sourceKindList = new ArrayList<>(MembershipOrderUiKt.sizeHint(sourceKinds));
        ReadOnlyIterator sourceKindIterator = new ReadOnlyIterator(sourceKinds);
        while (sourceKindIterator.hasNext()) {
            sourceKindList.add(((SourceKind) sourceKindIterator.next()).name());
        }
        sourceKindNames = CollectionUtils.toSet(sourceKindList);
        EntryList2 metricSemantics = MetricSemantic.entries;
        ArrayList metricSemanticList = new ArrayList<>(MembershipOrderUiKt.sizeHint(metricSemantics));
        ReadOnlyIterator metricSemanticIterator = new ReadOnlyIterator(metricSemantics);
        while (metricSemanticIterator.hasNext()) {
            metricSemanticList.add(((MetricSemantic) metricSemanticIterator.next()).name());
        }
        metricSemanticNames = CollectionUtils.toSet(metricSemanticList);
        EntryList2 durationBases = DurationBasis.entries;
        ArrayList durationBasisList = new ArrayList<>(MembershipOrderUiKt.sizeHint(durationBases));
        ReadOnlyIterator durationBasisIterator = new ReadOnlyIterator(durationBases);
        while (durationBasisIterator.hasNext()) {
            durationBasisList.add(((DurationBasis) durationBasisIterator.next()).name());
        }
        durationBasisNames = CollectionUtils.toSet(durationBasisList);
        EntryList2 contributionStatuses = ContributionStatus.entries;
        ArrayList contributionStatusList = new ArrayList<>(MembershipOrderUiKt.sizeHint(contributionStatuses));
        ReadOnlyIterator contributionStatusIterator = new ReadOnlyIterator(contributionStatuses);
        while (contributionStatusIterator.hasNext()) {
            contributionStatusList.add(((ContributionStatus) contributionStatusIterator.next()).name());
        }
        contributionStatusNames = CollectionUtils.toSet(contributionStatusList);
        EntryList2 excludeCodes = ExcludeCode.entries;
        ArrayList excludeCodeList = new ArrayList<>(MembershipOrderUiKt.sizeHint(excludeCodes));
        ReadOnlyIterator excludeCodeIterator = new ReadOnlyIterator(excludeCodes);
        while (excludeCodeIterator.hasNext()) {
            excludeCodeList.add(((ExcludeCode) excludeCodeIterator.next()).name());
        }
        excludeCodeNames = CollectionUtils.toSet(excludeCodeList);
        EntryList2 pendingReasons = PendingReason.entries;
        ArrayList pendingReasonList = new ArrayList<>(MembershipOrderUiKt.sizeHint(pendingReasons));
        ReadOnlyIterator pendingReasonIterator = new ReadOnlyIterator(pendingReasons);
        while (pendingReasonIterator.hasNext()) {
            pendingReasonList.add(((PendingReason) pendingReasonIterator.next()).name());
        }
        pendingReasonNames = CollectionUtils.toSet(pendingReasonList);
        // This line reads pendingReasonNames, so it has to stay after that set is assigned.
        notContributingReasonNames = SetUtils.intersect(pendingReasonNames,
                (Iterable) ArrayUtils.asList(new String[]{"NOT_SELECTED", "METRIC_NOT_ADMITTED",
                        "BOUNDARY_UNAVAILABLE"}));
        EntryList2 pauseReasons = PauseReason.entries;
        ArrayList pauseReasonList = new ArrayList<>(MembershipOrderUiKt.sizeHint(pauseReasons));
        ReadOnlyIterator pauseReasonIterator = new ReadOnlyIterator(pauseReasons);
        while (pauseReasonIterator.hasNext()) {
            pauseReasonList.add(((PauseReason) pauseReasonIterator.next()).name());
        }
        pauseReasonNames = CollectionUtils.toSet(pauseReasonList);
        EntryList2 pendingCodes = PendingCode.entries;
        ArrayList pendingCodeList = new ArrayList<>(MembershipOrderUiKt.sizeHint(pendingCodes));
        ReadOnlyIterator pendingCodeIterator = new ReadOnlyIterator(pendingCodes);
        while (pendingCodeIterator.hasNext()) {
            pendingCodeList.add(((PendingCode) pendingCodeIterator.next()).name());
        }
        pendingCodeNames = CollectionUtils.toSet(pendingCodeList);
    }

    /**
     * Returns UNAVAILABLE with a code when the control fields are unknown or contradict each
     * other. Returns CONTROL_ONLY with a code when the data may not be shown. Otherwise returns
     * AVAILABLE with one row per night, in page order.
     */
    public static ConsentAvailability resolveAvailability(PolicyPage policyPage) {
        String scopeState = policyPage.scopeState;
        String consentStatus = policyPage.consentStatus;
        // The scope state is checked before consent, so a page where both are unknown reports
        // SCOPE_STATE_UNSUPPORTED. A null state is not in the list and also ends here.
        if (!ArrayUtils.asList(new String[]{"NONE", "ACTIVE", "CLOSED"}).contains(scopeState)) {
            return unavailable("SCOPE_STATE_UNSUPPORTED");
        }
        if (!ArrayUtils.asList(new String[]{"NOT_GRANTED", "GRANTED", "REVOKED"}).contains(consentStatus)) {
            return unavailable("CONSENT_STATE_UNSUPPORTED");
        }
        Long scopeEpoch = policyPage.scopeEpoch;
        // Without a scope there must be no epoch, and consent must be NOT_GRANTED. For example,
        // NONE together with REVOKED is inconsistent.
        if (Objects2.nullSafeEquals(scopeState, "NONE")) {
            if (scopeEpoch != null
                    || !Objects2.nullSafeEquals(consentStatus, "NOT_GRANTED")) {
                return unavailable("CONTROL_INCONSISTENT");
            }
            return new ConsentAvailability(AvailabilityState.CONTROL_ONLY, "NO_EXISTING_SCOPE",
                    EmptyList.INSTANCE);
        }
        // An ACTIVE or CLOSED scope needs a positive epoch. A null, zero or negative epoch counts
        // as inconsistent.
        if (scopeEpoch == null || scopeEpoch.longValue() <= 0) {
            return unavailable("CONTROL_INCONSISTENT");
        }
        // A closed scope that still shows GRANTED is contradictory. NOT_GRANTED and REVOKED on a
        // closed scope give CONTROL_ONLY.
        if (Objects2.nullSafeEquals(scopeState, "CLOSED")) {
            if (Objects2.nullSafeEquals(consentStatus, "GRANTED")) {
                return unavailable("CONTROL_INCONSISTENT");
            }
            return new ConsentAvailability(AvailabilityState.CONTROL_ONLY, "SCOPE_CLOSED",
                    EmptyList.INSTANCE);
        }
        // The reason code separates a withdrawn grant from one that was never given.
        if (!Objects2.nullSafeEquals(consentStatus, "GRANTED")) {
            return new ConsentAvailability(AvailabilityState.CONTROL_ONLY,
                    Objects2.nullSafeEquals(consentStatus, "REVOKED") ? "PURPOSE_REVOKED"
                            : "PURPOSE_NOT_GRANTED",
                    EmptyList.INSTANCE);
        }
        // From here on the scope is ACTIVE and consent is GRANTED. Each night produces exactly one
        // row.
        Iterable nights = policyPage.nights;
        ArrayList rows = new ArrayList<>(MembershipOrderUiKt.sizeHint(nights));
        for (PolicyNight policyNight : (Iterable<PolicyNight>) nights) {
            ArrayList metrics = policyNight.metrics;
            String sourceName = policyNight.sourceName;
            String categoryName = policyNight.categoryName;
            // Turned into a set because it is searched many times below.
            Set reasons = CollectionUtils.toSet(policyNight.reasons);
            Iterable pendingReasons = (Iterable) pendingReasonNames;
            // A night is pending if any of these holds: a reason is a PendingReason name, a pause
            // code is a PauseReason name, its pendingCode is a PendingCode name, or it is
            // overridden.
            boolean pending = !((Collection) SetUtils.intersect(reasons, pendingReasons)).isEmpty()
                    || !((Collection) SetUtils.intersect(CollectionUtils.toSet(EmptyList.INSTANCE),
                            pendingReasons)).isEmpty()
                    || !((Collection) SetUtils.intersect(CollectionUtils.toSet(policyNight.pauseCodes),
                            (Iterable) pauseReasonNames)).isEmpty()
                    || pendingCodeNames.contains(policyNight.pendingCode)
                    || policyNight.overridden;
            // Starts from an empty intersection, so it becomes true only when a metric's
            // excludeCodes hold an ExcludeCode name.
            Iterable excludeCodes = (Iterable) excludeCodeNames;
            boolean excluded = !((Collection) SetUtils.intersect(CollectionUtils.toSet(EmptyList.INSTANCE),
                    excludeCodes)).isEmpty();
            // A null night source is accepted at this point, but each metric must still name a
            // known source, semantic and duration basis.
            boolean valid = contributionStatusNames.contains(categoryName)
                    && (sourceName == null || sourceKindNames.contains(sourceName))
                    && !policyNight.invalidSource;
            // valid, pending and excluded are combined over all metrics. One metric with an
            // unknown field makes the whole night invalid.
            int metricCount = metrics.size();
            for (int index = 0; index < metricCount; index++) {
                PolicyMetric policyMetric = (PolicyMetric) metrics.get(index);
                valid = valid && sourceKindNames.contains(policyMetric.source)
                        && metricSemanticNames.contains(policyMetric.metricSemantic)
                        && durationBasisNames.contains(policyMetric.durationBasis);
                pending = pending || !((Collection) SetUtils.intersect(
                        CollectionUtils.toSet(policyMetric.reasons), pendingReasons)).isEmpty();
                excluded = excluded || !((Collection) SetUtils.intersect(
                        CollectionUtils.toSet(policyMetric.excludeCodes), excludeCodes)).isEmpty();
            }
            // Exclusion by category or by NIGHT_EXCLUDED wins first. Next, a not-contributing
            // reason gives NOT_CONTRIBUTING, or PENDING if SCAN_INCOMPLETE is also present.
            // Otherwise the category's status applies. For example, reasons holding
            // SCAN_INCOMPLETE and a not-contributing reason give PENDING even when the category is
            // CONTRIBUTING.
            boolean categoryExcluded = Objects2.nullSafeEquals(categoryName, "EXCLUDED");
            ContributionStatus status;
            if (categoryExcluded || reasons.contains("NIGHT_EXCLUDED")) {
                status = ContributionStatus.EXCLUDED;
            } else {
                boolean notContributingReason = false;
                for (Object reason : reasons) {
                    if (notContributingReasonNames.contains((String) reason)) {
                        notContributingReason = true;
                        break;
                    }
                }
                if (notContributingReason) {
                    status = reasons.contains("SCAN_INCOMPLETE") ? ContributionStatus.PENDING
                            : ContributionStatus.NOT_CONTRIBUTING;
                } else {
                    // valueOf cannot meet an unknown name here, because valid already required
                    // categoryName to be in contributionStatusNames. An invalid night falls back
                    // to PENDING.
                    status = valid ? ContributionStatus.valueOf(categoryName) : ContributionStatus.PENDING;
                }
            }
            // Stays PENDING unless the labelled block below runs to its end.
            ContributionStatus rowStatus = ContributionStatus.PENDING;
            ArrayList values = new ArrayList<>();
            ArrayList sleepDurations = new ArrayList<>();
            // A metric from another source discards the collected values and leaves the row pending.
            collect: {
                // Values are gathered only for CONTRIBUTING nights. Any other status reaches the
                // assignment to rowStatus with both lists empty.
                if (status == ContributionStatus.CONTRIBUTING) {
                    int valueMetricCount = metrics.size();
                    for (int index = 0; index < valueMetricCount; index++) {
                        PolicyMetric policyMetric = (PolicyMetric) metrics.get(index);
                        MetricValue metricValue = policyMetric.value;
                        String metricSemantic = policyMetric.metricSemantic;
                        // A metric with no value, or with any pending reason, is skipped and does
                        // not discard the night.
                        if (metricValue == null) {
                            continue;
                        }
                        ArrayList metricReasons = policyMetric.reasons;
                        boolean pendingMetric = false;
                        int reasonCount = metricReasons.size();
                        for (int reasonIndex = 0; reasonIndex < reasonCount; reasonIndex++) {
                            if (pendingReasonNames.contains((String) metricReasons.get(reasonIndex))) {
                                pendingMetric = true;
                                break;
                            }
                        }
                        if (pendingMetric) {
                            continue;
                        }
                        // Compared against the night's own sourceName. A mismatch empties both
                        // lists, and the break skips the rowStatus assignment.
                        if (!Objects2.nullSafeEquals(policyMetric.source, sourceName)) {
                            values = new ArrayList<>();
                            sleepDurations = new ArrayList<>();
                            break collect;
                        }
                        values.add(new Pair2(metricSemantic, metricValue));
                        // Only these two semantics count as sleep seconds. Their seconds are
                        // recorded only for a DurationValue on a night that no metric excluded,
                        // while the pair is still added to values in every case.
                        boolean sleepSeconds = Objects2.nullSafeEquals(metricSemantic,
                                "WATCH_REPORTED_SLEEP_SECONDS_IN_RECORD_WINDOW")
                                || Objects2.nullSafeEquals(metricSemantic,
                                        "PHONE_ESTIMATED_ASLEEP_SECONDS_IN_ANALYSIS_WINDOW");
                        if (!excluded && sleepSeconds && metricValue instanceof DurationValue) {
                            sleepDurations.add(Long.valueOf(((DurationValue) metricValue).seconds));
                        }
                    }
                }
                // Reached only when the loop finished without a source mismatch.
                rowStatus = status;
            }
            List archiveDates;
            // Archive dates are listed only for nights flagged CROSS_DATE_OVERLAP. Conflicts are
            // mapped to their archiveDate and passed through a TreeSet, so duplicates collapse and
            // the dates come out in ascending natural order.
            if (reasons.contains("CROSS_DATE_OVERLAP")) {
                ArrayList conflicts = policyNight.conflicts;
                ArrayList conflictList = new ArrayList<>();
                int conflictCount = conflicts.size();
                for (int index = 0; index < conflictCount; index++) {
                    conflictList.add(conflicts.get(index));
                }
                ArrayList dates = new ArrayList<>(MembershipOrderUiKt.sizeHint(conflictList));
                int dateCount = conflictList.size();
                for (int index = 0; index < dateCount; index++) {
                    dates.add(((PolicyConflict) conflictList.get(index)).archiveDate);
                }
                TreeSet sortedDates = new TreeSet<>();
                CollectionUtils.addAll(dates, sortedDates);
                archiveDates = CollectionUtils.toList(sortedDates);
            } else {
                archiveDates = EmptyList.INSTANCE;
            }
            // The flag is true if the night is pending, excluded through a metric, or invalid,
            // whatever status was chosen above. For example, a CONTRIBUTING night with an unknown
            // metric source gets PENDING status and true.
            rows.add(new PolicyRow(policyNight.nightDate, rowStatus, values, sleepDurations,
                    pending || excluded || !valid, archiveDates));
        }
        return new ConsentAvailability(AvailabilityState.AVAILABLE, null, rows);
    }

    /**
     * Used by every early return in resolveAvailability. The rows are always empty, and reason
     * carries the code.
     */
    public static final ConsentAvailability unavailable(String reason) {
        return new ConsentAvailability(AvailabilityState.UNAVAILABLE, reason,
                EmptyList.INSTANCE);
    }
}
