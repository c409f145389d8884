package com.google.android.gms.internal.mlkit_vision_document_scanner;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;

/** The app's shared shortcuts for building shape backgrounds and JSON objects in code. */
public final class a_2 {

    private a_2() {
    }

    /** A new shape drawable of the given GradientDrawable shape. */
    public static GradientDrawable c(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }

    /** A new shape drawable of the given shape, filled with color. */
    public static GradientDrawable d(int shape, int color) {
        GradientDrawable drawable = c(shape);
        drawable.setColor(color);
        return drawable;
    }

    /** Rounds the drawable's corners and fills it with color at the given alpha (0..255). */
    public static void p(GradientDrawable drawable, float cornerRadius, int color, int alpha) {
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(ColorUtils.setAlphaComponent(color, alpha));
    }

    /** Colours the text view's text, then starts a new shape drawable for the next view. */
    public static GradientDrawable f(TextView textView, int textColor) {
        textView.setTextColor(textColor);
        return new GradientDrawable();
    }

    /** Sets the view's background, then starts a new shape drawable for the next view. */
    public static GradientDrawable e(View view, GradientDrawable background) {
        view.setBackground(background);
        return new GradientDrawable();
    }

    /** The input's text without surrounding blanks. */
    public static String l(EditText editText) {
        return String.valueOf(editText.getText()).trim();
    }

    /** A new JSON object holding the one string property given. */
    public static JsonObject i(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }
}
