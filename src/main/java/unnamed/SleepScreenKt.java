/*
 * Renders a sleep screen and its helper panels with a Compose-style composer, and formats sleep
 * durations, times and stage colours for them. sleepScreen is the entry point: it chooses one
 * content branch from the read state, any estimate page and the stored nights, then adds save
 * status and an action list at the bottom. Each composable opens a restart group, compares its
 * arguments against the composer to build a dirty mask, and either emits content or skips to the
 * group end. It then stores a callback holding the same arguments so the composer can rerun that
 * group alone. sleepScreen shares one remembered boolean between a toggle and the branch that
 * picks heart rate or the stage timeline.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members. Most of them are composables that take the composer plus one or two
 * packed change masks as their last parameters, and the rest are pure formatting and colour
 * helpers that the chart and list renderers can call.
 */
public abstract class SleepScreenKt {

    /**
     * Used as the light-theme accent in themeTextColor and themeSubtleColor, and, together with
     * highlightColor, to build the label style passed to SaveStatus.
     */
    public static final long defaultTextColor = ColorUtils.longToHighBits(4286213064L);
    public static final long highlightColor = ColorUtils.longToHighBits(4293913850L);
    /**
     * Label style handed to HealthRecordScreens.SaveStatus by sleepScreen; it pairs the screen's
     * text with the two colours above.
     */
    public static final ArchiveItem sleepLabelStyle = new ArchiveItem("睡眠", defaultTextColor, highlightColor);
    /**
     * Dark-theme colours that stageColor returns for DEEP and REM; the light-theme values are
     * inlined in stageColor instead.
     */
    public static final long deepSleepColor = ColorUtils.longToHighBits(4283193289L);
    public static final long remSleepColor = ColorUtils.longToHighBits(4290232314L);
    /**
     * Fixed display order for the stage legend. stageSummary walks this list and keeps only the
     * stages that have a positive total, so legend rows always come out in this order whatever
     * order the night's map uses.
     */
    public static final List<SleepStage> sleepStages = MembershipOrderUiKt.listOf(new SleepStage[]{SleepStage.DEEP, SleepStage.LIGHT, SleepStage.REM, SleepStage.AWAKE, SleepStage.UNKNOWN});
    /**
     * Shared 24-hour formatter for the start and end times in sleepTimeRange.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    /**
     * Composition local read by connectWatchHint as a nullable UiAction. When it yields null, the
     * phone-recording action and the longer message are left out of the placeholder card.
     */
    public static final TaskFactory watchLinkLocal = new TaskFactory(new SleepDefaultLambda(0), 1);
    /**
     * Used both as the summary card's corner size passed to RoundedShape and as the left and right
     * padding of its text column.
     */
    public static final float chartGap = 20.0F;

