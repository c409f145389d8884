/*
 * Emits card, container and titled-panel UI through a ContextScope, and separately turns a device
 * settings map into typed, validated values. Each UI method follows the same protocol: it opens a
 * restart group and packs per-argument change flags into an int. It then either skips its body or
 * resolves defaults and delegates. Finally it registers a callback on the restart group that
 * re-invokes the method with the same arguments. displayWithDefaults and displayFramed forward to
 * displayContainer, and displayWithTheme forwards to layoutCard; each remaps the flag bits to the
 * callee's argument order. parseDeviceSettings throws ApiException2 for envelope errors, but
 * per-field problems become ValidationStatus values inside TaggedHolder results built by
 * parseRangedInt, parseMappedField and parseTimeOfDay.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static; abstract keeps the class from being instantiated directly.
 */
public abstract class SettingsHelper {
    /**
     * Forwards to displayContainer with a null border stroke. The flag int carries three bits per
     * argument slot, starting at bit 1. For each slot the caller left at zero, this method adds 4
     * (shifted into the slot) when the scope reports a change and 2 when it does not.
     */
    public static final void displayWithDefaults(lx2 supplier, Modifier modifier, boolean z, ColorSpec colorSpec, i84 cardColors, ComposableLambda10 composableLambda10, ContextScope contextScope, int i2) {
        int i3;
        ColorSpec resolveStyleFor;
        contextScope.startRestartGroup(947208840);
        // Mask 6 is slot 0; a non-zero caller value there means the change state of supplier is
        // already known, so no comparison is made.
        if ((i2 & 6) == 0) {
            i3 = i2 | (contextScope.changedFunction(supplier) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= contextScope.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= contextScope.changedBoolean(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            // The colorSpec slot (bits 10-12) is marked unchanged with 1024 without any
            // comparison.
            i3 |= 1024;
        }
        int i4 = i3;
        if ((i2 & 24576) == 0) {
            i4 |= contextScope.changed(cardColors) ? 16384 : 8192;
        }
        // 196608 puts value 3 into slot 5 (bits 16-17) without comparing anything; the shift below
        // carries it into displayContainer's slot 6.
        int i5 = i4 | 196608;
        if ((1572864 & i2) == 0) {
            i5 |= contextScope.changedFunction(composableLambda10) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 plus the lowest bit of slots 0-6 (2, 16, 128, 1024, 8192, 65536,
        // 524288), which the "unchanged" marks set and the "changed" marks (4, 32, 256, ...) leave
        // clear. The second argument is false only when bit 0 is clear and every slot carries its
        // low bit.
        if (contextScope.shouldExecute(i5 & 1, (i5 & 599187) != 599186)) {
            contextScope.startDefaults();
            // With bit 0 of i2 set and a non-skipping scope, skipToGroupEnd runs and the passed
            // colorSpec is kept; on the other path it is replaced by resolveStyleFor(6, ...).
            if ((i2 & 1) != 0 && !contextScope.getSkipping()) {
                contextScope.skipToGroupEnd();
            } else {
                colorSpec = TextStyleResolver.resolveStyleFor(6, contextScope);
            }
            // -7169 is ~7168, clearing bits 10-12, so displayContainer sees a zero colorSpec slot
            // and compares the resolved value itself.
            int i6 = i5 & -7169;
            resolveStyleFor = colorSpec;
            contextScope.endDefaults();
            // Shifting left by 3 moves a slot up one position: slot 5 lands in displayContainer's
            // slot 6 (mask 3670016), and composableLambda10's slot 6 lands in slot 7 (mask
            // 29360128), past the inserted borderStroke. Slots 0-2 and 4 pass through unshifted,
            // and 196608 marks slot 5 for the null border stroke.
            int i7 = i6 << 3;
            SettingsHelper.displayContainer(supplier, modifier, z, resolveStyleFor, cardColors, null, composableLambda10, contextScope, (i6 & 14) | 196608 | (i6 & 112) | (i6 & 896) | (57344 & i6) | (3670016 & i7) | (i7 & 29360128));
        } else {
            contextScope.skipToGroupEnd();
            resolveStyleFor = colorSpec;
        }
        // A null result means no restart callback is registered. Otherwise the callback holds the
        // arguments, including the resolved colorSpec and the original i2, so a later
        // recomposition re-enters this method with them.
        cn7 endRestartGroup = contextScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SwitchLambda2(supplier, modifier, z, resolveStyleFor, cardColors, composableLambda10, i2, 6);
        }
    }

    /**
     * Resolves defaults from the bit mask i2 and forwards to layoutCard, which takes modifier
     * before supplier. Bit 1 selects EmptyModifier, bit 2 selects true for z, bit 3 builds
     * cardColors from the current LocalColor, and bit 4 passes a null sharedEventFlow. Defaulted
     * slots are marked with value 3 (48, 384, 24576) instead of being compared.
     */
    public static final void displayWithTheme(lx2 supplier, Modifier modifier, boolean z, i84 cardColors, SharedEventFlow sharedEventFlow, ColorSpec colorSpec, BinaryOperation binaryOperation, ContextScope contextScope, int i, int i2) {
        int i3;
        contextScope.startRestartGroup(1413012038);
        if ((i & 6) == 0) {
            i3 = i | (contextScope.changedFunction(supplier) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        Modifier modifier2 = modifier;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= contextScope.changed(modifier) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= contextScope.changedBoolean(z) ? 256 : 128;
        }
        i84 cardColors2 = cardColors;
        // A defaulted cardColors (bit 3 of i2 set) is marked 1024 without comparison, because its
        // real value is computed later; only a passed value can be marked changed with 2048.
        if ((i & 3072) == 0) {
            int i6 = 1024;
            if ((i2 & 8) == 0 && contextScope.changed(cardColors)) {
                i6 = 2048;
            }
            i3 |= i6;
        }
        int i7 = i2 & 16;
        SharedEventFlow sharedEventFlow2 = sharedEventFlow;
        if (i7 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= contextScope.changed(sharedEventFlow) ? 16384 : 8192;
        }
        // Slot 5 (colorSpec) is marked unchanged with no comparison and is cleared again before
        // forwarding.
        if ((i & 196608) == 0) {
            i3 |= 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= contextScope.changedFunction(binaryOperation) ? 1048576 : 524288;
        }
        boolean z2 = true;
        ColorSpec resolveStyleFor;
        if (contextScope.shouldExecute(i3 & 1, (i3 & 599187) != 599186)) {
            contextScope.startDefaults();
            int i8;
            if ((i & 1) != 0 && !contextScope.getSkipping()) {
                contextScope.skipToGroupEnd();
                // On this path the passed values stand. -7169 clears slot 3 when cardColors was
                // defaulted, so layoutCard compares that value itself, and -458753 (~458752)
                // clears bits 16-18.
                i8 = ((i2 & 8) != 0 ? i3 & -7169 : i3) & -458753;
                resolveStyleFor = colorSpec;
            } else {
                // Each default bit of i2 replaces only its own argument; arguments whose bit is
                // clear keep the caller's value.
                modifier2 = i4 != 0 ? EmptyModifier.INSTANCE : modifier2;
                if (i5 == 0) {
                    z2 = z;
                }
                if ((i2 & 8) != 0) {
                    // Default colors derive from the current LocalColor value j, with an instance
                    // cached on the ThemeState read from SleepCardKt.LocalSleepProfile. When
                    // absent, it is created as (transparent, j, transparent, j copied with 0.38f)
                    // and stored.
                    long j = ((Color2) contextScope.consume(LocalColor.current)).value;
                    ThemeState themeState = ((ThemeSnapshot) contextScope.consume(SleepCardKt.LocalSleepProfile)).themeState;
                    cardColors2 = themeState.cachedColors;
                    if (cardColors2 == null) {
                        long transparent = Color2.Transparent;
                        cardColors2 = new i84(transparent, j, transparent, Color2.copy(0.38f, j));
                        themeState.cachedColors = cardColors2;
                    }
                    // If the cached b no longer equals j, the result of cardColors2.a(...) is used
                    // instead. That call receives the cached a and c, j and a fresh 0.38f copy of
                    // j; its result serves this call only and is not stored in
                    // themeState.cachedColors.
                    if (!ObjectsUtil.areEqual(cardColors2.b, j)) {
                        long copy = Color2.copy(0.38f, j);
                        cardColors2 = cardColors2.a(cardColors2.a, j, cardColors2.c, copy);
                    }
                    i3 &= -7169;
                }
                if (i7 != 0) {
                    sharedEventFlow2 = null;
                }
                // colorSpec is replaced here even when the caller passed one, since no default bit
                // gates it.
                resolveStyleFor = TextStyleResolver.resolveStyleFor(6, contextScope);
                i8 = i3 & -458753;
                z = z2;
            }
            contextScope.endDefaults();
            // Flags are remapped to layoutCard's order. Modifier moves from slot 1 to slot 0 and
            // supplier from slot 0 to slot 1. cardColors and sharedEventFlow move up to slots 4
            // and 5, while z and binaryOperation keep slots 2 and 6. No flag is passed for
            // contentColor, so layoutCard compares the resolved colorSpec.
            int i9 = i8 << 3;
            SettingsHelper.layoutCard(modifier2, supplier, z, resolveStyleFor, cardColors2, sharedEventFlow2, binaryOperation, contextScope, (i8 >> 3 & 14) | (i9 & 112) | (i8 & 896) | (57344 & i9) | (i9 & 458752) | (i8 & 3670016));
        } else {
            contextScope.skipToGroupEnd();
            resolveStyleFor = colorSpec;
        }
        cn7 endRestartGroup = contextScope.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback keeps the resolved values but the original i and i2, so a restart
            // resolves the defaults again from the same mask.
            endRestartGroup.callback = new ComposableInvoker2(supplier, modifier2, z, cardColors2, sharedEventFlow2, resolveStyleFor, binaryOperation, i, i2);
        }
    }

    /**
     * Emits one layout node whose measure policy centers its children at Alignments.CENTER.
     * Content is supplied by binaryOperation, run with LocalColor provided. Both the background
     * and the provided color are chosen from cardColors by z.
     */
    public static final void layoutCard(Modifier modifier, lx2 content, boolean z, ColorSpec contentColor, i84 cardColors, SharedEventFlow sharedEventFlow, BinaryOperation binaryOperation, ContextScope contextScope, int i) {
        SharedEventFlow sharedEventFlow2 = sharedEventFlow;
        contextScope.startRestartGroup(-1134296466);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (contextScope.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= contextScope.changedFunction(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= contextScope.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= contextScope.changed(contentColor) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= contextScope.changed(cardColors) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= contextScope.changed(sharedEventFlow) ? 131072 : 65536;
        }
        int i3 = (i & 1572864) == 0 ? i2 | (contextScope.changedFunction(binaryOperation) ? 1048576 : 524288) : i2;
        if (contextScope.shouldExecute(i3 & 1, (i3 & 599187) != 599186)) {
            // A missing sharedEventFlow is replaced by one kept in the scope's remembered slot;
            // the two replace groups with different keys keep the null and non-null cases in
            // separate group structures.
            if (sharedEventFlow == null) {
                contextScope.startReplaceGroup(976976045);
                Object rememberedValue = contextScope.rememberedValue();
                // rememberedValue returns SharedCacheHolder.sharedCache when nothing is stored
                // yet, and only then is rememberSharedFlow called; a stored flow is reused as is.
                sharedEventFlow2 = (SharedEventFlow) (rememberedValue == SharedCacheHolder.sharedCache ? StringUtil.rememberSharedFlow(contextScope) : rememberedValue);
                contextScope.endGroup(false);
            } else {
                contextScope.startReplaceGroup(862798698);
                contextScope.endGroup(false);
            }
            WrappedBuilder wrappedBuilder = ThemeTokens.defaultScheme;
            // The modifier chain is built in order: fill, a 40 by 40 minimum size, a brush
            // background in contentColor, a background of cardColors.a when z is true or
            // cardColors.c otherwise, then m56.c and surfaceLayout.
            Modifier then = modifier.then(RootAnimations.fillModifier);
            float f = 40;
            long packFloats = MeasurementScreens.packFloats(f, f);
            ShapeHolder shapeHolder = AnimationSpecs2.shapeHolder;
            Modifier sizeIn = AnimationSpecs2.sizeIn(then, f62.b(packFloats), f62.a(packFloats));
            Modifier withBrushBackground = PaymentStatusKt.withBrushBackground(sizeIn, contentColor);
            Modifier withBackground = OnboardingUtils.withBackground(withBrushBackground, z ? cardColors.a : cardColors.c, contentColor);
            Modifier surfaceModifier = SurfaceLayout.surfaceLayout(m56.c(withBackground, sharedEventFlow2, q38.a(false, 0.0f, 0L, contentColor, 247), z, null, new SemanticRole(0), content, 8));
            MeasurePolicy brushSpec = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int hashCodeImpl = Long.hashCode(contextScope.compoundKeyHash);
            zl6 compositionContext = contextScope.getCompositionContext();
            Modifier composedModifier = ComposeRememberHelper.applyModifier(contextScope, surfaceModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // The node sequence follows a fixed order. startNode comes first, then createNode when
            // inserting or useNode to reuse the existing node. The setters follow, with commit
            // between the key hash and the modifier, and endGroup(true) after the children closes
            // the node.
            contextScope.startNode();
            if (contextScope.inserting) {
                contextScope.createNode(NodeFactoryHolder.factory);
            } else {
                contextScope.useNode();
            }
            NodeUpdates.set(NodeSetters.scoreFactory29, contextScope, brushSpec);
            NodeUpdates.set(NodeSetters.scoreFactory28, contextScope, compositionContext);
            Integer integer = hashCodeImpl;
            NodeUpdates.set(NodeSetters.zeroCounter, contextScope, integer);
            NodeUpdates.commit(contextScope);
            NodeUpdates.set(NodeSetters.scoreFactory27, contextScope, composedModifier);
            // LocalColor is provided as cardColors.b when z is true and cardColors.d otherwise.
            // (i3 >> 15) & 112 moves binaryOperation's flags from slot 6 (bits 19-21) down to slot
            // 1.
            ComposeStates.rememberKeyed(HashUtil.provides(z ? cardColors.b : cardColors.d, LocalColor.current), binaryOperation, contextScope, ((i3 >> 15) & 112) | 8);
            contextScope.endGroup(true);
        } else {
            contextScope.skipToGroupEnd();
        }
        cn7 endRestartGroup = contextScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RecomposeContainer(modifier, content, z, contentColor, cardColors, sharedEventFlow, binaryOperation, i);
        }
    }

    /**
     * Same forwarding as displayWithDefaults, but with a caller-given border stroke and
     * DefaultContentProvider.DEFAULT_CONTENT as the content. 1572864 marks slot 6 with value 3,
     * and i3 & 33554430 drops bit 0 while passing bits 1-24 (slots 0-7) unchanged to
     * displayContainer.
     */
    public static final void displayFramed(lx2 supplier, Modifier modifier, boolean z, ColorSpec colorSpec, i84 cardColors, pb0 borderStroke, ContextScope contextScope, int i) {
        contextScope.startRestartGroup(-1481353380);
        int i2 = (contextScope.changedFunction(supplier) ? 4 : 2) | i | (contextScope.changed(modifier) ? 32 : 16);
        int i3 = ((i & 384) == 0 ? i2 | (contextScope.changedBoolean(z) ? 256 : 128) : i2) | (contextScope.changed(colorSpec) ? 2048 : 1024)
                | (contextScope.changed(cardColors) ? 16384 : 8192) | 1572864;
        if (contextScope.shouldExecute(i3 & 1, (4793491 & i3) != 4793490)) {
            contextScope.startDefaults();
            if ((i & 1) != 0 && !contextScope.getSkipping()) {
                contextScope.skipToGroupEnd();
            }
            contextScope.endDefaults();
            SettingsHelper.displayContainer(supplier, modifier, z, colorSpec, cardColors, borderStroke, DefaultContentProvider.DEFAULT_CONTENT, contextScope, i3 & 33554430);
        } else {
            contextScope.skipToGroupEnd();
        }
        cn7 endRestartGroup = contextScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SwitchLambda2(supplier, modifier, z, colorSpec, cardColors, borderStroke, i, 5);
        }
    }

    /**
     * Builds a full-width column with 12 spacing holding a FilledButton, called with title and
     * onConfirm, then a ProgressRing whose content lambda captures onDismiss, z and content.
     * getClass on onConfirm and onDismiss throws NullPointerException for null before any group
     * opens, while a null content is handled below.
     */
    public static final void displayTitledPanel(String title, lx2 onConfirm, lx2 onDismiss, boolean z, lx2 content, ContextScope contextScope, int i) {
        onConfirm.getClass();
        onDismiss.getClass();
        contextScope.startRestartGroup(-2095657978);
        // Every comparison is ORed onto i regardless of what the caller set. The skip test uses
        // 9363, which covers bit 0 and the low bit of slots 0-4.
        int i1 = i | (contextScope.changed(title) ? 4 : 2) | (contextScope.changedFunction(onConfirm) ? 32 : 16)
                | (contextScope.changedFunction(onDismiss) ? 256 : 128) | (contextScope.changedBoolean(z) ? 2048 : 1024)
                | (contextScope.changedFunction(content) ? 16384 : 8192);
        if (contextScope.shouldExecute(i1 & 1, (i1 & 9363) != 9362)) {
            Modifier fillWidth = AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0f);
            uy verticalArrangement = new uy(12.0f, true, new cu(2));
            MeasurePolicy measure = Layout2.measure(verticalArrangement, Alignments.VERTICAL_TOP, contextScope, 6);
            int hashCodeImpl = Long.hashCode(contextScope.compoundKeyHash);
            zl6 compositionContext = contextScope.getCompositionContext();
            Modifier composedModifier = ComposeRememberHelper.applyModifier(contextScope, fillWidth);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            contextScope.startNode();
            if (contextScope.inserting) {
                contextScope.createNode(NodeFactoryHolder.factory);
            } else {
                contextScope.useNode();
            }
            NodeUpdates.set(NodeSetters.scoreFactory29, contextScope, measure);
            NodeUpdates.set(NodeSetters.scoreFactory28, contextScope, compositionContext);
            Integer integer = hashCodeImpl;
            NodeUpdates.set(NodeSetters.zeroCounter, contextScope, integer);
            NodeUpdates.commit(contextScope);
            NodeUpdates.set(NodeSetters.scoreFactory27, contextScope, composedModifier);
            // (i1 & 14) passes title's slot 0 as is, and (i1 << 9) & 57344 moves onConfirm's slot
            // 1 to slot 4, its position in this call.
            DurationCardKt.FilledButton(title, false, null, null, onConfirm, contextScope, (i1 & 14) | ((i1 << 9) & 57344), 14);
            // The first ProgressRing argument is 1 when content is null and 2 otherwise.
            PaymentHistoryRenderer.ProgressRing(content == null ? 1 : 2, 2, null, 12.0f, 150.0f, ComposeSupport2.rememberLambda(-2114052074, new ChannelAnalysisLambda(onDismiss, z, content), contextScope), contextScope, 224304, 4);
            contextScope.endGroup(true);
        } else {
            contextScope.skipToGroupEnd();
        }
        cn7 endRestartGroup = contextScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RecomposeTitled(title, onConfirm, onDismiss, z, content, i);
        }
    }

    /**
     * Final stage for displayWithDefaults and displayFramed: clips the modifier with a remembered
     * shape and picks colors from cardColors by z (a and b when true, c and d when false). It then
     * wraps composableLambda10 in a remembered lambda and passes everything to surface. With eight
     * slots, slot 6 being compared against null, its skip mask 4793491 also covers bit 22, the low
     * bit of slot 7.
     */
    public static final void displayContainer(lx2 supplier, Modifier modifier, boolean z, ColorSpec colorSpec, i84 cardColors, pb0 borderStroke, ComposableLambda10 composableLambda10, ContextScope contextScope, int i) {
        contextScope.startRestartGroup(-171935091);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (contextScope.changedFunction(supplier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= contextScope.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= contextScope.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= contextScope.changed(colorSpec) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= contextScope.changed(cardColors) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= contextScope.changed(borderStroke) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= contextScope.changed(null) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= contextScope.changedFunction(composableLambda10) ? 8388608 : 4194304;
        }
        if (contextScope.shouldExecute(i2 & 1, (i2 & 4793491) != 4793490)) {
            // The HolderFactory is created only when nothing is stored yet and is saved through
            // updateRememberedValue, so later passes reuse the same instance.
            Object rememberedValue = contextScope.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new HolderFactory(20);
                contextScope.updateRememberedValue(rememberedValue);
            }
            Modifier clip = ArrowIcons.withShape(modifier, false, (nx2) rememberedValue);
            long containerColor = z ? cardColors.a : cardColors.c;
            long contentColor = z ? cardColors.b : cardColors.d;
            // The wrapping lambda is remembered under a fixed key, so composableLambda10 is
            // wrapped in the same place on every pass.
            ComposableLambda10 rememberLambda = ComposeSupport2.rememberLambda(669231714, new j84(composableLambda10, 0), contextScope);
            // i2 & 8078 keeps slots 0, 2 and 3 (supplier, z, colorSpec) in place. Slot 1 is
            // dropped because the modifier passed on is the clipped one. The shift by 9 moves
            // slots 5 and 6 up three slots, into masks 234881024 and 1879048192.
            int i3 = i2 << 9;
            opponentInfoTitleRenderer.surface(supplier, clip, z, colorSpec, containerColor, contentColor, 0.0f, borderStroke, null, rememberLambda, contextScope, (i3 & 1879048192) | ((i2 & 8078) | (i3 & 234881024)), 192);
        } else {
            contextScope.skipToGroupEnd();
        }
        cn7 endRestartGroup = contextScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RecomposeContainer(supplier, modifier, z, colorSpec, cardColors, borderStroke, composableLambda10, i, 4);
        }
    }

