/*
 * Pairs a caller-supplied Executor with an initially empty ArrayDeque; the constructor only
 * creates the deque and stores the executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class SerialExecutorQueue implements TaskQueue, TaskScheduler {
   public ArrayDeque queue;
   public final Executor executor;

   public SerialExecutorQueue(Executor executor) {
      new HashMap();
      this.queue = new ArrayDeque();
      this.executor = executor;
   }
}
