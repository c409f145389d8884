/*
 * Supplier whose invoke either forwards straight to the delegate or, when retryOnEmpty is set,
 * first clears a held value, then uses up a counter, then asks the gate, and calls the delegate
 * only after all of those are spent.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalRetryTask implements Supplier {
  public final DeviceState state;
  public final Supplier delegate;
  public final boolean retryOnEmpty;
  public final RecordEditorViewModel gate;
  public final MutableState field;
  public final MutableIntState counter;

  public ConditionalRetryTask(DeviceState state, Supplier delegate, boolean retryOnEmpty, RecordEditorViewModel gate, MutableState field, MutableIntState counter) {
    this.state = state;
    this.delegate = delegate;
    this.retryOnEmpty = retryOnEmpty;
    this.gate = gate;
    this.field = field;
    this.counter = counter;
  }

  @Override
  public final Object invoke() {
    // The delegate runs here only when the state is not intercepting and passThrough is set;
    // otherwise nothing happens unless retryOnEmpty is true.
    if (!this.state.intercepting && this.state.passThrough) {
      this.delegate.invoke();
    } else if (this.retryOnEmpty) {
      if (field.getValue() != null) {
        field.setValue(null);
      } else {
        // Example: with the field null and the counter at 2, two calls lower it to 1 and then 0
        // before the gate is consulted.
        if (counter.getIntValue() > 0) {
          IntStateOps.adjust(counter, -1);
        } else if (!gate.tryEnterDetail()) {
          this.delegate.invoke();
        }
      }
    }
    return Unit.INSTANCE;
  }
}
