/*
 * Renders one of eight composable blocks through a single three-argument invoke, in which the
 * second argument is the Composer and the third the change flags. Each branch casts payload to its
 * own record type, runs its body only when the composer agrees to execute, and otherwise skips to
 * the end of the current group. Text goes through shared title, body and styled-text helpers,
 * while the sleep estimate branch also emits row and column layout nodes directly. In that branch
 * the start and end group calls are nested and must stay balanced. Every branch that reaches its
 * end returns Unit.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content blocks for the health, sleep and device screens; {@code kind} selects the block
 * and {@code payload} carries its data.
 */
public final class SleepRecordComposable implements ThreeArgFunction {
    /**
     * Values 0 to 7 pick a branch; any other value falls to the default branch, which draws a
     * device thumbnail.
     */
    public final int kind;
    /**
     * Must match the type the chosen branch casts to, otherwise the cast throws
     * ClassCastException.
     */
    public final Object payload;

    public SleepRecordComposable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The first argument is ignored. The second must be the Composer and the third a boxed Integer
     * of change flags, so a null there fails on unboxing.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The same literal is used inline as the section title in case 4; case 6 uses this
        // variable when no sleep window is known.
        String pendingText = "\u8bb0\u5f55\u5f85\u6838\u5bf9";
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    DetailSection section = (DetailSection) payload;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // The second argument is false only when bit 4 is set and bit 0 is clear:
                    // changed 16 gives false, while 0 or 17 give true. The first argument passes
                    // bit 0 alone.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String title = section.title;
                        List rows = section.rows;
                        TextStyleSet styles = TypographyTokens.styles;
                        TextStyle titleStyle = styles.titleStyle;
                        // Draws the title with the heading colour and the shared title style; the
                        // trailing integers are flag masks passed through unchanged.
                        TextComposables.text(title, null, PaletteColors.heading, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 384, 12582912, 131066);
                        String subtitle = section.subtitle;
                        // Separate group keys for the with-subtitle and without-subtitle shapes
                        // keep the composer from matching one layout's slots against the other;
                        // the endGroup below closes whichever group was opened.
                        if (subtitle == null) {
                            composer.startGroup(2121223850);
                        } else {
                            composer.startGroup(2121223851);
                            Modifier subtitleModifier = HealthRecordMapper.paddingEach(ComposeModifier.INSTANCE, 0.0F,
                                    4.0F, 0.0F, 8.0F, 5);
                            TextStyle subtitleStyle = styles.subtitleStyle;
                            TextComposables.text(subtitle, subtitleModifier, PaletteColors.caption, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 432, 12582912, 131064);
                        }
                        composer.endGroup(false);
                        // Rows are walked with a manual counter so each row knows its position for
                        // the divider decision.
                        Iterator iterator = rows.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The counter only turns negative after wrapping past
                            // Integer.MAX_VALUE, which is reported as an index overflow.
                            if (index < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            DetailRow row = (DetailRow) next;
                            // Every row but the last one gets a divider.
                            DeviceDetailScreen.infoRow(row.label, row.value, index < rows.size() - 1, composer, 0, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MeasurementPrompt prompt = (MeasurementPrompt) payload;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The prompt is a fixed prefix, the metric name and a fixed suffix joined
                        // in that order.
                        String promptText = StringJoin.join("\u67e5\u770b", prompt.metricName, "\u6d4b\u91cf");
                        // Font size 14 and line height 22 are packed into longs before being
                        // passed to the text helper.
                        long fontSize = ReportComposables2.packInt(14);
                        long lineHeight = ReportComposables2.packInt(22);
                        TextComposables.text(promptText, null, LightColors.prompt, fontSize, null, null, 0L, null,
                                lineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ConnectionTarget target = (ConnectionTarget) payload;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The button label is a fixed prefix, one space, then the device name.
                        DeviceDetailScreen.buttonText("\u91cd\u8bd5\u8fde\u63a5 " + target.deviceName, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    WatchSettingKind settingKind = (WatchSettingKind) payload;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The hint is chosen by ordinal: 0 uses the hint at the else branch, 1 and
                        // 3 both keep the hint assigned first, 2 replaces it, and any other
                        // ordinal ends in the no-branch-matched call.
                        int ordinal = settingKind.ordinal();
                        String hint;
                        if (ordinal != 0) {
                            hint = "\u6309\u624b\u8868\u4e0a\u7684\u65f6\u95f4\u8bbe\u7f6e\u3002\u5f00\u59cb\u548c\u7ed3\u675f\u4e0d\u80fd\u76f8\u540c\u3002";
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        WhenErrors.noBranchMatched();
                                        return null;
                                    }
                                } else {
                                    hint = "\u6539\u53d8\u624b\u8868\u81ea\u52a8\u6d4b\u5fc3\u7387\u7684\u95f4\u9694\u3002";
                                }
                            }
                        } else {
                            hint = "\u544a\u8bc9\u624b\u8868\u4f60\u6234\u5728\u54ea\u53ea\u624b\u4e0a\u3002";
                        }
                        DeviceDetailScreen.bodyText(hint, null, false, composer, 0, 6);
                        // This second paragraph is shown for every setting kind, under padding of
                        // 10 in the helper's second position.
                        DeviceDetailScreen.bodyText("\u5982\u679c\u4e0d\u6e05\u695a\u662f\u5426\u5df2\u66f4\u65b0\uff0c\u91cd\u65b0\u8fde\u63a5\u540e\u518d\u770b\u4e00\u4e0b\u8bbe\u7f6e\u3002",
                                HealthRecordMapper.paddingEach(ComposeModifier.INSTANCE, 0.0F, 10.0F, 0.0F, 0.0F, 13),
                                false, composer, 54, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    PendingRecordNotice notice = (PendingRecordNotice) payload;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A fixed section title, then the notice message beneath it with padding
                        // of 8.
                        SleepScreenKt.sectionTitle("\u8bb0\u5f55\u5f85\u6838\u5bf9", composer, 6);
                        DeviceDetailScreen.bodyText(notice.message,
                                HealthRecordMapper.paddingEach(ComposeModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                false, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    SyncSummary summary = (SyncSummary) payload;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The record count sits between a fixed prefix and suffix, so a count of 3
                        // renders the prefix, a space, 3, a space and the suffix.
                        SleepScreenKt.sectionTitle("\u5df2\u540c\u6b65 " + summary.recordCount + " \u4efd\u8bb0\u5f55",
                                composer, 0);
                        // A fixed explanatory sentence, shown whatever the record count is.
                        DeviceDetailScreen.bodyText("\u8bb0\u5f55\u65e5\u671f\u548c\u65f6\u957f\u8fd8\u9700\u6838\u5bf9\uff0c\u6682\u4e0d\u8ba1\u5165\u7761\u7720\u7edf\u8ba1\u3002",
                                HealthRecordMapper.paddingEach(ComposeModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                false, composer, 54, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    SleepEstimateItem item = (SleepEstimateItem) payload;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        LocalDate date = item.date;
                        Long durationMinutes = item.durationMinutes;
                        Long endTime = item.endTime;
                        Long startTime = item.startTime;
                        boolean hasSleepWindow = item.hasSleepWindow;
                        // The pattern prints month and day without zero padding, separated by
                        // fixed characters.
                        String dateText = date.format(DateTimeFormatter.ofPattern("M\u6708d\u65e5"));
                        long dateFontSize = ReportComposables2.packInt(14);
                        // Reading this composition local as a Boolean picks the dark or light
                        // palette for the date, and again later for the large duration text.
                        CompositionLocal darkColors = DeviceDetailScreen.darkColorsLocal;
                        TextComposables.text(dateText, null,
                                ((Boolean) composer.consume(darkColors)).booleanValue() ? PaletteColors.darkDate
                                        : LightColors.date,
                                dateFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                                262122);
                        Modifier modifier = ComposeModifier.INSTANCE;
                        // A null duration gives the text-only pending layout; any duration gives
                        // the row with the large figure, the optional image and the stage grid.
                        if (durationMinutes == null) {
                            composer.startGroup(606873652);
                            // hasSleepWindow picks between a fixed title and the shared pending
                            // text.
                            SleepScreenKt.sectionTitle(hasSleepWindow ? "\u5df2\u8bb0\u5f55\u7761\u7720\u65f6\u6bb5" : pendingText,
                                    composer, 0);
                            if (hasSleepWindow) {
                                // With a sleep window, both start and end times are required;
                                // either one missing goes to the required-value helper before any
                                // range text is drawn.
                                composer.startGroup(606967210);
                                if (startTime == null) {
                                    NullChecks.requiredValueMissing("Required value was null.");
                                    return null;
                                }
                                long startMillis = startTime.longValue();
                                if (endTime == null) {
                                    NullChecks.requiredValueMissing("Required value was null.");
                                    return null;
                                }
                                DeviceDetailScreen.bodyText(SleepScreenKt.formatDurationRange(startMillis, endTime.longValue()),
                                        HealthRecordMapper.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false,
                                        composer, 48, 4);
                            } else {
                                // The same key is used in the later empty branch of this case so
                                // both no-range paths produce an identical empty group.
                                composer.startGroup(596721276);
                            }
                            composer.endGroup(false);
                            // Without a window, at most the first two review notes are kept and
                            // joined with a fixed separator, then a fixed closing sentence is
                            // appended; with a window a fixed sentence is shown instead.
                            DeviceDetailScreen.bodyText(hasSleepWindow
                                    ? "\u8be6\u7ec6\u7761\u7720\u65f6\u957f\u8fd8\u9700\u6838\u5bf9\u3002"
                                    : CollectionUtils.joinToString(CollectionUtils.take(item.reviewNotes, 2), "\uff1b",
                                            null, null, null, 62)
                                            .concat("\u3002\u8fd9\u4efd\u8bb0\u5f55\u6682\u4e0d\u8ba1\u7b97\u7761\u7720\u65f6\u957f\u3002"),
                                    HealthRecordMapper.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false,
                                    composer, 48, 4);
                            // Closes the group opened for the null-duration layout.
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(607334281);
                            // The companion image is hidden when the system font is enlarged.
                            boolean largeFont = ((ScreenDensity) composer.consume(CompositionLocals.density))
                                    .getFontScale() > 1.3F;
                            Alignment.Vertical rowAlignment = Alignments.centerVertically;
                            // The next steps emit a row node by hand: start the node, create or
                            // reuse it, then set its measure policy, locals, key hash and
                            // modifier, in that order, on the node just started.
                            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, rowAlignment,
                                    composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocals = composer.currentLocals();
                            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                            composer.startNode();
                            // On first composition the composer is inserting and a new node is
                            // created; on recomposition the existing node is reused in place.
                            boolean inserting = composer.inserting;
                            NodeConstructor nodeFactory = ComposeCompositionKey.nodeConstructor;
                            if (inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setPolicy = NodeSetters.scoreFactory29;
                            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                            NodeSetter setLocals = NodeSetters.scoreFactory28;
                            ComposeNodeSetter.set(setLocals, composer, rowLocals);
                            Integer rowHash = rowKeyHash;
                            KeySetter setKeyHash = NodeSetters.zeroCounter;
                            ComposeNodeSetter.set(setKeyHash, composer, rowHash);
                            // Refreshes the key hash stored on the node after it is set above.
                            ComposeNodeSetter.updateKeyHash(composer);
                            NodeSetter setModifier = NodeSetters.scoreFactory27;
                            // Applies the row's modifier through the setter and builds the
                            // column's modifier from the arguments 1.0 and true.
                            WeightModifier columnWeight = NodeLayoutHelpers.applyModifierWithWeight(composer,
                                    rowModifier, setModifier, 1.0F, true);
                            // The inner column node repeats the same start, create-or-reuse and
                            // setter sequence as the row.
                            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalTop,
                                    Alignments.startHorizontally, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap columnLocals = composer.currentLocals();
                            Modifier columnModifier = ModifierMaterializer.materialize(composer, columnWeight);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
                            ComposeNodeSetter.set(setLocals, composer, columnLocals);
                            NodeLayoutHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                            ComposeNodeSetter.set(setModifier, composer, columnModifier);
                            // Minutes are multiplied by 60 before formatting, so 450 minutes
                            // becomes 27000; the boxed value is unboxed here and is non-null in
                            // this branch.
                            String durationText = SleepScreenKt.formatDurationCompact(durationMinutes * 60L);
                            long durationFontSize = ReportComposables2.packInt(36);
                            long durationLineHeight = ReportComposables2.packInt(44);
                            FontWeight weight = FontWeights.bold;
                            // Bold text with size 36 and line height 44, coloured from the dark or
                            // light palette by the same composition local as the date.
                            SleepWidgets.styledText(durationText,
                                    TextStyles.create(0L, durationFontSize, weight, null, 0L, null, 0, 0, durationLineHeight,
                                            null, 0, 16646137),
                                    HealthRecordMapper.paddingEach(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                                    ((Boolean) composer.consume(darkColors)).booleanValue() ? PaletteColors.darkDuration
                                            : LightColors.duration,
                                    0.0F, composer, 384, 16);
                            DeviceDetailScreen.bodyText("\u5df2\u8bb0\u5f55\u7761\u7720 \u00b7 \u624b\u8868\u4f30\u7b97", null,
                                    false, composer, 6, 6);
                            // Closes the column node, after which the image slot is added to the
                            // row beside it.
                            composer.endGroup(true);
                            if (!largeFont) {
                                composer.startGroup(954765429);
                                // The companion image is sized 76 and has no content description.
                                ImageComposables.image(PainterResources.painterResource(
                                        R.drawable.watch_sleep_companion_v4, composer, 0), null,
                                        SizeModifiers.size(modifier, 76.0F), null, null, 0.0F, null, composer, 440, 120);
                            } else {
                                composer.startGroup(-478122140);
                            }
                            composer.endGroup(false);
                            // Closes the row node opened above.
                            composer.endGroup(true);
                            // Unlike the window branch, missing start or end times here just skip
                            // the range line instead of failing.
                            if (startTime != null && endTime != null) {
                                composer.startGroup(607968479);
                                DeviceDetailScreen.bodyText("\u5165\u7761\u5230\u9192\u6765 ".concat(
                                        SleepScreenKt.formatDurationRange(startTime, endTime)),
                                        HealthRecordMapper.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false,
                                        composer, 48, 4);
                            } else {
                                composer.startGroup(596721276);
                            }
                            composer.endGroup(false);
                            // Only stages with a positive duration are shown in the grid.
                            Map stageDurations = item.stageDurations;
                            // LinkedHashMap keeps the source map's iteration order, so the grid
                            // lists stages in the order the item supplied them.
                            LinkedHashMap positiveStages = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) stageDurations.entrySet()) {
                                // Values are read as Number, and zero or negative durations are
                                // dropped, so entries with 30, 0 and 45 leave two stages.
                                if (((Number) entry.getValue()).longValue() > 0L) {
                                    positiveStages.put(entry.getKey(), entry.getValue());
                                }
                            }
                            List stages = MapUtils.toList(positiveStages);
                            // The grid's item count equals the number of kept stages, and its item
                            // content is a remembered lambda over the same filtered list.
                            SleepWidgets.grid(stages.size(), 4,
                                    HealthRecordMapper.paddingEach(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0.0F, 0.0F,
                                    ComposableLambdas.rememberLambda(-918482200, new IndexedItemContent(2, stages),
                                            composer),
                                    composer, 197040, 24);
                            // Closes the group opened for the duration layout.
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    WatchSource source = (WatchSource) payload;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A fixed disclaimer paragraph, followed by the added and updated times,
                        // each appended to its own fixed prefix.
                        DeviceDetailScreen.bodyText("\u6dfb\u52a0\u6765\u6e90\u662f\u4e3a\u4e86\u533a\u5206\u8bb0\u5f55\uff0c\u4e0d\u80fd\u8bc1\u660e\u5177\u4f53\u624b\u8868\u8eab\u4efd\uff0c\u4e5f\u4e0d\u4ee3\u8868\u6709\u65b0\u8bb0\u5f55\u4fdd\u5b58\u3002\u4ee5\u4e0b\u65f6\u95f4\u6309\u624b\u673a\u65f6\u95f4\u663e\u793a\u3002",
                                null, false, composer, 6, 6);
                        DeviceDetailScreen.bodyText("\u6dfb\u52a0\u65f6\u95f4 ".concat(source.addedAt), null, false,
                                composer, 0, 6);
                        DeviceDetailScreen.bodyText("\u6700\u8fd1\u66f4\u65b0 ".concat(source.updatedAt), null, false,
                                composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    DeviceThumbnail thumbnail = (DeviceThumbnail) payload;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Model ordinal 0 picks the d1 thumbnail, 1 the t1 thumbnail, and any
                        // other ordinal the generic device image; every case is drawn at size 86
                        // and scaled to fit.
                        int ordinal = thumbnail.model.ordinal();
                        ImageComposables.image(PainterResources.painterResource(ordinal != 0
                                ? ordinal != 1 ? R.drawable.state_device_v1 : R.drawable.device_t1_thumb_v1
                                : R.drawable.device_d1_thumb_v1, composer, 0), null,
                                SizeModifiers.size(ComposeModifier.INSTANCE, 86.0F), null, ContentScale.fit, 0.0F, null,
                                composer, 25016, 104);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
