package unnamed

import com.obvato.android.auth.LoginDto
import com.obvato.android.auth.TokensDto
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import java.time.Instant

class AuthRepository(
    private val tokenStore: AuthApi,
    private val apiService: MultiModeHelper,
    private val sessionProvider: ArchiveStateStore,
) {

    suspend fun verifyCode(
        phone: String,
        code: String,
        username: String?,
        source: AuthSource,
        sessionId: Long,
    ): AuthenticatedResult {
        // Results for a session that is no longer current are rejected.
        check(now() == sessionId)
        val tokens = apiService.executeWithRetry {
            it.verifyPhoneCode(
                authorization = AuthHeaders.bearer(requireNotNull(tokenStore.sessionToken())),
                request = VerifyPhoneCodeRequestDto(phone = phone, code = code, username = username)
            )
        }
        return handleTokens(sessionId, source, tokens)
    }

    suspend fun refreshIfNeeded(force: Boolean) {
        val snapshot = sessionProvider.current()
        // Without a refresh token there is nothing to renew, so the snapshot's session is cleared
        // and no request is made.
        if (snapshot.refreshToken == null) {
            sessionProvider.clear(snapshot.sessionId)
            return
        }
        try {
            // The condition re-reads the current session on each check, so a session cleared
            // meanwhile stops the refresh unless force is set.
            apiService.refreshSession(::refresh) {
                force || sessionProvider.current().refreshToken != null
            }
        } finally {
            // Runs even when the refresh was cancelled.
            withContext(NonCancellable) {
                sessionProvider.release(snapshot)
            }
        }
    }

    suspend fun signIn(sessionToken: String, source: AuthSource, sessionId: Long): Any {
        check(now() == sessionId)
        val response = apiService.executeWithRetry {
            it.loginPhone(
                authorization = AuthHeaders.bearer(sessionToken),
                request = LoginPhoneRequestDto()
            )
        }
        return handleLoginResult(
            response = response,
            sessionId = sessionId,
            source = source
        )
    }

    private suspend fun handleLoginResult(
        response: LoginDto,
        sessionId: Long,
        source: AuthSource
    ): Any {
        // Checked again after the network call, so a login that finishes after the session changed
        // throws instead of saving tokens.
        check(now() == sessionId)
        // Unknown statuses throw rather than being treated as either outcome.
        return when (response.status) {
            "AUTHENTICATED" -> handleTokens(
                sessionId = sessionId,
                source = source,
                tokens = response.tokens ?: throw IllegalStateException(),
            )
            "REGISTRATION_REQUIRED" -> {
                // A registration answer must carry a non-blank ticket and no tokens; anything else
                // is rejected.
                if (response.tokens != null || response.registrationTicket.isNullOrBlank()) {
                    throw IllegalStateException()
                }
                // expiresAt must be an ISO-8601 instant; a null or unparsable value becomes
                // IllegalStateException.
                val expiresAt: Instant = try {
                    Instant.parse(response.expiresAt)
                } catch (e: RuntimeException) {
                    throw IllegalStateException()
                }
                TicketToken(
                    registrationTicket = response.registrationTicket,
                    expiresAt = expiresAt
                )
            }
            else -> throw IllegalStateException()
        }
    }

    suspend fun completeRegistration(
        registrationTicket: String,
        username: String,
        displayName: String,
        source: AuthSource,
        sessionId: Long,
    ): AuthenticatedResult {
        check(sessionProvider.current().sessionId == sessionId)
        val tokens = apiService.executeWithRetry {
            // The registration ticket, not the stored session token, is the bearer credential
            // here.
            it.register(
                authorization = AuthHeaders.bearer(registrationTicket),
                request = RegisterRequestDto(username = username, displayName = displayName)
            )
        }
        return handleTokens(sessionId, source, tokens)
    }

    /**
     * Only converts tokens; storing the result is left to the caller.
     */
    suspend fun refresh(refreshToken: String): ClientSession {
        val tokens = apiService.executeWithRetry {
            it.refresh(RefreshRequestDto(refreshToken = refreshToken))
        }
        return tokens.session()
    }

    suspend fun requestCode(phone: String, channel: String, language: String) {
        apiService.requestEnvelope {
            // requireNotNull throws before any request when no session token is stored.
            it.requestPhoneCode(
                authorization = AuthHeaders.bearer(requireNotNull(tokenStore.sessionToken())),
                request = RequestPhoneCodeRequestDto(phone, channel, language)
            )
        }
    }

    suspend fun loginWithCredentials(
        login: String,
        password: String,
        source: AuthSource,
        sessionId: Long,
    ): Any {
        check(now() == sessionId)
        val response = apiService.executeWithRetry {
            it.loginWithCredentials(
                authorization = AuthHeaders.basic(login = login, password = password),
                request = LoginCredentialRequestDto()
            )
        }
        return handleLoginResult(
            response = response,
            sessionId = sessionId,
            source = source
        )
    }

    private suspend fun handleTokens(
        sessionId: Long,
        source: AuthSource,
        tokens: TokensDto
    ): AuthenticatedResult {
        val sessionToken = tokens.session()
        // Tokens are persisted under the caller's session id before the result is returned.
        sessionProvider.save(sessionId, sessionToken, source)
        return AuthenticatedResult(
            session =
            sessionToken.user,
            shouldSyncBackup = tokens.registered)
    }

    /**
     * Current session id, compared against the caller's id to reject stale requests.
     */
    private fun now(): Long {
        return sessionProvider.current().sessionId
    }
}
