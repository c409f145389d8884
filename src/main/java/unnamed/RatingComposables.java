/*
 * Compose functions and helpers for rating controls. RatingSelector resolves the default modifier,
 * enabled flag and colors, picks a color from the enabled and checked pair, and hands off to
 * RatingTrack. RatingTrack animates that color and a thickness and draws through a remembered
 * TrackDrawLambda. buildItems turns the rating items of a ComparisonResult into SelfRatingRow
 * entries, and textOrNumber formats each side. getMapValue reads an IntKeyMap entry, and
 * formatTemplate builds a message from a template and arguments, even when an argument's toString
 * fails.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class RatingComposables {
    // Marks a removed slot in an IntKeyMap.
    public static final Object sentinel = new Object();

    /**
     * Bits of changed1 mark defaulted arguments: 4 for modifier, 8 for enabled, 16 for colors. For
     * example, changed1 = 20 defaults modifier and colors but keeps the given enabled.
     */
    public static final void RatingSelector(final boolean checked, final Supplier onCheckedChange, Modifier modifier, boolean enabled, RatingColors colors, Composer composer, final int changed, final int changed1) {
        Modifier modifier2;
        RatingColors colors2;
        int $dirty;
        composer.g0(408580840);
        $dirty = changed;
        // For each argument whose group in changed is zero, $dirty gets the higher flag when the
        // composer check returns true and the lower one otherwise, e.g. 4 or 2 for checked.
        if ((changed & 6) == 0) {
            $dirty |= composer.h(checked) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= (composer.i(onCheckedChange) ? 32 : 16);
        }
        int modifierDefault = changed1 & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 384) == 0) {
                $dirty |= composer.g(modifier) ? 256 : 128;
            }
        }
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        colors2 = colors;
        if ((changed & 24576) == 0) {
            // Defaulted colors always take 0x2000, because the check is skipped when changed1 has
            // 0x10.
            $dirty |= ((changed1 & 0x10) == 0 && composer.g(colors)) ? 0x4000 : 0x2000;
        }
        $dirty |= 0x30000;
        boolean enabled2 = true;
        // The second argument is false only when the bits under mask 0x12493 equal 0x12492: bit 0
        // is clear and the lower flag is set in each group at 2, 16, 128, 1024, 0x2000 and
        // 0x10000.
        if (composer.W($dirty & 1, (0x12493 & $dirty) != 74898)) {
            composer.b0();
            // With bit 0 of changed set and composer.E() false, the given arguments are kept. A
            // defaulted colors group is still cleared with -57345, which is ~0xE000.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                if ((changed1 & 16) != 0) {
                    $dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if (enabledDefault == 0) {
                    enabled2 = enabled;
                }
                if ((changed1 & 16) != 0) {
                    // Default colors come from the theme palette and are cached in palette.i0, so
                    // they are built once per palette; two entries use Color2.b with 0.38f on
                    // palette color 17.
                    ColorPalette palette = ((ThemeHolder) composer.k(ThemeLocals.a)).a;
                    colors2 = palette.i0;
                    if (colors2 == null) {
                        colors2 = new RatingColors(PaletteColors.b(palette, 25), PaletteColors.b(palette, 18), Color2.b(0.38f, PaletteColors.b(palette, 17)), Color2.b(0.38f, PaletteColors.b(palette, 17)));
                        palette.i0 = colors2;
                    }
                    $dirty &= -57345;
                }
                enabled = enabled2;
            }
            composer.r();
            long color;
            if (enabled && checked) {
                color = colors2.checkedEnabled;
            } else if (enabled && !checked) {
                color = colors2.checkedDisabled;
            } else if (!enabled && checked) {
                color = colors2.uncheckedEnabled;
            } else {
                color = colors2.uncheckedDisabled;
            }
            // $dirty & 0x1FFE passes bits 1 to 12 (checked, callback, modifier, enabled)
            // unchanged. ($dirty << 3) & 0x380000 moves bits 16 to 18 up to 19 to 21, so 0x30000
            // arrives as 0x180000, RatingTrack's seventh group. The color and thickness groups
            // arrive as zero, so RatingTrack fills them itself. The thickness is 6 when checked
            // and 0 otherwise.
            RatingComposables.RatingTrack(checked, onCheckedChange, modifier2, enabled, color, checked ? 6.0f : 0.0f, composer, $dirty << 3 & 0x380000 | $dirty & 0x1FFE);
        } else {
            composer.Z();
        }
        // When composer.v() returns an object, it gets a RatingSelectorRestart built from the
        // resolved modifier, enabled and colors plus the original changed and changed1.
        cn7 r0 = composer.v();
        if (r0 != null) {
            r0.callback = new RatingSelectorRestart(checked, onCheckedChange, modifier2, enabled, colors2, changed, changed1, 3);
        }
    }

    /**
     * Checked, callback, modifier, enabled, color and thickness each fill a flag group of $dirty
     * as in RatingSelector, plus a seventh group at 0x180000 taken from composer.g(null).
     */
    public static final void RatingTrack(final boolean checked, final Supplier onCheckedChange, Modifier modifier, boolean enabled, long colorEnabled, float selectedThickness, Composer composer, final int changed) {
        int $dirty;
        composer.g0(-1062082816);
        $dirty = changed;
        if ((changed & 6) == 0) {
            int i = composer.h(checked) ? 4 : 2;
            $dirty |= i;
        }
        if ((changed & 48) == 0) {
            $dirty |= (composer.i(onCheckedChange) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            $dirty |= (composer.g(modifier) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            int i2 = composer.h(enabled) ? 2048 : 1024;
            $dirty |= i2;
        }
        if ((changed & 24576) == 0) {
            int i7 = composer.f(colorEnabled) ? 16384 : 8192;
            $dirty |= i7;
        }
        if ((changed & 196608) == 0) {
            int i8 = composer.d(selectedThickness) ? 131072 : 65536;
            $dirty |= i8;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= (composer.g(null) ? 1048576 : 524288);
        }
        // Same rule with mask 0x92493: the second argument is false only when the masked bits
        // equal 0x92492 (599186).
        if (composer.W($dirty & 1, (0x00092493 & $dirty) != 599186)) {
            // ($dirty >> 15) & 0xE brings the thickness group at 0x70000 down to the low position;
            // the color animation does the same for its group at 0xE000 with >> 12.
            final ValueProvider3 animateSelectedThickness = AnimateUtil.a(selectedThickness, UpdateManifest.selectCurrentSlot(1, composer), null, composer, $dirty >> 15 & 0xE, 12);
            ValueProvider3 animatedColor;
            // A disabled track does not animate its color: the fixed colorEnabled value goes
            // through StateHolders.c instead, and each branch uses its own f0 key.
            if (enabled) {
                composer.f0(515408562);
                animatedColor = ColorAnimationUtil.a(colorEnabled, UpdateManifest.selectCurrentSlot(3, composer), null, composer, $dirty >> 12 & 0xE, 12);
                composer.q(false);
            } else {
                composer.f0(515589447);
                animatedColor = StateHolders.c(new Color2(colorEnabled), composer);
                composer.q(false);
            }

            Modifier checkableModifier;
            if (onCheckedChange != null) {
                WrappedBuilder colorScheme = ThemeTokens.a;
                CardSpec checkableCardColors = CardDefaults.a(false, 20.0f, 0L, ColorDefaults.a, 244);
                SemanticRole contentPadding = new SemanticRole(3);
                checkableModifier = ToggleDefaults.c(FillElement.a, checked, null, checkableCardColors, enabled, contentPadding, onCheckedChange);
            } else {
                checkableModifier = EmptyModifier.INSTANCE;
            }

            final Modifier sizedModifier = modifier.then(checkableModifier);
            Modifier paddedModifier = HealthRecordMapper.paddingAll(AnimationSpecs2.w(sizedModifier, Alignments.CENTER, 2), 2.0f);
            Modifier clippedModifier = AnimationSpecs2.l(paddedModifier, 20.0f);

            boolean resolved = composer.g(animatedColor) | composer.g(animateSelectedThickness);
            Object rememberedValue = composer.T();
            // A new TrackDrawLambda is passed to composer.o0 when either check is true or
            // composer.T() returned ComposerCompanion.a; otherwise the earlier value is reused.
            if (resolved || rememberedValue == ComposerCompanion.a) {
                rememberedValue = new TrackDrawLambda(animatedColor, animateSelectedThickness, 0);
                composer.o0(rememberedValue);
            }
            DividerKt.a(clippedModifier, (DrawCallback) rememberedValue, composer, 0);
        } else {
            composer.Z();
        }

        cn7 r1 = composer.v();
        if (r1 != null) {
            r1.callback = new ScopedInvoker(checked, onCheckedChange, modifier, enabled, colorEnabled, selectedThickness, changed);
        }
    }

    /**
     * A non-null str is returned as given. Otherwise num is turned into text, and when both are
     * null the result is an empty string.
     */
    public static String textOrNumber(String str, Integer num) {
        if (str == null) {
            if (num != null) {
                str = Strings.concatIntStrings(num.intValue(), "", "");
            }
            if (str == null) {
                str = "";
            }
        }
        return str;
    }

    public static final Object getMapValue(IntKeyMap map, int key) {
        int[] arr = map.a;
        // A non-negative index means the key was found in map.a. The value at that index in map.b
        // is returned unless it is the removal sentinel; a negative index or the sentinel gives
        // null.
        int i = MeasurementUtils.binarySearchInts(map.c, key, arr);
        if (i >= 0) {
            Object value = map.b[i];
            if (value != RatingComposables.sentinel) {
                return value;
            }
        }
        return null;
    }

    /**
     * Adds one SelfRatingRow per item that has a before or after number or text. Items with none
     * of these are skipped, so the list can be shorter than ratingItems.
     */
    public static ArrayList buildItems(final ComparisonResult daSnapshot) {
        Iterable items = daSnapshot.ratingItems;
        ArrayList dest2 = new ArrayList();
        int pos = 0;
        for (final Object next : items) {
            int nextPos = pos + 1;
            String scaleTextOrExtra = null;
            Object row = null;
            // pos goes negative only after int overflow, which is reported through
            // throwIndexOverflow.
            if (pos < 0) {
                MembershipOrderUiKt.throwIndexOverflow();
                throw null;
            }
            SelfRatingItem item = (SelfRatingItem) next;
            String beforeLabel = item.beforeText;
            Integer before = item.before;
            Integer after = item.after;
            if (beforeLabel == null || Strings.Q(beforeLabel)) {
                beforeLabel = null;
            }
            String afterLabel = item.afterText;
            if (afterLabel == null || Strings.Q(afterLabel)) {
                afterLabel = null;
            }
            if (before != null || after != null || beforeLabel != null || afterLabel != null) {
                // The scale is shown when a side has a number but no text. For example, before = 3
                // with no beforeText gives true, while texts on both sides give false.
                boolean showScaleHeader = beforeLabel == null && before != null || afterLabel == null && after != null;
                String label = item.label;
                if (label != null && Strings.Q(label)) {
                    label = null;
                }
                if (label == null) {
                    Map deviceLabels = HealthSummaryTexts.deviceLabels;
                    // A switch on a String throws NullPointerException when questionKey is null;
                    // unknown keys fall through to null.
                    switch (item.questionKey) {
                        case "OVERALL":
                            label = "";
                            break;
                        case "MOOD":
                            label = "";
                            break;
                        case "SLEEP_FEELING":
                            label = "";
                            break;
                        case "ENERGY":
                            label = "";
                            break;
                        case "ACTIVITY_EASE":
                            label = "\u6d3b\u52a8\u8d77\u6765\u8f7b\u4e0d\u8f7b\u677e";
                            break;
                        default:
                            label = null;
                            break;
                    }
                    if (label == null) {
                        // Without a known key, the label is built from the 1-based position; for
                        // example, the third item uses 3.
                        label = Strings.concatIntStrings(nextPos, "", "");
                    }
                }
                String beforeStr = RatingComposables.textOrNumber(beforeLabel, before);
                String afterStr = RatingComposables.textOrNumber(afterLabel, after);
                // scaleText is used when present and not matched by Strings.Q; otherwise a numeric
                // scale is turned into text. With neither, scaleTextOrExtra stays null.
                if (showScaleHeader) {
                    String scaleText = item.scaleText;
                    if (scaleText != null && !Strings.Q(scaleText)) {
                        scaleTextOrExtra = scaleText;
                    } else {
                        Integer scale = item.scale;
                        if (scale != null) {
                            scaleTextOrExtra = Strings.concatIntStrings(scale.intValue(), "", "");
                        }
                    }
                }
                row = new SelfRatingRow(label, beforeStr, afterStr, scaleTextOrExtra);
            }
            if (row != null) {
                dest2.add(row);
            }
            pos = nextPos;
        }
        return dest2;
    }

    /**
     * Converts each argument to a String in place, so the caller's array is changed. null becomes
     * "null", and a toString that throws is logged as a warning and replaced by a marker naming
     * the class, identity hash and exception type.
     */
    public static String formatTemplate(String template, Object... args) {
        String converted;
        int argCount;
        int idx = 0;
        Object o;
        String identity;
        int placeholder;
        StringBuilder builder;
        argCount = args.length;
        while (idx < argCount) {
            o = args[idx];
            if (o == null) {
                converted = "null";
            } else {
                try {
                    converted = o.toString();
                } catch (Exception e) {
                    identity = Strings.concat3(o.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(o)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    converted = Strings.concat5("<", identity, " threw ", e.getClass().getName(), ">");
                }
            }
            args[idx] = converted;
            ++idx;
        }
        builder = new StringBuilder(template.length() + (16 * args.length));
        int searchFrom = 0;
        int s = 0;
        while (s < args.length &&
                (placeholder = template.indexOf("", searchFrom)) != -1) {
            builder.append(template, searchFrom, placeholder);
            builder.append(args[s]);
            s++;
            searchFrom = placeholder + 2;
        }
        builder.append(template, searchFrom, template.length());
        // Arguments left once the placeholders run out are appended in square brackets, separated
        // by commas; two extras give " [a, b]".
        if (s < args.length) {
            builder.append(" [");
            builder.append(args[s]);
            idx = s + 1;
            while (idx < args.length) {
                builder.append(", ");
                builder.append(args[idx]);
                idx++;
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
