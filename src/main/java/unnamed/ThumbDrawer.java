/*
 * Holds two composables for a switch thumb and a spinner, built on the Composer restart-group
 * protocol. Each records which arguments changed, skips its body when nothing relevant changed,
 * and registers a restarter carrying the same arguments so the composable can be run again later.
 */
package unnamed;

public abstract class ThumbDrawer {
    public static final float thumbSize;

    static {
        // Evaluates to about 20.71, used as the spinner's width beside a fixed 25.
        thumbSize = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void DrawThumb(CheckedState checked, Modifier3 modifier3, long thumbColor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1776202187);
        // Bits 1 to 3 mark checked as changed (4) or same (2), and bits 4 to 6 do the same for
        // modifier3. Caller-supplied bits are ORed in.
        int dirty = (composer.changed(checked) ? 4 : 2) | changed
                | (composer.changed(modifier3) ? 32 : 16);
        // Color bits are computed only when the caller left bits 0x180 empty. A defaulted color
        // counts as unchanged (128).
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composer.changedLong(thumbColor)
                    ? 256 : 128;
        }

        // 146 means every tracked argument was reported unchanged; any other combination, or the
        // force bit, runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                dirty &= ~0x380;
                // A defaulted color becomes the packed unspecified value, the same constant the
                // anchor case in TaskRunner7 checks for.
                thumbColor = 9205357640488583168L;
            }
            composer.endDefaults();

            int checkedBits = dirty & 0xe;
            boolean should_use_thumb = checkedBits == 4;
            Object test_present_thumbColor = composer.rememberedValue();
            // The semantics lambda is rebuilt when checked changed or nothing is remembered yet;
            // otherwise the remembered one is reused.
            if (should_use_thumb || test_present_thumbColor == ComposerSentinels.EMPTY) {
                test_present_thumbColor = new IndexedLambda(11, checked);
                composer.updateRememberedValue(test_present_thumbColor);
            }

            Modifier3 semanticsModifier = SemanticsModifiers.semantics(modifier3, false, (ValueConsumer) test_present_thumbColor);
            AnimatedSwitch.show(checked, AlignmentCompanion.center, ComposableLambdas.lambda(-1653527038, new ThumbContent(thumbColor, semanticsModifier), composer), composer, checkedBits | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ThumbRestarter(checked, modifier3, thumbColor, changed, defaults, 0);
        }
    }

    public static final void DrawSpinner(int changed, int defaults, Composer composer, Modifier3 modifier3_param) {
        composer.startRestartGroup(694251107);
        // Bit 1 of defaults means the caller omitted the modifier, which is then treated as
        // unchanged (6) and replaced by FillModifiers.INSTANCE.
        int useDefault = defaults & 1;
        int dirty;
        if (useDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier3_param) ? 4 : 2) | changed;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (useDefault != 0) {
                modifier3_param = FillModifiers.INSTANCE;
            }

            // The color comes from the theme on each composition and is painted behind a thumbSize
            // by 25 box.
            Modifier3 sized = SizeModifiers.size(modifier3_param, ThumbDrawer.thumbSize, 25.0F);
            long color = ((ThemeColors) composer.consume(ThemeLocals.colors)).color;
            ContainerCard.draw(composer, DrawModifiers.drawBehind(sized, new ColorDrawBlock(color, 1)));
        } else {
            composer.skipToGroupEnd();
        }

        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new SpinnerRestarter(changed, defaults, 0, modifier3_param);
        }
    }
}
