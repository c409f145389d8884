/*
 * Shared styled building blocks for screens: a variant-driven action button, caption and badge
 * texts, a details panel with a side bar, a clickable card, an option row, an icon-and-title row,
 * a circular brand indicator and a shadow helper. Each composable follows one pattern. It starts a
 * restart group and builds change flags from the caller's $changed bits, the $default mask and
 * composer comparisons. It skips the body when nothing changed; otherwise it resolves defaults and
 * emits children. It then stores a restart callback that replays the call. Layout composables
 * create or reuse a node and set its measure policy, locals, key hash and modifier before emitting
 * children.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
public abstract class AppComponents {
    /**
     * A 1-wide border in the outline colour, built once in the static initialiser at the end of
     * the class.
     */
    public static final BorderSpec defaultBorder;

    /**
     * Renders a filled, outlined or text button chosen by the variant's ordinal, with a label
     * built by LabelLambda from the resolved variant and text. The $default bits 16, 32 and 64
     * select the defaults Primary, enabled true and compact false.
     */
    public static final void actionButton(String text, ClickAction onClick, String testTag, Modifier modifier, ButtonVariant variant, boolean enabled, boolean compact, Composer $composer, int $changed, final int $default) {
        // Throws NullPointerException at once when onClick is null, before any group is started.
        onClick.getClass();
        $composer.startRestartGroup(1231760826);
        // Change flags: two bits per parameter, set from the caller's flags or by comparing with the last composition.
        int $dirty = (($changed & 6) == 0 ? ($composer.changed(text) ? 4 : 2) | $changed : $changed) | ($composer.changedInstance(onClick) ? 32 : 16);
        // 3072 sets bits 10 and 11, so the fourth slot always counts as unchanged and is never
        // compared.
        int $dirty1 = $dirty | 3072;
        int defaultVariant = $default & 16;
        // A defaulted variant adds 24576 (bits 13 and 14) to 3072, so no comparison is made.
        // Otherwise the enum is compared by ordinal, with -1 standing for null.
        if (defaultVariant != 0) {
            $dirty1 = $dirty | 27648;
        } else if (($changed & 28672) == 0) {
            $dirty1 |= $composer.changedInt(variant == null ? -1 : variant.ordinal()) ? 16384 : 8192;
        }
        int defaultEnabled = $default & 32;
        int $dirty2;
        // 196608 sets bits 16 and 17 and marks a defaulted enabled as unchanged; likewise 1572864
        // for compact at bits 19 and 20.
        if (defaultEnabled != 0) {
            $dirty2 = $dirty1 | 196608;
        } else {
            $dirty2 = $dirty1 | ($composer.changedBoolean(enabled) ? 131072 : 65536);
        }
        int defaultCompact = $default & 64;
        int $dirty3;
        if (defaultCompact != 0) {
            $dirty3 = $dirty2 | 1572864;
        } else {
            $dirty3 = $dirty2 | ($composer.changedBoolean(compact) ? 1048576 : 524288);
        }
        ButtonVariant actualVariant;
        Modifier actualModifier;
        // The mask 599187 picks bit 0 and the "unchanged" bit of seven slots (1, 4, 7, 10, 13, 16,
        // 19); changed() yielding 2 rather than 4 sets that bit. The second argument is false only
        // when bit 0 is clear and all seven bits are set, which is exactly the value 599186.
        if ($composer.shouldExecute($dirty3 & 1, (599187 & $dirty3) != 599186)) {
            // Defaults are resolved only inside the executed branch; a skipped call keeps the
            // caller's values for the restart callback.
            if (defaultVariant != 0) {
                actualVariant = ButtonVariant.Primary;
            } else {
                actualVariant = variant;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultCompact != 0) {
                compact = false;
            }
            EmptyStep empty = EmptyStep.INSTANCE;
            Modifier actualMod = Sizing.fillWidth(empty, 1.0f);
            ButtonVariant plain = ButtonVariant.Plain;
            // Minimum height is 56 unless the button is compact or the variant is Quiet or Plain,
            // then 48. For example, a non-compact Primary gets 56, while a compact Primary or any
            // Plain button gets 48.
            Modifier finalMod = TestTagModifier.tag(Sizing.minHeight(actualMod, !compact && actualVariant != ButtonVariant.Quiet && actualVariant != plain ? 56.0f : 48.0f, 0.0f, 2), testTag);
            // The label lambda is wrapped under a fixed key so the composer keeps one slot for it,
            // and the same label content is passed to whichever button branch runs.
            ContentLambda labelContent = ComposableLambdas.composableLambda(-1635530079, new LabelLambda(22, actualVariant, text), $composer);
            // Ordinal 0 gives a filled button, 1 an outlined one, 2 and 3 a text button; any other
            // ordinal throws through ComposeErrors.invalidBranch.
            int ordinal = actualVariant.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        throw ComposeErrors.invalidBranch(-1688798721, $composer, false);
                    }
                    // Each branch opens a replace group with its own key, so changing variant
                    // replaces the previous button's slots instead of reusing them.
                    $composer.startReplaceGroup(-1688774082);
                    CornerShape shape = AppShapes.button;
                    Insets padding = ColorDefaults.contentPadding;
                    // The text colour is secondary for Plain and primary otherwise. In the flags,
                    // $dirty3 >> 3 & 14 moves onClick's slot (bits 4-5) to the callee's first
                    // slot, and $dirty3 >> 9 & 896 moves enabled's slot (bits 16-17) to bits 7-8.
                    Buttons.text(onClick, finalMod, enabled, shape, ColorDefaults.textColors(0L, actualVariant == plain ? Palette.secondary : Palette.primary, Palette.tertiary, $composer, 5), null, null,
                            ComposableLambdas.composableLambda(1537115127, new ButtonContent(labelContent, 2), $composer), $composer, $dirty3 >> 3 & 14 | 805309440 | $dirty3 >> 9 & 896,
                            480);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-812774411);
                    CornerShape shape = AppShapes.button;
                    // The border is 1 wide, primary when enabled and the outline colour when
                    // disabled.
                    BorderSpec border = BorderSpecs.of(1.0f, enabled ? Palette.primary : Palette.outline);
                    Insets padding = ColorDefaults.contentPadding;
                    Buttons.outlined(onClick, finalMod, enabled, shape, ColorDefaults.outlinedColors(0L, Palette.primary, 0L, Palette.secondary, $composer, 5), border, null, null,
                            ComposableLambdas.composableLambda(1797931789, new ButtonContent(labelContent, 1), $composer), $composer, $dirty3 >> 3 & 14 | 805309440 | $dirty3 >> 9 & 896,
                            416);
                    $composer.end(false);
                }
            } else {
                $composer.startReplaceGroup(-813130973);
                CornerShape shape = AppShapes.button;
                Insets padding = ColorDefaults.contentPadding;
                // The filled button takes primary as container, onPrimary as content, and outline
                // and secondary as its other two colours.
                Buttons.filled(onClick, finalMod, enabled, shape, ColorDefaults.filledColors(Palette.primary, Palette.onPrimary, Palette.outline, Palette.secondary, $composer, 0), null, null, null, null,
                        ComposableLambdas.composableLambda(-118000350, new ButtonContent(labelContent, 0), $composer), $composer, $dirty3 >> 3 & 14 | 805506048 | $dirty3 >> 9 & 896, 448);
                $composer.end(false);
            }
            actualModifier = empty;
        } else {
            // Nothing is emitted; the composer jumps past this group's recorded slots and the
            // caller's modifier and variant go to the restart callback.
            $composer.skipToGroupEnd();
            actualModifier = modifier;
            actualVariant = variant;
        }
        // When the group can recompose on its own, the stored callback replays this call with the
        // same $changed and $default flags.
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ActionButtonRestart(text, onClick, testTag, actualModifier, actualVariant, enabled, compact, $changed, $default);
        }
    }

    /**
     * Shows text on a primary-coloured, large-rounded background with onPrimary text in the body
     * style. $default bit 4 makes maxLines Integer.MAX_VALUE; text must be non-null.
     */
    public static final void captionText(final String text, final Modifier modifier, int maxLines, Composer $composer, int $changed, final int $default) {
        text.getClass();
        $composer.startRestartGroup(1007103543);
        // The text slot is always compared, whatever the caller's bits say; modifier and maxLines
        // are compared only when the caller left their slots clear.
        int $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int defaultMaxLines = $default & 4;
        if (defaultMaxLines != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changedInt(maxLines) ? 256 : 128;
        }
        // The mask 147 covers bit 0 and the unchanged bits 1, 4 and 7 of the three slots; the body
        // is skipped only when all three are set and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (defaultMaxLines != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            TextStyle style = AppTheme.typography.body;
            long textColor = Palette.onPrimary;
            // The caller's modifier comes first in the chain, then the background, then padding of
            // 16 and 12, so the padding lies inside the coloured area. $dirty << 6 & 57344 moves
            // the maxLines slot from bits 7-8 to bits 13-14 of the second flags word.
            Texts.text(text, Paddings.symmetric(Backgrounds.background(modifier, Palette.primary, RoundedCorners.large), 16.0f, 12.0f), textColor, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, null, style, $composer, $dirty & 14 | 384, $dirty << 6 & 57344 | 12583296, 110584);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CaptionTextRestart(text, modifier, maxLines, $changed, $default);
        }
    }

    /**
     * Lays out a row with a thin tinted bar on the left and a column holding an optional subtitle
     * above the title. The subtitle and test tag default to null, titleStyle defaults to the body
     * style and maxLines to Integer.MAX_VALUE.
     */
    public static final void detailsPanel(final String title, Modifier modifier, String subtitle, TextStyle titleStyle, int maxLines, String testTag, Composer $composer, int $changed, final int $default) {
        title.getClass();
        $composer.startRestartGroup(1295883640);
        // The title slot is always compared; title must be non-null, since getClass throws on
        // null.
        int $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        int defaultModifier = $default & 2;
        int $dirty1;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            $dirty1 = $dirty | 48;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            $dirty1 = $dirty | ($composer.changed(modifier) ? 32 : 16);
        }
        int defaultSubtitle = $default & 4;
        int $dirty2;
        String actualSubtitle;
        if (defaultSubtitle != 0) {
            $dirty2 = $dirty1 | 384;
            actualSubtitle = subtitle;
        } else {
            actualSubtitle = subtitle;
            $dirty2 = $dirty1 | ($composer.changed(subtitle) ? 256 : 128);
        }
        int defaultTitleStyle = $default & 8;
        TextStyle actualTitleStyle;
        if (defaultTitleStyle != 0) {
            $dirty2 |= 3072;
            actualTitleStyle = titleStyle;
        } else if (($changed & 3072) == 0) {
            actualTitleStyle = titleStyle;
            $dirty2 |= $composer.changed(titleStyle) ? 2048 : 1024;
        } else {
            actualTitleStyle = titleStyle;
        }
        int defaultMaxLines = $default & 16;
        if (defaultMaxLines != 0) {
            $dirty2 |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty2 |= $composer.changedInt(maxLines) ? 16384 : 8192;
        }
        int defaultTestTag = $default & 32;
        String actualTestTag;
        if (defaultTestTag != 0) {
            $dirty2 |= 196608;
            actualTestTag = testTag;
        } else if ((196608 & $changed) == 0) {
            actualTestTag = testTag;
            $dirty2 |= $composer.changed(testTag) ? 131072 : 65536;
        } else {
            actualTestTag = testTag;
        }
        // The mask 74899 checks bit 0 and the unchanged bits of six slots (1, 4, 7, 10, 13, 16)
        // against 74898.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 74899) != 74898)) {
            EmptyStep empty = EmptyStep.INSTANCE;
            if (defaultModifier != 0) {
                actualModifier = empty;
            }
            if (defaultSubtitle != 0) {
                actualSubtitle = null;
            }
            actualTitleStyle = defaultTitleStyle != 0 ? AppTheme.typography.body : actualTitleStyle;
            maxLines = defaultMaxLines != 0 ? Integer.MAX_VALUE : maxLines;
            if (defaultTestTag != 0) {
                actualTestTag = null;
            }
            // The row fills the width and takes the minimum intrinsic height of its children, so
            // the bar that fills the height spans exactly the text column.
            Modifier widthModifier = IntrinsicSizing.height(Sizing.fillWidth(actualModifier, 1.0f), SizeMode.Min);
            MeasurePolicy rowMeasurePolicy = RowPolicies.create(Arrangements.start, AlignmentValues.top, $composer, 0);
            // The key hash, current locals and materialised modifier are captured before the node
            // starts, then applied to it by the setters below.
            int tmpConst0 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState tmpConst1 = $composer.currentLocalMap();
            Modifier tmpConst2 = ComposeRememberHelper.materialize($composer, widthModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused and the setters update it.
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, $composer, rowMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeNodeSetter.set(setLocals, $composer, tmpConst1);
            Integer keyHash = tmpConst0;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, $composer, keyHash);
            // The order is measure policy, locals, key hash, init, then modifier; the column below
            // repeats it, with the key hash applied through LayoutHelpers.applyKeyHash.
            ComposeNodeSetter.init($composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, $composer, tmpConst2);
            // The bar is 3 wide and fills the row's height, in primary at 35% alpha with the
            // divider shape.
            Boxes.spacer(Backgrounds.background(Sizing.fillHeight(Sizing.width(empty, 3.0f), 1.0f), ColorMath.withAlpha(0.35f, Palette.primary), AppShapes.divider), $composer, 6);
            // The column gets 12 of padding on its first side only and spaces its children 4
            // apart, aligned to the start.
            Modifier columnModifier = Paddings.sides(empty, 12.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.create(new uy(4.0f, true, new cu(2)), AlignmentValues.start, $composer, 6);
            int tmpConst3 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState tmpConst4 = $composer.currentLocalMap();
            Modifier tmpConst5 = ComposeRememberHelper.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            ComposeNodeSetter.set(setLocals, $composer, tmpConst4);
            LayoutHelpers.applyKeyHash(tmpConst3, $composer, setKeyHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, tmpConst5);
            // The two branches use keys that differ by one, so adding or removing the subtitle
            // swaps a whole group instead of misaligning the title's slots.
            if (actualSubtitle == null) {
                $composer.startReplaceGroup(504869099);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(504869100);
                TextStyle style = AppTheme.typography.label;
                // The subtitle uses the label style in the tertiary colour.
                Texts.text(actualSubtitle, null, Palette.tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer, 384, 12582912, 131066);
                $composer.end(false);
            }
            long titleColor = Palette.onSurface;
            Modifier titleModifier = empty;
            // The test tag is applied only when non-null. $dirty2 & 57344 passes the maxLines slot
            // in place, and $dirty2 << 12 & 29360128 moves titleStyle's slot from bits 10-11 to
            // bits 22-23.
            Texts.text(title, actualTestTag != null ? TestTagModifier.tag(titleModifier, actualTestTag) : titleModifier, titleColor, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, null, actualTitleStyle, $composer,
                    $dirty2 & 14 | 384, $dirty2 & 57344 | 384 | $dirty2 << 12 & 29360128, 110584);
            // The first end closes the column node and the second closes the row node; dropping
            // either would leave the composer's node nesting open.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback receives the resolved modifier, subtitle, style and tag, together with
            // the original $default mask.
            endRestartGroup.callback = new DetailsPanelRestart(title, actualModifier, actualSubtitle, actualTitleStyle, maxLines, actualTestTag, $changed, $default);
        }
    }

    /**
     * Draws a full-width card that clips to CardShape, pads 20 inside and stacks content in a
     * column spaced 12 apart. accessibilityLabel becomes a test tag, and onClick, when present,
     * makes the whole padded card clickable.
     */
    public static final void infoCard(Modifier modifier, String accessibilityLabel, ClickAction onClick, ContentLambda content, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(2135503645);
        int defaultModifier = $default & 1;
        int $dirty;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            // The modifier is compared only when the caller left bits 1-2 clear; a defaulted
            // modifier is marked unchanged with 6.
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            actualModifier = modifier;
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(accessibilityLabel) ? 32 : 16;
        }
        int defaultOnClick = $default & 4;
        ClickAction actualOnClick;
        if (defaultOnClick != 0) {
            $dirty |= 384;
            actualOnClick = onClick;
        } else if (($changed & 384) == 0) {
            actualOnClick = onClick;
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        } else {
            actualOnClick = onClick;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 1171 checks bit 0 and the unchanged bits of the four slots (1, 4, 7, 10)
        // against 1170.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            Modifier empty = EmptyStep.INSTANCE;
            if (defaultModifier != 0) {
                actualModifier = empty;
            }
            if (defaultOnClick != 0) {
                actualOnClick = null;
            }
            // The chain runs fill width, optional test tag, ModifierExtras.withFlags, clip to the
            // card shape, optional clickable, then padding. Because the padding comes after the
            // clickable, taps on the padding also count.
            Modifier finalCardModifier = Paddings.all(Clipping.clip(ModifierExtras.withFlags(3, Sizing.fillWidth(actualModifier, 1.0f).then(accessibilityLabel != null ? TestTagModifier.tag(empty, accessibilityLabel) : empty), false), CardShape.INSTANCE)
                    .then(actualOnClick != null ? Clickables.clickable(empty, false, null, new SemanticRole(0), actualOnClick, 11) : empty), 20.0f);
            uy columnArrangement = new uy(12.0f, true, new cu(2));
            // Only content's slot (bits 10-12) matters here. It is shifted by 6 and masked with
            // 112, so a changed content flag of 2048 becomes 32 in the slot that emitColumnContent
            // receives.
            int contentFlags = $dirty & 7168 | 48;
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.create(columnArrangement, AlignmentValues.start, $composer, 6);
            int tmpConst0 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localeListHolder = $composer.currentLocalMap();
            Modifier tmpConst3 = ComposeRememberHelper.materialize($composer, finalCardModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, $composer, columnMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.setLocals, $composer, localeListHolder);
            Integer keyHash = tmpConst0;
            ComposeNodeSetter.set(NodeSetters.setKeyHash, $composer, keyHash);
            ComposeNodeSetter.init($composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, $composer, tmpConst3);
            // The content lambda runs with ColumnScopeImpl as its receiver, inside the node set up
            // above.
            LayoutHelpers.emitColumnContent(contentFlags >> 6 & 112 | 6, content, ColumnScopeImpl.INSTANCE, $composer, true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RestartBlock(actualModifier, accessibilityLabel, actualOnClick, content, $changed, $default, 3);
        }
    }

    /**
     * Shows a single text button with the label, in primary with tertiary as its other colour, at
     * least 48 high. In the restart order the slots are label, onClick, testTag, modifier and
     * enabled; onClick must be non-null.
     */
    public static final void optionRow(int $changed, int $default, ClickAction onClick, Composer $composer, Modifier modifier, String label, String testTag, boolean enabled) {
        onClick.getClass();
        $composer.startRestartGroup(489537366);
        // The label is compared only when the caller left bits 1-2 clear, and onClick is always
        // compared by instance.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.changed(label) ? 4 : 2) : $changed) | ($composer.changedInstance(onClick) ? 32 : 16);
        int $dirty1 = $dirty | 3072;
        int defaultEnabled = $default & 16;
        int $dirty2;
        if (defaultEnabled != 0) {
            // A defaulted enabled adds 27648, which marks the modifier slot (bits 10-11) and the
            // enabled slot (bits 13-14) unchanged.
            $dirty2 = $dirty | 27648;
        } else {
            $dirty2 = $dirty1 | ($composer.changedBoolean(enabled) ? 16384 : 8192);
        }
        Modifier actualModifier;
        // The mask 9363 checks bit 0 and the unchanged bits of the five slots (1, 4, 7, 10, 13)
        // against 9362.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 9363) != 9362)) {
            enabled = defaultEnabled != 0 ? true : enabled;
            EmptyStep empty = EmptyStep.INSTANCE;
            // The button is at least 48 high, offset by -12 on its first axis, and tagged with
            // testTag.
            Modifier buttonModifier = TestTagModifier.tag(Offsets.offsetWithDefaults(Sizing.minHeight(empty, 48.0f, 0.0f, 2), -12.0f, 0.0f, 2), testTag);
            Insets padding = ColorDefaults.contentPadding;
            // $dirty2 >> 3 & 14 moves onClick's slot to the callee's first slot, and $dirty2 >> 6
            // & 896 moves enabled's slot from bits 13-14 to bits 7-8.
            Buttons.text(onClick, buttonModifier, enabled, null, ColorDefaults.textColors(0L, Palette.primary, Palette.tertiary, $composer, 5), null, null, ComposableLambdas.composableLambda(-1998747079, new TextContent(label, 4), $composer),
                    $composer, $dirty2 >> 3 & 14 | 805306368 | $dirty2 >> 6 & 896, 488);
            actualModifier = empty;
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new OptionRowRestart(label, onClick, testTag, actualModifier, enabled, $changed, $default);
        }
    }

    /**
     * Shows a row, centred vertically with items spaced 8 apart, holding an optional 18-size icon
     * and the title in a bold label style, both in primary. The modifier and icon can be defaulted
     * through $default bits 2 and 4.
     */
    public static final void titledMessage(int $changed, final int $default, Composer $composer, Modifier modifier, String title, String icon) {
        $composer.startRestartGroup(-448884115);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int defaultIcon = $default & 4;
        String actualIcon;
        if (defaultIcon != 0) {
            $dirty |= 384;
            actualIcon = icon;
        } else if (($changed & 384) == 0) {
            actualIcon = icon;
            $dirty |= $composer.changed(icon) ? 256 : 128;
        } else {
            actualIcon = icon;
        }
        Modifier actualModifier;
        // The mask 147 checks bit 0 and the unchanged bits of the title, modifier and icon slots.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            EmptyStep empty = EmptyStep.INSTANCE;
            if (defaultModifier != 0) {
                actualModifier = empty;
            } else {
                actualModifier = modifier;
            }
            if (defaultIcon != 0) {
                actualIcon = null;
            }
            VerticalAlignment vertical = AlignmentValues.centerVertically;
            MeasurePolicy measurePolicy = RowPolicies.create(new uy(8.0f, true, new cu(2)), vertical, $composer, 54);
            int tmpConst0 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localeListHolder = $composer.currentLocalMap();
            Modifier tmpConst2 = ComposeRememberHelper.materialize($composer, actualModifier);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, $composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.setLocals, $composer, localeListHolder);
            Integer keyHash = tmpConst0;
            ComposeNodeSetter.set(NodeSetters.setKeyHash, $composer, keyHash);
            ComposeNodeSetter.init($composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, $composer, tmpConst2);
            // Separate replace-group keys for the with-icon and without-icon cases keep the
            // title's slots stable when the icon appears or disappears.
            if (actualIcon == null) {
                $composer.startReplaceGroup(-958293363);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-958293362);
                IconView.show(actualIcon, Sizing.size(empty, 18.0f), Palette.primary, $composer, 432, 0);
                $composer.end(false);
            }
            TextStyle style = TextStyleFactory.copy(AppTheme.typography.label, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, null, 0, 16777211);
            Texts.text(title, null, Palette.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer, $dirty & 14 | 384, 0,
                    131066);
            // Closes the row node opened above.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TitledMessageRestart(title, actualModifier, actualIcon, $changed, $default);
        }
    }

    /**
     * Draws a circle of the given size with the brand colour and a 1-wide outline border, with a
     * BrandMark centred and then shifted inside it.
     */
    public static final void progressIndicator(final float size, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-947202045);
        // 48 marks the modifier slot unchanged. Size is never compared, so only bit 0 and the
        // caller's bit 1 decide whether the body is skipped, through the mask 19 against 18.
        int $dirty = $changed | 48;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            modifier = EmptyStep.INSTANCE;
            Modifier sized = Sizing.size(modifier, size);
            CornerShape circle = Shapes.circle;
            // The order is size, clip to the circle, fill with brand, then draw the border on the
            // circle, so the fill cannot spill past the border.
            Modifier framed = BorderModifiers.border(Backgrounds.background(Clipping.clip(sized, circle), Palette.brand, RectShape.INSTANCE), 1.0f, Palette.outline, circle);
            BoxPolicy measurePolicy = Boxes.measurePolicy(AlignmentValues.center, false);
            int tmpConst0 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState localeListHolder = $composer.currentLocalMap();
            Modifier tmpConst2 = ComposeRememberHelper.materialize($composer, framed);
            UiNode.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, $composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.setLocals, $composer, localeListHolder);
            Integer keyHash = tmpConst0;
            ComposeNodeSetter.set(NodeSetters.setKeyHash, $composer, keyHash);
            ComposeNodeSetter.init($composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, $composer, tmpConst2);
            // The mark is 1.38 times size and offset by -0.08 and 0.17 times size. For size 40
            // that gives a 55.2 square offset by -3.2 and 6.8, so it overflows the circle and is
            // cut by the clip.
            BrandMark.draw(0, Offsets.offset(Sizing.requiredSize(Sizing.wrapContent(modifier, null, 1), 1.38f * size), -0.08f * size, 0.17f * size), 0, $composer, 6, 4);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SizedRestart(size, modifier, $changed, 2);
        }
    }

    /**
     * Shows a one-line label on a small-rounded pill, in a semi-bold label style. The Brand
     * variant uses onBrand on brand, any other variant onMuted on muted; variant defaults to Brand
     * through $default bit 2.
     */
    public static final void brandBadge(String label, BrandStyle variant, Modifier modifier, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1858349511);
        int defaultVariant = $default & 2;
        // The label's slot comes only from the caller's bits, the variant is compared by ordinal
        // (-1 for null), and 384 always marks the modifier slot unchanged.
        int $dirty = (defaultVariant != 0 ? $changed | 48 : ($changed & 48) == 0 ? $changed | ($composer.changedInt(variant == null ? -1 : variant.ordinal()) ? 32 : 16) : $changed)
                | 384;
        BrandStyle actualVariant;
        Modifier actualModifier;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            BrandStyle brandStyle = BrandStyle.Brand;
            if (defaultVariant != 0) {
                actualVariant = brandStyle;
            } else {
                actualVariant = variant;
            }
            TextStyle style = TextStyleFactory.copy(AppTheme.typography.label, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, null, 0, 16777211);
            long content = actualVariant == brandStyle ? Palette.onBrand : Palette.onMuted;
            long container = actualVariant == brandStyle ? Palette.brand : Palette.muted;
            CornerShape shape = RoundedCorners.small;
            EmptyStep empty = EmptyStep.INSTANCE;
            // Padding of 8 and 2 sits inside the background, and maxLines 1 keeps the badge on a
            // single line.
            Texts.text(label, Paddings.symmetric(Backgrounds.background(empty, container, shape), 8.0f, 2.0f), content, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, $composer,
                    $dirty & 14, 24576, 114680);
            actualModifier = empty;
        } else {
            $composer.skipToGroupEnd();
            actualVariant = variant;
            actualModifier = modifier;
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new LabelRestart(label, actualVariant, actualModifier, $changed, $default, 3);
        }
    }

    /**
     * Adds a shadow of the given elevation and shape, tinted with primary at 10% and 12% alpha; a
     * null modifier or shape throws NullPointerException first.
     */
    public static final Modifier elevatedModifier(Modifier modifier, ShapeOutline shape, float elevation) {
        modifier.getClass();
        shape.getClass();
        long color = Palette.primary;
        return Shadows.shadow(modifier, elevation, shape, ColorMath.withAlpha(0.1f, color), ColorMath.withAlpha(0.12f, color), 4);
    }

    static {
        Palette palette = Palette.INSTANCE;
        defaultBorder = BorderSpecs.of(1.0f, Palette.outline);
    }
}
