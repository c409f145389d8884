/*
 * Holds static composables for an m04 screen: a full-width text input, a white rounded container,
 * a button that switches between filled and outlined forms, and a top bar with a back button and
 * title. Every function follows the same sequence. It opens with g0, merges its argument flags
 * into changed, and runs the body only when composer.W returns true, calling composer.Z()
 * otherwise. Finally, if composer.v() gives a non-null scope, it stores a restart callback built
 * from the original arguments. The three color constants feed the text and filled-button styles.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
public abstract class PhotoUiComponents {

    /**
     * colorPrimary colors text in InputField and the top bar title, and colorSecondary colors the
     * filled ShowItemCard button.
     */
    public static final long colorAccent = lsb.c(4293982967L);
    public static final long colorPrimary = lsb.c(4279516485L);
    public static final long colorSecondary = lsb.c(4278745984L);

    /**
     * The flags are computed from all four arguments whatever the caller put in changed: value
     * 4/2, onValueChange 32/16, enabled 256/128 and modifier 2048/1024, all OR-ed into changed.
     */
    public static final void InputField(String value, nx2 onValueChange, boolean enabled, Modifier modifier, Composer composer, int changed) {
        value.getClass();
        onValueChange.getClass();
        composer.g0(1393463988);
        int flags = changed | (composer.g(value) ? 4 : 2) | (composer.i(onValueChange) ? 32 : 16) | (composer.h(enabled) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        // Mask 1171 is bit 0 plus the low values 2, 16, 128 and 1024, so the check is false only
        // when flags & 1171 equals 1170.
        if (composer.W(flags & 1, (flags & 1171) != 1170)) {
            Modifier tagged = xcc.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), "m04_input");
            RoundedCornerShape shape = s48.b(20.0F);
            long white = t31.c;
            long transparent = t31.f;
            aa9 colors = vhc.o(white, white, 0L, 0L, transparent, transparent, transparent, composer, 2147469263);
            TextStyle textStyle = (TextStyle) composer.k(xd9.a);
            long fontSize = tm5.d(17);
            // flags & 126 forwards the value and onValueChange fields as they are, while flags <<
            // 3 & 7168 moves enabled into jnb.b's fourth slot; for example, 256 becomes 2048.
            jnb.b(value, onValueChange, tagged, enabled, TextStyleFactory.copy(textStyle, colorPrimary, fontSize, null, null, 0L, 0L, null, null, 0, 16777212), null, null, null, null,
                    null, 4, 1, shape, colors, composer, flags & 126 | flags << 3 & 7168, 905969664, 1310672);
        } else {
            composer.Z();
        }
        // The restarter keeps the original changed value rather than the computed flags, so the
        // next run recomputes them.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new InputFieldRestarter(value, onValueChange, enabled, modifier, changed);
        }
    }

    public static final void IconContainer(Modifier modifier, ComposableLambda10 content, Composer composer, int changed, int defaults) {
        composer.g0(212329872);
        // Bit 1 of defaults means modifier was omitted. Its state bits are then fixed at 6, and
        // Modifier.Companion replaces it only inside the body.
        int useDefaultModifier = defaults & 1;
        int flags;
        Modifier current;
        if (useDefaultModifier != 0) {
            flags = changed | 6;
            current = modifier;
        } else if ((changed & 6) == 0) {
            current = modifier;
            flags = changed | (composer.g(modifier) ? 4 : 2);
        } else {
            current = modifier;
            flags = changed;
        }
        // content's field (32/16) is computed only when the caller left mask 48 empty.
        if ((changed & 48) == 0) {
            flags |= composer.i(content) ? 32 : 16;
        }
        // Mask 19 is bit 0 plus 2 and 16, so the check is false only when both fields hold their
        // low values and bit 0 is clear.
        if (composer.W(flags & 1, (flags & 19) != 18)) {
            if (useDefaultModifier != 0) {
                current = Modifier.Companion;
            }
            Modifier filled = SizeModifiers.fillMaxWidth(current, 1.0F);
            long white = t31.c;
            j49.a(filled, s48.b(20.0F), white, 0L, 0.0F, 0.0F, null, szb.d(-1794634219, new ContentOverlay(content, 15), composer), composer, 12583296, 120);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // current is passed, so a restart after a defaulted run carries Modifier.Companion.
            scope.callback = new ItemEndorsementRenderer(current, content, changed, defaults, 4);
        }
    }

    /**
     * Bits 4 and 8 of defaults mark enabled and filled as omitted. Their fields are then fixed at
     * 384 and 3072, and both become true inside the body, so a defaulted card is filled and
     * enabled.
     */
    public static final void ShowItemCard(String label, String tag, boolean enabled, boolean filled, lx2 onClick, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.g0(2129210343);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.g(tag) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.h(enabled) ? 256 : 128;
        }
        int filledDefault = defaults & 8;
        if (filledDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.h(filled) ? 2048 : 1024;
        }
        // onClick's field uses 16384/8192 and is computed only when the caller left mask 24576
        // empty; the 9363 mask below is bit 0 plus the low value of each of the five fields.
        int allFlags = (changed & 24576) == 0 ? flags | (composer.i(onClick) ? 16384 : 8192) : flags;
        if (composer.W(allFlags & 1, (allFlags & 9363) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (filledDefault != 0) {
                filled = true;
            }
            Modifier modifier = Modifier.Companion;
            // When filled, y26.a is used with colorSecondary, corner 18 and minimum height 52;
            // otherwise y26.f is used with minimum height 48 and a LabelledToggle that also reads
            // enabled.
            if (filled) {
                composer.f0(1766712036);
                Modifier tagged = xcc.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 52.0F, 0.0F, 2), tag);
                RoundedCornerShape shape = s48.b(18.0F);
                ng6 contentPadding = hf0.a;
                // allFlags >> 12 & 14 moves onClick's field into the first slot (16384 >> 12 gives
                // 4), and allFlags & 896 keeps enabled in the third.
                y26.a(onClick, tagged, enabled, shape, hf0.a(colorSecondary, 0L, 0L, 0L, composer, 14), null, null, null, null,
                        szb.d(278226226, new TitleLambda(label, 8), composer), composer, allFlags >> 12 & 14 | 805306368 | allFlags & 896, 480);
                composer.q(false);
            } else {
                composer.f0(1766721313);
                y26.f(onClick, xcc.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), tag), enabled, null, null, null, null,
                        szb.d(-352076856, new LabelledToggle(label, enabled), composer), composer, allFlags >> 12 & 14 | 805306368 | allFlags & 896, 504);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // After the body runs, enabled and filled hold true if they were defaulted, while
            // defaults is passed on unchanged.
            scope.callback = new ShowItemCardUpdater(label, tag, enabled, filled, onClick, changed, defaults, 2);
        }
    }

    /**
     * Here changed is the first parameter. Title 4/2, enabled 32/16 and onBack 256/128 are always
     * OR-ed in, and mask 147 is bit 0 plus 2, 16 and 128.
     */
    public static final void TopBarWithTitle(int changed, lx2 onBack, Composer composer, String title, boolean enabled) {
        onBack.getClass();
        composer.g0(181646876);
        int flags = changed | (composer.g(title) ? 4 : 2) | (composer.h(enabled) ? 32 : 16) | (composer.i(onBack) ? 256 : 128);
        if (composer.W(flags & 1, (flags & 147) != 146)) {
            Modifier modifier = Modifier.Companion;
            Modifier barModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = r03.m;
            // The bar is a single row node, 56 tall at minimum and full width, with children
            // centered by r03.m; q(true) at 429 pairs with the i0 at 409.
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, barModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer integer = hashCode;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, integer);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // flags >> 6 & 14 moves onBack into the first slot (256 gives 4), and flags << 3 & 896
            // moves enabled into the third (32 gives 256).
            n7c.b(onBack, xcc.c(SizeModifiers.size(modifier, 48.0F), "m04_back"), enabled, null, null, null, ExceptionUtil.manifestCache, composer,
                    flags >> 6 & 14 | 1572912 | flags << 3 & 896, 56);
            Modifier titleModifier = xcc.c(new LayoutWeightElement(1.0F, true), "m04_title");
            long fontSize = tm5.d(22);
            long lineHeight = tm5.d(28);
            TextLayout2 textAlign = new TextLayout2(3);
            xd9.b(title, titleModifier, colorPrimary, fontSize, null, null, 0L, textAlign, lineHeight, 0, false, 0, 0, null, null, composer, flags & 14 | 24960, 48, 259048);
            // A 48-wide element on the right matches the 48-sized back button on the left, so the
            // weighted title sits between two equal widths.
            khc.c(composer, SizeModifiers.width(modifier, 48.0F));
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ActionRunner(title, enabled, onBack, changed, 0);
        }
    }
}
