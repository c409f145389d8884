/*
 * Adds BASIC_PROFILE to the stored feature set once. The finally block resets the result, clears
 * the session and notifies with 1 on every exit path.
 */
package unnamed

import com.obvato.android.MainActivity

class ProfileLoader(
    val navHostController: AppContainer,
    val mainViewModel: ResultViewModel,
    val appViewModel: ChatSessionViewModel,
    val context: UiHost
) {
    suspend fun loadProfile() {
        try {
            val basic = navHostController.lazyAccounts.value.fetchSettings()
            // Already present means no write, but cleanup still runs.
            if (basic.features.contains(State.BASIC_PROFILE)) {
                return
            }
            navHostController.lazyAccounts.value.putSettings(
                basic,
                basic.enabled,
                basic.features + State.BASIC_PROFILE
            )
        } finally {
            mainViewModel.setResult(null)
            appViewModel.clear()
            MainActivity.requestCode
            Strings.notifyChanged(context, 1)
        }
    }
}
