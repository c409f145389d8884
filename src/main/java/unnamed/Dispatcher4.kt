package unnamed

import com.obvato.android.health.profile.M03Change
import com.obvato.android.health.profile.M03History
import com.obvato.android.health.profile.M03Snapshot

/**
 * The health profile's repository (the container's LazyProviderFactory kind 25 builds it over
 * DispatchApi, as AccountChangeGuard is built over OnboardingApi). Written from its callers:
 * ConsentViewModel runs its reads and saves through [run], CoroutineBody kind 14 sends a change as
 * DispatchApi.applyChange(authorization, key, change).
 */
class Dispatcher4(
    private val api: DispatchApi,
    private val transport: MultiModeHelper,
    private val retryPolicy: AuthSession,
    private val context: ReportCoroutine,
    private val versionSource: RevisionSource
) {

    /** Runs [block] on the current account: an account change before or during it fails the call. */
    suspend fun <T> run(block: suspend () -> T): T {
        val version = versionSource.now()
        retryPolicy.ensureSession()
        if (version != versionSource.now()) {
            error("Account changed")
        }
        val result = block()
        if (version != versionSource.now()) {
            error("Account changed")
        }
        return result
    }

    /** The profile as the scene sees it (its missing keys are the scene's). */
    suspend fun loadSnapshot(scene: String): M03Snapshot =
        transport.runFirstAttempt(context) { api.loadSnapshot(it, scene) }

    /** Saves one item's change; the answer is the profile as the server holds it after the change. */
    suspend fun saveChange(key: String, change: M03Change): M03Snapshot =
        transport.runSecondAttempt(context) { api.applyChange(it, key, change) }

    /** A page of the profile's changes, newest first, older than [beforeRevision] (0: from the newest). */
    suspend fun loadHistory(beforeRevision: Long): M03History =
        transport.runFirstAttempt(context) { api.loadHistory(it, beforeRevision) }
}
