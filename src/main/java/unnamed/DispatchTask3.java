/*
 * Runnable that passes error to callback at most once among all tasks sharing firstThrow, and only
 * while outer's activeSession is still this session and outer reports it active. Both variant
 * branches run the same check.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask3 implements Runnable {

  public final int variant;
  public final AtomicBoolean firstThrow;
  public final OneShotCallback callback;
  public final Policy error;
  public final ConnectionSession outer;
  public final GattSession session;

  public DispatchTask3(
      AtomicBoolean firstThrow,
      OneShotCallback callback,
      Policy error,
      ConnectionSession outerSubscribeSession,
      GattSession session,
      int variant) {
    this.variant = variant;
    this.firstThrow = firstThrow;
    this.callback = callback;
    this.error = error;
    this.outer = outerSubscribeSession;
    this.session = session;
  }

  @Override
  public void run() {
    switch (variant) {
      case 0:
        {
          // The session checks run before compareAndSet, so a stale task leaves the flag unset for
          // a later task.
          if (outer.activeSession == session && outer.isActive(session) && firstThrow.compareAndSet(false, true)) {
            callback.fire(error);
          }
          return;
        }
      default:
        {
          if (outer.activeSession == session && outer.isActive(session) && firstThrow.compareAndSet(false, true)) {
            callback.fire(error);
          }
          return;
        }
    }
  }
}
