/*
 * Wraps network calls made through a delegate and adjusts their responses. fetchApi gives an empty
 * successful envelope Unit as its data, and fetchApiFile reads a raw body into a capped byte array
 * inside a success envelope. The other functions only forward to the delegate, one of them after
 * awaitReady.
 */
package unnamed

import com.obvato.android.network.ApiEnvelope
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

// A successful envelope with code 0 and no data is passed on with Unit as its data.
suspend fun fetchApi(input: String, delegate: suspend (String) -> Response<ApiEnvelope<Any?>>): Response<ApiEnvelope<Any?>> {
    val response = delegate(input)
    val envelope = response.body()

    // All four conditions must hold; for example a code-0 envelope with null data on HTTP 200 gets
    // Unit, while any non-zero code is returned untouched.
    return if (response.raw().isSuccessful && envelope != null && envelope.code == 0 && envelope.data == null) {
        Response.success(
            ApiEnvelope(
                code = envelope.code,
                message = envelope.message,
                data = Unit,
                traceId = envelope.traceId
            )
        )
    } else {
        response
    }
}

suspend fun callApi(input: String, delegate: suspend (String) -> Any?): Any? = delegate(input)

suspend fun callApiWhenReady(input: String, delegate: suspend (String) -> Any?): Any? {
    awaitReady()
    return delegate(input)
}

suspend fun runInScope(scope: CoroutineScope, delegate: suspend (CoroutineScope) -> Any?) {
    delegate(scope)
}

// Reads the whole body into memory, allowing at most 5 MiB.
suspend fun fetchApiFile(input: String, delegate: suspend (String) -> Response<ResponseBody>): Response<ApiEnvelope<ByteArray>> {
    val response = delegate(input)

    // HTTP failures keep their status code, with an empty body when errorBody is null.
    if (!response.raw().isSuccessful) {
        return Response.error(
            response.raw().code,
            response.errorBody() ?: "".toResponseBody(null)
        )
    }

    val body = response.body()!!
    val bytes = body.use {
        it.byteStream().use { input ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) {
                    break
                }
                // Checked before writing, so a body of exactly 5242880 bytes passes; with 5242000
                // bytes buffered, a further 8192-byte read throws.
                if (output.size() + read > 5242880) {
                    throw InvalidServerResponseException()
                }
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
    }

    return ApiEnvelope(
        code = 0,
        message = null,
        data = bytes,
        traceId = null
    ).let { Response.success(it) }
}
