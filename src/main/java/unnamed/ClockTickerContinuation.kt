package unnamed

import androidx.compose.runtime.withFrameNanos
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive

// Refreshes the time every 30 seconds, starting after the first wait.
suspend fun tickClock(state: MutableStateFlow<LocalTime>): Nothing {
    while (true) {
        // The initial value stays for the first 30 seconds. This loop never returns and ends only
        // by cancellation.
        delay(30_000)
        state.value = LocalTime.now()
    }
}

// Waits for one frame after another for as long as the scope is active.
suspend fun awaitFrames(scope: CoroutineScope) {
    // This checks the given scope, not the caller's context. Each iteration suspends until the
    // next frame.
    while (scope.isActive) {
        withFrameNanos { }
    }
}
