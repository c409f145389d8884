/*
 * Wraps a ContextSource as the delegate behind the Delegate interface.
 */
package unnamed;

public final class DelegatingWrapper implements Delegate {
  public final ContextSource delegate;

  public DelegatingWrapper(ContextSource delegate) {
    this.delegate = delegate;
  }
}
