/*
 * Default bodies that all return zero: the two continuation-taking methods hand back a
 * DurationValue of 0 at once without suspending, and the others return 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DefaultStreamOps {

  // Default no-op implementations
  default Object emitDelayed(long delay, Continuation<?> cont) {
    return new DurationValue(0L);
  }

  default Object emitWindow(long base, long offset, Continuation<?> cont) {
    return new DurationValue(0L);
  }

  default long durationOf(long base, long offset, int flags) {
    return 0L;
  }

  default long timestampAt(int index, long base) {
    return 0L;
  }
}
