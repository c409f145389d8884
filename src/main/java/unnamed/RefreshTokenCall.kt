/*
 * Sends a refresh request carrying the token through the client's api.
 */
package unnamed

import com.obvato.android.auth.Refresh

class RefreshTokenCall(
    private val client: AuthClient,
    private val token: String,
) {
    suspend fun invoke(): Any? =
        client.api().refresh(Refresh(token))
}