    /**
     * Checks the envelope in order: a non-zero i throws SDK_ERROR, and a null map or a missing or
     * null "data" entry throws MISSING_PAYLOAD. A "code" other than 0 or a "dataType" other than
     * 519 throws UNSUPPORTED_FORMAT. After that no field error throws; each field becomes a
     * TaggedHolder with status KNOWN, MISSING, INVALID or UNKNOWN_ENUM, and instant is stored as
     * given.
     */
    public static ObjectWrapper parseDeviceSettings(int i, HashMap hashMap, Instant instant) {
        if (i != 0) {
            Severity severity = Severity.SDK_ERROR;
            throw new ApiException2(severity, null, 4);
        }
        Severity severity = Severity.MISSING_PAYLOAD;
        if (hashMap == null || !hashMap.containsKey("data") || hashMap.get("data") == null) {
            throw new ApiException2(severity, null, 6);
        }
        Integer code = toExactInt(hashMap.get("code"));
        Severity severity2 = Severity.UNSUPPORTED_FORMAT;
        // toExactInt accepts any Number with an exact int value, so a code of 0.0 passes while 0.5
        // does not.
        if (code != null && code.intValue() == 0) {
            Integer dataType = toExactInt(hashMap.get("dataType"));
            if (dataType != null && dataType.intValue() == 519) {
                Object obj6 = hashMap.get("data");
                // A non-Map "data" becomes null here and throws UNSUPPORTED_FORMAT, while an empty
                // Map throws MISSING_PAYLOAD.
                Map map = (Map) (!(obj6 instanceof Map) ? null : obj6);
                if (map == null) {
                    throw new ApiException2(severity2, null, 6);
                }
                if (map.isEmpty()) {
                    throw new ApiException2(severity, null, 6);
                }
                // One longSitRepeat value feeds two holders that share its status, so a missing or
                // out-of-range value leaves both the flag and the day list null with the same
                // status.
                TaggedHolder parseRangedInt = parseRangedInt(map, "longSitRepeat", new df4(0, 255, 1));
                ValidationStatus validationStatus = (ValidationStatus) parseRangedInt.secondary;
                Object num = parseRangedInt.primary;
                TaggedHolder parseMappedField = parseMappedField(map, "heartMonitorTye", MapLookup.pairsToMap(new Pair2[]{new Pair2(0, MonitorMode.MANUAL), new Pair2(1, MonitorMode.AUTOMATIC)}));
                TaggedHolder parseRangedInt2 = parseRangedInt(map, "heartMonitorInterval", new df4(1, 60, 1));
                WatchSettingsHolder watchSettingsHolder = new WatchSettingsHolder(parseMappedField, parseRangedInt2, 0);
                TaggedHolder parseMappedField2 = parseMappedField(map, "disturbswitch", MapLookup.pairsToMap(new Pair2[]{new Pair2(0, Boolean.FALSE), new Pair2(1, Boolean.TRUE)}));
                TaggedHolder parseTimeOfDay = parseTimeOfDay("disturbbegintimehour", "disturbbegintimemin", map);
                TaggedTriple taggedTriple = new TaggedTriple(parseMappedField2, parseTimeOfDay, parseTimeOfDay("disturbendtimehour", "disturbendtimemin", map), 27);
                // Bit 7 (128) gives the flag. For example 133 = 128 + 4 + 1 gives true here and,
                // below, the list MONDAY, WEDNESDAY.
                Boolean valueOf = num != null ? Boolean.valueOf((((Integer) num).intValue() & 128) != 0) : null;
                TaggedHolder taggedHolder = new TaggedHolder(22, valueOf, validationStatus);
                List list = null;
                if (num != null) {
                    int intValue = (Integer) num;
                    // Bits 0-6 of longSitRepeat mark Monday through Sunday.
                    DayOfWeek[] weeks = DayOfWeek.values();
                    ArrayList list1 = new ArrayList<>();
                    for (DayOfWeek week : weeks) {
                        // DayOfWeek.getValue runs from 1 for MONDAY to 7 for SUNDAY, so bit
                        // value-1 is tested. The list follows DayOfWeek order and is empty when
                        // bits 0-6 are all zero.
                        if ((intValue & 1 << week.getValue() - 1) != 0) {
                            list1.add(week);
                        }
                    }
                    list = CollectionUtils.toUnmodifiableList(list1);
                }
                TaggedHolder taggedHolder2 = new TaggedHolder(22, list, validationStatus);
                TaggedHolder parseRangedInt3 = parseRangedInt(map, "longSitInterval", new df4(1, 255, 1));
                // Two long-sit windows, each a start and an end read as hour and minute pairs, so
                // each time can be MISSING or INVALID on its own.
                WatchSettingsHolder watchSettingsHolder2 = new WatchSettingsHolder(parseTimeOfDay("longSitStartHour1", "longSitStartMin1", map), parseTimeOfDay("longSitEndHour1", "longSitEndMin1", map), 1);
                WatchSettingsHolder watchSettingsHolder3 = new WatchSettingsHolder(parseTimeOfDay("longSitStartHour2", "longSitStartMin2", map), parseTimeOfDay("longSitEndHour2", "longSitEndMin2", map), 1);
                WatchSettingsSender watchSettingsSender = new WatchSettingsSender(taggedHolder, taggedHolder2, parseRangedInt3, watchSettingsHolder2, watchSettingsHolder3, 0);
                TaggedHolder parseMappedField3 = parseMappedField(map, "heartHand", MapLookup.pairsToMap(new Pair2[]{new Pair2(0, HandOption.LEFT), new Pair2(1, HandOption.RIGHT)}));
                TaggedHolder parseRangedInt4 = parseRangedInt(map, "antiLostType", new df4(0, 3, 1));
                TaggedHolder parseRangedInt5 = parseRangedInt(map, "heartAlarmSwitch", new df4(0, 255, 1));
                TaggedHolder parseRangedInt6 = parseRangedInt(map, "heartAlarmValue", new df4(0, 255, 1));
                // These stay checked integers with no mapping: antiLostType in 0-3, sleeptimehour
                // in 0-23, sleeptimemin in 0-59, and the rest in 0-255.
                ComposeSource composeSource = new ComposeSource(parseRangedInt4, parseRangedInt5, parseRangedInt6, parseRangedInt(map, "sleepswitch", new df4(0, 255, 1)), parseRangedInt(map, "sleeptimehour", new df4(0, 23, 1)), parseRangedInt(map, "sleeptimemin", new df4(0, 59, 1)), parseRangedInt(map, "bluebreakswitch", new df4(0, 255, 1)), 9);
                return new ObjectWrapper(instant, watchSettingsHolder, taggedTriple, watchSettingsSender, parseMappedField3, composeSource);
            }
        }
        // Reached when code or dataType is absent, not an exact int, or has another value.
        throw new ApiException2(severity2, null, 6);
    }

