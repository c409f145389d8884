/*
 * Bundles many suspend tasks into one callable object. A constructor stores a selector and up to
 * five captured values, and invoke runs the body that the selector picks, casting the fields back
 * to the types that body expects. The bodies submit or store batches, load payloads, drive
 * onboarding steps, read picked URIs, upload files, send reviews and reports, check source
 * dispatch and run account and verification calls. The largest body, syncSleepArchive, reads
 * archive status from a view model's state flow, requests nights for a date range, runs them
 * through SleepArchivePolicy and writes display items and a message back. Each constructor sets
 * which captured value lands in which field, so a selector works only with a field layout its body
 * reads.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.obvato.android.onboarding.CompanionName
import com.obvato.android.onboarding.CompanionNameChange
import com.obvato.android.onboarding.M02Need
import com.obvato.android.onboarding.M02ServerQuestion
import com.obvato.android.onboarding.M02Step
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAccessor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.Pair

// One suspend body per [selector]; the captured values are kept in [first]..[fifth].
class SleepArchiveSuspendLambda private constructor(
    val selector: Int,
    var first: Any?,
    var second: Any?,
    val third: Any?,
    var fourth: Any?,
    var fifth: Any?,
) : suspend () -> Any? {

    /**
     * Always builds selector 11 and lays the fields out as that branch reads them: label goes to
     * first, context to second, callback to third, operations to fourth and spec to fifth.
     */
    constructor(
        operations: AccountOperations,
        context: AccountContext,
        spec: OperationSpec,
        callback: (Any?) -> Any?,
        label: String,
    ) : this(11, label, context, callback, operations, spec)

    /**
     * Fits selectors 12 and 13: the challenge goes to first (read as CodeChallenge or
     * TokenChallenge), context to second, callback to third and operations to fifth, while fourth
     * stays null.
     */
    constructor(
        operations: AccountOperations,
        context: AccountContext,
        challenge: Challenge,
        callback: (Any?) -> Any?,
        selector: Int,
    ) : this(selector, challenge, context, callback, null, operations)

    /**
     * Fits selectors 0 and 1: coordinator goes to first, context to second, callback to third and
     * target to fifth, where target is a DraftBatch for 0 and a DraftItem for 1.
     */
    constructor(
        coordinator: DraftCoordinator,
        context: AccountContext,
        callback: (Any?) -> Any?,
        target: Any?,
        selector: Int,
    ) : this(selector, coordinator, context, callback, null, target)

    /**
     * Always builds selector 3; the view model sits in third, which is the only field branch 3
     * reads.
     */
    constructor(viewModel: OnboardingViewModel) : this(3, null, null, viewModel, null, null)

    /**
     * The view model goes to first and the two arguments to second and third. Branch 7 reads
     * first, second and third in this order, and branch 14 reads first as its state holder with
     * second and third as the two query dates.
     */
    constructor(
        viewModel: BaseViewModel,
        firstArgument: Any?,
        secondArgument: Any?,
        selector: Int,
    ) : this(selector, viewModel, firstArgument, secondArgument, null, null)

    /**
     * The fields are shuffled: owner goes to fourth, firstArgument to fifth, secondArgument to
     * first, context to second and thirdArgument to third. Branch 15 reads exactly this layout: a
     * VerificationService, a pending list, an UploadBatch, the context and the callback.
     */
    constructor(
        owner: Any?,
        context: AccountContext,
        firstArgument: Any?,
        secondArgument: Any?,
        thirdArgument: Any?,
        selector: Int,
    ) : this(selector, secondArgument, context, thirdArgument, owner, firstArgument)

    /**
     * Fits selectors 8, 9 and 10: source goes to first, requestId to second, selection to third
     * and the controller, worker or service to fifth.
     */
    constructor(
        controller: Any?,
        source: SourceContext,
        requestId: String,
        selection: SourceSelection,
        selector: Int,
    ) : this(selector, source, requestId, selection, null, controller)

    /**
     * Like the previous generic layout, but the second field takes any value. Branches 2, 5, 6 and
     * the fallback read owner from fourth, firstArgument from fifth and the other three arguments
     * from first, second and third.
     */
    constructor(
        owner: Any?,
        firstArgument: Any?,
        secondArgument: Any?,
        thirdArgument: Any?,
        fourthArgument: Any?,
        selector: Int,
    ) : this(selector, secondArgument, thirdArgument, fourthArgument, owner, firstArgument)

    /**
     * Always builds selector 4, with the URI list in second and the Android context in third.
     */
    constructor(uris: List<Uri>, context: Context) : this(4, null, uris, context, null, null)

    /**
     * Always returns Unit. All results go into the state flow of the ConsentState2 held in first,
     * and no request is made unless status, profile, consent and preference version all pass the
     * gates below.
     */
    private suspend fun syncSleepArchive(): Any? {
        val vn = first as ConsentState2
        val stateFlow = vn.mutableState
        val status = stateFlow.value.archiveStatus
        // Without a loaded status only an error is reported; the state's archive fields stay as
        // they were.
        if (status == null) {
            vn.reportError("请先读取睡眠档案状态")
            return Unit
        }
        val profile = status.profile
        val profileState = profile.state
        val consent = status.consent
        val version = profile.version
        // When any gate fails, the policy is run with an empty night list only to reuse its
        // availability decision. The message is taken from the first matching test, so a NONE or
        // CLOSED profile wins over a revoked consent. For example, an ACTIVE profile with version
        // 3 and REVOKED consent gets the third message.
        if (profileState != HealthProfileState.ACTIVE || version == null || consent != ConsentStatus.GRANTED) {
            val evaluation = SleepArchivePolicy.evaluate(
                ArchivePolicyInput(profileState.name, version, consent.name, emptyList())
            )
            stateFlow.update {
                it.copy(
                    archiveAvailability = evaluation.availability,
                    archiveMessage = when {
                        profileState == HealthProfileState.NONE ->
                            "\u8fd8\u6ca1\u6709\u5f00\u542f\u5065\u5eb7\u6863\u6848"
                        profileState == HealthProfileState.CLOSED ->
                            "\u5065\u5eb7\u6863\u6848\u5df2\u5173\u95ed\uff0c\u4e0d\u663e\u793a\u7761\u7720\u6863\u6848\u5185\u5bb9"
                        consent == ConsentStatus.REVOKED ->
                            "\u7761\u7720\u6863\u6848\u5df2\u505c\u6b62\u4f7f\u7528\uff0c\u4e0d\u663e\u793a\u4e5f\u4e0d\u8ba1\u7b97"
                        else ->
                            "\u7761\u7720\u6863\u6848\u672a\u5f00\u542f\u3002\u4fdd\u5b58\u7761\u7720\u8bb0\u5f55\u6216\u8bbe\u7f6e\u9996\u9875\u6765\u6e90\uff0c\u90fd\u4e0d\u4f1a\u81ea\u52a8\u5f00\u542f\u5b83"
                    },
                    archiveNights = emptyList(),
                )
            }
            return Unit
        }
        // The request needs the preference version. Without it the state drops to CONTROL_ONLY and
        // the nights are cleared, so stale nights never stay on screen.
        val preferenceVersion = status.sourcePreferenceVersion
        if (preferenceVersion == null) {
            stateFlow.update {
                it.copy(
                    archiveAvailability = ArchiveAvailability.CONTROL_ONLY,
                    archiveMessage = "\u6765\u6e90\u504f\u597d\u72b6\u6001\u5c1a\u672a\u53d6\u5f97\uff0c\u8bf7\u5237\u65b0",
                    archiveNights = emptyList(),
                )
            }
            return Unit
        }
        // The date pair is read from second and third in that order, and the status revision is
        // passed along with the two versions.
        val query = SleepArchiveQuery(second as LocalDate, third as LocalDate, version, preferenceVersion, status.revision)
        val repository = vn.repository
        val result: ApiResult = repository.request(RequestLambda(repository, query, null, 26), ValueLambda(18, query))
        // Each of the three result cases checks isStillCurrent before touching state, so a
        // response that arrives after the view model has moved on changes nothing.
        when (result) {
            is ApiSuccess -> {
                if (!vn.isStillCurrent()) {
                    return Unit
                }
                val archive = result.value as SleepArchive
                val stateName = status.profile.state.name
                val nights = archive.nights
                val consentName = archive.consent.name
                // Each night becomes a raw-string NightInput for the policy. The record metric
                // prefers the number, truncated to Long, over the text, and is null when both are
                // missing. The ninth argument is true only when an exclusion reason exists but
                // decodeOrNull cannot decode it, and the last is true when the night's source does
                // not decode.
                val inputs = nights.map { night ->
                    val exclusion = night.exclusionReason
                    NightInput(
                        night.nightId,
                        night.status.raw(),
                        night.records.firstOrNull()?.sourceType?.raw(),
                        night.flags.map { it.raw() },
                        night.warnings.map { it.raw() },
                        night.homeComparison.raw(),
                        night.records.map { record ->
                            RecordInput(
                                record.sourceType.raw(),
                                record.kind.raw(),
                                record.quality.raw(),
                                record.metricNumber?.let { NumberMetric(it.toLong()) }
                                    ?: record.metricText?.let { TextMetric(it) },
                                record.tags.map { it.raw() },
                                record.caveats.map { it.raw() },
                            )
                        },
                        night.sourceDates.map { DateInput(it.toString()) },
                        exclusion?.let { decodeOrNull(it) as ExclusionReason? } == null && exclusion != null,
                        decodeOrNull(night.source) == null,
                    )
                }
                // The second evaluation uses the consent from the fetched archive, not the one in
                // the earlier status, together with the converted nights.
                val evaluation = SleepArchivePolicy.evaluate(ArchivePolicyInput(stateName, version, consentName, inputs))
                // zip pairs nights and evaluated nights by position and stops at the shorter list,
                // so if the policy returned fewer entries the extra nights are left out.
                val items = nights.zip(evaluation.nights) { night, evaluated ->
                    val reconciled = archive.isReconciled()
                    val localZone = ZoneId.systemDefault()
                    val flags = night.knownFlags()
                    val contribution = evaluated.contribution
                    // Maps the contribution ordinal to a status text. Ordinal 1 gives the first
                    // text only when the archive is reconciled and the night has NO_RECORD; for
                    // example, an unreconciled archive always gives the second text. Any ordinal
                    // above 3 throws.
                    val statusText = when (contribution.ordinal) {
                        0 -> "\u5df2\u8ba1\u5165\u7761\u7720\u6863\u6848"
                        1 -> if (reconciled && flags.contains(NightFlag.NO_RECORD)) {
                            "\u8fd9\u4e00\u5929\u6ca1\u6709\u53ef\u7528\u7684\u7761\u7720\u8bb0\u5f55"
                        } else {
                            "\u8fd9\u4e00\u665a\u4e0d\u8ba1\u5165\u6863\u6848"
                        }
                        2 -> "\u4f60\u5df2\u628a\u8fd9\u4e00\u665a\u6392\u9664\u5728\u6863\u6848\u4e4b\u5916"
                        // Ordinal 3 gives the first text only when the archive is reconciled and
                        // the scan is not flagged incomplete; otherwise it falls back to the
                        // second.
                        3 -> if (reconciled && !flags.contains(NightFlag.SCAN_INCOMPLETE)) {
                            "\u8fd9\u4e00\u665a\u6682\u65f6\u4e0d\u80fd\u8ba1\u5165"
                        } else {
                            "\u8bb0\u5f55\u8fd8\u5728\u6838\u5bf9\uff0c\u5148\u4e0d\u4e0b\u7ed3\u8bba"
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val firstRecord = night.records.firstOrNull()
                    // Only the first record sets the zone. An unparsable zone id gives null
                    // instead of throwing, and the times are then formatted without a zone.
                    val recordZone = if (firstRecord != null) {
                        runCatching { ZoneId.of(firstRecord.zoneId) }.getOrNull()
                    } else {
                        null
                    }
                    // getAvailableZoneIds holds region ids only, so a zone that parsed from a
                    // plain offset such as +08:00 still gets an empty suffix.
                    val zoneSuffix = recordZone
                        ?.takeIf { ZoneId.getAvailableZoneIds().contains(it.id) }
                        ?.let { TimeZoneText.suffix(it, localZone) }
                        ?: ""
                    val times = ArrayList<String>()
                    var durationText: String? = null
                    // Both duration keys write the same variable, so if both are present the one
                    // met later in the map's iteration wins. Times are appended in iteration
                    // order, and a key whose metric has the wrong type is ignored.
                    for ((key, metric) in evaluated.metrics) {
                        if (key == "PHONE_ESTIMATED_ASLEEP_SECONDS_IN_ANALYSIS_WINDOW" && metric is NumberMetric) {
                            durationText = "\u624b\u673a\u4f30\u8ba1\u7761\u7740 " + SleepArchiveText.formatDuration(metric.value)
                        } else if (key == "WATCH_REPORTED_SLEEP_SECONDS_IN_RECORD_WINDOW" && metric is NumberMetric) {
                            durationText = "\u624b\u8868\u8bb0\u5f55\u7684\u7761\u7720 " + SleepArchiveText.formatDuration(metric.value)
                        } else if (key == "PHONE_ESTIMATED_SLEEP_ONSET_AT" && metric is TextMetric) {
                            times.add("\u4f30\u8ba1\u5165\u7761 " + SleepArchiveText.formatTime(metric.value, recordZone) + zoneSuffix)
                        } else if (key == "PHONE_ESTIMATED_FINAL_WAKE_AT" && metric is TextMetric) {
                            times.add("\u4f30\u8ba1\u9192\u6765 " + SleepArchiveText.formatTime(metric.value, recordZone) + zoneSuffix)
                        }
                    }
                    // A time range is shown only for CONTRIBUTING nights that have at least one
                    // record.
                    val rangeRecord = if (contribution == NightContribution.CONTRIBUTING) firstRecord else null
                    val rangeText = if (rangeRecord != null) {
                        // Only a first record that decodes to APP_DETECTION gets the first label;
                        // any other source, or one that fails to decode, gets the second.
                        val label = if (decodeOrNull(rangeRecord.sourceType) == RecordSource.APP_DETECTION) {
                            "\u5206\u6790\u65f6\u6bb5"
                        } else {
                            "\u624b\u8868\u8bb0\u5f55\u8303\u56f4"
                        }
                        val formatter = SleepArchiveText.timeFormatter
                        // With a zone, both ends are shifted to the same instant in that zone;
                        // without one, they are formatted as stored.
                        val startAccessor: TemporalAccessor =
                            if (recordZone != null) rangeRecord.start.atZoneSameInstant(recordZone) else rangeRecord.start
                        val start = formatter.format(startAccessor)
                        val endAccessor: TemporalAccessor =
                            if (recordZone != null) rangeRecord.end.atZoneSameInstant(recordZone) else rangeRecord.end
                        val end = formatter.format(endAccessor)
                        "$label $start\u2013$end$zoneSuffix"
                    } else {
                        null
                    }
                    // Flags that fail to decode are dropped, and toSet on a list keeps first-seen
                    // order while removing repeats. NO_RECORD is listed only for reconciled
                    // archives. The final distinct also merges different flags or caveats that
                    // give the same text.
                    val notes = buildList {
                        night.flags.mapNotNull { decodeOrNull(it) as NightFlag? }.toSet().toList()
                            .filter { it != NightFlag.NO_RECORD || reconciled }
                            .forEach { add(SleepArchiveText.flagLabel(it)) }
                        // Caveat and home-comparison notes apply only to CONTRIBUTING nights, and
                        // only the first record's caveats are read.
                        if (contribution == NightContribution.CONTRIBUTING) {
                            if (firstRecord != null) {
                                // Caveats are decoded and de-duplicated like flags. Ordinals 0 to
                                // 6 each have a text, and a higher ordinal throws.
                                val caveats = firstRecord.caveats.mapNotNull { decodeOrNull(it) as RecordCaveat? }.toSet().toList()
                                for (caveat in caveats) {
                                    add(
                                        when (caveat.ordinal) {
                                            0 -> "\u8fd9\u6b3e\u624b\u8868\u7684\u7761\u7720\u6570\u636e\u53ef\u80fd\u4e0d\u51c6"
                                            1 -> "\u53ea\u8986\u76d6\u8bb0\u5f55\u65f6\u6bb5\uff0c\u4e0d\u4ee3\u8868\u6574\u665a"
                                            2 -> "\u624b\u8868\u81ea\u5df1\u62a5\u544a\u7684\u6570\u503c"
                                            3 -> "\u624b\u673a\u6839\u636e\u58f0\u97f3\u548c\u4f7f\u7528\u60c5\u51b5\u4f30\u8ba1\uff0c\u4e0d\u662f\u533b\u5b66\u68c0\u67e5"
                                            4 -> "\u5f00\u5934\u6216\u7ed3\u5c3e\u6709\u4e00\u6bb5\u6ca1\u6709\u4f30\u8ba1"
                                            5 -> "\u4e2d\u95f4\u6709\u5c11\u91cf\u6570\u636e\u7f3a\u5931"
                                            6 -> "\u4e0d\u540c\u6765\u6e90\u7684\u6570\u503c\u5206\u5f00\u7edf\u8ba1"
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    )
                                }
                            }
                            // A comparison value that fails to decode is null and goes to the else
                            // branch, which checks the records directly.
                            when (decodeOrNull(night.homeComparison) as HomeComparison?) {
                                HomeComparison.SAME_SOURCE_OTHER_RECORD ->
                                    add("\u6863\u6848\u7528\u7684\u662f\u540c\u4e00\u6765\u6e90\u7684\u53e6\u4e00\u4efd\u8bb0\u5f55")
                                HomeComparison.DIFFERENT_SOURCE -> {
                                    // The source name is added to the message only when the first
                                    // record's source type decodes; otherwise a general message is
                                    // used.
                                    val source = if (firstRecord != null) decodeOrNull(firstRecord.sourceType) as RecordSource? else null
                                    add(
                                        if (source != null) {
                                            "\u548c\u9996\u9875\u4e0d\u540c\uff1a\u9996\u9875\u663e\u793a\u7684\u8bb0\u5f55\u4e0d\u80fd\u8ba1\u5165\u6863\u6848\uff0c\u6863\u6848\u7528\u7684\u662f" +
                                                SleepArchiveText.sourceLabel(source) + "\u7684\u8bb0\u5f55"
                                        } else {
                                            "\u9996\u9875\u663e\u793a\u7684\u8bb0\u5f55\u548c\u6863\u6848\u9009\u7528\u7684\u6765\u6e90\u4e0d\u540c"
                                        }
                                    )
                                }
                                else -> {
                                    // A note is added only when both records exist and they differ
                                    // in source or in record id. If either record is missing, no
                                    // note is added.
                                    val archiveRecord = night.archiveRecord
                                    if (archiveRecord != null) {
                                        val homeRecord = night.homeRecord
                                        if (homeRecord != null &&
                                            (archiveRecord.source != homeRecord.source || archiveRecord.recordId != homeRecord.recordId)
                                        ) {
                                            add("\u548c\u9996\u9875\u4e0d\u540c\uff1a\u6863\u6848\u7528\u7684\u8bb0\u5f55\u548c\u9996\u9875\u663e\u793a\u7684\u4e0d\u662f\u540c\u4e00\u6761")
                                        }
                                    }
                                }
                            }
                        }
                        // This note does not depend on contribution, so excluded nights can show
                        // it too.
                        if (evaluated.hasUnsupportedFields) {
                            add("\u90e8\u5206\u4fe1\u606f\u9700\u8981\u66f4\u65b0\u5e94\u7528\u540e\u624d\u80fd\u663e\u793a")
                        }
                    }.distinct()
                    ArchiveNightItem(
                        night.nightDate,
                        evaluated.contribution,
                        statusText,
                        durationText,
                        times,
                        rangeText,
                        notes,
                        evaluated.canToggle,
                        night.controls,
                    )
                }
                // The message follows availability first: any non-AVAILABLE value gets the stopped
                // message, an available but unreconciled archive gets the pending message, and
                // only a reconciled, available archive clears it to null.
                stateFlow.update {
                    val availability = evaluation.availability
                    it.copy(
                        archiveAvailability = availability,
                        archiveMessage = if (availability != ArchiveAvailability.AVAILABLE) {
                            "\u7761\u7720\u6863\u6848\u672a\u5f00\u542f\u6216\u5df2\u505c\u6b62\u4f7f\u7528"
                        } else if (!archive.isReconciled()) {
                            "\u8bb0\u5f55\u8fd8\u6ca1\u6838\u5bf9\u5b8c\uff0c\u8fd9\u51e0\u5929\u5148\u4e0d\u4e0b\u7ed3\u8bba"
                        } else {
                            null
                        },
                        archiveNights = items,
                    )
                }
                return Unit
            }

            is ApiFailure -> {
                // A failure clears the nights and marks the archive UNAVAILABLE. Reason ordinals 5
                // and 6 share a message, and an ordinal above 7 throws inside update, which leaves
                // the state unchanged.
                if (vn.isStillCurrent()) {
                    stateFlow.update {
                        val message = when (result.reason.ordinal) {
                            0 -> "\u6ca1\u6709\u53d1\u51fa\u8bf7\u6c42\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u518d\u8bd5"
                            1 -> "\u7b49\u5f85\u8d85\u65f6\uff0c\u6ca1\u6709\u8bfb\u5230\u7ed3\u679c"
                            2 -> "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25"
                            3 -> "\u8bf7\u91cd\u65b0\u767b\u5f55"
                            4 -> "\u8d26\u53f7\u5df2\u5207\u6362"
                            5, 6 -> "\u670d\u52a1\u8fd4\u56de\u7684\u5185\u5bb9\u65e0\u6cd5\u786e\u8ba4\uff0c\u9700\u8981\u66f4\u65b0\u5e94\u7528\u6216\u7a0d\u540e\u518d\u8bd5"
                            7 -> "\u7761\u7720\u6863\u6848\u6682\u672a\u5f00\u653e"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        it.copy(
                            archiveAvailability = ArchiveAvailability.UNAVAILABLE,
                            archiveMessage = message,
                            archiveNights = emptyList(),
                        )
                    }
                }
                return Unit
            }

            is ApiRejected -> {
                if (!vn.isStillCurrent()) {
                    return Unit
                }
                // Error code ordinals map to messages, with several ordinals sharing one text, for
                // example 4 and 10 to 15. An ordinal above 24 throws before the state is written.
                val code = result.error.code
                stateFlow.update {
                    val message = when (code.ordinal) {
                        0, 17 -> "\u8bf7\u6c42\u6709\u8bef\uff0c\u8bf7\u66f4\u65b0\u5e94\u7528\u540e\u518d\u8bd5"
                        1 -> "\u9700\u8981\u66f4\u65b0\u5e94\u7528"
                        2 -> "\u8fd8\u6ca1\u6709\u5f00\u542f\u5065\u5eb7\u6863\u6848"
                        3 -> "\u5065\u5eb7\u6863\u6848\u5df2\u5173\u95ed"
                        4, 10, 11, 12, 13, 14, 15 ->
                            "\u72b6\u6001\u5df2\u7ecf\u53d8\u5316\uff0c\u5df2\u91cd\u65b0\u8bfb\u53d6\uff0c\u8bf7\u6309\u6700\u65b0\u60c5\u51b5\u518d\u64cd\u4f5c\u4e00\u6b21"
                        5 -> "\u6570\u636e\u6062\u590d\u4e2d\uff0c\u6682\u65f6\u4e0d\u80fd\u64cd\u4f5c"
                        6 -> "\u670d\u52a1\u8fd8\u5728\u51c6\u5907\uff0c\u6682\u65f6\u4e0d\u80fd\u64cd\u4f5c"
                        7 -> "\u7761\u7720\u6863\u6848\u6682\u672a\u5f00\u653e"
                        8 -> "\u8bf4\u660e\u5df2\u66f4\u65b0\uff0c\u5df2\u91cd\u65b0\u8bfb\u53d6\uff0c\u8bf7\u770b\u8fc7\u540e\u518d\u51b3\u5b9a"
                        9 -> "\u8bf4\u660e\u539f\u6587\u6838\u5bf9\u4e0d\u4e00\u81f4\uff0c\u6682\u65f6\u4e0d\u80fd\u5f00\u542f"
                        16 -> "\u8fd9\u6b21\u64cd\u4f5c\u7684\u7f16\u53f7\u5df2\u7ecf\u7528\u8fc7"
                        18 -> "\u5217\u8868\u5df2\u53d8\u5316\uff0c\u8bf7\u4ece\u5934\u91cd\u65b0\u52a0\u8f7d"
                        19 -> "\u627e\u4e0d\u5230\u8fd9\u6761\u5185\u5bb9"
                        20 -> "\u6ca1\u6709\u627e\u5230\u53ef\u4ee5\u7ba1\u7406\u7684\u8bb0\u5f55"
                        21 -> "\u64cd\u4f5c\u592a\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"
                        22 -> "\u5f53\u524d\u8d26\u53f7\u6682\u65f6\u4e0d\u80fd\u4f7f\u7528"
                        23 -> "\u8bf7\u91cd\u65b0\u767b\u5f55"
                        24 -> "\u7ed3\u679c\u8fd8\u6ca1\u786e\u8ba4"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    it.copy(
                        archiveAvailability = ArchiveAvailability.UNAVAILABLE,
                        archiveMessage = message,
                        archiveNights = emptyList(),
                    )
                }
                // After showing the message, refresh(false) is called only for codes whose
                // recovery is USER_REPLAY; every other code just returns.
                if (code.recovery != RecoveryAction.USER_REPLAY) {
                    return Unit
                }
                vn.refresh(false)
                return Unit
            }
        }
    }

    /**
     * Each branch casts fields to what its constructor stored, so pairing a selector with the
     * wrong field layout fails with a ClassCastException. Every selector outside 0 to 15,
     * negatives included, runs the report submission at the end.
     */
    override suspend fun invoke(): Any? {
        when (selector) {
            // reload runs both before and after the store or submit step. With no client the
            // encoded batch is saved under the account id. With a client, the returned payload
            // replaces batch.payload and each item's payload is cleared only after submit returns,
            // so a throwing submit leaves them in place.
            0 -> {
                val callback = third as (Any?) -> Any?
                val coordinator = first as DraftCoordinator
                val batch = fifth as DraftBatch
                val context = second as AccountContext
                coordinator.reload(context, callback)
                val client = coordinator.client
                if (client == null) {
                    coordinator.store.save(context.accountId, DraftCoordinator.encode(context, batch))
                } else {
                    val uploads = batch.items.map { it.toUpload() }
                    // Only items that carry a payload go into the map, and toMap keeps the last
                    // payload when two items share a key.
                    val payloads = batch.items.mapNotNull { item -> item.payload?.let { Pair(item.key, it) } }.toMap()
                    batch.payload = client.submit(
                        context.accountId,
                        uploads,
                        payloads,
                        batch.payload,
                        SyncLambda(coordinator, context, callback, null, 21),
                    )
                    for (item in batch.items) {
                        item.payload = null
                    }
                }
                coordinator.reload(context, callback)
                return Unit
            }

            // Uses the item's own payload or fetches it, and fetching with no client fails in
            // requireNotNull. The require checks that the item still matches a copy rebuilt with
            // this payload before the payload is returned.
            1 -> {
                val item = fifth as DraftItem
                val callback = third as (Any?) -> Any?
                val context = second as AccountContext
                val coordinator = first as DraftCoordinator
                coordinator.reload(context, callback)
                var payload = item.payload
                if (payload == null) {
                    val client = requireNotNull(coordinator.client)
                    payload = client.fetchPayload(item.revision, context.accountId, item.key, item.path)
                }
                coordinator.reload(context, callback)
                require(item.matches(DraftItem(item.id, item.kind, item.title, item.body, payload)))
                return payload
            }

            // Forwards the four captured values to the conversation sender and returns its result
            // unchanged.
            2 -> {
                val sender = (fourth as ConversationService).sender
                return sender.send(
                    fifth as String,
                    first as List<Any?>,
                    second as MessageDraft,
                    third as ReplyTarget,
                )
            }

            // The first call, while loaded is false, only loads name, snapshot, answers and
            // questions and builds the initial state. Each later call advances from the current
            // step.
            3 -> {
                val model = third as OnboardingViewModel
                val state = model.state
                val repository = model.repository
                if (!model.loaded) {
                    model.companionName = repository.call(OnboardingRequestLambda(repository, null, 0)) as CompanionName
                    model.snapshot = repository.snapshot()
                    model.answers = model.snapshot.answers
                    // An UNDECIDED need counts as no need, so no questions are fetched for it.
                    val savedNeed = model.snapshot.need?.takeIf { it != M02Need.UNDECIDED }
                    val questions = if (savedNeed != null) {
                        repository.call(RequestLambda(repository, savedNeed, null, 2)) as List<M02ServerQuestion>
                    } else {
                        null
                    }
                    model.questions = questions ?: emptyList()
                    // A completed snapshot always reopens at WATCH, whatever step it saved.
                    val step = if (model.snapshot.completed) M02Step.WATCH else model.snapshot.step
                    // The shown question is the first one whose key has no answer yet, or null
                    // when all are answered.
                    model.mutableState.value = OnboardingUiState(
                        step = step,
                        name = model.companionName.name,
                        need = model.snapshot.need,
                        customNeed = model.snapshot.customNeed ?: "",
                        question = model.questions.firstOrNull { !model.answers.containsKey(it.key) },
                        storageConsentChecked = model.snapshot.storageAllowed,
                    )
                    // loaded is set only after every call above succeeds, so a throw during
                    // loading makes the next call try the whole load again.
                    model.loaded = true
                    return Unit
                }
                when (state.value.step) {
                    M02Step.WELCOME -> {
                        model.goTo(M02Step.NAME)
                        return Unit
                    }

                    M02Step.NAME -> {
                        // A blank name falls back to the built-in default. Length is counted in
                        // code points, so a character stored as a surrogate pair counts once; 1 to
                        // 20 pass, and 21 throws IllegalArgumentException.
                        val trimmed = state.value.name.trim().toString()
                        val name = if (trimmed.length == 0) "\u5c9b\u4ed4" else trimmed
                        val count = name.codePointCount(0, name.length)
                        require(1 <= count && count < 21) { "\u540d\u5b57\u8bf7\u63a7\u5236\u572820\u4e2a\u5b57\u4ee5\u5185" }
                        // Cancellation is always rethrown. For other failures, the name is read
                        // again and the original error is kept only if the server name differs; if
                        // that second read throws, its own exception propagates.
                        val saved = try {
                            repository.call(
                                RequestLambda(repository, CompanionNameChange(model.companionName.revision, name), null, 1)
                            ) as CompanionName
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // The rename may have gone through even though the call failed.
                            model.companionName = repository.call(OnboardingRequestLambda(repository, null, 0)) as CompanionName
                            if (model.companionName.name != name) {
                                throw e
                            }
                            model.companionName
                        }
                        model.companionName = saved
                        model.goTo(M02Step.NEED)
                        return Unit
                    }

                    M02Step.NEED -> {
                        // A missing need and a blank custom need both throw
                        // IllegalArgumentException before anything is saved.
                        val need = requireNotNull(state.value.need) {
                            "\u8bf7\u9009\u4e00\u4e2a\u9700\u8981\uff0c\u6216\u9009\u62e9\u8fd8\u6ca1\u60f3\u597d"
                        }
                        if (need == M02Need.CUSTOM && state.value.customNeed.isBlank()) {
                            throw IllegalArgumentException("\u8bf7\u5148\u8bf4\u8bf4\u4f60\u7684\u9700\u8981")
                        }
                        // Storage consent is asked for only when a real need is chosen and storage
                        // isn't yet allowed. An unchecked box throws IllegalArgumentException and
                        // a missing consent client throws IllegalStateException.
                        if (need != M02Need.UNDECIDED && !model.snapshot.storageAllowed) {
                            require(state.value.storageConsentChecked) {
                                "\u53ef\u4ee5\u540c\u610f\u4fdd\u5b58\u8fd9\u6b21\u9700\u8981\uff0c\u6216\u8005\u5148\u8df3\u8fc7"
                            }
                            val consentClient = checkNotNull(model.consentClient) {
                                "\u6682\u65f6\u65e0\u6cd5\u4fdd\u5b58\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                            }
                            val consent = consentClient.load()
                            // Keeps the current granted flag and scopes, adds BASIC_PROFILE, then
                            // reloads the snapshot so later checks see the new storage state.
                            consentClient.save(consent, consent.granted, consent.scopes + ConsentScope.BASIC_PROFILE)
                            model.snapshot = repository.snapshot()
                        }
                        model.questions = if (need == M02Need.UNDECIDED) {
                            emptyList()
                        } else {
                            repository.call(RequestLambda(repository, need, null, 2)) as List<M02ServerQuestion>
                        }
                        // The step is QUESTION while any fetched question lacks an answer, and
                        // WATCH when there are none, for example when the need is UNDECIDED.
                        val step = if (model.questions.any { !model.answers.containsKey(it.key) }) {
                            M02Step.QUESTION
                        } else {
                            M02Step.WATCH
                        }
                        model.goTo(step)
                        model.syncState()
                        return Unit
                    }

                    M02Step.QUESTION -> {
                        // A missing question throws IllegalStateException, while a missing answer
                        // throws IllegalArgumentException.
                        val question = checkNotNull(state.value.question) {
                            "\u8bf7\u91cd\u8bd5\u52a0\u8f7d\u95ee\u9898"
                        }
                        val answer = requireNotNull(state.value.answer) {
                            "\u8bf7\u9009\u62e9\u56de\u7b54\uff0c\u4e5f\u53ef\u4ee5\u5148\u8df3\u8fc7"
                        }
                        // A repeated key replaces the earlier answer, and the step stays on
                        // QUESTION until every question has an entry.
                        model.answers = model.answers + Pair(question.key, answer)
                        val step = if (model.questions.any { !model.answers.containsKey(it.key) }) {
                            M02Step.QUESTION
                        } else {
                            M02Step.WATCH
                        }
                        model.goTo(step)
                        model.syncState()
                        return Unit
                    }

                    M02Step.WATCH -> {
                        model.finish(true, false)
                        return Unit
                    }

                    // COMPLETE makes no change.
                    M02Step.COMPLETE -> return Unit
                }
                return Unit
            }

            // Each URI is read on the IO dispatcher. Failures other than cancellation are skipped,
            // so the result can be shorter than the input and its positions need not match the
            // URIs.
            4 -> {
                val context = third as Context
                val results = ArrayList<Any?>()
                // At most six picked items are read.
                for (uri in (second as List<Uri>).take(6)) {
                    try {
                        results.add(withContext(Dispatchers.IO, UriLoadLambda(uri, context, null, 1)))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                    }
                }
                return results
            }

            // The upload reports progress to the captured tracker, target and string through
            // UploadProgressLambda with selector 8.
            5 -> {
                val target = fifth as UploadTarget
                val service = fourth as UploadService
                val file = first as FilePayload
                return service.upload(
                    target.path(),
                    file.bytes,
                    file.mimeType,
                    file.fileName,
                    UploadProgressLambda(second as UploadTracker, target, third as String, 8),
                )
            }

            // The review call comes first; the notice is set only if it returns. Action ordinals 1
            // to 3 get their own notice, and every other ordinal gets the plain confirmation. The
            // item is then reloaded by id.
            6 -> {
                val action = third as ReviewAction
                val item = fifth as MemoryItem
                val viewModel = fourth as MemoryViewModel
                viewModel.memoryApi.review(item.ref.id, first as String, second as ReviewNote, item.ref.version, action)
                viewModel.mutableState.update {
                    it.copy(
                        notice = when (action.ordinal) {
                            1 -> "\u5df2\u6807\u8bb0\u4e3a\u4e0d\u7b26\u5408\u4f60\u7684\u60c5\u51b5"
                            2 -> "\u5df2\u6682\u505c\u8fd9\u6761\u8bb0\u5fc6"
                            3 -> "\u5df2\u6062\u590d\u8fd9\u6761\u8bb0\u5fc6"
                            else -> "\u5df2\u786e\u8ba4"
                        }
                    )
                }
                viewModel.reload(item.ref.id)
                return Unit
            }

            // The account and permission loads are cast to non-null types, while settings may be
            // null. syncReady needs a granted permission, PermissionRules approval and enabled
            // settings. paymentApps keeps only those of the two fixed app ids that are installed.
            7 -> {
                val appId = second as String
                val viewModel = first as ConnectedAppsViewModel
                val account = viewModel.load(AccountLoadLambda(viewModel, appId, third as String, null, 2)) as AppAccount
                val permission = viewModel.load(PermissionLoadLambda(viewModel, appId, null, 2)) as AppPermission
                val settings = viewModel.loadOptional(SettingsLoadLambda(viewModel, null, 7)) as SyncSettings?
                viewModel.mutableState.value = viewModel.state.value.copy(
                    permission = permission,
                    account = account,
                    syncReady = permission.isGranted() && PermissionRules.allowsSync(permission) &&
                        settings != null && settings.enabled(),
                    paymentApps = viewModel.appRegistry.installedApps().intersect(setOf("APP_WECHAT", "APP_ALIPAY")),
                )
                return Unit
            }

            // ensureSource runs both before and after the dispatch call, so a source that changes
            // during the request is caught. Dispatch counts as allowed only when the flag is
            // present and true; otherwise raiseError is called, and null is returned only if
            // raiseError returns normally.
            8 -> {
                val source = first as SourceContext
                val controller = fifth as SourceDispatchController
                controller.ensureSource(source)
                val response = controller.api.dispatch(
                    second as String,
                    ((third as SourceSelection).current as SourceInfo).sourceId,
                )
                controller.ensureSource(source)
                val allowed = response.get("dispatchAllowed")
                if (allowed != null && allowed.asBoolean()) {
                    return Unit
                }
                raiseError("SOURCE_REVOKED")
                return null
            }

            // Same check sequence as the controller branch, run on the worker and its API.
            9 -> {
                val source = first as SourceContext
                val worker = fifth as SourceDispatchWorker
                worker.ensureSource(source)
                val response = worker.api.dispatch(
                    second as String,
                    ((third as SourceSelection).current as SourceInfo).sourceId,
                )
                worker.ensureSource(source)
                val allowed = response.get("dispatchAllowed")
                if (allowed != null && allowed.asBoolean()) {
                    return Unit
                }
                raiseError("SOURCE_REVOKED")
                return null
            }

            // Same sequence again, except that SourceDispatchService.isFlagSet decides whether the
            // response allows dispatch.
            10 -> {
                val source = first as SourceContext
                val service = fifth as SourceDispatchService
                service.ensureSource(source)
                val response = service.api.dispatch(
                    second as String,
                    ((third as SourceSelection).current as SourceInfo).sourceId,
                )
                service.ensureSource(source)
                if (SourceDispatchService.isFlagSet(response, "dispatchAllowed")) {
                    return Unit
                }
                raiseError("SOURCE_REVOKED")
                return null
            }

            // Runs the account operation; the OperationLambda carries the captured label with the
            // same operations, context and callback.
            11 -> {
                val operations = fourth as AccountOperations
                val accountService = operations.accountService as AccountService
                val context = second as AccountContext
                val spec = fifth as OperationSpec
                val callback = third as (Any?) -> Any?
                return accountService.perform(
                    context,
                    spec,
                    callback,
                    OperationLambda(operations, context, first as String, callback, null, 0),
                )
            }

            // Verifies the code challenge's value, and the raw result is mapped through toOutcome.
            12 -> {
                val operations = fifth as AccountOperations
                val verificationService = operations.verificationService as VerificationService
                val result = verificationService.verify(
                    second as AccountContext,
                    (first as CodeChallenge).value,
                    third as (Any?) -> Any?,
                )
                return operations.toOutcome(result)
            }

            // Same as the code branch but reads a TokenChallenge.
            13 -> {
                val operations = fifth as AccountOperations
                val verificationService = operations.verificationService as VerificationService
                val result = verificationService.verify(
                    second as AccountContext,
                    (first as TokenChallenge).value,
                    third as (Any?) -> Any?,
                )
                return operations.toOutcome(result)
            }

            14 -> return syncSleepArchive()

            // Uploads are built from every pending entry, but payloads come only from entries not
            // yet uploaded. associateBy keeps the last payload for a repeated key.
            15 -> {
                val pending = fifth as List<PendingUpload>
                val context = second as AccountContext
                val service = fourth as VerificationService
                return service.client.submit(
                    context.accountId,
                    VerificationService.toUploads(pending),
                    pending.filter { !it.uploaded }.associateBy({ it.ref.key }, { it.payload }),
                    (first as UploadBatch).payload,
                    SubmitLambda(service, context, third as (Any?) -> Any?, null, 18),
                )
            }

            else -> {
                // Each pair's first value is cast to ReportItem; the second values are ignored.
                val reportService = (fourth as ReportViewModel).reportService
                return reportService.submit(
                    second as AccountContext,
                    first as ReportReason,
                    fifth as String,
                    (third as List<Pair<*, *>>).map { it.first as ReportItem },
                )
            }
        }
    }
}
