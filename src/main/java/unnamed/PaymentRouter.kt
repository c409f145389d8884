/*
 * Routes a launch ticket to an app payment flow when the enabled provider allows it. WeChat app
 * pay goes straight to the delegate. The WeChat hosted mini program and the hosted Alipay kind
 * keep only an allowlist of parameters, then launch through the store on the main dispatcher. The
 * store's outcome is mapped onto a payment status.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentRouter(context: Context, auth: AuthHelper, val timeoutProvider: ViewModelLambda, val enabledProvider: ViewModelLambda) : EligibilityChecker {
    val store = MultiModeHelper(context, 8)
    val delegate = AppPayLauncher(auth, timeoutProvider, enabledProvider)
    /**
     * Empty while disabled; otherwise the store's installed apps joined with the delegate's own
     * permissions.
     */
    override val permissions: Set<String>
        get() {
            if (!(enabledProvider() as Boolean)) {
                return setOf()
            }
            return store.installedApps + delegate.permissions
        }
    override suspend fun pay(ticket: LaunchTicket): PaymentStatus5 {
        CoroutineChecks.checkpoint()
        if (!(enabledProvider() as Boolean)) {
            return PaymentStatus5.UNAVAILABLE
        }
        val parameters: Set<String>
        // A token or kind that is not recognised returns UNAVAILABLE before anything is launched.
        when (ticket.token) {
            "APP_WECHAT" -> {
                when (ticket.parameters["kind"] as String?) {
                    "WECHAT_APP_PAY" -> return delegate.pay(ticket)
                    "WECHAT_HOSTED_MINI_PROGRAM" -> parameters = MiniProgramParams.keys
                    else -> return PaymentStatus5.UNAVAILABLE
                }
            }
            "APP_ALIPAY" -> {
                if (ticket.parameters["kind"] as String? != "HUIFU_ALIPAY_HOSTED") {
                    return PaymentStatus5.UNAVAILABLE
                }
                parameters = setOf("kind", "jumpUrl")
            }
            else -> return PaymentStatus5.UNAVAILABLE
        }
        // Returns UNAVAILABLE when the allowed keys cannot be filtered out of the ticket.
        val outbound = ticket.filterParameters(parameters) ?: return PaymentStatus5.UNAVAILABLE
        val timeout = (timeoutProvider() as Number).toLong()
        // Runs at once if already on the main thread; otherwise it switches to it. The timeout is
        // read fresh for each payment.
        val result = withContext(Dispatchers.Main.immediate) {
            store.pay(ticket, outbound, timeout)
        }
        // Checks again after the launch returns, so cancellation during the launch surfaces before
        // a status is returned.
        CoroutineChecks.checkpoint()
        return when (result) {
            LaunchOutcome.RETURNED -> PaymentStatus5.RETURNED
            LaunchOutcome.UNAVAILABLE -> PaymentStatus5.UNAVAILABLE
            LaunchOutcome.UNKNOWN -> PaymentStatus5.UNKNOWN
        }
    }
}
