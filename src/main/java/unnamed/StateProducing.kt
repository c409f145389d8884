package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The block of a produced state (StateProducers.produceState): it runs the producer with the state as its
 * ProduceStateScope, in the launched effect's coroutine, so what the producer sets is what composables read.
 */
object StateProducing {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun block(state: MutableState<Any?>, producer: Any): suspend CoroutineScope.() -> Unit = {
        (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(ProducedStateScope(state, coroutineContext))
    }

    private class ProducedStateScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
        ProduceStateScope<Any?>, MutableState<Any?> by state {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
            try {
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                onDispose()
            }
        }
    }
}
