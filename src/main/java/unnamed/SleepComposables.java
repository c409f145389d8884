/*
 * Composables for the sleep screens, plus two helpers for corner values. SampleListSection draws a
 * full-width card of samples and skips drawing when the list is empty. SettingRow lays out a
 * clickable row: icon box, weighted title column, optional value and trailing chevron. Both derive
 * dirty bits from changed and defaults, skip when the inputs are unchanged, emit nodes in a fixed
 * order and close with a restart group that stores a restart lambda. The helpers pack and compare
 * 64-bit corner values.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import java.util.List;

public abstract class SleepComposables {
    /**
     * changed carries the caller's dirty bits for each parameter, and bit 2 of defaults marks the
     * modifier as defaulted.
     */
    public static final void SampleListSection(final List samples, Modifier modifier, PanelStyle style, Composer composer, final int changed, final int defaults) {
        Modifier resolvedModifier;
        PanelStyle resolvedStyle;
        samples.getClass();
        composer.startRestartGroup(624312986);
        int dirty;
        // When the caller has not already decided, the samples slot gets 4 if the instance changed
        // and 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(samples) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted modifier is marked 48 so it never triggers work; otherwise composer.changed
        // picks 32 or 16.
        if (modifierDefault != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 48) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // the style parameter is always resolved to its default
        int dirtyAll = dirty | 384;
        cn7 scope;
        // Mask 147 covers the force bit and the three parameter slots. A result of 146 means all
        // three are unchanged: for example 2 | 16 | 384 gives 146, which allows the skip.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 147) != 146)) {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            resolvedStyle = MaterialTheme.timeoutInterceptor;
            // An empty list draws nothing. The restart group is closed here with the variant-0
            // restart lambda, and the function returns early.
            if (samples.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.callback = new RecomposeLambda(samples, resolvedModifier, resolvedStyle, changed, defaults, 0);
                    return;
                }
                return;
            }
            // The card fills the width. Its content is a SampleListContent passed through
            // ComposableLambdas.remember under a fixed key.
            ProgressIndicator.show(ButtonOps.decorate(3, SizeModifiers.fillMaxWidth(resolvedModifier, 1.0f), false), SurfaceShapes.DEFAULT, Color2.cardColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(-1283033675, new SampleListContent(1, samples, resolvedStyle), composer), composer, 12583344, 120);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the style passed in is reused for the restart lambda.
            resolvedStyle = style;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda receives the original changed and defaults, so a restart recomputes
        // the dirty bits the same way.
        scope.callback = new RecomposeLambda(samples, resolvedModifier, resolvedStyle, changed, defaults, 1);
    }

    /**
     * Bit 2 of defaults marks the style as defaulted.
     */
    public static final void SettingRow(final PermissionItem item, PanelStyle style, Composer composer, final int changed, final int defaults) {
        item.getClass();
        final String value = item.value;
        final boolean enabled = item.enabled;
        final boolean danger = item.danger;
        composer.startRestartGroup(-1422936930);
        // Changes to item are always checked here, whatever the caller's bits in changed say.
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        int styleDefault = defaults & 2;
        int dirtyAll;
        PanelStyle resolvedStyle;
        if (styleDefault != 0) {
            dirtyAll = dirty | 48;
            resolvedStyle = style;
        } else {
            resolvedStyle = style;
            dirtyAll = dirty | (composer.changed(style) ? 32 : 16);
        }
        // Mask 19 covers the force bit plus the item and style slots. A result of 18 (2 | 16)
        // means both are unchanged, which allows the skip.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 19) != 18)) {
            resolvedStyle = styleDefault != 0 ? MaterialTheme.timeoutInterceptor : resolvedStyle;
            // with enlarged fonts the value is shown under the title instead of at the row end
            final boolean largeFont = ((Density) composer.consume(LocalDensity.DENSITY)).fontScale() > 1.3f;
            Modifier base = ModifierCompanion.INSTANCE;
            // The row fills the width with a minimum height of 56.
            Modifier sized = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0f), 56.0f, 0.0f, 2);
            Modifier layered = GraphicsLayer.withLayer(sized, item.enabled, null, new SemanticRole(0), item.onClick, 10);
            Object nextSlot = composer.nextSlot();
            // The first composition finds the shared cache sentinel, so the click handler is
            // created once and stored in the slot; later passes reuse it.
            if (nextSlot == SharedCacheHolder.sharedCache) {
                nextSlot = new ModeDispatcher3(7);
                composer.updateValue(nextSlot);
            }
            // Clickable is applied over the layered modifier, then padding of 16 and 12 is applied
            // inside it.
            Modifier rowModifier = HealthRecordMapper.paddingSymmetric(CardSurface.clickable(layered, true, (Function1) nextSlot), 16.0f, 12.0f);
            Alignment.Horizontal horizontalCenter = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy measure = BoxLayout2.measure(Alignments.ROW_SPACING_ARRANGEMENT, horizontalCenter, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalScope = composer.compositionContext();
            Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Every node here follows the same order: createNode on first insert or useNode on
            // reuse, then the measure policy, composition context, key hash and modifier.
            composer.endNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter updater = ComposeLocals.scoreFactory29;
            ComposeNodeSetter.set(updater, composer, measure);
            NodeSetter updater2 = ComposeLocals.scoreFactory28;
            ComposeNodeSetter.set(updater2, composer, compositionLocalScope);
            Integer keyHash = Integer.valueOf(currentCompositeKeyHash);
            KeyHashSetter updater3 = ComposeLocals.zeroCounter;
            ComposeNodeSetter.set(updater3, composer, keyHash);
            ComposeNodeSetter.updateComplete(composer);
            NodeSetter updater4 = ComposeLocals.scoreFactory27;
            ComposeNodeSetter.set(updater4, composer, materialized);
            // The icon tint depends on danger; disabled rows replace it with the neutral color
            // when the icon is drawn.
            long iconColor = danger ? Color2.primaryColor : Color2.surfaceColor;
            // Icon box of size 36 with a shaped background whose color also depends on danger.
            Modifier iconBox = OnboardingUtils.background(BackgroundModifiers.withBrushBackground(SizeModifiers.size(base, 36.0f), DimensionsUtil.defaultShape), danger ? Color2.onPrimaryColor : Color2.secondaryColor, EmptyStyle.INSTANCE);
            MeasurePolicy resolveTransform = ColumnScope2.resolveTransform(AlignmentCompanion.CENTER, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalScope2 = composer.compositionContext();
            Modifier materialized2 = ComposeUtils.materialize(composer, iconBox);
            composer.endNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(updater, composer, resolveTransform);
            ComposeNodeSetter.set(updater2, composer, compositionLocalScope2);
            CollectionsUtil.setInt(currentCompositeKeyHash2, composer, updater3, composer);
            ComposeNodeSetter.set(updater4, composer, materialized2);
            ComposeUtilsKt.ContentFooter(item.symbol, null, null, !enabled ? Color2.neutralColor : iconColor, false, composer, 0, 22);
            // The text column takes the remaining width with weight 1 and 12 of padding.
            Modifier weighted = CollectionsUtil.weightedScope(composer, true, 1.0f, true);
            Modifier textColumn = HealthRecordMapper.paddingWithDefaults(weighted, 12.0f, 0.0f, 2);
            MeasurePolicy columnMeasure = BoxLayout.measureBox(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
            int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalScope3 = composer.compositionContext();
            Modifier materialized3 = ComposeUtils.materialize(composer, textColumn);
            composer.endNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(updater, composer, columnMeasure);
            ComposeNodeSetter.set(updater2, composer, compositionLocalScope3);
            CollectionsUtil.setInt(currentCompositeKeyHash3, composer, updater3, composer);
            ComposeNodeSetter.set(updater4, composer, materialized3);
            String title = item.title;
            TextStyle titleStyle = resolvedStyle.labelLarge;
            TextStyle detailStyle = resolvedStyle.labelSmall;
            // The title is neutral when disabled, primary for danger, and the content color
            // otherwise.
            Text.StyledTextField(title, null, !enabled ? Color2.neutralColor : danger ? Color2.primaryColor : Color2.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String subtitle = item.subtitle;
            // Separate group keys for a null and a non-null subtitle keep slot positions stable
            // when the subtitle appears or disappears.
            if (subtitle == null) {
                composer.startReplaceableGroup(9783454);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(9783455);
                Text.StyledTextField(subtitle, HealthRecordMapper.paddingEach(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), Color2.backgroundColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 432, 0, 131064);
                composer.endGroup(false);
            }
            // Each branch opens one outer group, which is closed right after. The large-font
            // branch nests one more group for the value and closes it inside.
            if (largeFont) {
                composer.startReplaceableGroup(-276771814);
                if (value == null) {
                    composer.startReplaceableGroup(10008359);
                } else {
                    composer.startReplaceableGroup(10008360);
                    Text.StyledTextField(value, HealthRecordMapper.paddingEach(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), Color2.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 432, 0, 131064);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(5859754);
            }
            composer.endGroup(false);
            // Closes the text column node, so the value and chevron that follow are siblings in
            // the row.
            composer.endGroup(true);
            // The row-end value branch mirrors the large-font branch, using its own group keys.
            if (!largeFont) {
                composer.startReplaceableGroup(754390399);
                if (value == null) {
                    composer.startReplaceableGroup(1911265890);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1911265891);
                    Text.StyledTextField(value, HealthRecordMapper.paddingEach(base, 0.0f, 0.0f, 8.0f, 0.0f, 11), Color2.backgroundColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 432, 0, 131064);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(1906976576);
            }
            composer.endGroup(false);
            long chevronColor = Color2.neutralColor;
            ComposeUtilsKt.ContentFooter(ActionType.CHEVRON_RIGHT, null, null, chevronColor, false, composer, 3078, 22);
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved style together with the original changed and
            // defaults.
            scope.callback = new SettingRowRestart(item, resolvedStyle, changed, defaults, 0);
        }
    }

    /**
     * Splits cornerRadii into its high and low 32-bit halves and rebuilds one long from them. That
     * long fills all four corner slots after the four leading floats.
     */
    public static final CornerRadii createCornerRadii(float def, float def2, float def3, float def4, long cornerRadii) {
        int high = (int) (cornerRadii >> 32);
        int low = (int) (cornerRadii & 0xFFFFFFFFL);

        // The low half is masked to 32 bits before the OR, so its sign cannot spread into the high
        // half that was shifted back up.
        long subCorner = ((long) Float.floatToRawIntBits(Float.intBitsToFloat(high)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(low)) & 0xFFFFFFFFL);

        return new CornerRadii(def, def2, def3, def4, subCorner, subCorner, subCorner, subCorner);
    }

    public static final boolean isUniformColor(CornerRadii radius) {
        long corner = radius.topStart;
        // True only when the high and low halves of topStart match and the other three corners
        // hold the same long. Halves 5 and 5 with equal corners pass; halves 5 and 6 fail.
        return corner >>> 32 == (corner & 0xFFFFFFFFL) &&
                corner == radius.topEnd &&
                corner == radius.bottomStart &&
                corner == radius.bottomEnd;
    }
}
