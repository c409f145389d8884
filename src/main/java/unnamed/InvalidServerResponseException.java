/*
 * Report exception with the fixed message "Invalid server response" and no arguments.
 */
package unnamed;

public final class InvalidServerResponseException extends ReportException {
  public InvalidServerResponseException() {
    super("Invalid server response");
  }
}
