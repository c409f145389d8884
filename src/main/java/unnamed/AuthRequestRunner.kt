/*
 * Dispatches one authentication request by authType: 0 completes registration, 1 logs in with the
 * password, 2 resets the password, and any other value sends an SMS code request.
 */
package unnamed

import com.obvato.android.auth.CompleteRegistration
import com.obvato.android.auth.PasswordLogin
import com.obvato.android.auth.ResetPassword
import com.obvato.android.auth.SendSms

internal class AuthRequestRunner(
    private val authService: AuthService,
    private val phone: String,
    private val password: String,
    private val extra: String?,
    private val authType: Int
) {
    suspend operator fun invoke(): Any? {
        val authApi = authService.api
        return when (authType) {
            0 -> {
                // Blank input becomes null, so "  " sends no code while " 1234 " sends "1234"; the
                // other branches pass extra untrimmed.
                val safeCode = extra?.trim()?.takeIf { it.isNotEmpty() }
                authApi.completeRegistration(CompleteRegistration(phone, password, null, safeCode))
            }
            1 -> authApi.loginPassword(PasswordLogin(phone, password, extra))
            2 -> authApi.resetPassword(ResetPassword(phone, password, extra))
            else -> authApi.sendSmsCode(SendSms(phone, password, extra))
        }
    }
}
