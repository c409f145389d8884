/*
 * Static helpers: a run-length penalty over a byte grid; TextView compat helpers for text layout
 * params, baseline padding, line height and action-mode callbacks; and a composable that remembers
 * an effect per View. createTextLayoutParams and setFirstBaselineToTopHeight hand off to
 * PlatformCompat on API 28 and above and compute their result themselves below that.
 * wrapActionModeCallback wraps only on API 27 and below. A ComposableLambda10 is built once in the
 * static block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

public abstract class TextLayoutUtils {
    public static final ComposableLambda10 composableLambda;

    static {
        ComposableDispatcher composable = new ComposableDispatcher(9);
        composableLambda = new ComposableLambda10(284241818, false, composable);
    }

    /**
     * Scans each line of cells for runs of equal values, and each run of 5 or more adds its length
     * minus 2. For example, a run of 7 adds 5 and a run of 4 adds nothing.
     */
    public static int computeRunPenalty(BitSource matrix, boolean vertical) {
        // When vertical, the outer loop goes over height and reads grid[i][j]. Otherwise it goes
        // over width and reads grid[j][i].
        int outerLimit = vertical ? matrix.height : matrix.width;
        int innerLimit = vertical ? matrix.width : matrix.height;
        byte[][] grid = (byte[][]) matrix.bits;
        int penalty = 0;
        int lastVal;
        int runLength;
        byte cellVal;
        for (int i = 0; i < outerLimit; i++) {
            // Reset for each line, so a run never spans two lines.
            lastVal = -1;
            runLength = 0;
            for (int j = 0; j < innerLimit; j++) {
                cellVal = vertical ? grid[i][j] : grid[j][i];
                if (cellVal == lastVal) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += runLength - 2;
                    }
                    lastVal = cellVal;
                    runLength = 1;
                }
            }
            // The last run of a line has no differing cell to close it, so it is counted here.
            if (runLength >= 5) {
                penalty += runLength - 2;
            }
        }
        return penalty;
    }

    public static TextParams createTextLayoutParams(TextLayoutSource source) {
        Object dir;
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= 28) {
            return new TextParams(PlatformCompat.getPrecomputedParams(source));
        }
        // TextPaint's copy constructor gives a separate paint, so the result does not share the
        // view's paint.
        TextPaint textPaint = new TextPaint(source.getPaint());

        dir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int strategy = source.getBreakStrategy();
        int hyphenation = source.getHyphenationFrequency();

        // Password fields always lay out left to right.
        if (source.getTransformationMethod() instanceof PasswordTransformationMethod) {
            dir = TextDirectionHeuristics.LTR;
        } else if (sdkInt >= 28 && (source.getInputType() & 15) == 3) {
            byte digitDir = Character.getDirectionality(
                    PlatformCompat.getDigitStringArray(DecimalFormatSymbols.getInstance(source.getTextLocale()))[0].codePointAt(0));

            switch (digitDir) {
                case 1:
                case 2:
                    dir = TextDirectionHeuristics.RTL;
                    break;
                default:
                    dir = TextDirectionHeuristics.LTR;
                    break;
            }
        } else {
            boolean isRtl = (source.getLayoutDirection() == 1);
            // Maps the View text-direction constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 7
            // first-strong RTL, and 6 keeps first-strong LTR. Any other value falls back to
            // first-strong RTL only when the layout direction is 1 (RTL).
            switch (source.getTextDirection()) {
                case 2:
                    dir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    dir = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    dir = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    dir = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    dir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (isRtl) {
                        dir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new TextParams(textPaint, (TextDirectionHeuristic) dir, strategy, hyphenation);
    }

    /**
     * Negative values go to Logger4.throwIllegalArgument and return. Below API 28, top or ascent
     * is negative above the baseline, so the top padding becomes height + metric. For example,
     * ascent -20 and height 30 give padding 10. Heights not above |metric| leave the padding
     * unchanged.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        if (firstBaselineToTopHeight < 0) {
            Logger4.throwIllegalArgument();
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            PlatformCompat.setFirstBaselineHeight(textView, firstBaselineToTopHeight);
            return;
        }
        Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
        int fontMetricsValue = textView.getIncludeFontPadding() ? fontMetrics.top : fontMetrics.ascent;
        if (firstBaselineToTopHeight > Math.abs(fontMetricsValue)) {
            textView.setPadding(
                    textView.getPaddingLeft(), firstBaselineToTopHeight + fontMetricsValue,
                    textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Bottom or descent is positive below the baseline, so the bottom padding becomes height -
     * metric. For example, descent 6 and height 16 give 10. Heights not above |metric| leave the
     * padding unchanged.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        if (lastBaselineToBottomHeight < 0) {
            Logger4.throwIllegalArgument();
            return;
        }
        Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
        int fontMetricsValue = textView.getIncludeFontPadding() ? fontMetrics.bottom : fontMetrics.descent;
        if (lastBaselineToBottomHeight > Math.abs(fontMetricsValue)) {
            textView.setPadding(
                    textView.getPaddingLeft(), textView.getPaddingTop(),
                    textView.getPaddingRight(), lastBaselineToBottomHeight - fontMetricsValue);
        }
    }

    /**
     * getFontMetricsInt(null) returns the font's recommended line spacing, and the difference is
     * added as extra spacing with multiplier 1. For example, 24 against 19 adds 5.
     */
    public static void setLineHeightCompat(TextView textView, int lineHeight) {
        if (lineHeight < 0) {
            Logger4.throwIllegalArgument();
            return;
        }
        int fontMetricsHeight = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontMetricsHeight) {
            textView.setLineSpacing((float) (lineHeight - fontMetricsHeight), 1.0f);
        }
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        // A callback that is already an ActionModeCallbackWrapper is returned as is, so it is
        // never wrapped twice. A null callback also comes back unchanged.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, textView);
        }
        return callback;
    }

    /**
     * Composable body inside a restart group. When the composer says it must run, it reads the
     * local View and remembers a ViewEffectLambda for it. It then hands the view and that lambda
     * to EffectRunner.rememberCaptured1. Otherwise it skips to the group end.
     */
    public static final void observeLocalView(int changedFlags, Composer composer) {
        composer.startRestartGroup(2064686202);

        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            View view = (View) composer.consume(ContextLocal.view);

            boolean viewChanged = composer.changed(view);
            Object value = composer.rememberedValue();

            // The lambda is rebuilt when the view changed or when the slot still holds the
            // sharedCache sentinel.
            if (viewChanged || value == SharedCacheHolder.sharedCache) {
                value = new ViewEffectLambda(view, 0);
                composer.updateRememberedValue(value);
            }

            EffectRunner.rememberCaptured1(view, (Function1) value, composer);
        } else {
            composer.skipToGroupEnd();
        }

        // When a restart scope is returned, it gets a LambdaAdapterKt built from the same
        // changedFlags.
        cn7 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new LambdaAdapterKt(changedFlags, 7);
        }
    }
}
