/*
 * Draws an animated companion figure from two cached bitmaps and makes it clickable. `bounds`
 * holds eight four-int entries, `frameIndices` holds a twelve-step sequence that draws on frame
 * numbers 0 to 6, and `poseTag` wraps a fixed name. `CompanionWave` memoizes the click handler by
 * the toggle target and the drawer by the target index and the two bitmaps. It registers itself to
 * be re-run with the same arguments when the composer invalidates it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import com.obvato.timelandapp.R;

import java.util.List;

public abstract class CompanionPoses {
    /**
     * Eight entries of four ints each; the values 0 to 6 in `frameIndices` can index the first
     * seven of them.
     */
    public static final List bounds = MembershipOrderUiKt.listOf(new int[]{67, 62, 314, 386}, new int[]{505, 63, 315, 386}, new int[]{949, 62, 315, 387}, new int[]{1392, 62, 315, 387}, new int[]{67, 491, 313, 383}, new int[]{508, 490, 314, 384}, new int[]{950, 491, 313, 383}, new int[]{1392, 491, 314, 383});
    public static final FeatureFlag2 poseTag = new FeatureFlag2("CompanionPose");
    /**
     * A twelve-step sequence in which frames repeat, for example 0 appears at steps 0, 2 and 11.
     */
    public static final List frameIndices = MembershipOrderUiKt.listOf(0, 1, 0, 2, 3, 4, 5, 4, 5, 3, 6, 0);

    public static final void CompanionWave(final int targetIndex, Modifier modifier, int toggleTarget, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(421138160);
        // Each parameter gets a two-bit change slot: 4 or 2 for `targetIndex` (bits 0x6), 32 or 16
        // for `modifier`, and 256 or 128 for `toggleTarget`. A slot the caller already filled in
        // `changed` is kept as is.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(targetIndex) ? 4 : 2) : changed) | (composer.changed(modifier) ? 32 : 16);
        int toggleBits;
        // When default bit 4 is set, `toggleTarget` is not compared and is marked unchanged (128),
        // since it will be replaced by `targetIndex` below.
        if ((defaults & 4) == 0 && composer.changed(toggleTarget)) {
            toggleBits = 256;
        } else {
            toggleBits = 128;
        }
        int dirty2 = dirty | toggleBits;
        // The body is skipped only when all three slots read unchanged (2 + 16 + 128 = 146) and no
        // forced-recompose bit is set.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty2 &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                dirty2 &= ~0x380;
                // A defaulted `toggleTarget` falls back to `targetIndex`, and its change bits are
                // cleared.
                toggleTarget = targetIndex;
            }
            composer.endDefaults();
            ContentProvider waveFrames = ShaderDrawHelper.getCachedBitmap(R.drawable.home_companion_wave, composer, 0);
            ContentProvider lookFrames = ShaderDrawHelper.getCachedBitmap(R.drawable.home_companion_look, composer, 0);
            boolean toggleChanged = ((dirty2 & 0x380) ^ 0x180) > 256 && composer.changed(toggleTarget) || (dirty2 & 0x180) == 256;
            Object remembered = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // The click handler is rebuilt only when the toggle target changed or nothing has been
            // remembered yet, so an unchanged target keeps the same `Function1` instance across
            // recompositions.
            if (toggleChanged || remembered == empty) {
                remembered = new PoseSemantics(toggleTarget, 2);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickable = ArrowIcons.withClick(modifier, false, (Function1) remembered);
            // Slot value 4 in bits 0xe means the caller reported `targetIndex` as changed.
            boolean indexChanged = (dirty2 & 0xe) == 4;
            boolean invalid = composer.changedInstance(lookFrames) | indexChanged | composer.changedInstance(waveFrames);
            Object drawer = composer.rememberedValue();
            // The drawer captures the target index and both bitmaps, so a new bitmap instance or a
            // new index forces a new `WalkItem`.
            if (invalid || drawer == empty) {
                drawer = new WalkItem(targetIndex, lookFrames, waveFrames, 0);
                composer.updateRememberedValue(drawer);
            }
            DividerKt.draw(clickable, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a callback that re-invokes this composable with the
        // original arguments and flags.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposableInvoker4(targetIndex, modifier, toggleTarget, changed, defaults);
        }
    }
}
