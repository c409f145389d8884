/*
 * Builds the Compose screens for saving sleep nights to an account. SleepAccountCard shows the
 * account's save setting, the buttons that change it and a list of saved nights. SleepSessionList
 * draws those nights with a status line and load button chosen by the list's tail state, and
 * SleepSessionRow formats each night's time range. SleepCloudEntry ties one night to a store: it
 * launches a refresh, collects the store's flows and passes them to SleepCloudStatusCard, which
 * turns the save state into text, an action button and a delete confirmation. Each function
 * computes per-parameter change flags, skips its body when nothing changed, emits nodes inside
 * paired start/end groups, and registers a callback so the composer can rerun it alone.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds only static composable functions and shared formatters; nothing here creates an instance.
 */
public abstract class SleepRecordUi {

    /**
     * Month-day-time pattern for Chinese text, e.g. "3月5日 23:10". It carries no zone, so every use
     * calls withZone first; formatting an Instant needs a zone to resolve its fields.
     */
    public static final DateTimeFormatter monthDayTimeFormat = DateTimeFormatter.ofPattern("M月d日 HH:mm", Locale.CHINA);
    /**
     * Time-only pattern, used for the end time when the night ends on the day it started or the
     * next day.
     */
    public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm", Locale.CHINA);

    /**
     * Draws one saved night as a tagged column: a time-range line, an optional note that the zone
     * is unknown, and a caption saying whether a sleep estimate exists. Its output depends only on
     * night, so it is skipped when the composer reports night unchanged.
     */
    public static final void SleepSessionRow(CloudSleepNight night, Composer composer, int changed) {
        composer.startRestartGroup(1485251911);
        // night's flag slot is the 3 bits above bit 0: 4 means changed, 2 means unchanged. The
        // caller's flags are OR-ed in, so a caller that already knows night changed can set the
        // bit itself.
        int dirty = changed | (composer.changedInstance(night) ? 4 : 2);
        // The body runs unless night's "unchanged" bit is set and the force bit (bit 0) is clear.
        // For example, dirty 2 skips, while 3 (forced) or 6 (changed) runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object zoneResult;
            // ZoneId.of throws for malformed, unknown or null ids. Catching Throwable turns every
            // such case into a FailureResult instead of crashing the row.
            try {
                zoneResult = ZoneId.of(night.zoneId);
            } catch (Throwable e) {
                zoneResult = new FailureResult(e);
            }
            boolean failed = zoneResult instanceof FailureResult;
            String zoneSuffix = null;
            ZoneId recordZone = (ZoneId) (failed ? null : zoneResult);
            ZoneId displayZone;
            // A missing or invalid record zone falls back to the phone's default zone. recordZone
            // stays null so the caption further down can explain the fallback.
            if (recordZone == null) {
                displayZone = ZoneId.systemDefault();
            } else {
                displayZone = recordZone;
            }
            Instant start = night.startAt;
            Instant end = night.endAt;
            // Both dates come from the same display zone, so the day comparison below matches what
            // the user sees on screen.
            LocalDate startDate = start.atZone(displayZone).toLocalDate();
            LocalDate endDate = end.atZone(displayZone).toLocalDate();
            String thisDayTime = timeFormat.withZone(displayZone).format(end);
            // Same-day nights keep the plain HH:mm end time, e.g. "3月5日 01:00 – 06:30".
            boolean sameDay = Objects2.nullSafeEquals(endDate, startDate);
            DateTimeFormatter dateTimeFormat = monthDayTimeFormat;
            if (!sameDay) {
                // Exactly one day later: the end time gets the "次日 " (next day) marker, e.g. start
                // 23:10 on the 5th and end 07:05 on the 6th gives "3月5日 23:10 – 次日 07:05". Any
                // other gap, including an end date before the start date, uses the full
                // month-day-time for the end.
                if (Objects2.nullSafeEquals(endDate, startDate.plusDays(1L))) {
                    thisDayTime = HashUtil.prefixWith("次日 ", thisDayTime);
                } else {
                    thisDayTime = dateTimeFormat.withZone(displayZone).format(end);
                }
            }
            String resultState = night.resultState;
            // A null resultState or "NO_ESTIMATE" reads as "no sleep estimate"; any other value
            // reads as "has sleep estimate".
            String eveningLabel = resultState != null && !resultState.equals("NO_ESTIMATE") ? "有睡眠估计" : "没有睡眠估计";
            Modifier modifierBase = ModifierCompanion.INSTANCE;
            // Full width, at least 56 tall, symmetric padding of 18 and 14. The test tag carries
            // the record id, so every row can be found on its own.
            Modifier rowModifier = TestTagModifier.withLabel(Padding2.paddingSymmetric(SizeModifiers.heightInDefault(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 56.0F, 0.0F, 2), 18.0F, 14.0F),
                    "sleep_account_night_".concat(night.recordId));
            // Children are stacked with the shared vertical arrangement and top alignment. The
            // same policy call appears at every box-style node in this file.
            MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            // The layout-node sequence repeated throughout this file: open a reusable node, create
            // it when inserting or reuse the existing one, set measure policy, locals and key
            // hash, commit, then set the modifier. The matching end(true) closes the node.
            Modifier materialized = ComposeUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.commit(composer);
            ComposeNodeSetter.set(NodeSetters.MODIFIER, composer, materialized);
            // The start time always uses the full month-day-time form. The end time's form was
            // chosen above.
            String startText = dateTimeFormat.withZone(displayZone).format(night.startAt);
            if (recordZone != null) {
                // The suffix is computed only for a zone that parsed. With the fallback zone the
                // range has no suffix and the caption below is shown instead.
                zoneSuffix = TestTagModifier.localZoneSuffix(recordZone);
            }
            // The parts are joined as start, " – ", end, then the suffix or nothing, e.g. "3月5日
            // 23:10 – 次日 07:05" followed by the suffix text.
            Text.StyledTextField(new StringBuilder().append(startText).append(" – ").append(thisDayTime).append(zoneSuffix == null ? "" : zoneSuffix).toString(), null, ColorPalette.PRIMARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.BODY, composer, 384, 12582912, 131066);
            // Both branches open a replace group with a distinct key, so flipping between a known
            // and an unknown zone replaces the caption's slots rather than misreading them. The
            // caption reads "record's original region unknown, shown in phone time".
            if (recordZone == null) {
                composer.startReplaceGroup(-1111579242);
                Text.StyledTextField("原记录地区未知，按手机时间显示", null, ColorPalette.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.CAPTION, composer, 390, 12582912, 131066);
            } else {
                composer.startReplaceGroup(-110663983);
            }
            // Closes whichever replace group the branch above opened.
            composer.end(false);
            // The caption reads "record range · " plus the estimate label. It has 4 units of top
            // padding to sit below the time lines.
            Text.StyledTextField("记录范围 · ".concat(eveningLabel), Padding2.paddingEach(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13), ColorPalette.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.CAPTION, composer, 432, 12582912, 131064);
            // Closes the row's layout node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer can restart this function alone. The callback stores
        // night and the caller's original flags so the rerun repeats the same call.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DispatchFunction4(night, changed, 5);
        }
    }

    /**
     * Draws the account's saved nights, then a status line and at most one button, both chosen by
     * history.tail. onAction receives whichever load or retry action the button triggers.
     */
    public static final void SleepSessionList(CloudSleepHistory history, ValueCallback onAction, Composer composer, int changed) {
        composer.startRestartGroup(1536370385);
        int dirty;
        // When the caller left history's slot (bits 1–2) empty, the function compares history
        // itself. When the caller filled it, as SleepAccountCard does, the caller's answer is used
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(history) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onAction's slot is 0x30: 32 means changed, 16 means unchanged. Later checks test
        // (dirtyAll & 0x70) == 32 to decide whether remembered callbacks must be rebuilt.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAction) ? 32 : 16) : dirty;
        // Skips only when both slots read unchanged and the force bit is clear: 0x13 masks bit 0
        // plus one bit of each slot, and 18 is 2 + 16.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            List nights = history.items;
            LoadState tail = history.tail;
            boolean empty = nights.isEmpty();
            Modifier modifierBase = ModifierCompanion.INSTANCE;
            // An empty list draws no container at all. Only the tail text and button below appear.
            if (!empty) {
                composer.startReplaceGroup(-1456194900);
                // The rows sit in one full-width box with corner radius 22 and a rounded
                // background.
                Modifier listModifier = ComposeLocals.applyRoundedBackground(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), CornerShapes.cornerRadius(22.0F));
                MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeUtils.materializeModifier(composer, listModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
                ComposeNodeSetter.set(NodeSetters.LOCAL_MAP, composer, localMap);
                Integer keyHashValue = keyHash;
                ComposeNodeSetter.set(NodeSetters.KEY_HASH, composer, keyHashValue);
                ComposeNodeSetter.commit(composer);
                // The helper sets the container's modifier and returns an iterator over nights; it
                // also takes a group key. The groups it opens are closed by endGroups after the
                // loop.
                Iterator iterator = ComposeHelpers.setModifierAndIterate(composer, materialized, NodeSetters.MODIFIER, 911350799, nights);
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index only goes below zero if the counter overflows int. The helper throws
                    // in that case, and the throw null only marks the path as unreachable.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    CloudSleepNight night = (CloudSleepNight) item;
                    // A 1-unit divider goes before every row except the first, so n rows get n−1
                    // dividers. Both branches open a replace group so the slot layout stays stable
                    // as rows are added.
                    if (index > 0) {
                        composer.startReplaceGroup(-100480650);
                        ColumnScope2.drawBox(OnboardingUtils.withBackground(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 1.0F), ColorPalette.DIVIDER, StyleNone.NONE), composer, 6);
                    } else {
                        composer.startReplaceGroup(1171022991);
                    }
                    composer.end(false);
                    // Each row is passed flags 0, so the row compares night itself.
                    SleepSessionRow(night, composer, 0);
                    index = nextIndex;
                }
                // Closes the groups and the container node opened around the loop, in the order
                // the helper expects.
                ComposeHelpers.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(-1465087343);
                composer.end(false);
            }
            String tailText;
            // Picks the status line from the tail's ordinal. A null result means no status line is
            // drawn.
            switch (tail.ordinal()) {
                case 0:
                    // Ordinal 0 with an empty list prompts "tap the button below to view nights
                    // saved to the account". With nights already shown it falls through to the
                    // null case, but the load button below still appears.
                    if (nights.isEmpty()) {
                        tailText = "点下面的按钮，查看已经保存到账号的晚上。";
                        break;
                    }
                    // a non-empty list shows no tail text here
                case 2:
                    tailText = null;
                    break;
                // Ordinal 1 shows "reading…" and, since the button switch has no case for it, no
                // button.
                case 1:
                    tailText = "正在读取…";
                    break;
                // Ordinal 3 distinguishes an empty account ("no phone-recorded sleep in the
                // account yet") from having reached the end of the list ("nothing earlier").
                case 3:
                    if (nights.isEmpty()) {
                        tailText = "账号里还没有手机记录的睡眠。";
                        break;
                    }
                    tailText = "没有更早的了。";
                    break;
                // Ordinals 4, 5 and 6 read "some records need an app update to view", "this page
                // could not be read" and "please sign in first".
                case 4:
                    tailText = "有睡眠记录需要更新 App 后才能查看";
                    break;
                case 5:
                    tailText = "这一页没有读出来。";
                    break;
                case 6:
                    tailText = "请先登录。";
                    break;
                // An ordinal outside 0–6 is reported and the function returns at once, drawing
                // nothing further.
                default:
                    ErrorReporter.reportUnreachable();
                    return;
            }
            // The null and non-null cases use adjacent group keys so the line can appear and
            // disappear without disturbing later slots.
            if (tailText == null) {
                composer.startReplaceGroup(-1455385801);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1455385800);
                Text.StyledTextField(tailText, TestTagModifier.withLabel(Padding2.paddingEach(modifierBase, 0.0F, 12.0F, 0.0F, 0.0F, 13), "sleep_account_tail"), ColorPalette.TITLE_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.BODY, composer, 432, 12582912, 131064);
                composer.end(false);
            }
            // The button is chosen by the ordinal too. Only 0 ("view records in the account"), 2
            // ("view earlier") and 5 ("try again") get one.
            int ordinal = tail.ordinal();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            ActionPair tailAction;
            if (ordinal != 0) {
                if (ordinal != 2) {
                    if (ordinal != 5) {
                        composer.startReplaceGroup(-1454963860);
                        composer.end(false);
                        tailAction = null;
                    } else {
                        composer.startReplaceGroup(-1016768423);
                        // Retry depends on both history and onAction, so the remembered callback
                        // is rebuilt when either changes. Otherwise the stored instance is reused
                        // and the chip keeps receiving the same callback object.
                        boolean actionChanged = (dirtyAll & 0x70) == 32;
                        boolean invalid = composer.changedInstance(history) | actionChanged;
                        Object remembered = composer.rememberedValue();
                        // emptyMarker is the value rememberedValue returns for a slot never
                        // written, so the first composition always creates and stores the
                        // callback.
                        if (invalid || remembered == emptyMarker) {
                            remembered = new ActionDispatcher12(7, onAction, history);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback retry = (Callback) remembered;
                        tailAction = new ActionPair("再试一次", retry);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1016770676);
                    // "View earlier" depends only on onAction, so a changed history alone keeps
                    // the stored callback.
                    boolean actionChanged = (dirtyAll & 0x70) == 32;
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == emptyMarker) {
                        remembered = new SettingAssigner(18, onAction);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback loadOlder = (Callback) remembered;
                    tailAction = new ActionPair("查看更早的", loadOlder);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1016772944);
                // "View records in the account" is also rebuilt only when onAction changes.
                boolean actionChanged = (dirtyAll & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (actionChanged || remembered == emptyMarker) {
                    remembered = new SettingAssigner(17, onAction);
                    composer.updateRememberedValue(remembered);
                }
                Callback loadFirst = (Callback) remembered;
                tailAction = new ActionPair("查看账号里的记录", loadFirst);
                composer.end(false);
            }
            // When tailAction is null, only an empty group is emitted, keeping the slot structure
            // consistent with the button case.
            if (tailAction == null) {
                composer.startReplaceGroup(-1454937696);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1454937695);
                String label = (String) tailAction.first;
                // The chip is tagged "sleep_account_load" whichever action it carries. It sits 12
                // units below the status line.
                ComposeLocals.selectableChip(3120, 48, (Callback) tailAction.second, composer, Padding2.paddingEach(modifierBase, 0.0F, 12.0F, 0.0F, 0.0F, 13), label, "sleep_account_load", false,
                        false);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores history, onAction and the original flags so the composer can rerun just this
            // list.
            endRestartGroup.callback = new ComposeLambda7(history, onAction, changed, 24);
        }
    }

    /**
     * The account screen: a back header, an optional action message, a description of the save
     * setting, at most one setting button, the saved-night list and a confirmation dialog for
     * turning saving off. Every user action leaves through the callbacks; the only state it owns
     * is whether the dialog is open.
     */
    public static final void SleepAccountCard(PrivacyPolicy profile, boolean busy, CloudSleepHistory history, String actionMessage, boolean signedIn, Callback onBack, Callback onEnableCloudSaving, Callback onDisableCloudSaving, Callback onRefreshCloudSettings, Callback onRefreshAccountRecords, ValueCallback onSleepAction, Composer composer, int changed) {
        composer.startRestartGroup(-975153001);
        // The eleven parameters before onSleepAction each get a 3-bit slot. The higher value in
        // each pair means changed, e.g. profile is 4/2, busy 32/16, onRefreshAccountRecords
        // 536870912/268435456. onSleepAction does not fit, so it goes into dirty1.
        int dirty = changed | (composer.changed(profile) ? 4 : 2) | (composer.changed(busy) ? 32 : 16) | (composer.changedInstance(history) ? 256 : 128) | (composer.changed(actionMessage) ? 2048 : 1024)
                | (composer.changed(signedIn) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536) | (composer.changedInstance(onEnableCloudSaving) ? 1048576 : 524288)
                | (composer.changedInstance(onDisableCloudSaving) ? 8388608 : 4194304) | (composer.changedInstance(onRefreshCloudSettings) ? 67108864 : 33554432)
                | (composer.changedInstance(onRefreshAccountRecords) ? 536870912 : 268435456);
        int dirty1;
        if (composer.changedInstance(onSleepAction)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // The mask takes the force bit and one bit per slot. The compared value is that mask
        // without the force bit, i.e. every slot reads unchanged. The body is skipped only if that
        // holds and onSleepAction's slot in dirty1 also reads unchanged (2).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            ComposeLocals.setupScreen(0, composer);
            // The remembered boolean decides whether the turn-off confirmation is composed. It
            // starts false and survives recomposition because it is stored only once.
            Object remembered = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (remembered == emptyMarker) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState confirmDisableCloudSaving = (MutableState) remembered;
            // The same options object feeds the content modifier below and scrollIndicator at the
            // end, so both follow one state.
            SheetOptions rememberSheetOptions = ModifierBuilder.rememberSheetOptions(composer);
            Modifier modifierBase = ModifierCompanion.INSTANCE;
            // The outermost node fills the screen with the screen background and is tagged
            // "sleep_account".
            Modifier screenModifier = TestTagModifier.withLabel(OnboardingUtils.withBackgroundDefault(SizeModifiers.fillMaxSize(modifierBase, 1.0F), ColorPalette.SCREEN_BACKGROUND, null, 6), "sleep_account");
            MeasurePolicy columnLayout = ColumnScope2.resolveTransform(AlignmentCompanion.TOP_START, false);
            int screenKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap screenLocalMap = composer.currentCompositionLocalMap();
            Modifier screenMaterialized = ComposeUtils.materializeModifier(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnLayout);
            NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
            ComposeNodeSetter.set(setLocalMap, composer, screenLocalMap);
            Integer screenKeyHashValue = screenKeyHash;
            KeyHashSetter setKeyHash = NodeSetters.KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, screenKeyHashValue);
            ComposeNodeSetter.commit(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, screenMaterialized);
            // Full-size content container built with the remembered options. All header, text,
            // buttons and list nodes are nested inside it.
            Modifier scrollModifier = ModifierBuilder.applySheet(SizeModifiers.fillMaxSize(modifierBase, 1.0F), rememberSheetOptions, true, true);
            Alignment.Horizontal topStart = AlignmentCompanion.VERTICAL_TOP;
            Arrangement.Vertical center = Alignments.SPACE_AROUND_ARRANGEMENT;
            MeasurePolicy scrollPolicy = BoxLayout.rememberBoxMeasurePolicy(center, topStart, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap scrollLocalMap = composer.currentCompositionLocalMap();
            Modifier scrollMaterialized = ComposeUtils.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, scrollPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, scrollLocalMap);
            ComposeHelpers.setKeyHash(scrollKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, scrollMaterialized);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
            WeakHashMap insetsCache = WindowInsetsCache.HOLDERS;
            // The header row is padded by the theme's top inset first, then by 16/8/16/0, so it
            // clears the status bar.
            Modifier headerModifier = Padding2.paddingEach(InsetsPadding.windowInsetsPadding(fullWidth, ThemeLocal.current(composer).topInset), 16.0F, 8.0F, 16.0F, 0.0F, 8);
            Alignment.Vertical verticalAlignment = AlignmentCompanion.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = BoxLayout2.rememberRowMeasurePolicy(Alignments.ROW_SPACING_ARRANGEMENT, verticalAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeUtils.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, headerLocalMap);
            ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            // Shifting by 12 moves onBack's slot (bits 16–18) down to 0x70, and
            // onEnableCloudSaving's slot (bits 19–21) down to 0x380. Callees therefore receive
            // those flags already in the slot they expect.
            int shiftedDirty = dirty >> 12;
            ComposeLocals.backButton(shiftedDirty & 0x70 | 6, 4, onBack, composer, null, "返回");
            // A weight of 1 makes the title take the row's remaining width after the back button.
            Modifier titleModifier = Padding2.paddingEach(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            long primaryText = ColorPalette.PRIMARY_TEXT;
            Text.StyledTextField("保存到账号", titleModifier, primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.HEADLINE, composer, 390, 12582912, 131064);
            composer.end(true);
            // The content column has 24 units of symmetric padding and full width.
            Modifier contentModifier = Padding2.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 24.0F, 0.0F, 2);
            MeasurePolicy contentPolicy = BoxLayout.rememberBoxMeasurePolicy(center, topStart, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposeUtils.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, contentPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, contentLocalMap);
            ComposeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, contentMaterialized);
            // The action message appears only when non-null, under the tag
            // "sleep_account_message".
            if (actionMessage == null) {
                composer.startReplaceGroup(-262956640);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-262956639);
                Text.StyledTextField(actionMessage, TestTagModifier.withLabel(Padding2.paddingEach(modifierBase, 0.0F, 12.0F, 0.0F, 0.0F, 13), "sleep_account_message"), ColorPalette.MESSAGE_TEXT, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, TextStyles.BODY, composer, 432, 12582912, 131064);
                composer.end(false);
            }
            String text;
            // ProfileSet and ProfileLoading both read as "checking the account's settings…". Every
            // other case is matched by equals against its singleton, with ProfileReady checked by
            // type last.
            if (!profile.equals(ProfileSet.INSTANCE) && !profile.equals(ProfileLoading.INSTANCE)) {
                if (profile.equals(ProfileCleared.INSTANCE)) {
                    // The cleared, outdated and offline states read "sign in to save to the
                    // account", "update the app to save to the account" and "cannot connect now,
                    // the account's settings are not visible".
                    text = "登录后才能保存到账号。";
                } else if (profile.equals(ProfileOutdated.INSTANCE)) {
                    text = "需要更新 App 后才能保存到账号。";
                } else if (profile.equals(ProfileOffline.INSTANCE)) {
                    text = "现在连不上，看不到账号的设置。";
                } else if (profile.equals(ProfileUnsupported.INSTANCE)) {
                    // The not-yet-available text is built from the per-night sentence with
                    // StringUtil.replace, then a full stop is appended.
                    text = StringUtil.replace("保存到账号暂未开放，这一晚只保存在这台手机上",
                            "这一晚", "睡眠记录").concat("。");
                } else {
                    // A profile of no recognised kind is reported and the function returns without
                    // drawing the rest.
                    if (!(profile instanceof ProfileReady)) {
                        ErrorReporter.reportUnreachable();
                        return;
                    }
                    CloudScope cloudScope = ((ProfileReady) profile).scope;
                    // The ready case splits three ways. A scope ready to save reads "on; nights
                    // monitored from now on can be saved from the morning page". A scopeState of
                    // "CLOSED" reads "closed for this account, cannot be reopened for now".
                    // Anything else reads "not on yet; after turning it on only nights monitored
                    // afterwards can be saved, earlier ones cannot".
                    text = cloudScope.isReadyToSave()
                            ? "已打开。之后开始监测的晚上，可以在早上的页面里点「保存到账号」。"
                            : cloudScope.scopeState.equals("CLOSED")
                            ? "这个账号的保存已经关闭，暂时不能再打开。"
                            : "还没打开。打开后，之后开始监测的晚上才可以保存到账号；今晚之前的不会。";
                }
            } else {
                text = "正在查看账号的设置…";
            }
            Text.StyledTextField(text, TestTagModifier.withLabel(Padding2.paddingEach(modifierBase, 0.0F, 16.0F, 0.0F, 0.0F, 13), "sleep_account_scope"), primaryText, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, TextStyles.BODY, composer, 432, 12582912, 131064);
            Modifier buttonsModifier = Padding2.paddingEach(modifierBase, 0.0F, 14.0F, 0.0F, 0.0F, 13);
            MeasurePolicy buttonsPolicy = BoxLayout.rememberBoxMeasurePolicy(center, topStart, composer, 0);
            int buttonsKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap buttonsLocalMap = composer.currentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposeUtils.materializeModifier(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, buttonsPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, buttonsLocalMap);
            ComposeHelpers.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, buttonsMaterialized);
            // While busy, the only button is "refresh settings result". Moving dirty right by 18
            // brings onRefreshCloudSettings' slot (bits 25–27) to 0x380; 0x36 is OR-ed in.
            if (busy) {
                composer.startReplaceGroup(-385220153);
                ComposeLocals.selectableChip(dirty >> 18 & 0x380 | 0x36, 24, onRefreshCloudSettings, composer, null, "刷新设置结果",
                        "sleep_account_query", false, !signedIn);
                composer.end(false);
            } else {
                // Otherwise the button follows the profile. A ready scope that can save gets "turn
                // off", which opens the confirmation and does not call onDisableCloudSaving
                // directly. A ready scope that is not "CLOSED" gets "turn on". An offline, set or
                // unsupported profile gets "try again". Every other profile gets no button.
                boolean ready = profile instanceof ProfileReady;
                if (ready && ((ProfileReady) profile).scope.isReadyToSave()) {
                    composer.startReplaceGroup(-385213891);
                    Object showConfirm = composer.rememberedValue();
                    if (showConfirm == emptyMarker) {
                        showConfirm = new BooleanStateAction(26, confirmDisableCloudSaving);
                        composer.updateRememberedValue(showConfirm);
                    }
                    ComposeLocals.selectableChip(25014, 8, (Callback) showConfirm, composer, null, "关闭保存到账号",
                            "sleep_account_off", true, !signedIn);
                    composer.end(false);
                } else {
                    if (ready && !((ProfileReady) profile).scope.scopeState.equals("CLOSED")) {
                        composer.startReplaceGroup(-385206498);
                        ComposeLocals.statusChip(shiftedDirty & 0x380 | 0x36, 8, onEnableCloudSaving, composer, null, "打开保存到账号",
                                "sleep_account_on", !signedIn);
                        composer.end(false);
                    } else {
                        // This uses instanceof where the text above used equals. Both branches
                        // open a replace group and share the end(false) that follows.
                        if (!(profile instanceof ProfileOffline) && !(profile instanceof ProfileSet) && !(profile instanceof ProfileUnsupported)) {
                            composer.startReplaceGroup(936203827);
                        } else {
                            composer.startReplaceGroup(-385199136);
                            // Moving dirty right by 21 brings onRefreshAccountRecords' slot (bits
                            // 28–30) down to 0x380.
                            ComposeLocals.selectableChip(dirty >> 21 & 0x380 | 0x36, 24, onRefreshAccountRecords, composer, null, "再试一次",
                                    "sleep_account_retry", false, !signedIn);
                        }
                        composer.end(false);
                    }
                }
            }
            // Closes the buttons node. The section title that follows sits 28 units below it.
            composer.end(true);
            Text.StyledTextField("账号里的睡眠记录", Padding2.paddingEach(modifierBase, 0.0F, 28.0F, 0.0F, 10.0F, 5), ColorPalette.TITLE_TEXT, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.SECTION_TITLE, composer, 438, 12582912, 131064);
            // Passes history's flags (bits 7–9 moved to 1–3 via >>6 & 0xe) and onSleepAction's
            // flags (dirty1's 2 or 4 moved to 16 or 32 via <<3 & 0x70). The list then reuses these
            // answers instead of comparing again.
            SleepSessionList(history, onSleepAction, composer, dirty >> 6 & 0xe | dirty1 << 3 & 0x70);
            // The bottom spacer covers the theme's bottom inset plus 32 units, so the list's end
            // can scroll clear of system bars.
            Spacers.spacer(composer, SizeModifiers.height(InsetsPadding.windowInsetsPadding(modifierBase, ThemeLocal.current(composer).bottomInset), 32.0F));
            // These three ends close the content column, the scroll container and, after the
            // indicator is drawn over it, the screen node.
            composer.end(true);
            composer.end(true);
            ComposeLocals.scrollIndicator(ColorPalette.ACCENT, rememberSheetOptions, composer, 6);
            composer.end(true);
            // The dialog is composed after the screen node closes, so it is not a child of the
            // scrolling content.
            if ((Boolean) confirmDisableCloudSaving.getValue()) {
                composer.startReplaceGroup(-819080635);
                // Bits 22–24 hold onDisableCloudSaving's slot, and 8388608 is its "changed" value.
                // The confirm callback wrapping it and the dialog state is rebuilt only then,
                // while dismiss never needs rebuilding.
                boolean disableChanged = (dirty & 0x1c00000) == 8388608;
                Object confirm = composer.rememberedValue();
                if (disableChanged || confirm == emptyMarker) {
                    confirm = new ConfirmDismissAction(onDisableCloudSaving, confirmDisableCloudSaving, 29);
                    composer.updateRememberedValue(confirm);
                }
                Callback onConfirm = (Callback) confirm;
                Object dismiss = composer.rememberedValue();
                if (dismiss == emptyMarker) {
                    dismiss = new BooleanStateAction(29, confirmDisableCloudSaving);
                    composer.updateRememberedValue(dismiss);
                }
                // The dialog reads: "Turn off saving to account? Future nights will no longer be
                // saved. Nights already saved are not deleted automatically; they can be deleted
                // from each night." Its confirm button is labelled "turn off".
                ComposeLocals.showConfirmDialog("关闭保存到账号？",
                        "以后的晚上不会再保存到账号。已经保存的不会自动删除，可以在每一晚里删除。",
                        "关闭", true, "sleep_account_off_confirm", onConfirm, (Callback) dismiss, composer, 1600950);
            } else {
                composer.startReplaceGroup(370301195);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores all eleven arguments and the original flags so this screen can be recomposed
            // on its own.
            endRestartGroup.callback = new ScreenBinder(profile, busy, history, actionMessage, signedIn, onBack, onEnableCloudSaving, onDisableCloudSaving, onRefreshCloudSettings, onRefreshAccountRecords, onSleepAction, changed);
        }
    }

    /**
     * Connects one night, identified by recordId, to the store and renders its status card. It
     * refreshes when recordId or day changes, and it builds the four action callbacks that call
     * back into the store.
     */
    public static final void SleepCloudEntry(CardColumnScope columnScope, ProfileConfig store, String recordId, Object day, Composer composer, int changed) {
        composer.startRestartGroup(-1832277780);
        int dirty;
        // Each parameter's flags are compared here only when the caller left its slot empty. Slots
        // are 6, 0x30, 0x180 and 0xc00 for columnScope, store, recordId and day.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(store) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(recordId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(day) ? 2048 : 1024;
        }
        // Skips only when all four slots read unchanged (1170 is 0x492) and the force bit is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean storeChanged = composer.changedInstance(store);
            int recordIdBits = dirty & 0x380;
            // recordIdBits equal to 256 means recordId changed. Together with a new store
            // instance, that is the only way to discard the remembered task; otherwise the task
            // built on first composition keeps being reused.
            boolean refreshInvalid = storeChanged | recordIdBits == 256;
            Object refreshTask = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (refreshInvalid || refreshTask == emptyMarker) {
                refreshTask = new CloudRefreshTask(store, recordId, null, 19);
                composer.updateRememberedValue(refreshTask);
            }
            // The effect is keyed on recordId and day, so the refresh task is relaunched when
            // either changes. It does not relaunch when only the store changes.
            Effects.launchedEffect(recordId, day, (SuspendBlock) refreshTask, composer);
            // The three flows are collected with lifecycle awareness. Their current values drive
            // the card: per-record settings, a saving flag and an error message.
            ObservedState settings = PhotoPickerSupport.collectWithLifecycle(store.settings, composer);
            ObservedState progress = PhotoPickerSupport.collectWithLifecycle(store.saving, composer);
            ObservedState message = PhotoPickerSupport.collectWithLifecycle(store.errorMessage, composer);
            // settings is a map keyed by record id. A record with no entry yields null, and the
            // card then draws nothing unless busy is true.
            SaveState state = (SaveState) ((Map) settings.getValue()).get(recordId);
            boolean busy = (Boolean) progress.getValue();
            String errorMessage = (String) message.getValue();
            // Each of the four callbacks repeats the store/recordId check, so all of them are
            // rebuilt together when either input changes.
            boolean saveInvalid = composer.changedInstance(store) | recordIdBits == 256;
            Object saveAction = composer.rememberedValue();
            if (saveInvalid || saveAction == emptyMarker) {
                // Codes 0 to 3 give one CloudEntryAction for each of the card's onSave, onRefresh,
                // onSaveAgain and onErase arguments, in that order.
                saveAction = new CloudEntryAction(store, recordId, 0);
                composer.updateRememberedValue(saveAction);
            }
            Callback onSave = (Callback) saveAction;
            boolean refreshActionInvalid = composer.changedInstance(store) | recordIdBits == 256;
            Object refreshAction = composer.rememberedValue();
            if (refreshActionInvalid || refreshAction == emptyMarker) {
                refreshAction = new CloudEntryAction(store, recordId, 1);
                composer.updateRememberedValue(refreshAction);
            }
            Callback onRefresh = (Callback) refreshAction;
            boolean saveAgainInvalid = composer.changedInstance(store) | recordIdBits == 256;
            Object saveAgainAction = composer.rememberedValue();
            if (saveAgainInvalid || saveAgainAction == emptyMarker) {
                saveAgainAction = new CloudEntryAction(store, recordId, 2);
                composer.updateRememberedValue(saveAgainAction);
            }
            Callback onSaveAgain = (Callback) saveAgainAction;
            boolean eraseInvalid = composer.changedInstance(store) | recordIdBits == 256;
            Object eraseAction = composer.rememberedValue();
            if (eraseInvalid || eraseAction == emptyMarker) {
                eraseAction = new CloudEntryAction(store, recordId, 3);
                composer.updateRememberedValue(eraseAction);
            }
            // Only columnScope's flags (dirty & 0xe) are passed on. The other slots are left
            // empty, so the card compares state, busy, message and the callbacks itself.
            SleepCloudStatusCard(columnScope, state, busy, errorMessage, onSave, onRefresh, onSaveAgain, (Callback) eraseAction, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original flags and arguments so the entry can be recomposed alone.
            endRestartGroup.callback = new CloudEntryRecompose(changed, 16, columnScope, store, recordId, day);
        }
    }

    /**
     * Shows a night's account-save status under the title "save to account": a status sentence, an
     * optional error caption, at most one action chip, a delete chip for saved nights and a delete
     * confirmation dialog. busy overrides the stored state so an in-progress operation always
     * shows "processing…".
     */
    public static final void SleepCloudStatusCard(CardColumnScope columnScope, SaveState state, boolean busy, String message, Callback onSave, Callback onRefresh, Callback onSaveAgain, Callback onErase, Composer composer, int changed) {
        composer.startRestartGroup(-313631100);
        int dirty;
        if ((changed & 0x30) == 0) {
            // When the caller leaves state's slot empty, bit 0x40 of the caller's flags picks
            // whether state is compared with changed or changedInstance.
            dirty = (((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(busy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(message) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSave) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSaveAgain) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onErase) ? 8388608 : 4194304) : dirty;
        // columnScope is left out of the mask. The body skips only when the seven other slots read
        // unchanged (4793488 is the mask without the force bit) and the force bit is clear.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492491) != 4793488)) {
            // The remembered boolean controls the delete confirmation. It is created before the
            // null-state check, so it is stored on every path that runs the body.
            Object remembered = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (remembered == emptyMarker) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState erase = (MutableState) remembered;
            SaveInProgress inProgress = SaveInProgress.INSTANCE;
            SaveState shown;
            if (busy) {
                shown = inProgress;
            } else {
                // Not busy and no state for this record: the restart group is closed, a rerun
                // callback (variant 1) is registered, and the function returns with no card drawn.
                if (state == null) {
                    cn7 endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.callback = new CloudStatusRecompose(columnScope, state, busy, message, onSave, onRefresh, onSaveAgain, onErase, changed, 1);
                        return;
                    }
                    return;
                }
                shown = state;
            }
            Modifier modifierBase = ModifierCompanion.INSTANCE;
            // The card is full width, 22 units below what precedes it and tagged "sleep_cloud".
            Modifier cardModifier = TestTagModifier.withLabel(Padding2.paddingEach(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 0.0F, 22.0F, 0.0F, 0.0F, 13), "sleep_cloud");
            MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.commit(composer);
            ComposeNodeSetter.set(NodeSetters.MODIFIER, composer, materialized);
            Text.StyledTextField("保存到账号", null, ColorPalette.TITLE_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyles.SECTION_TITLE, composer, 390, 12582912, 131066);
            // Each recognised state gets its own sentence. Singletons are matched with equals and
            // data-carrying states by type. An unrecognised state is reported and drawing stops.
            boolean archived = shown instanceof SaveArchived;
            SaveMissing missing = SaveMissing.INSTANCE;
            SaveVerifying verifying = SaveVerifying.INSTANCE;
            SaveAvailable available = SaveAvailable.INSTANCE;
            String detailText;
            if (archived) {
                SleepFailureReason reason = ((SaveArchived) shown).reason;
                // A null reason maps to -1 and falls to the default text "this night is saved only
                // on this phone". Switch-map value 8, which has no case, takes the same default.
                switch (reason == null ? -1 : ReasonSwitchMap.$SwitchMap$unnamed$SleepFailureReason[reason.ordinal()]) {
                    case 1:
                        // Reasons 1 to 7 read, in order: stopped midway; saved when the app
                        // reopened; auto-ended at the 20-hour limit; end reason unverified; part
                        // of the audio missed before the end; not signed in at start; recording
                        // too short. Each adds that the night stays on this phone.
                        detailText = "这一晚是中途停下的，只保存在这台手机上";
                        break;
                    case 2:
                        detailText = "这一晚是重新打开 App 时补存的，暂时只保存在这台手机上";
                        break;
                    case 3:
                        detailText = "这一晚到了 20 小时上限自动结束，暂时只保存在这台手机上";
                        break;
                    case 4:
                        detailText = "这一晚的结束原因未能核实，只保存在这台手机上";
                        break;
                    case 5:
                        detailText = "这一晚结束前有一段声音没有收到，只保存在这台手机上";
                        break;
                    case 6:
                        detailText = "开始时没有登录，这一晚只保存在这台手机上";
                        break;
                    case 7:
                        detailText = "这一晚记录太短，只保存在这台手机上";
                        break;
                    // Reasons 9 to 11 read: sleep estimate source cannot be checked now; saving
                    // was not on when monitoring started; night does not match the current
                    // monitoring consent.
                    case 9:
                        detailText = "这一晚的睡眠估计现在核对不了来源，只保存在这台手机上";
                        break;
                    case 10:
                        detailText = "开始监测时还没打开「保存到账号」，这一晚只保存在这台手机上";
                        break;
                    case 11:
                        detailText = "这一晚和现在的监测同意对不上，只保存在这台手机上";
                        break;
                    default:
                        detailText = "这一晚只保存在这台手机上";
                        break;
                }
            } else if (shown.equals(available)) {
                detailText = "可以把这一晚保存到账号";
            } else if (shown.equals(inProgress)) {
                detailText = "正在处理…";
            } else if (shown instanceof SaveComplete) {
                detailText = "已保存到账号";
            } else if (shown.equals(verifying)) {
                // Verifying reads "checking whether it saved, tap refresh later", and missing
                // reads "not found in the account, can save again".
                detailText = "正在确认有没有保存好，请稍后点「刷新」";
            } else if (shown.equals(missing)) {
                detailText = "账号里没有找到这一晚，可以再保存一次";
            } else if (shown instanceof Refused) {
                // A pending refusal reads "saving not finished, tap refresh later". Any other
                // refusal reads "this night cannot be saved to the account".
                detailText = ((Refused) shown).pending
                        ? "保存还没完成，请稍后点「刷新」"
                        : "这一晚不能保存到账号";
            } else if (shown.equals(ArchiveDeleted.INSTANCE)) {
                // The deleted singleton reads "deleted from the account, will not be saved again".
                detailText = "这一晚已从账号删除，不会再保存";
            } else {
                if (!(shown instanceof ArchiveDeletion)) {
                    ErrorReporter.reportUnreachable();
                    return;
                }
                ArchiveDeletion deletion = (ArchiveDeletion) shown;
                String deletionStatus = deletion.deletionStatus;
                // Deletion status strings map to "already not in the account" (NO_ARCHIVE), "no
                // longer visible, being deleted" (PENDING), "deleted" (COMPLETE) and "no longer
                // visible, deletion not fully done, refresh later" (FAILED).
                if (deletionStatus != null) {
                    switch (deletionStatus) {
                        case "NO_ARCHIVE":
                            detailText = "账号里已经没有这一晚";
                            break;
                        case "PENDING":
                            detailText = "这一晚已经看不到了，正在从账号删除";
                            break;
                        case "COMPLETE":
                            detailText = "已从账号删除";
                            break;
                        case "FAILED":
                            detailText = "这一晚已经看不到了，删除还没全部完成，请稍后刷新";
                            break;
                        default:
                            // A null or unlisted status falls back on hiddenLocally. If true, the
                            // night is already hidden and the result is still being confirmed;
                            // otherwise the text asks the user to tap refresh later.
                            detailText = deletion.hiddenLocally
                                    ? "这一晚已经看不到了，正在确认删除结果，请稍后刷新"
                                    : "正在确认有没有删除，请稍后点「刷新」";
                            break;
                    }
                } else {
                    detailText = deletion.hiddenLocally
                            ? "这一晚已经看不到了，正在确认删除结果，请稍后刷新"
                            : "正在确认有没有删除，请稍后点「刷新」";
                }
            }
            Text.StyledTextField(detailText, TestTagModifier.withLabel(Padding2.paddingEach(modifierBase, 0.0F, 6.0F, 0.0F, 0.0F, 13), "sleep_cloud_status"), ColorPalette.PRIMARY_TEXT, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, TextStyles.BODY, composer, 432, 12582912, 131064);
            // The store's error message appears as a caption under the status, tagged
            // "sleep_cloud_message", only when non-null.
            if (message == null) {
                composer.startReplaceGroup(-828798739);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-828798738);
                Text.StyledTextField(message, TestTagModifier.withLabel(Padding2.paddingEach(modifierBase, 0.0F, 6.0F, 0.0F, 0.0F, 13), "sleep_cloud_message"), ColorPalette.MESSAGE_TEXT, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, TextStyles.CAPTION, composer, 432, 12582912, 131064);
                composer.end(false);
            }
            ActionPair action;
            // At most one action per state. Available saves, verifying refreshes and missing saves
            // again. A pending refusal refreshes unless its reason is "BODY_EXPIRED". A deletion
            // refreshes unless its status is "COMPLETE" or "NO_ARCHIVE", so a null status still
            // offers refresh.
            if (shown.equals(available)) {
                action = new ActionPair("保存到账号", onSave);
            } else if (shown.equals(verifying)) {
                action = new ActionPair("刷新", onRefresh);
            } else if (shown instanceof Refused) {
                Refused refused = (Refused) shown;
                if (refused.pending && !Objects2.nullSafeEquals(refused.reason, "BODY_EXPIRED")) {
                    action = new ActionPair("刷新", onRefresh);
                } else {
                    action = null;
                }
            } else if (shown.equals(missing)) {
                action = new ActionPair("再保存一次", onSaveAgain);
            } else if (shown instanceof ArchiveDeletion) {
                String deletionStatus = ((ArchiveDeletion) shown).deletionStatus;
                if (!Objects2.nullSafeEquals(deletionStatus, "COMPLETE") && !Objects2.nullSafeEquals(deletionStatus, "NO_ARCHIVE")) {
                    action = new ActionPair("刷新", onRefresh);
                } else {
                    action = null;
                }
            } else {
                action = null;
            }
            if (action == null) {
                composer.startReplaceGroup(-828180785);
            } else {
                composer.startReplaceGroup(-828180784);
                String label = (String) action.first;
                // The chip is disabled by passing !busy. SaveInProgress itself never gets an
                // action, so while busy no chip is drawn at all.
                ComposeLocals.selectableChip(3120, 16, (Callback) action.second, composer, Padding2.paddingEach(modifierBase, 0.0F, 12.0F, 0.0F, 0.0F, 13), label, "sleep_cloud_action", false,
                        !busy);
            }
            composer.end(false);
            // Only a completed save offers "delete this night from the account". Its remembered
            // action works on the erase state that drives the dialog rather than calling onErase
            // directly.
            if (shown instanceof SaveComplete) {
                composer.startReplaceGroup(-827984430);
                Object showConfirm = composer.rememberedValue();
                if (showConfirm == emptyMarker) {
                    showConfirm = new BooleanStateAction(27, erase);
                    composer.updateRememberedValue(showConfirm);
                }
                ComposeLocals.selectableChip(28086, 0, (Callback) showConfirm, composer, Padding2.paddingEach(modifierBase, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                        "从账号删除这一晚", "sleep_cloud_erase", true, !busy);
            } else {
                composer.startReplaceGroup(-832948088);
            }
            composer.end(false);
            composer.end(true);
            // The dialog is composed after the card node closes, so it is not a child of the
            // card's layout.
            if ((Boolean) erase.getValue()) {
                composer.startReplaceGroup(-751721872);
                // Bits 22–24 hold onErase's slot, and 8388608 marks it changed. The confirm
                // callback, which wraps onErase and the dialog state, is rebuilt only then.
                boolean eraseChanged = (dirtyAll & 0x1c00000) == 8388608;
                Object confirm = composer.rememberedValue();
                if (eraseChanged || confirm == emptyMarker) {
                    confirm = new ConfirmDismissAction(onErase, erase, 28);
                    composer.updateRememberedValue(confirm);
                }
                Callback onConfirm = (Callback) confirm;
                Object dismiss = composer.rememberedValue();
                if (dismiss == emptyMarker) {
                    dismiss = new BooleanStateAction(28, erase);
                    composer.updateRememberedValue(dismiss);
                }
                // The dialog reads: "Delete this night from the account? Only the account copy is
                // deleted; the record on this phone remains. After deletion it will not be saved
                // again." Its confirm button is labelled "delete from account".
                ComposeLocals.showConfirmDialog("从账号删除这一晚？",
                        "只删除账号里的这一晚，这台手机上的记录还在。删除后不会再保存它。",
                        "从账号删除", true, "sleep_cloud_erase_confirm", onConfirm, (Callback) dismiss, composer, 1600950);
            } else {
                composer.startReplaceGroup(-1833712226);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // On the normal and skipped paths the rerun callback uses variant 0. The early return for
        // a null state registered variant 1.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CloudStatusRecompose(columnScope, state, busy, message, onSave, onRefresh, onSaveAgain, onErase, changed, 0);
        }
    }
}
