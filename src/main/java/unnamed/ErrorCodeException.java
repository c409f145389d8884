/*
 * Checked exception that carries a CaptchaErrorCode and uses errorCode.name() as its message.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
   public final CaptchaErrorCode errorCode;

   public ErrorCodeException(CaptchaErrorCode errorCode) {
      super(errorCode.name());
      this.errorCode = errorCode;
   }
}
