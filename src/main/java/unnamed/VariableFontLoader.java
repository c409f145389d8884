/*
 * Loads the outfit_variable font resource and applies variation settings to it through a
 * per-thread Paint. When the system font-weight adjustment is set, the weight axis is shifted by
 * it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;

import com.obvato.timelandapp.R;

import java.util.List;

public final class VariableFontLoader {
    public final Context context;

    /**
     * Mode 1 keeps the given context, and any other mode stores its application context instead.
     */
    public VariableFontLoader(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    public Typeface createTypeface(ResourceFontKey resourceFontKey) {
        String settings;
        ResourceFontKey resourceFontKey2 = resourceFontKey;
        // With the declared parameter type, this check rejects only null, which returns null.
        if (!(resourceFontKey2 instanceof ResourceFontKey)) {
            return null;
        }
        Typeface valid;
        // A restricted context loads no font, so the method returns null.
        if (this.context.isRestricted()) {
            valid = null;
        } else {
            valid = FontResources.loadFont(this.context, R.font.outfit_variable, new TypedValue(), 0, null, false);
        }
        List<FontWeightVariation> initialVariation = resourceFontKey2.variationSettings.settings;
        if (valid == null) {
            return null;
        }
        // With no variation settings, the loaded typeface is returned unchanged and no Paint is
        // touched.
        if (initialVariation.isEmpty()) {
            return valid;
        }
        List<FontWeightVariation> list = initialVariation;
        // One Paint is reused per thread and created lazily on first use.
        Paint paint = (Paint) PaintHolder.threadPaint.get();
        if (paint == null) {
            paint = new Paint();
            PaintHolder.threadPaint.set(paint);
        }
        // The old variation settings are cleared before the typeface is set, so no settings from
        // an earlier call carry over.
        paint.setFontVariationSettings(null);
        paint.setTypeface(valid);
        Context2 debug = TextEllipsisUtils.createTextMetrics(this.context);
        Context context2 = this.context;
        int fontWeightAdjustment;
        // The adjustment counts as 0 below API 31, or when the configuration reports
        // Integer.MAX_VALUE.
        if (Build.VERSION.SDK_INT < 31 || context2.getResources().getConfiguration().fontWeightAdjustment == Integer.MAX_VALUE) {
            fontWeightAdjustment = 0;
        } else {
            fontWeightAdjustment = context2.getResources().getConfiguration().fontWeightAdjustment;
        }
        if (fontWeightAdjustment == 0) {
            // With no adjustment, formatting is left to FontSettingsJoiner.
            settings = FontSettingsJoiner.join(initialVariation, null, new ResultMapper2(debug), 31);
        } else {
            int size = list.size();
            String joined = "";
            boolean weightAdjusted = false;
            for (int i = 0; i < size; i++) {
                FontWeightVariation fontWeightVariation = list.get(i);
                float floatValue = fontWeightVariation.floatValue();
                if (Objects2.nullSafeEquals(fontWeightVariation.axisName(), "wght")) {
                    // The wght value is shifted by the adjustment and clamped to 1 to 1000. For
                    // example, wght 800 with an adjustment of 300 gives 1100, which is clamped to
                    // 1000.0.
                    floatValue = FloatRanges.clamp(((float) fontWeightAdjustment) + floatValue, 1.0f, 1000.0f);
                    weightAdjusted = true;
                }
                if (i != 0) {
                    joined = joined + ",";
                }
                joined = joined + "'" + fontWeightVariation.axisName() + "' " + floatValue;
            }
            // If no wght axis was present, one is appended from a base of 400. For example, an
            // adjustment of 300 appends 'wght' 700.0.
            if (!weightAdjusted) {
                float f = 400.0f;
                float f2 = ((float) fontWeightAdjustment) + f;
                String prefix = joined;
                if (!initialVariation.isEmpty()) {
                    prefix = prefix + ",";
                }
                joined = prefix + "'" + "wght" + "' " + FloatRanges.clamp(f2, 1.0f, 1000.0f);
            }
            settings = joined;
        }
        paint.setFontVariationSettings(settings);
        // The returned typeface is the one the Paint holds after the settings string is applied.
        return paint.getTypeface();
    }
}
