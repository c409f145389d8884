/*
 * Loads data through the owner's API, either as one request built from the stored cursor and
 * record, or as the next page keyed by the cursor held in the owner's UI state, which the
 * response's next cursor then replaces.
 */
package unnamed

class CursorPageLoader(
    private val owner: DiaryViewModel,
    private val cursor: String,
    private val response: JsonRecord,
) {
    suspend fun fetchItems(): Any? = owner.api.execute(ApiJsonRequest(owner.api, cursor, response, null, 1))

    suspend fun loadNextPage() {
        // Returns without a request when the UI state holds no cursor.
        val token = owner.uiState.value.cursor ?: return
        val response = owner.api.execute(
            ApiPageRequest(owner.api, token, owner.uiState.value.pageQuery, null, 2)
        ) as JsonRecord
        owner.ensureActive()

        val items = response.w("items")
        require(items is JsonArrayNode)

        // A blank next cursor becomes null, and a next cursor equal to the one just used fails the
        // require, so the same page is not applied again.
        val nextToken = JsonStringReader.readString(response, "nextCursor").takeUnless { it.isBlank() }
        require(nextToken != token)

        owner.applyUpdate(PageStateUpdate(nextToken, 6, response))
    }
}
