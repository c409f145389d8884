/*
 * Reloads a MallTradeState for the account's current id through OrderCheckoutViewModel.reload as a
 * two-step suspend task. invoke casts its arguments, has createTask build a fresh instance holding
 * the state in input, then starts it with resumeTask. label records whether reload has already
 * been called, so a later resume takes the result argument instead. Case 0 returns a copy of the
 * reloaded state made with CollectionUtils.AFTERSALE, and any other caseIndex returns the reload
 * value unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2

/**
 * 重新加载订单交易状态的挂起任务；caseIndex 为 0 时把结果切换到售后
 */
class PlanInvocation(
    val service: OrderCheckoutViewModel,
    val repository: Account,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendTask(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means reload has not been called yet, 1 means the task is resuming with reload's value,
     * and any other value logs an illegal state and yields null.
     */
    var label: Int = 0
    /**
     * Holds the state from invoke only until reload is called.
     */
    var input: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val state: MallTradeState?
        val result: Any?
        when (this.caseIndex) {
            0 -> {
                state = value as MallTradeState?
                val continuation = completion as Continuation<Any?>

                // Each invoke runs on a new instance, so its label starts at 0 and this object's
                // fields stay untouched.
                result = (createTask(continuation, state) as PlanInvocation).resumeTask(Unit)
                return result

            }
            else -> {
                state = value as MallTradeState?
                val continuation = completion as Continuation<Any?>
                result = (createTask(continuation, state) as PlanInvocation).resumeTask(Unit)
                return result
            }
        }

    }


    override fun createTask(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
       // Zero maps to zero and every other caseIndex maps to 1, which both take the same non-zero
       // branch.
       val task: PlanInvocation = when (caseIndex) {
            0 -> {
                PlanInvocation(this.service, this.repository, completion, 0)
                    .apply { input = value }
            }

            else -> {
                PlanInvocation(this.service, this.repository, completion, 1).apply {
                    input = value
                }
            }
        }
        return task

    }

    override fun resumeTask(result: Any?): Any? {
        val account = this.repository
        val viewModel = this.service
        val coroutineSuspended = COROUTINE_SUSPENDED

        when(this.caseIndex) {
            0->{
                val state = this.input as MallTradeState?
                return when (this.label) {
                    0 -> {

                        val id = account.currentId()
                        this.input = null
                        // Set before the call, so a suspended reload resumes this task in the
                        // label 1 branch.
                        this.label = 1
                        // state!! throws when invoke was given null.
                        val kUpdateSummary = viewModel.reload(state!!, id, this)
                        // If reload finishes without suspending, its value is used at once.
                        if (kUpdateSummary == coroutineSuspended) {
                            return coroutineSuspended
                        }

                        (kUpdateSummary as MallTradeState).copy(CollectionUtils.AFTERSALE)

                    }

                    1 ->  (result as MallTradeState).copy(CollectionUtils.AFTERSALE)

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }


            }
            else-> {
                val state = this.input as MallTradeState?
                return when (this.label) {
                    0 -> {
                        val id = account.currentId()
                        this.input = null
                        this.label = 1
                        val kUpdateSummary = viewModel.reload(state!!, id, this)
                        if (kUpdateSummary == coroutineSuspended) coroutineSuspended else kUpdateSummary
                    }

                    1 -> result

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }

}
