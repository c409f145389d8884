package unnamed

/**
 * QuotaViewModel's source of saved sleep record pages over [CredentialClient] (the view model makes
 * it of its client; no file holds it). A page's records stay the JSON objects the server answers
 * (their parse into the list's rows, SleepParser and SleepRecordFormatter, is in excluded files);
 * the next page's cursor is the (startedAt, id) of the page's last record while the page says more
 * remain ("hasMore"), the two values that HealthApi.listSleepRecords takes as before and beforeId.
 */
class QuotaStorage(private val client: CredentialClient) {

    class Page(val records: List<JsonMap>, val next: kotlin.Pair<String, String>?)

    suspend fun loadPage(cursor: kotlin.Pair<String, String>?, limit: Int): Page {
        val root = client.fetchRecordsPage(cursor?.first, cursor?.second, limit)
        val records = root.getAsJsonArray("items").map { it.getAsJsonObject() }
        val last = records.lastOrNull()
        val next = if (last != null && root.get("hasMore").getAsBoolean()) {
            last.get("startedAt").getAsString() to last.get("id").getAsString()
        } else {
            null
        }
        return Page(records, next)
    }
}
