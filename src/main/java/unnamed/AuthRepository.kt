/*
 * Runs the sign-in, registration, SMS and captcha requests against tokenStore, each through
 * apiService.executeWithRetry, and turns their replies into a stored session. Login paths first
 * check that the caller's sessionId matches the one sessionProvider currently holds. They then
 * pass the reply through handleLoginResult or straight into handleTokens, which saves the session
 * token under that id and source. refreshIfNeeded gives fetchSession to apiService to exchange the
 * refresh token, and releases its snapshot afterwards in every case.
 */
package unnamed

import com.obvato.android.auth.CaptchaConfig
import com.obvato.android.auth.CompleteRegistration
import com.obvato.android.auth.LoginDto
import com.obvato.android.auth.OneKeyLogin
import com.obvato.android.auth.PasswordLogin
import com.obvato.android.auth.Refresh
import com.obvato.android.auth.SendSms
import com.obvato.android.auth.SmsLogin
import com.obvato.android.auth.SmsSent
import com.obvato.android.auth.TokensDto
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import java.time.Instant

class AuthRepository(
    val tokenStore: AuthApi,
    private val apiService: MultiModeHelper,
    private val sessionProvider: ArchiveStateStore,
) : ReportCoroutine {

    suspend fun verifyCode(
        phone: String,
        code: String,
        source: AuthSource,
        sessionId: Long,
    ): Any {
        // Results for a session that is no longer current are rejected.
        check(now() == sessionId)
        val response = apiService.executeWithRetry {
            tokenStore.loginWithSms(SmsLogin(phone, code))
        }
        return handleLoginResult(response, sessionId, source)
    }

    suspend fun refreshIfNeeded(force: Boolean) {
        val snapshot = sessionProvider.current()
        // With no refresh token there is nothing to exchange, so the snapshot's session is cleared
        // instead.
        if (snapshot.refreshToken == null) {
            sessionProvider.clear(snapshot.sessionId)
            return
        }
        try {
            apiService.refreshSession(::fetchSession) {
                // The condition reads the current session, not the snapshot taken above; force
                // makes it true regardless.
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
            tokenStore.loginOneKey(OneKeyLogin(sessionToken))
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
        // Checked again after the network call, so a reply that arrives after the session changed
        // throws instead of being saved.
        check(now() == sessionId)
        // The result is an AuthenticatedResult for AUTHENTICATED and a TicketToken for
        // REGISTRATION_REQUIRED, hence the Any return type.
        return when (response.status) {
            "AUTHENTICATED" -> handleTokens(
                sessionId = sessionId,
                source = source,
                tokens = response.tokens ?: throw IllegalStateException(),
            )
            "REGISTRATION_REQUIRED" -> {
                // A registration reply must carry a non-blank ticket and no tokens; anything else
                // is treated as malformed.
                if (response.tokens != null || response.registrationTicket.isNullOrBlank()) {
                    throw IllegalStateException()
                }
                // expiresAt must be ISO-8601 instant text; any RuntimeException from parsing it is
                // rethrown as IllegalStateException.
                val expiresAt: Instant = try {
                    Instant.parse(response.expiresAt)
                } catch (e: RuntimeException) {
                    throw IllegalStateException()
                }
                TicketToken(
                    response.registrationTicket,
                    expiresAt
                )
            }
            else -> throw IllegalStateException()
        }
    }

    suspend fun completeRegistration(
        registrationTicket: String,
        password: String,
        source: AuthSource,
        sessionId: Long,
    ): AuthenticatedResult {
        // Same session check as now(), written out directly.
        check(sessionProvider.current().sessionId == sessionId)
        val tokens = apiService.executeWithRetry {
            // The registration ticket, not the stored session token, is the credential here.
            tokenStore.completeRegistration(CompleteRegistration(registrationTicket, password, null, null))
        }
        return handleTokens(sessionId, source, tokens)
    }

    /**
     * Exchanges a refresh token for a new session; a reply without one fails with
     * IllegalStateException.
     */
    override suspend fun fetchSession(refreshToken: String): ArchiveRef {
        val tokens = apiService.executeWithRetry {
            tokenStore.refreshToken(Refresh(refreshToken))
        }
        return tokens.session() ?: throw IllegalStateException()
    }

    /** Gives the sent code's expiry and the time the next one may be sent (CaptchaLoginFlow shows it). */
    suspend fun requestCode(phone: String, purpose: String, captchaVerifyParam: String): SmsSent {
        return apiService.executeWithRetry {
            tokenStore.sendSmsCode(SendSms(phone, purpose, captchaVerifyParam))
        }
    }

    /** The captcha settings for a purpose (CaptchaLoginFlow loads them before its verification). */
    suspend fun captcha(purpose: String): CaptchaConfig =
        apiService.executeWithRetry { tokenStore.getCaptchaConfig(purpose) }

    suspend fun loginWithCredentials(
        login: String,
        password: String,
        captchaVerifyParam: String,
        source: AuthSource,
        sessionId: Long,
    ): AuthenticatedResult {
        check(now() == sessionId)
        val tokens = apiService.executeWithRetry {
            tokenStore.loginPassword(PasswordLogin(login, password, captchaVerifyParam))
        }
        return handleTokens(sessionId, source, tokens)
    }

    private suspend fun handleTokens(
        sessionId: Long,
        source: AuthSource,
        tokens: TokensDto
    ): AuthenticatedResult {
        // A reply without a session throws here, before anything is saved.
        val sessionToken = tokens.session() ?: throw IllegalStateException()
        sessionProvider.save(sessionId, sessionToken, source)
        // shouldSyncBackup copies the reply's registered flag.
        return AuthenticatedResult(
            session =
            sessionToken.id,
            shouldSyncBackup = tokens.registered)
    }

    /**
     * Login methods compare their sessionId argument to this value.
     */
    fun now(): Long {
        return sessionProvider.current().sessionId
    }
}
