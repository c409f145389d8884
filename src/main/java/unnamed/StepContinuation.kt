/*
 * Sends a PreferenceOperation to the view model's report data source through fetchList. The three
 * variants differ only in how the operation is masked before it is sent. label moves from 0 to 1
 * across the one call, and a resume at label 1 only rethrows a failure. The fetched list is not
 * used, and the call ends with unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StepContinuation(
    @JvmField val scope: SleepPreferenceViewModel,
    @JvmField val key: PreferenceOperation,
    completion: Resumable?,
    @JvmField val variant: Int,
) : ResumableLambda(1, completion), Fn1 {
    @JvmField var label = 0

    /**
     * invoke starts a fresh instance with the same variant, so each call runs with its own label.
     */
    override fun invoke(value: Any?): Any? {
        val variant = this.variant
        val unit = UnitResult.INSTANCE
        val key = this.key
        val scope = this.scope
        val completion = value as Resumable?
        return when (variant) {
            0 -> StepContinuation(scope, key, completion, variant = 0).invokeSuspend(unit)
            1 -> StepContinuation(scope, key, completion, variant = 1).invokeSuspend(unit)
            else -> StepContinuation(scope, key, completion, variant = 2).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val variant = this.variant
        var unit: Any? = UnitResult.INSTANCE
        val key = this.key
        val scope = this.scope
        val suspended = COROUTINE_SUSPENDED
        // Each variant sends the operation with a different field mask.
        when (variant) {
            0 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(value)
                    val source = scope.reportDataSource
                    // Variant 0 sends a copy built with mask 24575 instead of the original key.
                    val masked = PreferenceOperation.copy(key, 24575)
                    label = 1
                    if (source.fetchList(masked, this) === suspended) {
                        unit = suspended
                    }
                }
                1 -> ResultSupport.throwOnFailure(value)
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    unit = null
                }
            }
            1 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(value)
                    val source = scope.reportDataSource
                    label = 1
                    // Variant 1 sends the operation unchanged.
                    if (source.fetchList(key, this) === suspended) {
                        unit = suspended
                    }
                }
                1 -> ResultSupport.throwOnFailure(value)
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    unit = null
                }
            }
            else -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(value)
                    val source = scope.reportDataSource
                    // Variant 2 sends a copy built with mask 28671.
                    val masked = PreferenceOperation.copy(key, 28671)
                    label = 1
                    if (source.fetchList(masked, this) === suspended) {
                        unit = suspended
                    }
                }
                1 -> ResultSupport.throwOnFailure(value)
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    unit = null
                }
            }
        }
        return unit
    }
}
