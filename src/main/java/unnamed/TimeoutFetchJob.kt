/*
 * Casts the untyped target and arg to the types each entry point needs, so a call with the wrong
 * objects fails with ClassCastException. runFetch waits for a code from an AuthCodeReceiver and
 * signs in with it. runLogin signs in with the username and password from the form. runBlock
 * starts a DelayedRunAction only when a flow is present.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class TimeoutFetchJob(
    private val target: Any?,
    private val arg: Any?
) {

    suspend fun runFetch(flags: FlagHolder, timestamp: Long): Any? {
        val receiver = arg as AuthCodeReceiver
        val viewModel = target as LoginViewModel
        val w = ScopedTask(receiver, null, 2)
        // Waits at most two minutes for the code.
        val s = csb.h(120_000L, w) as String?
        if (s == null) {
            // A null result means no code arrived in time, and signIn is never called.
            throw LoginException(CancelReason.TIMEOUT)
        }
        lgc.b(coroutineContext)
        return viewModel.authService.signIn(s, flags, timestamp)
    }

    suspend fun runLogin(flags: FlagHolder, timestamp: Long): Any? {
        val form = arg as AuthFormState
        val c = (target as LoginViewModel).authService
        return c.loginWithCredentials(form.username, form.password, flags, timestamp)
    }

    suspend fun runBlock(scope: GestureScope, position: Long) {
        val flow = target as SharedEventFlow?
        if (flow != null) {
            val dd = arg as GestureHandler
            val b = DelayedRunAction(scope, dd, position, flow, null, 8)
            m1c.c(b)
        }
    }
}
