/*
 * Holds gateway, source and request and makes one call to gateway.syncTimestamp, suspending at
 * most once. n requires a qn1 start value, but create drops it and builds a fresh instance from
 * the same three fields and variant. invokeSuspend sets label to 1 before the call. If
 * syncTimestamp suspends, the marker is returned and the resumed pass at label 1 returns Unit. If
 * it completes directly, its value is discarded and Unit is returned.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * All three variants run the same body: send request.timestamp as a TimestampEvent for source
 * through gateway.syncTimestamp. create carries variant into each new instance and nothing else reads
 * it.
 */
class ScopeEpochSyncJob : SuspendLambda, by2 {
    /**
     * 0 before the call and 1 once syncTimestamp has been invoked. Any other value ends in the
     * cu.k branch, which returns null.
     */
    var label: Int = 0

    // Selects which of the three coroutine bodies this instance runs.
    val variant: Int
    val gateway: SupportApi
    val source: DataSource
    /**
     * Read for its timestamp on the first pass of invokeSuspend, not at construction, so the value
     * sent is whatever request.timestamp holds at that moment.
     */
    val request: CoroutineStepper

    constructor(
        gateway: SupportApi,
        source: DataSource,
        request: CoroutineStepper,
        completion: vl1?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.gateway = gateway
        this.source = source
        this.request = request
    }

    /**
     * The cast to qn1 throws for null or any other type. A fresh instance then runs from label 0
     * with Unit.
     */
    override fun n(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = receiver as qn1
        val continuation = completion as vl1
        when (variant) {
            0 -> return (create(continuation, scope) as ScopeEpochSyncJob).invokeSuspend(unit)
            1 -> return (create(continuation, scope) as ScopeEpochSyncJob).invokeSuspend(unit)
            else -> return (create(continuation, scope) as ScopeEpochSyncJob).invokeSuspend(unit)
        }
    }

    /**
     * Each branch rebuilds with its own variant number, so a copy keeps the variant of the
     * instance that made it.
     */
    override fun create(completion: vl1, value: Any?): vl1 {
        when (variant) {
            0 -> {
                val request = this.request
                return ScopeEpochSyncJob(gateway, source, request, completion, 0)
            }
            1 -> {
                val request = this.request
                return ScopeEpochSyncJob(gateway, source, request, completion, 1)
            }
            else -> {
                val request = this.request
                return ScopeEpochSyncJob(gateway, source, request, completion, 2)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var unit: Any? = Unit
        val request = this.request
        val source = this.source
        val gateway = this.gateway
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        cec.f(result)
                    } else {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    cec.f(result)
                    val timestamp = request.timestamp
                    val event = TimestampEvent(timestamp)
                    this.label = 1
                    // Label is set first so that a suspended call resumes into the label 1 branch,
                    // which returns Unit without calling again.
                    if (gateway.syncTimestamp(source, event, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        cec.f(result)
                    } else {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    cec.f(result)
                    val timestamp = request.timestamp
                    val event = TimestampEvent(timestamp)
                    this.label = 1
                    if (gateway.syncTimestamp(source, event, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        cec.f(result)
                    } else {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    cec.f(result)
                    val timestamp = request.timestamp
                    val event = TimestampEvent(timestamp)
                    this.label = 1
                    if (gateway.syncTimestamp(source, event, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
