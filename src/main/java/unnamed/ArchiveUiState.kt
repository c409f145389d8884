package unnamed

/**
 * QuotaViewModel's state (the saved sleep records' list), with the fields the view model copies and
 * reads: the list's status, its records (the page JSON, see QuotaStorage) and the next page's
 * cursor (null: no more pages), whether a further page is loading, whether records were shown when
 * the load began, the load's message, the opened record's detail and whether the error dialog shows.
 */
data class ArchiveUiState(
    val status: LoadState = LoadState.IDLE,
    val items: List<JsonMap> = emptyList(),
    val cursor: kotlin.Pair<String, String>? = null,
    val loadingMore: Boolean = false,
    val hasContent: Boolean = false,
    val message: String? = null,
    val detail: JsonRecord? = null,
    val dialogVisible: Boolean = false,
) {
    fun canLoadMore() = cursor != null
}
