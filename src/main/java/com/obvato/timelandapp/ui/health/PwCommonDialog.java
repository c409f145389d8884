/*
 * Builds AlertDialogs for the health screens through static helpers: showInput for a one-field
 * text prompt, and the fluent Builder for a message dialog with an icon and up to three buttons.
 * Both record the activity they show on in lastActivity, which PwLoadingDialog reads to put its
 * loading dialog on the same screen. Holding it through a WeakReference lets a finished screen be
 * collected while it is still remembered here.
 */
package com.obvato.timelandapp.ui.health;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.R;

import java.lang.ref.WeakReference;

/**
 * The health archive's dialogs: an input dialog (its text goes to the callback when confirmed)
 * and a message dialog with a type icon and up to three buttons (primary, secondary, tertiary).
 */
public final class PwCommonDialog {

    public static final int TYPE_INFO = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    public static final int BTN_PRIMARY = 0;
    public static final int BTN_SECONDARY = 1;
    public static final int BTN_TERTIARY = 2;

    /** The screen that showed the last dialog; the loading dialog that follows shows on it. */
    static WeakReference<Activity> lastActivity = new WeakReference<>(null);

    public interface InputCallback {
        void onInput(String input);
    }

    public interface ButtonCallback {
        void onClick();
    }

    private PwCommonDialog() {
    }

    public static AlertDialog showInput(Activity activity, String title, String hint, String confirmText,
                                        String cancelText, InputCallback callback) {
        // Set before the dialog shows, so a loading dialog started from the confirm callback lands
        // on this screen.
        lastActivity = new WeakReference<>(activity);
        EditText input = new EditText(activity);
        input.setHint(hint);
        // The callback receives the text trimmed of leading and trailing whitespace, which may
        // leave it empty.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    // With a null callback, confirm just closes the dialog.
                    if (callback != null) callback.onInput(input.getText().toString().trim());
                })
                .setNegativeButton(cancelText != null ? cancelText : activity.getString(android.R.string.cancel), null)
                .show();
    }

    public static final class Builder {
        private final AlertDialog.Builder builder;
        private final Activity activity;
        private int buttons;

        public Builder(Activity activity) {
            this.activity = activity;
            this.builder = new AlertDialog.Builder(activity);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setContent(String content) {
            builder.setMessage(content);
            return this;
        }

        public Builder setType(int type) {
            // TYPE_SUCCESS gets the check icon, TYPE_INFO the tip icon, and every other value,
            // TYPE_WARNING, TYPE_ERROR and unknown numbers alike, the error icon.
            builder.setIcon(type == TYPE_SUCCESS ? R.drawable.ic_check_circle_filled
                    : type == TYPE_INFO ? R.drawable.ic_lightbulb_tip : R.drawable.ic_dialog_error);
            return this;
        }

        /** The first button added is the positive one, the second the negative, the third neutral. */
        public Builder addButton(String text, int style, ButtonCallback callback) {
            android.content.DialogInterface.OnClickListener listener = (dialog, which) -> {
                if (callback != null) callback.onClick();
            };
            // A fourth or later call also goes to the neutral slot and replaces the third button
            // there.
            if (buttons == 0) builder.setPositiveButton(text, listener);
            else if (buttons == 1) builder.setNegativeButton(text, listener);
            else builder.setNeutralButton(text, listener);
            buttons++;
            return this;
        }

        public AlertDialog show() {
            // Recorded only when the dialog is shown, so building without showing leaves the
            // earlier screen in lastActivity.
            lastActivity = new WeakReference<>(activity);
            return builder.show();
        }
    }
}
