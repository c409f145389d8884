/*
 * Runs a suspend lambda that takes a String key and sends one request with it, chosen by
 * caseIndex. Case 0 goes through ComposeSource.sendRequest; every other case casts source.delegate
 * to RequestApi and calls send with the key first. create copies the captured arguments and stores
 * the key in input, invokeSuspend reads it once, then sets label to 1 and either returns the
 * call's direct value or, after suspending, the resumed one.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RequestCallContinuation(
    val source: ComposeSource,
    val firstArg: String,
    val secondArg: String,
    completion: Continuation2?,
    val caseIndex: Int,
) : BufSource(2, completion),
    BinaryOperation<String, Continuation2?, Any?> {
    /**
     * Carries the key from create into invokeSuspend; it is read into a local before any branch
     * runs.
     */
    var input: Any? = null
    var label = 0

    override fun invoke(key: String, completion: Continuation2?): Any? =
        when (caseIndex) {
            // Both branches start a fresh copy from create; the branch taken by invokeSuspend
            // depends on the caseIndex that create passes on.
            0 -> (create(completion, key) as RequestCallContinuation).invokeSuspend(Result.success(Unit))
            else -> (create(completion, key) as RequestCallContinuation).invokeSuspend(Result.success(Unit))
        }

    override fun create(completion: Continuation2?, value: Any?): Continuation2? =
        when (caseIndex) {
            0 -> RequestCallContinuation(source, firstArg, secondArg, completion, 0).also { it.input = value }
            else -> RequestCallContinuation(source, firstArg, secondArg, completion, 1).also { it.input = value }
        }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val key = input as String?
        return when (caseIndex) {
            0 -> when (label) {
                0 -> {
                    Preconditions2.throwOnFailure(result)
                    // The field is cleared before suspending, and the key still reaches the call
                    // through the local read at the start.
                    input = null
                    label = 1
                    // Here the key comes last, after firstArg and secondArg; the RequestApi path
                    // below passes it first.
                    ComposeSource.sendRequest(source, firstArg, secondArg, key, this).let {
                        if (it === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else it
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
            else -> when (label) {
                0 -> {
                    Preconditions2.throwOnFailure(result)
                    val delegate = source.delegate
                    input = null
                    label = 1
                    (delegate as RequestApi).send(key, firstArg, secondArg, this).let {
                        if (it === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else it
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
