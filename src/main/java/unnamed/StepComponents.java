package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.content.Context;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public abstract class StepComponents {
    /**
     * Palette aliases read at class initialization. Static field initializers and the static block
     * run in textual order, so these are set before the block below derives more colors from them.
     */
    public static final long colorBackground = ActionTextDefaults.colorBackground;
    public static final long colorOnSurface = ActionTextDefaults.textPrimary;
    public static final long colorSurfaceVariant = ActionTextDefaults.accent;
    public static final long colorError = ActionTextDefaults.errorColor;
    /**
     * Both holders are read through getValue() and cast to MetricInfo by the screens before being
     * passed to EmptyState, ActionList and SaveStatusCard.
     */
    public static final SynchronizedLazy heartRateState;
    public static final SynchronizedLazy stepsState;
    /**
     * Read with composer.consume in SaveStatusCard and cast to Boolean; true there swaps the
     * pending-save prompt for a fixed in-progress message.
     */
    public static final TaskFactory localSaveInProgress;
    /**
     * infoColor and toggleBackground alias existing colors, while shadowColor and gradientEnd are
     * alpha-reduced copies built in the static block.
     */
    public static final long infoColor;
    public static final long shadowColor;
    public static final long gradientStart;
    public static final long gradientEnd;
    public static final long toggleBackground;

    static {
        // The heart-rate and step holders are built the same way and differ only in the integer
        // passed to ValueProvider, 13 versus 14.
        ValueProvider heartRateFactory = new ValueProvider(13);
        heartRateState = new SynchronizedLazy(heartRateFactory);
        ValueProvider stepsFactory = new ValueProvider(14);
        stepsState = new SynchronizedLazy(stepsFactory);
        DefaultValueFactory defaultFactory = new DefaultValueFactory(14);
        localSaveInProgress = new TaskFactory(defaultFactory, 0);
        // Order matters here: gradientStart must be assigned before gradientEnd reads it, giving
        // gradientEnd as the same color at 75% alpha. shadowColor is the outline color at 10%
        // alpha and feeds the light-theme shadows in ProgressRing and PeriodToggle.
        infoColor = colorBackground;
        shadowColor = Color2.withAlpha(0.1F, ActionTextDefaults.outline);
        gradientStart = colorOnSurface;
        gradientEnd = Color2.withAlpha(0.75F, gradientStart);
        toggleBackground = gradientStart;
    }

    /**
     * Card container that lays content out in a top-aligned column inside a full-width, padded,
     * rounded background. Bit 1 of defaults means modifier was omitted (EmptyModifier is used) and
     * bit 4 means cornerRadius was omitted (24 is used). padding and content are never compared
     * here, so their slots come only from the caller's changed, which is why callers pass 3120 to
     * mark slots 1 and 3 static.
     */
    public static final void ProgressRing(Modifier modifier, float padding, float cornerRadius, ComposableContent content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1524299070);
        // Every argument owns a three-bit slot in dirty starting at bit 1; composer.changed yields
        // 4 (different) or 2 (same) shifted into the slot, and a defaulted argument is forced to
        // 6, which the skip test reads as unchanged.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int radiusDefault = defaults & 4;
        if (radiusDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(cornerRadius) ? 256 : 128;
        }
        // The mask 0x493 keeps bit 0 and the low "same" bit of slots 0 to 3; the body is skipped
        // only when the result is exactly 1170 (2 + 16 + 128 + 1024). Example: a new cornerRadius
        // sets its slot to 256, bit 7 drops out, the masked value becomes 1042 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            if (radiusDefault != 0) {
                cornerRadius = 24.0F;
            }
            // The shape is built after default resolution, so an omitted radius really yields a
            // 24-unit rounding.
            RoundedCornerShape shape = CornerShapes.cornerRadius(cornerRadius);
            long shadow;
            // Dark theme: a brush background, the surface fill and a 1-unit surfaceDim border, all
            // in the same shape. Light theme: a 6-unit shadow that uses shadowColor for both of
            // its colors, then a textSecondary fill. Both are built on EmptyModifier and appended
            // after the caller's modifier, so caller modifiers apply first.
            Modifier background = ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue()
                    ? BorderModifiers.withBorder(CommonUtils.withBackground(BackgroundModifiers.withBrushBackground(empty, shape),
                            ActionTextDefaults.surface, shape), 1.0F, ActionTextDefaults.surfaceDim, shape)
                    : CommonUtils.withBackground(ShadowModifiers.shadow(empty, 6.0F, shape, shadow = StepComponents.shadowColor,
                            shadow, 4), ActionTextDefaults.textSecondary, shape);
            // Width is filled before the background is drawn and padding is added after it, so the
            // padding insets the content inside the drawn card.
            Modifier padded = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidthFraction(currentModifier, 1.0F)
                    .then(background), padding);
            // Node emission follows one order in every layout of this file: read the key hash and
            // composition locals, materialize the modifier, start a reusable node, create it while
            // inserting or reuse it otherwise, then set measure policy, locals, key hash and
            // modifier before any child is emitted.
            MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(LayoutHelper.TOP, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, padded);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            ComposeHelpers.invokeContent(54, content, ColumnScopeInstance.INSTANCE, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case nothing is registered; otherwise the
        // callback replays ProgressRing with the resolved modifier and the original changed and
        // defaults, so defaults are resolved again on replay.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ProgressRingRecompose(currentModifier, padding, cornerRadius, content, changed, defaults);
        }
    }

    /**
     * Heart-rate screen. changed holds three-bit slots for the first ten arguments (data at shift
     * 1 through onDismissWatchTimeDialog at shift 28) and changed1 for the last four
     * (onShowAllReadings at shift 1 through offerAutoSave at shift 10). Null data shows only the
     * empty state and the actions; otherwise the summary, chart or weekly card, save status,
     * actions and record lists are stacked in one column. onMeasure may be null, which drops the
     * measure action.
     */
    public static final void HeartRateScreen(HeartRateDay data, StatusAction readState, boolean canRead, boolean needsConnection,
            Callback0 onRead, Callback0 onConnect, ZoneId zone, boolean showWatchTimeDialog, Callback0 onShowWatchTimeNote,
            Callback0 onDismissWatchTimeDialog, Callback0 onShowAllReadings, Callback0 onSave, Callback0 onMeasure,
            boolean offerAutoSave, Composer composer, int changed, int changed1) {
        // getClass on the two required callbacks throws NullPointerException for null before any
        // group is opened, so a bad call never leaves the composer half-way through a group.
        onRead.getClass();
        onConnect.getClass();
        composer.startRestartGroup(-1300735678);
        // The marker lets the null-data branch close every group opened after this point with
        // endToMarker before returning early.
        int marker = composer.getCurrentMarker();
        int dirty;
        // A slot already filled in changed by the caller is kept as is; only empty slots are
        // compared here. Objects and lambdas use changedInstance, an identity test, while Boolean
        // and status arguments use changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int bit32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(readState) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(canRead) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(needsConnection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRead) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(zone) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(showWatchTimeDialog) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onShowWatchTimeNote) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDismissWatchTimeDialog) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onShowAllReadings) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // The inverted test gives the same encoding as the other slots: 32 when onSave is a
            // new instance, 16 when it is the same one.
            dirty1 |= !composer.changedInstance(onSave) ? 16 : bit32;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onMeasure) ? 256 : bit128;
        }
        // offerAutoSave lands in slot 3 of dirty2, 2048 when different and 1024 when the same.
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(offerAutoSave) ? 2048 : bit1024) : dirty1;
        HeartRateScreenRecompose recompose;
        cn7 scope;
        // A skip needs both masks to read all-same: 0x12492493 against 306783378 covers bit 0 and
        // the ten slots of dirty, and 0x493 against 1170 covers the four slots of dirty2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults section
            // is skipped; this screen has no defaulted parameters, so the section holds nothing
            // else.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object[] inputs = new Object[0];
            // On first composition rememberedValue returns the shared empty marker; the factory is
            // stored then and the same instance is handed to rememberSaveable on every later pass.
            Object remembered = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (remembered == emptyMarker) {
                remembered = new ValueProvider(12);
                composer.updateRememberedValue(remembered);
            }
            // weekly holds a Boolean that selects the weekly view; with an empty inputs array no
            // argument change resets it.
            MutableState weekly = (MutableState) Saveables.rememberSaveable(inputs, (Callback0) remembered, composer, 48);
            // Each branch opens its own replace group and the single end(false) below closes
            // whichever was opened, so showing or hiding the dialog does not shift the groups that
            // follow.
            if (showWatchTimeDialog) {
                composer.startReplaceGroup(-171485686);
                // dirty >> 24 & 0x70 moves onDismissWatchTimeDialog's slot from shift 28 to shift
                // 4, WatchTimeDialog's slot for onDismiss. The last argument is true only when
                // data exists and data.count is positive.
                WatchTimeDialog(dirty >> 24 & 0x70, onDismissWatchTimeDialog, composer, data != null && data.count > 0);
            } else {
                composer.startReplaceGroup(-1034771872);
            }
            composer.end(false);
            Modifier fill = SizeModifiers.fillMaxWidthFraction(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, fill);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            composer.startReplaceGroup(-1676110875);
            // Both the null and the non-null branch read the heart-rate MetricInfo from this
            // shared holder.
            SynchronizedLazy metric = StepComponents.heartRateState;
            // No data: only EmptyState and ActionList are shown, then the method unwinds to the
            // marker and returns, registering variant 0 of the replay callback.
            if (data == null) {
                composer.startReplaceGroup(-1676129166);
                MetricInfo info = (MetricInfo) metric.getValue();
                // shifted = dirty >> 3 moves readState from shift 4 to slot 0; EmptyState also
                // gets needsConnection from shift 10 (>> 6) and onConnect from shift 16 (>> 9).
                // metric's slot stays zero, so EmptyState compares it itself.
                int shifted = dirty >> 3;
                EmptyState(readState, needsConnection, onConnect, info, composer,
                        shifted & 0xe | dirty >> 6 & 0x70 | dirty >> 9 & 0x380);
                // ActionList gets slots 0 to 4 from shifted with bit 0 masked off by 0xfffe,
                // onShowAllReadings from dirty2 << 15 into its onOpenSaved slot at shift 16, and
                // onMeasure from dirty2 << 12 into shift 19. defaults 256 leaves onShowTips null,
                // and showConnect is false exactly when EmptyState already shows its connect
                // button, so that button never appears twice.
                ActionList(readState, canRead, needsConnection, onRead, onConnect, onShowAllReadings, onMeasure,
                        (MetricInfo) metric.getValue(), null, !shouldPromptConnect(readState, needsConnection), composer,
                        shifted & 0xfffe | dirty2 << 15 & 0x70000 | dirty2 << 12 & 0x380000, 256);
                // endToMarker closes the column node and any replace groups still open, which the
                // normal path closes through its own end calls; the restart group is ended only
                // after that.
                composer.endToMarker(marker);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new HeartRateScreenRecompose(data, readState, canRead, needsConnection, onRead, onConnect, zone,
                            showWatchTimeDialog, onShowWatchTimeNote, onDismissWatchTimeDialog, onShowAllReadings, onSave,
                            onMeasure, offerAutoSave, changed, changed1, 0);
                    scope.callback = recompose;
                    return;
                }
                return;
            }
            // The three lists are read once here; readings decides both whether stats appear and
            // whether today's record list is built.
            List unverified = data.unverifiedRecords;
            List excluded = data.excludedReadings;
            List readings = data.todayReadings;
            composer.startReplaceGroup(-1690004394);
            composer.end(false);
            // A stale read means the data below comes from an earlier read, so a fixed notice
            // string is placed above it.
            if (readState.isStale()) {
                composer.startReplaceGroup(-1300982123);
                MessageText.notice("\u672c\u6b21\u6ca1\u6709\u65b0\u6570\u636e\uff0c\u4e0b\u65b9\u663e\u793a\u4e0a\u6b21\u8bfb\u53d6\u7684\u8bb0\u5f55\u3002",
                        null, composer, 6, 2);
            } else {
                composer.startReplaceGroup(-1690004394);
            }
            composer.end(false);
            // dataBits keeps data's slot; summaryBits adds zone, moved from shift 19 to shift 4 by
            // >> 15. HeartRateSummary also receives onShowWatchTimeNote moved from shift 25 to
            // shift 7 by >> 18.
            int dataBits = dirty & 0xe;
            int summaryBits = dirty >> 15 & 0x70 | dataBits;
            HeartRateSummary(data, zone, onShowWatchTimeNote, composer, dirty >> 18 & 0x380 | summaryBits);
            boolean showWeek = (Boolean) weekly.getValue();
            // The setter is rebuilt only when the weekly state object differs from the one seen
            // last time; otherwise PeriodToggle keeps receiving the same remembered callback
            // instance.
            boolean weeklyChanged = composer.changed(weekly);
            Object setter = composer.rememberedValue();
            if (weeklyChanged || setter == emptyMarker) {
                setter = new StateSetter(10, weekly);
                composer.updateRememberedValue(setter);
            }
            PeriodToggle(showWeek, (Callback1) setter, composer, 0);
            // The state is read again rather than reusing showWeek; both come from the same state
            // within this pass.
            if ((Boolean) weekly.getValue()) {
                composer.startReplaceGroup(-1300977797);
                WeeklyHeartRateCard(data, composer, dataBits);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1675582326);
                // The chart receives data and zone through summaryBits; the stats grid is added
                // only when today has at least one reading, so its min and max are never null
                // here.
                HeartRateChartCard(data, zone, composer, summaryBits);
                if (!readings.isEmpty()) {
                    composer.startReplaceGroup(-1300974500);
                    HeartRateStats(data, composer, dataBits);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1690004394);
                    composer.end(false);
                }
                composer.end(false);
            }
            // SaveStatusCard slots: readState from shift 4 to 1, onSave from dirty2 shift 4 to 7
            // (<< 3), onConnect from shift 16 to 10 (>> 6), and offerAutoSave from dirty2 shift 10
            // to 13 (<< 3).
            MetricInfo info = (MetricInfo) metric.getValue();
            int shifted = dirty >> 3;
            int shifted1 = dirty2 << 3;
            SaveStatusCard(readState, info, onSave, onConnect, offerAutoSave, composer,
                    shifted & 0xe | shifted1 & 0x380 | dirty >> 6 & 0x1c00 | shifted1 & 0xe000);
            // Same slot mapping as the ActionList call in the no-data branch: onShowAllReadings
            // and onMeasure move from dirty2 into slots 5 and 6.
            HeartRateActions(readState, canRead, needsConnection, onRead, onConnect, onShowAllReadings, onMeasure, composer,
                    shifted & 0xfffe | dirty2 << 15 & 0x70000 | dirty2 << 12 & 0x380000);
            // Today's record list appears only in the day view and only when there are readings.
            if (!(Boolean) weekly.getValue() && !readings.isEmpty()) {
                composer.startReplaceGroup(-1300966487);
                // ReversedList is walked through its delegate ListIterator with hasPrevious and
                // previous, so rows are added from the last reading back to the first. The cast
                // requires iterator() to return a ReversedIterator whose delegate is a
                // ListIterator.
                ReversedList reversed = new ReversedList(readings);
                ArrayList rows = new ArrayList<>(ListUtils.sizeOf(reversed));
                Iterator iterator = reversed.iterator();
                while (true) {
                    ListIterator delegate = (ListIterator) ((ReversedIterator) iterator).delegate;
                    if (!delegate.hasPrevious()) {
                        break;
                    }
                    HeartRateReading reading = (HeartRateReading) delegate.previous();
                    // Each row pairs the HH:mm time in zone with the bpm followed by a fixed unit
                    // suffix.
                    ComposeHelpers.addPair(formatTime(reading.time, zone), NumberText.withSuffix(reading.bpm, " \u6b21/\u5206"), rows);
                }
                // The list starts collapsed to 3 rows; changed 390 marks the title and
                // collapsed-count slots static, leaving only rows to be compared inside
                // RecordList.
                RecordList("\u4eca\u5929\u7684\u8bb0\u5f55", rows, 3, composer, 390);
            } else {
                composer.startReplaceGroup(-1690004394);
            }
            composer.end(false);
            // Excluded readings are listed with a month, day and HH:mm pattern because they may
            // fall on other dates; a new formatter is built for each row.
            if (!excluded.isEmpty()) {
                composer.startReplaceGroup(-1300961080);
                int size = excluded.size();
                ArrayList rows = new ArrayList<>(ListUtils.sizeOf(excluded));
                for (HeartRateReading reading : (List<HeartRateReading>) excluded) {
                    Instant time = reading.time;
                    ComposeHelpers.addPair(DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm").withZone(zone).format(time),
                            NumberText.withSuffix(reading.bpm, " \u6b21/\u5206"), rows);
                }
                // defaults 24 sets bits 8 and 16, so UnverifiedRecordsCard supplies its own title
                // and builds the description from the reason string; changed 48 marks reason
                // static.
                UnverifiedRecordsCard(size, "\u4e0d\u8ba1\u5165\u7edf\u8ba1\u548c\u8d8b\u52bf", rows, null, null, composer, 48, 24);
            } else {
                composer.startReplaceGroup(-1690004394);
            }
            composer.end(false);
            // Unverified records are passed on as rows without conversion, with explicit title and
            // description; 27696 marks the reason, title and description slots static and defaults
            // 0 turns both defaults off.
            if (!unverified.isEmpty()) {
                composer.startReplaceGroup(-1300955504);
                UnverifiedRecordsCard(unverified.size(), "\u4e0d\u8ba1\u5165\u7edf\u8ba1\u548c\u8d8b\u52bf", data.unverifiedRecords,
                        "\u672a\u8ba1\u5165\u7edf\u8ba1\u7684\u8bb0\u5f55",
                        "\u4ee5\u4e0b\u4f7f\u7528\u624b\u8868\u539f\u59cb\u65f6\u95f4\uff0c\u6682\u4e0d\u8ba1\u5165\u7edf\u8ba1\u6216\u5224\u65ad\u9ad8\u4f4e\u3002",
                        composer, 27696, 0);
            } else {
                composer.startReplaceGroup(-1690004394);
            }
            composer.end(false);
            // A note is optional; two distinct group keys separate the empty and the filled case.
            String note = data.note;
            if (note == null) {
                composer.startReplaceGroup(-1674760672);
            } else {
                composer.startReplaceGroup(-1674760671);
                NoteText(note, composer, 0);
            }
            composer.end(false);
            // Closes the group opened before the metric branch, then the column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path registers variant 1 of the callback; the no-data path registered variant
        // 0.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new HeartRateScreenRecompose(data, readState, canRead, needsConnection, onRead, onConnect, zone,
                showWatchTimeDialog, onShowWatchTimeNote, onDismissWatchTimeDialog, onShowAllReadings, onSave, onMeasure,
                offerAutoSave, changed, changed1, 1);
        scope.callback = recompose;
    }

    /**
     * Heading text with a remembered semantics callback; defaults bit 2 means modifier was
     * omitted. The color follows darkThemeLocal.
     */
    public static final void CaptionText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        text.getClass();
        composer.startRestartGroup(175907422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            // The semantics callback has no inputs, so it is created on the first pass and reused
            // on every later one.
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new SemanticsSetter(29);
                composer.updateRememberedValue(remembered);
            }
            Modifier semantic = SemanticsModifiers.semantics(currentModifier, false, (Callback1) remembered);
            TextStyle style = AppTypography.current.heading;
            // Only text's slot (dirty & 0xe) is forwarded; the remaining flag values describe the
            // fixed arguments of this call.
            Labels.text(text, semantic, ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue()
                    ? ActionTextDefaults.darkPrimaryText : TextColors.primary, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, style, composer, dirty & 0xe, 12582912, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new CaptionTextLambda(text, currentModifier, changed, defaults, 0);
        }
    }

    /**
     * Step-count screen with the same layout protocol as HeartRateScreen. changed carries ten
     * slots from data (shift 1) to onOpenSaved (shift 28); changed1 carries five from onSave
     * (shift 1) to onDismissPeriodDialog (shift 13). Without data it may show the watch's current
     * total ahead of the empty state; with data it shows the summary, toggle, hourly chart and
     * stats or the weekly card, save status, actions and record lists.
     */
    public static final void StepsScreen(StepsDay data, WatchDailySteps watchTotal, StatusAction readState, boolean canRead,
            boolean needsConnection, Callback0 onRead, Callback0 onConnect, ZoneId zone, Instant now, Callback0 onOpenSaved,
            Callback0 onSave, boolean offerAutoSave, boolean showPeriodDialog, Callback0 onShowWatchTimeNote,
            Callback0 onDismissPeriodDialog, Composer composer, int changed, int changed1) {
        onRead.getClass();
        onConnect.getClass();
        composer.startRestartGroup(-1526281208);
        int marker = composer.getCurrentMarker();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(watchTotal) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(readState) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(canRead) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(needsConnection) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRead) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(zone) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(now) ? 67108864 : 33554432;
        }
        // onOpenSaved owns the last slot of changed at shift 28, so a new instance adds 536870912.
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirty | (composer.changedInstance(onOpenSaved) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onSave) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(offerAutoSave) ? 32 : bit16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(showPeriodDialog) ? 256 : bit128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onShowWatchTimeNote) ? 2048 : bit1024;
        }
        int dirty1All = (changed1 & 0x6000) == 0
                ? dirty1 | (composer.changedInstance(onDismissPeriodDialog) ? 16384 : bit8192) : dirty1;
        // The second test, 0x2493 against 9362, covers bit 0 and the five slots of changed1.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (remembered == emptyMarker) {
                remembered = new ValueProvider(15);
                composer.updateRememberedValue(remembered);
            }
            MutableState weekly = (MutableState) Saveables.rememberSaveable(inputs, (Callback0) remembered, composer, 48);
            // The interval label falls back to a fixed string without data; hasWatchTime needs
            // data and a positive watchTimeCount.
            if (showPeriodDialog) {
                composer.startReplaceGroup(2122593262);
                boolean hasWatchTime = data != null && data.watchTimeCount > 0;
                // dirty1All >> 6 & 0x380 moves onDismissPeriodDialog's slot from shift 13 to shift
                // 7, StepsPeriodDialog's slot for onDismiss.
                StepsPeriodDialog(dirty1All >> 6 & 0x380, onDismissPeriodDialog, composer,
                        data != null ? data.intervalLabel() : "\u534a\u5c0f\u65f6", hasWatchTime);
            } else {
                composer.startReplaceGroup(1369588250);
            }
            composer.end(false);
            Modifier fill = SizeModifiers.fillMaxWidthFraction(EmptyModifier.INSTANCE, 1.0F);
            MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(new uy(14.0F, true, new cu(2)),
                    Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, fill);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            composer.startReplaceGroup(-818678995);
            SynchronizedLazy metric = StepComponents.stepsState;
            if (data == null) {
                composer.startReplaceGroup(-818700417);
                // Without data, a watch total card is considered only when needsConnection is
                // false; WatchTotals.visibleTotal then decides from watchTotal, zone and now
                // whether there is anything to show.
                if (!needsConnection) {
                    composer.startReplaceGroup(2051802240);
                    WatchDailySteps visible = WatchTotals.visibleTotal(watchTotal, zone, now);
                    if (visible == null) {
                        composer.startReplaceGroup(-818639999);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-818639998);
                        MessageText.card(0L, 20, ComposableLambdas.remember(-1787997995, new CardContent(21, visible, zone), composer),
                                composer, 432, 1);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-825225948);
                }
                composer.end(false);
                MetricInfo info = (MetricInfo) metric.getValue();
                // Slot remapping for EmptyState: readState from shift 7 to 1 (>> 6),
                // needsConnection from 13 to 4 (>> 9), onConnect from 19 to 7 (>> 12).
                int shifted6 = dirtyAll >> 6;
                int stateBits = shifted6 & 0xe;
                int shifted12 = dirtyAll >> 12;
                EmptyState(readState, needsConnection, onConnect, info, composer,
                        dirtyAll >> 9 & 0x70 | stateBits | shifted12 & 0x380);
                // ActionList slots: canRead, needsConnection, onRead and onConnect move down 6
                // bits, onOpenSaved moves from shift 28 to 16 (>> 12), and 0x180000 marks the null
                // onMeasure static. showConnect is again false whenever EmptyState shows its own
                // connect button.
                ActionList(readState, canRead, needsConnection, onRead, onConnect, onOpenSaved, null,
                        (MetricInfo) metric.getValue(), null, !shouldPromptConnect(readState, needsConnection), composer,
                        shifted12 & 0x70000 | (stateBits | 0x180000 | shifted6 & 0x70 | shifted6 & 0x380 | shifted6 & 0x1c00
                                | shifted6 & 0xe000), 256);
                composer.endToMarker(marker);
                cn7 scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.callback = new StepsScreenRecompose(data, watchTotal, readState, canRead, needsConnection, onRead,
                            onConnect, zone, now, onOpenSaved, onSave, offerAutoSave, showPeriodDialog, onShowWatchTimeNote,
                            onDismissPeriodDialog, changed, changed1, 0);
                    return;
                }
                return;
            }
            List unverified = data.unverifiedRecords;
            List records = data.records;
            List excluded = data.excludedRecords;
            composer.startReplaceGroup(-825225948);
            composer.end(false);
            if (readState.isStale()) {
                composer.startReplaceGroup(2051823975);
                MessageText.notice("\u672c\u6b21\u6ca1\u6709\u65b0\u6570\u636e\uff0c\u4e0b\u65b9\u663e\u793a\u4e0a\u6b21\u8bfb\u53d6\u7684\u8bb0\u5f55\u3002",
                        null, composer, 6, 2);
            } else {
                composer.startReplaceGroup(-825225948);
            }
            composer.end(false);
            // summaryBits keeps data and watchTotal (0x7e) and moves zone from shift 22 to 7 and
            // now from 25 to 10; StepsSummary's fifth slot gets onShowWatchTimeNote from changed1
            // shift 10 to 13.
            int dataBits = dirtyAll & 0xe;
            int shifted15 = dirtyAll >> 15;
            int summaryBits = dirtyAll & 0x7e | shifted15 & 0x380 | shifted15 & 0x1c00;
            StepsSummary(data, watchTotal, zone, now, onShowWatchTimeNote, composer, summaryBits | dirty1All << 3 & 0xe000);
            boolean showWeek = (Boolean) weekly.getValue();
            boolean weeklyChanged = composer.changed(weekly);
            Object setter = composer.rememberedValue();
            if (weeklyChanged || setter == emptyMarker) {
                setter = new StateSetter(9, weekly);
                composer.updateRememberedValue(setter);
            }
            PeriodToggle(showWeek, (Callback1) setter, composer, 0);
            if ((Boolean) weekly.getValue()) {
                composer.startReplaceGroup(2051828877);
                WeeklyStepsCard(data, composer, dataBits);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-817790505);
                // HourlyStepsCard receives zone (shift 22 to 4) and now (25 to 7); StepsStats
                // reuses summaryBits because its first four arguments come in the same order as
                // StepsSummary's.
                int shifted18 = dirtyAll >> 18;
                HourlyStepsCard(data, zone, now, composer, shifted18 & 0x380 | (shifted18 & 0x70 | dataBits));
                StepsStats(data, watchTotal, zone, now, composer, summaryBits);
                composer.end(false);
            }
            MetricInfo info = (MetricInfo) metric.getValue();
            int shifted6 = dirtyAll >> 6;
            int stateBits = shifted6 & 0xe;
            // onSave moves from changed1 shift 1 to 7, onConnect from shift 19 to 10, and
            // offerAutoSave from changed1 shift 4 to 13.
            SaveStatusCard(readState, info, onSave, onConnect, offerAutoSave, composer,
                    dirty1All << 6 & 0x380 | stateBits | dirtyAll >> 9 & 0x1c00 | dirty1All << 9 & 0xe000);
            // defaults 768 sets both 0x100 and 0x200, so ActionList treats onShowTips and
            // showConnect as defaulted: tips becomes null and showConnect becomes true regardless
            // of the false passed here.
            ActionList(readState, canRead, needsConnection, onRead, onConnect, onOpenSaved, null,
                    (MetricInfo) metric.getValue(), null, false, composer,
                    stateBits | 0x180000 | shifted6 & 0x70 | shifted6 & 0x380 | shifted6 & 0x1c00 | shifted6 & 0xe000
                            | dirtyAll >> 12 & 0x70000, 768);
            // Today's step rows appear only in the day view and only when there are records.
            if (!(Boolean) weekly.getValue() && !records.isEmpty()) {
                composer.startReplaceGroup(2051840647);
                ArrayList rows = new ArrayList<>(ListUtils.sizeOf(records));
                for (StepRecord record : (List<StepRecord>) records) {
                    String start = formatTime(record.start, zone);
                    // Example: a 09:00 start with durationMinutes 30 ends at 09:30. The 60L
                    // literal makes the product a long, so a large duration cannot overflow int.
                    Instant end = record.start.plusSeconds(record.durationMinutes * 60L);
                    end.getClass();
                    String range = TextJoin.join3(start, "\u2013", formatTime(end, zone));
                    Number steps = record.steps;
                    // Records without a step count get a fixed placeholder string instead of a
                    // number with the unit suffix.
                    ComposeHelpers.addPair(range, steps != null ? ComposeHelpers.joinLong(steps.longValue(), " \u6b65")
                            : "\u672a\u63d0\u4f9b\u6b65\u6570", rows);
                }
                RecordList("\u4eca\u5929\u7684\u8bb0\u5f55", rows, 3, composer, 390);
            } else {
                composer.startReplaceGroup(-825225948);
            }
            composer.end(false);
            // Excluded step records show only their start, with month and day, because they may
            // lie outside today.
            if (!excluded.isEmpty()) {
                composer.startReplaceGroup(2051848442);
                int size = excluded.size();
                ArrayList rows = new ArrayList<>(ListUtils.sizeOf(excluded));
                for (StepRecord record : (List<StepRecord>) excluded) {
                    Instant start = record.start;
                    String time = DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm").withZone(zone).format(start);
                    Number steps = record.steps;
                    ComposeHelpers.addPair(time, steps != null ? ComposeHelpers.joinLong(steps.longValue(), " \u6b65")
                            : "\u672a\u63d0\u4f9b\u6b65\u6570", rows);
                }
                // Same defaults as the heart-rate call: 24 lets UnverifiedRecordsCard supply its
                // title and build the description around the reason string.
                UnverifiedRecordsCard(size, "\u4e0d\u8ba1\u5165\u4eca\u65e5\u6b65\u6570\u548c\u8d8b\u52bf", rows, null, null,
                        composer, 48, 24);
            } else {
                composer.startReplaceGroup(-825225948);
            }
            composer.end(false);
            if (!unverified.isEmpty()) {
                composer.startReplaceGroup(2051855015);
                UnverifiedRecordsCard(unverified.size(), "\u4e0d\u8ba1\u5165\u4eca\u65e5\u6b65\u6570\u548c\u8d8b\u52bf",
                        data.unverifiedRecords, "\u672a\u8ba1\u5165\u7edf\u8ba1\u7684\u8bb0\u5f55",
                        "\u4ee5\u4e0b\u4fdd\u7559\u624b\u8868\u539f\u59cb\u65f6\u95f4\u548c\u5185\u5bb9\uff0c\u65f6\u95f4\u6216\u8bfb\u6570\u5c1a\u672a\u901a\u8fc7\u6838\u5bf9\u3002",
                        composer, 27696, 0);
            } else {
                composer.startReplaceGroup(-825225948);
            }
            composer.end(false);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StepsScreenRecompose(data, watchTotal, readState, canRead, needsConnection, onRead, onConnect,
                    zone, now, onOpenSaved, onSave, offerAutoSave, showPeriodDialog, onShowWatchTimeNote,
                    onDismissPeriodDialog, changed, changed1, 1);
        }
    }

    /**
     * Clickable row of a fixed caption followed by a 14-unit info icon, both in color. defaults
     * bit 2 replaces color with colorBackground. The row is at least 48 units tall and carries a
     * fixed click label and a semantic role.
     */
    public static final void WatchTimeNote(Callback0 onClick, long color, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(627967993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (colorDefault != 0) {
                color = ActionTextDefaults.colorBackground;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier clickable = ClickModifiers.clickable(SizeModifiers.heightIn(empty, 48.0F, 0.0F, 2), false,
                    "\u67e5\u770b\u8bf4\u660e", new SemanticRole(0), onClick, 9);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy policy = RowLayout.rowMeasurePolicy(LayoutHelper.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, clickable);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            TextStyle style = AppTypography.current.caption;
            // colorBits moves color's slot from shift 4 to shift 7, where both Labels.text and
            // SymbolIcons.draw expect their color.
            int colorBits = dirty << 3 & 0x380;
            Labels.text("\u90e8\u5206\u8bb0\u5f55\u6309\u624b\u8868\u65f6\u95f4", null, color, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, style, composer, colorBits | 6, 12582912, 131066);
            Modifier iconModifier = SizeModifiers.size(PaddingModifiers.paddingEdges(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14), 14.0F);
            SymbolIcons.draw(SymbolType.INFO, iconModifier, color, 0.0F, composer, colorBits | 0x36, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new WatchTimeNoteRecompose(onClick, color, changed, defaults);
        }
    }

    /**
     * Caption-style text whose weight is medium when emphasized and normal otherwise. text is
     * always compared because its slot is never taken from changed; defaults bit 4 drops modifier
     * and bit 8 drops emphasized, which then reads as false.
     */
    public static final void LabelText(String text, long color, Modifier modifier, boolean emphasized, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-919571714);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int emphasizedDefault = defaults & 8;
        if (emphasizedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(emphasized) ? 2048 : 1024;
        }
        // Starts false so an omitted emphasized reads as false; the skip path keeps the passed
        // value so the replay callback sees the caller's argument.
        boolean currentEmphasized = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            if (emphasizedDefault == 0) {
                currentEmphasized = emphasized;
            }
            // dirty & 0x38e forwards the text and modifier slots in place, and dirty << 6 & 0x1c00
            // moves color from shift 4 to shift 10, the color slot of TextBlocks.label.
            TextBlocks.label(text, TextStyles.copy(AppTypography.current.caption, 0L, 0L,
                    currentEmphasized ? FontWeights.medium : FontWeights.normal, null, 0L, 0L, null, null, 0, 16777211),
                    currentModifier, color, 0.0F, composer, dirty & 0x38e | dirty << 6 & 0x1c00, 16);
        } else {
            composer.skipToGroupEnd();
            currentEmphasized = emphasized;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new LabelTextRecompose(text, color, currentModifier, currentEmphasized, changed, defaults);
        }
    }

    // Returns the densest set of hour ticks whose widest label still fits the available width.
    public static final List pickHourTicks(float availableWidth, Callback1 measureLabel) {
        // measureLabel must be non-null; it is called with each tick number followed by a fixed
        // suffix character and must return a Number width.
        measureLabel.getClass();
        Integer[] coarse = new Integer[2];
        Integer[] medium = new Integer[3];
        Integer[] fine = new Integer[5];
        Integer zero = 0;
        fine[0] = zero;
        fine[1] = 6;
        Integer twelve = fine[2] = 12;
        fine[3] = 18;
        Integer twentyFour = 24;
        fine[4] = twentyFour;
        medium[0] = zero;
        medium[1] = twelve;
        medium[2] = twentyFour;
        List fineList = ListUtils.listOf(fine);
        coarse[0] = zero;
        coarse[1] = twentyFour;
        // Candidates run from densest to sparsest: 0, 6, 12, 18, 24; then 0, 12, 24; then 0, 24.
        List candidates = ListUtils.listOf(new List[]{fineList, ListUtils.listOf(medium), ListUtils.listOf(coarse)});
        Iterator iterator = candidates.iterator();
        Object found;
        List ticks;
        int widest;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            Object next;
            found = next = iterator.next();
            ticks = (List) next;
            Iterator tickIterator = ticks.iterator();
            // Every candidate has at least two ticks, so this guard never fires for these lists;
            // it also keeps the divisor size − 1 above zero.
            if (!tickIterator.hasNext()) {
                Errors.throwNoSuchElement();
                return null;
            }
            // The first tick seeds widest and the loop keeps the largest measured width in the
            // candidate.
            widest = ((Number) measureLabel.invoke(((Number) tickIterator.next()).intValue() + "\u65f6")).intValue();
            while (tickIterator.hasNext()) {
                int width = ((Number) measureLabel.invoke(((Number) tickIterator.next()).intValue() + "\u65f6")).intValue();
                if (widest < width) {
                    widest = width;
                }
            }
        } while (!(widest * 1.25F <= availableWidth / (ticks.size() - 1)));
        List chosen = (List) found;
        // found is null only when every candidate failed; the sparsest list is then returned even
        // though it does not fit.
        if (chosen == null) {
            return (List) Lists.last(candidates);
        }
        return chosen;
    }

    /**
     * True only when a connection is needed and the phase is neither READING nor FAILED; in those
     * two phases EmptyState falls through to its phase-based message and the screens pass
     * showConnect as true.
     */
    public static final boolean shouldPromptConnect(StatusAction state, boolean needsConnection) {
        return needsConnection && !ArrayUtils.setOf(new ReadStatus[]{ReadStatus.READING, ReadStatus.FAILED}).contains(state.phase);
    }

    /**
     * Display style at 54sp with a 60sp line height, used for the headline values in both
     * summaries.
     */
    public static final TextStyle largeNumberStyle() {
        return numberStyle(Units.sp(54), Units.sp(60));
    }

    /**
     * Display style at 26sp with a 32sp line height.
     */
    public static final TextStyle mediumNumberStyle() {
        return numberStyle(Units.sp(26), Units.sp(32));
    }

    // Rounds max(peak + 5, 110) up to the next multiple of step.
    public static final int axisMax(int peak, int step) {
        // Negating turns Java's truncating division into a ceiling. Example: peak 123, step 20
        // gives max(128, 110) = 128, −128 / 20 = −6 with a remainder and differing signs, so the
        // quotient becomes −7 and the result is 140. A peak of 100 with step 10 gives exactly 110.
        // step 0 throws ArithmeticException.
        int negated = -Math.max(peak + 5, 110);
        int quotient = negated / step;
        return -((negated ^ step) < 0 && quotient * step != negated ? quotient - 1 : quotient) * step;
    }

    /**
     * A new HH:mm pattern is built on every call; the instant is shown in zone, in 24-hour form.
     */
    public static final String formatTime(Instant instant, ZoneId zone) {
        return DateTimeFormatter.ofPattern("HH:mm").withZone(zone).format(instant);
    }

    /**
     * Keeps a ClockSnapshot in remembered state, starting from Instant.now() and the system
     * default zone. A disposable effect keyed on the Android context and lifecycle owner runs
     * ClockEffect, and a launched effect keyed on UnitKey runs ClockTicker once for as long as the
     * call stays in composition. The final getValue() read makes the caller recompose when the
     * snapshot is replaced.
     */
    public static final ClockSnapshot rememberClock(Composer composer) {
        Object remembered = composer.rememberedValue();
        Object emptyMarker = SharedCacheHolder.sharedCache;
        if (remembered == emptyMarker) {
            remembered = States.mutableStateOf(new ClockSnapshot(Objects.requireNonNull(Instant.now()),
                    Objects.requireNonNull(ZoneId.systemDefault())));
            composer.updateRememberedValue(remembered);
        }
        StateHolder clock = (MutableState) remembered;
        Context context = (Context) composer.consume(AndroidLocals.context);
        LifecycleHandle lifecycle = (LifecycleHandle) composer.consume(LifecycleLocals.owner);
        // The effect callback is rebuilt when the context or the lifecycle owner is a different
        // instance, matching the keys handed to Effects.disposable.
        boolean keysChanged = composer.changedInstance(context) | composer.changedInstance(lifecycle);
        Object effect = composer.rememberedValue();
        if (keysChanged || effect == emptyMarker) {
            effect = new ClockEffect(context, lifecycle, clock, 12);
            composer.updateRememberedValue(effect);
        }
        Effects.disposable(context, lifecycle, (Callback1) effect, composer);
        Object ticker = composer.rememberedValue();
        // The ticker is remembered without keys, so a single instance serves the whole lifetime of
        // the call.
        if (ticker == emptyMarker) {
            ticker = new ClockTicker(clock, null, 29);
            composer.updateRememberedValue(ticker);
        }
        Effects.launched((SuspendCallback) ticker, composer, UnitKey.INSTANCE);
        return (ClockSnapshot) clock.getValue();
    }

    /**
     * Replaces the snapshot with the current instant and the system default zone, so a changed
     * device zone is picked up on the next refresh.
     */
    public static final void refreshClock(MutableState clock) {
        clock.setValue(new ClockSnapshot(Objects.requireNonNull(Instant.now()), Objects.requireNonNull(ZoneId.systemDefault())));
    }

    /**
     * Copies the display style from the typography, overriding only font size and line height.
     */
    public static final TextStyle numberStyle(long fontSize, long lineHeight) {
        return TextStyles.copy(AppTypography.current.display, 0L, fontSize, null, null, 0L, lineHeight, null, null, 0, 16646141);
    }

    /**
     * Example: a Monday that is not today has getValue() 1, so index 0 of the seven-character
     * string follows the prefix; Sunday uses index 6.
     */
    public static final String dayLabel(LocalDate date, LocalDate today) {
        if (date.equals(today)) {
            return "\u4eca\u5929";
        }
        return "\u5468" + "\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u65e5".charAt(date.getDayOfWeek().getValue() - 1);
    }

    /**
     * Decorative square: a box of the given size with cleared semantics, filled by a three-stop
     * linear gradient, centering content. The parameter list is reordered, but the slots in
     * changed still follow size (slot 0), modifier (slot 1) and content (slot 2); defaults bit 2
     * means modifier was omitted.
     */
    public static final void GradientBox(float size, int changed, int defaults, ComposableContent content, Composer composer,
            Modifier modifier) {
        composer.startRestartGroup(-1371964400);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        Modifier currentModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            } else {
                currentModifier = modifier;
            }
            Modifier sized = SizeModifiers.size(currentModifier, size);
            Object remembered = composer.rememberedValue();
            // The semantics callback has no inputs, so it is created once and reused.
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new SemanticsAction(0);
                composer.updateRememberedValue(remembered);
            }
            Modifier cleared = SemanticsModifiers.clearSemantics(sized, (Callback1) remembered);
            // Stops: offset 0 is gradientStart, 0.82 is gradientEnd (75% alpha), and 1.0 is
            // gradientEnd at zero alpha, so the fill fades to fully transparent at the last stop.
            ValuePair[] stops = new ValuePair[3];
            Float startOffset = 0.0F;
            Color2 startColor = new Color2(gradientStart);
            stops[0] = new ValuePair(startOffset, startColor);
            Float middleOffset = 0.82F;
            long end;
            Color2 middleColor = new Color2(end = StepComponents.gradientEnd);
            stops[1] = new ValuePair(middleOffset, middleColor);
            Float endOffset = 1.0F;
            long transparentEnd = Color2.withAlpha(0.0F, end);
            Color2 endColor = new Color2(transparentEnd);
            stops[2] = new ValuePair(endOffset, endColor);
            // Colors and offsets are split out of stops in the same index order, so colors.get(i)
            // pairs with offsets.get(i).
            ArrayList colors = new ArrayList<>(3);
            for (int index = 0; index < 3; index++) {
                Color2 color = (Color2) stops[index].second;
                long value = color.value;
                colors.add(color);
            }
            ArrayList offsets = new ArrayList<>(3);
            for (int index = 0; index < 3; index++) {
                offsets.add(Float.valueOf(((Number) stops[index].first).floatValue()));
            }
            LinearGradient gradient;
            Modifier background = CommonUtils.withBrush(cleared,
                    gradient = new LinearGradient(colors, offsets, 9205357640488583168L, Float.POSITIVE_INFINITY),
                    CornerShapes.RECTANGLE, 4);
            Alignment center = Alignments.center;
            // contentBits moves content's slot from shift 7 to 10; the content call then takes >>
            // 6 & 0x70 to bring it to shift 4, with 6 marking the box scope argument static.
            int contentBits = dirty << 3 & 0x1c00 | 0x30;
            MeasurePolicy policy = BoxLayout.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, background);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            Integer contentChanged = contentBits >> 6 & 0x70 | 6;
            content.invoke(BoxScopeInstance.INSTANCE, composer, contentChanged);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new GradientBoxRecompose(size, currentModifier, content, changed, defaults);
        }
    }

    /**
     * Draws value in a BadgeContent inside a 60-unit GradientBox. changed 390 marks GradientBox's
     * size and content slots static, and defaults 2 leaves its modifier at EmptyModifier.
     */
    public static final void ValueBadge(int value, float size, Composer composer, int changed) {
        composer.startRestartGroup(-1609759479);
        // The second slot is forced to 0x30, so only value is compared here.
        int dirty = (composer.changed(value) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            GradientBox(60.0F, 390, 2, ComposableLambdas.remember(1584947854, new BadgeContent(value, 60.0F), composer), composer, null);
            size = 60.0F;
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ValueBadgeRecompose(size, value, changed, 1);
        }
    }

    /**
     * Empty-screen content for a metric without data. When shouldPromptConnect holds and onConnect
     * is non-null it shows a no-device empty state with a connect button and returns; otherwise it
     * chooses a title and body from the phase and shows them in a message card.
     */
    public static final void EmptyState(StatusAction state, boolean needsConnection, Callback0 onConnect, MetricInfo metric,
            Composer composer, int changed) {
        composer.startRestartGroup(67395141);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(needsConnection) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(metric) ? 2048 : 1024;
        }
        cn7 scope;
        EmptyStateRecompose recompose;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // onConnect is checked here because EmptyState itself accepts null; the screens always
            // pass a non-null one.
            if (shouldPromptConnect(state, needsConnection) && onConnect != null) {
                composer.startReplaceGroup(2019238686);
                EmptyStateKind kind = EmptyStateKind.NO_DEVICE;
                String name;
                // The body uses metric.name, falling back to a fixed word when metric or its name
                // is null.
                if (metric == null || (name = metric.name) == null) {
                    name = "\u8bb0\u5f55";
                }
                EmptyStates.show(kind, "\u8fde\u63a5\u624b\u8868\u540e\u67e5\u770b",
                        TextJoin.concat3("\u8fde\u4e0a\u624b\u8868\u540e\uff0c", name,
                        "\u4f1a\u81ea\u52a8\u8bb0\u5728\u8fd9\u91cc\u3002"), PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 24.0F, 1),
                        new EmptyStateAction("\u8fde\u63a5\u624b\u8868", onConnect), null, null, 0.0F, false, null, false,
                        composer, 3126, 0, 2016);
                composer.end(false);
                // The replace group is already closed, so only the restart group remains to end;
                // variant 0 of the callback is registered on this path.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new EmptyStateRecompose(state, needsConnection, onConnect, metric, changed, 0);
                    scope.callback = recompose;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1973450973);
            composer.end(false);
            // Messages depend on ReadStatus declaration order: ordinals 1, 3, 4 and 6 each have
            // their own pair, 6 uses errorMessage when present, 3 varies with isStale, and any
            // other ordinal depends on needsConnection. Reordering the enum constants changes
            // which message appears.
            int ordinal = state.phase.ordinal();
            ValuePair message;
            if (ordinal != 1) {
                if (ordinal != 6) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (needsConnection) {
                                message = new ValuePair("\u8fde\u63a5\u624b\u8868\u540e\u67e5\u770b",
                                        "\u5728\u201c\u6211\u7684\u8bbe\u5907\u201d\u5b8c\u6210\u8fde\u63a5\u3002");
                            } else {
                                message = new ValuePair("\u8fd8\u6ca1\u6709\u8bfb\u53d6",
                                        "\u8bfb\u53d6\u540e\u5c31\u80fd\u5728\u8fd9\u91cc\u67e5\u770b\u3002");
                            }
                        } else {
                            message = new ValuePair("\u8fd9\u6b3e\u624b\u8868\u6682\u4e0d\u652f\u6301",
                                    "\u53ef\u4ee5\u67e5\u770b\u5176\u4ed6\u65e5\u5e38\u8bb0\u5f55\u3002");
                        }
                    } else {
                        String title = state.isStale() ? "\u672c\u6b21\u6ca1\u6709\u65b0\u6570\u636e"
                                : "\u624b\u8868\u91cc\u8fd8\u6ca1\u6709\u8fd9\u7c7b\u8bb0\u5f55";
                        message = new ValuePair(title, "\u6709\u65b0\u8bb0\u5f55\u540e\u518d\u6765\u67e5\u770b\u3002");
                    }
                } else {
                    String error = state.errorMessage;
                    // A null errorMessage is replaced by a fixed retry text, so the body is never
                    // null.
                    String body = error == null ? "\u53ef\u4ee5\u7a0d\u540e\u518d\u8bfb\u4e00\u6b21\u3002" : error;
                    message = new ValuePair("\u8fd9\u6b21\u6ca1\u6709\u8bfb\u53d6\u6210\u529f", body);
                }
            } else {
                message = new ValuePair("\u6b63\u5728\u4ece\u624b\u8868\u8bfb\u53d6",
                        "\u8bf7\u8ba9\u624b\u8868\u4fdd\u6301\u8fde\u63a5\u3002");
            }
            String title = (String) message.first;
            String body = (String) message.second;
            MessageText.card(0L, 0, ComposableLambdas.remember(-1834751960, new MessageContent(title, body, 3), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new EmptyStateRecompose(state, needsConnection, onConnect, metric, changed, 1);
        scope.callback = recompose;
    }

    /**
     * Shows the day's note in caption style with 8 units of edge padding, in the secondary text
     * color for the current theme. A null note throws at the getClass call.
     */
    public static final void NoteText(String note, Composer composer, int changed) {
        note.getClass();
        composer.startRestartGroup(128921033);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(note) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only note is compared, so the skip test uses mask 3 against 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier padded = PaddingModifiers.paddingEdges(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            TextStyle style = AppTypography.current.caption;
            Labels.text(note, padded, ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue()
                    ? ActionTextDefaults.darkSecondaryText : TextColors.secondary, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, style, composer, dirty & 0xe | 0x30, 12582912, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TextRecompose(note, changed, 18);
        }
    }

    /**
     * Titled list in a card that shows collapsedCount rows until expanded. Only rows is compared
     * here, by identity; the title and collapsedCount slots must come from the caller's changed,
     * as both screens supply with 390.
     */
    public static final void RecordList(String title, ArrayList rows, int collapsedCount, Composer composer, int changed) {
        composer.startRestartGroup(1631964435);
        int dirty = (composer.changedInstance(rows) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The expanded flag resets to false whenever the row count changes, so a list that
            // grows or shrinks starts collapsed again while a same-size list keeps its expansion.
            boolean sizeChanged = composer.changed(rows.size());
            Object remembered = composer.rememberedValue();
            if (sizeChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            MessageText.card(0L, 16, ComposableLambdas.remember(817494390,
                    new RecordListContent(collapsedCount, 1, title, rows, expanded), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableRecompose(collapsedCount, changed, title, rows);
        }
    }

    /**
     * Two-segment day/week selector in a rounded, padded row marked as a selectable group. Each
     * segment is a weighted box at least 48 units tall; the one whose Boolean equals weekly is
     * highlighted and, in the light theme, raised with a shadow. Tapping a segment calls onSelect
     * with that segment's Boolean through a remembered ClickHandler.
     */
    public static final void PeriodToggle(boolean weekly, Callback1 onSelect, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.setModifier;
        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        onSelect.getClass();
        composer.startRestartGroup(-1500505222);
        int dirty = changed | (composer.changed(weekly) ? 4 : 2);
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSelect) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            boolean dark = (Boolean) composer.consume(MessageText.darkThemeLocal);
            // cornerPercent(50) rounds the track and every segment into a pill.
            RoundedCornerShape shape = CornerShapes.cornerPercent(50);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Dark theme draws surface with a surfaceDim border; light theme uses toggleBackground
            // without a border. The 4-unit padding is applied after the background, so it insets
            // the segments from the track edge.
            Modifier group = UiHelpers.selectableGroup(PaddingModifiers.paddingAll(CommonUtils.withBackground(
                    SizeModifiers.fillMaxWidthFraction(empty, 1.0F), dark ? ActionTextDefaults.surface : StepComponents.toggleBackground, shape)
                    .then(dark ? BorderModifiers.withBorder(empty, 1.0F, ActionTextDefaults.surfaceDim, shape) : empty), 4.0F));
            MeasurePolicy policy = RowLayout.rowMeasurePolicy(new uy(4.0F, true, new cu(2)),
                    Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, group);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, policy);
            Updater.set(setLocals, composer, locals);
            Updater.set(setKeyHash, composer, keyHash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1656306541);
            ValuePair[] options = new ValuePair[2];
            Boolean dayOption = Boolean.FALSE;
            options[0] = new ValuePair(dayOption, "\u65e5");
            Boolean weekOption = Boolean.TRUE;
            options[1] = new ValuePair(weekOption, "\u5468");
            // List order fixes the layout: the false option is the first segment and the true
            // option the second.
            for (ValuePair option : (List<ValuePair>) ListUtils.listOf(options)) {
                boolean optionWeekly = (Boolean) option.first;
                String label = (String) option.second;
                boolean selected;
                if (weekly == optionWeekly) {
                    selected = true;
                } else {
                    selected = false;
                }
                // Unselected segments stay transparent so only the track color shows behind their
                // text.
                long background = !selected ? Color2.transparent
                        : dark ? ActionTextDefaults.darkSelectedBackground : ActionTextDefaults.textSecondary;
                // Weight 1 splits the row equally between the two segments.
                Modifier weighted = SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 48.0F, 0.0F, 2);
                Modifier decoration;
                if (selected && !dark) {
                    long shadow;
                    decoration = ShadowModifiers.shadow(empty, 3.0F, shape, shadow = StepComponents.shadowColor, shadow, 4);
                } else {
                    decoration = BackgroundModifiers.withBrushBackground(empty, shape);
                }
                Modifier styled = CommonUtils.withBackground(weighted.then(decoration), background, shape);
                SemanticRole role = new SemanticRole(4);
                // (dirtyAll & 0x70) == 32 means onSelect is a new instance; the handler is rebuilt
                // then or when the option value differs from the previous pass at this position.
                boolean handlerChanged = (dirtyAll & 0x70) == 32 | composer.changed(optionWeekly);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == SharedCacheHolder.sharedCache) {
                    handler = new ClickHandler(onSelect, optionWeekly, 5);
                    composer.updateRememberedValue(handler);
                }
                Modifier selectable = SelectableModifiers.selectable(styled, selected, false, role, (Callback0) handler, 10);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ComposeRememberHelper.materialize(composer, selectable);
                UiNode.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, boxLocals);
                Updater.set(setKeyHash, composer, boxKeyHash);
                Updater.applyKeyHash(composer);
                Updater.set(setModifier, composer, boxMaterialized);
                TextStyle style = AppTypography.current.label;
                // Selected text is bold and unselected text medium weight.
                FontWeight weight = selected ? FontWeights.bold : FontWeights.medium;
                long textColor;
                // Unselected text uses the theme's secondary color, dark selected text
                // darkSelectedText, and light selected text colorBackground; each branch opens its
                // own replace group because only the first reads a composition local.
                if (!selected) {
                    composer.startReplaceGroup(1750885640);
                    textColor = ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue()
                            ? ActionTextDefaults.darkSecondaryText : TextColors.secondary;
                    composer.end(false);
                } else if (dark) {
                    composer.startReplaceGroup(1750887369);
                    composer.end(false);
                    textColor = ActionTextDefaults.darkSelectedText;
                } else {
                    composer.startReplaceGroup(1750889098);
                    composer.end(false);
                    textColor = ActionTextDefaults.colorBackground;
                }
                Labels.text(label, null, textColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        12582912, 131002);
                // Closes the segment's box node; the loop opens and closes exactly one node per
                // option, and the two end calls below close the loop group and the row.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ToggleRecompose(weekly, onSelect, changed, 2);
        }
    }

    /**
     * Title-style, semi-bold text with a remembered semantics callback, colored for the current
     * theme.
     */
    public static final void SectionTitle(String text, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(1958148068);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new SemanticsAction(7);
                composer.updateRememberedValue(remembered);
            }
            Callback1 properties = (Callback1) remembered;
            Modifier semantic = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, properties);
            TextStyle style = AppTypography.current.title;
            FontWeight weight = FontWeights.semiBold;
            // 0x180000 marks the fixed weight argument static; only text's slot is forwarded.
            Labels.text(text, semantic, ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue()
                    ? ActionTextDefaults.darkPrimaryText : TextColors.primary, 0L, weight, null, 0L, null, 0L, 0, false, 0,
                    0, null, style, composer, dirty & 0xe | 0x180000, 12582912, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TextRecompose(text, changed, 19);
        }
    }

    /**
     * Chart card for today's readings, wrapped in ProgressRing with 14 units of padding and the
     * default 24 radius (defaults 5). The selected point lives in a state that starts null.
     */
    public static final void HeartRateChartCard(HeartRateDay data, ZoneId zone, Composer composer, int changed) {
        composer.startRestartGroup(1584263293);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(zone) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            List readings = data.todayReadings;
            // The selection resets to null whenever readings no longer equals the previous list,
            // so it never refers to a reading from an older list.
            boolean readingsChanged = composer.changed(readings);
            Object remembered = composer.rememberedValue();
            if (readingsChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = States.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState selected = (MutableState) remembered;
            ProgressRing(null, 14.0F, 0.0F, ComposableLambdas.remember(1392489694, new ChartContent(readings, data, zone, selected, 20),
                    composer), composer, 3120, 5);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableRecompose(data, zone, changed, 28);
        }
    }

    /**
     * Linear interpolation that gives from at start and to at end. Example: from 0, to 100, start
     * 0, end 4, position 1 gives 0 − (−100 × 0.25) = 25. Equal start and end divide by zero in
     * float arithmetic, giving an infinite or NaN result rather than an exception.
     */
    public static final float interpolate(float from, int start, int end, float to, int position) {
        return from - (from - to) * ((float) (position - start) / (end - start));
    }

    // Share of a day elapsed between the two instants, clamped to [0, 1].
    public static final float dayFraction(Instant start, Instant end) {
        // toMinutes truncates seconds; instants 6 hours apart give 360 / 1440 = 0.25, and an end
        // before start gives 0.
        return Ranges.coerceIn(Duration.between(start, end).toMinutes(), 0L, 1440L) / 1440.0F;
    }

    /**
     * Headline block: a caption, today's average bpm (or the latest reading, or a placeholder)
     * with its unit, a caption saying which value is shown, and a gradient heart illustration at
     * normal font scales. A watch-time note follows when data.count is positive.
     */
    public static final void HeartRateSummary(HeartRateDay data, ZoneId zone, Callback0 onShowWatchTimeNote, Composer composer,
            int changed) {
        composer.startRestartGroup(-616330845);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(zone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onShowWatchTimeNote) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Above a font scale of 1.3 the illustration is left out of the row.
            int largeFont = ((Density) composer.consume(UiLocals.density)).getFontScale() > 1.3F ? 1 : 0;
            List readings = data.todayReadings;
            // An empty list is treated as no list, so average stays null and the latest reading is
            // used instead.
            if (readings.isEmpty()) {
                readings = null;
            }
            Integer average;
            if (readings != null) {
                ArrayList values = new ArrayList<>(ListUtils.sizeOf(readings));
                Iterator iterator = readings.iterator();
                while (iterator.hasNext()) {
                    values.add(Integer.valueOf(((HeartRateReading) iterator.next()).bpm));
                }
                // Example: readings 60, 61 and 64 average 61.67, which rounds to 62.
                average = (int) Math.round(Lists.average(values));
            } else {
                average = null;
            }
            HeartRateReading latest = data.latestReading;
            // Precedence: today's average, else the latest reading's bpm, else null, which shows a
            // placeholder with an empty unit.
            Integer shown = average == null ? latest != null ? Integer.valueOf(latest.bpm) : null : average;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier padded = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidthFraction(empty, 1.0F), 4.0F, 0.0F, 2);
            Alignment.Horizontal start = Alignments.start;
            VerticalArrangement top = LayoutHelper.TOP;
            MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, padded);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, policy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelper.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            // The text column takes weight 1 in the row, leaving the remaining width to the
            // illustration.
            WeightModifier weight = ComposeHelpers.weightedModifier(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy innerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ComposeRememberHelper.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocals, composer, innerLocals);
            ComposeHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, innerMaterialized);
            CaptionText("\u5fc3\u7387", null, composer, 6, 2);
            String value;
            if (shown == null || (value = shown.toString()) == null) {
                value = "\u2014";
            }
            String unit = shown == null ? "" : "\u6b21/\u5206";
            TextBlocks.annotatedText(TextBlocks.valueWithUnit(value, Units.sp(17), unit, ThemeColors.secondaryText(composer)),
                    largeNumberStyle(), PaddingModifiers.paddingEdges(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    ThemeColors.primaryText(composer), 0.0F, composer, 384, 16);
            String caption;
            // The caption follows the same precedence as the value; a latest reading from
            // data.date gets a time-only label, any other date the month-day-time pattern.
            if (average != null) {
                caption = "\u4eca\u5929\u5e73\u5747";
            } else if (latest != null) {
                Instant time = latest.time;
                caption = TextConcat.concat("\u6700\u8fd1\u4e00\u6b21 ",
                        Objects2.areEqual(time.atZone(zone).toLocalDate(), data.date)
                        ? TextConcat.concat("\u4eca\u5929 ", formatTime(time, zone))
                        : DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm").withZone(zone).format(time));
            } else {
                caption = "\u8fd8\u6ca1\u6709\u5fc3\u7387\u8bb0\u5f55";
            }
            Modifier captionModifier = PaddingModifiers.paddingEdges(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            TextStyle style = AppTypography.current.body;
            Labels.text(caption, captionModifier, ThemeColors.secondaryText(composer), 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, style, composer, 48, 12582912, 131064);
            composer.end(true);
            if (largeFont == 0) {
                composer.startReplaceGroup(1527275143);
                Modifier boxModifier = PaddingModifiers.paddingEdges(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                GradientBox(108.0F, 438, 0, CardSlots.heartIllustration, composer, boxModifier);
            } else {
                composer.startReplaceGroup(74631001);
            }
            composer.end(false);
            composer.end(true);
            if (data.count > 0) {
                composer.startReplaceGroup(-389226525);
                // dirty >> 6 & 0xe moves onShowWatchTimeNote from shift 7 to WatchTimeNote's slot
                // 0; defaults 2 keeps the default color.
                WatchTimeNote(onShowWatchTimeNote, 0L, composer, dirty >> 6 & 0xe, 2);
            } else {
                composer.startReplaceGroup(792425269);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SummaryRecompose(changed, 19, data, zone, onShowWatchTimeNote);
        }
    }

    /**
     * Alert dialog with one confirm button built from onDismiss; onDismiss is also the dialog's
     * own first argument. The body text depends on hasWatchTime.
     */
    public static final void WatchTimeDialog(int changed, Callback0 onDismiss, Composer composer, boolean hasWatchTime) {
        composer.startRestartGroup(-2062936202);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(hasWatchTime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposableContent confirmButton = ComposableLambdas.remember(117961150, new DialogButton(onDismiss, 15), composer);
            ComposableContent body = ComposableLambdas.remember(-2039561917, new DialogText(hasWatchTime, 7), composer);
            // dirty >> 3 & 0xe moves onDismiss from shift 4 into the dialog's first slot.
            UiHelpers.alertDialog(onDismiss, confirmButton, null, null, null, CardSlots.heartTimeDialogTitle, body, null, 0L,
                    0L, 0L, 0L, null, composer, dirty >> 3 & 0xe | 0x1b0030, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DialogRecompose(hasWatchTime, onDismiss, changed, 2);
        }
    }

    /**
     * Heart-rate action card: an optional measure action, an action for all readings, then either
     * a connect action when needsConnection or a read action unless the phase is UNSUPPORTED.
     */
    public static final void HeartRateActions(StatusAction state, boolean canRead, boolean needsConnection, Callback0 onRead,
            Callback0 onConnect, Callback0 onShowAllReadings, Callback0 onMeasure, Composer composer, int changed) {
        composer.startRestartGroup(-1538846250);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(canRead) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(needsConnection) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRead) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowAllReadings) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onMeasure) ? 1048576 : 524288;
        }
        boolean enabled = true;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ListBuilder builder = ListUtils.newBuilder();
            ListBuilder actions;
            if (onMeasure != null) {
                (actions = builder).add(new ActionItem("\u73b0\u5728\u6d4b\u4e00\u6b21", null, onMeasure, CardSlots.measureIcon, 6));
            } else {
                actions = builder;
            }
            actions.add(new ActionItem("\u5168\u90e8\u8bfb\u6570", null, onShowAllReadings, CardSlots.allReadingsIcon, 6));
            if (needsConnection) {
                actions.add(new ActionItem("\u8fde\u63a5\u624b\u8868",
                        "\u5230\u201c\u6211\u7684\u8bbe\u5907\u201d\u5b8c\u6210\u8fde\u63a5\u540e\u518d\u8bfb\u53d6",
                        onConnect, CardSlots.connectIcon, 4));
            } else {
                ReadStatus phase = state.phase;
                if (phase != ReadStatus.UNSUPPORTED) {
                    int reading;
                    if (phase == ReadStatus.READING) {
                        reading = 1;
                    } else {
                        reading = 0;
                    }
                    // The read action shows a different label while READING and is enabled only
                    // when canRead holds and no read is in progress.
                    actions.add(new ActionItem(reading != 0 ? "\u6b63\u5728\u8bfb\u53d6\u624b\u8868\u2026"
                            : "\u91cd\u65b0\u8bfb\u53d6\u624b\u8868",
                            "\u628a\u624b\u8868\u91cc\u6700\u65b0\u7684\u5fc3\u7387\u8bfb\u5230\u8fd9\u91cc",
                            !canRead || reading != 0 ? false : enabled, onRead, CardSlots.refreshIcon));
                }
            }
            // ListUtils.build produces the list handed to ActionCard, which draws nothing for an
            // empty list.
            ActionCard(ListUtils.build(actions), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HeartRateActionsRecompose(state, canRead, needsConnection, onRead, onConnect, onShowAllReadings,
                    onMeasure, changed);
        }
    }

    /**
     * Three stat cells, lowest, highest and latest bpm, in a three-column grid. Lowest and highest
     * become null for an empty reading list.
     */
    public static final void HeartRateStats(HeartRateDay data, Composer composer, int changed) {
        composer.startRestartGroup(1765435411);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Iterator iterator = data.todayReadings.iterator();
            boolean hasNext = iterator.hasNext();
            Integer none = null;
            Integer lowest;
            if (!hasNext) {
                lowest = null;
            } else {
                lowest = ((HeartRateReading) iterator.next()).bpm;
                while (iterator.hasNext()) {
                    Integer bpm = ((HeartRateReading) iterator.next()).bpm;
                    // Comparisons go through Comparable on the boxed bpm, and the first reading
                    // seeds both scans. Example: 72, 65 and 80 give lowest 65 and highest 80.
                    if (((Comparable) lowest).compareTo((Object) bpm) > 0) {
                        lowest = bpm;
                    }
                }
            }
            ValuePair lowCell = new ValuePair("\u6700\u4f4e", lowest);
            Iterator iterator1 = data.todayReadings.iterator();
            Integer highest;
            if (!iterator1.hasNext()) {
                highest = null;
            } else {
                highest = ((HeartRateReading) iterator1.next()).bpm;
                while (iterator1.hasNext()) {
                    Integer bpm = ((HeartRateReading) iterator1.next()).bpm;
                    if (((Comparable) highest).compareTo((Object) bpm) < 0) {
                        highest = bpm;
                    }
                }
            }
            ValuePair highCell = new ValuePair("\u6700\u9ad8", highest);
            HeartRateReading latest = data.latestReading;
            // The latest cell uses data.latestReading, independent of todayReadings, and is null
            // when there is none.
            Integer latestBpm = latest != null ? Integer.valueOf(latest.bpm) : none;
            List cells = ListUtils.listOf(new ValuePair[]{lowCell, highCell, new ValuePair("\u6700\u8fd1\u4e00\u6b21", latestBpm)});
            TextBlocks.grid(cells.size(), 3, null, 10.0F, 0.0F, ComposableLambdas.remember(780173785, new StatCell(1, cells), composer),
                    composer, 199728, 20);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HeartRateCardRecompose(data, changed, 0);
        }
    }

    /**
     * Weekly heart-rate chart inside ProgressRing with 16 units of padding and the default radius.
     */
    public static final void WeeklyHeartRateCard(HeartRateDay data, Composer composer, int changed) {
        composer.startRestartGroup(408660440);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int highIndex = 0;
            ArrayList summaries = data.weeklySummaries;
            ArrayList lows = new ArrayList<>();
            int size = summaries.size();
            int lowIndex = 0;
            while (lowIndex < size) {
                Object item = summaries.get(lowIndex);
                lowIndex++;
                Integer low = ((DailyHeartRate) item).low;
                if (low != null) {
                    lows.add(low);
                }
            }
            // lowest is the minimum of the non-null daily lows and highest the maximum of the
            // non-null daily highs; each is null when no day has a value.
            Integer lowest = (Integer) Lists.minOrNull(lows);
            ArrayList highs = new ArrayList<>();
            int size1 = summaries.size();
            while (highIndex < size1) {
                Object item = summaries.get(highIndex);
                highIndex++;
                Integer high = ((DailyHeartRate) item).high;
                if (high != null) {
                    highs.add(high);
                }
            }
            Integer highest = (Integer) Lists.maxOrNull(highs);
            ProgressRing(null, 16.0F, 0.0F, ComposableLambdas.remember(-1121154311,
                    new ChartContent(lowest, highest, summaries, data, 21), composer), composer, 3120, 5);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new HeartRateCardRecompose(data, changed, 1);
        }
    }

    /**
     * Full-width box that hands the current highlight style and a 12sp, 18sp-line secondary text
     * style to its content. modifier's slot is never compared here, so the caller's changed alone
     * decides whether it can skip.
     */
    public static final void ChartTextScope(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1368126024);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            HighlightStyle highlight = Highlights.current(composer);
            long fontSize = Units.sp(12);
            long lineHeight = Units.sp(18);
            long color = TextColors.secondary;
            TextStyle style = TextStyles.create(color, fontSize, null, null, 0L, null, 0, 0, lineHeight, null, 0, 16646140);
            LayoutHelper.box(SizeModifiers.fillMaxWidthFraction(modifier, 1.0F), null,
                    ComposableLambdas.remember(718764046, new CardContent(20, highlight, style), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ModifierRecompose(modifier, changed, 8);
        }
    }

    /**
     * General action card. It builds a connect action (needsConnection and showConnect) or a read
     * action (not needsConnection and phase not UNSUPPORTED), then optional saved-records, measure
     * and tips actions, in that order. defaults bit 0x100 makes onShowTips null and bit 0x200
     * makes showConnect true. onRead, onConnect and metric must be non-null.
     */
    public static final void ActionList(StatusAction state, boolean canRead, boolean needsConnection, Callback0 onRead,
            Callback0 onConnect, Callback0 onOpenSaved, Callback0 onMeasure, MetricInfo metric, Callback0 onShowTips,
            boolean showConnect, Composer composer, int changed, int defaults) {
        onRead.getClass();
        onConnect.getClass();
        metric.getClass();
        // name is read before the restart group opens and feeds every label that mentions the
        // metric.
        String name = metric.name;
        composer.startRestartGroup(660003130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(canRead) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(needsConnection) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRead) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSaved) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onMeasure) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(metric) ? 8388608 : 4194304;
        }
        int tipsDefault = defaults & 0x100;
        Callback0 tips;
        if (tipsDefault != 0) {
            dirty |= 0x6000000;
            tips = onShowTips;
        } else if ((0x6000000 & changed) == 0) {
            tips = onShowTips;
            dirty |= composer.changedInstance(onShowTips) ? 67108864 : 33554432;
        } else {
            tips = onShowTips;
        }
        int connectDefault = defaults & 0x200;
        if (connectDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(showConnect) ? 536870912 : 268435456;
        }
        cn7 scope;
        ActionListRecompose recompose;
        // The ten slots of dirty, from state at shift 1 to showConnect at shift 28, are tested
        // with the same 0x12492493 mask as the screens.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (tipsDefault != 0) {
                tips = null;
            }
            if (connectDefault != 0) {
                showConnect = true;
            }
            // With a connection needed, no connect action and no optional action, the list would
            // be empty, so the group is ended and nothing is emitted.
            if (needsConnection && !showConnect && onOpenSaved == null && onMeasure == null && tips == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new ActionListRecompose(state, canRead, needsConnection, onRead, onConnect, onOpenSaved,
                            onMeasure, metric, tips, showConnect, changed, defaults, 0);
                    scope.callback = recompose;
                    return;
                }
                return;
            }
            ListBuilder actions = ListUtils.newBuilder();
            if (needsConnection) {
                if (showConnect) {
                    actions.add(new ActionItem("\u8fde\u63a5\u624b\u8868",
                            "\u5230\u201c\u6211\u7684\u8bbe\u5907\u201d\u5b8c\u6210\u8fde\u63a5\u540e\u518d\u8bfb\u53d6",
                            onConnect, CardSlots.connectActionIcon, 4));
                }
            } else {
                ReadStatus phase = state.phase;
                if (phase != ReadStatus.UNSUPPORTED) {
                    int reading;
                    if (phase == ReadStatus.READING) {
                        reading = 1;
                    } else {
                        reading = 0;
                    }
                    // The read action is enabled only when canRead holds and the phase is not
                    // READING; its subtitle inserts the metric name between two fixed pieces.
                    actions.add(new ActionItem(reading != 0 ? "\u6b63\u5728\u8bfb\u53d6\u624b\u8868\u2026"
                            : "\u91cd\u65b0\u8bfb\u53d6\u624b\u8868",
                            TextJoin.concat3("\u628a\u624b\u8868\u91cc\u6700\u65b0\u7684", name, "\u8bfb\u5230\u8fd9\u91cc"),
                            canRead && reading == 0, onRead, CardSlots.refreshActionIcon));
                }
            }
            if (onOpenSaved != null) {
                actions.add(new ActionItem(TextConcat.concat("\u5df2\u4fdd\u5b58\u7684", name),
                        "\u67e5\u770b\u6863\u6848\u91cc\u7684\u8bb0\u5f55\u548c\u957f\u671f\u8d8b\u52bf", onOpenSaved,
                        CardSlots.savedIcon, 4));
            }
            if (onMeasure != null) {
                actions.add(new ActionItem(TextConcat.concat("\u6d4b\u4e00\u6b21", name),
                        "\u6234\u597d\u624b\u8868\uff0c\u6309\u63d0\u793a\u5f00\u59cb\u6d4b\u91cf", onMeasure,
                        CardSlots.measureActionIcon, 4));
            }
            if (tips != null) {
                actions.add(new ActionItem("\u600e\u6837\u6d4b\u5f97\u66f4\u7a33",
                        "\u770b\u770b\u4f69\u6234\u548c\u5750\u59ff\u7684\u6f14\u793a", tips, CardSlots.tipsIcon, 4));
            }
            ActionCard(ListUtils.build(actions), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new ActionListRecompose(state, canRead, needsConnection, onRead, onConnect, onOpenSaved, onMeasure, metric,
                tips, showConnect, changed, defaults, 1);
        scope.callback = recompose;
    }

    /**
     * Shows actions as a card through ProgressRing with zero padding and the default corner
     * radius; an empty list emits nothing. actions is compared by identity.
     */
    public static final void ActionCard(List actions, Composer composer, int changed) {
        actions.getClass();
        composer.startRestartGroup(1221436978);
        int dirty = (composer.changedInstance(actions) ? 4 : 2) | changed;
        cn7 scope;
        ListRecompose recompose;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // An empty list ends the restart group directly and registers variant 15 of the
            // callback, skipping ProgressRing entirely.
            if (actions.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new ListRecompose(changed, 15, actions);
                    scope.callback = recompose;
                    return;
                }
                return;
            }
            boolean dark = (Boolean) composer.consume(MessageText.darkThemeLocal);
            ProgressRing(null, 0.0F, 0.0F, ComposableLambdas.remember(1552602225, new ActionListContent(actions, dark, 6), composer),
                    composer, 3120, 5);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new ListRecompose(changed, 16, actions);
        scope.callback = recompose;
    }

    /**
     * Save feedback for the last read. It shows nothing when state.saveResult is null or its
     * status has ordinal 0; APPLIED shows a compact row with a check icon and the saved count; any
     * other status shows a tinted surface with a title, a body and an optional action chosen by
     * ordinal. All four object arguments must be non-null.
     */
    public static final void SaveStatusCard(StatusAction state, MetricInfo metric, Callback0 onSave, Callback0 onOpenDevices,
            boolean offerAutoSave, Composer composer, int changed) {
        state.getClass();
        metric.getClass();
        String name = metric.name;
        onSave.getClass();
        onOpenDevices.getClass();
        composer.startRestartGroup(-1355285582);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(metric) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenDevices) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(offerAutoSave) ? 16384 : 8192;
        }
        cn7 scope;
        SaveStatusRecompose recompose;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            SaveResult result = state.saveResult;
            if (result == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new SaveStatusRecompose(state, metric, onSave, onOpenDevices, offerAutoSave, changed, 0);
                    scope.callback = recompose;
                    return;
                }
                return;
            }
            int savedCount = result.count;
            SaveStatus status = result.status;
            // Only the ordinal 8 branch uses this value; true there replaces the save prompt with
            // a fixed in-progress message that has no action.
            boolean savingInBackground = (Boolean) composer.consume(StepComponents.localSaveInProgress);
            int ordinal = status.ordinal();
            // Ordinal-based branches: 1 reports the saved count, 5 links to onOpenDevices, 8
            // prompts through onSave, and any other non-zero status is described by
            // SaveMessages.describe with no action. Reordering SaveStatus constants changes these
            // branches.
            if (ordinal == 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new SaveStatusRecompose(state, metric, onSave, onOpenDevices, offerAutoSave, changed, 1);
                    scope.callback = recompose;
                    return;
                }
                return;
            }
            Triple content;
            if (ordinal != 1) {
                if (ordinal != 5) {
                    if (ordinal != 8) {
                        content = new Triple("\u4fdd\u5b58\u60c5\u51b5", SaveMessages.describe(result), null);
                    } else if (savingInBackground) {
                        content = new Triple("\u6b63\u5728\u5b58\u8fdb\u4f60\u7684\u5065\u5eb7\u6863\u6848",
                                "\u8bb0\u5f55\u6bd4\u8f83\u591a\uff0c\u5927\u7ea6\u9700\u8981\u534a\u5206\u949f\u3002\u53ef\u4ee5\u5148\u79bb\u5f00\u8fd9\u4e00\u9875\uff0c\u4fdd\u5b58\u4f1a\u7ee7\u7eed\u3002",
                                null);
                    } else {
                        // offerAutoSave only switches the title, body and button text; both
                        // variants attach onSave as the action.
                        content = offerAutoSave ? new Triple("\u8fd8\u6ca1\u5b58\u8fdb\u4f60\u7684\u5065\u5eb7\u6863\u6848",
                                TextJoin.concat3("\u5f00\u542f\u81ea\u52a8\u4fdd\u5b58\u540e\uff0c\u4ee5\u540e\u540c\u6b65\u7684",
                                name,
                                "\u4f1a\u81ea\u52a8\u5b58\u8fdb\u6863\u6848\uff0c\u4e0d\u7528\u6bcf\u6b21\u786e\u8ba4\u3002"),
                                new ValuePair("\u5f00\u542f\u81ea\u52a8\u4fdd\u5b58", onSave))
                                : new Triple("\u8fd8\u6ca1\u5b58\u8fdb\u4f60\u7684\u5065\u5eb7\u6863\u6848",
                                TextJoin.concat3("\u786e\u8ba4\u540e\uff0c\u8fd9\u4e9b", name,
                                "\u4f1a\u957f\u671f\u4fdd\u5b58\uff0c\u65b9\u4fbf\u4ee5\u540e\u67e5\u770b\u53d8\u5316\u3002"),
                                new ValuePair("\u53bb\u786e\u8ba4\u4fdd\u5b58", onSave));
                    }
                } else {
                    content = new Triple("\u6682\u65f6\u8fd8\u4e0d\u80fd\u4fdd\u5b58",
                            "\u8fd8\u6709\u4e00\u6b65\u8981\u5728\u201c\u6211\u7684\u8bbe\u5907\u201d\u91cc\u5b8c\u6210\u3002",
                            new ValuePair("\u53bb\u6211\u7684\u8bbe\u5907", onOpenDevices));
                }
            } else {
                // Example: savedCount 12 yields a body with 12 and the metric name placed between
                // fixed pieces.
                content = new Triple("\u5df2\u5b58\u8fdb\u4f60\u7684\u5065\u5eb7\u6863\u6848",
                        "\u8fd9\u6b21\u4fdd\u5b58\u4e86 " + savedCount + " \u6761" + name + "\u8bb0\u5f55\u3002", null);
            }
            String title = (String) content.first;
            String body = (String) content.second;
            ValuePair action = (ValuePair) content.third;
            boolean applied;
            if (status == SaveStatus.APPLIED) {
                applied = true;
            } else {
                applied = false;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The APPLIED row ignores title, body and action; it labels itself with savedCount and
            // merges its children's semantics into one node.
            if (applied) {
                composer.startReplaceGroup(1675949965);
                Modifier padded = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidthFraction(empty, 1.0F), 4.0F, 0.0F, 2);
                Object remembered = composer.rememberedValue();
                if (remembered == SharedCacheHolder.sharedCache) {
                    remembered = new SemanticsSetter(28);
                    composer.updateRememberedValue(remembered);
                }
                Modifier merged = SemanticsModifiers.semantics(padded, true, (Callback1) remembered);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                MeasurePolicy policy = RowLayout.rowMeasurePolicy(LayoutHelper.START, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeRememberHelper.materialize(composer, merged);
                UiNode.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeCompositionKey.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                Updater.set(NodeSetters.setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                Updater.applyKeyHash(composer);
                Updater.set(NodeSetters.setModifier, composer, materialized);
                Modifier iconModifier = SizeModifiers.size(empty, 18.0F);
                long iconColor = ActionTextDefaults.successColor;
                IconView.icon(AppIcon.CHECK, iconModifier, null, iconColor, false, composer, 3126, 20);
                String label = TextJoin.wrapInt(savedCount, "\u5df2\u5b58\u8fdb\u5065\u5eb7\u6863\u6848 \u00b7 ", " \u6761");
                Modifier labelModifier = PaddingModifiers.paddingEdges(empty, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                TextStyle style = AppTypography.current.body;
                Labels.text(label, labelModifier, ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue()
                        ? ActionTextDefaults.darkSecondaryText : TextColors.secondary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 12582912, 131064);
                composer.end(true);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new SaveStatusRecompose(state, metric, onSave, onOpenDevices, offerAutoSave, changed, 2);
                    scope.callback = recompose;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1658814064);
            composer.end(false);
            // Non-applied statuses use a 20-radius surface tinted with metric.tint in the light
            // theme and the plain surface in the dark theme.
            Surfaces.surface(SizeModifiers.fillMaxWidthFraction(empty, 1.0F), CornerShapes.cornerRadius(20.0F),
                    ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue() ? ActionTextDefaults.surface
                    : metric.tint, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1184125001, new SaveStatusContent(body, action, applied, metric, title, 17), composer),
                    composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new SaveStatusRecompose(state, metric, onSave, onOpenDevices, offerAutoSave, changed, 3);
        scope.callback = recompose;
    }

    /**
     * Today's steps per interval as a chart card. The bucket list is recomputed only when data or
     * zone changes; currentBucket marks the bucket holding now when now falls on data.date; the
     * chart scale is the largest bucket, at least 1.
     */
    public static final void HourlyStepsCard(StepsDay data, ZoneId zone, Instant now, Composer composer, int changed) {
        composer.startRestartGroup(1703205770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(zone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(now) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean keysChanged = composer.changed(data) | composer.changed(zone);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (keysChanged || remembered == emptyMarker) {
                data.getClass();
                // intervalMinutes must be a positive divisor of 1440 so every minute of the day
                // lands inside the array: 30 gives 48 buckets and 60 gives 24.
                int interval = data.intervalMinutes;
                // Sums the day's steps into one bucket per interval.
                Long[] buckets = new Long[1440 / interval];
                for (StepRecord record : (List<StepRecord>) data.records) {
                    Instant start = record.start;
                    Long steps = record.steps;
                    ZonedDateTime recordTime = start.atZone(zone);
                    int recordHourMinutes = recordTime.getHour() * 60;
                    // Example: a record at 13:45 local time with a 30-minute interval goes to
                    // bucket (45 + 780) / 30 = 27.
                    int bucket = (recordTime.getMinute() + recordHourMinutes) / interval;
                    // Only records on data.date that span exactly one interval and carry a step
                    // count are added; other buckets stay null.
                    if (Objects2.areEqual(recordTime.toLocalDate(), data.date) && record.durationMinutes == interval
                            && steps != null) {
                        Long current = buckets[bucket];
                        // Math.addExact throws ArithmeticException instead of wrapping if a
                        // bucket's sum overflows long.
                        buckets[bucket] = Math.addExact(current != null ? current.longValue() : 0L, steps.longValue());
                    }
                }
                // Buckets with no records remain null in the list; the max below counts them as 0.
                remembered = ArrayUtils.asList(buckets);
                composer.updateRememberedValue(remembered);
            }
            List hourly = (List) remembered;
            ZonedDateTime time = now.atZone(zone);
            int hourMinutes = time.getHour() * 60;
            Integer currentBucket = (time.getMinute() + hourMinutes) / data.intervalMinutes;
            // currentBucket becomes null when now falls on another local date than data.date.
            if (!Objects2.areEqual(time.toLocalDate(), data.date)) {
                currentBucket = null;
            }
            Iterator iterator = hourly.iterator();
            // Only an empty bucket array reaches this, which happens when intervalMinutes exceeds
            // 1440.
            if (!iterator.hasNext()) {
                Errors.throwNoSuchElement();
                return;
            }
            Long first = (Long) iterator.next();
            long max;
            if (first != null) {
                max = first;
            } else {
                max = 0L;
            }
            while (iterator.hasNext()) {
                Long next = (Long) iterator.next();
                long value;
                if (next != null) {
                    value = next;
                } else {
                    value = 0L;
                }
                if (max < value) {
                    max = value;
                }
            }
            // scaleMax stays at least 1 even when every bucket is null or zero.
            long scaleMax = 1L;
            if (max >= 1L) {
                scaleMax = max;
            }
            // The selected bar resets whenever the bucket list changes.
            boolean listChanged = composer.changed(hourly);
            Object selection = composer.rememberedValue();
            if (listChanged || selection == emptyMarker) {
                selection = States.mutableStateOf(null);
                composer.updateRememberedValue(selection);
            }
            MutableState selected = (MutableState) selection;
            MessageText.card(0L, 16, ComposableLambdas.remember(-906156025,
                    new HourlyChartContent(hourly, data, selected, scaleMax, currentBucket), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SummaryRecompose(changed, 20, data, zone, now);
        }
    }

    /**
     * Headline for the steps screen: the total, a source and detail caption, an optional
     * illustration, the watch's currently shown total, a note for hourly data and a clickable
     * watch-time note.
     */
    public static final void StepsSummary(StepsDay data, WatchDailySteps watchTotal, ZoneId zone, Instant now,
            Callback0 onShowWatchTimeNote, Composer composer, int changed) {
        WatchDailySteps confirmedTotal = watchTotal;
        composer.startRestartGroup(776706379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(watchTotal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(zone) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(now) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onShowWatchTimeNote) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (watchTotal != null) {
                Instant receivedAt = watchTotal.receivedAt;
                // A watch total counts only when it is confirmed, received no later than now, and
                // received on now's local date in zone; otherwise data.totalSteps is used.
                if (!watchTotal.confirmed || receivedAt.compareTo(now) > 0
                        || !Objects2.areEqual(receivedAt.atZone(zone).toLocalDate(), now.atZone(zone).toLocalDate())) {
                    confirmedTotal = null;
                }
            } else {
                confirmedTotal = null;
            }
            // total may be null when neither source has a value, which shows a placeholder with an
            // empty unit.
            Long total = confirmedTotal != null ? Long.valueOf(confirmedTotal.steps) : data.totalSteps;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier fill = SizeModifiers.fillMaxWidthFraction(empty, 1.0F);
            Alignment.Horizontal start = Alignments.start;
            VerticalArrangement top = LayoutHelper.TOP;
            MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, fill);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, policy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            int largeFont = ((Density) composer.consume(UiLocals.density)).getFontScale() > 1.3F ? 1 : 0;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(empty, 4.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            HorizontalArrangement rowStart = LayoutHelper.START;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            WeightModifier weight = ComposeHelpers.weightedModifier(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy innerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ComposeRememberHelper.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocals, composer, innerLocals);
            ComposeHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, innerMaterialized);
            CaptionText("\u6b65\u6570", null, composer, 6, 2);
            String value;
            if (total == null || (value = total.toString()) == null) {
                value = "\u2014";
            }
            String unit = total == null ? "" : "\u6b65";
            TextBlocks.annotatedText(TextBlocks.valueWithUnit(value, Units.sp(17), unit, ThemeColors.secondaryText(composer)),
                    largeNumberStyle(), PaddingModifiers.paddingEdges(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    ThemeColors.primaryText(composer), 0.0F, composer, 384, 16);
            List records = data.records;
            int interval = data.intervalMinutes;
            StepRecord lastRecord = (StepRecord) Lists.lastOrNull(records);
            // source precedence: a confirmed watch total first, else a label for 60-minute data,
            // else a plain label.
            String source = confirmedTotal != null ? "\u624b\u8868\u4eca\u65e5\u7d2f\u8ba1"
                    : interval == 60 ? "\u4eca\u5929\u5df2\u8bb0\u5f55" : "\u4eca\u5929";
            String detail;
            // detail precedence: receipt time of the confirmed total, else a no-records text when
            // totalSteps is null, else the end time of the last record, else a sentence around the
            // interval label.
            if (confirmedTotal != null) {
                detail = TextConcat.concat("\u63a5\u6536\u4e8e ", formatTime(confirmedTotal.receivedAt, zone));
            } else if (data.totalSteps == null) {
                detail = "\u4eca\u5929\u8fd8\u6ca1\u6709\u6b65\u6570\u8bb0\u5f55";
            } else if (lastRecord != null) {
                // The end time is start plus durationMinutes × 60 seconds, computed the same way
                // as the record rows in StepsScreen.
                Instant end = lastRecord.start.plusSeconds(lastRecord.durationMinutes * 60L);
                end.getClass();
                detail = TextConcat.concat("\u8bb0\u5f55\u5230 ", formatTime(end, zone));
            } else {
                detail = TextJoin.concat3("\u624b\u8868\u6bcf", data.intervalLabel(), "\u6c47\u603b\u4e00\u6b21");
            }
            String caption = TextJoin.concat3(source, " \u00b7 ", detail);
            Modifier captionModifier = PaddingModifiers.paddingEdges(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            TypeScale scale = AppTypography.current;
            TextStyle bodyStyle = scale.body;
            TextStyle captionStyle = scale.caption;
            Labels.text(caption, captionModifier, ThemeColors.secondaryText(composer), 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, bodyStyle, composer, 48, 12582912, 131064);
            composer.end(true);
            if (largeFont == 0) {
                composer.startReplaceGroup(862480271);
                Modifier boxModifier = PaddingModifiers.paddingEdges(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                GradientBox(108.0F, 438, 0, CardSlots.stepsIllustration, composer, boxModifier);
            } else {
                composer.startReplaceGroup(955609233);
            }
            composer.end(false);
            composer.end(true);
            // This line uses WatchTotals.visibleTotal on the raw watchTotal, not confirmedTotal,
            // so it is decided separately from the headline total.
            WatchDailySteps visible = WatchTotals.visibleTotal(watchTotal, zone, now);
            if (visible == null) {
                composer.startReplaceGroup(1448274403);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1448274404);
                Labels.text(TextFormat.build("\u624b\u8868\u6b64\u523b\u663e\u793a ", visible.steps, " \u6b65 \u00b7 ",
                        formatTime(visible.receivedAt, zone)),
                        PaddingModifiers.paddingEdges(empty, 0.0F, 6.0F, 0.0F, 0.0F, 13), TextColors.primary, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 432, 12582912, 131064);
                composer.end(false);
            }
            // The hourly note appears only for 60-minute data, and its wording depends on whether
            // a confirmed watch total is shown.
            if (interval == 60) {
                composer.startReplaceGroup(1448502719);
                String hourlyNote = confirmedTotal != null
                        ? "\u4e0b\u65b9\u8d8b\u52bf\u53ea\u5408\u8ba1\u5df2\u7ed3\u675f\u7684\u5c0f\u65f6\u3002"
                        : "\u53ea\u5408\u8ba1\u5df2\u7ed3\u675f\u7684\u5c0f\u65f6\uff0c\u53ef\u80fd\u6bd4\u624b\u8868\u4e0a\u7684\u5c11\u3002";
                Labels.text(hourlyNote, PaddingModifiers.paddingEdges(empty, 0.0F, 6.0F, 0.0F, 0.0F, 13), TextColors.secondary,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 432, 12582912, 131064);
            } else {
                composer.startReplaceGroup(1436590349);
            }
            composer.end(false);
            // The watch-time row repeats WatchTimeNote's layout inline with a different fixed text
            // and colorBackground as its color.
            if (data.watchTimeCount > 0) {
                composer.startReplaceGroup(1016564054);
                Modifier clickable = ClickModifiers.clickable(SizeModifiers.heightIn(empty, 48.0F, 0.0F, 2), false,
                        "\u67e5\u770b\u8bf4\u660e", new SemanticRole(0), onShowWatchTimeNote, 9);
                MeasurePolicy notePolicy = RowLayout.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int noteKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap noteLocals = composer.currentCompositionLocalMap();
                Modifier noteMaterialized = ComposeRememberHelper.materialize(composer, clickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, notePolicy);
                Updater.set(setLocals, composer, noteLocals);
                ComposeHelpers.setKeyHash(noteKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, noteMaterialized);
                long noteColor = StepComponents.colorBackground;
                Labels.text("\u90e8\u5206\u65f6\u95f4\u6309\u624b\u8868\u663e\u793a", null, noteColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390, 12582912, 131066);
                Modifier iconModifier = SizeModifiers.size(PaddingModifiers.paddingEdges(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14), 14.0F);
                SymbolIcons.draw(SymbolType.INFO, iconModifier, noteColor, 0.0F, composer, 438, 8);
                composer.end(true);
            } else {
                composer.startReplaceGroup(1436590349);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StepsSummaryRecompose(data, watchTotal, zone, now, onShowWatchTimeNote, changed, 23);
        }
    }

    /**
     * Alert dialog explaining the record interval; period is inserted into the body text and
     * hasWatchTime adds wording. onDismiss serves both the dialog and its single button.
     */
    public static final void StepsPeriodDialog(int changed, Callback0 onDismiss, Composer composer, String period,
            boolean hasWatchTime) {
        composer.startRestartGroup(483998070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(hasWatchTime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(period) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ComposableContent confirmButton = ComposableLambdas.remember(-876167634, new DialogButton(onDismiss, 16), composer);
            ComposableContent body = ComposableLambdas.remember(1491427081, new PeriodDialogText(period, hasWatchTime, 8), composer);
            // dirty >> 6 & 0xe moves onDismiss from shift 7 into the dialog's first slot.
            UiHelpers.alertDialog(onDismiss, confirmButton, null, null, null, CardSlots.stepsPeriodDialogTitle, body, null, 0L,
                    0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0030, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PeriodDialogRecompose(hasWatchTime, period, onDismiss, changed);
        }
    }

    /**
     * Distance and energy cells for the day; emits nothing when neither a confirmed watch total
     * nor data.totalSteps exists. Values come from the confirmed watch total when there is one,
     * otherwise from data.
     */
    public static final void StepsStats(StepsDay data, WatchDailySteps watchTotal, ZoneId zone, Instant now,
            Composer composer, int changed) {
        composer.startRestartGroup(-697771202);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(watchTotal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(zone) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(now) ? 2048 : 1024;
        }
        cn7 scope;
        StepsStatsRecompose recompose;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ValuePair distanceParts = null;
            WatchDailySteps confirmedTotal;
            if (watchTotal != null) {
                Instant receivedAt = watchTotal.receivedAt;
                // Same confirmation test as StepsSummary: confirmed, received at or before now,
                // and on the same local date as now.
                if (watchTotal.confirmed && receivedAt.compareTo(now) <= 0
                        && Objects2.areEqual(receivedAt.atZone(zone).toLocalDate(), now.atZone(zone).toLocalDate())) {
                    confirmedTotal = watchTotal;
                } else {
                    confirmedTotal = null;
                }
            } else {
                confirmedTotal = null;
            }
            if ((confirmedTotal != null ? Long.valueOf(confirmedTotal.steps) : data.totalSteps) == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new StepsStatsRecompose(data, watchTotal, zone, now, changed, 0);
                    scope.callback = recompose;
                    return;
                }
                return;
            }
            Number distance;
            if (confirmedTotal != null) {
                distance = confirmedTotal.distanceMeters;
            } else {
                distance = data.distanceMeters;
            }
            if (distance != null) {
                long meters = distance.longValue();
                // Example: 12345 m becomes 12.345 km, truncated by RoundingMode.DOWN to 12.34;
                // 2000 m becomes 2.00 and prints as 2. Below 1000 the meter count is printed as is
                // with a different unit.
                if (meters >= 1000L) {
                    BigDecimal kilometers = new BigDecimal(meters).movePointLeft(3).setScale(2, RoundingMode.DOWN);
                    // A zero value is printed as plain 0 rather than through stripTrailingZeros.
                    String text = (kilometers.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                            : kilometers.stripTrailingZeros()).toPlainString();
                    distanceParts = new ValuePair(text, "\u516c\u91cc");
                } else {
                    String text = String.valueOf(meters);
                    distanceParts = new ValuePair(text, "\u7c73");
                }
            }
            BigDecimal calories;
            if (confirmedTotal != null) {
                calories = confirmedTotal.calories;
            } else {
                calories = data.calories;
            }
            String placeholder = "\u2014";
            String distanceText;
            if (distanceParts != null) {
                Object amount = distanceParts.first;
                Object unit = distanceParts.second;
                distanceText = amount + " " + unit;
            } else {
                distanceText = "\u2014";
            }
            ValuePair distanceCell = new ValuePair("\u8ddd\u79bb", distanceText);
            // Calories drop trailing zeros: 12.50 prints as 12.5 and zero as 0; a null value shows
            // the placeholder.
            String caloriesText = calories != null
                    ? TextConcat.withSuffix((calories.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : calories.stripTrailingZeros())
                    .toPlainString(), " \u5343\u5361") : placeholder;
            List cells = ListUtils.listOf(new ValuePair[]{distanceCell, new ValuePair("\u6d88\u8017", caloriesText)});
            TextBlocks.grid(cells.size(), 2, null, 10.0F, 0.0F, ComposableLambdas.remember(1544783160, new StatCell(0, cells), composer),
                    composer, 199728, 20);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new StepsStatsRecompose(data, watchTotal, zone, now, changed, 1);
        scope.callback = recompose;
    }

    /**
     * Weekly steps chart card. The scale is the largest daily total, with nulls counted as 0 and a
     * minimum of 1; an empty weeklyTotals list calls throwNoSuchElement.
     */
    public static final void WeeklyStepsCard(StepsDay data, Composer composer, int changed) {
        composer.startRestartGroup(2097095672);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Iterator iterator = data.weeklyTotals.iterator();
            if (!iterator.hasNext()) {
                Errors.throwNoSuchElement();
                return;
            }
            Long first = ((DailySteps) iterator.next()).steps;
            long max;
            if (first != null) {
                max = first;
            } else {
                max = 0L;
            }
            while (iterator.hasNext()) {
                Long next = ((DailySteps) iterator.next()).steps;
                long value;
                if (next != null) {
                    value = next;
                } else {
                    value = 0L;
                }
                if (max < value) {
                    max = value;
                }
            }
            long scaleMax = max < 1L ? 1L : max;
            MessageText.card(0L, 16, ComposableLambdas.remember(-1947050187, new WeeklyChart(data, scaleMax, 2), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new WeeklyStepsRecompose(data, changed, 14);
        }
    }

    /**
     * Draws IconContent inside a 60-unit GradientBox; the second slot is forced to 0x30 so only
     * bit 0 and the caller's bits decide a skip.
     */
    public static final void IconBadge(float size, Composer composer, int changed) {
        composer.startRestartGroup(-1795267370);
        int dirty = changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            GradientBox(60.0F, 390, 2, ComposableLambdas.remember(-1543587855, new IconContent(16), composer), composer, null);
            size = 60.0F;
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new FloatRecompose(size, changed, 2);
        }
    }

    /**
     * Expandable card listing records kept out of the totals, on a 20-radius surface in
     * colorSurfaceVariant. count and rows are always compared; reason is compared only through the
     * caller's bits. defaults bit 8 supplies a fixed title and bit 16 builds the description from
     * fixed text around reason.
     */
    public static final void UnverifiedRecordsCard(int count, String reason, List rows, String title, String description,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1286130997);
        // count's slot is compared with changed and rows' with changedInstance, so a new list
        // instance always counts as different.
        int dirty = (composer.changed(count) ? 4 : 2) | changed | (composer.changedInstance(rows) ? 256 : 128);
        int titleDefault = defaults & 8;
        String currentTitle;
        if (titleDefault != 0) {
            dirty |= 0xc00;
            currentTitle = title;
        } else if ((changed & 0xc00) == 0) {
            currentTitle = title;
            dirty |= composer.changed(title) ? 2048 : 1024;
        } else {
            currentTitle = title;
        }
        String currentDescription;
        if ((changed & 0x6000) == 0) {
            int descriptionBits;
            if ((defaults & 0x10) == 0) {
                currentDescription = description;
                if (composer.changed(description)) {
                    descriptionBits = 16384;
                } else {
                    descriptionBits = 8192;
                }
            } else {
                currentDescription = description;
                descriptionBits = 8192;
            }
            dirty |= descriptionBits;
        } else {
            currentDescription = description;
        }
        int unchanged = 0;
        String finalTitle;
        String finalDescription;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // Clearing 0xe000 after defaulting the description empties its slot so it no
                    // longer reads as same.
                    dirty &= ~0xe000;
                }
            } else {
                // The fixed title replaces title only when bit 8 of defaults is set; an explicit
                // title, even null, is kept otherwise.
                currentTitle = titleDefault != 0 ? "\u65f6\u95f4\u672a\u80fd\u786e\u8ba4" : currentTitle;
                if ((defaults & 0x10) != 0) {
                    currentDescription = TextJoin.concat3("\u8fd9\u4e9b\u8bb0\u5f55\u5199\u5728\u624b\u8868\u4e0a\u6b21\u5bf9\u65f6\u4e4b\u524d\uff0c\u53ea\u4f9b\u67e5\u770b\uff0c",
                            reason, "\u3002");
                    dirty &= ~0xe000;
                }
            }
            composer.endDefaults();
            // (dirty & 0xe) == 4 means count differs from last time; the expanded flag then resets
            // to false, so a card whose count changes starts collapsed.
            int countChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object remembered = composer.rememberedValue();
            if (countChanged != 0 || remembered == SharedCacheHolder.sharedCache) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            RoundedCornerShape shape = CornerShapes.cornerRadius(20.0F);
            Modifier fill = SizeModifiers.fillMaxWidthFraction(EmptyModifier.INSTANCE, 1.0F);
            ComposableContent content = ComposableLambdas.remember(1359937552,
                    new UnverifiedContent(finalTitle = currentTitle, count, finalDescription = currentDescription, rows, expanded),
                    composer);
            // 12583302 combines the flags for the fixed surface arguments with content's slot; the
            // replay callback below receives the resolved title and description.
            Surfaces.surface(fill, shape, colorSurfaceVariant, 0L, 0.0F, 0.0F, null, content, composer, 12583302, 120);
        } else {
            composer.skipToGroupEnd();
            finalTitle = currentTitle;
            finalDescription = currentDescription;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new UnverifiedRecordsRecompose(count, reason, rows, finalTitle, finalDescription, changed, defaults);
        }
    }
}
