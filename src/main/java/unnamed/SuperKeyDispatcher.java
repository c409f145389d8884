/*
 * Single-method contract that takes an Android KeyEvent and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface SuperKeyDispatcher
{
    boolean superDispatchKeyEvent(final KeyEvent event);
}
