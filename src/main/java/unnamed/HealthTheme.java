/*
 * Health-screen drawing helpers. Four colour constants are built through ColorUtils, and two
 * composables wrap DividerKt.Surface with cached draw callbacks. Label draws text in a 24-size box
 * through an IconDrawer, and Divider draws through DrawLambda(25). Both register a restart
 * callback that re-invokes them with the same arguments.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class HealthTheme {
    public static final long EXTRA_COLOR;
    public static final long ERROR_COLOR = ColorUtils.longToHighBits(4285763224L);
    public static final long WARN_COLOR = ColorUtils.longToHighBits(4278745984L);
    public static final long OK_COLOR = ColorUtils.longToHighBits(4279582279L);

    static {
        ColorUtils.longToHighBits(4294637811L);
        EXTRA_COLOR = ColorUtils.longToHighBits(4292864744L);
    }

    public static final void Label(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1288360676);
        int dirty;
        // Builds the dirty bits: bits 1–2 for text, 4–5 for modifier and 7–8 for color. In each
        // pair the higher bit means changed and the lower means unchanged, and bits already
        // supplied by the caller are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted the modifier. It is then marked as unchanged
        // (48) and replaced with EmptyModifier below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Modifier sizedModifier = AnimationSpecs2.size(modifier, 24.0f);
            // The IconDrawer is rebuilt if the color bits read 256 (changed) or the text bits read
            // 4 (changed). For example, a new color with the same text gives dirty&896 == 256, so
            // a new drawer is created.
            boolean invalid = ((dirty & 896) == 256) | ((dirty & 14) == 4);
            Object it = composer.rememberedValue();
            if (invalid || it == SharedCacheHolder.sharedCache) {
                it = new IconDrawer(0, text, color);
                composer.updateRememberedValue(it);
            }
            DividerKt.Surface(sizedModifier, (Function1) it, composer, 0);
        } else {
            composer.skipGroup();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the stored callback
        // recomposes Label with the original changed and defaults values.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TextRowContent(text, modifier, color, changed, defaults, 0);
        }
    }

    // Draws a line from (startX, startY) to (endX, endY).
    public static final void drawBorder(DrawScope drawScope, long color, float startX, float startY, float endX, float endY) {
        // Packs each point into one long, with x's float bits in the high 32 bits and y's in the
        // low 32. The mask keeps a negative y from overwriting the x half. The stroke width is
        // 1.7.
        DrawScope.drawLine(drawScope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL, 1.7f, 1, null,
                480);
    }

    public static final void Divider(Modifier modifier, Composer composer, int changed) {
        modifier.getClass();
        composer.startRestartGroup(2004773343);
        // Unlike Label, Divider always asks the composer about the modifier rather than trusting
        // bits supplied by the caller.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object it = composer.rememberedValue();
            // The draw callback has no inputs, so it is created once and never invalidated.
            if (it == SharedCacheHolder.sharedCache) {
                it = new DrawLambda(25);
                composer.updateRememberedValue(it);
            }
            DividerKt.Surface(modifier, (Function1) it, composer, (dirty & 14) | 48);
        } else {
            composer.skipGroup();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ScreenFactory(modifier, changed, 1);
        }
    }
}
