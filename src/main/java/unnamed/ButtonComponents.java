package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;



import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract and holding only static members, so it is used as a namespace; nothing here creates an
 * instance.
 */
public abstract class ButtonComponents {
    /**
     * Both fields are final and set once in the static initializer, each to a ComposableLambda10
     * wrapping its own DialogActionLambda (argument 1 here, 2 for the second field).
     */
    public static final ComposableLambda10 composableLambdaOne;
    public static final ComposableLambda10 composableLambdaTwo;

    static {
        // Both lambdas are built once at class initialization and shared by every caller. The ints
        // passed to ComposableLambda10 are fixed keys.
        DialogActionLambda dialogActionOne = new DialogActionLambda(1);
        composableLambdaOne = new ComposableLambda10(1878002127, false, dialogActionOne);
        DialogActionLambda dialogActionTwo = new DialogActionLambda(2);
        composableLambdaTwo = new ComposableLambda10(2019708999, false, dialogActionTwo);
    }

    /**
     * Emits a node whose measure policy comes from x48.a, holding an optional icon drawn through
     * iconCallback and then the text, styled with textStyle or, when that is defaulted or null,
     * with panelUiStyle.textStyle. Bit 8 of defaults marks textStyle as defaulted.
     */
    public static final void showBadge(String text, PanelStyle panelUiStyle, by2 iconCallback, TextStyle textStyle,
            Composer composer, int changed, int defaults) {
        // The key passed to g0 is fixed per method, and the five composables here each use a
        // different one.
        composer.g0(-2007119780);
        // Unlike the button methods, these three slots are always ORed in, even when changed
        // already has bits there: text gives 4 or 2, panelUiStyle 32 or 16, iconCallback 256 or
        // 128, according to the composer check on each.
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.g(panelUiStyle) ? 32 : 16)
                | (composer.i(iconCallback) ? 256 : 128);
        // Non-zero when textStyle is defaulted; its slot is then forced to 0xc00 and composer.g is
        // never asked about the argument.
        int textStyleDefault = defaults & 8;
        int flags;
        TextStyle labelTextStyle;
        if (textStyleDefault != 0) {
            flags = dirty | 0xc00;
            labelTextStyle = textStyle;
        } else {
            labelTextStyle = textStyle;
            flags = dirty | (composer.g(textStyle) ? 2048 : 1024);
        }
        // Always false; it only supplies the value of fillWidth when an icon is present.
        boolean fill = false;
        // Masking with 0x493 keeps bits 0x1, 0x2, 0x10, 0x80 and 0x400, and 1170 is 0x492, so the
        // second argument is false only when text gave 2, panelUiStyle 16, iconCallback 128,
        // textStyle 1024 or the default 0xc00 (whose 0x400 bit survives the mask), and bit 0x1 of
        // changed is clear. Every other combination is reported as true.
        if (composer.W(flags & 1, (flags & 0x493) != 1170)) {
            if (textStyleDefault != 0) {
                // The default is applied only on the emitting path. The callback object stored at
                // the end therefore captures null here, and the same defaults bit makes every
                // rerun discard the argument again.
                labelTextStyle = null;
            }
            MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, new cu(false)), r03.m, composer, 54);
            // The key hash, the locals map from composer.m and the modifier from a0c.e are all
            // read before the node is opened and written into it just after, so these reads must
            // stay ahead of composer.i0.
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, Modifier.Companion);
            composer.i0();
            // When composer.S is set the node is built through NodeSetters.CONSTRUCTOR, otherwise
            // composer.r0 is called; both paths then run the same setters.
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            // The setters run in a fixed sequence: measure policy, resolved locals, composite key
            // hash, then gub.h, then modifier. showLoadingRow repeats the same sequence.
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyHash = compositeKeyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // Both branches call composer.f0, each with its own key; the null branch follows with
            // composer.q(false), the other passes the callback to dn1.u.
            if (iconCallback == null) {
                composer.f0(1635168161);
                composer.q(false);
            } else {
                composer.f0(52747360);
                // flags >> 6 & 0xe shifts iconCallback's slot down into the lowest slot position:
                // 256 >> 6 is 4 and 128 >> 6 is 2. dn1.u therefore receives the same 4-or-2 result
                // computed for the callback.
                dn1.u(flags >> 6 & 0xe, iconCallback, composer, false);
            }
            // The text fills the remaining width only when there is no icon.
            boolean fillWidth = iconCallback == null ? true : fill;
            // With weight 1.0 the text gets whatever width the icon leaves in the row; with
            // fillWidth false the text may end narrower than that share.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, fillWidth);
            // A supplied textStyle that is itself null also falls back to panelUiStyle.textStyle,
            // so the fallback covers both a defaulted argument and a passed null.
            TextStyle resolvedStyle = labelTextStyle == null ? panelUiStyle.textStyle : labelTextStyle;
            // Only text's own slot, flags & 0xe, is passed as the change mask. TextLayout2(3) and
            // the trailing constants are the same on every call; only text, the weight modifier
            // and resolvedStyle vary.
            xd9.b(text, weight, 0L, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, resolvedStyle, composer,
                    flags & 0xe, 0, 130044);
            composer.q(true);
        } else {
            composer.Z();
        }
        // Reached on both the emitting and the skipping path, so the callback object is stored
        // whenever composer.v() returns a scope. It keeps the original changed and defaults so
        // that a rerun rebuilds the same masks.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposeLambda3(text, panelUiStyle, iconCallback, labelTextStyle, changed, defaults);
        }
    }

    /**
     * Emits a box made selectable by qbc.c with selected, enabled, onClick and a SemanticRole
     * built from role. Inside it sits a surface from j49.a showing label through ChipContent, with
     * its text and surface colors chosen from selected and enabled. Defaults: modifier (bit 0x10)
     * becomes Modifier.Companion, enabled (0x20) becomes true and role (0x40) becomes 3.
     */
    public static final void showLoadingRow(String label, boolean selected, lx2 onClick, PanelStyle panelUiStyle,
            Modifier modifier, boolean enabled, int role, boolean animationsEnabled, Composer composer, int changed,
            int defaults) {
        composer.g0(1065325298);
        int dirty;
        // If the caller already filled label's slot (any bit of 0x6 in changed), composer.g is not
        // asked; selected's slot at 0x30 follows the same rule. onClick's slot is always
        // recomputed with composer.i and ORed on top.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyClick = ((changed & 0x30) == 0 ? dirty | (composer.h(selected) ? 32 : 16) : dirty)
                | (composer.i(onClick) ? 256 : 128);
        int modifierDefault = defaults & 0x10;
        int dirtyModifier;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyClick | 0x6000;
            chipModifier = modifier;
        } else {
            chipModifier = modifier;
            dirtyModifier = dirtyClick | (composer.g(modifier) ? 16384 : 8192);
        }
        int enabledDefault = defaults & 0x20;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyModifier | 0x30000;
        } else {
            dirtyEnabled = dirtyModifier | (composer.h(enabled) ? 131072 : 65536);
        }
        int roleBits;
        // roleBits is 1048576 only when role is supplied and composer.e(role) returns true; a
        // defaulted role always gives 524288, and composer.e is then not called.
        if ((defaults & 0x40) == 0 && composer.e(role)) {
            roleBits = 1048576;
        } else {
            roleBits = 524288;
        }
        // 0x6400000 is ORed in unconditionally, setting bits 0x400000, 0x2000000 and 0x4000000
        // without consulting composer; the first two also fall inside the mask on the next line.
        int flags = dirtyEnabled | roleBits | 0x6400000;
        boolean pressedFallback = false;
        // 38347922 is 0x2492492, so the second argument is false only when bit 0x1 is clear and
        // each of the other nine masked bits, from 0x2 up to 0x2000000, is set.
        if (composer.W(flags & 1, (0x2492493 & flags) != 38347922)) {
            composer.b0();
            Modifier base = Modifier.Companion;
            // When bit 0x1 of changed is set and composer.E() is false, the defaults block is
            // skipped and every argument is kept as passed, animationsEnabled included. On the
            // other path each defaulted argument is replaced and animationsEnabled is always
            // reread from MotionSettings, overriding what the caller passed.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            } else {
                if (modifierDefault != 0) {
                    chipModifier = base;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x40) != 0) {
                    role = 3;
                }
                animationsEnabled = MotionSettings.animationsEnabled(composer);
            }
            composer.r();
            Object cached = composer.T();
            // SharedCacheHolder.sharedCache marks an empty slot. The interaction source is created only when the slot is
            // empty; otherwise the cached one is used, so press state carries across
            // recompositions.
            w36 interactionSource = (w36) (cached == SharedCacheHolder.sharedCache ? w36.h(composer) : cached);
            ValueProvider3 pressed = gbc.a(interactionSource, composer, 6);
            // Worked case by case: disabled gives mutedText whatever selected is, enabled and
            // selected gives selectedText, and enabled but unselected gives mutedText again. So
            // only an enabled, selected chip gets the distinct text color.
            long textColor = !enabled ? Palette.mutedText : selected ? Palette.selectedText : Palette.mutedText;
            // This is the only place the caller's modifier is applied, after sizeIn with 48.0 and
            // 48.0. The inner surface below starts from Modifier.Companion instead, so constraints
            // in the caller's modifier reach the outer box, not the surface.
            Modifier selectable = qbc.c(SizeModifiers.sizeIn(chipModifier, 48.0F, 48.0F, 0.0F, 12), selected, interactionSource, null,
                    enabled, new SemanticRole(role), onClick);
            MeasurePolicy boxPolicy = xc0.c(r03.g, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, selectable);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyHash = compositeKeyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // The press scale gets true only while pressed and enabled. pressedFallback is false,
            // so a disabled chip never passes true even if the interaction source reports a press.
            Modifier surfaceModifier = applyPressScale(SizeModifiers.heightIn(base, 36.0F, 0.0F, 2),
                    ((Boolean) pressed.getValue()).booleanValue() && enabled ? true : pressedFallback,
                    animationsEnabled, composer);
            RoundedCornerShape shape = ShapeSpec.rounded;
            // The surface color depends on selected alone, unlike textColor, which also checks
            // enabled; the border on the next line is Palette.outline in every state.
            long surfaceColor = selected ? Palette.selectedSurface : Palette.surface;
            pb0 border = iv1.a(0.0F, Palette.outline);
            long contentColor;
            // contentColor is assigned inside the call to textColor and then passed as j49.a's
            // fourth argument, so ChipContent and the surface receive the same color.
            ComposableLambda10 content = szb.d(-666349485, new ChipContent(contentColor = textColor, panelUiStyle, label), composer);
            j49.a(surfaceModifier, shape, surfaceColor, contentColor, 0.0F, 0.0F, border, content, composer, 14155824,
                    48);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The callback object captures chipModifier after default resolution, together with
            // the original changed and defaults, so a rerun resolves the defaults again.
            scope.callback = new ShopBarContent(label, selected, onClick, panelUiStyle, chipModifier, enabled, role,
                    animationsEnabled, changed, defaults);
        }
    }

    /**
     * Emits a filled button whose fill moves between colors.container and colors.pressedContainer
     * of the chosen variant. It shows label through ComposeContentLambda3 together with loading,
     * the description, the icon and the text style, and runs onClick only while enabled and not
     * loading. Defaults: enabled true (0x10), loading false (0x20), description as a fixed prefix
     * joined to label (0x40), variant PRIMARY (0x80), labelTextStyle null (0x200) and iconCallback
     * null (0x400). iconCallback's slot sits in changed1 because changed's slots end at
     * 0x30000000.
     */
    public static final void primaryActionButton(String label, lx2 onClick, PanelStyle panelUiStyle, Modifier modifier,
            boolean enabled, boolean loading, String actionDesc, ButtonVariant variant, boolean animationsEnabled,
            TextStyle labelTextStyle, by2 iconCallback, Composer composer, int changed, int changed1, int defaults) {
        composer.g0(295315114);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick, panelUiStyle and modifier are each checked only when changed leaves their slot
        // empty; modifier has no default bit in this method and is never replaced.
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(panelUiStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(loading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // When the description is defaulted its slot gets 524288 without calling composer.g,
            // since the value is built from label later.
            dirty |= (defaults & 0x40) == 0 && composer.g(actionDesc) ? 1048576 : 524288;
        }
        int variantDefault = defaults & 0x80;
        if (variantDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            // A null variant is folded into the mask as -1 rather than dereferenced. resolveColors
            // still calls ordinal() on it, so a supplied variant must be non-null.
            dirty |= composer.e(variant == null ? -1 : variant.ordinal()) ? 8388608 : 4194304;
        }
        // animationsEnabled's slot gets 0x2000000 without any check of the argument; the defaults
        // block replaces the argument with MotionSettings.animationsEnabled anyway.
        if ((0x6000000 & changed) == 0) {
            dirty |= 0x2000000;
        }
        int textStyleDefault = defaults & 0x200;
        TextStyle textStyle;
        if (textStyleDefault != 0) {
            dirty |= 0x30000000;
            textStyle = labelTextStyle;
        } else {
            textStyle = labelTextStyle;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.g(labelTextStyle) ? 536870912 : 268435456;
            }
        }
        int iconDefault = defaults & 0x400;
        // dirty1 is 6 when the icon is defaulted. Otherwise changed1's low slot is kept if already
        // filled, else filled with 4 or 2 from composer.i(iconCallback).
        int dirty1 = iconDefault != 0 ? 6
                : (changed1 & 6) == 0 ? changed1 | (composer.i(iconCallback) ? 4 : 2) : changed1;
        boolean clickChanged = true;
        boolean loadingValue;
        TextStyle textStyleValue;
        by2 iconValue;
        ButtonVariant variantValue;
        String descValue;
        // 306783378 is 0x12492492, so the first test is false only when bit 0x1 is clear and all
        // ten masked bits up to textStyle's 0x10000000 are set. The whole condition is false only
        // if, in addition, dirty1's low two bits equal 2; any other case takes the emitting path.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.b0();
            by2 iconArg;
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                descValue = actionDesc;
                variantValue = variant;
                iconArg = iconCallback;
                // On this path the argument values are kept as passed. The description's slot bits
                // 0x380000 are cleared when it is defaulted, and 0xf1ffffff drops bits 0x2000000
                // to 0x8000000, which is animationsEnabled's slot, as the other path does.
                resolvedDirty = ((defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty) & 0xf1ffffff;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if ((defaults & 0x40) != 0) {
                    // For example a label of "Save" gives the fixed prefix followed by "Save". The
                    // description's slot bits are cleared because the value now comes from label
                    // rather than from the argument.
                    descValue = "正在处理：".concat(label);
                    dirty &= ~0x380000;
                } else {
                    descValue = actionDesc;
                }
                // variantValue is PRIMARY only when defaulted; a supplied null stays null and
                // reaches resolveColors.
                variantValue = variantDefault != 0 ? ButtonVariant.PRIMARY : variant;
                animationsEnabled = MotionSettings.animationsEnabled(composer);
                resolvedDirty = 0xf1ffffff & dirty;
                if (textStyleDefault != 0) {
                    // A defaulted labelTextStyle becomes null here and is handed as null both to
                    // ComposeContentLambda3 and to the callback object.
                    textStyle = null;
                }
                if (iconDefault != 0) {
                    iconArg = null;
                } else {
                    iconArg = iconCallback;
                }
            }
            composer.r();
            // Called on every emitting run after defaults are resolved, so a defaulted variant
            // always yields the colors for PRIMARY.
            ButtonColors colors = resolveColors(variantValue);
            Object cached = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The interaction source from this slot goes to gbc.a and to y26.a alike, so the press
            // state that picks the fill and the scale comes from the same source the button itself
            // receives.
            w36 interactionSource = (w36) (cached == empty ? w36.h(composer) : cached);
            ValueProvider3 pressed = gbc.a(interactionSource, composer, 6);
            // Clicks and press feedback are active only when enabled and not loading.
            boolean pressActive;
            if (enabled && !loading) {
                pressActive = true;
            } else {
                pressActive = false;
            }
            long targetFill;
            // Worked cases: a press while enabled and not loading gives pressedContainer; a press
            // while loading or disabled, or no press at all, keeps container.
            if ((Boolean) pressed.getValue() && pressActive) {
                targetFill = colors.pressedContainer;
            } else {
                targetFill = colors.container;
            }
            // The first argument to ngc.r is 150 with animations on and 0 with them off, the same
            // choice applyPressScale makes.
            ValueProvider3 fill = li8.a(targetFill, ngc.r(animationsEnabled ? 150 : 0, 2, sh9.a), "primary-action-fill",
                    composer, 384, 8);
            // sizeIn gets 48.0 and 56.0 here, against 48.0 and 48.0 in the icon button.
            // SemanticsLambda receives loading, where the icon button always passes false.
            Modifier buttonModifier = applyPressScale(
                    mc8.b(SizeModifiers.sizeIn(modifier, 48.0F, 56.0F, 0.0F, 12), false, new SemanticsLambda(loading, 24)),
                    (Boolean) pressed.getValue() && pressActive, animationsEnabled, composer);
            RoundedCornerShape shape = ShapeSpec.rounded;
            ng6 defaultPadding = hf0.a;
            // hf0.a receives the value read from fill, not targetFill directly; the other three
            // colors come straight from colors.
            androidx.compose.material3.ButtonColors buttonColors = hf0.a(((t31) fill.getValue()).a, colors.content, colors.disabledContainer,
                    colors.disabledContent, composer, 0);
            // ng6 gets 24.0, 16.0, 24.0, 16.0, the same values secondaryActionButton uses.
            ng6 contentPadding = new ng6(24.0F, 16.0F, 24.0F, 16.0F);
            // The non-short-circuit | means composer.h(pressActive) runs on every pass.
            // clickChanged is always true, so the right side reduces to whether onClick's slot
            // holds 32, the value composer.i gave when it reported true.
            boolean shouldUpdate = composer.h(pressActive) | ((resolvedDirty & 0x70) != 32 ? false : clickChanged);
            Object clickHandler = composer.T();
            // The stored ConditionalRunner is reused until one of those checks fires or the slot
            // is still empty; a new one is written back with composer.o0.
            if (shouldUpdate || clickHandler == empty) {
                clickHandler = new ConditionalRunner(8, onClick, pressActive);
                composer.o0(clickHandler);
            }
            // pressActive is passed again as y26.a's third argument, so loading and disabled are
            // handed to y26.a in the same way.
            y26.a((lx2) clickHandler, buttonModifier, pressActive, shape, buttonColors, null, null, contentPadding,
                    interactionSource,
                    szb.d(2071906970, new ComposeContentLambda3(loadingValue = loading, descValue, label,
                            panelUiStyle, iconValue = iconArg, textStyleValue = textStyle), composer),
                    composer, 918752256, 64);
        } else {
            // On the skipping path the values the callback object captures come straight from the
            // arguments, with no defaults applied.
            composer.Z();
            variantValue = variant;
            iconValue = iconCallback;
            loadingValue = loading;
            textStyleValue = textStyle;
            descValue = actionDesc;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new PrimaryButtonRestart(label, onClick, panelUiStyle, modifier, enabled, loadingValue,
                    descValue, variantValue, animationsEnabled, textStyleValue, iconValue, changed, changed1, defaults);
        }
    }

    /**
     * Emits a compact button with 12.0 on each side of ng6 whose content, TextComposable, shows
     * label with the description. It has no loading argument, so both the press scale and the
     * click handler depend on enabled alone. Defaults: modifier Modifier.Companion (0x8), enabled
     * true (0x10), description as the fixed prefix plus label (0x40) and variant PRIMARY (0x80).
     */
    public static final void iconActionButton(String label, lx2 onClick, PanelStyle panelUiStyle, Modifier modifier,
            boolean enabled, String actionDesc, ButtonVariant variant, boolean animationsEnabled, Composer composer,
            int changed, int defaults) {
        composer.g0(881546619);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(panelUiStyle) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier iconModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            iconModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            iconModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            iconModifier = modifier;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        // The slot at 0x30000 is always set to 0x30000, and the description's slot gets 0x80000
        // whenever changed leaves it empty, since 0xb0000 is 0x80000 | 0x30000. composer.g is
        // never asked about actionDesc in this method.
        int flags = 0x30000 | dirty;
        if ((0x180000 & changed) == 0) {
            flags = 0xb0000 | dirty;
        }
        int variantDefault = defaults & 0x80;
        // 12582912 is 0xc00000, the value used for a defaulted variant. It is replaced by the
        // composer.e result only when variant is supplied and changed leaves its slot empty.
        int variantBits = 12582912;
        if (variantDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                variantBits = composer.e(variant == null ? -1 : variant.ordinal()) ? 8388608 : 4194304;
                flags |= variantBits;
            }
        } else {
            flags |= variantBits;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= 0x2000000;
        }
        ButtonVariant variantValue;
        String descValue;
        if (composer.W(flags & 1, (0x2492493 & flags) != 38347922)) {
            composer.b0();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                variantValue = variant;
                // 0xf1c7ffff clears 0x380000 and 0xe000000, the description and animationsEnabled
                // slots, on both paths.
                resolvedDirty = flags & 0xf1c7ffff;
                descValue = actionDesc;
            } else {
                iconModifier = modifierDefault != 0 ? Modifier.Companion : iconModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // As in the other buttons, the default description is the fixed prefix joined to
                // label, so it changes whenever label does.
                descValue = (defaults & 0x40) != 0 ? "正在处理：".concat(label) : actionDesc;
                variantValue = variantDefault != 0 ? ButtonVariant.PRIMARY : variant;
                animationsEnabled = MotionSettings.animationsEnabled(composer);
                resolvedDirty = flags & 0xf1c7ffff;
            }
            composer.r();
            ButtonColors colors = resolveColors(variantValue);
            Object cached = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            w36 interactionSource = (w36) (cached == empty ? w36.h(composer) : cached);
            ValueProvider3 pressed = gbc.a(interactionSource, composer, 6);
            Modifier buttonModifier = applyPressScale(
                    mc8.b(SizeModifiers.sizeIn(iconModifier, 48.0F, 48.0F, 0.0F, 12), false, new SemanticsLambda(false, 24)),
                    (Boolean) pressed.getValue() && enabled, animationsEnabled, composer);
            RoundedCornerShape shape = ShapeSpec.rounded;
            ng6 defaultPadding = hf0.a;
            // Only colors.accent and colors.disabledContent from the variant are handed to hf0.h;
            // none of the container colors the other buttons use reaches it.
            androidx.compose.material3.ButtonColors buttonColors = hf0.h(0L, colors.accent, colors.disabledContent, composer, 5);
            ng6 contentPadding = new ng6(12.0F, 12.0F, 12.0F, 12.0F);
            // Same rebuild rule as the primary button but keyed on enabled: a new handler is
            // stored when composer.h(enabled) returns true or onClick's slot holds 32.
            boolean shouldUpdate = composer.h(enabled) | (resolvedDirty & 0x70) == 32;
            Object clickHandler = composer.T();
            if (shouldUpdate || clickHandler == empty) {
                clickHandler = new ConditionalRunner(7, onClick, enabled);
                composer.o0(clickHandler);
            }
            // enabled is both y26.f's third argument and the flag inside ConditionalRunner, so
            // nothing but enabled can block clicks here.
            y26.f((lx2) clickHandler, buttonModifier, enabled, shape, buttonColors, contentPadding, interactionSource,
                    szb.d(1129488568, new TextComposable(descValue, label, panelUiStyle), composer), composer,
                    918555648, 96);
        } else {
            composer.Z();
            variantValue = variant;
            descValue = actionDesc;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new EffectStackBasePanel(label, onClick, panelUiStyle, iconModifier, enabled, descValue,
                    variantValue, animationsEnabled, changed, defaults);
        }
    }

    /**
     * Emits a button with a border from iv1.a whose color follows pressActive and the variant,
     * t31.f passed as the first and third colors to hf0.g, and content from AnimatedImage2 with
     * loading, description, label, style and icon. Defaults: modifier Modifier.Companion (0x8),
     * enabled true (0x10), loading false (0x20), description as the fixed prefix plus label
     * (0x40), variant PRIMARY (0x80) and iconCallback null (0x200).
     */
    public static final void secondaryActionButton(String label, lx2 onClick, PanelStyle panelUiStyle, Modifier modifier,
            boolean enabled, boolean loading, String actionDesc, ButtonVariant variant, boolean animationsEnabled,
            by2 iconCallback, Composer composer, int changed, int defaults) {
        composer.g0(608141588);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(panelUiStyle) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier outlinedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            outlinedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            outlinedModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            outlinedModifier = modifier;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(loading) ? 131072 : 65536;
        }
        String desc;
        // desc starts as actionDesc on every path; the prefixed value is built only later, in the
        // defaults block. With the default bit set the slot gets 524288 without calling
        // composer.g.
        if ((0x180000 & changed) == 0) {
            int descBits;
            if ((defaults & 0x40) == 0) {
                desc = actionDesc;
                if (composer.g(actionDesc)) {
                    descBits = 1048576;
                } else {
                    descBits = 524288;
                }
            } else {
                desc = actionDesc;
                descBits = 524288;
            }
            dirty |= descBits;
        } else {
            desc = actionDesc;
        }
        int variantDefault = defaults & 0x80;
        if (variantDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.e(variant == null ? -1 : variant.ordinal()) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= 0x2000000;
        }
        // iconCallback takes the top slot at 0x30000000, so this method needs no second change
        // mask.
        int iconDefault = defaults & 0x200;
        if (iconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(iconCallback) ? 536870912 : 268435456;
        }
        boolean loadingValue;
        String descValue;
        by2 iconValue;
        ButtonVariant variantValue;
        // The same 0x12492492 test as the primary button, without the dirty1 check.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.b0();
            by2 iconArg;
            int resolvedDirty;
            // On this path desc keeps actionDesc even when bit 0x40 is set, because the prefixed
            // value is built only in the other branch.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                variantValue = variant;
                iconArg = iconCallback;
                resolvedDirty = ((defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty) & 0xf1ffffff;
            } else {
                if (modifierDefault != 0) {
                    outlinedModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if ((defaults & 0x40) != 0) {
                    desc = "正在处理：".concat(label);
                    dirty &= ~0x380000;
                }
                variantValue = variantDefault != 0 ? ButtonVariant.PRIMARY : variant;
                animationsEnabled = MotionSettings.animationsEnabled(composer);
                resolvedDirty = 0xf1ffffff & dirty;
                if (iconDefault != 0) {
                    iconArg = null;
                } else {
                    iconArg = iconCallback;
                }
            }
            composer.r();
            ButtonColors colors = resolveColors(variantValue);
            Object cached = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            w36 interactionSource = (w36) (cached == empty ? w36.h(composer) : cached);
            ValueProvider3 pressed = gbc.a(interactionSource, composer, 6);
            boolean pressActive;
            // Both the scale and the click handler use pressActive, so a loading button neither
            // shrinks nor runs onClick.
            if (enabled && !loading) {
                pressActive = true;
            } else {
                pressActive = false;
            }
            Modifier buttonModifier = applyPressScale(
                    mc8.b(SizeModifiers.sizeIn(outlinedModifier, 48.0F, 56.0F, 0.0F, 12), false, new SemanticsLambda(loading, 24)),
                    (Boolean) pressed.getValue() && pressActive, animationsEnabled, composer);
            RoundedCornerShape shape = ShapeSpec.rounded;
            // Worked cases: disabled or loading gives colors.disabledContainer; otherwise
            // NIGHT_DANGER gets Palette.nightDangerBorder and every other variant gets
            // colors.accent.
            pb0 border = iv1.a(0.0F, !pressActive ? colors.disabledContainer
                    : variantValue == ButtonVariant.NIGHT_DANGER ? Palette.nightDangerBorder : colors.accent);
            ng6 defaultPadding = hf0.a;
            long transparent = t31.f;
            androidx.compose.material3.ButtonColors buttonColors = hf0.g(transparent, colors.accent, transparent, colors.disabledContent, composer, 0);
            ng6 contentPadding = new ng6(24.0F, 16.0F, 24.0F, 16.0F);
            // Rebuilt on the same terms as the primary button: composer.h(pressActive) returning
            // true, or onClick's slot holding 32.
            boolean shouldUpdate = composer.h(pressActive) | (resolvedDirty & 0x70) == 32;
            Object clickHandler = composer.T();
            if (shouldUpdate || clickHandler == empty) {
                clickHandler = new ConditionalRunner(6, onClick, pressActive);
                composer.o0(clickHandler);
            }
            // y26.c takes the border separately from buttonColors and pressActive as its third
            // argument.
            y26.c((lx2) clickHandler, buttonModifier, pressActive, shape, buttonColors, border, contentPadding,
                    interactionSource,
                    szb.d(-1276943610, new AnimatedImage2(loadingValue = loading, descValue = desc, label,
                            panelUiStyle, iconValue = iconArg), composer),
                    composer, 918555648, 32);
        } else {
            composer.Z();
            variantValue = variant;
            loadingValue = loading;
            descValue = desc;
            iconValue = iconCallback;
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SecondaryButtonRestart(label, onClick, panelUiStyle, outlinedModifier, enabled,
                    loadingValue, descValue, variantValue, animationsEnabled, iconValue, changed, defaults);
        }
    }

    /**
     * Maps the variant's ordinal to a ButtonColors built from Palette fields: 0 uses primary with
     * primaryPressed, 1 uses danger and onDanger, 2 uses neutral with outline and mutedText, and 3
     * uses neutral with darkAccent and the dark disabled pair. variant must be non-null, since
     * ordinal() is called on it directly; any ordinal above 3 calls cn1.n() and then returns null.
     */
    public static final ButtonColors resolveColors(ButtonVariant variant) {
        int ordinal = variant.ordinal();
        // The nested tests resolve from the inside out: ordinal 3 returns in the innermost block,
        // 2 reaches the block after it, 1 the block after that, and 0 skips every test and reaches
        // the last block.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        Palette palette = Palette.INSTANCE;
                        long neutral = Palette.neutral;
                        long surface = Palette.surface;
                        long accent = Palette.darkAccent;
                        long disabled = Palette.disabledDark;
                        long disabledContent = Palette.disabledDarkContent;
                        return new ButtonColors(neutral, surface, neutral, accent, disabled, disabledContent);
                    }
                    cn1.n();
                    return null;
                }
                Palette palette = Palette.INSTANCE;
                long neutral = Palette.neutral;
                long surface = Palette.surface;
                long outline = Palette.outline;
                long mutedText = Palette.mutedText;
                return new ButtonColors(neutral, surface, neutral, neutral, outline, mutedText);
            }
            Palette palette = Palette.INSTANCE;
            long danger = Palette.danger;
            long onDanger = Palette.onDanger;
            long disabled = Palette.disabledDark;
            long disabledContent = Palette.disabledDarkContent;
            return new ButtonColors(danger, onDanger, danger, danger, disabled, disabledContent);
        }
        Palette palette = Palette.INSTANCE;
        long primary = Palette.primary;
        long surface = Palette.surface;
        long primaryPressed = Palette.primaryPressed;
        long outline = Palette.outline;
        long mutedText = Palette.mutedText;
        return new ButtonColors(primary, surface, primaryPressed, primary, outline, mutedText);
    }

    /**
     * Wraps modifier with a scale from an.b whose target is 0.98 only when pressed and
     * animationsEnabled are both true, otherwise 1.0; the first argument to ngc.r is 150 or 0 to
     * match. With animations off the button never shrinks, even while pressed.
     */
    public static final Modifier applyPressScale(Modifier modifier, boolean pressed, boolean animationsEnabled, Composer composer) {
        ValueProvider3 scale = an.b(pressed && animationsEnabled ? 0.98F : 1.0F, ngc.r(animationsEnabled ? 150 : 0, 2, sh9.a),
                "action-press-scale", composer, 3072, 20);
        // The StateLayerLambda wrapping scale is stored in a composer slot and rebuilt only when
        // composer.g(scale) returns true or the slot still holds SharedCacheHolder.sharedCache.
        // Otherwise the stored object is handed to b7c.b again.
        boolean changed = composer.g(scale);
        Object cached = composer.T();
        if (changed || cached == SharedCacheHolder.sharedCache) {
            cached = new StateLayerLambda(scale, 13);
            composer.o0(cached);
        }
        return b7c.b(modifier, (nx2) cached);
    }

    /**
     * Returns the Kotlin fully qualified name for a Java class name, a primitive keyword, a
     * kotlin.jvm.internal companion-object class or kotlin.jvm.functions.FunctionN with N from 0
     * to 22, and null for anything else. A primitive and its wrapper share one result: "int" and
     * "java.lang.Integer" both give "kotlin.Int".
     */
    public static String mapToKotlinFqName(String forClassName) {
        // The switch on hashCode narrows the candidates and equals confirms, so a different string
        // that shares one of these hashes falls through to null. A null forClassName throws
        // NullPointerException at hashCode().
        int hashCode = forClassName.hashCode();
        switch (hashCode) {
            // Each kotlin.jvm.internal companion-object class maps to the Companion of the
            // matching Kotlin type, so DoubleCompanionObject gives kotlin.Double.Companion.
            case -2061550653:
                if (forClassName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "kotlin.Double.Companion";
                }
                return null;
            case -2056817302:
                if (forClassName.equals("java.lang.Integer")) {
                    return "kotlin.Int";
                }
                return null;
            case -2034166429:
                if (forClassName.equals("java.lang.Cloneable")) {
                    return "kotlin.Cloneable";
                }
                return null;
            case -1979556166:
                if (forClassName.equals("java.lang.annotation.Annotation")) {
                    return "kotlin.Annotation";
                }
                return null;
            case -1571515090:
                if (forClassName.equals("java.lang.Comparable")) {
                    return "kotlin.Comparable";
                }
                return null;
            case -1383349348:
                if (forClassName.equals("java.util.Map")) {
                    return "kotlin.collections.Map";
                }
                return null;
            case -1383343454:
                if (forClassName.equals("java.util.Set")) {
                    return "kotlin.collections.Set";
                }
                return null;
            case -1325958191:
                if (forClassName.equals("double")) {
                    return "kotlin.Double";
                }
                return null;
            case -1182275604:
                if (forClassName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "kotlin.Byte.Companion";
                }
                return null;
            case -1062240117:
                if (forClassName.equals("java.lang.CharSequence")) {
                    return "kotlin.CharSequence";
                }
                return null;
            case -688322466:
                if (forClassName.equals("java.util.Collection")) {
                    return "kotlin.collections.Collection";
                }
                return null;
            case -527879800:
                if (forClassName.equals("java.lang.Float")) {
                    return "kotlin.Float";
                }
                return null;
            case -515992664:
                if (forClassName.equals("java.lang.Short")) {
                    return "kotlin.Short";
                }
                return null;
            case -246476834:
                if (forClassName.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "kotlin.Char.Companion";
                }
                return null;
            case -207262728:
                if (forClassName.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "kotlin.Long.Companion";
                }
                return null;
            case -165139126:
                // The nested type is written with $, as in a JVM binary name, and comes back with
                // a dot as kotlin.collections.Map.Entry.
                if (forClassName.equals("java.util.Map$Entry")) {
                    return "kotlin.collections.Map.Entry";
                }
                return null;
            case 104431:
                if (forClassName.equals("int")) {
                    return "kotlin.Int";
                }
                return null;
            case 3039496:
                if (forClassName.equals("byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 3052374:
                if (forClassName.equals("char")) {
                    return "kotlin.Char";
                }
                return null;
            case 3327612:
                if (forClassName.equals("long")) {
                    return "kotlin.Long";
                }
                return null;
            case 64711720:
                if (forClassName.equals("boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 65821278:
                if (forClassName.equals("java.util.List")) {
                    return "kotlin.collections.List";
                }
                return null;
            case 77230534:
                if (forClassName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "kotlin.Short.Companion";
                }
                return null;
            case 97526364:
                if (forClassName.equals("float")) {
                    return "kotlin.Float";
                }
                return null;
            case 109413500:
                if (forClassName.equals("short")) {
                    return "kotlin.Short";
                }
                return null;
            case 155276373:
                if (forClassName.equals("java.lang.Character")) {
                    return "kotlin.Char";
                }
                return null;
            case 226173651:
                if (forClassName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "kotlin.Enum.Companion";
                }
                return null;
            case 344809556:
                if (forClassName.equals("java.lang.Boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 398507100:
                if (forClassName.equals("java.lang.Byte")) {
                    return "kotlin.Byte";
                }
                return null;
            case 398585941:
                if (forClassName.equals("java.lang.Enum")) {
                    return "kotlin.Enum";
                }
                return null;
            case 398795216:
                if (forClassName.equals("java.lang.Long")) {
                    return "kotlin.Long";
                }
                return null;
            case 482629606:
                if (forClassName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "kotlin.Float.Companion";
                }
                return null;
            case 499831342:
                if (forClassName.equals("java.util.Iterator")) {
                    return "kotlin.collections.Iterator";
                }
                return null;
            case 577341676:
                if (forClassName.equals("java.util.ListIterator")) {
                    return "kotlin.collections.ListIterator";
                }
                return null;
            case 599019395:
                if (forClassName.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "kotlin.String.Companion";
                }
                return null;
            case 761287205:
                if (forClassName.equals("java.lang.Double")) {
                    return "kotlin.Double";
                }
                return null;
            case 1052881309:
                if (forClassName.equals("java.lang.Number")) {
                    return "kotlin.Number";
                }
                return null;
            case 1063877011:
                // java.lang.Object maps to kotlin.Any.
                if (forClassName.equals("java.lang.Object")) {
                    return "kotlin.Any";
                }
                return null;
            case 1195259493:
                if (forClassName.equals("java.lang.String")) {
                    return "kotlin.String";
                }
                return null;
            case 1275614662:
                if (forClassName.equals("java.lang.Iterable")) {
                    return "kotlin.collections.Iterable";
                }
                return null;
            case 1383693018:
                if (forClassName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "kotlin.Boolean.Companion";
                }
                return null;
            case 1630335596:
                if (forClassName.equals("java.lang.Throwable")) {
                    return "kotlin.Throwable";
                }
                return null;
            case 1877171123:
                if (forClassName.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "kotlin.Int.Companion";
                }
                return null;
            // Hashes not matched above go through three more switches in turn, for Function10 to
            // Function19, Function20 to Function22 and Function0 to Function9; only the last
            // default returns null. Within each group the hashes run consecutively, so Function10
            // is -1811142716 and Function11 is one more.
            default:
                switch (hashCode) {
                    case -1811142716:
                        if (forClassName.equals("kotlin.jvm.functions.Function10")) {
                            return "kotlin.Function10";
                        }
                        return null;
                    case -1811142715:
                        if (forClassName.equals("kotlin.jvm.functions.Function11")) {
                            return "kotlin.Function11";
                        }
                        return null;
                    case -1811142714:
                        if (forClassName.equals("kotlin.jvm.functions.Function12")) {
                            return "kotlin.Function12";
                        }
                        return null;
                    case -1811142713:
                        if (forClassName.equals("kotlin.jvm.functions.Function13")) {
                            return "kotlin.Function13";
                        }
                        return null;
                    case -1811142712:
                        if (forClassName.equals("kotlin.jvm.functions.Function14")) {
                            return "kotlin.Function14";
                        }
                        return null;
                    case -1811142711:
                        if (forClassName.equals("kotlin.jvm.functions.Function15")) {
                            return "kotlin.Function15";
                        }
                        return null;
                    case -1811142710:
                        if (forClassName.equals("kotlin.jvm.functions.Function16")) {
                            return "kotlin.Function16";
                        }
                        return null;
                    case -1811142709:
                        if (forClassName.equals("kotlin.jvm.functions.Function17")) {
                            return "kotlin.Function17";
                        }
                        return null;
                    case -1811142708:
                        if (forClassName.equals("kotlin.jvm.functions.Function18")) {
                            return "kotlin.Function18";
                        }
                        return null;
                    case -1811142707:
                        if (forClassName.equals("kotlin.jvm.functions.Function19")) {
                            return "kotlin.Function19";
                        }
                        return null;
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (forClassName.equals("kotlin.jvm.functions.Function20")) {
                                    return "kotlin.Function20";
                                }
                                return null;
                            case -1811142684:
                                if (forClassName.equals("kotlin.jvm.functions.Function21")) {
                                    return "kotlin.Function21";
                                }
                                return null;
                            case -1811142683:
                                if (forClassName.equals("kotlin.jvm.functions.Function22")) {
                                    return "kotlin.Function22";
                                }
                                return null;
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (forClassName.equals("kotlin.jvm.functions.Function0")) {
                                            return "kotlin.Function0";
                                        }
                                        return null;
                                    case 80123372:
                                        if (forClassName.equals("kotlin.jvm.functions.Function1")) {
                                            return "kotlin.Function1";
                                        }
                                        return null;
                                    case 80123373:
                                        if (forClassName.equals("kotlin.jvm.functions.Function2")) {
                                            return "kotlin.Function2";
                                        }
                                        return null;
                                    case 80123374:
                                        if (forClassName.equals("kotlin.jvm.functions.Function3")) {
                                            return "kotlin.Function3";
                                        }
                                        return null;
                                    case 80123375:
                                        if (forClassName.equals("kotlin.jvm.functions.Function4")) {
                                            return "kotlin.Function4";
                                        }
                                        return null;
                                    case 80123376:
                                        if (forClassName.equals("kotlin.jvm.functions.Function5")) {
                                            return "kotlin.Function5";
                                        }
                                        return null;
                                    case 80123377:
                                        if (forClassName.equals("kotlin.jvm.functions.Function6")) {
                                            return "kotlin.Function6";
                                        }
                                        return null;
                                    case 80123378:
                                        if (forClassName.equals("kotlin.jvm.functions.Function7")) {
                                            return "kotlin.Function7";
                                        }
                                        return null;
                                    case 80123379:
                                        if (forClassName.equals("kotlin.jvm.functions.Function8")) {
                                            return "kotlin.Function8";
                                        }
                                        return null;
                                    case 80123380:
                                        if (forClassName.equals("kotlin.jvm.functions.Function9")) {
                                            return "kotlin.Function9";
                                        }
                                        return null;
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }

    /**
     * Takes the root from layoutInfo, which must be a k25 or the cast throws ClassCastException.
     * It decides once, with isNodeActive(root), whether to read each child through l() or m(), and
     * returns one entry per child in the order of root.o().
     */
    public static final ArrayList collectChildNames(zf4 layoutInfo) {
        qn4 root = ((k25) layoutInfo).A0();
        // Computed once for the root, not per child, so every entry uses the same accessor even
        // when a child's own state would give a different answer.
        boolean isNodeActive = isNodeActive(root);
        List children = root.o();
        f46 childList;
        z46 vector;
        // root.o() must be an f46 whose field b is a z46; the list is sized from that vector's
        // count c, and the loop below reads the same count.
        ArrayList result = new ArrayList<>((vector = (z46) (childList = (f46) children).b).c);
        int size = vector.c;
        for (int i = 0; i < size; i++) {
            qn4 child = (qn4) childList.get(i);
            result.add(isNodeActive ? child.l() : child.m());
        }
        return result;
    }

    /**
     * Reads the ordinal of node.G.d: 1 and 3 give true, 0 and 2 give false, 4 defers to the
     * parent, and any other value calls cn1.n() and returns false.
     */
    public static final boolean isNodeActive(qn4 node) {
        // The nesting resolves as follows: 0 skips the outer test and returns false at the bottom,
        // 1 skips the second test and returns true, 2 returns false directly, and 3 skips the
        // fourth test and also reaches return true.
        int ordinal = node.G.d.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false;
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        // An idle node takes its state from its parent.
                        qn4 parent = node.u();
                        if (parent != null) {
                            // Each call climbs one ancestor, so the recursion ends at the first
                            // ancestor whose ordinal is not 4 or at one with no parent.
                            return isNodeActive(parent);
                        }
                        // A parent-less node in this state calls cu.h with a message and, if that
                        // call returns, yields false.
                        cu.h("no parent for idle node");
                        return false;
                    }
                    cn1.n();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same keys as mapToKotlinFqName but returns only the last segment of the Kotlin
     * name, so every companion class gives "Companion", java.util.Map$Entry gives "Entry" and
     * java.lang.Object gives "Any"; unknown names give null. The two tables list the same input
     * strings, so an entry added to one needs a matching entry in the other to keep their results
     * aligned.
     */
    public static String mapToKotlinSimpleName(String forClassName) {
        // As in the other table, null input throws NullPointerException and a string that only
        // shares a hash fails the equals check and returns null.
        int hashCode = forClassName.hashCode();
        switch (hashCode) {
            case -2061550653:
                if (forClassName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -2056817302:
                if (forClassName.equals("java.lang.Integer")) {
                    return "Int";
                }
                return null;
            case -2034166429:
                if (forClassName.equals("java.lang.Cloneable")) {
                    return "Cloneable";
                }
                return null;
            case -1979556166:
                if (forClassName.equals("java.lang.annotation.Annotation")) {
                    return "Annotation";
                }
                return null;
            case -1571515090:
                if (forClassName.equals("java.lang.Comparable")) {
                    return "Comparable";
                }
                return null;
            case -1383349348:
                if (forClassName.equals("java.util.Map")) {
                    return "Map";
                }
                return null;
            case -1383343454:
                if (forClassName.equals("java.util.Set")) {
                    return "Set";
                }
                return null;
            case -1325958191:
                if (forClassName.equals("double")) {
                    return "Double";
                }
                return null;
            case -1182275604:
                if (forClassName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -1062240117:
                if (forClassName.equals("java.lang.CharSequence")) {
                    return "CharSequence";
                }
                return null;
            case -688322466:
                if (forClassName.equals("java.util.Collection")) {
                    return "Collection";
                }
                return null;
            case -527879800:
                if (forClassName.equals("java.lang.Float")) {
                    return "Float";
                }
                return null;
            case -515992664:
                if (forClassName.equals("java.lang.Short")) {
                    return "Short";
                }
                return null;
            case -246476834:
                if (forClassName.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -207262728:
                if (forClassName.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "Companion";
                }
                return null;
            case -165139126:
                if (forClassName.equals("java.util.Map$Entry")) {
                    return "Entry";
                }
                return null;
            case 104431:
                if (forClassName.equals("int")) {
                    return "Int";
                }
                return null;
            case 3039496:
                if (forClassName.equals("byte")) {
                    return "Byte";
                }
                return null;
            case 3052374:
                if (forClassName.equals("char")) {
                    return "Char";
                }
                return null;
            case 3327612:
                if (forClassName.equals("long")) {
                    return "Long";
                }
                return null;
            case 64711720:
                if (forClassName.equals("boolean")) {
                    return "Boolean";
                }
                return null;
            case 65821278:
                if (forClassName.equals("java.util.List")) {
                    return "List";
                }
                return null;
            case 77230534:
                if (forClassName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 97526364:
                if (forClassName.equals("float")) {
                    return "Float";
                }
                return null;
            case 109413500:
                if (forClassName.equals("short")) {
                    return "Short";
                }
                return null;
            case 155276373:
                if (forClassName.equals("java.lang.Character")) {
                    return "Char";
                }
                return null;
            case 226173651:
                if (forClassName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 344809556:
                if (forClassName.equals("java.lang.Boolean")) {
                    return "Boolean";
                }
                return null;
            case 398507100:
                if (forClassName.equals("java.lang.Byte")) {
                    return "Byte";
                }
                return null;
            case 398585941:
                if (forClassName.equals("java.lang.Enum")) {
                    return "Enum";
                }
                return null;
            case 398795216:
                if (forClassName.equals("java.lang.Long")) {
                    return "Long";
                }
                return null;
            case 482629606:
                if (forClassName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 499831342:
                if (forClassName.equals("java.util.Iterator")) {
                    return "Iterator";
                }
                return null;
            case 577341676:
                if (forClassName.equals("java.util.ListIterator")) {
                    return "ListIterator";
                }
                return null;
            case 599019395:
                if (forClassName.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 761287205:
                if (forClassName.equals("java.lang.Double")) {
                    return "Double";
                }
                return null;
            case 1052881309:
                if (forClassName.equals("java.lang.Number")) {
                    return "Number";
                }
                return null;
            case 1063877011:
                if (forClassName.equals("java.lang.Object")) {
                    return "Any";
                }
                return null;
            case 1195259493:
                if (forClassName.equals("java.lang.String")) {
                    return "String";
                }
                return null;
            case 1275614662:
                if (forClassName.equals("java.lang.Iterable")) {
                    return "Iterable";
                }
                return null;
            case 1383693018:
                if (forClassName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "Companion";
                }
                return null;
            case 1630335596:
                if (forClassName.equals("java.lang.Throwable")) {
                    return "Throwable";
                }
                return null;
            case 1877171123:
                if (forClassName.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "Companion";
                }
                return null;
            default:
                // The fallback switches cover FunctionN as in the other table, but drop the
                // package: kotlin.jvm.functions.Function3 yields "Function3".
                switch (hashCode) {
                    case -1811142716:
                        if (forClassName.equals("kotlin.jvm.functions.Function10")) {
                            return "Function10";
                        }
                        return null;
                    case -1811142715:
                        if (forClassName.equals("kotlin.jvm.functions.Function11")) {
                            return "Function11";
                        }
                        return null;
                    case -1811142714:
                        if (forClassName.equals("kotlin.jvm.functions.Function12")) {
                            return "Function12";
                        }
                        return null;
                    case -1811142713:
                        if (forClassName.equals("kotlin.jvm.functions.Function13")) {
                            return "Function13";
                        }
                        return null;
                    case -1811142712:
                        if (forClassName.equals("kotlin.jvm.functions.Function14")) {
                            return "Function14";
                        }
                        return null;
                    case -1811142711:
                        if (forClassName.equals("kotlin.jvm.functions.Function15")) {
                            return "Function15";
                        }
                        return null;
                    case -1811142710:
                        if (forClassName.equals("kotlin.jvm.functions.Function16")) {
                            return "Function16";
                        }
                        return null;
                    case -1811142709:
                        if (forClassName.equals("kotlin.jvm.functions.Function17")) {
                            return "Function17";
                        }
                        return null;
                    case -1811142708:
                        if (forClassName.equals("kotlin.jvm.functions.Function18")) {
                            return "Function18";
                        }
                        return null;
                    case -1811142707:
                        if (forClassName.equals("kotlin.jvm.functions.Function19")) {
                            return "Function19";
                        }
                        return null;
                    default:
                        switch (hashCode) {
                            case -1811142685:
                                if (forClassName.equals("kotlin.jvm.functions.Function20")) {
                                    return "Function20";
                                }
                                return null;
                            case -1811142684:
                                if (forClassName.equals("kotlin.jvm.functions.Function21")) {
                                    return "Function21";
                                }
                                return null;
                            case -1811142683:
                                if (forClassName.equals("kotlin.jvm.functions.Function22")) {
                                    return "Function22";
                                }
                                return null;
                            default:
                                switch (hashCode) {
                                    case 80123371:
                                        if (forClassName.equals("kotlin.jvm.functions.Function0")) {
                                            return "Function0";
                                        }
                                        return null;
                                    case 80123372:
                                        if (forClassName.equals("kotlin.jvm.functions.Function1")) {
                                            return "Function1";
                                        }
                                        return null;
                                    case 80123373:
                                        if (forClassName.equals("kotlin.jvm.functions.Function2")) {
                                            return "Function2";
                                        }
                                        return null;
                                    case 80123374:
                                        if (forClassName.equals("kotlin.jvm.functions.Function3")) {
                                            return "Function3";
                                        }
                                        return null;
                                    case 80123375:
                                        if (forClassName.equals("kotlin.jvm.functions.Function4")) {
                                            return "Function4";
                                        }
                                        return null;
                                    case 80123376:
                                        if (forClassName.equals("kotlin.jvm.functions.Function5")) {
                                            return "Function5";
                                        }
                                        return null;
                                    case 80123377:
                                        if (forClassName.equals("kotlin.jvm.functions.Function6")) {
                                            return "Function6";
                                        }
                                        return null;
                                    case 80123378:
                                        if (forClassName.equals("kotlin.jvm.functions.Function7")) {
                                            return "Function7";
                                        }
                                        return null;
                                    case 80123379:
                                        if (forClassName.equals("kotlin.jvm.functions.Function8")) {
                                            return "Function8";
                                        }
                                        return null;
                                    case 80123380:
                                        if (forClassName.equals("kotlin.jvm.functions.Function9")) {
                                            return "Function9";
                                        }
                                        return null;
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }
}
