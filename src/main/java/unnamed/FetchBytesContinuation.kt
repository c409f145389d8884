/*
 * Sends a byte array as a request body through the owner's HttpRequestSender and returns the
 * response as a one-step coroutine. invoke starts a fresh copy bound to the given completion, and
 * the variant is passed through to RequestBodyUpload unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation

class FetchBytesContinuation(
    val owner: AcceptanceResult,
    val bytes: ByteArray,
    val config: RequestConfig,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label: Int = 0

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>
        val config = this.config
        return when (variant) {
            0 -> FetchBytesContinuation(
                owner,
                bytes,
                config,
                completion,
                0,
            ).invokeSuspend(Result.success(Unit))
            else -> FetchBytesContinuation(
                owner,
                bytes,
                config,
                completion,
                1,
            ).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val config = this.config
        val bytes = this.bytes
        val owner = this.owner
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                // The cast throws ClassCastException if the owner's sender is of another type.
                val sender = owner.sender as HttpRequestSender
                label = 1
                // label is set to 1 first, so that when sendRequest returns COROUTINE_SUSPENDED
                // the later resume returns the delivered result instead of sending again.
                return sender.sendRequest(config, RequestBodyUpload(sender, bytes, null, variant), this)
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
    }
}
