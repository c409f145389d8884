/*
 * Renders a sleep card in Compose. SleepCard packs a ScheduleSet from its theme, clocks and sink
 * into composition locals, together with a default card style and a remembered colour pair, then
 * composes SleepCardContent with the long clock and caller lambda. SleepCardWithDefaults fills an
 * omitted short or long clock from the ScheduleSet provided through LocalSleepProfile, always
 * takes the sink from it, and then delegates to SleepCard. Each parameter owns a three-bit slot in
 * the changed mask, and a restart callback recomposes with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public abstract class SleepCardKt {
    /**
     * A composition local created through TaskFactory; SleepCard provides a ScheduleSet through it
     * and SleepCardWithDefaults reads one back with consume.
     */
    public static final TaskFactory LocalSleepProfile;

    static {
        LruCache2 lruCache2 = new LruCache2(6);
        LocalSleepProfile = new TaskFactory(lruCache2, 1);
    }

    public static final void SleepCard(ThemeState themeState, DefaultSink defaultSink, ShortClock shortClock, LongClock longClock, ComposableLambda composableLambda, Composer composer, int i) {
        int i2;
        int i3;
        int i4;
        int i5;
        composer.startRestartGroup(904511636);
        // In the themeState slot, 4 means changed and 2 means unchanged; a nonzero slot supplied
        // by the caller is kept without comparing again.
        if ((i & 6) == 0) {
            if (composer.changed(themeState)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            i2 = i | i4;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (composer.changed(defaultSink)) {
                i5 = 32;
            } else {
                i5 = 16;
            }
            i2 |= i5;
        }
        if ((i & 384) == 0) {
            if (composer.changed(shortClock)) {
                i3 = 256;
            } else {
                i3 = 128;
            }
            i2 |= i3;
        }
        if ((i & 3072) == 0) {
            if (composer.changed(longClock)) {
                i2 |= 2048;
            } else {
                i2 |= 1024;
            }
        }
        if ((i & 24576) == 0) {
            if (composer.changedInstance(composableLambda)) {
                i2 |= 16384;
            } else {
                i2 |= 8192;
            }
        }
        // 9362 is the unchanged bit of all five slots (2+16+128+1024+8192), so the second argument
        // is false only when every slot reads unchanged and bit 1 is clear: mask 9362 can skip,
        // while 9364 (themeState changed) runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ScheduleSet scheduleSet = new ScheduleSet(themeState, longClock, shortClock, defaultSink);
            CardStyle cardStyle = CardDefaults.createStyle(false, 0.0f, 0L, null, 255);
            long j = themeState.background;
            boolean changed = composer.changed(j);
            Object rememberedValue = composer.rememberedValue();
            // The colour pair is rebuilt when background changes or when nothing is remembered
            // yet; otherwise the cached ColorSource is reused across recompositions.
            if (changed || rememberedValue == SharedCacheHolder.sharedCache) {
                long copy = ColorConstants.copy(0.4f, j);
                rememberedValue = new ColorSource(j, copy);
                composer.updateRememberedValue(rememberedValue);
            }
            ColorSource colorSource = (ColorSource) rememberedValue;
            // Provide the profile, card style and colours to the card content.
            ProvidedValue[] account3Arr = {LocalSleepProfile.provides(scheduleSet), ModifierExtensions.defaultModifier.provides(cardStyle), DefaultSourceHolder.source.provides(colorSource)};
            TextComposable.rememberKeyedArray(account3Arr, ComposableLambdas.rememberLambda(-1750539308, new SleepCardContent(longClock, composableLambda, 0), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback is built with the caller's mask i rather than the computed i2.
            endRestartGroup.callback = new DispatchingFunction(themeState, defaultSink, shortClock, longClock, composableLambda, i);
        }
    }

    public static final void SleepCardWithDefaults(ThemeState themeState, ShortClock shortClock, LongClock longClock, ComposableLambda composableLambda, Composer composer, int i, int i2) {
        int i3;
        int i4;
        composer.startRestartGroup(-449719819);
        if ((i & 6) == 0) {
            if (composer.changed(themeState)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i3 |= i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // A defaulted shortClock (i2 bit 2) is marked unchanged with 16 without comparing,
            // because the value passed in is not the one that will be used.
            if ((i2 & 2) != 0 || !composer.changed(shortClock)) {
                i4 = 16;
            } else {
                i4 = 32;
            }
            i3 |= i4;
        }
        if ((i & 384) == 0) {
            int i5 = i3;
            if ((i2 & 4) == 0 && composer.changed(longClock)) {
                i5 |= 256;
            } else {
                i5 |= 128;
            }
            i3 = i5;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            composer.startDefaults();
            CompositionLocal obj = LocalSleepProfile;
            // On a normal call, defaults are resolved from LocalSleepProfile. On a forced call
            // that is not skipping, the defaults group is skipped and only the slot bits are
            // cleared, so the clocks passed in are kept.
            if ((i & 1) == 0 || composer.isSkipping()) {
                if ((i2 & 2) != 0) {
                    shortClock = ((ScheduleSet) composer.consume(obj)).shortClock;
                    // -113 clears bits 4-6 (112), so the resolved shortClock slot reads as unknown
                    // and SleepCard compares it itself; -897 does the same for bits 7-9 (896).
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    longClock = ((ScheduleSet) composer.consume(obj)).longClock;
                    i3 &= -897;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            }
            composer.endDefaults();
            // The mask is repacked for SleepCard's parameter order. themeState keeps bits 1-3,
            // shortClock moves from 4-6 to 7-9, and longClock moves from 7-9 to 10-12. The sink
            // slot stays zero, so SleepCard compares it itself. The lambda moves from bits 10-12
            // to 13-15, so SleepCard compares it itself when the caller left that slot zero.
            SleepCard(themeState, ((ScheduleSet) composer.consume(obj)).sink, shortClock, longClock, composableLambda, composer, ((i3 << 3) & 7168) | (i3 & 14) | ((i3 << 3) & 896) | ((i3 << 3) & 57344));
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CameraPreviewRestart(themeState, shortClock, longClock, composableLambda, i, i2, 8);
        }
    }
}
