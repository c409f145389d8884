/*
 * Runs one of two suspendable sensor jobs on a SensorSync for a given key. caseId 0 syncs, and
 * caseId 1 loads the key's entry from the remote store and returns it. create2 rebuilds an
 * instance of the same case, and invoke starts that fresh copy, so every run begins at label 0.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StepCounterTask private constructor(
    @JvmField val caseId: Int,
    @JvmField val key: String,
    @JvmField val store: SensorSync,
    completion: vl1?
) : SuspendLambda(2, completion), BinaryCall {

    @JvmField
    var label: Int = 0

    /**
     * Parameter order, not names, picks the case: (store, key) makes caseId 1 and (key, store)
     * makes caseId 0.
     */
    constructor(store: SensorSync, key: String, completion: vl1?) : this(1, key, store, completion)

    constructor(key: String, store: SensorSync, completion: vl1?) : this(0, key, store, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope3?
        val completion = p2 as vl1?
        return (create2(completion, scope) as StepCounterTask).invokeSuspend(Result.success(Unit))
    }

    override fun create2(completion: vl1?, value: Any?): vl1 {
        return when (caseId) {
            0 -> StepCounterTask(key, store, completion)
            else -> StepCounterTask(store, key, completion)
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        when (caseId) {
            0 -> {
                if (label == 0) {
                    cec.f(result)
                    // Only the exact key ANDROID_STEP_COUNTER goes to syncStepCounter; every other
                    // key is passed to syncSensor.
                    if (key == "ANDROID_STEP_COUNTER") {
                        label = 1
                        if (store.syncStepCounter(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        label = 2
                        if (store.syncSensor(key, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    // Labels 1 and 2 resume to the same Unit ending, whichever sync ran.
                    if (label != 1 && label != 2) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cec.f(result)
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        cec.f(result)
                        return result
                    }
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                cec.f(result)
                val remote = store.remote
                label = 1
                // The value of loadEntry is handed straight back, so the caller gets either the
                // suspension marker or the entry. After a suspension, the entry arrives as the
                // resumed result that label 1 returns.
                return remote.loadEntry(key, this)
            }
        }
    }
}
