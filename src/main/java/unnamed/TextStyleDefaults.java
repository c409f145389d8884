/*
 * Text style helpers: constant defaults, a merge that overlays only the given values onto an
 * existing TextStyle, and interpolation of packed unit values. Packed longs keep a unit type in
 * the bits masked by 0xff00000000L, a zero type meaning no value was given, and a color or
 * background of 16L is also treated as not given. merge checks these markers field by field,
 * returns the same style when nothing would change, and otherwise builds a new style whose brush
 * comes either from a color or from a brush with alpha.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
public abstract class TextStyleDefaults {
    /**
     * Packed sizes from ReportComposables2.packInt: 14 for the default font size and 0 for the
     * empty size.
     */
    public static final long defaultFontSize = ReportComposables2.packInt(14);
    public static final long emptySize = ReportComposables2.packInt(0);
    /**
     * A color equal to 16L would fall back to nd9.a rather than a d41 wrapper, the same rule merge
     * applies to colors.
     */
    public static final ViewportState defaultBrush = Color2.Black != 16L ? new d41(Color2.Black) : nd9.a;
    public static final long defaultColor = Color2.Transparent;

    /**
     * Null objects, a 16L color or background, and a zero unit type in fontSize or letterSpacing
     * all mean keep the current value; alpha matters only when a brush is given.
     */
    public static final TextStyle merge(TextStyle textStyle, long color, Bound bound, float alpha, long fontSize, ColorDefault fontWeight, ru2 fontStyle, su2 fontSynthesis, vt2 fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform localeListChar, t05 localeList, long background, TextAlign textAlign, Shadow shadow, n57 platformStyle, f82 drawStyle) {
        TextUnit[] unitTypes = Unset.b;
        long fontSizeType = fontSize & 0xff00000000L;
        // Nothing to merge when every given value is unset or already equal to the current one
        if ((fontSizeType == 0L || Unset.a(fontSize, textStyle.b))
                && (bound != null || color == 16L || tn9.a(color, textStyle.a.b()))
                && (fontStyle == null || fontStyle.equals(textStyle.d))
                && (fontWeight == null || fontWeight.equals(textStyle.c))
                && (fontFamily == null || fontFamily == textStyle.f)
                && ((letterSpacing & 0xff00000000L) == 0L || Unset.a(letterSpacing, textStyle.h))
                && (textAlign == null || textAlign.equals(textStyle.m))
                && Objects2.nullSafeEquals(bound, textStyle.a.c())
                && (bound == null || alpha == textStyle.a.a())
                && (fontSynthesis == null || fontSynthesis.equals(textStyle.e))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(textStyle.g))
                && (baselineShift == null || baselineShift.equals(textStyle.i))
                && (localeListChar == null || localeListChar.equals(textStyle.j))
                && (localeList == null || localeList.equals(textStyle.k))
                && (background == 16L || tn9.a(background, textStyle.l))
                && (shadow == null || shadow.equals(textStyle.n))
                && (platformStyle == null || platformStyle.equals(textStyle.o))
                && (drawStyle == null || drawStyle.equals(textStyle.p))) {
            // Returning the input skips building a copy when no field would change.
            return textStyle;
        }
        ViewportState solidColor;
        // A brush takes precedence over color: a SolidBrush's color goes with alpha to
        // CameraUtils.c, a ShaderBrushBase is wrapped together with alpha, and any other brush
        // type ends in Unreachable.fail.
        if (bound != null) {
            if (bound instanceof SolidBrush) {
                long brushColor = CameraUtils.c(alpha, ((SolidBrush) bound).a);
                solidColor = brushColor != 16L ? new d41(brushColor) : nd9.a;
            } else if (bound instanceof ShaderBrushBase) {
                solidColor = new LinearBrushShim((ShaderBrushBase) bound, alpha);
            } else {
                Unreachable.fail();
                return null;
            }
        } else {
            solidColor = color != 16L ? new d41(color) : nd9.a;
        }
        // Two shader wrappers combine so that a NaN alpha on the new one inherits the current
        // alpha, e.g. new NaN and current 0.5 gives 0.5. A non-shader result keeps the current
        // brush when that brush is a shader wrapper or the result equals nd9.a, so a 16L color
        // never erases it.
        ViewportState brush = textStyle.a;
        boolean isShader = solidColor instanceof LinearBrushShim;
        if (isShader && brush instanceof LinearBrushShim) {
            LinearBrushShim shaderBrush = (LinearBrushShim) solidColor;
            float shaderAlpha = Float.isNaN(shaderBrush.b) ? ((LinearBrushShim) brush).b : shaderBrush.b;
            solidColor = new LinearBrushShim(shaderBrush.a, shaderAlpha);
        } else if (!isShader && (brush instanceof LinearBrushShim || solidColor.equals(nd9.a))) {
            solidColor = brush;
        }
        return new TextStyle(
                solidColor,
                fontSizeType == 0L ? textStyle.b : fontSize,
                fontWeight == null ? textStyle.c : fontWeight,
                fontStyle == null ? textStyle.d : fontStyle,
                fontSynthesis == null ? textStyle.e : fontSynthesis,
                fontFamily == null ? textStyle.f : fontFamily,
                fontFeatureSettings == null ? textStyle.g : fontFeatureSettings,
                (letterSpacing & 0xff00000000L) == 0L ? textStyle.h : letterSpacing,
                baselineShift == null ? textStyle.i : baselineShift,
                localeListChar == null ? textStyle.j : localeListChar,
                localeList == null ? textStyle.k : localeList,
                background == 16L ? textStyle.l : background,
                textAlign == null ? textStyle.m : textAlign,
                shadow == null ? textStyle.n : shadow,
                textStyle.o == null ? platformStyle : textStyle.o,
                drawStyle == null ? textStyle.p : drawStyle);
    }

    /**
     * Switches at the halfway point: fractions below 0.5 give the first value, 0.5 and above the
     * second.
     */
    public static final Object lerpDiscrete(Object obj, Object obj2, float f) {
        return f < 0.5d ? obj : obj2;
    }

    /**
     * When both values carry a unit type, they must share one or id4.a is called; the Unset.c
     * values go with fraction to irb.c and the result is repacked with start's type.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        TextUnit[] unitTypes = Unset.b;
        long type = start & 0xff00000000L;
        if (type != 0L) {
            long stopType = 0xff00000000L & stop;
            if (stopType != 0L) {
                if (type == 0L || stopType == 0L) {
                    id4.a("Cannot perform operation for Unspecified type.");
                }
                if (!TextUnit.a(Unset.b(start), Unset.b(stop))) {
                    id4.a("Cannot perform operation for " + TextUnit.b(Unset.b(start)) + " and " + TextUnit.b(Unset.b(stop)));
                }
                return ReportComposables2.packFloatBits(irb.c(Unset.c(start), Unset.c(stop), fraction), type);
            }
        }
        // If either value lacks a unit type, the choice is discrete, e.g. fraction 0.3 returns
        // start and 0.7 returns stop.
        return ((Unset) lerpDiscrete(new Unset(start), new Unset(stop), fraction)).a;
    }
}
