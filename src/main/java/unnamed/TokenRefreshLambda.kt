/*
 * Wraps several AuthRepository operations as one suspending callable that takes an untyped
 * argument, with kind choosing the operation. Kinds 0, 1 and 3 run an AuthApiCall, and kinds 4 to
 * 6 run an AuthTokenCall, through requestRunner; each converts the returned TokensDto with
 * session(). Kind 2 passes the string to the session watcher. Kind 7 tries device registration.
 * Any other kind waits for sessionReady and then sets a flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obvato.android.auth.TokensDto

/**
 * AuthRepository 的一组挂起回调, kind 决定执行哪一个.
 */
class TokenRefreshLambda(
    private val repository: AuthRepository,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        return when (kind) {
            // The argument must be a String and the runner must return a TokensDto; otherwise the
            // casts throw a ClassCastException.
            0 -> (repository.requestRunner.execute(AuthApiCall(repository, argument as String, null, 27)) as TokensDto)
                .session()
            1 -> (repository.requestRunner.execute(AuthApiCall(repository, argument as String, null, 28)) as TokensDto)
                .session()
            2 -> repository.sessionWatcher().watch(argument as String)
            3 -> (repository.requestRunner.execute(AuthApiCall(repository, argument as String, null, 29)) as TokensDto)
                .session()
            4 -> (repository.requestRunner.execute(AuthTokenCall(repository, argument as String, null, 0)) as TokensDto)
                .session()
            5 -> (repository.requestRunner.execute(AuthTokenCall(repository, argument as String, null, 1)) as TokensDto)
                .session()
            6 -> (repository.requestRunner.execute(AuthTokenCall(repository, argument as String, null, 2)) as TokensDto)
                .session()
            7 -> {
                // 失败时静默忽略
                try {
                    repository.deviceRegistrar.register()
                } catch (ignored: Throwable) {
                }
                Unit
            }
            else -> {
                // The MutableState flag turns true only after sessionReady completes, so observers
                // see false until then.
                repository.sessionReady.await()
                (argument as MutableState<Boolean>).value = true
                Unit
            }
        }
    }
}
