/*
 * Callback contract for menu selection and menu changes tied to a MediaItem.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemListener {
  boolean onItemSelected(MediaItem media, MenuItem item);
  void onMenuChanged(MediaItem media);
}
