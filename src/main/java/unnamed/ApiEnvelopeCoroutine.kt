/*
 * Wraps a clientBatchId and its items in a StoreRequest and hands it to atlasStore, either through
 * submitBatch or through submit. Only the submit path rewrites its response afterwards.
 */
package unnamed

import com.obvato.android.network.ApiEnvelope

internal suspend fun CalendarHistoryStore2.sendItemsBatch(
    conversationId: String,
    cardMessageId: String?,
    clientBatchId: String,
    items: ArrayList<SyncItem>,
) = atlasStore.submitBatch(conversationId, cardMessageId, StoreRequest(clientBatchId, items))

internal suspend fun CalendarHistoryStore2.fetchEnvelope(
    conversationId: String,
    cardMessageId: String?,
    clientBatchId: String,
    items: ArrayList<SyncItem>,
): ApiResponse<ApiEnvelope<Unit>> {
    val request = StoreRequest(clientBatchId, items)

    // sendItemsBatch returns whatever submitBatch gives back unchanged; only this path rewrites an
    // empty success.
    return atlasStore.submit(conversationId, cardMessageId, request).normalizeSuccessEnvelope()
}

// A successful envelope with code 0 and no data is rewritten to carry Unit as its data.
private fun ApiResponse<ApiEnvelope<Unit>>.normalizeSuccessEnvelope(): ApiResponse<ApiEnvelope<Unit>> {
    val envelope = body
    // Failed responses and ones without a body pass through as they are, so callers still see the
    // original error.
    if (!raw.isSuccessful() || envelope == null) return this

    if (envelope.code != 0 || envelope.data != null) return this

    return ApiResponse.success(
        ApiEnvelope(envelope.code, envelope.message, Unit, envelope.traceId)
    )
}
