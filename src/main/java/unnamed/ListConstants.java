/*
 * Exposes ListDefaults.values as defaultList, assigned once when the class is initialized.
 */
package unnamed;

import java.util.List;

public abstract class ListConstants {
   public static final List defaultList;

   static {
      List source = ListDefaults.values;
      defaultList = ListDefaults.values;
   }
}
