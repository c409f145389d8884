/*
 * Validates the full payload range, wraps the bytes as a JSON request body, and sends it with the
 * key. It uses a plain send when variant is 0 and a chunked send otherwise.
 */
package unnamed

internal class RequestBodyUpload(
    private val variant: Int,
    private val holder: HttpRequestSender,
    private val payload: ByteArray,
) {
    suspend operator fun invoke(key: String): Any {
        RangeChecks.checkOffsetAndCount(payload.size.toLong(), 0L, payload.size.toLong())
        return if (variant == 0) {
            holder.client.send(key, RequestBodyImpl(HttpRequestSender.JSON_MEDIA_TYPE, payload.size, payload))
        } else {
            holder.client.sendChunked(key, RequestBodyImpl(HttpRequestSender.JSON_MEDIA_TYPE, payload.size, payload))
        }
    }
}
