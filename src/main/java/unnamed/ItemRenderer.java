/*
 * Draws one entry of a list as a composable item. Given an index, a modifier, a composer and
 * change flags, it looks up the SleepStage at that index and reads its long value from the
 * timestamp map. It then emits a ProgressRing whose content lambda captures that value with count,
 * mode and enabled.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ItemRenderer implements QuadFunction {
    public final long count;
    public final boolean enabled;
    public final ArrayList items;
    public final LinkedHashMap timestamp;
    public final int mode;

    public ItemRenderer(final ArrayList items, final LinkedHashMap timestamp, final long count, final int mode, final boolean enabled) {
        this.items = items;
        this.timestamp = timestamp;
        this.count = count;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final int index = (int) o;
        final Modifier chainedStep = (Modifier) o2;
        final Composer composer = (Composer) o3;
        final int n2 = (int) o4;
        // Change flags: bits for the index and for the step argument
        int n;
        // When the caller left bits 0x6 empty, they are filled from the composer: 4 if the index
        // changed, 2 if not.
        if ((n2 & 0x6) == 0x0) {
            n = (n2 | (composer.changed(index) ? 4 : 2));
        } else {
            n = n2;
        }
        if ((n2 & 0x30) == 0x0) {
            n |= (composer.changed(chainedStep) ? 32 : 16);
        }
        // Example: n2 = 0 with neither argument changed gives n = 0x12, and 0x12 & 0x93 is 0x12,
        // not 0x92.
        if (composer.shouldExecute(n & 0x1, (n & 0x93) != 0x92)) {
            final SleepStage sleepStage = (SleepStage) this.items.get(index);
            // The map must hold a Number for this stage, or the cast fails.
            final long longValue = ((Number) MapLookup.get(sleepStage, this.timestamp)).longValue();
            Object remembered;
            // The click handler is built once and stored, so recompositions reuse the same
            // instance.
            if ((remembered = composer.rememberedValue()) == RememberMarkers.EMPTY) {
                remembered = new DispatchFunction6(15);
                composer.updateRememberedValue(remembered);
            }
            HealthRecordScreens.ProgressRing(ArrowIcons.clickable(chainedStep, true, (OneArgFunction) remembered), 14.0f, 18.0f, ComposeSupport2.rememberLambda(-953270428, new WakeStatusLambda(longValue, this.count, sleepStage, this.mode, this.enabled), composer), composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
