/*
 * Runs one of two suspendable jobs on a Repository for one item id, chosen by variant, with label
 * recording where to resume. Variant 0 submits the item to the result service and passes control
 * to the supplied block. It then rewrites the repository's UI state so the list shows the returned
 * item and a status message. Variant 1 wraps the stored entry in an ApplyResultTask and hands it
 * to the repository's runTask. invoke must run first, and a resume with an unknown label fails as
 * illegal state.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ApplyResultContinuation : ResumableLambda, Fn3 {
    @JvmField var label = 0
    @JvmField var scope: TaskScope? = null
    @JvmField var continuation: Fn1? = null
    @JvmField val variant: Int
    @JvmField val owner: Repository
    @JvmField var updated: ResultItem? = null
    @JvmField val itemId: String

    /**
     * Variant 0 constructor: updated stays null until the service returns an item.
     */
    constructor(owner: Repository, itemId: String, completion: Resumable?) : super(3, completion) {
        variant = 0
        this.owner = owner
        this.itemId = itemId
    }

    /**
     * Variant 1 constructor: the entry is given up front and is what the task receives.
     */
    constructor(owner: Repository, entry: ResultItem?, itemId: String, completion: Resumable?) : super(3, completion) {
        variant = 1
        this.owner = owner
        updated = entry
        this.itemId = itemId
    }

    override fun invoke(scope: Any?, block: Any?, completion: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val taskScope = scope as TaskScope?
        val next = block as Fn1?
        val resumable = completion as Resumable?
        val c = when (variant) {
            // Each call builds a fresh instance, so every run has its own label and fields, and
            // the same lambda object can be invoked again without sharing progress.
            0 -> ApplyResultContinuation(owner, itemId, resumable)

            else -> ApplyResultContinuation(owner, updated, itemId, resumable)
        }
        c.scope = taskScope
        c.continuation = next
        return c.invokeSuspend(Result.success(unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        var unit: Any? = UnitResult.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val owner = this.owner
                val state = owner.state
                val scope = this.scope
                val block = this.continuation
                val label = this.label
                val itemId = this.itemId
                val item: ResultItem?
                if (label == 2) {
                    // Label 2 means the block suspended and has now resumed. The item was saved in
                    // updated before that suspension, because locals do not survive it.
                    item = this.updated
                    ResultSupport.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    if (label == 1) {
                        ResultSupport.throwOnFailure(result)
                        loaded = result
                    } else if (label == 0) {
                        ResultSupport.throwOnFailure(result)
                        val services = owner.services
                        this.scope = null
                        this.continuation = block
                        this.label = 1
                        // label is set to 1 before the call, so a suspended submit resumes into
                        // the label 1 branch with its result as loaded.
                        loaded = (services.resultService as ResultService).submit(scope, itemId, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    item = loaded as ResultItem?
                    this.scope = null
                    this.continuation = null
                    this.updated = item
                    this.label = 2
                    // The block receives this object as its continuation. If it suspends, the
                    // resume comes back with label 2 and goes straight to the state update.
                    if (block!!.invoke(this) === suspended) {
                        return suspended
                    }
                }
                // State is read only after all suspensions, so the list is built from the latest
                // items rather than those seen at invoke time.
                val value = state.value as ResultsUiState?
                val items = (state.value as ResultsUiState).items
                // Replaces the entry with the same id by the updated item.
                val list = items.map { if (it.id == itemId) item else it }
                // A null service result throws here. Ordinals 0, 1 and 2 each choose a message and
                // otherwise make the same copy call.
                val ordinal = item!!.status.ordinal
                val message: String
                if (ordinal == 0) {
                    message = "\u7ed3\u679c\u5c1a\u672a\u786e\u8ba4\u3002"
                    state.update(
                        null,
                        ResultsUiState.copy(value, null, Availability.AVAILABLE, null, null, list, null, false, false, null, false, message, 3965),
                    )
                    return unit
                }
                if (ordinal == 1) {
                    // Only an ERASE action looks at cleanup. A cleanup whose isComplete() is true
                    // selects the first message, while a null or incomplete one selects the
                    // second.
                    if (item.action == ResultAction.ERASE) {
                        val cleanup = item.cleanup
                        message = if (cleanup != null && cleanup.isComplete()) {
                            "\u8bb0\u5f55\u548c\u5907\u4efd\u5747\u5df2\u6e05\u7406\u5b8c\u6210\u3002"
                        } else {
                            "\u5df2\u53d7\u7406\u5220\u9664\u5e76\u505c\u6b62\u4f7f\u7528\uff0c\u6e05\u7406\u7ed3\u679c\u5c1a\u672a\u5168\u90e8\u786e\u8ba4\u3002"
                        }
                    } else {
                        message = "\u8fd9\u6b21\u64cd\u4f5c\u5df2\u5b8c\u6210\u3002\u6700\u65b0\u4f7f\u7528\u72b6\u6001\u8bf7\u67e5\u770b\u5bf9\u5e94\u8bb0\u5f55\u3002"
                    }
                    state.update(
                        null,
                        ResultsUiState.copy(value, null, Availability.AVAILABLE, null, null, list, null, false, false, null, false, message, 3965),
                    )
                    return unit
                }
                if (ordinal == 2) {
                    message = "\u6ca1\u80fd\u5b8c\u6210\uff0c\u7a0d\u540e\u518d\u8bd5\u3002\u8bf7\u5148\u5237\u65b0\u8bb0\u5f55\u3002"
                    state.update(
                        null,
                        ResultsUiState.copy(value, null, Availability.AVAILABLE, null, null, list, null, false, false, null, false, message, 3965),
                    )
                    return unit
                }
                // Any status ordinal outside 0 to 2 reaches this unconditional failure.
                Unreachable.noBranch()
                return null
            }
            else -> {
                val scope = this.scope
                val block = this.continuation
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val updated = this.updated
                    val itemId = this.itemId
                    val owner = this.owner
                    // The task captures scope and block before those fields are cleared.
                    val task = ApplyResultTask(updated, owner, itemId, scope, block, null)
                    this.scope = null
                    this.continuation = null
                    this.label = 1
                    // runTask's return value is discarded: this variant ends with unit unless
                    // runTask suspends, and a later resume at label 1 only rethrows a failure.
                    if (owner.runTask(block, task, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
