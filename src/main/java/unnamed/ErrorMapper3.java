package unnamed;

/**
 * The mall's load-error text (AddressListViewModel's name for it), moved out of the merged class
 * LoadErrorMessages, whose other members are the catalog's setting keys and tabs.
 */
public final class ErrorMapper3 {
   public static final String errorMessageFor(Exception error, boolean pending) {
      String message;
      if (error instanceof ApiException) {
         message = ((ApiException)error).message;
      } else if (error instanceof MissingTokenException) {
         message = "";
      } else if (error instanceof IllegalArgumentException) {
         String errorMessage = error.getMessage();
         message = errorMessage;
         if (errorMessage == null) {
            message = "\u8bf7\u68c0\u67e5\u6240\u9009\u5546\u54c1";
         }
      } else if (pending) {
         message = "\u6682\u672a\u786e\u8ba4\u64cd\u4f5c\u7ed3\u679c\uff0c\u8bf7\u5237\u65b0\u67e5\u770b";
      } else {
         message = "\u8fd9\u6b21\u6ca1\u6709\u52a0\u8f7d\u6210\u529f";
      }

      return message;
   }
}
