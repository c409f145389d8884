/*
 * Holds the constitution screen state in a state flow and drops results from work that outlived an
 * account change. A request version counter and the last loaded account form the guard: reset
 * bumps the version, cancels the job and clears state, while loadConstitution and restartTask
 * capture the version and call verifyAccount after suspending, so stale work ends as a
 * cancellation. Draft edits go through updateState only while the state is idle and editable.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConstitutionManager(
    private val api: ApiClient,
    private val source: DownloadStorageDependencies
) {
    private val _state = MutableStateFlow(ConstitutionState())

    private val _publicState = _state.asStateFlow()

    /**
     * Incremented only by reset; a captured copy that no longer matches marks the work as stale.
     */
    private var requestVersion = 0
    private var activeAccount: PhotoAccount? = null
    private var accountJob: Job? = null

    fun reset() {
        requestVersion++

        accountJob?.cancel()

        activeAccount = null

        _state.value = ConstitutionState()
    }

    fun updateState(
        transform: (ConstitutionDraft) -> ConstitutionDraft
    ) {
        val current = _publicState.value

        // Edits are ignored while the state is not editable, is submitting, is loading or shows a
        // result.
        if (!current.editable) return
        if (current.submitting) return
        if (current.isLoading()) return
        if (current.pageStatus == ResultStatus.RESULT) return

        _state.value = current.copy(
            draft = transform(current.draft)
        )
    }

    fun restartTask(
        isCancellationException: Boolean,
        onError: suspend (PhotoAccount, Boolean) -> Unit
    ) {
        val current = _publicState.value

        if (current.submitting) return

        val expectedVersion = requestVersion
        // Returns without launching when nothing has been loaded yet, since activeAccount is set
        // only by loadConstitution.
        val account = activeAccount ?: return

        _state.value = _publicState.value.copy(
            submitting = true
        )

        accountJob = source.launch {
            verifyAccount(expectedVersion, account)
            // Reached only when verification did not throw, so onError never runs for a stale
            // account.
            onError(account, isCancellationException)
        }
    }

    suspend fun loadConstitution(
        expectedVersion: Int,
        account: PhotoAccount
    ): ConstitutionDocument? {
        val client = api.client

        val wire = client.getConstitution()

        verifyAccount(expectedVersion, account)

        val assessmentVersion = wire.stringField("constitutionAssessmentVersion")

        // Only the "constitution-assessment-v1" payload is mapped; any other version yields a null
        // constitution.
        val constitution =
            if (
                assessmentVersion == "constitution-assessment-v1"
            ) {
                ConstitutionMapper.toConstitution(
                    wire,
                    client.getApiPathScope("constitution-template")
                )
            } else {
                null
            }

        verifyAccount(expectedVersion, account)

        // Set only after both checks pass, so restartTask later verifies against this account.
        activeAccount = account

        val currentState = _publicState.value

        _state.value = currentState.copy(
            constitution = constitution
        )

        return constitution
    }

    suspend fun verifyAccount(
        expectedVersion: Int,
        expectedAccount: PhotoAccount
    ) {
        coroutineContext.ensureActive()

        // Thrown as a cancellation, so the calling coroutine ends without reporting an error.
        if (expectedVersion != requestVersion) {
            throw CancellationException("Constitution account changed")
        }

        val currentAccount = (api.extra as AuthSession).currentAccount()

        if (currentAccount != expectedAccount) {
            throw CancellationException("Constitution account changed")
        }
    }
}