    /**
     * Reads the raw field as an int in 0-255 and looks it up in map2. MISSING and INVALID from
     * parseRangedInt pass through with a null value. An in-range value absent from map2 gives null
     * with UNKNOWN_ENUM, so heartHand 2 yields UNKNOWN_ENUM while 300 yields INVALID.
     */
    public static TaggedHolder parseMappedField(Map map, String str, Map map2) {
        TaggedHolder parseRangedInt = parseRangedInt(map, str, new df4(0, 255, 1));
        Object num = parseRangedInt.primary;
        if (num == null) {
            return new TaggedHolder(22, null, (ValidationStatus) parseRangedInt.secondary);
        }
        Object obj = map2.get(num);
        return new TaggedHolder(22, obj, obj == null ? ValidationStatus.UNKNOWN_ENUM : ValidationStatus.KNOWN);
    }

    // Returns the number as an exact int, or null if it is not a Number or has no exact int value.
    public static Integer toExactInt(Object obj2) {
        boolean isNumber = obj2 instanceof Number;
        Object none = null;
        if (isNumber) {
            // Going through toString and BigDecimal treats every Number type alike: Double 3.0
            // prints "3.0" and yields 3, while 3.5 or a Long above Integer.MAX_VALUE makes
            // intValueExact throw ArithmeticException. NaN and Infinity fail to parse. Each
            // failure is caught as Throwable and turned into null.
            String obj3 = ((Number) obj2).toString();
            // Texts longer than 64 characters give null without being parsed.
            if (obj3.length() > 64) {
                obj3 = null;
            }
            if (obj3 != null) {
                Object obj;
                try {
                    obj = new BigDecimal(obj3).intValueExact();
                } catch (Throwable e) {
                    obj = new FailureResult(e);
                }
                return (Integer) (!(obj instanceof FailureResult) ? obj : none);
            }
        }
        return null;
    }

