/*
 * Pairs an Android Context with a volatile ready flag that is visible across threads.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
   public final Context context;
   public volatile boolean ready;

   public ContextHolder(Context context) {
      this.context = context;
   }
}
