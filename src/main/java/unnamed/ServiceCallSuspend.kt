/*
 * Runs one of six HealthApi2 reads with the same token, chosen by an index fixed at construction;
 * holder.layout is cast to HealthApi2 on each call.
 */
package unnamed

class ServiceCallSuspend(
    private val holder: CoroutineUpdater,
    private val index: Int
) {
    /**
     * Indexes 0 to 4 select fixed reads; any other index, including negatives, calls
     * getSupportAccessReceipts.
     */
    suspend fun invoke(token: String): Any? = when (this.index) {
        0 -> { val holder = this.holder.layout as HealthApi2; holder.getContactPreferences(token) }
        1 -> { val holder = this.holder.layout as HealthApi2; holder.getSupportDirectory(token) }
        2 -> { val holder = this.holder.layout as HealthApi2; holder.getSupportGrants(token) }
        3 -> { val holder = this.holder.layout as HealthApi2; holder.getCareMatters(token) }
        4 -> { val holder = this.holder.layout as HealthApi2; holder.getPhotoConsents(token) }
        else -> { val holder = this.holder.layout as HealthApi2; holder.getSupportAccessReceipts(token) }
    }
}
