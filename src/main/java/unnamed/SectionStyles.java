/*
 * Composable pieces for a section: a full-width rounded tinted surface, a labelled block drawn
 * inside it, a status line and a title. Each function opens a restart group and derives
 * per-parameter change bits from changed. It skips its body when nothing relevant changed, and on
 * closing registers a callback that re-invokes it with the same arguments. In each changed or
 * dirty mask, parameter i owns bits 3i+1 to 3i+3, and a comparison writes 4 (changed) or 2
 * (unchanged) shifted into that slot. Bit 0 forces execution.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public abstract class SectionStyles {
    public static final long surfaceColor = ColorFactory.longToHighBits(4293326320L);
    public static final long accentColor = ColorFactory.longToHighBits(4278224779L);

    public static final void drawTintedSurface(long color, ComposableBlock content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1639144168);
        int colorDefaulted = defaults & 1;
        int dirty;
        if (colorDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(color) ? 4 : 2);
        } else {
            dirty = changed;
        }

        // Skips only when bit 0 is clear and dirty & 0x13 is 18: color compared unchanged (2) and
        // the caller reporting content unchanged (16). For example, changed 0 with an equal color
        // gives dirty 2, and 2 & 0x13 is not 18, so the body still runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            color = colorDefaulted != 0 ? Palette.surfaceDefault : color;
            // dirty << 6 & 0x380 moves color's slot from bits 1–3 to bits 7–9, the third-parameter
            // slot of the surface call, so the surface reuses this comparison.
            SurfaceKit.surface(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), Shapes.rounded(22.0F), color, 0L,
                    0.0F, 0.0F, null, ComposableLambdas.remember(-1883330493, new ContentOverlay(content, 20), composer),
                    composer, dirty << 6 & 0x380 | 0xc00006, 120);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the resolved color, so a defaulted call is replayed with
            // the default already applied.
            scope.callback = new SurfaceRestart(color, content, changed, defaults, 1);
        }
    }

    public static final void drawLabeledContent(String label, String supportText, IconType2 iconType,
            ComposableBlock trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1546313652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int supportDefaulted = defaults & 2;
        String value;
        if (supportDefaulted != 0) {
            dirty |= 0x30;
            value = supportText;
        } else if ((changed & 0x30) == 0) {
            value = supportText;
            dirty |= composer.changed(supportText) ? 32 : 16;
        } else {
            value = supportText;
        }

        int iconDefaulted = defaults & 4;
        if (iconDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The icon is compared by ordinal, with -1 standing for null, so a switch between
            // constants or to null counts as a change.
            dirty |= composer.changed(iconType == null ? -1 : iconType.ordinal()) ? 256 : 128;
        }

        IconType2 icon;
        // The skip test also covers bit 10 of the trailing slot. Those bits come only from the
        // caller, since trailing is never compared here.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (supportDefaulted != 0) {
                value = null;
            }
            if (iconDefaulted != 0) {
                icon = null;
            } else {
                icon = iconType;
            }

            // The remembered state is recreated whenever the label changes.
            boolean labelChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            // The shared cache sentinel means nothing has been remembered yet, so the first
            // composition also creates the state.
            if (labelChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableValue expandedState = (MutableValue) remembered;
            boolean enabled = ContentUtil.isEnabled(composer);
            // Passing defaults 1 makes drawTintedSurface use Palette.surfaceDefault, so the 0L
            // color is never drawn.
            drawTintedSurface(0L, ComposableLambdas.remember(-1363703253,
                    new ComposeContentLambda3(expandedState, enabled, icon, label, value, trailing, 10), composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
            icon = iconType;
        }

        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new CameraPreviewRestart(label, value, icon, trailing, changed, defaults, 11);
        }
    }

    public static final void drawStatusText(int changed, int defaults, Composer composer, String text, boolean enabled) {
        // getClass throws NullPointerException for a null text before the group opens.
        text.getClass();
        composer.startRestartGroup(666008253);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }

        int enabledDefaulted = defaults & 2;
        if (enabledDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // enabled falls back to true when defaults & 2 is set. It selects the primary content
            // color, and false selects secondary.
            if (enabledDefaulted != 0) {
                enabled = true;
            }

            TextKit.text(text, null, enabled ? ContentColorDefaultBinding.primary : ContentColorDefaultBinding.secondary,
                    KtUtils.sp(14), null, null, 0L, null, KtUtils.sp(23), 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x6000, 48, 260074);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new LabelLambda(changed, enabled, text, defaults, 3);
        }
    }

    public static final void drawSectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1944280302);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }

        // With a single parameter, the body is skipped only when the title compared unchanged (2)
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier padded = Spacing.padding(ModifierRoot.INSTANCE, 0.0F, 12.0F, 0.0F, 4.0F, 5);
            Object remembered = composer.rememberedValue();
            // Only the sentinel is checked, so the semantics callback is created once and kept for
            // every later title.
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new Funcs(27);
                composer.updateRememberedValue(remembered);
            }

            Modifier modifier = SemanticsKit.semantics(padded, false, (Callback1) remembered);
            long color = ContentColorDefaultBinding.secondary;
            long fontSize = KtUtils.sp(20);
            long lineHeight = KtUtils.sp(28);
            TextKit.text(title, modifier, color, fontSize, FontWeights.heading, null, 0L, null, lineHeight, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x186180, 48, 260008);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TitleRestart(title, changed, 15);
        }
    }
}
