/*
 * Holds the camera permission dialog's views, stored as passed by a positional constructor with no
 * lookup or check. btnCancel and btnGoSettings are both TextViews side by side in the parameter
 * list, so swapping them compiles and each field then points at the other view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of dialog_camera_permission.xml: its root and the views the screen looks up, by id. */
public final class DialogCameraPermissionBinding {

    public final FrameLayout root;
    public final TextView btnCancel;
    public final TextView btnGoSettings;
    public final ImageView ivPermissionIcon;
    public final TextView tvPermissionMessage;
    public final View viewIconGlow;

    public DialogCameraPermissionBinding(FrameLayout root, TextView btnCancel,
            TextView btnGoSettings, ImageView ivPermissionIcon, TextView tvPermissionMessage,
            View viewIconGlow) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnGoSettings = btnGoSettings;
        this.ivPermissionIcon = ivPermissionIcon;
        this.tvPermissionMessage = tvPermissionMessage;
        this.viewIconGlow = viewIconGlow;
    }
}
