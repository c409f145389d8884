/*
 * Runnable that hands a resource path and id to an UpdateResourceThread. The two constructors
 * differ only in parameter order, and that order picks which overload of a is called. (thread,
 * path, id) sets mode 0 and calls a(String, int). (thread, id, path) sets mode 1 and calls a(int,
 * String).
 */
package unnamed;

import com.jieli.jl_rcsp.tool.UpdateResourceThread;

public final class ResourceUpdateTask implements Runnable {
   public final int mode;
   public final UpdateResourceThread thread;
   public final int resourceId;
   public final String resourcePath;

   public ResourceUpdateTask(UpdateResourceThread thread, String resourcePath, int resourceId) {
        this.mode = 0;

      this.thread = thread;
      this.resourcePath = resourcePath;
      this.resourceId = resourceId;
   }

   public ResourceUpdateTask(UpdateResourceThread thread, int resourceId, String resourcePath) {
        this.mode = 1;

      this.thread = thread;
      this.resourceId = resourceId;
      this.resourcePath = resourcePath;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            this.thread.a(this.resourcePath, this.resourceId);
            return;
         default:
            this.thread.a(this.resourceId, this.resourcePath);
            return;
      }
   }
}
