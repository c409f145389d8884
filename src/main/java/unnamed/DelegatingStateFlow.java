/*
 * Wraps an mx8 and exposes it as a kx8, forwarding getValue and collect to it, so callers see the
 * delegate's current value and emissions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class DelegatingStateFlow implements kx8 {

   public final mx8 delegate;

   public DelegatingStateFlow(mx8 delegate){
      this.delegate = delegate;
   }

   @Override
   public final Object getValue() {
      return delegate.getValue();
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      return delegate.collect(collector, continuation);
   }
}
