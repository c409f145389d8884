/*
 * Adds nothing to o89; the constructor passes all four arguments straight up.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class m89 extends o89 {
   public m89(String text, Rect rect, List list, String extra) {
      super(text, rect, list, extra);
   }
}
