/*
 * Handler subclass bound to a given Looper; the constructors differ only by an optional callback
 * or an int mode.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {

  public LooperHandler(Looper looper) {
    super(looper);
  }

  public LooperHandler(Looper paramLooper, Handler.Callback paramCallback) {
    super(paramLooper, paramCallback);
  }

  /**
   * Mode never changes the Looper used; both branches just query the main Looper.
   */
  public LooperHandler(Looper paramLooper, int mode) {
    super(paramLooper);
    switch (mode) {
      case 3: {
          Looper.getMainLooper();
          break;
      }
      default: {
          Looper.getMainLooper();
      }  
    }
  }
}
