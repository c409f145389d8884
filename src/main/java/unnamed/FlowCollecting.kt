package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The block of a collected state (FlowStates.collect): while the lifecycle is at least started it collects the flow
 * into the state; it stops when the lifecycle drops below started and starts again when it comes back.
 */
object FlowCollecting {
    @JvmStatic
    fun whileStarted(flow: Flow<Any?>, lifecycle: Lifecycle, state: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { state.value = it }
        }
    }
}
