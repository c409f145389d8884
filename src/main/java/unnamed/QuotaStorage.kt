package unnamed

/**
 * QuotaViewModel's source of saved sleep record pages over [CredentialClient] (the view model makes
 * it of its client; no file holds it). It mirrors the page read of WatchSourceClient.getPagedItems
 * (CredentialClient is WatchSourceClient, excluded): a page's records are the answer's "items" and
 * the next page's cursor is the answer's "before" and "beforeId" (absent or null on the last page),
 * the two values that HealthApi.listSleepRecords takes back. The records stay the JSON objects the
 * server answers (their parse, SleepParser.parseSleepSource, is in no file).
 */
class QuotaStorage(private val client: CredentialClient) {

    class Page(val records: List<JsonMap>, val next: kotlin.Pair<String, String>?)

    suspend fun loadPage(cursor: kotlin.Pair<String, String>?, limit: Int): Page {
        val root = client.fetchRecordsPage(cursor?.first, cursor?.second, limit)
        val records = root.getAsJsonArray("items").map { it.getAsJsonObject() }
        val next = root.get("before")?.takeUnless { it is JsonNull }?.let {
            it.getAsString() to root.get("beforeId").getAsString()
        }
        return Page(records, next)
    }
}
