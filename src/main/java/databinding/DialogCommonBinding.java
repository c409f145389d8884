/*
 * Holds the common dialog's views, stored as passed by a positional constructor with no lookup or
 * check.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of dialog_common.xml: its root and the views the screen looks up, by id. */
public final class DialogCommonBinding {

    public final FrameLayout root;
    public final ImageButton btnDialogClose;
    public final TextView btnDialogPrimary;
    public final TextView btnDialogSecondary;
    public final TextView btnDialogTextLink;
    public final ImageView ivDialogIcon;
    public final FrameLayout layoutDialogIcon;
    public final TextView tvDialogMessage;
    public final TextView tvDialogTitle;

    /**
     * The three TextView buttons (primary, secondary, text link) arrive back to back, as do
     * tvDialogMessage and tvDialogTitle, so a swap among them compiles; the close control is an
     * ImageButton and the icon holder a FrameLayout, so those two cannot be mixed up with the
     * rest.
     */
    public DialogCommonBinding(FrameLayout root, ImageButton btnDialogClose,
            TextView btnDialogPrimary, TextView btnDialogSecondary, TextView btnDialogTextLink,
            ImageView ivDialogIcon, FrameLayout layoutDialogIcon, TextView tvDialogMessage,
            TextView tvDialogTitle) {
        this.root = root;
        this.btnDialogClose = btnDialogClose;
        this.btnDialogPrimary = btnDialogPrimary;
        this.btnDialogSecondary = btnDialogSecondary;
        this.btnDialogTextLink = btnDialogTextLink;
        this.ivDialogIcon = ivDialogIcon;
        this.layoutDialogIcon = layoutDialogIcon;
        this.tvDialogMessage = tvDialogMessage;
        this.tvDialogTitle = tvDialogTitle;
    }
}
