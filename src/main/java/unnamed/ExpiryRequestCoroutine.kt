/*
 * Calls the repository API's extendPlan with the given value and both stored strings, plus a
 * JsonRecord body filled through t with days and expectedRevision.
 */
package unnamed

class ExpiryRequestCoroutine(
    private val days: Int,
    private val expectedRevision: Long,
    private val repository: HealthTabRepository,
    private val first: String,
    private val second: String,
) {
    suspend fun invoke(value: String): Any? {
        val api = repository.api
        val body = JsonRecord()
        body.t("days", days)
        body.t("expectedRevision", expectedRevision)
        return api.extendPlan(value, first, second, body)
    }
}
