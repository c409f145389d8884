/*
 * Issues a GET for a record id: mode 0 uses the erasures path, and any other mode uses the
 * memory-experience records path, with id appended through concatPath.
 */
package unnamed

class HealthRecordFetch(
    private val mode: Int,
    private val httpClient: MemoryExperienceClient,
    private val id: String,
) {
    suspend fun fetch(url: String): Any? = when (mode) {
        0 -> httpClient.api.get(url, HashUtil.concatPath("api/v1/health/erasures/", id))
        else -> httpClient.api.get(url, HashUtil.concatPath("api/v1/health/memory-experience/records/", id))
    }
}
