/*
 * Menu-item click listener that fires the RemoteAction's PendingIntent through
 * PendingIntentHelper.send and returns true to mark the click handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {

  public final RemoteAction remoteAction;

  public RemoteActionClickListener(RemoteAction remoteAction) {
    this.remoteAction = remoteAction;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    PendingIntentHelper.send(remoteAction.getActionIntent());
    return true;
  }
}
