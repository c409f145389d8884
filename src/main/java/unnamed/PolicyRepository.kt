package unnamed

import com.obvato.android.network.ApiEnvelope
import java.time.Instant
import java.util.Objects

/**
 * Loads and updates the authorization policy and parses its JSON form.
 */
class PolicyRepository(
    val authorizationApi: HealthAuthorizationApi,
    val multiModeHelper: MultiModeHelper,
    val authSession: AuthSession,
    val reportCoroutine: ReportCoroutine,
    val revisionSource: RevisionSource
) {

    /** Fetches the current policy. */
    suspend fun fetchPolicy(): AuthorizationSnapshot? {
        val json = runTimed(false, PolicyFetch(this, 1)) as JsonRecord
        return parsePolicy(json)
    }

    /** Updates the policy settings and parses the resulting state. */
    suspend fun updateSettings(
        snapshot: AuthorizationSnapshot,
        aiProcessing: Boolean,
        profileSources: Set<ProfileLevel>
    ): AuthorizationSnapshot? {
        val json = runTimed(true, ReportSuspendAction(this, snapshot, aiProcessing, profileSources)) as JsonRecord
        return parsePolicy(json)
    }

    /** Fetches all policies; entries that cannot be parsed become null. */
    suspend fun fetchAllPolicies(): List<AuthorizationSnapshot?> {
        val json = runTimed(false, PolicyFetch(this, 0)) as Iterable<JsonRecord>
        // Each entry is parsed on its own, so one malformed entry gives null at its position
        // instead of failing the whole list.
        return json.map { parsePolicy(it) }
    }

    /**
     * Runs [action] after ensuring a session; fails if the revision changed while it ran.
     */
    suspend fun runTimed(isSecondPass: Boolean, action: suspend (String) -> ApiResult<ApiEnvelope<Any>>): Any? {
        // Read before ensureSession, so session setup also falls inside the compared window.
        val startTime = revisionSource.now()
        authSession.ensureSession()

        val result = if (isSecondPass) {
            multiModeHelper.runSecondAttempt(reportCoroutine) { check(revisionSource.now() == startTime); action(it) }
        } else {
            multiModeHelper.runFirstAttempt(reportCoroutine) { check(revisionSource.now() == startTime); action(it) }
        }

        val endTime = revisionSource.now()
        // Throws IllegalStateException and discards the result if the source moved during the
        // call.
        check(endTime == startTime)
        return result
    }

    /** Parses a policy object; returns null when it is malformed or has an unsupported version. */
    fun parsePolicy(json: JsonRecord): AuthorizationSnapshot? {
        try {
            // Only this exact version is accepted; a missing or different one yields null.
            require(json.w("policyVersion")?.q() == "2026-11-04.m01")

            val aiProcessingElement = json.w("aiProcessing")
            // Checked here because g() reads the same element when building the snapshot.
            require(aiProcessingElement != null && aiProcessingElement.n().a is Boolean)

            val revision = json.w("revision").q().toLong()
            require(revision >= 0)

            // valueOf throws on an unknown name, rejecting the whole policy; duplicates collapse
            // in the set.
            val profileSources = json.x("profileSources")
                .map { ProfileLevel.valueOf(it.q()) }
                .toSet()

            val decidedAtRaw = json.w("decidedAt")?.let {
                if (it is JsonNull2) null else it.q()
            }
            // Only validates the timestamp format
            decidedAtRaw?.let { Instant.parse(it) }

            val scopeEpoch = json.w("scopeEpoch").q().toLong()
            require(scopeEpoch >= 0)

            return AuthorizationSnapshot(
                revision,
                scopeEpoch,
                Objects.requireNonNull(json.w("policyVersion").q()),
                decidedAtRaw,
                profileSources,
                json.w("aiProcessing").g()
            )
        } catch (e: Exception) {
            // Any failure, including number or timestamp parsing, is reported and returns null.
            reportParseFailure()
            return null
        }
    }
}
