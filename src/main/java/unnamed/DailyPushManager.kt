/*
 * Binds push SDK registration to an owner value kept in private preferences, with in-memory
 * bookkeeping in a DailyPushState. register gets a principal from the application, stores it with
 * a pending flag and starts the SDK. It then waits for a registration id, runs the caller's
 * request with it and drops the flag only on success. checkRegistration compares a stored binding
 * with the application's current value and the notification permission, then tears the SDK down or
 * restarts it. Teardowns and new registrations bump state.sessionCounter, so any flow still
 * holding an older value stops acting on shared state.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.UserManager
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import com.obvato.android.ObvatoApplication
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

object DailyPushManager {

    /**
     * Holds the session counter, the registering flag and the principal the SDK was last started
     * for; it lives only in memory, unlike the preference file.
     */
    val state = DailyPushState()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * All collection and feature switches and the auth flag are set before init is called, so the
     * SDK starts with them already in place.
     */
    fun initPushSdk(context: Context) {
        JPushInterface.setSmartPushEnable(context, false)
        JPushInterface.setGeofenceEnable(context, false)
        JPushInterface.setLinkMergeEnable(context, false)
        JPushInterface.setDataInsightsEnable(context, false)
        JCollectionAuth.enableAutoWakeup(context, false)
        JCollectionAuth.enableAppTerminate(context, false)
        JPushInterface.setCollectControl(
            context,
            JPushCollectControl.Builder()
                .imei(false)
                .imsi(false)
                .mac(false)
                .cell(false)
                .ssid(false)
                .bssid(false)
                .wifi(false)
                .build(),
        )
        JCollectionAuth.setAuth(context, true)
        JPushInterface.init(context)
        JPushInterface.resumePush(context)
    }

    /**
     * True only in the main process, when the stored owner equals the principal the SDK was
     * started for and notifications are allowed.
     */
    fun isOwnerActive(context: Context): Boolean {
        if (!ProcessUtils.isMainProcess(context)) return false
        val owner = getPrefs(context).getString(KEY_OWNER, null) ?: return false
        return owner == state.statePrincipal && getPrefs(context).contains(KEY_OWNER) && isNotificationEnabled(context)
    }

    fun getPrefs(context: Context): SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Bumping the counter makes any register or checkRegistration that captured the old value
     * stop. commit writes synchronously, and the finally block revokes auth even if stopPush
     * throws.
     */
    fun clearRegistration(context: Context) {
        state.sessionCounter++
        state.registering = false
        state.statePrincipal = null
        getPrefs(context).edit().clear().commit()
        try {
            JPushInterface.stopPush(context)
        } finally {
            JCollectionAuth.setAuth(context, false)
        }
    }

    fun isNotificationEnabled(context: Context): Boolean =
        context.getSystemService(NotificationManager::class.java)!!.areNotificationsEnabled()

    /**
     * Returns without action outside the main process or before the user unlocks, since
     * credential-encrypted preferences cannot be read before unlock.
     */
    suspend fun checkRegistration(context: Context) {
        if (!ProcessUtils.isMainProcess(context)) return
        val userManager = context.getSystemService(UserManager::class.java)!!
        if (!userManager.isUserUnlocked) return

        val prefs = getPrefs(context)
        val bound = prefs.getString(KEY_OWNER, null) ?: return
        // Captured before suspending so that a registration started meanwhile is not disturbed.
        val expectedSession = state.sessionCounter
        // Cancellation is rethrown so the coroutine still cancels; any other failure just ends
        // this check.
        val observed = try {
            (context.applicationContext as ObvatoApplication).runOnIoDispatcher()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        // The owner changed while suspended, so this result no longer applies.
        if (bound != prefs.getString(KEY_OWNER, null)) return
        try {
            val stored = getPrefs(context).contains(KEY_OWNER)
            val pending = prefs.getBoolean(KEY_PENDING, false)
            val notificationGranted = isNotificationEnabled(context)
            if (expectedSession != state.sessionCounter) return
            // Full teardown when the binding no longer matches, is missing, or is still pending
            // without a live registration or permission. For example, pending=true with
            // registering=false means an earlier register never finished, so the binding is
            // cleared.
            if (bound != observed || !stored || (pending && (!state.registering || !notificationGranted))) {
                state.sessionCounter++
                state.registering = false
                state.statePrincipal = null
                getPrefs(context).edit().clear().commit()
                try {
                    JPushInterface.stopPush(context)
                } finally {
                    JCollectionAuth.setAuth(context, false)
                }
                return
            }

            // Permission is gone: the SDK stops but preferences are kept. statePrincipal becomes
            // null, so a later check with permission restarts the SDK at the branch below.
            if (!notificationGranted) {
                state.sessionCounter++
                state.registering = false
                state.statePrincipal = null
                try {
                    JPushInterface.stopPush(context)
                } finally {
                    JCollectionAuth.setAuth(context, false)
                }
                return
            }

            // A completed binding whose SDK has not been started for it in this process is started
            // again.
            if (!pending && state.statePrincipal != bound) {
                initPushSdk(context)
                state.statePrincipal = bound
            }
        } catch (e: RuntimeException) {
            return
        }
    }

    /**
     * Returns the request's result; requireNotNull and check throw whenever the principal, session
     * or permission stop holding.
     */
    suspend fun register(context: Context, request: suspend (String) -> Any?): Any? {
        val appContext = context.applicationContext as ObvatoApplication
        val initialSession = state.sessionCounter
        val principal = requireNotNull(appContext.runOnIoDispatcher())
        // Fails if a teardown ran while the principal was being fetched.
        check(initialSession == state.sessionCounter && isNotificationEnabled(context))

        val prefs = getPrefs(context)
        val stored = prefs.getString(KEY_OWNER, null)
        // A different stored owner is torn down first, which also bumps the counter.
        if (stored != null && stored != principal) {
            clearRegistration(context)
        }
        // When the same principal is already fully registered, preferences are neither rewritten
        // nor rolled back on failure.
        val samePrincipalReady =
            stored == principal &&
                    !prefs.getBoolean(KEY_PENDING, false) &&
                    getPrefs(context).contains(KEY_OWNER)

        state.registering = true
        // The new session invalidates every older flow still running.
        val session = ++state.sessionCounter

        try {
            if (!samePrincipalReady) {
                // The pending flag marks the binding as unfinished until the request succeeds.
                check(
                    prefs
                        .edit()
                        .putString(KEY_OWNER, principal)
                        .putBoolean(KEY_PENDING, true)
                        .commit(),
                )
            }

            if (state.statePrincipal != principal) {
                initPushSdk(context)
                state.statePrincipal = principal
            }

            // Waits for the push SDK to hand out a registration id while this session is current.
            val rid = withTimeoutOrNull(15_000L) {
                // Polls every 500 ms for at most 15 s, stopping early if the session is
                // superseded. An id that appears after three polls arrives about 1.5 s in; a
                // timeout yields null and fails the check below.
                var id: String? = JPushInterface.getRegistrationID(context)
                while (id.isNullOrBlank() && session == state.sessionCounter) {
                    delay(500L)
                    id = JPushInterface.getRegistrationID(context)
                }
                id
            }
            check(!rid.isNullOrBlank()) { "设备注册尚未完成" }
            // Principal, session and permission are checked again right before the request and
            // again after it.
            check(
                appContext.runOnIoDispatcher() == principal &&
                    session == state.sessionCounter &&
                    isNotificationEnabled(context),
            )
            val result = request(rid)

            check(
                appContext.runOnIoDispatcher() == principal &&
                    session == state.sessionCounter &&
                    isNotificationEnabled(context),
            )
            // Clearing the flag is what marks the registration complete.
            if (!samePrincipalReady) {
                check(prefs.edit().remove(KEY_PENDING).commit())
            }
            return result
        } finally {
            // On failure, with the flag still set and this session current, the fresh binding is
            // rolled back; success has already removed the flag.
            if (session == state.sessionCounter && !samePrincipalReady && prefs.getBoolean(KEY_PENDING, false)) {
                clearRegistration(context)
            }
            // Only the current session may reset the flag, so a newer registration keeps it set.
            if (state.sessionCounter == session) {
                state.registering = false
            }
        }
    }

    private const val KEY_OWNER = "owner"
    private const val KEY_PENDING = "registrationPending"
    private const val FILE_NAME = "daily_push"
}
