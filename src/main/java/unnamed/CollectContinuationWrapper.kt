/*
 * Passes each value to a downstream ValueCollector only while the multiplexer reports target as
 * its active watcher. Any other value is dropped, and emit returns unit at once. variant picks the
 * frame type used for resuming: UpdateEmitFrame for 0 and PacketEmitFrame otherwise. The two
 * branches are otherwise the same.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectContinuationWrapper(
    @JvmField val upstream: ValueCollector,
    @JvmField val source: WatcherMultiplexer,
    @JvmField val target: SyncDataSource,
    @JvmField val variant: Int,
) : ValueCollector {
    override fun emit(value: Any?, completion: Resumable?): Any? {
        val variant = this.variant
        var unit: Any? = UnitResult.INSTANCE
        val target = this.target
        val source = this.source
        val upstream = this.upstream
        val suspended = COROUTINE_SUSPENDED
        // Values are forwarded only while the target is the active watcher.
        when (variant) {
            0 -> {
                // A frame whose label has its sign bit set is this call being resumed, so the bit
                // is cleared and the frame reused. Anything else gets a new frame that wraps the
                // caller's completion.
                val frame = if (completion is UpdateEmitFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    UpdateEmitFrame(this, completion)
                }
                val frameResult = frame.result
                val frameLabel = frame.label
                if (frameLabel != 0) {
                    if (frameLabel == 1) {
                        ResultSupport.throwOnFailure(frameResult)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultSupport.throwOnFailure(frameResult)
                    val update = value as WatchUpdate?
                    if (source.activeWatcher() === target) {
                        // The watcher check runs for every value, so forwarding stops as soon as
                        // the active watcher changes. Label 1 means a later resume only rethrows a
                        // failure from the downstream emit and then returns unit.
                        frame.label = 1
                        if (upstream.emit(value, frame) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            else -> {
                val frame = if (completion is PacketEmitFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    PacketEmitFrame(this, completion)
                }
                val frameResult = frame.result
                val frameLabel = frame.label
                if (frameLabel != 0) {
                    if (frameLabel == 1) {
                        ResultSupport.throwOnFailure(frameResult)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultSupport.throwOnFailure(frameResult)
                    val packet = value as WatchPacket?
                    if (source.activeWatcher() === target) {
                        // Same per-value active-watcher check as variant 0, applied to packets.
                        frame.label = 1
                        if (upstream.emit(value, frame) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
        }
    }
}
