/*
 * Runs one of three suspend-lambda state machines, chosen by caseIndex: cases 0 and 1 run a
 * TimedFetch on the gateway's executor in the gateway's context, and any other case hands the
 * request to gateway.requestRunner.execute. invoke builds a fresh instance with the same captured
 * values plus the given completion and starts it with a successful Unit result. invokeSuspend then
 * sets label to 1 before suspending, and on resume returns the delivered value. Case 1 also turns
 * an ApiException from the fetch into a CredentialException, or rethrows it, depending on status
 * and error code. target, payload and handler are stored untyped and cast back per case, so the
 * constructor used must match the case.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CredentialFetchContinuation : BufSource, SuspendFunction1<Any?, Any?> {
    val gateway: CredentialGateway
    val timestampMillis: Long
    val issuedAt: Long
    /**
     * Holds a String address for cases 0 and 1 and a RequestSpec for every other case; each branch
     * casts it back to the type its constructor stored.
     */
    val target: Any?
    val payload: Any?
    val handler: Any?
    var label = 0
    /**
     * Fixed at construction and never changed, so every resume of an instance takes the same
     * branch of invokeSuspend.
     */
    val caseIndex: Int

    /**
     * Used for the requestRunner path; caseIndex 2 sends both invoke and invokeSuspend to their
     * else branches.
     */
    constructor(
        gateway: CredentialGateway,
        target: RequestSpec,
        timestampMillis: Long,
        issuedAt: Long,
        payload: SuspendFunction1<Any?, Any?>,
        handler: BinaryOperation<Any?, Any?, Any?>,
        completion: Continuation2?,
    ) : super(1, completion) {
        caseIndex = 2
        this.gateway = gateway
        this.target = target
        this.timestampMillis = timestampMillis
        this.issuedAt = issuedAt
        this.payload = payload
        this.handler = handler
    }

    /**
     * Used for the TimedFetch paths; invoke calls it with caseLabel 0 or 1 only.
     */
    constructor(
        gateway: CredentialGateway,
        timestampMillis: Long,
        issuedAt: Long,
        target: String,
        payload: JsonRecord,
        handler: MutableHolder,
        completion: Continuation2?,
        caseLabel: Int,
    ) : super(1, completion) {
        caseIndex = caseLabel
        this.gateway = gateway
        this.timestampMillis = timestampMillis
        this.issuedAt = issuedAt
        this.target = target
        this.payload = payload
        this.handler = handler
    }

    /**
     * A new instance is created on each call so that its label starts at 0 and each run keeps its
     * own state, separate from this template.
     */
    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation2?
        return when (caseIndex) {
            0 -> CredentialFetchContinuation(
                gateway,
                timestampMillis,
                issuedAt,
                target as String,
                payload as JsonRecord,
                handler as MutableHolder,
                completion,
                0,
            ).invokeSuspend(Result.success(Unit))
            1 -> CredentialFetchContinuation(
                gateway,
                timestampMillis,
                issuedAt,
                target as String,
                payload as JsonRecord,
                handler as MutableHolder,
                completion,
                1,
            ).invokeSuspend(Result.success(Unit))
            else -> CredentialFetchContinuation(
                gateway,
                target as RequestSpec,
                timestampMillis,
                issuedAt,
                payload as SuspendFunction1<Any?, Any?>,
                handler as BinaryOperation<Any?, Any?, Any?>,
                completion,
            ).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Case 1 reads the result with getOrNull, so a failed resume is not thrown here but later by
     * getOrThrow inside its try block; every other case throws the failure at once.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = if (caseIndex == 1) resumed.getOrNull() else resumed.getOrThrow()
        return when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        Preconditions2.throwOnFailure(result)
                        val targetGateway = gateway
                        val executor = targetGateway.executor
                        val context = targetGateway.context
                        val address = target as String
                        val body = payload as JsonRecord
                        val callback = handler as MutableHolder
                        run {
                            // The last argument is 0 here and 1 in case 1, matching the caseIndex
                            // of the branch that builds the chain.
                            val chain = TimedFetch(targetGateway, timestampMillis, issuedAt, address, body, callback, null, 0)
                            // The label is set before the call, so a later resume takes branch 1
                            // and returns the delivered value instead of starting the fetch again.
                            label = 1
                            // This instance is passed as the continuation; the call returns
                            // COROUTINE_SUSPENDED or the finished value, and either is returned
                            // unchanged.
                            executor.run(context, chain, this)
                        }.let {
                            if (it === COROUTINE_SUSPENDED) {
                                COROUTINE_SUSPENDED
                            } else {
                                it
                            }
                        }
                    }
                    1 -> {
                        Preconditions2.throwOnFailure(result)
                        result
                    }
                    else -> {
                        // Any label other than 0 or 1 means the continuation was resumed without
                        // first being started.
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            1 -> {
                // The try covers both the first call and the resumed path. An ApiException passed
                // back on resume is rethrown by getOrThrow and mapped the same way.
                val failure = try {
                    val value: Any?
                    if (label != 0) {
                        if (label != 1) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Preconditions2.throwOnFailure(result)
                        value = resumed.getOrThrow()
                    } else {
                        Preconditions2.throwOnFailure(result)
                        val targetGateway = gateway
                        val executor = targetGateway.executor
                        val context = targetGateway.context
                        val address = target as String
                        val body = payload as JsonRecord
                        val callback = handler as MutableHolder
                        val chain = TimedFetch(targetGateway, timestampMillis, issuedAt, address, body, callback, null, 1)
                        label = 1
                        value = executor.run(context, chain, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Both the direct and the resumed result leave here as a nullable JsonRecord,
                    // so only an ApiException reaches the mapping below.
                    return value as JsonRecord?
                } catch (e: ApiException) {
                    e
                }
                // Forbidden and conflicting responses mark the credential stale, client errors mark it invalid.
                val status = failure.statusCode
                if (status != 403) {
                    val errorCode = failure.errorCode
                    if (status != 409 || IntLists.contains(errorCode, ArrayUtils.toList(arrayOf(13005, 13012)))) {
                        // For example, status 404 with error code 7 throws INVALID, with a reason
                        // built by Texts.join from the status, the "CREDENTIAL_HTTP_" prefix, the
                        // error code and "_"; status 500 falls through and is rethrown.
                        if (IntLists.contains(status, ArrayUtils.toList(arrayOf(400, 404, 422)))) {
                            val reason = Texts.join(status, "CREDENTIAL_HTTP_", errorCode, "_")
                            val type = CredentialErrorType.INVALID
                            throw CredentialException(type, null, null, null, reason, 14)
                        }
                        // Any other status, such as 500 or 409 with a listed error code, is passed
                        // on as the original ApiException.
                        throw failure
                    }
                }
                val type = CredentialErrorType.STALE
                throw CredentialException(type, null, null, null, null, 30)
            }
            else -> {
                when (label) {
                    0 -> {
                        Preconditions2.throwOnFailure(result)
                        run {
                            label = 1
                            // All captured values go unchanged to requestRunner.execute, with this
                            // instance as the continuation that receives its result.
                            gateway.requestRunner
                                .execute(
                                    target as RequestSpec,
                                    timestampMillis,
                                    issuedAt,
                                    payload as SuspendFunction1<Any?, Any?>,
                                    handler as BinaryOperation<Any?, Any?, Any?>,
                                    this,
                                )
                                .let {
                                    if (it === COROUTINE_SUSPENDED) {
                                        COROUTINE_SUSPENDED
                                    } else {
                                        it
                                    }
                                }
                        }
                    }
                    1 -> {
                        Preconditions2.throwOnFailure(result)
                        result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
