/*
 * Builds a Compose screen of health measurement records and the helpers it uses.
 * healthDetailScreen resolves a measurement state from the channel read, takes the HeartRateRecord
 * items from the metric source's session, sorts them, and groups them into daily summaries that
 * end at the local date of `now`. With no content it shows a status hint, the timeline chart and
 * read actions. Otherwise it composes the last-measurement card, the info button, a day/week
 * toggle, either the week range or today's records with the weekly trend, then notices, chart,
 * save status and actions. Each composable folds parameter change checks into a dirty mask, skips
 * its body when nothing changed, and registers an update callback so the runtime can re-run it
 * alone.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.ranges.IntProgressionIterator;

/**
 * Holds colour constants and one lazily created record state, plus the composables and formatting
 * helpers, all of them static.
 */
public abstract class HealthRecordComposablesKt {
    public static final long colorSoft = ColorUtils.longToHighBits(4286079439L);
    public static final long colorMuted = ColorUtils.longToHighBits(4290357488L);
    public static final long colorPale = ColorUtils.longToHighBits(4294044924L);
    /**
     * Built in the static block from ValueProvider(24). getRecordState casts its value to
     * ArchiveItem, and each chart, status and action call in healthDetailScreen is given that
     * value.
     */
    public static final SynchronizedLazy recordViewModelLazy;
    /**
     * Set in the static block by Color2.copy with factor 0.45 applied to
     * ActionTextDefaults.TEXT_BASE.
     */
    public static final long dimAlpha;

    static {
        // Static initialisation runs when the class loads, so the lazy holder exists before any
        // composable can call getRecordState.
        ValueProvider provider = new ValueProvider(24);
        recordViewModelLazy = new SynchronizedLazy(provider);
        dimAlpha = Color2.copy(0.45F, ActionTextDefaults.TEXT_BASE);
    }

    /**
     * Composes a start-aligned column with the label text above the count text. Colours switch
     * between the dark and light variants from darkThemeLocal. Only count is compared here. The
     * label's change bits come only from the caller's flags.
     */
    public static final void showCountLabel(int count, int flags, Composer composer, String label) {
        composer.startRestartGroup(-1925959869);
        // Slot 1 (bits 4–6) holds count's state: 32 (0b100 << 3) marks it changed and 16 (0b010 <<
        // 3) marks it unchanged. Both are ORed over the caller's flags.
        int dirty = flags | (composer.changedInt(count) ? 32 : 16);
        // Mask 0x13 keeps bit 0 (forced run) and the "same" bits of slots 0 and 1. The result 18
        // (0x12) means both arguments are unchanged and no run is forced, so the body is skipped.
        // For example, flags 2 with an unchanged count gives 2|16 = 18, and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Measure policy for a vertical column using the shared spacing arrangement and start
            // alignment. It is applied to the node below before the modifier is set.
            MeasurePolicy columnMeasurePolicy = Layout2.columnMeasure(LayoutHelper.COLUMN_SPACING_ARRANGEMENT,
                    Alignments.HORIZONTAL_START, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeRememberHelper.materialize(composer, EmptyChainedStep.INSTANCE);
            // On first insertion at this position a new layout node is created; on recomposition
            // the existing node is reused. The setters that follow must run in this order: measure
            // policy, local map, key hash, initialise, then modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHash = compoundKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifier);
            TextAppearance subtitle = DefaultTimeouts.timeoutInterceptor.subtitle;
            CompositionLocal darkThemeLocal = DeviceDetailScreen.darkThemeLocal;
            // The first text uses the theme's subtitle appearance. The trailing integers are
            // change and default masks passed through to StyledTextField.
            ComposeStyles.StyledTextField(label, null,
                    ((Boolean) composer.consume(darkThemeLocal)).booleanValue() ? ActionTextDefaults.PRIMARY_DARK
                            : ButtonStyleDefaults.PRIMARY_LIGHT,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle, composer, 6, 12582912, 131066);
            // The count is printed with String.valueOf, so zero and negative values appear exactly
            // as given.
            String countText = String.valueOf(count);
            TextAppearance labelStyle = HealthRecordScreens.labelStyle();
            ComposeStyles.StyledTextField(countText, null,
                    ((Boolean) composer.consume(darkThemeLocal)).booleanValue() ? ActionTextDefaults.SECONDARY_DARK
                            : ButtonStyleDefaults.SECONDARY_LIGHT,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 3072, 122874);
            // end(true) closes the node opened by startNode, so the column's two texts become its
            // children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an IntLabelUpdate holding the same count, flags and label so the
        // runtime can re-invoke this function. A null scope leaves nothing to register.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new IntLabelUpdate(count, flags, 23, label);
        }
    }

