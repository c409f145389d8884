/*
 * Forwards each received broadcast by the kind set at construction: kind 0 notifies a
 * ReceiverCallback, kind 1 refreshes a StateWatcher, and any other kind has StepComponents refresh
 * the clock held in a MutableState.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastDispatcher extends BroadcastReceiver {
  public final int kind;
  public final Object target;

  public BroadcastDispatcher(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    int kind = this.kind;
    Object target = this.target;

    switch (kind) {
      case 0:
        ((ReceiverCallback) target).onReceived();
        return;
      case 1:
        // These getClass calls throw NullPointerException when context or intent is null, so this
        // branch rejects null input before refreshing.
        context.getClass();
        intent.getClass();
        ((StateWatcher) target).refresh();
        return;
      default:
        StepComponents.refreshClock((MutableState) target);
    }
  }
}
