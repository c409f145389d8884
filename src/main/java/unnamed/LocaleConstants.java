/*
 * Defines DEFAULT_ID as 0; loading the class builds two Locale objects.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleConstants {
  public static final int DEFAULT_ID = 0;

  static {
    new Locale("en", "XA");
    new Locale("ar", "XB");
  }
}
