/*
 * Bundles the password-reset screen's views into final fields: three EditText inputs, header
 * views, and TextView and ImageButton controls. Only the constructor runs, storing its thirteen
 * arguments by position.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of activity_forgot_password.xml: its root and the views the screen looks up, by id. */
public final class ActivityForgotPasswordBinding {

    public final LinearLayout root;
    public final ImageButton btnBack;
    /**
     * A TextView, not a Button, so it can only receive clicks once a listener is set on it.
     */
    public final TextView btnConfirm;
    public final ImageButton btnTogglePassword;
    public final EditText etCode;
    /**
     * Masking depends on its input type; changing that at run time moves the cursor to the start,
     * and calling setSelection with the text length puts it back at the end.
     */
    public final EditText etNewPassword;
    public final EditText etPhone;
    public final ImageView ivLockIcon;
    public final FrameLayout layoutHeader;
    public final TextView tvDesc;
    public final TextView tvGetCode;
    public final TextView tvTitle;
    public final View viewLockBg;

    /**
     * No null checks: a missing view surfaces only when its field is used.
     */
    public ActivityForgotPasswordBinding(LinearLayout root, ImageButton btnBack, TextView btnConfirm,
            ImageButton btnTogglePassword, EditText etCode, EditText etNewPassword,
            EditText etPhone, ImageView ivLockIcon, FrameLayout layoutHeader, TextView tvDesc,
            TextView tvGetCode, TextView tvTitle, View viewLockBg) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.btnTogglePassword = btnTogglePassword;
        this.etCode = etCode;
        this.etNewPassword = etNewPassword;
        this.etPhone = etPhone;
        this.ivLockIcon = ivLockIcon;
        this.layoutHeader = layoutHeader;
        this.tvDesc = tvDesc;
        this.tvGetCode = tvGetCode;
        this.tvTitle = tvTitle;
        this.viewLockBg = viewLockBg;
    }
}
