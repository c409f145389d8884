/*
 * Runs an HTTP request through an executor after first awaiting the authenticator, and turns
 * failures into NoReplyException carrying a RequestError. A MutableFlag is shared with the request
 * task, and the error mapping reads it to tell failures before sending from failures after. The
 * companion holds the JSON media type and a size-capped reader for response bodies.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException

class HttpRequestSender(
    val client: RequestSender,
    val executor: MultiModeHelper,
    val authenticator: suspend () -> Any?,
    val requestBody: BinaryOperation,
    val responseHandler: Supplier<Any>
) {
    suspend fun sendRequest(
        request: RequestConfig,
        block: BinaryOperation
    ): ApiReply {
        // The request task receives this flag, and its value at failure time decides whether the
        // error can be anything other than NOT_SENT.
        val sentFlag = MutableFlag()
        return try {
            authenticator()
            executor.runSecondAttempt(
                requestBody,
                RequestTaskLambda(request, this, sentFlag, block, null, 5)
            ) as ApiReply
        } catch (e: CancellationException) {
            // Rethrown unchanged so that coroutine cancellation is not reported as a request
            // error.
            throw e
        } catch (e: TransportException) {
            throw NoReplyException(RequestError.NOT_SENT)
        } catch (e: ReportException) {
            // Example: a NetworkRequestException with reason TIMEOUT gives TIMEOUT once the flag
            // is set, but NOT_SENT if the flag is still false.
            val requestError = if (sentFlag.value) {
                when {
                    e is NetworkRequestException -> if (e.reason == ConnectionFailure.TIMEOUT) RequestError.TIMEOUT else RequestError.NETWORK
                    e is AuthExpiredException || e is SessionSaveException -> RequestError.SIGNED_OUT
                    e is SessionChangedException -> RequestError.SESSION_CHANGED
                    else -> RequestError.MALFORMED_REPLY
                }
            } else {
                RequestError.NOT_SENT
            }
            throw NoReplyException(requestError)
        }
    }

    companion object {
        val JSON_MEDIA_TYPE = MediaTypeParser.parseMimeType("application/json; charset=utf-8")

        fun readBodyBytes(body: FileResponse): ByteArray {
            // The limit is 2 MiB; a declared length above it is rejected before any byte is read.
            if (body.contentLength() > 2097152L) {
                ThrowHelpers.throwUndeclared()
            }
            val buffer = ByteArrayOutputStream()
            val chunk = ByteArray(8192)
            body.byteStream().use { inputStream ->
                while (true) {
                    val n = inputStream.read(chunk)
                    if (n < 0) break
                    buffer.write(chunk, 0, n)
                    // Checked after each chunk of up to 8192 bytes is added, so the buffer can
                    // hold at most one chunk past the limit before this throws.
                    if (buffer.size() > 2097152) {
                        throw InvalidServerResponseException()
                    }
                }
            }
            return buffer.toByteArray()
        }
    }
}
