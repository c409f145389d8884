/*
 * Submits a report for one measurement through the owner's api as a one-step coroutine. Both
 * variants put operationId, measurementId and expectedRevision into a JsonRecord. Variant 0 adds
 * the context QUIET_SELF_REPORTED and sends a SubmitRequest, while variant 1 adds
 * externalProcessingConsent set to true and sends a ReportRequest. ApiClient.call's result is
 * returned directly, so a suspension passes to the caller and the resume returns the delivered
 * value.
 */
package unnamed

import kotlin.coroutines.Continuation

class ReportEventContinuation(
    val owner: ReportRepository2,
    val operationId: String,
    val measurementId: String,
    val expectedRevision: String,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label: Int = 0

    /**
     * Each call builds a new instance with the same ids and variant, so every run starts at label
     * 0 with its own completion.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>
        val expectedRevision = this.expectedRevision
        return when (variant) {
            0 -> ReportEventContinuation(
                owner,
                operationId,
                measurementId,
                expectedRevision,
                completion,
                0,
            ).invokeSuspend(Result.success(Unit))
            else -> ReportEventContinuation(
                owner,
                operationId,
                measurementId,
                expectedRevision,
                completion,
                1,
            ).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val expectedRevision = this.expectedRevision
        val measurementId = this.measurementId
        val owner = this.owner
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val api = owner.api
                        val payload = JsonRecord()
                        payload.u("operationId", operationId)
                        payload.u("measurementId", measurementId)
                        payload.u("expectedRevision", expectedRevision)
                        payload.u("context", "QUIET_SELF_REPORTED")
                        // Moved to 1 before the call so that a resumed run returns the result
                        // rather than submitting again.
                        label = 1
                        return ApiClient.call(api, SubmitRequest(api, payload, null, 3), this, 2)
                    }
                    // Reached on resumption; the api response is returned as is.
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        // Labels outside 0 and 1 are reported and yield null.
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val api = owner.api
                        val consentPayload = JsonRecord()
                        consentPayload.u("operationId", operationId)
                        consentPayload.u("measurementId", measurementId)
                        consentPayload.u("expectedRevision", expectedRevision)
                        // Unlike the three id fields, this value is a Boolean and is written with
                        // s.
                        consentPayload.s(
                            "externalProcessingConsent",
                            java.lang.Boolean.TRUE,
                        )
                        label = 1
                        // The ReportRequest receives the operationId on its own as well as inside
                        // the payload.
                        return ApiClient.call(
                            api,
                            ReportRequest(
                                api,
                                operationId,
                                consentPayload,
                                null,
                                0,
                            ),
                            this,
                            2,
                        )
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        // As in variant 0, a label outside 0 and 1 is reported and null is
                        // returned.
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
