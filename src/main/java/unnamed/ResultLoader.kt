/*
 * Loads one page of archive records from the ReviewArchiveService for the detail kind and returns
 * the formatted rows with the page's next key. Ordinals 1 to 4 expect a HistoryPage and format it
 * through buildRows. Ordinal 8 expects a TitledItemList and validates its next key before mapping.
 * Any other ordinal reports failCheck and returns null.
 */
package unnamed

class ResultLoader(
    private val kind: DetailType,
    private val state: DetailState2,
    private val account: Account,
    private val path: String,
    private val version: String?,
    private val limit: Int
) {
    suspend fun run(): Pair2<List<Any?>, String?>? {
        val repository = state.repository
        val service = repository.service as ReviewArchiveService
        // The ordinal selects one code that is passed to both blocks: 1 uses 1, 2 uses 5, 3 uses
        // 4, 4 uses 2 and 8 uses 3.
        when (kind.ordinal) {
            1 -> {
                val queryId = ArchiveRequestBlock(service, path, account, version, limit, null, 1)
                val cursor = ArchiveQueryBlock(path, account, version, limit, 0)
                return buildRows(service.loadPage(account, path, version, limit, queryId, cursor) as HistoryPage, 1)
            }
            2 -> {
                val queryId = ArchiveRequestBlock(service, path, account, version, limit, null, 5)
                val cursor = ArchiveQueryBlock(path, account, version, limit, 5)
                return buildRows(service.loadPage(account, path, version, limit, queryId, cursor) as HistoryPage, 2)
            }
            3 -> {
                val queryId = ArchiveRequestBlock(service, path, account, version, limit, null, 4)
                val cursor = ArchiveQueryBlock(path, account, version, limit, 4)
                return buildRows(service.loadPage(account, path, version, limit, queryId, cursor) as HistoryPage, 3)
            }
            4 -> {
                val queryId = ArchiveRequestBlock(service, path, account, version, limit, null, 2)
                val cursor = ArchiveQueryBlock(path, account, version, limit, 2)
                return buildRows(service.loadPage(account, path, version, limit, queryId, cursor) as HistoryPage, 4)
            }
            8 -> {
                val queryId = ArchiveRequestBlock(service, path, account, version, limit, null, 3)
                val cursor = ArchiveQueryBlock(path, account, version, limit, 3)
                val json = service.loadPage(account, path, version, limit, queryId, cursor) as TitledItemList
                val nextKey = json.nextKey
                val items = json.items
                // A next key must be a positive number below the requested version
                if (nextKey != null) {
                    // A next key is rejected when the page is empty or the key is not a positive
                    // long. For example, "0" or "abc" both return null.
                    if (items.isEmpty() || nextKey.toLongOrNull() == null || nextKey.toLong() <= 0L) {
                        MessageRoot.failCheck()
                        return null
                    }
                    // With version "100", next key "100" is rejected and "99" passes. Version is
                    // parsed with toLong here, so it must be numeric whenever a next key is
                    // present.
                    if (version != null && nextKey.toLong() >= version.toLong()) {
                        MessageRoot.failCheck()
                        return null
                    }
                }
                // Rows keep the order of items, and the raw next key is returned unchanged.
                val mapped = ArrayList<Any?>(items.size)
                for (record in items) {
                    mapped.add(MessageFormatter.formatKind8(record).value)
                }
                return Pair2(mapped, json.nextKey)
            }
            else -> {
                MessageRoot.failCheck()
                return null
            }
        }
    }

    /**
     * The variant picks the formatter. Values 1 to 3 map to their own formatter and any other
     * value, here 4, uses formatKind4. The page's next key is passed through as is.
     */
    private fun buildRows(page: HistoryPage, variant: Int): Pair2<List<Any?>, String?> {
        val rows = ArrayList<Any?>(page.items.size)
        for (record in page.items) {
            val formatted = when (variant) {
                1 -> MessageFormatter.formatKind1(record).value
                2 -> MessageFormatter.formatKind2(record).value
                3 -> MessageFormatter.formatKind3(record).value
                else -> MessageFormatter.formatKind4(record).value
            }
            rows.add(formatted)
        }
        return Pair2(rows, page.nextKey)
    }
}
