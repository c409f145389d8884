package unnamed

/**
 * The message list's repository (SearchViewModel's `repository`, which the file typed `AuthHelper`,
 * a name the decompiler gave some twenty unrelated classes): the notification centre's messages of
 * one type ([filter]: all, or the mall's orders) over [NotificationApi]. The container builds it as
 * `PagedRepository(api, sessionHolder, AuthSession, ReportCoroutine, ValueSupplier3(this, 16), filter)`
 * (the fifth, the session's epoch, is not read here: no file shows its use). Its compiled
 * calls are in excluded files: CoroutineBody kind 17 lists a page (20 messages, the trimmed text
 * or none, the category's name, UNREAD for an unread-only list) and AuthCallLambda reads a
 * message (variant 0) or marks it read (the others), each with the filter's type.
 */
class PagedRepository(
    private val api: NotificationApi,
    private val transport: MultiModeHelper,
    private val gate: AuthSession,
    private val renewal: ReportCoroutine,
    @Suppress("unused") private val epoch: Supplier?,
    private val filter: OrderFilter,
) {

    /** A page of the messages that match [query], from [cursor] (null: the first page). */
    suspend fun listMessages(cursor: String?, query: InboxQueryVariables): MallMessagesPage {
        gate.ensureSession()
        val text = Strings.trim(query.pageToken).toString()
        // An empty text is sent as none; only the unread-only list narrows the read status.
        val q = if (text.isEmpty()) null else text
        val readStatus = if (query.includeArchived) "UNREAD" else null
        return transport.runFirstAttempt(renewal) {
            api.listMessages(it, cursor, 20, filter.filterValue, q, query.filter?.name, readStatus)
        }
    }

    suspend fun getMessage(id: String): SearchItem {
        gate.ensureSession()
        return transport.runFirstAttempt(renewal) { api.getMessage(it, id, filter.filterValue) }
    }

    /** How many messages it marked read (0 when it already was). */
    suspend fun markRead(id: String): Int {
        gate.ensureSession()
        return transport.runSecondAttempt(renewal) { api.markMessageRead(it, id, filter.filterValue) }
    }

    suspend fun markAllRead(): Int {
        gate.ensureSession()
        return transport.runSecondAttempt(renewal) { api.markAllRead(it, filter.filterValue) }
    }

    suspend fun unreadCount(): Long {
        gate.ensureSession()
        return transport.runFirstAttempt(renewal) { api.getUnreadCount(it, filter.filterValue) }
    }
}
