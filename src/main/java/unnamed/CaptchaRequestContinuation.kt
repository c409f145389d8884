/*
 * Runs a captcha request as a resumable coroutine in two variants. Variant 1 is the outer step: it
 * checks the config, refuses to start while the owner already has an active captcha, makes a fresh
 * UUID token, and runs a variant-0 copy under a timeout. Variant 0 runs a BleSessionCoroutine with
 * that token and hands back its result. The label field records progress, so a resumed call
 * continues after the suspension instead of repeating it.
 */
package unnamed

import com.obvato.android.auth.CaptchaConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2

class CaptchaRequestContinuation private constructor(
    val owner: SitReminderSettings,
    var token: String?,
    val captchaConfig: CaptchaConfig,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    constructor(owner: SitReminderSettings, token: String?, captchaConfig: CaptchaConfig, completion: Continuation<Any?>?) :
        this(owner, token, captchaConfig, completion, 0)

    /**
     * Variant 1 starts with no token; invokeSuspend generates one on its first step.
     */
    constructor(captchaConfig: CaptchaConfig, owner: SitReminderSettings, completion: Continuation<Any?>?) :
        this(owner, null, captchaConfig, completion, 1)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val receiver = p1 as CoroutineScope3
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            0 -> (create(receiver, completion) as CaptchaRequestContinuation).invokeSuspend(Result.success(Unit))
            else -> (create(receiver, completion) as CaptchaRequestContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Returns a new instance of the same variant bound to the new completion, so each started run
     * begins at label 0; the value argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val owner = this.owner
        val captchaConfig = this.captchaConfig
        return when (variant) {
            0 -> {
                CaptchaRequestContinuation(
                    owner,
                    token,
                    captchaConfig,
                    completion as Continuation<Any?>,
                )
            }
            else -> {
                CaptchaRequestContinuation(
                    captchaConfig,
                    owner,
                    completion as Continuation<Any?>,
                )
            }
        }
    }

    /**
     * Variant 1 reads the result without throwing here, so a failed inner request is rethrown
     * later inside the try block and the cleanup below still runs.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = if (variant == 0) resumed.getOrThrow() else resumed.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        val owner = this.owner
        val captchaConfig = this.captchaConfig
        if (variant == 0) {
            when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(result)
                    val sessionCoroutine = BleSessionCoroutine(owner, this.token, captchaConfig, null)
                    label = 1
                    // Returns the session's result directly; if it is COROUTINE_SUSPENDED the
                    // caller sees the suspension and the resume lands in label 1.
                    return CoroutineScopes.runBlockingInScope(sessionCoroutine, this)
                }
                1 -> {
                    ResultSupport.throwOnFailure(result)
                    return result
                }
                else -> {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        } else {
            val sink = owner.sink as mx8<CaptchaConfig2?>
            val token: String?
            when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(result)
                    CaptchaTimeout.validateCaptchaConfig(captchaConfig)
                    // Only one captcha may run per owner; a second request fails here before any
                    // token is made.
                    if (owner.activeCaptcha != null) {
                        Logger2.fail("Captcha already active")
                        return null
                    }
                    token = IdGenerator.randomUuid()
                }
                1 -> {
                    token = this.token
                }
                else -> {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            var response: Any? = result
            var failure: Throwable? = null
            try {
                try {
                    if (label == 0) {
                        val request = CaptchaRequestContinuation(owner, token, captchaConfig, null)
                        // Token and label are stored before the call because locals do not survive
                        // a suspension, and label 1 reads the token back from this field.
                        this.token = token
                        label = 1
                        response = CloseUtil.withTimeoutImmediate(
                            300000L,
                            request,
                            this,
                        )
                        if (response === suspended) {
                            return suspended
                        }
                    } else {
                        // Rethrows a failure delivered on resumption so the catch blocks below
                        // handle it the same way as an immediate one.
                        resumed.getOrThrow()
                    }
                    response = response as String
                } catch (e: CaptchaTimeoutException) {
                    // A timeout becomes an EXPIRED error code; the outer catch then holds it as
                    // the failure so cleanup runs before it is rethrown.
                    throw ErrorCodeException(
                        CaptchaErrorCode.EXPIRED,
                    )
                }
            } catch (e: Throwable) {
                failure = e
            }
            // The pending captcha is released whether the request succeeded or failed.
            val value = sink.value
            // The sink entry is cleared only when its requestId equals this run's token, so an
            // entry belonging to another request is left alone.
            if (Objects2.nullSafeEquals(
                    if (value != null) value.requestId else null,
                    token,
                )
            ) {
                sink.i(null)
            }
            owner.activeCaptcha = null
            if (failure != null) {
                throw failure
            }
            return response
        }
    }
}
