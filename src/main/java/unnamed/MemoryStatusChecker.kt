/*
 * Computes a SensorAccessState for chat memory by calling resolvePolicy, fetchSignal and
 * fetchStatus on a StewardClient in that order. After each call it re-reads the account id and
 * cancels if the account differs from the one captured at the start. Consent is checked first: if
 * no memory purpose is effective and none is even granted, the result is OFF, and if fewer than
 * all are effective, it is PARTIAL. Only when every purpose is effective is the sync status
 * fetched to choose ON or UNAVAILABLE. Country-group mismatches and other failures give UNKNOWN.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException

class MemoryStatusChecker(
    cloudApi: StewardClient,
    private val accountIdentityProvider: AccountIdProvider,
) {
    private val statusStore = ServiceHolder(9, cloudApi)

    /**
     * Created once per checker, so every fetchStatus call from this instance sends the same
     * session id.
     */
    private val memorySyncStatePollSessionId = IdGenerator.randomUuid()

    suspend fun checkMemoryStatus(): SensorAccessState {
        val api = statusStore.value as StewardClient
        val expectedAcc = accountIdentityProvider.get()

        // Aborts when the signed-in account changed while a request was in flight.
        fun validateIdentity() {
            if (accountIdentityProvider.get() != expectedAcc) {
                throw CancellationException("Chat memory account changed")
            }
        }

        try {
            val account = api.resolvePolicy()

            validateIdentity()

            val consents = api.fetchSignal()

            validateIdentity()

            val checks: Instant = consents.cachedAt

            if (account.countryGroup != consents.countryGroup) return SensorAccessState.UNKNOWN

            val effectiveMemoryPurposeCount =
                memoryFeatures.count {
                    consents.isPublishedAndGrantedNow(it, account)
                }
            // With zero effective purposes but one GRANTED that is not published now, OFF is
            // skipped and PARTIAL is returned below, since 0 < 3.
            if (effectiveMemoryPurposeCount == 0) {
                if (memoryFeatures.none { purpose ->
                        consents.consentFor(purpose)?.state == ConsentState.GRANTED
                    }) {
                    return SensorAccessState.OFF
                }
            }
            if (effectiveMemoryPurposeCount < memoryFeatures.size) {
                return SensorAccessState.PARTIAL
            }

            val status = api.fetchStatus(memorySyncStatePollSessionId)

            validateIdentity()

            if (status.countryGroup != consents.countryGroup) return SensorAccessState.UNKNOWN

            return if (status.isEnabled(SyncTaskType.CHAT_SYNC) &&
                status.isEnabled(SyncTaskType.MEMORY_EXTRACTION)
            ) {
                SensorAccessState.ON
            } else {
                SensorAccessState.UNAVAILABLE
            }
        } catch (error: CancellationException) {
            // Rethrown so that an account change or coroutine cancellation is not turned into
            // UNKNOWN.
            throw error
        } catch (error: Exception) {
            // Even after a failure, an account switch surfaces as cancellation rather than
            // UNKNOWN.
            validateIdentity()
            return SensorAccessState.UNKNOWN
        }
    }

    companion object {
        val memoryFeatures = setOf(
            ConsentPurpose.CHAT_HISTORY,
            ConsentPurpose.MEMORY_LEARNING,
            ConsentPurpose.EXTERNAL_AI_MEMORY_PROCESSING,
        )
    }
}
