package unnamed

import com.obvato.android.onboarding.M02Change
import com.obvato.android.onboarding.M02Snapshot

class AccountChangeGuard(
    private val accountStore: OnboardingApi,
    private val transport: MultiModeHelper,
    private val retryPolicy: AuthSession,
    private val context: ReportCoroutine,
    private val versionSource: RevisionSource
) {

    suspend fun runIfUnchanged(block: suspend () -> Any?): Any? {
        // The version is read before ensureSession, so a change during the wait fails before block
        // runs.
        val e1 = versionSource.now()
        retryPolicy.ensureSession()
        if (e1 != versionSource.now()) {
            error("Account changed")
        }
        val obj = block()
        // Checked again after block, so a result produced across an account change is discarded.
        if (e1 == versionSource.now()) {
            return obj
        }
        error("Account changed")
    }

    suspend fun fetchSnapshot(): M02Snapshot {
        return runIfUnchanged { transport.runFirstAttempt(context) { accountStore.getOnboarding(it) } } as M02Snapshot
    }

    /** Saves an onboarding change; the answer is the snapshot as the server holds it after the change. */
    suspend fun applyChange(change: M02Change): M02Snapshot {
        return transport.runSecondAttempt(context) { accountStore.updateOnboarding(it, change) }
    }
}
