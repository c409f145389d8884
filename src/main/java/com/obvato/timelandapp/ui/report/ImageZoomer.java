package com.obvato.timelandapp.ui.report;

import android.graphics.Bitmap;

/** Enlarges a photo before enhancement, with bilinear filtering; null when it cannot be made. */
public final class ImageZoomer {

    private ImageZoomer() {
    }

    public static Bitmap zoom(Bitmap source, float factor) {
        try {
            int width = Math.max(1, Math.round(source.getWidth() * factor));
            int height = Math.max(1, Math.round(source.getHeight() * factor));
            return Bitmap.createScaledBitmap(source, width, height, true);
        } catch (OutOfMemoryError | RuntimeException e) {
            return null;
        }
    }
}
