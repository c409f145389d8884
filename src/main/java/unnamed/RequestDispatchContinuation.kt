/*
 * Sends payload through the RequestService held in client.service, using the start value given to
 * n as the trace id. Variant 0 calls send and variant 1 calls sendUpdate. n casts the value to a
 * nullable String, create copies client, payload and variant into a fresh instance, and
 * invokeSuspend makes the call at label 0. The call's result, including the suspension marker, is
 * returned as is; after a resume at label 1, the resumed result is returned instead.
 */
package unnamed

class RequestDispatchContinuation : SuspendLambda, by2 {
    var label: Int = 0
    var traceId: Any? = null

    // Selects which of the two coroutine bodies this instance runs.
    val variant: Int
    val client: CoroutineUpdater
    val payload: JsonRecord

    /**
     * variant is passed in rather than fixed by the constructor, so create must pass 0 or 1 to
     * keep the same service call.
     */
    constructor(client: CoroutineUpdater, payload: JsonRecord, completion: vl1?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.client = client
        this.payload = payload
    }

    override fun n(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val value = receiver as String?
        val continuation = completion as vl1
        when (variant) {
            0 -> return (create(continuation, value) as RequestDispatchContinuation).invokeSuspend(unit)
            else -> return (create(continuation, value) as RequestDispatchContinuation).invokeSuspend(unit)
        }
    }

    override fun create(completion: vl1, value: Any?): vl1 {
        when (variant) {
            0 -> {
                val payload = this.payload
                val continuation = RequestDispatchContinuation(client, payload, completion, 0)
                // The start value becomes traceId, which invokeSuspend reads once and then clears.
                continuation.traceId = value
                return continuation
            }
            else -> {
                val payload = this.payload
                val continuation = RequestDispatchContinuation(client, payload, completion, 1)
                continuation.traceId = value
                return continuation
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val payload = this.payload
        val client = this.client
        var outcome = result
        when (variant) {
            0 -> {
                val traceId = this.traceId as String?
                val label = this.label
                // Any label other than 0 or 1 reaches cu.k and yields null.
                if (label != 0) {
                    if (label == 1) {
                        cec.f(outcome)
                    } else {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    cec.f(outcome)
                    val service = client.service as RequestService
                    // Label is set to 1 before send, so a suspended send resumes into the label 1
                    // branch and returns the resumed result.
                    this.traceId = null
                    this.label = 1
                    outcome = service.send(traceId, payload, this)
                }
                return outcome
            }
            else -> {
                val traceId = this.traceId as String?
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        cec.f(outcome)
                    } else {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    cec.f(outcome)
                    val service = client.service as RequestService
                    this.traceId = null
                    this.label = 1
                    // The same sequence as variant 0, but through sendUpdate with the same trace
                    // id and payload.
                    outcome = service.sendUpdate(traceId, payload, this)
                }
                return outcome
            }
        }
    }
}