    /**
     * Shows a clickable card with a caption, a relative time for the last record in the list, and
     * a status container. records must be non-empty with a HeartRateRecord as its last element.
     * healthDetailScreen calls this only after checking that its sorted list is not empty.
     */
    public static final void lastMeasurementCard(List records, ZoneId zoneId, LocalDate today, Composer composer,
            int flags) {
        composer.startRestartGroup(1386455909);
        int dirty;
        // A zero slot-0 state (bits 1–3) means the caller gave no stability info, so records is
        // compared by instance. 4 marks it different and 2 marks it same. Slots 1 (0x30) and 2
        // (0x180) follow the same rule for zoneId and today.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(records) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(zoneId) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(today) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the "same" bit of each of the three slots. 146 (0x92) means
        // all three are unchanged with no forced run, which skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HeartRateRecord heartRateRecord = (HeartRateRecord) CollectionUtils.lastOf(records);
            // Large text is chosen only when the font scale is strictly above 1.3. At 1.5 it is
            // true; at exactly 1.3 it is false. The flag is handed to the StatusRenderer content.
            boolean useLargeText = ((Density2) composer.consume(LocalKeys.DENSITY)).getFontScale() > 1.3F;
            EmptyChainedStep empty = EmptyChainedStep.INSTANCE;
            Modifier padded = HealthRecordMapper.paddingSymmetric(AnimationSpecs2.fillMaxWidth(empty, 1.0F), 4.0F,
                    0.0F, 2);
            // The click handler is created once. The remembered slot holds the sharedCache marker
            // only on first composition, so later passes reuse the same DisplayLabelFunction
            // instance.
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new DisplayLabelFunction(7);
                composer.updateRememberedValue(remembered);
            }
            // The click handler is applied to the full-width modifier that has 4.0F horizontal
            // padding.
            Modifier cardModifier = ArrowIcons.clickableIf(padded, true, (SuspendFunction1) remembered);
            MeasurePolicy columnMeasurePolicy = Layout2.columnMeasure(LayoutHelper.COLUMN_SPACING_ARRANGEMENT,
                    Alignments.HORIZONTAL_START, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeRememberHelper.materialize(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHash = compoundKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifier);
            HealthRecordScreens.CaptionText("\u8840\u538b", null, composer, 6, 2);
            // Appends the record's timestamp, formatted relative to today by formatRelativeTime,
            // to a fixed prefix.
            String lastText = "\u6700\u8fd1\u4e00\u6b21 \u00b7 "
                    .concat(formatRelativeTime(heartRateRecord.timestamp, zoneId, today));
            Modifier textModifier = HealthRecordMapper.paddingEach(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            TextAppearance labelSmall = DefaultTimeouts.timeoutInterceptor.labelSmall;
            ComposeStyles.StyledTextField(lastText, textModifier,
                    ((Boolean) composer.consume(DeviceDetailScreen.darkThemeLocal)).booleanValue()
                            ? ActionTextDefaults.PRIMARY_DARK : ButtonStyleDefaults.PRIMARY_LIGHT,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 48, 12582912, 131064);
            // The status row is full width with 8.0F top padding. Its content lambda captures
            // useLargeText and the last record, and it is remembered under a fixed key.
            LayoutHelper.SpacedContainer(
                    HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(empty, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                    null, ComposableLambdas.rememberLambda(-1495861991, new StatusRenderer(useLargeText, heartRateRecord, 7),
                            composer),
                    composer, 3078, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Variant 0 of RecordsSectionUpdate re-invokes this card with the same arguments.
            endRestartGroup.callback = new RecordsSectionUpdate(records, zoneId, today, flags, 0);
        }
    }

    /**
     * Wraps content in a card. The same content action is passed as the card's first argument and
     * is also captured by the SupportScreenContent body lambda.
     */
    public static final void cardContainer(UiAction content, Composer composer, int flags) {
        composer.startRestartGroup(318411031);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changedInstance(content) ? 4 : 2);
        } else {
            dirty = flags;
        }
        // With one parameter only bits 0 and 1 matter. The result 2 means content is unchanged and
        // no run is forced, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 0xe forwards content's slot-0 state unchanged to the card, combined with
            // fixed bits for its other arguments.
            CardComponent.show(content,
                    ComposableLambdas.rememberLambda(1169841503, new SupportScreenContent(content, 17), composer), null,
                    null, null, Fingerprint.DEFAULT_ELEVATION, Fingerprint.DEFAULT_BORDER, null, 0L, 0L, 0L, 0L, null,
                    composer, dirty & 0xe | 0x1b0030, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ContainerScopeUpdate(flags, 5, content);
        }
    }

