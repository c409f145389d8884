/*
 * Runs one of four repository API calls chosen by caseIndex and returns its raw result. Index 0
 * runs HumanStewardMapper::conduct through api.execute with a new callback, 1 fetches shares, 2
 * fetches stewarded people and 3 fetches access receipts. Any index other than 0 to 2 falls
 * through to case 3.
 */
package unnamed

internal class StewardSyncAction(
    private val repository: HealthTabRepository,
    private val caseIndex: Int
) {

    suspend fun invoke(): Any? {
        return when (this.caseIndex) {
            0 -> this.invokeSuspend0()
            1 -> this.invokeSuspend1()
            2 -> this.invokeSuspend2()
            else -> this.invokeSuspend3()
        }
    }

    private suspend fun invokeSuspend0(): Any? {
        return repository.api.execute(
            HumanStewardMapper::conduct,
            SuspendCallbackImpl(repository.api, null, 0)
        )
    }

    private suspend fun invokeSuspend1(): Any? {
        return repository.api.fetchShares()
    }

    private suspend fun invokeSuspend2(): Any? {
        return repository.api.fetchStewardedPeople(null)
    }

    private suspend fun invokeSuspend3(): Any? {
        return repository.api.fetchAccessReceipts(null)
    }
}
