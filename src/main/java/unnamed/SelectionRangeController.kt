/*
 * Turns pointer movement into queued drag steps and drives scrolling from them. hasPendingRange
 * queues one Stamp per historical point and current position on rangeChannel. updateRange then
 * feeds the velocity trackers, merges the backlog into one step, scrolls exclusively and emits
 * DragEnd with the measured velocity.
 */
package unnamed

class SelectionRangeController(
    controller: ScrollableController,
    sink: DragEventSink,
    density: ScreenDensity,
) : BaseTaskRunner(controller, sink, density) {
    val rangeChannel: MessageChannel = ChannelFactory.create(Int.MAX_VALUE)
    var job: WorkHandle? = null

    /**
     * Uses the change picked by CollectionOps.elementOrNull. Steps whose projection onto the
     * scroll axis is 0 are skipped unless final. Returns true if anything was accepted by the
     * channel or a drag is already running.
     */
    fun hasPendingRange(pointerEvent: PointerEventData): Boolean {
        var change = false

        val current = CollectionOps.elementOrNull(pointerEvent.changes)
        if (current != null) {
            for (point in current.historical()) {
                // flips the sign of both packed offset components
                val delta = point.position xor -0x7fffffff80000000L
                if (scrollController.toAxisFloat(scrollController.projectOffset(delta)) != 0.0f) {
                    // A ClosedToken result means the channel refused the step, so it does not
                    // count as a change.
                    if (rangeChannel.offer(Stamp(delta, point.uptimeMillis, false)) !is ClosedToken) {
                        change = true
                    }
                }
            }
            val delta = current.position xor -0x7fffffff80000000L
            // event type 12 always sends the final position
            val isFinal = pointerEvent.type == 12

            if (scrollController.toAxisFloat(scrollController.projectOffset(delta)) != 0.0f || isFinal) {
                if (rangeChannel.offer(Stamp(delta, current.uptimeMillis, isFinal)) !is ClosedToken) {
                    change = true
                }
            }
        }

        return change || isDragging
    }

    companion object {
        // Merges every event the channel yields into a single one
        @JvmStatic
        fun reduceRanges(channel: MessageChannel): Stamp? {
            val poller = ChannelPoller(channel, 1)
            var merged: Stamp? = null
            val iterator = SequenceIterators.iterator(PollingSequenceBlock(poller, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as Stamp
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }

    suspend fun updateRange(controller: ScrollableController, event: Stamp) {
        val tracker = velocityTracker
        val current = ValueHolder()
        current.value = event
        val time = event.time
        val delta = event.delta
        (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((delta shr 32).toInt()), time)
        (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((delta and 0xffffffffL).toInt()), time)
        // The backlog is drained only after the current event, so all stamps queued meanwhile
        // collapse into one scroll step, and add a single velocity sample at the merged stamp's
        // time.
        val pending = reduceRanges(rangeChannel)
        if (pending != null) {
            val pendingTime = pending.time
            val pendingDelta = pending.delta
            (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
            (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingTime)
            current.value = (current.value as Stamp).merge(pending)
        }
        runExclusive(DragScrollBlock(this, controller, current, null, 29))

        // Velocity is calculated with Float.MAX_VALUE as the limit on each axis, then packed into
        // the DragEnd event.
        val velocity = VelocityValues.pack(
            (tracker.xTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (tracker.yTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
        )
        events.emit(DragEnd(velocity))
    }
}
