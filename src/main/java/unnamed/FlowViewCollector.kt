/*
 * Wraps a view and observer and delegates RouteHolder to the given scope; observe runs a collector
 * built from the factory and the pending slot, then calls Unreachable.fail if that run returns.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

internal class FlowViewCollector(
    private val view: View,
    private val observer: ViewObserver,
    private val scope: RouteHolder,
) : RouteHolder by scope {
    private val pending = AtomicReference<Any?>(null)
    suspend fun observe(factory: InputConnectionFactory) {
        ScopeHelpers.runBlockingInScope(SafeCollector({ factory }, pending, RefreshWork(this, null, 5), null, 0))
        Unreachable.fail()
    }
}
