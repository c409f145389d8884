package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The launch parameters of the payments that may continue, by payment reference: buildState puts
 * them here (the state keeps none), the payment step takes them to launch the provider's app.
 */
object PendingLaunches {
    private val byReference = ConcurrentHashMap<String, Map<String, String>>()

    fun put(reference: String, params: Map<String, String>) {
        byReference[reference] = params
    }

    fun take(reference: String): Map<String, String>? = byReference.remove(reference)
}