    /**
     * Emits the whole sleep page inside one vertical column. Banners for reading or failed reads
     * come first, then exactly one main content branch, the extra-record row, save status and the
     * sync action list. Its parameters are packed into two change masks. The first mask takes
     * three bits per parameter in declaration order from state to showEstimateFallback, and the
     * second takes three bits each from allowExplain to estimatePage.
     */
    public static final void sleepScreen(
            final SleepScreenState state,
            final ChannelRead readState,
            final boolean isReading,
            final boolean isConnected,
            final boolean isLoggedIn,
            final boolean canWriteLocal,
            final UiAction onSync,
            final UiAction onConnect,
            final UiAction onRecords,
            final boolean showEstimateFallback,
            final boolean allowExplain,
            final UiAction onExplain,
            final UiAction onCalibrate,
            final UiAction onSaveAndSync,
            final boolean savingLocal,
            final SleepDisplay estimatePage,
            Composer $composer,
            final int $changed,
            final int $changed1) {
        // Read before the skip decision because the branches below and the hasContent flag both
        // test the status and the record count.
        Integer count = readState.count;
        SyncState status = readState.status;
        $composer.startRestartGroup(-193212254);
        // A slot left zero in $changed means the caller knows nothing about that argument, so the
        // composer is asked. The result is stored as 4 for changed or 2 for unchanged in that
        // parameter's three-bit slot; for example, isReading uses slot 2, giving 256 or 128.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(readState) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedBoolean(isReading) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedBoolean(isConnected) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedBoolean(isLoggedIn) ? 16384 : 8192;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onSync) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onConnect) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(onRecords) ? 67108864 : 33554432;
        }
        // showEstimateFallback fills the last slot, 9, of the first mask, with bits 268435456 and
        // 536870912.
        int $dirty2 = ($changed & 805306368) == 0
                ? $dirty | ($composer.changedBoolean(showEstimateFallback) ? 536870912 : 268435456)
                : $dirty;
        int $dirty1 = $changed1;
        if (($changed1 & 6) == 0) {
            $dirty1 |= $composer.changedBoolean(allowExplain) ? 4 : 2;
        }
        if (($changed1 & 48) == 0) {
            $dirty1 |= $composer.changedInstance(onExplain) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            $dirty1 |= $composer.changedInstance(onCalibrate) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer.changedInstance(onSaveAndSync) ? 2048 : 1024;
        }
        if (($changed1 & 24576) == 0) {
            $dirty1 |= $composer.changedBoolean(savingLocal) ? 16384 : 8192;
        }
        // estimatePage fills slot 5 of the second mask, with bits 65536 and 131072.
        int $dirty3 = ($changed1 & 196608) == 0
                ? $dirty1 | ($composer.changedInstance(estimatePage) ? 131072 : 65536)
                : $dirty1;
        // The second argument is false only when bit 0 is clear and every checked slot reads as
        // unchanged, which is the value 2 in each slot. In that case the body can be skipped and
        // the previous output kept.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 306717843) != 306717842 || ($dirty3 & 74899) != 74898)) {
            // The remembered slot returns SharedCacheHolder.sharedCache when it is still empty, so
            // the false state is created only on first composition. After that the same
            // MutableState survives recompositions and drives the heart-rate versus timeline
            // choice below.
            Object remembered = $composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showHeartRate = (MutableState) remembered;
            ZoneId zone;
            // A missing state or zone falls back to the device zone, so every date and time below
            // is formatted in some zone.
            if (state == null || (zone = state.zone) == null) {
                zone = ZoneId.systemDefault();
            }
            WatchSleepNight display = state != null ? state.latestNight : null;
            // The two branches use different replace-group keys so the composer never confuses the
            // toggle's slots with the empty branch when allowExplain flips.
            if (allowExplain) {
                $composer.startReplaceGroup(-993363043);
                // Shifting $dirty3 right by 3 moves onCalibrate's slot 2 bits (128 and 256) into
                // slot 1 (16 and 32), where toggleSection keeps its action argument. The anomaly
                // test treats a null state as zero anomalies.
                toggleSection($dirty3 >> 3 & 112, onCalibrate, $composer, (state != null ? state.anomalyCount : 0) > 0);
            } else {
                $composer.startReplaceGroup(-736536224);
            }
            $composer.endGroup(false);
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier consume = SizeModifiers.fillMaxWidth(root, 1.0F);
            // Column with 12 units of spacing between children, filling the full width; everything
            // up to the final endGroup(true) becomes its children.
            MeasurePolicy placeable = Layout2.columnPolicy(new uy(12.0F, true, new cu(2)), RecordHelper.VERTICAL_TOP, $composer, 6);
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionContext localMap = $composer.currentCompositionLocalMap();
            Modifier content = ComposeRememberHelper.materializeModifier($composer, consume);
            // Standard node emission: a new layout node is created only while inserting, otherwise
            // the existing one is reused. Then the measure policy, composition locals, key hash
            // and materialized modifier are set in that order before any children are emitted.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(DefaultsHolder4.DEFAULT_VALUE);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, placeable);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, localMap);
            Integer hashValue = currentCompositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, $composer, hashValue);
            ComposeNodeSetter.applyKeyHash($composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, content);
            // The banner shows only for READING or FAILED and only when there is earlier state to
            // keep on screen. With a null state, nothing here explains the status.
            SyncState[] syncStateArr = new SyncState[2];
            SyncState failed = SyncState.FAILED;
            SyncState reading = syncStateArr[0] = SyncState.READING;
            syncStateArr[1] = failed;
            if (ArrayUtils.asList(syncStateArr).contains(status) && state != null) {
                $composer.startReplaceGroup(-1634373550);
                String text;
                if (status == reading) {
                    text = "正在读取，下方暂时保留上次记录。";
                } else {
                    // A failed read shows its own message when it has one, otherwise a default
                    // text, and in both cases the fixed suffix about showing the last records is
                    // appended.
                    String message = readState.message;
                    text = (message == null ? "\u672c\u6b21\u6ca1\u6709\u8bfb\u5b8c" : message).concat("。下方显示上次读取的记录。");
                }
                DeviceDetailScreen.TitleText(text, null, $composer, 0, 2);
            } else {
                $composer.startReplaceGroup(866724214);
            }
            $composer.endGroup(false);
            // Shown when this read produced nothing new but earlier nights or extra records exist.
            // A READING status can therefore produce two banners if the read state also reports
            // empty.
            if (readState.isEmpty() && state != null && (!state.nights.isEmpty() || !state.extraRecords.isEmpty())) {
                $composer.startReplaceGroup(-1634365419);
                DeviceDetailScreen.TitleText("本次没有新数据，下方显示上次读取的记录。", null, $composer, 6, 2);
            } else {
                $composer.startReplaceGroup(866724214);
            }
            $composer.endGroup(false);
            SyncState received = SyncState.RECEIVED;
            // The main content branches are tried in order and only the first match renders. An
            // estimate label comes first, then up to seven estimate items, then a received read
            // with a positive count, then stored nights or extra records, and finally the connect
            // hint.
            if (showEstimateFallback && (estimatePage != null ? estimatePage.label : null) != null) {
                $composer.startReplaceGroup(-1634362018);
                DeviceDetailScreen.showIconBadge(0L, 20, ComposeSupport2.rememberLambda(886717911, new SleepRecordComposable(4, estimatePage), $composer), $composer, 432, 1);
                $composer.endGroup(false);
            } else {
                Collection items;
                if (showEstimateFallback && estimatePage != null && !(items = estimatePage.items).isEmpty()) {
                    $composer.startReplaceGroup(874587953);
                    $composer.startReplaceGroup(-1634354518);
                    // take caps the list, so an estimate page with 12 items renders items 0
                    // through 6 only.
                    Iterator it = CollectionUtils.take(items, 7).iterator();
                    while (it.hasNext()) {
                        sleepEstimateItem((EstimateEntry) it.next(), $composer, 0);
                    }
                    $composer.endGroup(false);
                    DeviceDetailScreen.HintText("这是手表估算的睡眠，时间按手表记录展示。", HealthRecordMapper.paddingSymmetric(root, 4.0F, 0.0F, 2), false, $composer, 54, 4);
                    $composer.endGroup(false);
                } else if (showEstimateFallback && status == received && (count != null ? count.intValue() : 0) > 0) {
                    $composer.startReplaceGroup(-1634347397);
                    DeviceDetailScreen.showIconBadge(0L, 20, ComposeSupport2.rememberLambda(2084858831, new SleepRecordComposable(5, readState), $composer), $composer, 432, 1);
                    $composer.endGroup(false);
                } else if (state != null && (!state.nights.isEmpty() || !state.extraRecords.isEmpty())) {
                    List nights = state.nights;
                    // This branch can be reached with no nights when only extraRecords is
                    // non-empty; the empty-state badge then stands in for the summary.
                    if (nights.isEmpty()) {
                        $composer.startReplaceGroup(-1634336665);
                        DeviceDetailScreen.showIconBadge(0L, 20, ReportUtils3.EmptyStateLambda, $composer, 432, 1);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(875357032);
                        boolean showExplain = state.anomalyCount > 0;
                        // Shifting $dirty3 left by 6 carries onExplain's slot 1 bits (16 and 32)
                        // into slot 3 (1024 and 2048), the slot sleepSummaryCard uses for its
                        // action; the other slots are passed as zero.
                        sleepSummaryCard(display, showExplain, zone, onExplain, $composer, $dirty3 << 6 & 7168);
                        if (!showEstimateFallback) {
                            $composer.startReplaceGroup(-1634324535);
                            // The toggle is hidden while the estimate fallback is on, but the
                            // remembered flag is still read below. A true value set earlier keeps
                            // the heart-rate view showing.
                            boolean dayExpanded = (Boolean) showHeartRate.getValue();
                            Object rememberedValue = $composer.rememberedValue();
                            if (rememberedValue == empty) {
                                // The callback wrapping showHeartRate is remembered once, so
                                // DayWeekToggle receives the same instance on each recomposition.
                                rememberedValue = new SettingSetter(25, showHeartRate);
                                $composer.updateRememberedValue(rememberedValue);
                            }
                            HealthRecordScreens.DayWeekToggle(dayExpanded, (UiFunction) rememberedValue, $composer, 48);
                        } else {
                            $composer.startReplaceGroup(866724214);
                        }
                        $composer.endGroup(false);
                        if ((Boolean) showHeartRate.getValue()) {
                            $composer.startReplaceGroup(-1634322757);
                            // $dirty2 & 14 forwards state's own slot unchanged, because state is
                            // heartRateSection's first parameter too.
                            heartRateSection(state, $composer, $dirty2 & 14);
                            $composer.endGroup(false);
                        } else {
                            // The timeline and stage summary use latestNight, not nights[0]. A
                            // null latestNight hides both, and also the older-nights list.
                            if (display != null) {
                                $composer.startReplaceGroup(875664118);
                                sleepTimeline(display, zone, $composer, 0);
                                stageSummary(display, $composer, 0);
                                if (nights.size() > 1) {
                                    $composer.startReplaceGroup(-1634316558);
                                    // Every night after the first goes to the older-nights list.
                                    // For example, three nights pass two; a single night shows no
                                    // list.
                                    sleepSegments(CollectionUtils.drop(nights, 1), zone, $composer, 0);
                                    $composer.endGroup(false);
                                } else {
                                    $composer.startReplaceGroup(866724214);
                                    $composer.endGroup(false);
                                }
                            } else {
                                $composer.startReplaceGroup(866724214);
                            }
                            $composer.endGroup(false);
                        }
                        $composer.endGroup(false);
                    }
                } else {
                    $composer.startReplaceGroup(-1634339245);
                    // The shifts realign slots for connectWatchHint. readState moves from slot 1
                    // to slot 0 (>>3), isConnected from slot 3 to slot 1 (>>6), and onConnect from
                    // slot 7 (4194304 and 8388608) to slot 2 (>>15, giving 128 and 256).
                    connectWatchHint(readState, isConnected, onConnect, $composer, $dirty2 >> 3 & 14 | $dirty2 >> 6 & 112 | $dirty2 >> 15 & 896);
                    $composer.endGroup(false);
                }
            }
            List extraSegments;
            // Extra records are shown after whichever branch ran, including the estimate branches,
            // whenever the state has any.
            if (state != null && !(extraSegments = state.extraRecords).isEmpty()) {
                $composer.startReplaceGroup(-1634312268);
                sleepSegmentRow(extraSegments, zone, $composer, 0);
            } else {
                $composer.startReplaceGroup(866724214);
            }
            $composer.endGroup(false);
            int shifted = $dirty2 >> 3;
            // Passes the save-related arguments with their dirty slots moved into SaveStatus's
            // parameter positions. The constant 48 marks sleepLabelStyle as a static value the
            // composer need not compare.
            HealthRecordScreens.SaveStatus(readState, sleepLabelStyle, onSaveAndSync, onConnect, savingLocal, $composer, shifted & 14 | 48 | $dirty3 >> 3 & 896 | $dirty2 >> 12 & 7168 | $dirty3 & 57344);
            // Repeats the branch conditions above, plus the case where connecting is not possible.
            // syncHintCard adds its connect row only when this is true, so while the connect
            // placeholder with its own button is on screen (no data, and canConnect true) the row
            // is not duplicated.
            boolean hasContent = showEstimateFallback && ((estimatePage != null ? estimatePage.label : null) != null
                    || estimatePage != null && !estimatePage.items.isEmpty()
                    || status == received && (count != null ? count.intValue() : 0) > 0)
                    || state != null && (!state.nights.isEmpty() || !state.extraRecords.isEmpty())
                    || !HealthRecordScreens.canConnect(readState, isConnected);
            int shifted9 = $dirty2 >> 9;
            // Realigns readState, isLoggedIn, isConnected, the three actions and hasContent into
            // syncHintCard's slot order.
            syncHintCard(readState, isLoggedIn, isConnected, onSync, onConnect, onRecords, hasContent, $composer, shifted & 910 | shifted9 & 112 | shifted9 & 7168 | shifted9 & 57344 | shifted9 & 458752);
            // Closes the column node opened above; the true flag ends a node group rather than a
            // plain replace group.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing in this group read observable state, so no restart callback
        // is needed. Otherwise the callback captures every argument and both original masks so the
        // screen can recompose by itself.
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        SleepScreenRestartLambda block = new SleepScreenRestartLambda(state, readState, isReading, isConnected, isLoggedIn, canWriteLocal, onSync, onConnect, onRecords, showEstimateFallback, allowExplain, onExplain, onCalibrate, onSaveAndSync, savingLocal, estimatePage, $changed, $changed1);
        endRestartGroup.callback = block;
    }

    /**
     * Emits an expandable row whose title content is built around the action and whose expanded
     * content depends on showExplain. $changed comes first here, so callers pack showExplain in
     * slot 0 and the action in slot 1.
     */
    public static final void toggleSection(final int $changed, final UiAction onExplain, Composer $composer, final boolean showExplain) {
        int $dirty = $changed;
        $composer.startRestartGroup(-1789616274);
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedBoolean(showExplain) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onExplain) ? 32 : 16;
        }
        // 19 covers bit 0 and the unchanged bits of both slots, so the body is skipped only when
        // bit 0 is clear and both arguments report unchanged.
        if ($composer.shouldExecute($dirty & 1, (19 & $dirty) != 18)) {
            RememberedLambda title = ComposeSupport2.rememberLambda(-646889434, new SupportScreenContent(onExplain, 18), $composer);
            RememberedLambda expandedContent = ComposeSupport2.rememberLambda(-1230993791, new ComposeContentLambda5(showExplain, 11), $composer);
            // $dirty >> 3 & 14 moves the action's slot into slot 0, matching ExpandableRow.show's
            // first parameter.
            ExpandableRow.show(onExplain, title, null, null, null, ReportUtils3.FooterLambda, expandedContent, null, 0L, 0L, 0L, 0L, null, $composer, $dirty >> 3 & 14 | 1769520, 0, 16284);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new RefreshLambda(showExplain, onExplain, $changed, 3);
    }

    /**
     * Draws a 40-unit rounded square tinted with the theme text colour at 14% alpha, with a
     * 22-unit watch icon centred inside in the full text colour.
     */
    public static final void watchPlaceholder(final int $changed, Composer $composer) {
        $composer.startRestartGroup(-1796197076);
        // Takes no value arguments, so only bit 0 and the caller's own slot decide whether to
        // skip.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            long textColor = themeTextColor($composer);
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier consume = ModifierUtils.backgroundColor(SizeModifiers.size(root, 40.0F), Color2.copy(0.14F, textColor), CornerShapes.cornerRadius(13.0F));
            MeasurePolicy layoutMeasurePolicy = ColumnScope2.resolveTransform(RecordHelper.CENTER, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionContext currentComposition = $composer.currentCompositionLocalMap();
            Modifier outerWrappedModifier = ComposeRememberHelper.materializeModifier($composer, consume);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(DefaultsHolder4.DEFAULT_VALUE);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, layoutMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, currentComposition);
            Integer hashValue = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, $composer, hashValue);
            ComposeNodeSetter.applyKeyHash($composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, outerWrappedModifier);
            Modifier consume2 = SizeModifiers.size(root, 22.0F);
            ComposeUtilsKt.ContentFooter(IconType.WATCH, consume2, null, textColor, false, $composer, 54, 20);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new WatchPlaceholderLambda($changed, 12);
    }

    /**
     * Builds the summary card as a box: a cropped illustration, a gradient scrim, and a
     * bottom-aligned column holding a label row, the large duration text, an optional explain
     * button and an optional mismatch warning. A null sleep still renders the card, with only the
     * label and a dash.
     */
    public static final void sleepSummaryCard(final WatchSleepNight sleep, final boolean showExplain, final ZoneId zone, final lx2 onExplain, Composer $composer, final int $changed) {
        int $dirty = $changed;
        $composer.startRestartGroup(-268101893);
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(sleep) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedBoolean(showExplain) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(zone) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onExplain) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, (1171 & $dirty) != 1170)) {
            // Background colour follows the dark-theme local. The scrim fades into it, so the
            // illustration blends into the card in both themes.
            long backgroundColor = ((Boolean) $composer.consume(DeviceDetailScreen.darkThemeLocal)).booleanValue() ? ActionTextDefaults.backgroundColor : ButtonStyleDefaults.backgroundColor;
            long labelColor = Color2.copy(0.82F, ThemeColors.primaryText($composer));
            float gap = chartGap;
            RoundedShape shape = new RoundedShape(2, gap);
            EmptyModifier root = EmptyModifier.INSTANCE;
            // The card is at least 280 units tall, so the 120-unit top padding of the text column
            // leaves room for the illustration above the text.
            Modifier cardModifier = SizeModifiers.heightIn(PhotoPickerSupport.withListener(root, shape), 280.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = ColumnScope2.resolveTransform(RecordHelper.TOP_START, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContext = $composer.currentCompositionLocalMap();
            Modifier nestedContent = ComposeRememberHelper.materializeModifier($composer, cardModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = DefaultsHolder4.DEFAULT_VALUE;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, $composer, measurePolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, $composer, compositionContext);
            Integer hashValue = compositeKeyHash;
            KeySetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, $composer, hashValue);
            ComposeNodeSetter.applyKeyHash($composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, $composer, nestedContent);
            VectorArt illustration = DailyReportUi.loadVectorDrawable(R.drawable.home_coast_evening, $composer, 0);
            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
            Modifier imageFill = boxScope.matchParentSize();
            // The semantics lambda is created once and reused, so the image's modifier stays
            // stable across recompositions.
            Object imageSemantics = $composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (imageSemantics == empty) {
                imageSemantics = new SemanticsLambda(9);
                $composer.updateRememberedValue(imageSemantics);
            }
            Modifier imageModifier = ArrowIcons.clearSemantics(imageFill, (UiFunction) imageSemantics);
            Pair2[] stops = new Pair2[4];
            ImageBox.render(illustration, null, imageModifier, RecordHelper.TOP_CENTER, ImageScale.CROP, 0.0F, null, $composer, 27704, 96);
            Modifier scrimFill = boxScope.matchParentSize();
            long transparent = Color2.transparent;
            // Stops run from transparent over the top 35%, through 75% alpha background at 65%, to
            // solid background at the bottom edge.
            stops[0] = new Pair2(0.0F, new Color2(transparent));
            stops[1] = new Pair2(0.35F, new Color2(transparent));
            stops[2] = new Pair2(0.65F, new Color2(Color2.copy(0.75F, backgroundColor)));
            stops[3] = new Pair2(1.0F, new Color2(backgroundColor));
            // Scrim that fades the illustration into the card background towards the bottom
            ColumnScope2.RenderContent(ModifierUtils.backgroundBrush(scrimFill, RecordHelper.ofRowsWithInsets(stops, 0.0F, 0.0F, 14), null, 6), $composer, 0);
            // BOTTOM_START alignment pins the column to the card's lower edge. The padding is gap
            // on both sides, 120 on top and 12 at the bottom.
            Modifier columnModifier = HealthRecordMapper.padding(SizeModifiers.fillMaxWidth(boxScope.align(root, RecordHelper.BOTTOM_START), 1.0F), gap, 120.0F, gap, 12.0F);
            MeasurePolicy columnPolicy = Layout2.columnPolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, RecordHelper.VERTICAL_TOP, $composer, 0);
            int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContext2 = $composer.currentCompositionLocalMap();
            Modifier nestedContent2 = ComposeRememberHelper.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, $composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, $composer, compositionContext2);
            // setKeyHash takes the place of the set-then-applyKeyHash pair used for the outer box,
            // for this nested column and the row below.
            StringUtil.setKeyHash(compositeKeyHash2, $composer, setHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, nestedContent2);
            VerticalAlign centerVertical = RecordHelper.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(Arrangements.ROW_SPACING_ARRANGEMENT, centerVertical, $composer, 48);
            int compositeKeyHash3 = Long.hashCode($composer.compoundKeyHash);
            CompositionContext compositionContext3 = $composer.currentCompositionLocalMap();
            Modifier nestedContent3 = ComposeRememberHelper.materializeModifier($composer, root);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, $composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, $composer, compositionContext3);
            StringUtil.setKeyHash(compositeKeyHash3, $composer, setHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, nestedContent3);
            TypeScale typography = DefaultTimeouts.timeoutInterceptor;
            TextLook bodySmall = typography.bodySmall;
            ComposeStyles.StyledTextField("最近一晚", null, labelColor, 0L, FontWeights.SEMIBOLD, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, $composer, 1572870, 12585984, 122810);
            // Distinct keys for the null and non-null branches keep the date text's slots apart
            // when sleep switches between null and a value.
            if (sleep == null) {
                $composer.startReplaceGroup(524419649);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(524419650);
                // Appends a separator and the bedtime date, formatted in the given zone, after the
                // label.
                ComposeStyles.StyledTextField(HashUtil.concat("\u00a0\u00b7\u00a0", DateTimeFormatter.ofPattern("M\u6708d\u65e5").format(sleep.bedtime.atZone(zone))), null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodySmall, $composer, 0, 12585984, 122874);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
            Long sessionSeconds;
            if (sleep != null) {
                // sessionId is read as a count of seconds for the large duration text.
                sessionSeconds = sleep.sessionId;
            } else {
                sessionSeconds = null;
            }
            long unitSize = ReportComposables2.packInt(18);
            DefaultTextStyleData unitStyle = new DefaultTextStyleData(labelColor, unitSize, null, null, null, FontFamilies.DEFAULT, null, 0L, null, null, null, 0L, null, null, 65500);
            RichText durationText;
            // With no value, the text is a single dash. The span list is empty, so no styles are
            // attached.
            if (sessionSeconds == null) {
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList ranges = new ArrayList<>();
                new ArrayList<>();
                builder.append("\u2014");
                String text = builder.toString();
                ArrayList closedRanges = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (int index = 0; index < size; index++) {
                    closedRanges.add(((RichTextRange) ranges.get(index)).close(builder.length()));
                }
                durationText = new RichText(text, closedRanges);
            } else {
                RichTextBuilder builder = new RichTextBuilder();
                // Example: 27000 seconds gives 450 minutes, shown as "7" plus the hour unit, then
                // "30" plus the minute unit. Below 60 minutes, only the minute part appears, so
                // 2700 seconds shows "45" with the minute unit.
                long minutes = sessionSeconds / 60L;
                if (minutes >= 60L) {
                    builder.append(String.valueOf(minutes / 60L));
                    // The unit text gets the smaller unitStyle, and pop runs in finally so the
                    // style stack is unwound even if append throws.
                    int spanStart = builder.pushStyle(unitStyle);
                    try {
                        builder.append("\u00a0\u5c0f\u65f6\u00a0");
                    } finally {
                        builder.pop(spanStart);
                    }
                }
                builder.append(String.valueOf(minutes % 60L));
                int spanStart = builder.pushStyle(unitStyle);
                try {
                    builder.append("\u00a0\u5206\u949f");
                } finally {
                    builder.pop(spanStart);
                }
                durationText = builder.toRichText();
            }
            // The value style is titleMedium with a larger size and line height, so the numbers
            // stand out from the unit spans.
            TextLook valueStyle = TextLook.copy(typography.titleMedium, 0L, ReportComposables2.packInt(56), null, null, 0L, ReportComposables2.packInt(64), null, null, 0, 16646141);
            Modifier valueModifier = HealthRecordMapper.paddingEach(root, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            Object valueSemantics = $composer.rememberedValue();
            if (valueSemantics == empty) {
                valueSemantics = new SemanticsLambda(10);
                $composer.updateRememberedValue(valueSemantics);
            }
            SettingsUiHelpers.RichTextLabel(durationText, valueStyle, ArrowIcons.semantics(valueModifier, false, (UiFunction) valueSemantics), ThemeColors.primaryText($composer), 0.0F, $composer, 0, 16);
            if (showExplain) {
                $composer.startReplaceGroup(1791753698);
                // Shifting $dirty right by 9 moves onExplain's slot 3 into slot 0 for
                // ExplainButton.
                HealthRecordScreens.ExplainButton(onExplain, themeTextColor($composer), $composer, $dirty >> 9 & 14, 0);
            } else {
                $composer.startReplaceGroup(-305352189);
            }
            $composer.endGroup(false);
            // True only when a sleep exists but its sessionId is null, which is exactly the case
            // where the duration above shows a dash.
            if ((sleep != null ? sleep.sessionId : null) == null && sleep != null) {
                $composer.startReplaceGroup(-290109241);
                ComposeStyles.StyledTextField("汇总和分段对不上，先保留手表的原始记录。", HealthRecordMapper.paddingEach(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.subtitle, $composer, 54, 12582912, 131064);
            } else {
                $composer.startReplaceGroup(-305352189);
            }
            $composer.endGroup(false);
            // The two closing node groups end the text column and then the outer box; the row was
            // closed earlier.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new SummaryCardLambda(sleep, showExplain, zone, onExplain, $changed, 21);
    }

    /**
     * Charts heart rate for the state. It collects the non-null sample values, takes their maximum
     * with a floor of 1, and hands the values, the state and that bound to the chart lambda.
     */
    public static final void heartRateSection(final SleepScreenState state, Composer $composer, final int $changed) {
        int $dirty = $changed;
        $composer.startRestartGroup(1770828443);
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(state) ? 4 : 2;
        }
        int index = 0;
        // Unlike sleepScreen, this reads state.heartRateSamples without a null check, so callers
        // must pass a non-null state.
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            $composer.skipToGroupEnd();
        } else {
            ArrayList samples = state.heartRateSamples;
            ArrayList values = new ArrayList<>();
            int size = samples.size();
            while (index < size) {
                Object sample = samples.get(index);
                index++;
                Long value = ((HeartRateSample) sample).value;
                if (value != null) {
                    values.add(value);
                }
            }
            // Despite its name, safeAverage holds the largest sample, not an average. Values 58
            // and 72 give 72. No values, or a peak of 0, give 1.
            Long peak = (Long) CollectionUtils.maxOrNull(values);
            long j = 1L;
            if (peak != null) {
                long peakValue = peak;
                if (peakValue >= 1L) {
                    j = peakValue;
                }
            }
            final long safeAverage = j;
            HealthRecordScreens.ProgressRing(null, 16.0F, 0.0F, ComposeSupport2.rememberLambda(957559258, new HeartRateChartLambda(3, safeAverage, state, values), $composer), $composer, 3120, 5);
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new SwitchLambda(state, $changed, 17);
    }

    /**
     * Shows one estimate entry inside a badge. The composer is always asked about item, whatever
     * slot the caller supplied.
     */
    public static final void sleepEstimateItem(final EstimateEntry item, Composer $composer, final int $changed) {
        $composer.startRestartGroup(345125987);
        int $dirty = ($composer.changedInstance(item) ? 4 : 2) | $changed;
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            $composer.skipToGroupEnd();
        } else {
            DeviceDetailScreen.showIconBadge(0L, 20, ComposeSupport2.rememberLambda(1234259398, new SleepRecordComposable(6, item), $composer), $composer, 432, 1);
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new EstimateEntryLambda(item, $changed, 0);
    }

    /**
     * Draws the stage timeline for one night. Segments with zero or negative length are dropped,
     * the rest are sorted with FirstNSelector(8) as the comparator, and the sorted list, the night
     * and the zone go to the content lambda.
     */
    public static final void sleepTimeline(final WatchSleepNight sleep, final ZoneId zone, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-192740484);
        int $dirty = ($composer.changedInstance(sleep) ? 4 : 2) | $changed | ($composer.changedInstance(zone) ? 32 : 16);
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            $composer.skipToGroupEnd();
        } else {
            Iterable stages = sleep.stages;
            ArrayList myDestination = new ArrayList<>();
            for (Object element : stages) {
                SleepSegment segment = (SleepSegment) element;
                Instant start = segment.start;
                if (segment.seconds > 0L) {
                    myDestination.add(element);
                }
            }
            final List sorted = CollectionUtils.sortedWith(myDestination, new FirstNSelector(8));
            HealthRecordScreens.ProgressRing(null, 16.0F, 0.0F, ComposeSupport2.rememberLambda(1568775227, new ComposableContentLambda2(sleep, sorted, zone, 17), $composer), $composer, 3120, 5);
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new ComposableLambda5(sleep, zone, $changed, 18);
    }

    /**
     * Builds the stage legend and counts awake bouts. Stages with a positive total are kept,
     * ordered by sleepStages, and passed to the ring with the totals, a theme-based track colour
     * and the bout count.
     */
    public static final void stageSummary(final WatchSleepNight sleep, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1028271031);
        int $dirty = ($composer.changedInstance(sleep) ? 4 : 2) | $changed;
        int awakeBouts = 0;
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            $composer.skipToGroupEnd();
        } else {
            Map totals = sleep.stageSeconds;
            LinkedHashMap presentStages = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) totals.entrySet()) {
                if (((Number) entry.getValue()).longValue() > 0L) {
                    presentStages.put(entry.getKey(), entry.getValue());
                }
            }
            // A night with no positive stage total emits nothing. The restart scope must still be
            // closed and given a callback before returning, or the group would stay open.
            if (presentStages.isEmpty()) {
                cn7 endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                endRestartGroup.callback = new DelegatingLambda(sleep, $changed, 0);
                return;
            }
            // Iterating the fixed sleepStages list instead of the map gives a stable order. A
            // night with LIGHT and DEEP totals yields DEEP then LIGHT.
            ArrayList shownStages = new ArrayList<>();
            Iterator stageIterator = sleepStages.iterator();
            while (stageIterator.hasNext()) {
                Object stage = stageIterator.next();
                if (presentStages.containsKey((SleepStage) stage)) {
                    shownStages.add(stage);
                }
            }
            Iterable stages = sleep.stages;
            ArrayList segments = new ArrayList<>();
            for (Object element : stages) {
                Instant start = ((SleepSegment) element).start;
                segments.add(element);
            }
            // Unlike sleepTimeline, zero-length segments are kept here, so they can split or join
            // awake runs.
            final List sorted = CollectionUtils.sortedWith(segments, new FirstNSelector(9));
            IndexedIterable entries = new IndexedIterable(1, new DelegatingTask2(17, sorted));
            // Count awake bouts: each run of consecutive AWAKE segments counts once
            if (!((Object) entries instanceof Collection) || !((Collection) (Object) entries).isEmpty()) {
                Iterator entryIterator = entries.iterator();
                while (true) {
                    IndexedIterator cursor = (IndexedIterator) entryIterator;
                    if (!cursor.source.hasNext()) {
                        break;
                    }
                    IndexedEntry entry = (IndexedEntry) cursor.next();
                    int index = entry.index;
                    SleepStage stage = ((SleepSegment) entry.value).stage;
                    SleepStage awake = SleepStage.AWAKE;
                    if (stage == awake) {
                        // A segment counts as a new bout only when the one before it in sorted
                        // order is not AWAKE or is absent at index 0. For LIGHT, AWAKE, AWAKE,
                        // DEEP, AWAKE the count is 2.
                        SleepSegment previous = (SleepSegment) CollectionUtils.getOrNull(index - 1, sorted);
                        // The check for a negative count guards against int overflow, which would
                        // need more than Integer.MAX_VALUE awake runs.
                        if ((previous != null ? previous.stage : null) != awake && ++awakeBouts < 0) {
                            MembershipOrderUiKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            TaskFactory darkThemeLocal = DeviceDetailScreen.darkThemeLocal;
            boolean isDark = (Boolean) $composer.consume(darkThemeLocal);
            // The dark-theme local is read twice: once as isDark for the ring content and once to
            // choose the track colour.
            long trackColor = ((Boolean) $composer.consume(darkThemeLocal)).booleanValue() ? ActionTextDefaults.captionColor : ButtonStyleDefaults.captionColor;
            SettingsUiHelpers.ProgressRing(shownStages.size(), 2, null, 10.0F, 0.0F, ComposeSupport2.rememberLambda(1412884035, new ItemRenderer(shownStages, presentStages, trackColor, awakeBouts, isDark), $composer), $composer, 199728, 20);
        }
        cn7 endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        endRestartGroup2.callback = new DelegatingLambda(sleep, $changed, 1);
    }

    /**
     * Shows older nights in a card whose content decides how many to list from a remembered
     * expanded flag.
     */
    public static final void sleepSegments(final List records, final ZoneId zone, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-838209132);
        int $dirty = ($composer.changedInstance(records) ? 4 : 2) | $changed | ($composer.changedInstance(zone) ? 32 : 16);
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            $composer.skipToGroupEnd();
        } else {
            // The flag is recreated as false whenever the records list changes, so a new list
            // always starts collapsed.
            boolean recordsChanged = $composer.changed(records);
            Object rememberedValue = $composer.rememberedValue();
            if (recordsChanged || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue);
            }
            final MutableState expanded = (MutableState) rememberedValue;
            HealthRecordScreens.ProgressRing(null, 16.0F, 0.0F, ComposeSupport2.rememberLambda(-2111369611, new RecordListContent(records, expanded, zone, 0), $composer), $composer, 3120, 5);
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new RecordListRestartLambda(records, zone, $changed, 0);
    }

    /**
     * Same collapse rule as sleepSegments, but the list sits inside a tinted badge with 16 units
     * of padding and uses the other RecordListContent variant.
     */
    public static final void sleepSegmentRow(final List segments, final ZoneId zone, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1111243091);
        int $dirty = ($composer.changedInstance(segments) ? 4 : 2) | $changed | ($composer.changedInstance(zone) ? 32 : 16);
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            $composer.skipToGroupEnd();
        } else {
            boolean segmentsChanged = $composer.changed(segments);
            Object rememberedValue = $composer.rememberedValue();
            if (segmentsChanged || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue);
            }
            final MutableState expanded = (MutableState) rememberedValue;
            DeviceDetailScreen.showIconBadge(ColorUtils.longToHighBits(4294046966L), 16, ComposeSupport2.rememberLambda(762305744, new RecordListContent(segments, expanded, zone, 1), $composer), $composer, 438, 0);
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new RecordListRestartLambda(segments, zone, $changed, 1);
    }

    /**
     * Shows the night's date above its time range, both in the caption colour. A null sleep shows
     * a placeholder text instead and exits early with its own restart callback.
     */
    public static final void sleepTimeRange(final WatchSleepNight sleep, final ZoneId zone, final Modifier key, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-535808069);
        // All three slots are always recomputed from the composer; any bits the caller set in
        // $changed are simply ORed in.
        int $dirty = $changed | ($composer.changedInstance(sleep) ? 4 : 2) | ($composer.changedInstance(zone) ? 32 : 16) | ($composer.changed(key) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (sleep == null) {
                $composer.startReplaceGroup(2135390629);
                TextLook labelSmall = DefaultTimeouts.timeoutInterceptor.labelSmall;
                long textColor = ((Boolean) $composer.consume(DeviceDetailScreen.darkThemeLocal)).booleanValue() ? ActionTextDefaults.captionColor : ButtonStyleDefaults.captionColor;
                ComposeStyles.StyledTextField("时长待确认", key, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, $composer, $dirty >> 3 & 112 | 6, 12582912, 131064);
                $composer.endGroup(false);
                cn7 endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new ZonedScheduler(sleep, zone, key, $changed, 0);
                }
                return;
            }
            // Opening and closing an empty replace group keeps the group structure in step with
            // the null branch before the column is emitted.
            $composer.startReplaceGroup(2129735175);
            $composer.endGroup(false);
            ZonedDateTime start = sleep.bedtime.atZone(zone);
            ZonedDateTime end = sleep.wakeTime.atZone(zone);
            DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("M\u6708d\u65e5");
            DateTimeFormatter formatter = timeFormatter;
            // Example: bedtime 23:40 and wake 07:10 on the next local date give the start time, a
            // dash, the next-day prefix and 07:10. On the same date the prefix is omitted.
            String timeRange = formatter.format(start) + "\u2013"
                    + (!ModifierUtils.areEqual(start.toLocalDate(), end.toLocalDate()) ? "\u6b21\u65e5\u00a0" : "") + formatter.format(end);
            MeasurePolicy columnPolicy = Layout2.columnPolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, RecordHelper.VERTICAL_TOP, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionContext currentComposition = $composer.currentCompositionLocalMap();
            Modifier content = ComposeRememberHelper.materializeModifier($composer, key);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(DefaultsHolder4.DEFAULT_VALUE);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, columnPolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, currentComposition);
            Integer hashValue = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, $composer, hashValue);
            ComposeNodeSetter.applyKeyHash($composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, content);
            String dateText = dateFormatter.format(start);
            TypeScale typography = DefaultTimeouts.timeoutInterceptor;
            TextLook labelSmall = typography.labelSmall;
            TaskFactory darkThemeLocal = DeviceDetailScreen.darkThemeLocal;
            ComposeStyles.StyledTextField(dateText, null, ((Boolean) $composer.consume(darkThemeLocal)).booleanValue() ? ActionTextDefaults.captionColor : ButtonStyleDefaults.captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, $composer, 0, 12585984, 122874);
            SettingsUiHelpers.PlainTextLabel(timeRange, typography.labelSmall, null, ((Boolean) $composer.consume(darkThemeLocal)).booleanValue() ? ActionTextDefaults.captionColor : ButtonStyleDefaults.captionColor, 0.7F, $composer, 24624, 4);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        ZonedScheduler block = new ZonedScheduler(sleep, zone, key, $changed, 1);
        endRestartGroup.callback = block;
    }

    /**
     * Draws the hypnogram on a canvas. Lanes are the fixed stages plus an optional unknown lane,
     * and the time axis spans the earliest of bedtime and first segment start to the latest of
     * wake time and last segment end.
     */
    public static final void sleepChart(final WatchSleepNight sleep, final List segments, final ZoneId zone, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1261787673);
        int $dirty = $changed | ($composer.changedInstance(sleep) ? 4 : 2) | ($composer.changedInstance(segments) ? 32 : 16) | ($composer.changedInstance(zone) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            SleepStage[] sleepStageArr = new SleepStage[4];
            sleepStageArr[0] = SleepStage.AWAKE;
            sleepStageArr[1] = SleepStage.REM;
            sleepStageArr[2] = SleepStage.LIGHT;
            sleepStageArr[3] = SleepStage.DEEP;
            List axisStages = MembershipOrderUiKt.listOf(sleepStageArr);
            // An extra lane for unrecognized segments, only when such a segment exists
            List unknownLane = EmptyLists.INSTANCE;
            if (!segments.isEmpty()) {
                Iterator segmentIterator = segments.iterator();
                while (segmentIterator.hasNext()) {
                    if (((SleepSegment) segmentIterator.next()).stage == SleepStage.UNKNOWN) {
                        unknownLane = MembershipOrderUiKt.singletonListOf(SleepStage.UNKNOWN);
                        break;
                    }
                }
            }
            // With an UNKNOWN segment present, the chart has five lanes; otherwise four.
            ArrayList lanes = CollectionUtils.plus(axisStages, unknownLane);
            TextMeasure textMeasurer = TextMeasureFactory.remember($composer);
            long labelSize = ReportComposables2.packInt(12);
            long lineHeight = ReportComposables2.packInt(16);
            long axisLabelColor = ThemeColors.secondaryText($composer);
            TextLook style = new TextLook(axisLabelColor, labelSize, null, null, 0L, null, 0, 0, lineHeight, null, 0, 16646140);
            TextLook headerStyle = TextLook.copy(style, 0L, 0L, null, DefaultTimeouts.timeoutInterceptor.titleMedium.spanStyle.fontWeight, 0L, 0L, null, null, 0, 16777119);
            boolean isDark = (Boolean) $composer.consume(DeviceDetailScreen.darkThemeLocal);
            long chartColor = ThemeColors.chartColor($composer);
            long faintLabelColor = Color2.copy(0.35F, ThemeColors.secondaryText($composer));
            Iterator startIterator = segments.iterator();
            // An empty segment list ends in throwNoSuchElement, so callers must pass at least one
            // segment.
            if (!startIterator.hasNext()) {
                ThrowHelpers.throwNoSuchElement();
                return;
            }
            Instant start = ((SleepSegment) startIterator.next()).start;
            while (startIterator.hasNext()) {
                Instant current = ((SleepSegment) startIterator.next()).start;
                if (start.compareTo(current) > 0) {
                    start = current;
                }
            }
            Instant bedtime = sleep.bedtime;
            // Bedtime can only move the start earlier. Example: segments starting at 23:00 with
            // bedtime 22:50 start the axis at 22:50.
            if (start.compareTo(bedtime) > 0) {
                start = bedtime;
            }
            Iterator endIterator = segments.iterator();
            if (!endIterator.hasNext()) {
                ThrowHelpers.throwNoSuchElement();
                return;
            }
            SleepSegment firstSegment = (SleepSegment) endIterator.next();
            // A segment's end is its start plus its length in seconds, and the latest end is kept.
            Instant end = firstSegment.start.plusSeconds(firstSegment.seconds);
            while (endIterator.hasNext()) {
                SleepSegment segment = (SleepSegment) endIterator.next();
                Instant segmentEnd = segment.start.plusSeconds(segment.seconds);
                if (end.compareTo(segmentEnd) < 0) {
                    end = segmentEnd;
                }
            }
            final Instant rangeEnd = (Instant) Comparisons.maxOf(end, sleep.wakeTime);
            // Example: an axis from 22:50 to 06:40 gives 28200 seconds. Any range under 60
            // seconds, including a negative one, is raised to 60, so the renderer never divides by
            // zero or a tiny range.
            final long sleepRange = rangeEnd.getEpochSecond() - start.getEpochSecond();
            float safeRangeSeconds = sleepRange < 60L ? 60L : sleepRange;
            float labelRowHeight = ((DensityScale) $composer.consume(UiLocals.DENSITY)).toDp(headerStyle.paragraphStyle.lineHeight) + 14.0F;
            // Height is 30 units per lane plus the header row. Four lanes give 120 plus the header
            // line height converted to dp plus 14.
            Modifier outerWrappedModifier = HealthRecordMapper.paddingEach(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 30.0F * lanes.size() + labelRowHeight), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            boolean semanticsChanged = $composer.changedInstance(segments) | $composer.changedInstance(zone);
            Object semantics = $composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // The semantics lambda is rebuilt only when segments or zone change, or on first
            // composition.
            if (semanticsChanged || semantics == empty) {
                semantics = new ChartSemanticsLambda(segments, zone, 2);
                $composer.updateRememberedValue(semantics);
            }
            Modifier consume = ArrowIcons.clearSemantics(outerWrappedModifier, (UiFunction) semantics);
            // Every value captured by the renderer is part of this check, so the drawing object is
            // replaced whenever any of them changes and otherwise reused.
            boolean rendererChanged = $composer.changedInstance(lanes) | $composer.changed(textMeasurer) | $composer.changed(style) | $composer.changed(headerStyle)
                    | $composer.changedInstance(start) | $composer.changedFloat(safeRangeSeconds) | $composer.changedLong(chartColor) | $composer.changedInstance(segments)
                    | $composer.changedLong(faintLabelColor) | $composer.changedBoolean(isDark) | $composer.changedInstance(zone) | $composer.changedInstance(rangeEnd);
            Object renderer = $composer.rememberedValue();
            if (rendererChanged || renderer == empty) {
                renderer = new SleepChartRenderer(lanes, textMeasurer, headerStyle, segments, faintLabelColor, chartColor, safeRangeSeconds, start, zone, rangeEnd, style, isDark);
                $composer.updateRememberedValue(renderer);
            }
            CanvasBox.draw(consume, (UiFunction) renderer, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        ContentLambda12 block = new ContentLambda12($changed, 26, sleep, segments, zone);
        endRestartGroup.callback = block;
    }

    /**
     * Shows a connect call-to-action when connecting is possible, otherwise a status badge built
     * from the read state and connection flag. The two paths register restart callbacks with
     * different variants.
     */
    public static final void connectWatchHint(final ChannelRead state, final boolean isConnected, final UiAction onConnect, Composer $composer, final int $changed) {
        int $dirty = $changed;
        $composer.startRestartGroup(44700896);
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedBoolean(isConnected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onConnect) ? 256 : 128;
        }
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer.skipToGroupEnd();
        } else if (HealthRecordScreens.canConnect(state, isConnected)) {
            $composer.startReplaceGroup(244693511);
            UiAction onLink = (UiAction) $composer.consume(watchLinkLocal);
            // The second action and the longer message appear only when watchLinkLocal provides an
            // action.
            NoticeCards.placeholder(NoticeKind.NO_DEVICE, "连接手表后查看", onLink != null ? "连上手表后，每晚的睡眠会自动记在这里。没有手表，也可以用手机记录睡眠。" : "连上手表后，每晚的睡眠会自动记在这里。", HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 24.0F, 1), new StateAction2("连接手表", onConnect), onLink != null ? new StateAction2("用手机记录睡眠", onLink) : null, null, 0.0F, false, null, (Boolean) $composer.consume(DeviceDetailScreen.darkThemeLocal), $composer, 3126, 0, 960);
            $composer.endGroup(false);
            cn7 endRestartGroup = $composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.callback = new ConnectHintLambda(state, isConnected, onConnect, $changed, 0);
            }
            return;
        } else {
            $composer.startReplaceGroup(213139138);
            $composer.endGroup(false);
            DeviceDetailScreen.showIconBadge(0L, 20, ComposeSupport2.rememberLambda(785321603, new StatusRenderer(state, isConnected, 11), $composer), $composer, 432, 1);
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        ConnectHintLambda block = new ConnectHintLambda(state, isConnected, onConnect, $changed, 1);
        endRestartGroup.callback = block;
    }

    /**
     * Builds the bottom action list. The records entry is always first, and a connect or sync
     * entry follows depending on connection state.
     */
    public static final void syncHintCard(
            final ChannelRead state,
            final boolean isLoggedIn,
            final boolean isConnected,
            final lx2 onSync,
            final lx2 onConnect,
            final lx2 onRecords,
            final boolean showConnectHint,
            Composer $composer,
            final int $changed) {
        int $dirty = $changed;
        $composer.startRestartGroup(100044320);
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedBoolean(isLoggedIn) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedBoolean(isConnected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onSync) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onConnect) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onRecords) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedBoolean(showConnectHint) ? 1048576 : 524288;
        }
        // 599187 covers bit 0 and the unchanged bits of all seven slots, so the list is rebuilt
        // whenever any argument reports a change.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 599187) != 599186)) {
            ListBuffer recordItems = MembershipOrderUiKt.newBuffer();
            recordItems.add(new ActionSpec("以前的睡眠", (String) null, onRecords, ReportUtils3.FoodCardLambda, 6));
            // The records row is always first. While disconnected, the connect row is added only when
            // showConnectHint is set.
            if (!isConnected) {
                if (showConnectHint) {
                    recordItems.add(new ActionSpec("连接手表", "到“我的设备”完成连接后再读取", onConnect, ReportUtils3.FactCardLambda, 4));
                }
            } else {
                SyncState status = state.status;
                // An UNSUPPORTED status drops the sync row entirely. The list then holds only the
                // records row while connected.
                if (status != SyncState.UNSUPPORTED) {
                    boolean reading = status == SyncState.READING;
                    // While READING, the label switches to the reading text and the row is
                    // disabled. It is also disabled when the user is not logged in.
                    recordItems.add(new ActionSpec(reading ? "正在读取手表…" : "立即同步", "把手表里最新的睡眠读到这里", isLoggedIn && !reading, onSync, ReportUtils3.DetailCardLambda));
                }
            }
            HealthRecordScreens.OptionList(MembershipOrderUiKt.finalizeBuffer(recordItems), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new ParamBindingLambda(state, isLoggedIn, isConnected, onSync, onConnect, onRecords, showConnectHint, $changed);
    }

    /**
     * Draws a 44-unit vector icon from a resource id; the id's dirty slot is passed on so the
     * drawable load can skip when the id is unchanged.
     */
    public static final void sleepIcon(int iconRes, Composer $composer, int $changed) {
        $composer.startRestartGroup(458491588);
        int $dirty = ($composer.changedInt(iconRes) ? 4 : 2) | $changed;
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            $composer.skipToGroupEnd();
        } else {
            ImageBox.render(DailyReportUi.loadVectorDrawable(iconRes, $composer, $dirty & 14), null, SizeModifiers.size(EmptyModifier.INSTANCE, 44.0F), null, null, 0.0F, null, $composer, 440, 120);
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new IconRestartLambda(iconRes, $changed, 14);
    }

    /**
     * Shows a title in semibold titleSmall text with theme title colour. Its semantics lambda is
     * created once and kept in the slot table.
     */
    public static final void sectionTitle(String title, Composer $composer, int $changed) {
        $composer.startRestartGroup(196825325);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(title) ? 4 : 2;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Object rememberedValue = $composer.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new SemanticsLambda(8);
                $composer.updateRememberedValue(rememberedValue);
            }
            UiFunction headingSemantics = (UiFunction) rememberedValue;
            Modifier modifier = ArrowIcons.semantics(EmptyModifier.INSTANCE, false, headingSemantics);
            TextLook titleSmall = DefaultTimeouts.timeoutInterceptor.titleSmall;
            FontWeight weight = FontWeights.SEMIBOLD;
            ComposeStyles.StyledTextField(title, modifier, ((Boolean) $composer.consume(DeviceDetailScreen.darkThemeLocal)).booleanValue() ? ActionTextDefaults.titleColor : ButtonStyleDefaults.titleColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, titleSmall, $composer, $dirty & 14 | 1572864, 12582912, 131000);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new TextRestartLambda(title, $changed, 27);
    }

    /**
     * Dark theme takes the accent colour from ActionTextDefaults; light theme takes
     * defaultTextColor.
     */
    public static final long themeTextColor(Composer $composer) {
        Object consume = $composer.consume(DeviceDetailScreen.darkThemeLocal);
        return ((Boolean) consume).booleanValue() ? ActionTextDefaults.accentColor : defaultTextColor;
    }

    /**
     * Same light-theme colour as themeTextColor; only the dark-theme value differs.
     */
    public static final long themeSubtleColor(Composer $composer) {
        Object consume = $composer.consume(DeviceDetailScreen.darkThemeLocal);
        return ((Boolean) consume).booleanValue() ? ActionTextDefaults.softAccentColor : defaultTextColor;
    }

    /**
     * The argument is divided by 60 before the minute tests, so it is treated as seconds. 1 to 59
     * return the under-a-minute text; 0 and negative values fall to the minute branch, for example
     * 0 gives 0 with the minute unit.
     */
    public static final String formatDuration(long minutes) {
        long duration = minutes / 60L;
        String content = "不足1分";
        if (1L <= minutes && minutes < 60L) {
            return content;
        }
        // Example: 2700 gives 45 minutes, joined with the minute unit.
        if (duration < 60L) {
            return StringUtil.joinNumber(duration, "分");
        }
        long min = duration % 60L;
        // Whole hours use the hour unit alone. For example, 7200 gives 120 minutes and then 2
        // hours.
        if (min == 0L) {
            duration /= 60L;
            content = StringUtil.joinNumber(duration, "小时");
            return content;
        }
        // Mixed values use the short hour and minute units. For example, 5400 gives 90 minutes and
        // becomes 1, the hour unit, 30 and the minute unit.
        content = duration / 60L + "时" + min + "分";
        return content;
    }

    /**
     * Both arguments are minutes of the day, formatted as zero-padded hours and minutes. An end
     * before the start gets the next-day prefix, so 1380 and 420 give 23:00, a dash, the prefix,
     * then 07:00.
     */
    public static final String formatDurationRange(long start, long end) {
        String startText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(start / 60L), Long.valueOf(start % 60L)}, 2));
        String endPrefix = end < start ? "次日 " : "";
        return StringUtil.join4(startText, "\u2013", endPrefix, String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(end / 60L), Long.valueOf(end % 60L)}, 2)));
    }

    /**
     * Maps each stage to a light or dark palette colour. The default branches cannot be reached
     * with a non-null enum value.
     */
    public static final long stageColor(SleepStage stage, boolean dark) {
        if (!dark) {
            switch (stage) {
                case DEEP:
                    return ColorUtils.longToHighBits(4283383720L);
                case LIGHT:
                    return ColorUtils.longToHighBits(4288516326L);
                case REM:
                    return ColorUtils.longToHighBits(4284332239L);
                case AWAKE:
                    return ColorUtils.longToHighBits(4293964650L);
                case UNKNOWN:
                    return ColorUtils.longToHighBits(4291415766L);
                default:
                    Unreachable.noBranch();
                    return 0L;
            }
        } else {
            switch (stage) {
                case DEEP:
                    return deepSleepColor;
                case LIGHT:
                    ActionTextDefaults palette = ActionTextDefaults.INSTANCE;
                    return ActionTextDefaults.softAccentColor;
                case REM:
                    return remSleepColor;
                case AWAKE:
                    ActionTextDefaults palette2 = ActionTextDefaults.INSTANCE;
                    return ActionTextDefaults.warmColor;
                case UNKNOWN:
                    ActionTextDefaults palette3 = ActionTextDefaults.INSTANCE;
                    return ActionTextDefaults.mutedColor;
                default:
                    Unreachable.noBranch();
                    return 0L;
            }
        }
    }

    /**
     * Returns the fixed display name for each stage, matching the legend and chart labels.
     */
    public static final String stageLabel(SleepStage stage) {
        switch (stage) {
            case DEEP:
                return "深睡";
            case LIGHT:
                return "浅睡";
            case REM:
                return "快速眼动";
            case AWAKE:
                return "清醒";
            case UNKNOWN:
                return "未识别";
            default:
                Unreachable.noBranch();
                return null;
        }
    }

    /**
     * Gives the centre of a stage's column: half a column plus index times width. Example: index 2
     * with width 40 gives 20 + 80 = 100. A stage missing from the list has index -1 and lands at
     * -20.
     */
    public static final float stageX(ArrayList stages, float width, SleepStage stage) {
        return width / 2.0F + stages.indexOf(stage) * width;
    }

    // Maps an epoch second onto the horizontal range of the chart
    public static final float timeToOffset(float startX, Instant baseTime, float rangeSeconds, float endX, long epochSecond) {
        // The fraction is seconds since baseTime over rangeSeconds. An instant at baseTime gives
        // 0, one at baseTime plus rangeSeconds gives 1, and those fractions are interpolated
        // between the two edges.
        return HashUtil.lerp(endX, startX, (epochSecond - baseTime.getEpochSecond()) / rangeSeconds, startX);
    }

}
