package unnamed

import com.obvato.android.network.ApiEnvelope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The Compose app's transport to its backend (the container's sessionHolder): runs a service call
 * with the signed-in session's Authorization value and gives the data of its {code, message, data}
 * envelope. An answer of HTTP 401 means the access token has run out: the session is renewed once
 * with its refresh token (through the caller's [ReportCoroutine]) and the call is sent again with
 * the new token. Any other answer that is not a 2xx with code 0 throws ApiException. Reads
 * (runFirstAttempt) and writes (runSecondAttempt) go the same way.
 */
class MultiModeHelper(val session: ArchiveStateStore) {
    /** One renewal at a time: a call that finds its session already renewed by another uses that one. */
    private val renewing = Mutex()

    suspend fun <T> runFirstAttempt(renewal: ReportCoroutine, block: suspend (String) -> ApiResponse<ApiEnvelope<T>>): T =
        send(renewal, block)

    suspend fun <T> runSecondAttempt(renewal: ReportCoroutine, block: suspend (String) -> ApiResponse<ApiEnvelope<T>>): T =
        send(renewal, block)

    /** A call sent without the session (the sign-in calls, whose credential travels in the body): the envelope's data. */
    suspend fun <T> executeWithRetry(block: suspend () -> ApiResponse<ApiEnvelope<T>>): T = unwrap(block())

    /**
     * Renews the current session with its refresh token through [refresh], if there is one and
     * [proceed] (asked under the renewal lock, just before sending) still allows it.
     */
    suspend fun refreshSession(refresh: suspend (String) -> ArchiveRef, proceed: () -> Boolean) {
        renewing.withLock {
            val current = session.session
            if (current != null && proceed()) {
                session.renew(current, refresh(current.refreshToken))
            }
        }
    }

    private suspend fun <T> send(renewal: ReportCoroutine, block: suspend (String) -> ApiResponse<ApiEnvelope<T>>): T {
        val current = session.session ?: throw ApiException(401, 401, 0, "Not signed in", null)
        val response = block(authorization(current))
        if (response.code() != 401) {
            return unwrap(response)
        }
        return unwrap(block(authorization(renew(renewal, current))))
    }

    private suspend fun renew(renewal: ReportCoroutine, stale: ArchiveRef): ArchiveRef = renewing.withLock {
        // Signed out while the call was under way: there is no session to renew.
        val now = session.session ?: throw ApiException(401, 401, 0, "Not signed in", null)
        if (now !== stale) {
            now
        } else {
            val renewed = renewal.fetchSession(stale.refreshToken)
            session.renew(stale, renewed)
            renewed
        }
    }

    private fun authorization(session: ArchiveRef): String = "Bearer " + session.accessToken

    @Suppress("UNCHECKED_CAST")
    private fun <T> unwrap(response: ApiResponse<ApiEnvelope<T>>): T {
        val envelope = response.body()
        if (response.isSuccessful && envelope != null && envelope.code == 0) {
            return envelope.data as T
        }
        // A refused call's envelope comes in the error body; without one, the HTTP status stands
        // for its code.
        var code = envelope?.code ?: response.code()
        var message = envelope?.message ?: response.message()
        val errorText = response.errorBody()?.string()
        if (envelope == null && !errorText.isNullOrEmpty()) {
            try {
                val error = mgc.d(errorText).m()
                error.w("code")?.let { code = it.k() }
                error.w("message")?.let { message = it.q() }
            } catch (e: RuntimeException) {
                // Not an envelope (a proxy's page, say): the HTTP status and reason stay.
            }
        }
        throw ApiException(response.code(), code, 0, message, errorText)
    }
}
