/*
 * Two continuation steps check a server response before they update the repository's state flow.
 * confirmAuthorization accepts an authorization only if it echoes the request, then marks the data
 * available. loadPage checks page size, cursor, id normalization, id uniqueness and task bindings,
 * then stores the cursor list and publishes the page. Both call repository.sync after the remote
 * call and before validation. A failed check reports invalid and returns null, leaving state
 * unchanged.
 */
package unnamed

// Checks that the authorization echoes the request before marking the data as available.
private suspend fun confirmAuthorization(
    scope: WatchDataAccount,
    session: Account,
    timeoutMillis: Long,
    repository: DataStore,
    key: String,
    tag: String,
    input: ByteBuffer2,
    fromTime: Long?,
    untilTime: Long?
): Unit? {
    val authorized = repository.authHelper.authorize(session, key, input, tag)
    repository.sync(scope, timeoutMillis, session)
    // Input is compared by identity, so an equal but distinct buffer is rejected. fromTime is
    // checked only when one was requested, and untilTime only when the authorization carries one.
    if (authorized.input !== input || authorized.tag != tag || authorized.sessionId != session.id || fromTime != null && authorized.fromTime != fromTime || authorized.untilTime != null && authorized.untilTime != untilTime) {
        Logger4.reportInvalid()
        return null
    }
    val stateFlow = repository.state
    stateFlow.l(null, stateFlow.value.copy(loadState = LoadState.AVAILABLE, authorization = authorized))
    return Unit
}

// Loads one page of at most 20 items and publishes it only if every item is consistent.
private suspend fun loadPage(
    scope: WatchDataAccount,
    session: Account,
    repository: DataStore,
    key: String,
    tag: String,
    timeoutMillis: Long,
    list: List<String>,
    fetcher: FlowPresenter2
): Unit? {
    val allPages: PageResult = repository.fetchPage(session, key, tag, 20)
    val pageItems = allPages.items
    repository.sync(scope, timeoutMillis, session)
    if (pageItems.size > 20 || allPages.cursor.length == 0) {
        Logger4.reportInvalid()
        return null
    }
    if (!pageItems.all { item ->
            runCatching {
                // An id is valid only if normalizing it leaves it unchanged, and a throw from
                // normalizeId counts as a mismatch.
                DataStore.normalizeId(item.id)
            }.getOrNull() == item.id
        }
    ) {
        Logger4.reportInvalid()
        return null
    }
    if (pageItems.map { it.id }.distinct().size != pageItems.size) {
        Logger4.reportInvalid()
        return null
    }
    // A binding is optional, but when present it must name this item and be owned by this session.
    if (pageItems.any { item -> item.record.binding?.let { it.taskId != item.id || it.ownerId != session.id } == true }) {
        Logger4.reportInvalid()
        return null
    }
    // The next cursor must neither repeat the current one nor one already visited.
    if (allPages.nextCursor != null && (allPages.nextCursor == allPages.cursor || allPages.nextCursor in list)) {
        Logger4.reportInvalid()
        return null
    }
    repository.list = list
    val stateFlow = repository.state
    val value = stateFlow.value
    stateFlow.l(
        null,
        value.copy(
            loadState = if (pageItems.isEmpty() && allPages.nextCursor == null && list.isEmpty()) LoadState.NO_RECORD else LoadState.AVAILABLE,
            page = pageItems,
            cursor = allPages.cursor,
            nextCursor = allPages.nextCursor,
            hasMoreHistory = list.isNotEmpty(),
            cursorStale = false,
            loadingMore = false,
            errorBanner = if (pageItems.isEmpty()) {
                if (allPages.nextCursor != null) "本页没有待展示任务，可以继续查看下一页。"
                else if (list.isNotEmpty()) "已到本次列表末尾，本页没有其他任务。"
                else null
            } else {
                null
            },
        ),
    )
    return Unit
}
