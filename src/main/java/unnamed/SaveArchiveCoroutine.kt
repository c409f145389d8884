/*
 * Saves each entry of a content list through scope.queryRecord, one at a time, and records a
 * RECEIVED sync event for every saved entry. It then sets one final status for the whole batch.
 * The session id is checked around each suspending save, so a run that has been superseded stops
 * without touching the newer session's state. Failures are mapped to BLOCKED or FAILED statuses,
 * while cancellation is passed on unchanged.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun WatchSyncController.saveArchiveCoroutine(items: ContentList, scope: RouteHolder, sessionId: Long, connectionInfo: ConnectionInfo, tag: String, delayMillis: Long, forced: Boolean, stateFlow: MutableStateFlow<ColorScheme>) {
    // processedCount sums savedCount over all entries, and pendingCount counts entries whose
    // status is not APPLIED. For example, results (1, APPLIED), (0, not applied) and (2, APPLIED)
    // give processedCount 3 and pendingCount 1, which ends as PARTIAL.
    var processedCount = 0
    var pendingCount = 0
    try {
        val iterator = items.listIterator(0)
        while (iterator.hasNext()) {
            val triple = iterator.next()
            val key = triple.first
            val value = triple.second
            val slot = triple.third
            // Checking before the save means a superseded run issues no further requests.
            if (!isCurrentSession(sessionId)) return
            // stateFlow.value is read fresh for each entry, so later entries use the latest
            // connection and profile fields.
            val saved = scope.queryRecord(
                connectionInfo,
                value,
                tag,
                delayMillis,
                stateFlow.value.isConnected,
                forced,
                stateFlow.value.profile,
                stateFlow.value.profileId,
                settings,
                RecordAction(this, sessionId, 2),
            )
            // The session can change while queryRecord suspends, so a stale result is dropped here
            // without being counted or recorded.
            if (!isCurrentSession(sessionId)) return
            processedCount += saved.savedCount
            if (saved.status != RecordStatus.APPLIED) pendingCount++
            val event = SyncEvent(SyncEventType.RECEIVED, value.id, saved.message, saved)
            // A null slot appends the event under key; otherwise the event replaces the one at
            // that slot.
            if (slot == null) {
                appendEvent(key, event)
            } else {
                replaceEvent(key, slot, event)
            }
        }
        if (isCurrentSession(sessionId)) {
            // An empty list leaves both counts at zero, so it ends as COMPLETE.
            setStatus(
                state = if (pendingCount == 0) ConnectionState2.COMPLETE else ConnectionState2.PARTIAL,
                message = if (pendingCount == 0) "\u5df2\u4fdd\u5b58\u5230\u672c\u4eba\u6863\u6848" else if (processedCount > 0) "\u90e8\u5206\u8bb0\u5f55\u5df2\u4fdd\u5b58\uff0c\u5176\u4f59\u4ecd\u5f85\u5904\u7406" else "\u8fd9\u6b21\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\uff0c\u539f\u8bf7\u6c42\u4f1a\u4fdd\u7559",
            )
        }
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so without this rethrow the last catch
        // would swallow coroutine cancellation.
        throw e
    } catch (e: SessionChangedException) {
        if (isCurrentSession(sessionId)) setStatus(ConnectionState2.BLOCKED, "\u8d26\u53f7\u6216\u5065\u5eb7\u8303\u56f4\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6838\u5bf9\u540e\u540c\u6b65")
    } catch (e: AuthExpiredException) {
        if (isCurrentSession(sessionId)) {
            setStatus(
                ConnectionState2.BLOCKED,
                "\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u540c\u6b65"
            )
        }
    } catch (e: ApiException) {
        if (isCurrentSession(sessionId)) {
            if (e.code == 401) {
                setStatus(
                    ConnectionState2.BLOCKED,
                    "\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u540c\u6b65"
                )
                // A 401 is handled like AuthExpiredException, and the session store is also
                // invalidated.
                sessionStore.invalidate(delayMillis)
            } else {
                setStatus(
                    ConnectionState2.BLOCKED,
                    "\u5065\u5eb7\u6863\u6848\u6682\u4e0d\u53ef\u4fdd\u5b58\uff0c\u8bf7\u7a0d\u540e\u67e5\u770b\u8bbf\u95ee\u6743\u9650"
                )
            }
        }
    } catch (e: Exception) {
        if (isCurrentSession(sessionId)) {
            setStatus(
                ConnectionState2.FAILED,
                "\u4fdd\u5b58\u6682\u672a\u5b8c\u6210\uff0c\u5df2\u786e\u8ba4\u7684\u8bb0\u5f55\u4f1a\u4fdd\u7559"
            )
        }
    } finally {
        // Clear the saving flag once this session's run ends.
        if (isCurrentSession(sessionId)) {
            // A newer session's saving flag is left as it is.
            stateFlow.value = stateFlow.value.copy(isSaving = false)
        }
    }
}
