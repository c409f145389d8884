/*
 * An IllegalStateException subtype whose only constructor passes its message upward.
 */
package unnamed;

public final class UnexpectedStateException extends IllegalStateException {
  public UnexpectedStateException(String msg) {
    super(msg);
  }
}