    /**
     * Shows a header with the reading count, then either an empty placeholder or the list of
     * readings followed by a calendar icon and a hint row.
     */
    public static final void todayReadingsSection(List measurements, ZoneId zoneId, Composer composer, int flags) {
        composer.startRestartGroup(153185125);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(measurements) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(zoneId) ? 32 : 16;
        }
        cn7 endRestartGroup;
        TodayReadingsUpdate update;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The title flags 6 (0b011 << 1) mark the literal title as static. The count suffix is
            // passed only for a non-empty list, so an empty list gets a header with no subtitle.
            sectionHeader(6, 0, composer, "\u4eca\u5929\u7684\u8bfb\u6570",
                    measurements.isEmpty() ? null : CountText.withSuffix(measurements.size(), "\u00a0\u6b21"));
            // In the empty branch the early return must close the restart group and register its
            // own callback (variant 0), because the common end of the function is never reached.
            if (measurements.isEmpty()) {
                // Each branch opens a replace group with its own key, so the composer can tell the
                // branches apart when the list switches between empty and non-empty. The empty
                // group opened below exists only to keep that pairing.
                composer.startReplaceGroup(-2011962995);
                HealthRecordScreens.ProgressRing(null, 16.0F, 0.0F, Fingerprint.EMPTY_CONTENT, composer, 3120, 5);
                composer.end(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new TodayReadingsUpdate(measurements, zoneId, flags, 0);
                    endRestartGroup.callback = update;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-2028266019);
            composer.end(false);
            // The readings list is a remembered lambda that captures the measurements and zone. It
            // is drawn in a ProgressRing with zero padding.
            HealthRecordScreens.ProgressRing(null, 0.0F, 0.0F,
                    ComposableLambdas.rememberLambda(-1496829148, new LazyLambdaContent(3, measurements, zoneId), composer),
                    composer, 3120, 5);
            EmptyChainedStep empty = EmptyChainedStep.INSTANCE;
            Modifier rowModifier = HealthRecordMapper.paddingSymmetric(AnimationSpecs2.fillMaxWidth(empty, 1.0F), 4.0F,
                    0.0F, 2);
            Alignment.Horizontal alignment = Alignments.HORIZONTAL_CENTER;
            // A horizontal row, 4.0F horizontal padding and full width, holding the 40.0F icon and
            // the hint text.
            MeasurePolicy rowMeasurePolicy = DateFormatter2.rowMeasurePolicy(LayoutHelper.ROW_SPACING_ARRANGEMENT,
                    alignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeRememberHelper.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHash = compoundKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifier);
            Painter2 painter2 = DailyReportUi.loadVectorDrawable(R.drawable.health_plan_art_calendar, composer, 0);
            Modifier iconSize = AnimationSpecs2.size(empty, 40.0F);
            Object remembered = composer.rememberedValue();
            // As elsewhere, the icon's click handler is created on first composition only and then
            // reused.
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new DisplayLabelFunction(10);
                composer.updateRememberedValue(remembered);
            }
            ImageBox.show(painter2, null, ArrowIcons.clickable(iconSize, (SuspendFunction1) remembered), null, null,
                    0.0F, null, composer, 56, 120);
            // The hint is built from the measurement count placed between two fixed text pieces.
            String hint = Strings.concatIntStrings(measurements.size(), "\u4eca\u5929\u53ea\u6d4b\u4e86 ",
                    " \u6b21\uff0c\u591a\u6d4b\u51e0\u6b21\u540e\u4f1a\u753b\u51fa\u53d8\u5316\u66f2\u7ebf\u3002");
            Modifier hintModifier = HealthRecordMapper.paddingEach(empty, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            TextAppearance labelSmall = DefaultTimeouts.timeoutInterceptor.labelSmall;
            ComposeStyles.StyledTextField(hint, hintModifier,
                    ((Boolean) composer.consume(DeviceDetailScreen.darkThemeLocal)).booleanValue()
                            ? ActionTextDefaults.PRIMARY_DARK : ButtonStyleDefaults.PRIMARY_LIGHT,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 48, 12582912, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Variant 1 of TodayReadingsUpdate re-invokes this section after a normal, non-empty or
        // skipped run.
        update = new TodayReadingsUpdate(measurements, zoneId, flags, 1);
        endRestartGroup.callback = update;
    }

    /**
     * Lists recent days that have at least one record. Both arguments are always compared by
     * instance, because the caller's flags are never checked for a known state first.
     */
    public static final void weeklyTrendSection(List weeklyData, LocalDate startDate, Composer composer, int flags) {
        composer.startRestartGroup(-1105105300);
        int dirty = (composer.changedInstance(weeklyData) ? 4 : 2) | flags
                | (composer.changedInstance(startDate) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Keeps only the summaries whose scores list is non-empty, in their original order. A
            // week with no records yields an empty holder.
            ArrayList elements = new ArrayList<>();
            Iterator iterator = weeklyData.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!((DailyScoreSummary) next).scores.isEmpty()) {
                    elements.add(next);
                }
            }
            RecordListHolder holder = new RecordListHolder(elements);
            // Flags 2 in the second argument marks the subtitle as defaulted, so sectionHeader
            // treats it as null.
            sectionHeader(6, 2, composer, "\u6700\u8fd1 7 \u5929", null);
            // The list content is a remembered lambda that captures the filtered holder and
            // startDate under a fixed key.
            HealthRecordScreens.ProgressRing(null, 0.0F, 0.0F,
                    ComposableLambdas.rememberLambda(-1836276211, new LazyLambdaContent(2, holder, startDate), composer),
                    composer, 3120, 5);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new WeekSectionUpdate(weeklyData, startDate, flags, 1);
        }
    }

    /**
     * Shows a clickable info row for the blood-pressure metric when one is defined for
     * FilterType.D1. Otherwise it composes nothing.
     */
    public static final void pressureInfoButton(UiAction onInfo, Composer composer, int flags) {
        composer.startRestartGroup(-1357786874);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onInfo) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        cn7 endRestartGroup;
        ContainerScopeUpdate containerScopeUpdate;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MetricDefinition metric = ProgressIndicator.findMetric(MetricType.BLOOD_PRESSURE, FilterType.D1);
            // With no metric found, the function ends its restart group early and registers update
            // variant 6. This leaves the slot table balanced without drawing anything.
            if (metric == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    containerScopeUpdate = new ContainerScopeUpdate(flags, 6, onInfo);
                    endRestartGroup.callback = containerScopeUpdate;
                    return;
                }
                return;
            }
            RoleValue role = new RoleValue(0);
            // The clickable modifier carries a fixed accessibility label and a role, and it runs
            // onInfo when tapped.
            Modifier clickable = ClickableModifiers.clickableLabel(EmptyChainedStep.INSTANCE, false,
                    "\u67e5\u770b\u8bf4\u660e", role, onInfo, 9);
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new DisplayLabelFunction(13);
                composer.updateRememberedValue(remembered);
            }
            // The metric found above is captured in the ShopButtonContent lambda, and the ring
            // gets 16.0F padding.
            HealthRecordScreens.ProgressRing(ArrowIcons.clickableIf(clickable, true, (SuspendFunction1) remembered), 16.0F,
                    0.0F, ComposableLambdas.rememberLambda(-1549560473, new ShopButtonContent(metric, 0), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Variant 4 of ContainerScopeUpdate covers the normal and skipped paths. Variant 6 covers
        // the early return above.
        containerScopeUpdate = new ContainerScopeUpdate(flags, 4, onInfo);
        endRestartGroup.callback = containerScopeUpdate;
    }

    /**
     * Composes a full-width row with a weighted title (s) and an optional trailing subtitle (s2).
     * Bit 2 of flags means the caller left the subtitle at its default, which is null. Bits in
     * flags2 carry the state of both text arguments.
     */
    public static final void sectionHeader(int flags2, int flags, Composer composer, String s, String s2) {
        composer.startRestartGroup(-1912655564);
        int subtitleDefault = flags & 2;
        int dirty;
        String s3;
        // A defaulted subtitle marks slot 1 as static (0x30 = 0b011 << 4), so it is never
        // compared. Otherwise s2 is compared by equality and marked 32 (changed) or 16 (same).
        if (subtitleDefault != 0) {
            dirty = flags2 | 0x30;
            s3 = s2;
        } else {
            s3 = s2;
            dirty = flags2 | (composer.changed(s2) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The default is applied only when the body runs. When the body is skipped, s3 keeps
            // the passed value, and the callback below still gets flags, so the default bit
            // applies again on restart.
            if (subtitleDefault != 0) {
                s3 = null;
            }
            EmptyChainedStep empty = EmptyChainedStep.INSTANCE;
            Modifier rowModifier = HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(empty, 1.0F), 2.0F, 8.0F,
                    2.0F, 0.0F, 8);
            // The row uses end alignment and the shared spacing arrangement. Its modifier has 2.0F
            // start, 8.0F top and 2.0F end padding.
            Alignment.Horizontal alignment = Alignments.HORIZONTAL_END;
            MeasurePolicy rowMeasurePolicy = DateFormatter2.rowMeasurePolicy(LayoutHelper.ROW_SPACING_ARRANGEMENT,
                    alignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeRememberHelper.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHash = compoundKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.initialize(composer);
            // Sets the row's modifier and gives the title the remaining width.
            ShareTextOptions weighted = StringUtil.weight(composer, modifier, NodeSetters.scoreFactory27, 1.0F, true);
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new DisplayLabelFunction(8);
                composer.updateRememberedValue(remembered);
            }
            Modifier titleModifier = ArrowIcons.clickableIf(weighted, false, (SuspendFunction1) remembered);
            // The title uses bodyMedium with semi-bold weight and the secondary colour pair. The
            // subtitle uses labelSmall with the primary pair and 8.0F start padding.
            TypographySet typography = DefaultTimeouts.timeoutInterceptor;
            TextAppearance bodyMedium = typography.bodyMedium;
            TextWeight semiBold = TextWeight.SEMI_BOLD;
            CompositionLocal darkThemeLocal = DeviceDetailScreen.darkThemeLocal;
            ComposeStyles.StyledTextField(s, titleModifier,
                    ((Boolean) composer.consume(darkThemeLocal)).booleanValue() ? ActionTextDefaults.SECONDARY_DARK
                            : ButtonStyleDefaults.SECONDARY_LIGHT,
                    0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 1572870, 12582912,
                    131000);
            // Two replace-group keys that differ by one keep the with-subtitle and
            // without-subtitle layouts apart in the slot table.
            if (s3 == null) {
                composer.startReplaceGroup(653736968);
                composer.end(false);
            } else {
                composer.startReplaceGroup(653736969);
                Modifier subtitleModifier = HealthRecordMapper.paddingEach(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                TextAppearance labelSmall = typography.labelSmall;
                ComposeStyles.StyledTextField(s3, subtitleModifier,
                        ((Boolean) composer.consume(darkThemeLocal)).booleanValue() ? ActionTextDefaults.PRIMARY_DARK
                                : ButtonStyleDefaults.PRIMARY_LIGHT,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 48, 12585984, 122872);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback keeps both flag words and the resolved subtitle, so the same
            // header can be recomposed on its own.
            endRestartGroup.callback = new SectionHeaderUpdate(flags2, s, flags, s3);
        }
    }

    /**
     * Shows the given records as a chart when there are at least three. With fewer, it falls back
     * to todayReadingsSection. The sorted list and a selection state are remembered between
     * compositions.
     */
    public static final void recordsSection(List records, ZoneId zoneId, LocalDate localDate, Composer composer,
            int flags2) {
        composer.startRestartGroup(1494151974);
        int dirty;
        if ((flags2 & 6) == 0) {
            dirty = (composer.changedInstance(records) ? 4 : 2) | flags2;
        } else {
            dirty = flags2;
        }
        if ((flags2 & 0x30) == 0) {
            dirty |= composer.changedInstance(zoneId) ? 32 : 16;
        }
        if ((flags2 & 0x180) == 0) {
            dirty |= composer.changedInstance(localDate) ? 256 : 128;
        }
        cn7 endRestartGroup;
        RecordsSectionUpdate update;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The sorted copy is rebuilt whenever records compares unequal to the previous value,
            // or on the first pass when the slot still holds the sharedCache marker. Otherwise the
            // remembered list is reused without sorting again.
            boolean recordsChanged = composer.changed(records);
            Object rememberedObject = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (recordsChanged || rememberedObject == emptyMarker) {
                rememberedObject = CollectionUtils.sortedWith(records, new FirstNSelector(1));
                composer.updateRememberedValue(rememberedObject);
            }
            List sortedWith = (List) rememberedObject;
            // For example, 2 sorted records take this branch and show today's readings, while 3
            // records skip it and draw the chart. dirty & 0x70 passes zoneId's slot-1 state
            // straight through, because zoneId is also the second parameter of
            // todayReadingsSection.
            if (sortedWith.size() < 3) {
                composer.startReplaceGroup(-759385710);
                // Slot 0 for the sorted list is left at zero, so todayReadingsSection compares
                // that list itself.
                todayReadingsSection(sortedWith, zoneId, composer, dirty & 0x70);
                composer.end(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new RecordsSectionUpdate(records, zoneId, localDate, flags2, 1);
                    endRestartGroup.callback = update;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-770900164);
            composer.end(false);
            // A fresh null selection state is created whenever the sorted list changes. This
            // clears any selection when the data is replaced.
            boolean sortedChanged = composer.changed(sortedWith);
            Object rememberedObject2 = composer.rememberedValue();
            if (sortedChanged || rememberedObject2 == emptyMarker) {
                rememberedObject2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedObject2);
            }
            ObservableState selection = (ObservableState) rememberedObject2;
            // The chart lambda captures the sorted records, zone, date and selection state, and it
            // is remembered under a fixed key.
            HealthRecordScreens.ProgressRing(null, 16.0F, 0.0F,
                    ComposableLambdas.rememberLambda(-1081424249,
                            new ComposeHealthContentLambda(sortedWith, zoneId, localDate, selection, 27), composer),
                    composer, 3120, 5);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Variant 2 of RecordsSectionUpdate covers the chart and skipped paths. Variant 1 covers
        // the early return with fewer than three records.
        update = new RecordsSectionUpdate(records, zoneId, localDate, flags2, 2);
        endRestartGroup.callback = update;
    }

    // Share of a day covered between the two instants, clamped to a whole day.
    public static final float dayFraction(Instant start, Instant end) {
        // Whole minutes between the instants, with seconds truncated by toMinutes, are clamped to
        // 0..1440 and divided by 1440. For example, 6 hours gives 360/1440 = 0.25. An end before
        // start gives 0, and 30 hours gives 1.0.
        return MathUtils.clamp(Duration.between(start, end).toMinutes(), 0L, 1440L) / 1440.0F;
    }

    // Linear interpolation from start at startIndex to end at endIndex.
    public static final float interpolate(float start, int startIndex, int endIndex, float end, int index) {
        // The offset from startIndex is scaled by the index span. For example, start 10 at index 0
        // and end 2 at index 4 give 10 − 8·(1/4) = 8 at index 1. Indices outside the span
        // extrapolate. Equal startIndex and endIndex make the float division produce infinity or
        // NaN instead of throwing.
        return start - (start - end) * ((float) (index - startIndex) / (endIndex - startIndex));
    }

    /**
     * Computes the lowest daily minimum and the highest daily maximum over the given days and
     * hands both, with the days and today, to the chart content.
     */
    public static final void weekRangeSection(List days, LocalDate today, Composer composer, int flags) {
        composer.startRestartGroup(633899338);
        int dirty = (composer.changedInstance(days) ? 4 : 2) | flags | (composer.changedInstance(today) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ArrayList minScores = new ArrayList<>();
            Iterator iterator = days.iterator();
            while (iterator.hasNext()) {
                // Days whose getMinScore returns null are skipped. If no day has a score,
                // minOrNull receives an empty list and the bound passed on is null. The same
                // applies to the maximum below.
                Integer minScore = ((DailyScoreSummary) iterator.next()).getMinScore();
                if (minScore != null) {
                    minScores.add(minScore);
                }
            }
            Integer minOrNull = (Integer) CollectionUtils.minOrNull(minScores);
            ArrayList maxScores = new ArrayList<>();
            Iterator iterator2 = days.iterator();
            while (iterator2.hasNext()) {
                Integer maxScore = ((DailyScoreSummary) iterator2.next()).getMaxScore();
                if (maxScore != null) {
                    maxScores.add(maxScore);
                }
            }
            Integer maxOrNull = (Integer) CollectionUtils.maxOrNull(maxScores);
            // The content lambda is remembered under a fixed key and captures the two bounds,
            // which may each be null, along with days and today.
            HealthRecordScreens.ProgressRing(null, 16.0F, 0.0F,
                    ComposableLambdas.rememberLambda(442125739,
                            new ComposeHealthContentLambda(minOrNull, maxOrNull, days, today, 26), composer),
                    composer, 3120, 5);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new WeekSectionUpdate(days, today, flags, 0);
        }
    }

    /**
     * Top-level detail screen. Its eighteen parameters are tracked across two flag words. flags
     * holds ten 3-bit slots, from channelRead to onShowAllRecords, in bits 1–30. flags1 holds
     * eight slots, from saving to onDismissRecommendation. Bit 0 of flags forces a run.
     */
    public static final void healthDetailScreen(ChannelRead channelRead, MetricSource metricSource, boolean isSupported,
            boolean canRefresh, boolean connected, UiAction onRefresh, UiAction onConnect, UiAction onGenerate,
            UiAction onMeasure, UiAction onShowAllRecords, boolean saving, boolean showPressureIntro,
            UiAction onViewPressureGuide, UiAction onLearnAboutPressure, ZoneId zoneId, Instant now,
            TimelineData timelineData, UiAction onDismissRecommendation, Composer composer, int flags,
            int flags1) {
        NodeSetter setModifier = NodeSetters.scoreFactory27;
        HashSetter setKeyHash = NodeSetters.zeroCounter;
        NodeSetter setLocalMap = NodeSetters.scoreFactory28;
        NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
        composer.startRestartGroup(-566402690);
        // The marker saved before any inner group opens lets the early return below close every
        // group opened since, in one endToMarker call.
        int marker = composer.getCurrentMarker();
        Integer contentFlags = 6;
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(channelRead) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(metricSource) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedBoolean(isSupported) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(canRefresh) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedBoolean(connected) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onGenerate) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onMeasure) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onShowAllRecords) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((flags1 & 6) == 0) {
            // The condition is written negated, but the result matches the other slots: unchanged
            // gives 2 and changed gives 4.
            dirty1 = flags1 | (!composer.changedBoolean(saving) ? 2 : 4);
        } else {
            dirty1 = flags1;
        }
        if ((flags1 & 0x30) == 0) {
            dirty1 |= !composer.changedBoolean(showPressureIntro) ? 16 : 32;
        }
        if ((flags1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onViewPressureGuide) ? 256 : 128;
        }
        if ((flags1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onLearnAboutPressure) ? 2048 : 1024;
        }
        if ((flags1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(zoneId) ? 16384 : 8192;
        }
        if ((flags1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(now) ? 131072 : 65536;
        }
        if ((flags1 & 0x180000) == 0) {
            // Bit 0x200000 in flags1 chooses how timelineData is compared: by instance when it is
            // set, by equality when it is clear.
            dirty1 |= ((0x200000 & flags1) == 0 ? composer.changed(timelineData) : composer.changedInstance(timelineData))
                    ? 1048576 : 524288;
        }
        if ((flags1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onDismissRecommendation) ? 8388608 : 4194304;
        }
        HealthDetailScreenUpdate healthDetailScreenUpdate;
        cn7 endRestartGroup;
        // Mask 0x12492493 keeps bit 0 and the "same" bit of all ten slots in dirty. 306783378
        // (0x12492492) means every slot is unchanged. 0x492493 and 4793490 (0x492492) do the same
        // for the eight slots in dirty1. The body is skipped only when both words report
        // everything unchanged and no run is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            composer.startDefaults();
            // Inside the defaults group, a forced run whose defaults are still valid skips
            // straight to the group end.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            MeasurementState state = MeasurementStates.resolve(channelRead, isSupported, metricSource);
            MetricPreviewSession session;
            // A missing metric source gives a null session. Every later use of session checks for
            // null first.
            if (metricSource != null) {
                session = metricSource.session;
            } else {
                session = null;
            }
            boolean sessionChanged = composer.changed(session);
            Object rememberedObject = composer.rememberedValue();
            EmptyItems emptyItems = EmptyItems.INSTANCE;
            Object emptyMarker = SharedCacheHolder.sharedCache;
            // The record list is rebuilt only when the session compares unequal to the previous
            // one, or on first composition. Only HeartRateRecord items from session.lock are kept,
            // and a null lock counts as empty before sorting.
            if (sessionChanged || rememberedObject == emptyMarker) {
                Iterable lock;
                if (session != null) {
                    lock = (List) session.lock;
                } else {
                    lock = null;
                }
                Iterable items = lock == null ? emptyItems : lock;
                ArrayList arguments = new ArrayList<>();
                for (Object next : items) {
                    if (next instanceof HeartRateRecord) {
                        arguments.add(next);
                    }
                }
                rememberedObject = CollectionUtils.sortedWith(arguments, new FirstNSelector(2));
                composer.updateRememberedValue(rememberedObject);
            }
            List list = (List) rememberedObject;
            Object[] saveKeys = new Object[0];
            // The provider for the saveable toggle's initial value is created once. The toggle has
            // no save keys, so its value is restored by rememberSaveable rather than reset by
            // input changes.
            Object rememberedProvider = composer.rememberedValue();
            if (rememberedProvider == emptyMarker) {
                rememberedProvider = new ValueProvider(25);
                composer.updateRememberedValue(rememberedProvider);
            }
            ObservableState weekMode = (ObservableState) ComposeUtil.rememberSaveableDefault(saveKeys,
                    (UiAction) rememberedProvider, composer, 48);
            // The intro card is drawn above the column. dirty1 >> 9 & 0xe moves
            // onLearnAboutPressure's slot from bits 10–12 down to bits 1–3; for example, 0x800
            // becomes 0x4 (changed). The empty else-group balances the replace group closed below.
            if (showPressureIntro) {
                composer.startReplaceGroup(1147888863);
                cardContainer(onLearnAboutPressure, composer, dirty1 >> 9 & 0xe);
            } else {
                composer.startReplaceGroup(1220820580);
            }
            composer.end(false);
            EmptyChainedStep empty = EmptyChainedStep.INSTANCE;
            Modifier fillMaxWidth = AnimationSpecs2.fillMaxWidth(empty, 1.0F);
            // Root column: full width, 12.0F spacing, start aligned. It holds everything composed
            // up to the two end calls at the bottom.
            MeasurePolicy columnMeasurePolicy = Layout2.columnMeasure(
                    new uy(12.0F, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeRememberHelper.materialize(composer, fillMaxWidth);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnMeasurePolicy);
            ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalMap);
            ComposeNodeSetter.set(setKeyHash, composer, compoundKeyHash);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(setModifier, composer, modifier);
            composer.startReplaceGroup(535149387);
            // Fallback path, taken when the state is anything but CONTENT or when no
            // HeartRateRecord was found. An UNRECOGNIZED state shows an icon badge; any other
            // state shows a read-status hint with the connect action.
            if (state != MeasurementState.CONTENT || list.isEmpty()) {
                composer.startReplaceGroup(535140365);
                MeasurementState unrecognized = MeasurementState.UNRECOGNIZED;
                if (state == unrecognized) {
                    composer.startReplaceGroup(710000734);
                    DeviceDetailScreen.showIconBadge(0L, 0, Fingerprint.EMPTY_ICON, composer, 384, 3);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(710004267);
                    HealthRecordScreens.ReadStatusHint(channelRead, connected, onConnect, getRecordState(), composer,
                            dirty & 0xe | dirty >> 9 & 0x70 | dirty >> 12 & 0x380);
                    composer.end(false);
                }
                ArchiveItem chartState = getRecordState();
                Object rememberedFormatter = composer.rememberedValue();
                if (rememberedFormatter == emptyMarker) {
                    // The pressure formatter reference is created on first composition only and
                    // then reused.
                    rememberedFormatter = new PressureReference(1, PressureFormatter.INSTANCE, PressureFormatter.class,
                            "pressure",
                            "pressure(Lcom/obvato/android/health/WatchDeviceRecentRecord;)Ljava/lang/String;", 0, 29);
                    composer.updateRememberedValue(rememberedFormatter);
                }
                SuspendFunction1 formatter = (SuspendFunction1) (FunctionRef) rememberedFormatter;
                int shifted1 = dirty1 >> 3;
                // The shifts move slots from flags1 into the chart's own slot layout. For example,
                // timelineData's bits 19–21 shift down by 18 into bits 1–3.
                TimelineChart.show(timelineData, chartState, formatter, zoneId, now, onDismissRecommendation, composer,
                        dirty1 >> 18 & 0xe | shifted1 & 0x1c00 | shifted1 & 0xe000 | dirty1 >> 6 & 0x70000);
                ArchiveItem actionState = getRecordState();
                // Reading is disabled for an UNRECOGNIZED state, or when canConnect reports that
                // the channel cannot connect in its current state.
                boolean readDisabled = state == unrecognized || !HealthRecordScreens.canConnect(channelRead, connected);
                int shifted = dirty >> 6;
                HealthRecordScreens.ReadActions(channelRead, canRefresh, connected, onRefresh, onConnect, null, onMeasure,
                        actionState, onGenerate, readDisabled, composer,
                        dirty & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                                | shifted & 0x380000 | dirty << 3 & 0xe000000,
                        0);
                // Closes the column node and the open replace groups back to the saved marker. The
                // early return therefore leaves the slot table balanced before the restart group
                // ends.
                composer.endToMarker(marker);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    healthDetailScreenUpdate = new HealthDetailScreenUpdate(channelRead, metricSource, isSupported,
                            canRefresh, connected, onRefresh, onConnect, onGenerate, onMeasure, onShowAllRecords, saving,
                            showPressureIntro, onViewPressureGuide, onLearnAboutPressure, zoneId, now, timelineData,
                            onDismissRecommendation, flags, flags1, 0);
                    endRestartGroup.callback = healthDetailScreenUpdate;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(530933262);
            composer.end(false);
            // A fixed notice is shown when this read returned nothing new, while the records below
            // still come from the session.
            if (channelRead.isEmpty()) {
                composer.startReplaceGroup(710019197);
                DeviceDetailScreen.TitleText(
                        "\u672c\u6b21\u6ca1\u6709\u65b0\u6570\u636e\uff0c\u4e0b\u65b9\u663e\u793a\u4e0a\u6b21\u8bfb\u53d6\u7684\u8bb0\u5f55\u3002",
                        null, composer, 6, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(530933262);
                composer.end(false);
            }
            SyncState status = channelRead.status;
            // The rounded progress surface with a fixed colour appears only while the read is
            // FAILED or READING. Every other status opens an empty group.
            if (status != SyncState.FAILED && status != SyncState.READING) {
                composer.startReplaceGroup(530933262);
            } else {
                composer.startReplaceGroup(535892580);
                long surfaceColor = ColorUtils.longToHighBits(4294046966L);
                SurfaceFactory.surface(null, CornerShapes.cornerRadius(16.0F), surfaceColor, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.rememberLambda(-955304926, new ProgressContent(channelRead, 1), composer),
                        composer, 12583296, 121);
            }
            composer.end(false);
            // All day grouping uses the date of now in the given zone, not the device's default
            // zone.
            LocalDate date = now.atZone(zoneId).toLocalDate();
            // The non-short-circuit | makes all three changed calls run on every pass. Each call
            // reads its own remembered slot, so skipping one would shift the slots read after it.
            boolean inputsChanged = composer.changed(list) | composer.changed(zoneId) | composer.changed(date);
            Object rememberedDays = composer.rememberedValue();
            if (inputsChanged || rememberedDays == emptyMarker) {
                // Groups records by their local date in zoneId. LinkedHashMap keeps the first-seen
                // order, and each list keeps the sorted order within its day.
                LinkedHashMap byDate = new LinkedHashMap<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    LocalDate localDate = ((HeartRateRecord) next).timestamp.atZone(zoneId).toLocalDate();
                    Object value = byDate.get(localDate);
                    if (value == null) {
                        ArrayList group = new ArrayList<>();
                        byDate.put(localDate, group);
                        value = group;
                    }
                    ((List) value).add(next);
                }
                // Builds one DailyScoreSummary per offset in the progression from 6 to 0. Each
                // holds the records dated date minus that offset, or the empty list when that day
                // had none; offset 1, for instance, collects yesterday's records.
                IntProgressionRange offsets = MathUtils.rangeTo(6, 0);
                ArrayList collection = new ArrayList<>(MembershipOrderUiKt.sizeHint(offsets));
                rememberedDays = collection;
                Iterator offsetIterator = offsets.iterator();
                while (true) {
                    IntProgressionIterator progression = (IntProgressionIterator) offsetIterator;
                    if (!progression.hasNext()) {
                        break;
                    }
                    LocalDate minusDays = date.minusDays(progression.nextInt());
                    List dayRecords = (List) byDate.get(minusDays);
                    dayRecords = dayRecords == null ? emptyItems : dayRecords;
                    collection.add(new DailyScoreSummary(Objects.requireNonNull(minusDays), dayRecords));
                }
                composer.updateRememberedValue(rememberedDays);
            }
            List list4 = (List) rememberedDays;
            // Placeholder content built from the records, zone and date. It is invoked in week
            // mode and in day mode when no day has any records.
            ComposableLambda10 rememberLambda = ComposableLambdas.rememberLambda(-1404889905,
                    new ContentLambda12(list, zoneId, date, 16), composer);
            // zoneId sits in bits 13–15 of dirty1. Shifting right by 9 and masking with 0x70 moves
            // it to slot 1, where the card and records section both take zoneId; 0x6000 becomes
            // 0x30.
            int zoneFlags = dirty1 >> 9 & 0x70;
            lastMeasurementCard(list, zoneId, date, composer, zoneFlags);
            int shiftedFlags1 = dirty1 >> 6;
            // onViewPressureGuide's bits 7–9 shift down by 6 into slot 0 of pressureInfoButton;
            // 0x180 becomes 0x6.
            pressureInfoButton(onViewPressureGuide, composer, shiftedFlags1 & 0xe);
            boolean boolDelegate = (Boolean) weekMode.getValue();
            boolean weekModeChanged = composer.changed(weekMode);
            Object rememberedToggle = composer.rememberedValue();
            // The toggle setter is recreated only when the weekMode state object changes, so the
            // same callback is passed across recompositions.
            if (weekModeChanged || rememberedToggle == emptyMarker) {
                rememberedToggle = new SettingSetter(12, weekMode);
                composer.updateRememberedValue(rememberedToggle);
            }
            HealthRecordScreens.DayWeekToggle(boolDelegate, (SuspendFunction1) rememberedToggle, composer, 0);
            // True selects week mode, showing the range section and then the placeholder. False
            // shows the day-mode records and trend.
            if ((Boolean) weekMode.getValue()) {
                composer.startReplaceGroup(536984772);
                weekRangeSection(list4, date, composer, 0);
                rememberLambda.invoke(composer, contentFlags);
                composer.end(false);
            } else {
                composer.startReplaceGroup(537069650);
                // This uses the scores of the last summary in list4, which the offset progression
                // makes today's.
                recordsSection(((DailyScoreSummary) CollectionUtils.lastOf(list4)).scores, zoneId, date, composer,
                        zoneFlags);
                // Scans the summaries for the first one with records and stops there. The trend
                // section is shown only if at least one day in the window has data.
                boolean hasScores = false;
                if (!list4.isEmpty()) {
                    Iterator dayIterator = list4.iterator();
                    while (dayIterator.hasNext()) {
                        if (!((DailyScoreSummary) dayIterator.next()).scores.isEmpty()) {
                            hasScores = true;
                            break;
                        }
                    }
                }
                if (hasScores) {
                    composer.startReplaceGroup(710067443);
                    weeklyTrendSection(list4, date, composer, 0);
                } else {
                    composer.startReplaceGroup(710068608);
                    rememberLambda.invoke(composer, contentFlags);
                }
                composer.end(false);
                composer.end(false);
            }
            // A fixed notice appears when the session reports its limit was reached.
            if (session != null && session.limitReached) {
                composer.startReplaceGroup(710070585);
                HealthRecordScreens.SubTitle(
                        "\u8bb0\u5f55\u8f83\u591a\uff0c\u8fd9\u91cc\u53ea\u6574\u7406\u4e86\u672c\u6b21\u8bfb\u5230\u7684\u524d 500 \u6761\u3002",
                        composer, 6);
            } else {
                composer.startReplaceGroup(530933262);
            }
            composer.end(false);
            // When the session has a positive baseIndex, a notice built around that number is
            // shown. The Integer.valueOf branch is taken because session is non-null whenever
            // baseIndex is above zero.
            if ((session != null ? session.baseIndex : 0) > 0) {
                composer.startReplaceGroup(710073385);
                HealthRecordScreens.SubTitle("\u53e6\u6709 "
                        + String.valueOf(session != null ? Integer.valueOf(session.baseIndex) : null)
                        + " \u6761\u8bb0\u5f55\u6682\u4e0d\u80fd\u663e\u793a\u3002", composer, 0);
            } else {
                composer.startReplaceGroup(530933262);
            }
            composer.end(false);
            ArchiveItem chartState = getRecordState();
            Object rememberedFormatter = composer.rememberedValue();
            if (rememberedFormatter == emptyMarker) {
                rememberedFormatter = new ActionDispatcher10(1, PressureFormatter.INSTANCE, PressureFormatter.class,
                        "pressure", "pressure(Lcom/obvato/android/health/WatchDeviceRecentRecord;)Ljava/lang/String;",
                        0, 0);
                composer.updateRememberedValue(rememberedFormatter);
            }
            SuspendFunction1 formatter = (SuspendFunction1) (FunctionRef) rememberedFormatter;
            int shifted1 = dirty1 >> 3;
            TimelineChart.show(timelineData, chartState, formatter, zoneId, now, onDismissRecommendation, composer,
                    dirty1 >> 18 & 0xe | shifted1 & 0x1c00 | shifted1 & 0xe000 | shiftedFlags1 & 0x70000);
            ArchiveItem saveState = getRecordState();
            int channelFlags = dirty & 0xe;
            // SaveStatus receives channelRead's slot as it is, plus the shifted slots of
            // onShowAllRecords, onConnect and saving from both words.
            HealthRecordScreens.SaveStatus(channelRead, saveState, onShowAllRecords, onConnect, saving, composer,
                    dirty >> 21 & 0x380 | channelFlags | dirty >> 9 & 0x1c00 | dirty1 << 12 & 0xe000);
            ArchiveItem actionState = getRecordState();
            int shifted = dirty >> 6;
            // In the content path the read actions get no measure action and are never disabled.
            // Measuring is offered by the separate button below instead.
            HealthRecordScreens.ReadActions(channelRead, canRefresh, connected, onRefresh, onConnect, null, null,
                    actionState, onGenerate, false, composer,
                    channelFlags | 0x1b0000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                            | dirty << 3 & 0xe000000,
                    512);
            // The measure button appears only when onMeasure is non-null. It sits in a top-start
            // box with 6.0F top padding, and the box node is closed before its replace group.
            if (onMeasure == null) {
                composer.startReplaceGroup(537905533);
                composer.end(false);
            } else {
                composer.startReplaceGroup(537905534);
                Modifier paddingEach = HealthRecordMapper.paddingEach(empty, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                BrushSpec measurePolicy2 = HealthRecordHelperKt.resolveTransform(Alignments.TOP_START, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier materialize2 = ComposeRememberHelper.materialize(composer, paddingEach);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy2);
                ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalMap2);
                ComposeNodeSetter.set(setKeyHash, composer, boxKeyHash);
                ComposeNodeSetter.initialize(composer);
                ComposeNodeSetter.set(setModifier, composer, materialize2);
                DeviceDetailScreen.ActionButton("\u73b0\u5728\u6d4b\u4e00\u6b21", false, false, onMeasure, composer, 6, 6);
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer replace group and then the root column node opened at the start of
            // the body.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Variant 1 of HealthDetailScreenUpdate covers normal and skipped runs. Variant 0 covers
        // the early return from the fallback path.
        healthDetailScreenUpdate = new HealthDetailScreenUpdate(channelRead, metricSource, isSupported, canRefresh,
                connected, onRefresh, onConnect, onGenerate, onMeasure, onShowAllRecords, saving, showPressureIntro,
                onViewPressureGuide, onLearnAboutPressure, zoneId, now, timelineData, onDismissRecommendation, flags,
                flags1, 1);
        endRestartGroup.callback = healthDetailScreenUpdate;
    }

    /**
     * Every caller gets the single value held by recordViewModelLazy, made from ValueProvider(24)
     * on first access.
     */
    public static final ArchiveItem getRecordState() {
        return (ArchiveItem) recordViewModelLazy.getValue();
    }

    public static final String formatTime(Instant instant, ZoneId zoneId) {
        // A new formatter is built for each call and renders the instant's hour and minute in
        // zoneId as a 24-hour HH:mm string.
        return DateTimeFormatter.ofPattern("HH:mm").withZone(zoneId).format(instant);
    }

    /**
     * Picks one of four formats by comparing the instant's local date in zoneId with today. The
     * same day and the day before each get a fixed prefix before HH:mm. Other dates get a
     * month-day pattern, with the year added only when it differs from today's year.
     */
    public static final String formatRelativeTime(Instant instant, ZoneId zoneId, LocalDate today) {
        LocalDate date = instant.atZone(zoneId).toLocalDate();
        if (Objects2.nullSafeEquals(date, today)) {
            return HashUtil.concat("\u4eca\u5929 ", formatTime(instant, zoneId));
        }
        // For example, an instant at 08:30 local time on the day before today gives the second
        // fixed prefix followed by 08:30.
        if (Objects2.nullSafeEquals(date, today.minusDays(1L))) {
            return HashUtil.concat("\u6628\u5929 ", formatTime(instant, zoneId));
        }
        // The year test compares calendar years, not elapsed time. A date a few days back that
        // falls in the previous year keeps the year, and dates after today also land here.
        String format = DateTimeFormatter.ofPattern(date.getYear() == today.getYear() ? "M\u6708d\u65e5 HH:mm"
                : "yyyy\u5e74M\u6708d\u65e5 HH:mm").withZone(zoneId).format(instant);
        return format;
    }
}
