/*
 * Callback pair taking an rt5 menu with either an Android MenuItem or a zt5 item.
 */
package unnamed;

import android.view.MenuItem;

public interface xt5 {
    void d(rt5 menu, MenuItem item);

    void l(rt5 menu, zt5 item);
}
