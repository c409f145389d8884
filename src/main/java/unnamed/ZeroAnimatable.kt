/*
 * Steps a float value toward zero one frame at a time, each frame computing a new value from the
 * play time, current value and target. Each frame reports the decrease through a callback, then a
 * second callback runs. A final frame sets the value exactly to zero, and the timing fields are
 * reset afterwards so the next call starts fresh.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Animates [value] towards zero one frame at a time, reporting each step through the given callbacks.
 */
class ZeroAnimatable(
    frameClock: MonoClockConvertible,
) {
    private val mutex = frameClock.convert(FloatConverter)
    var value = 0f
    private var target: FloatVector = ZERO_VALUE
    private var startTime = Long.MIN_VALUE
    private var isAnimating = false

    suspend fun animateToZero(
        valueProvider: DispatchingTask,
        nanoVizMapper: SwitchingLambda,
    ) {
        // Calls must not overlap; the fields below are shared per animation.
        check(!isAnimating) { "animateToZero called while previous animation is running" }
        // With a scale of 0 the loop stops after one frame, and the rest is delivered in the final
        // frame.
        val scale = coroutineContext[AlignmentCompanion]?.scale() ?: 1f
        isAnimating = true
        try {
            // Values under 0.01 in magnitude skip the loop; for example 0.005 goes straight to the
            // final frame, which reports 0.005.
            while (abs(value) >= 0.01f) {
                frameClockOf(coroutineContext).withFrame { frameTimeNanos ->
                    if (startTime == Long.MIN_VALUE) {
                        startTime = frameTimeNanos
                    }
                    val playTimeNanos = ((frameTimeNanos - startTime) / scale).toLong()
                    val newValue = mutex.valueAt(playTimeNanos, value, target)
                    // Reports the step, not the new value: going from 10 to 7 passes 3.
                    valueProvider(value - newValue)
                    value = newValue
                }
                nanoVizMapper.invoke()
                if (scale == 0f) break
            }
            // Already exactly zero, so no final frame is requested.
            if (abs(value) == 0f) return
            frameClockOf(coroutineContext).withFrame {
                val remaining = value
                value = 0f
                valueProvider(remaining)
            }
            nanoVizMapper.invoke()
        } finally {
            // Runs on cancellation too, so a later call is not blocked by isAnimating.
            startTime = Long.MIN_VALUE
            target = ZERO_VALUE
            isAnimating = false
        }
    }

    companion object {
        val ZERO_VALUE = FloatVector(0f)
    }
}
