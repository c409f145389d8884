/*
 * Runs one of four session-bound operations, picked by variant, and writes the outcome into the
 * view model's uiState: 0 loads a profile snapshot and then its summary, 1 updates a trend window,
 * 2 writes a sleep profile with reference conditions, and any other value requests an owner trend.
 * Every client or repository call is followed by syncSession with the same ticket, generation and
 * account before the response is used. Each response is then compared with what was asked; a
 * mismatch calls ReviewMarksState.failCheck, and in the direct checks the branch returns before
 * uiState is written.
 */
package unnamed

import java.time.ZoneId

/**
 * subject and state change type with variant: subject is the String key for 0, 1 and the trend
 * branch but WatchReferenceConditions for 2; state is a RecordViewState for 1 and the trend
 * branch, a ConnectionState for 2 and null for 0. The casts in invoke depend on which constructor
 * was used.
 */
class SleepProfileSuspendLambda private constructor(
    val variant: Int,
    val viewModel: WatchDataViewModel,
    val ownerId: String?,
    val subject: Any?,
    val state: Any?,
    val generation: Long,
) : suspend (SessionTicket, WatchDataAccount) -> Unit {

    /**
     * Fixes variant 2 and stores conditions as subject and profile as state, the reverse of the
     * parameter order.
     */
    constructor(
        viewModel: WatchDataViewModel,
        ownerId: String?,
        profile: ConnectionState,
        conditions: WatchReferenceConditions,
        generation: Long,
    ) : this(2, viewModel, ownerId, conditions, profile, generation)

    /**
     * The caller picks the variant; 1 selects the trend-window update and any value other than 0,
     * 1 or 2 the owner-trend request. ownerId is left null.
     */
    constructor(
        variant: Int,
        generation: Long,
        state: RecordViewState,
        viewModel: WatchDataViewModel,
        subject: String,
    ) : this(variant, viewModel, null, subject, state, generation)

    /**
     * Fixes variant 0, the profile load, with no state.
     */
    constructor(
        viewModel: WatchDataViewModel,
        ownerId: String?,
        subject: String,
        generation: Long,
    ) : this(0, viewModel, ownerId, subject, null, generation)

    override suspend fun invoke(ticket: SessionTicket, account: WatchDataAccount) {
        when (variant) {
            0 -> {
                val key = subject as String
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                val client = repository.client as WatchApiClient
                val snapshot = client.request(
                    account,
                    ownerId,
                    ProfileRequestLambda(client, ownerId, key, account, null, 1),
                    ResponseMatcherLambda(1, account, ownerId, key),
                ) as ProfileSnapshot
                viewModel.syncSession(ticket, generation, account)
                // A response is only applied when it belongs to the requested profile and the current scope.
                if (snapshot.subject != key || snapshot.ownerId != ownerId || snapshot.scopeEpoch != account.scopeEpoch) {
                    ReviewMarksState.failCheck()
                    return
                }
                // The snapshot is published as AVAILABLE before the summary is requested, so it
                // stays in uiState even if the summary call throws.
                uiState.value = uiState.value.copy(status = LoadState.AVAILABLE, profileSnapshot = snapshot)
                val summary = repository.loadProfileSummary(account, ownerId, snapshot) as ProfileSummary
                viewModel.syncSession(ticket, generation, account)
                val current = uiState.value
                val details = summary.details
                // A summary without details keeps the previous summaryDetails instead of clearing
                // them.
                uiState.value = current.copy(
                    summary = summary,
                    summaryDetails = details ?: uiState.value.summaryDetails,
                )
            }
            1 -> {
                val trendState = state as RecordViewState
                // The zone is read from the system default at call time, and the returned window
                // is applied only if it carries the same id.
                val zoneId = ZoneId.systemDefault().id
                val client = viewModel.repository.client as WatchApiClient
                val key = subject as String
                val window = client.updateTrendWindow(account, key, trendState.trendDays, zoneId, true) as TrendWindow
                viewModel.syncSession(ticket, generation, account)
                if (window.subject == subject && window.scope.epoch == account.scopeEpoch &&
                    window.days == trendState.trendDays && window.zoneId == zoneId
                ) {
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(status = LoadState.AVAILABLE, trendWindow = window)
                    return
                }
                ReviewMarksState.failCheck()
            }
            2 -> {
                val conditions = subject as WatchReferenceConditions
                val profile = state as ConnectionState
                // The stored profile is checked against profile twice, before the update is sent
                // and again after its result is accepted, each time from a fresh load.
                verifyStoredProfile(viewModel, account, ownerId, profile, ticket, generation)
                val client = viewModel.repository.client as WatchApiClient
                val update = SleepProfileUpdate(ownerId, account.scopeEpoch, profile.type, profile.key, conditions)
                val result = client.updateSleepProfile(account, update) as SleepProfileUpdateResult
                viewModel.syncSession(ticket, generation, account)
                // The result must echo owner, scope epoch, type, key, flags and level; revision,
                // schedule, start, end and note are compared only by verifyStoredProfile.
                if (result.ownerId != ownerId || result.scopeEpoch != account.scopeEpoch || result.type != profile.type ||
                    result.key != profile.key || result.flags != profile.flags ||
                    (result.level.value as ProfileLevel) != profile.level
                ) {
                    ReviewMarksState.failCheck()
                    return
                }
                verifyStoredProfile(viewModel, account, ownerId, profile, ticket, generation)
                val uiState = viewModel.uiState
                uiState.value = uiState.value.copy(
                    status = LoadState.AVAILABLE,
                    profileUpdate = result,
                    referenceConditions = conditions,
                )
            }
            else -> {
                val days = (state as RecordViewState).trendDays
                val zoneId = ZoneId.systemDefault().id
                val key = subject as String
                val client = viewModel.repository.client as WatchApiClient
                val scopeEpoch = account.scopeEpoch
                // Only 7 or 30 days and a zone id known to java.time pass; for example, trendDays
                // 14 makes require throw IllegalArgumentException before any request is made.
                require((days == 7 || days == 30) && ZoneId.getAvailableZoneIds().contains(zoneId))
                // The payload carries the expected scope epoch, days and zone that the returned
                // trend is checked against below.
                val payload = JsonPayloads.objectOf(
                    PayloadEntry("expectedScopeEpoch", scopeEpoch),
                    PayloadEntry("days", days),
                    PayloadEntry("zoneId", zoneId),
                    PayloadEntry("purpose", "OWNER_TRUSTED_TREND_V1"),
                    PayloadEntry("trendConfirmed", true),
                )
                val trend = client.request(
                    account,
                    key,
                    ClientRequestLambda(client, key, payload, null, 16),
                    TrendMatcherLambda(days, account, key, zoneId),
                ) as OwnerTrend
                viewModel.syncSession(ticket, generation, account)
                if (trend.subject == key && trend.scope.epoch == account.scopeEpoch &&
                    trend.days == days && trend.zoneId == zoneId
                ) {
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(status = LoadState.AVAILABLE, ownerTrend = trend)
                    return
                }
                ReviewMarksState.failCheck()
            }
        }
    }

    companion object {
        // Reloads the stored profile and checks that it still matches the expected one.
        @JvmStatic
        suspend fun verifyStoredProfile(
            viewModel: WatchDataViewModel,
            account: WatchDataAccount,
            ownerId: String?,
            profile: ConnectionState,
            ticket: SessionTicket,
            generation: Long,
        ) {
            val stored = viewModel.repository.loadSleepProfile(account, ownerId, profile.type, profile.key) as ConnectionState
            viewModel.syncSession(ticket, generation, account)
            // All nine compared fields must match the freshly loaded record; a single difference,
            // such as a changed revision, calls failCheck.
            if (profile.type == stored.type && profile.key == stored.key && profile.revision == stored.revision &&
                profile.flags == stored.flags && profile.schedule == stored.schedule && profile.level == stored.level &&
                profile.start == stored.start && profile.end == stored.end && profile.note == stored.note
            ) {
                return
            }
            ReviewMarksState.failCheck()
        }
    }
}
