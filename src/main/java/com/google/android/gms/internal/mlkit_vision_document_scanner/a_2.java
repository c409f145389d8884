package com.google.android.gms.internal.mlkit_vision_document_scanner;

import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/** The screens' shared shortcuts for building shape backgrounds in code. */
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

    /** Colours the view's text and gives a new shape drawable for the caller to fill. */
    public static GradientDrawable f(TextView view, int textColor) {
        view.setTextColor(textColor);
        return new GradientDrawable();
    }

    /** The field's text, trimmed. */
    public static String l(EditText field) {
        return field.getText().toString().trim();
    }
}