    /**
     * Has three outcomes. An absent key gives MISSING. A value that is null, not a Number, not an
     * exact int, or outside intRange.a to intRange.b inclusive gives INVALID. Otherwise the value
     * is KNOWN. For example sleeptimehour 24 against 0-23 is INVALID, and a key present with a
     * null value is INVALID rather than MISSING.
     */
    public static TaggedHolder parseRangedInt(Map map, String str, df4 intRange) {
        boolean containsKey = map.containsKey(str);
        Integer result = null;
        if (!containsKey) {
            return new TaggedHolder(22, null, ValidationStatus.MISSING);
        }
        Integer num = toExactInt(map.get(str));
        if (num != null) {
            int intValue = num.intValue();
            int first = intRange.a;
            if (intValue <= intRange.b && first <= intValue) {
                result = num;
            }
        }
        return new TaggedHolder(22, result, result == null ? ValidationStatus.INVALID : ValidationStatus.KNOWN);
    }

    /**
     * Builds a LocalTime only when hour (0-23) and minute (0-59) are both KNOWN; those ranges keep
     * LocalTime.of from throwing.
     */
    public static TaggedHolder parseTimeOfDay(String str, String str2, Map map) {
        TaggedHolder parseRangedInt = parseRangedInt(map, str, new df4(0, 23, 1));
        TaggedHolder parseRangedInt2 = parseRangedInt(map, str2, new df4(0, 59, 1));
        Object num = parseRangedInt2.primary;
        Object num2 = parseRangedInt.primary;
        if (num2 != null && num != null) {
            return new TaggedHolder(22, LocalTime.of(((Number) num2).intValue(), ((Number) num).intValue()), ValidationStatus.KNOWN);
        }
        ValidationStatus validationStatus = ValidationStatus.INVALID;
        // INVALID wins over MISSING: hour 25 with minute 30 gives INVALID, while hour 7 with the
        // minute key absent gives MISSING and discards the valid hour.
        return new TaggedHolder(22, null, (ValidationStatus) parseRangedInt.secondary != validationStatus && (ValidationStatus) parseRangedInt2.secondary != validationStatus ? ValidationStatus.MISSING : validationStatus);
    }
}
