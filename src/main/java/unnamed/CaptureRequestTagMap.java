/*
 * Wraps an ArrayMap of capture-request tags; EMPTY is one shared instance over a new empty map.
 */
package unnamed;

import android.util.ArrayMap;

public class CaptureRequestTagMap {

   public static final CaptureRequestTagMap EMPTY;
   public final ArrayMap tags;


   static {
      CaptureRequestTagMap empty = new CaptureRequestTagMap(new ArrayMap<>());
      EMPTY = empty;
   }

   public CaptureRequestTagMap(ArrayMap tags) {
      this.tags = tags;
   }

   @Override
   public final String toString() {
      // Returns a fixed string whatever the tags hold.
      return "android.hardware.camera2.CaptureRequest.setTag.CX";
   }
}
