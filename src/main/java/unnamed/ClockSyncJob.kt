/*
 * Fetches a record and writes it into the holder's state as reminders, unless the account id
 * changed during the fetch.
 */
package unnamed

class ClockSyncJob(
    private val holder: AccountViewModel,
    private val delayMs: Int,
) {

    suspend fun run() {
        val accountKey = (holder.accountIdFlow.current() as Number).toLong()
        val envelope = holder.apiClient.fetchRecord(delayMs)
        // Drop the result if the key changed while fetching.
        if ((holder.accountIdFlow.current() as Number).toLong() != accountKey) return

        val flow = holder.stateFlow
        // Retry until no concurrent writer has changed the state between the read and the swap.
        while (true) {
            val previous = flow.value
            if (flow.compareAndSet(previous, previous.copy(reminders = envelope))) break
        }
    }
}
