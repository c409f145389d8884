package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Holds a relative timeout and an optional absolute deadline. The two are set and cleared
 * independently.
 */
public class Timeout {
   public static final NoTimeout NONE = new NoTimeout();
   public boolean hasDeadline;
   public long deadlineNanoTime;
   public long timeoutNanos;

   /** Sets the timeout for operations; a negative timeout is rejected. */
   public Timeout timeout(long timeout, TimeUnit unit) {
      unit.getClass();
      if (timeout >= 0L) {
         // For example, 2 seconds is stored as 2000000000 nanoseconds.
         this.timeoutNanos = unit.toNanos(timeout);
         return this;
      }
      Preconditions2.fail(IdGenerator.withPrefix(timeout, "timeout < 0: "));
      return null;
   }

   /** Returns true if a deadline is enabled. */
   public boolean hasDeadline() {
      return hasDeadline;
   }

   /** Returns the {@linkplain System#nanoTime() nano time} when the deadline will be reached. */
   public long deadlineNanoTime() {
      if (hasDeadline) {
         return deadlineNanoTime;
      }
      // Calling this without a deadline fails the state check, so test hasDeadline() first.
      Preconditions2.checkState("No deadline");
      return 0L;
   }

   /** Sets the {@linkplain System#nanoTime() nano time} when the deadline will be reached. */
   public Timeout deadline(long deadlineNanoTime) {
      this.hasDeadline = true;
      // The value is not compared with the current time. A past value makes throwIfReached throw
      // at once.
      this.deadlineNanoTime = deadlineNanoTime;
      return this;
   }

   /** Sets the timeout to 0. */
   public Timeout clearTimeout() {
      this.timeoutNanos = 0L;
      return this;
   }

   /** Removes the deadline. */
   public Timeout clearDeadline() {
      // The old deadlineNanoTime stays stored but cannot be read until a new deadline is set.
      this.hasDeadline = false;
      return this;
   }

   /**
    * Throws an {@link InterruptedIOException} if the deadline has been reached or if the current
    * thread has been interrupted.
    */
   public void throwIfReached() throws InterruptedIOException {
      if (Thread.currentThread().isInterrupted()) {
         throw new InterruptedIOException("interrupted");
      }

      // Subtracting before comparing keeps the test correct when nanoTime values wrap around.
      if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0L) {
         throw new InterruptedIOException("deadline reached");
      }
   }
}
