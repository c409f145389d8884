/*
 * Passes one string to gateway.tokenStore, wrapping it in OneKeyLogin or Refresh where that call
 * takes a request object, and returns whatever the chosen call returns.
 */
package unnamed

import com.obvato.android.auth.OneKeyLogin
import com.obvato.android.auth.Refresh

/**
 * 认证调用，按 caseIndex 选择：
 *
 * - 0：获取配置；
 * - 1：OneKey 登录；
 * - 其他：刷新 token。
 */
suspend fun AuthTokenCoroutine(gateway: AuthRepository, value: String, caseIndex: Int) = when (caseIndex) {
    0 -> gateway.tokenStore.getCaptchaConfig(value)
    1 -> gateway.tokenStore.loginOneKey(OneKeyLogin(value))
    else -> gateway.tokenStore.refreshToken(Refresh(value))
}
