package com.obvato.timelandapp.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;

/** The app's shared shortcuts for building shape backgrounds and JSON objects in code. */
public final class UiHelper {

    private UiHelper() {
    }

    /** A new shape drawable of the given GradientDrawable shape. */
    public static GradientDrawable newShape(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }

    /** A new shape drawable of the given shape, filled with color. */
    public static GradientDrawable newFilledShape(int shape, int color) {
        GradientDrawable drawable = newShape(shape);
        drawable.setColor(color);
        return drawable;
    }

    /** Rounds the drawable's corners and fills it with color at the given alpha (0..255). */
    public static void setCornersAndFill(GradientDrawable drawable, float cornerRadius, int color, int alpha) {
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(ColorUtils.setAlphaComponent(color, alpha));
    }

    /** Colours the text view's text, then starts a new shape drawable for the next view. */
    public static GradientDrawable colorTextThenNewShape(TextView textView, int textColor) {
        textView.setTextColor(textColor);
        return new GradientDrawable();
    }

    /** Sets the view's background, then starts a new shape drawable for the next view. */
    public static GradientDrawable setBackgroundThenNewShape(View view, GradientDrawable background) {
        view.setBackground(background);
        return new GradientDrawable();
    }

    /** The input's text without surrounding blanks. */
    public static String trimmedText(EditText editText) {
        return String.valueOf(editText.getText()).trim();
    }

    /** A new JSON object holding the one string property given. */
    public static JsonObject jsonOf(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }
}
