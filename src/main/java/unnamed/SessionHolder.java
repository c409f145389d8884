/*
 * Holds a callback, an optional retry limit and timeout, and a queue. The started, stopped and
 * failed callbacks each enqueue an identical DetectionResult(3, null), so a reader of the queue
 * cannot tell which one fired. The map constructor wraps the map in a TaggedFunction and leaves
 * limit and timeout null.
 */
package unnamed;

import java.util.Map;

public final class SessionHolder implements SessionCallback {
   public final nx2 callback;
   public volatile Long timestamp;
   public volatile FrameId timer;
   public final te1 queue;
   public final Long timeoutMillis;
   public final Integer retryLimit;
   public SessionListener listener;

   public SessionHolder(nx2 callback, Integer retryLimit, Long timeoutMillis) {
      this.callback = callback;
      this.retryLimit = retryLimit;
      this.timeoutMillis = timeoutMillis;
      this.queue = new te1();
   }

   @Override
   public final void onStarted() {
      DetectionResult result = new DetectionResult(3, null);
      this.queue.a0(result);
   }

   @Override
   public final void onStopped() {
      DetectionResult result = new DetectionResult(3, null);
      this.queue.a0(result);
   }

   @Override
   public final void onFailed() {
      DetectionResult result = new DetectionResult(3, null);
      this.queue.a0(result);
   }

   public SessionHolder(Map map) {
      this(new TaggedFunction(3, map), null, null);
   }
}
