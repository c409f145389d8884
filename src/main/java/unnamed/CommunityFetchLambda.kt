/*
 * Suspend lambda that takes a String and runs one of three community loads on holder.session.
 * invoke uses create to copy holder, query and kind into a new instance that holds the argument,
 * then runs invokeSuspend. In state 0 it moves to state 1 and calls the API chosen by kind,
 * returning that call's result. When resumed in state 1, it rethrows any failure or returns the
 * loaded value.
 */
package unnamed

class CommunityFetchLambda(
    val holder: CommunityRepository,
    val query: String,
    completion: ContinuationRef,
    val kind: Int
) : SuspendLambda(2, completion), TwoArgFunction {

    var state = 0
    var data: Any? = null

    override fun invoke(s: Any?, vl: Any?): Any? {
        return (create(vl as ContinuationRef, s as String?) as CommunityFetchLambda).invokeSuspend(Result.success(UnitValue.VALUE))
    }

    override fun create(vl: ContinuationRef, data: Any?): ContinuationRef {
        val lambda = CommunityFetchLambda(this.holder, this.query, vl, this.kind)
        lambda.data = data
        return lambda
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val data = this.data as String?

        when (state) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val api = holder.session
                // The argument is cleared before the call so that this suspended object does not
                // keep it.
                this.data = null
                state = 1

                // kind 0 calls load, kind 1 calls loadPage with 20 and "COMMUNITY", and any other
                // value calls loadByType with "COMMUNITY".
                return when (kind) {
                    0 -> api.load(data as String, query, this)
                    1 -> api.loadPage(data as String, query, 20, "COMMUNITY", this)
                    else -> api.loadByType(data as String, query, "COMMUNITY", this)
                }
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
                return result
            }
            else -> {
                Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
