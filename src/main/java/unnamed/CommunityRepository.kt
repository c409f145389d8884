/*
 * Wraps a message service for community posts. Each method first waits on the delayer, then runs
 * one session call through the client with the dispatcher, and the client supplies the lambda's
 * first argument. fetchCommunityPosts pages through 20 "COMMUNITY" messages at a time and keeps
 * only items without attachments; the other two methods mark a message read or delete it.
 */
package unnamed

class CommunityRepository(
    val session: NotificationApi2,
    val client: MultiModeHelper,
    val delayer: Dispatcher,
    val dispatcher: ReportCoroutine,
) {

    suspend fun fetchCommunityPosts(arg: String?): CommunityPage<CommunityNotice> {
        delayer.awaitReady()
        val payload = client.runFirstAttempt(dispatcher) { session.listMessages(it, arg, 20, "COMMUNITY") }
        // Items are filtered on type again, even though the request already asked for "COMMUNITY",
        // and any item with an attachment is dropped.
        val items = payload.items
            .filter { item -> item.type == "COMMUNITY" && item.attachment == null }
            .map { item ->
                CommunityNotice(
                    id = item.id,
                    title = item.title,
                    nextCursor = item.author,
                    hasAttachment = (item.cover != null),
                    isProxy = PathHelper.afterPrefix(item.path, "community/post/"),
                    pathStorePost = PathHelper.afterPrefix(item.path, "community/author/"),
                )
            }

        // The third argument is true exactly when the payload carries a next cursor, so a null
        // cursor marks the last page.
        return CommunityPage(
            items,
            payload.nextCursor,
            (payload.nextCursor != null),
        )
    }

    suspend fun fetchSummary(id: String) {
        delayer.awaitReady()
        client.runSecondAttempt(dispatcher) { session.markAsRead(it, id, "COMMUNITY") }
    }

    suspend fun fetchItem(action: String) {
        delayer.awaitReady()
        client.runSecondAttempt(dispatcher) { session.deleteMessage(it, action) }
    }

    companion object {
        val NAME_PATTERN = Regex("[A-Za-z0-9._:-]{1,96}")
    }
}
