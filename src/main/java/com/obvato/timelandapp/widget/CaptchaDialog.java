/*
 * Builds the picture-code dialog in code: a vertical layout holding the decoded captcha image and
 * a text field. Confirming passes the captcha's key and the trimmed typed text to the listener,
 * while cancelling closes it without calling the listener. The dialog is already showing when it
 * is returned.
 */
package com.obvato.timelandapp.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputType;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.CaptchaResponse;

/**
 * Asks for the picture code before an SMS code is sent: shows the server's captcha image (a
 * base64 PNG, with or without a data-URL prefix) and hands the typed code on with its key.
 */
public final class CaptchaDialog {

    public interface OnCaptchaEntered {
        void onCaptchaEntered(String captchaKey, String captchaCode);
    }

    private CaptchaDialog() {
    }

    public static AlertDialog show(Activity activity, CaptchaResponse captcha, OnCaptchaEntered listener) {
        // 20 dp in pixels: at density 2.0 this gives 40 px at the sides and 20 px at the top.
        int padding = Math.round(20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);
        ImageView image = new ImageView(activity);
        image.setId(R.id.iv_captcha);
        // When there is no image string or the bytes are not a valid picture, decode gives null
        // and the image view shows nothing.
        image.setImageBitmap(decode(captcha.getCaptchaImage()));
        content.addView(image);
        EditText input = new EditText(activity);
        input.setId(R.id.et_captcha);
        input.setHint(R.string.captcha_hint);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        content.addView(input);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.captcha_title)
                .setView(content)
                .setPositiveButton(R.string.captcha_confirm, (d, which) -> listener.onCaptchaEntered(
                        captcha.getCaptchaKey(), input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }

    public static Bitmap decode(String image) {
        if (image == null) {
            return null;
        }
        // Everything after the first comma is the base64 payload, which strips a data-URL prefix
        // ending in "base64,". Without a comma, the whole string is decoded.
        int comma = image.indexOf(',');
        byte[] bytes = Base64.decode(comma >= 0 ? image.substring(comma + 1) : image, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
