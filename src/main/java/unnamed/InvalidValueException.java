/*
 * A FlowException subclass built from a message string alone.
 */
package unnamed;

public final class InvalidValueException extends FlowException {
   public InvalidValueException(String message) {
      super(message);
   }
}
