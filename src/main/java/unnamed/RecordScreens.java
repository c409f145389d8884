/*
 * Renders the raw health-record screens and supplies the JSON and label helpers they and related
 * code use. showRawRecordList draws a header, a type selector, the cards of records matching
 * recordState.selectedType, and paging and refresh controls. showRecordDetail draws one opened
 * record with its readings and collapsible sections. Both delegate the loading hint, error badge
 * and retry button to showLoadState. Every composable packs per-argument bits into an int, tests
 * them before drawing, and at the end stores its original arguments in a callback object. The
 * static helpers cover envelope parsing with a SHA-256 body check, optional string reads, text
 * de-duplication, date and origin labels, metric names and icons, and reuse of flow wrappers.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

public abstract class RecordScreens {
    /**
     * Held as shared static instances so that wrapCached's identity comparison can match a wrapper
     * that wrapIfNeeded built earlier; fresh instances on each call would never match.
     */
    public static final RecordDecoder decoder = new RecordDecoder(17);
    public static final ActionReducer reducer = new ActionReducer(11);

    /**
     * Draws one LabelValueRow per DetailRow, in list order, passing each row's label and value; an
     * empty list draws nothing.
     */
    public static final void showLabeledRows(List list, Composer composer, final int i) {
        composer.g0(-555862271);
        // Low bits record whether the list changed since the last composition.
        int i2 = (composer.i(list) ? 4 : 2) | i;
        // The second argument is false only when bits 0 and 1 of i2 are 0 and 1, which with the
        // 4-or-2 value above means the 2 result was chosen and i brought no bit 0; in that case
        // the rows are skipped and composer.Z() runs instead.
        if (composer.W(i2 & 1, (i2 & 3) != 2)) {
            for (DetailRow detailRow : (List<DetailRow>) list) {
                DeviceDetailScreen.LabelValueRow(detailRow.label, detailRow.value, false, composer, 0, 4);
            }
        } else {
            composer.Z();
        }
        // The callback keeps the caller's original i, not i2, together with the same list.
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new LabeledRowsRecompose(i, 17, list);
        }
    }

    /**
     * Shared status block for the list and detail pages: a loading hint while loading, an error
     * badge when errorMessage is set, and a retry button for the three failure states, in that
     * order and independently of each other.
     */
    public static final void showLoadState(RawRecordState recordState, final boolean b, final Supplier supplier, Composer composer, final int i) {
        composer.g0(-1994415647);
        int i2 = i;
        // Each argument owns a two-bit slot (recordState 2/4, b 16/32, supplier 128/256); a slot
        // is filled here only when the caller left it zero, so bits passed in by the caller take
        // priority.
        if ((i & 6) == 0) {
            i2 |= composer.i(recordState) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(b) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(supplier) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the low bit of each slot (1 + 2 + 16 + 128); the result equals
        // 146 only when bit 0 is clear and every slot holds its lower value, and only then is
        // drawing skipped.
        if (composer.W(i2 & 1, (i2 & 147) != 146)) {
            if (recordState.loadState == LoadState.LOADING) {
                composer.f0(-1078018049);
                // The b slot bits (i2 & 112) are passed through with 6 added, so the hint gets the
                // same bits for b that this method received.
                StepGoalUi.LoadingHint((i2 & 112) | 6, composer, "正在读取原件", b);
            } else {
                composer.f0(929943521);
            }
            composer.q(false);
            String str = recordState.errorMessage;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The error badge is independent of loadState; an errorMessage shows even while
            // loading or when records are available.
            if (str == null) {
                composer.f0(941230031);
            } else {
                composer.f0(941230032);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(emptyModifier, 12.0f));
                DeviceDetailScreen.showIconBadge(WatchUiKt.errorTint, 0, ComposableLambdas.rememberLambda(1227814982, new LoadErrorLambda(str, 1), composer), composer, 390, 2);
            }
            composer.q(false);
            // Only ERROR, NOT_FOUND and FORBIDDEN offer a retry; LOADING, AVAILABLE, NO_RECORD and
            // any other state show no button.
            if (ArrayUtils.asList(new LoadState[]{LoadState.ERROR, LoadState.NOT_FOUND, LoadState.FORBIDDEN}).contains(recordState.loadState)) {
                composer.f0(941424991);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(emptyModifier, 12.0f));
                // Shifting left by 3 moves the supplier slot into the button's fourth-argument
                // slot, for example 256 << 3 = 2048, which lies inside the 7168 mask.
                DeviceDetailScreen.ActionButton("重新读取", false, true, supplier, composer, ((i2 << 3) & 7168) | 390, 2);
            } else {
                composer.f0(929943521);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            // The trailing 8 is a constant tag passed to DetailPageLambda alongside the original
            // arguments.
            requestHandle.callback = new DetailPageLambda(recordState, b, supplier, i, 8);
        }
    }

    /**
     * Draws the opened record, or falls back to the bare load-state block when none is open.
     * supplier refreshes, supplier2 goes back and supplier3 opens record management. The reading
     * rows, the optional sections and the bottom buttons each depend on which fields of the record
     * are non-null.
     */
    public static final void showRecordDetail(RawRecordState recordState, final boolean b, final Supplier supplier, Supplier supplier2, final Supplier supplier3, Composer composer, final int i) {
        String str;
        composer.g0(-1974145831);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composer.i(recordState) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(b) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(supplier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(supplier2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(supplier3) ? 16384 : 8192;
        }
        // Same test as in showLoadState, widened to five slots: 9363 = 1 + 2 + 16 + 128 + 1024 +
        // 8192, so drawing is skipped only when all five slots hold their lower value and bit 0 is
        // clear.
        if (composer.W(i2 & 1, (i2 & 9363) != 9362)) {
            MenuModel menuModel = recordState.openedRecord;
            // With no opened record, only the load state is shown, and the callback is registered
            // with tag 0 before returning early; the full page below registers tag 1.
            if (menuModel == null) {
                composer.f0(-791073348);
                // i2 & 1022 keeps bits 1 to 9, which are exactly the recordState, b and supplier
                // slots, and they sit at the same positions in showLoadState.
                showLoadState(recordState, b, supplier, composer, i2 & 1022);
                composer.q(false);
                cn7 requestHandle = composer.v();
                if (requestHandle != null) {
                    requestHandle.callback = new RecordDetailRecompose(recordState, b, supplier, supplier2, supplier3, i, 0);
                    return;
                }
                return;
            }
            composer.f0(-796408727);
            composer.q(false);
            // Assumes the payload of an opened record is an ArchiveView; any other payload type
            // makes this cast throw ClassCastException.
            final RawHistoryRecord rawHistoryRecord = ((ArchiveView) menuModel.payload).record;
            String recordId = menuModel.id;
            int i8 = i2 & 112;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The record id is passed to pageModifier, whereas the list page passes null here.
            Modifier pageModifier = IsLocked.pageModifier(emptyModifier, b, recordId, 0.0f, composer, i8 | 6, 12);
            MeasurePolicy measurePolicy = Layout2.columnPolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            ComposeScopeState localMap = composer.m();
            Modifier materialized = ComposeRememberHelper.materialize(composer, pageModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(iHashCode));
            ComposeNodeSetter.updateHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
            HealthDataType type = rawHistoryRecord.type;
            // The page title comes from the type ordinal; ordinals 0 to 7 each have a label, and
            // any other ordinal reaches Unreachable.noBranch() and returns without drawing the
            // rest.
            switch (type.ordinal()) {
                case 0:
                    str = "心率记录";
                    break;
                case 1:
                    str = "睡眠记录";
                    break;
                case 2:
                    str = "活动记录";
                    break;
                case 3:
                    str = "睡眠汇总记录";
                    break;
                case 4:
                    str = "睡眠分段记录";
                    break;
                case 5:
                    str = "血氧记录";
                    break;
                case 6:
                    str = "温度记录";
                    break;
                case 7:
                    str = "运动记录";
                    break;
                default:
                    Unreachable.noBranch();
                    return;
            }
            StepGoalUi.PageHeader(str, R.drawable.watch_raw_records_v1, false, composer, 0, 4);
            composer.q(true);
            DeviceDetailScreen.showIconBadge(0L, 22, ComposableLambdas.rememberLambda(1737790524, new LazyLambdaContent(4, rawHistoryRecord, recordState), composer), composer, 432, 1);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(emptyModifier, 12.0f));
            ClockState clockState = StepComponents.rememberClock(composer);
            // The BleSessionCoroutine is rebuilt when composer.i returns true for the record or
            // the clock, or when nothing is stored yet (the shared sentinel); otherwise the stored
            // instance is reused.
            boolean z = composer.i(rawHistoryRecord) | composer.i(clockState);
            Object remembered = composer.T();
            if (z || remembered == SharedCacheHolder.sharedCache) {
                remembered = new BleSessionCoroutine(rawHistoryRecord, clockState, null);
                composer.o0(remembered);
            }
            // produceState starts from null and is fed the record, the clock and the remembered
            // operation; its value is read as a Pair2 whose first element names the record it was
            // computed for.
            Pair2 pair2 = (Pair2) RecordValueStates.produceState(null, rawHistoryRecord, clockState, (BinaryOperation) remembered, composer, 6).getValue();
            // Only an estimate that belongs to the record on screen is shown.
            SleepEstimate sleepEstimate = pair2 != null && pair2.first == rawHistoryRecord ? (SleepEstimate) pair2.second : null;
            if (sleepEstimate == null) {
                composer.f0(-789635600);
            } else {
                composer.f0(-789635599);
                SleepScreenKt.sleepEstimateItem(sleepEstimate, composer, 0);
                // A hint under the estimate states that the value is a watch estimate and is not
                // yet part of long-term sleep trends.
                DeviceDetailScreen.HintText("此处为手表估算，尚未计入长期睡眠趋势。", HealthRecordMapper.paddingSymmetric(emptyModifier, 0.0f, 12.0f, 1), false, composer, 54, 4);
            }
            composer.q(false);
            RawReading rawReading3 = rawHistoryRecord.extraReading;
            if (rawReading3 == null) {
                composer.f0(-789485994);
                composer.q(false);
            } else {
                composer.f0(-789485993);
                DeviceDetailScreen.showIconBadge(0L, 0, ComposableLambdas.rememberLambda(1346265885, new ComposeBlock4(18, rawReading3), composer), composer, 384, 3);
                composer.q(false);
            }
            // Only one source fills the response rows, in priority order: statusReading, then
            // textReading, then workout. For example, a record with both statusReading and workout
            // shows only the two status rows.
            StatusCode statusCode = rawHistoryRecord.statusReading;
            List list;
            if (statusCode != null) {
                DetailRow[] detailRowArr = new DetailRow[2];
                detailRowArr[0] = new DetailRow("返回读数", String.valueOf(statusCode.value));
                detailRowArr[1] = new DetailRow("单位", "尚未确认");
                list = MembershipOrderUiKt.listOf(detailRowArr);
            } else {
                RawReading rawReading4 = rawHistoryRecord.textReading;
                if (rawReading4 != null) {
                    DetailRow[] detailRowArr2 = new DetailRow[2];
                    // Assumes textReading.value holds a String; another type would make this cast
                    // throw.
                    detailRowArr2[0] = new DetailRow("返回读数", (String) rawReading4.value);
                    detailRowArr2[1] = new DetailRow("单位与测量部位", "尚未确认");
                    list = MembershipOrderUiKt.listOf(detailRowArr2);
                } else {
                    WorkoutSession workoutSession2 = rawHistoryRecord.workout;
                    if (workoutSession2 != null) {
                        DetailRow[] detailRowArr3 = new DetailRow[2];
                        detailRowArr3[0] = new DetailRow("起始标记", String.valueOf(workoutSession2.startMark));
                        detailRowArr3[1] = new DetailRow("时长分量", StageFormat.format(workoutSession2.duration, DurationUnit2.UNKNOWN));
                        List baseRows = MembershipOrderUiKt.listOf(detailRowArr3);
                        // An unparsed workout keeps its two base rows and adds one note saying the
                        // entry can't be parsed yet and that other zeros are default fields, not
                        // zero activity.
                        if (!workoutSession2.parsed) {
                            list = CollectionUtils.plusElement(baseRows, new DetailRow("运动详情", "本条尚无法解析；其他零值为默认字段，不表示运动量为零"));
                        } else {
                            // A parsed workout gets five more rows, seven in all. Heart rates are
                            // joined with a list separator, and units are marked as unconfirmed
                            // because they are not known.
                            DetailRow[] detailRowArr4 = new DetailRow[5];
                            detailRowArr4[0] = new DetailRow("运动类型", "尚未确认");
                            List heartRates = workoutSession2.heartRates;
                            detailRowArr4[1] = new DetailRow("心率分量", CollectionUtils.joinToString(heartRates, "、", null, null, null, 62).concat("（单位未确认）"));
                            detailRowArr4[2] = new DetailRow("热量分量", StringUtil.withSuffix(workoutSession2.calories, "（单位未确认）"));
                            detailRowArr4[3] = new DetailRow("距离分量", StringUtil.withSuffix(workoutSession2.distance, "（单位未确认）"));
                            detailRowArr4[4] = new DetailRow("步数分量", String.valueOf(workoutSession2.steps));
                            list = CollectionUtils.plus(baseRows, MembershipOrderUiKt.listOf(detailRowArr4));
                        }
                    } else {
                        list = null;
                    }
                }
            }
            // The response toggle appears only when one of the three sources produced rows; with
            // no source, list stays null and nothing is drawn.
            if (list == null) {
                composer.f0(-788881556);
                composer.q(false);
            } else {
                composer.f0(-788881555);
                // i8 carries the b slot bits, and 3078 adds fixed bits for the toggle's other
                // arguments; every toggle on this page uses the same combination.
                StepGoalUi.ToggleButton("查看返回内容", b, false, ComposableLambdas.rememberLambda(768953594, new ReportSectionContent(15, list), composer), composer, i8 | 3078, 4);
                composer.q(false);
            }
            // Each of the next four optional parts (segments, hourly, sleep summary, sleep stages)
            // adds its own toggle only when non-null, so a record can show anywhere from zero to
            // four of them.
            SessionMetric metricItem = rawHistoryRecord.segments;
            if (metricItem == null) {
                composer.f0(-788652280);
                composer.q(false);
            } else {
                composer.f0(-788652279);
                StepGoalUi.ToggleButton("查看原始分段", b, false, ComposableLambdas.rememberLambda(1098795199, new LazyLambdaContent(5, metricItem, menuModel), composer), composer, i8 | 3078, 4);
                composer.q(false);
            }
            HourlyRecords hourSummary = rawHistoryRecord.hourly;
            if (hourSummary == null) {
                composer.f0(-787688149);
                composer.q(false);
            } else {
                composer.f0(-787688148);
                StepGoalUi.ToggleButton("查看小时记录", b, false, ComposableLambdas.rememberLambda(-1882671218, new LazyLambdaContent(6, menuModel, hourSummary), composer), composer, i8 | 3078, 4);
                composer.q(false);
            }
            SleepMarkers sleepCounts = rawHistoryRecord.sleepSummary;
            if (sleepCounts == null) {
                composer.f0(-787044093);
                composer.q(false);
            } else {
                composer.f0(-787044092);
                StepGoalUi.ToggleButton("查看睡眠汇总分量", b, false, ComposableLambdas.rememberLambda(-211481043, new ComposeBlock4(19, sleepCounts), composer), composer, i8 | 3078, 4);
                composer.q(false);
            }
            CalendarSleep sleepStages = rawHistoryRecord.sleepStages;
            if (sleepStages == null) {
                composer.f0(-786805765);
                composer.q(false);
            } else {
                composer.f0(-786805764);
                StepGoalUi.ToggleButton("查看睡眠分段", b, false, ComposableLambdas.rememberLambda(-1418085062, new LazyLambdaContent(7, menuModel, sleepStages), composer), composer, i8 | 3078, 4);
                composer.q(false);
            }
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(emptyModifier, 12.0f));
            // The time-and-source toggle is always shown, whichever parts the record has.
            StepGoalUi.ToggleButton("原始时间与来源", b, false, ComposableLambdas.rememberLambda(417665169, new LazyLambdaContent(8, menuModel, rawHistoryRecord), composer), composer, i8 | 3078, 4);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(emptyModifier, 18.0f));
            // The back button's label depends on whether the record was opened from a daily
            // source, but it always calls supplier2.
            String str2 = recordState.dailySource != null ? "返回日常记录" : "返回记录";
            // i2 & 7168 already holds the supplier2 slot (1024 or 2048), which matches the
            // button's fourth-argument slot.
            DeviceDetailScreen.ActionButton(str2, false, true, supplier2, composer, (i2 & 7168) | 384, 2);
            // Management is offered only for a fresh record in AVAILABLE state. Shifting right by
            // 3 moves the supplier3 slot into place, for example 16384 >> 3 = 2048.
            StepGoalUi.InfoDialog("管理这条记录", !recordState.isStale && recordState.loadState == LoadState.AVAILABLE, 0L, supplier3, composer, ((i2 >> 3) & 7168) | 6, 4);
            StepGoalUi.InfoDialog("刷新这条原件", false, 0L, supplier, composer, ((i2 << 3) & 7168) | 6, 6);
            // The load-state block is drawn again below the content, so errors and retry stay
            // reachable after a refresh of an opened record.
            showLoadState(recordState, b, supplier, composer, i2 & 1022);
        } else {
            composer.Z();
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new RecordDetailRecompose(recordState, b, supplier, supplier2, supplier3, i, 1);
        }
    }

    /**
     * Draws the raw-record list page. It shows a header, a type selector, a stale warning, one
     * clickable card per matching record, an empty-filter hint, then paging, refresh and a source
     * note. suspendFunction1 handles type selection, suspendFunction12 opens a record, supplier
     * refreshes and supplier2 loads more.
     */
    public static final void showRawRecordList(final RawRecordState recordState, final boolean b, final SuspendFunction1 suspendFunction1, final SuspendFunction1 suspendFunction12, final Supplier supplier, final Supplier supplier2, final FilterType filterType, Composer composer, final int changed) {
        NodeSetter scoreFactory27 = NodeSetters.scoreFactory27;
        NodeSetter zeroCounter = NodeSetters.zeroCounter;
        NodeSetter scoreFactory28 = NodeSetters.scoreFactory28;
        NodeSetter scoreFactory29 = NodeSetters.scoreFactory29;
        Alignment.Horizontal horizontalBiasAlignment2 = Alignments.VERTICAL_TOP;
        List records = recordState.records;
        LoadState loadState = recordState.loadState;
        composer.g0(1991191368);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.i(recordState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(b) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.i(suspendFunction1) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.i(suspendFunction12) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.i(supplier) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.i(supplier2) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // filterType has a slot at 524288/1048576, computed from its ordinal, with -1 standing
            // for null.
            flags |= composer.e(filterType == null ? -1 : filterType.ordinal()) ? 1048576 : 524288;
        }
        // 599187 is the sum of bit 0 and the low bit of all seven slots (1, 2, 16, 128, 1024,
        // 8192, 65536, 524288); drawing is skipped only when every slot holds its lower value and
        // bit 0 is clear.
        if (composer.W(flags & 1, (flags & 599187) != 599186)) {
            int i = flags & 112;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier pageModifier = IsLocked.pageModifier(emptyModifier, b, null, 0.0f, composer, i | 6, 14);
            MeasurePolicy measurePolicy = Layout2.columnPolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, horizontalBiasAlignment2, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            ComposeScopeState localMap = composer.m();
            Modifier materialized = ComposeRememberHelper.materialize(composer, pageModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(scoreFactory28, composer, localMap);
            StringUtil.setCompositeHash(iHashCode, composer, zeroCounter, composer);
            ComposeNodeSetter.set(scoreFactory27, composer, materialized);
            StepGoalUi.PageHeader("先留住原件，\n慢慢核对", R.drawable.watch_raw_records_v1, false, composer, 6, 4);
            DeviceDetailScreen.HintText("按保存时间查看，不计入日常趋势。", null, false, composer, 6, 6);
            composer.q(true);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(emptyModifier, 18.0f));
            // The temperature tab is only offered for some filter types.
            boolean showTemperature;
            // Ordinals 0 and 2 include the temperature type, ordinals 1 and 3 leave it out, and
            // any other ordinal returns through Unreachable.noBranch() after the header has been
            // drawn.
            switch (filterType.ordinal()) {
                case 0:
                case 2:
                    showTemperature = true;
                    break;
                case 1:
                case 3:
                    showTemperature = false;
                    break;
                default:
                    Unreachable.noBranch();
                    return;
            }
            HealthDataType temperatureType = showTemperature ? HealthDataType.TEMPERATURE : null;
            // Slot 4 is null when temperature is excluded, and filterNotNull then drops it, so the
            // selector keeps the fixed order heart rate, activity, sleep, oxygen, optional
            // temperature, workout.
            HealthDataType[] types = new HealthDataType[6];
            HealthDataType healthDataType2 = HealthDataType.WORKOUT;
            types[0] = HealthDataType.HEART_RATE;
            types[1] = HealthDataType.ACTIVITY;
            HealthDataType sleepType = types[2] = HealthDataType.SLEEP;
            types[3] = HealthDataType.OXYGEN;
            types[4] = temperatureType;
            types[5] = healthDataType2;
            List listZ = ArrayUtils.filterNotNull(types);
            // A leading null entry stands for no type filter. With temperature shown the selector
            // has 7 entries, without it 6.
            ArrayList listH0 = CollectionUtils.plus(MembershipOrderUiKt.singletonListOf(null), listZ);
            HealthDataType healthDataType4 = recordState.selectedType;
            Object remembered = composer.T();
            Object sharedSentinel = SharedCacheHolder.sharedCache;
            // The label function is created only when nothing is stored yet, and is never rebuilt
            // on later passes.
            if (remembered == sharedSentinel) {
                remembered = new DisplayLabelFunction(14);
                composer.o0(remembered);
            }
            // Left shift by 3 moves the suspendFunction1 slot into the selector's fourth-argument
            // slot: 256 << 3 = 2048.
            HealthRecordScreensKt.RecordList(listH0, healthDataType4, (SuspendFunction1) remembered, suspendFunction1, composer, ((flags << 3) & 7168) | 384);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(emptyModifier, 14.0f));
            if (recordState.isStale) {
                composer.f0(-2020465596);
                DeviceDetailScreen.TitleText("这是上次读取的原件，请刷新核对。", HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 0.0f, 0.0f, 10.0f, 7), composer, 54, 0);
            } else {
                composer.f0(1787072314);
            }
            composer.q(false);
            // Keeps the records that match selectedType, preserving their order; a null selection
            // keeps every record.
            ArrayList arrayList = new ArrayList();
            for (Object obj : records) {
                HealthDataType selected = recordState.selectedType;
                HealthDataType healthDataType5 = ((ArchiveView) ((MenuModel) obj).payload).record.type;
                // Selecting SLEEP also keeps SLEEP_SUMMARY and SLEEP_SEGMENTS records, so all
                // three sleep kinds appear together under the one sleep entry.
                if (selected == null || selected == healthDataType5 || (selected == sleepType && ArrayUtils.asList(new HealthDataType[]{sleepType, HealthDataType.SLEEP_SUMMARY, HealthDataType.SLEEP_SEGMENTS}).contains(healthDataType5))) {
                    arrayList.add(obj);
                }
            }
            // Cards are stacked in a second column, with 12.0f passed as the spacing argument.
            MeasurePolicy listPolicy = Layout2.columnPolicy(new uy(12.0f, true, new cu(2)), horizontalBiasAlignment2, composer, 6);
            int iHashCode2 = Long.hashCode(composer.T);
            ComposeScopeState localMap2 = composer.m();
            Modifier materialized2 = ComposeRememberHelper.materialize(composer, emptyModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(scoreFactory29, composer, listPolicy);
            ComposeNodeSetter.set(scoreFactory28, composer, localMap2);
            StringUtil.setCompositeHash(iHashCode2, composer, zeroCounter, composer);
            // The returned size bounds the loop, and each card is read back from arrayList by
            // index.
            int size = StringUtil.setModifierAndStartGroup(composer, materialized2, scoreFactory27, -1548017115, arrayList);
            for (int i2 = 0; i2 < size; i2++) {
                MenuModel menuModel = (MenuModel) arrayList.get(i2);
                composer.d0(-589607872, menuModel.id);
                // The click action is rebuilt when the suspendFunction12 slot equals 2048, when
                // composer.i(menuModel) returns true, or when nothing is stored yet; otherwise the
                // stored action is reused.
                boolean itemChanged = (flags & 7168) == 2048 | composer.i(menuModel);
                Object rememberedClick = composer.T();
                if (itemChanged || rememberedClick == sharedSentinel) {
                    rememberedClick = new ConditionalAction3(suspendFunction12, menuModel, 1);
                    composer.o0(rememberedClick);
                }
                // Each card fills the width, has a minimum height of 96, a 24-radius corner and a
                // white background, and shows RecordCardContent for its record.
                FloatingActionButton.clickableCard((Supplier) rememberedClick, AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f), 96.0f, 0.0f, 2), false, CornerShapes.cornerRadius(24.0f), Color2.White, 0L, 1.0f, null, null, ComposableLambdas.rememberLambda(1380539744, new RecordCardContent(menuModel, 1), composer), composer, 12607536, 868);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
            // This hint appears only when records were loaded but none match the selected type;
            // with no records at all it stays hidden.
            if (arrayList.isEmpty() && !records.isEmpty()) {
                composer.f0(-2020422556);
                DeviceDetailScreen.HintText("已读取的原件里还没有这一项。", HealthRecordMapper.paddingSymmetric(emptyModifier, 0.0f, 16.0f, 1), false, composer, 54, 4);
            } else {
                composer.f0(1787072314);
            }
            composer.q(false);
            LoadState loadState2 = LoadState.NO_RECORD;
            // For NO_RECORD, a fixed badge is drawn, separate from the hint above.
            if (loadState == loadState2) {
                composer.f0(-2020418993);
                DeviceDetailScreen.showIconBadge(0L, 0, ButtonComposables.cacheEleven, composer, 384, 3);
            } else {
                composer.f0(1787072314);
            }
            composer.q(false);
            // Right shift by 6 moves later slots into showLoadState's third slot: the supplier
            // slot 16384 becomes 256, which the 896 mask keeps, while flags & 126 passes
            // recordState and b unchanged.
            int shifted = flags >> 6;
            showLoadState(recordState, b, supplier, composer, (flags & 126) | (shifted & 896));
            // The paging button appears only while a next cursor exists; once nextCursor is null,
            // paging ends.
            if (recordState.nextCursor != null) {
                StringUtil.startGroupWithSpacer(composer, 1791638614, emptyModifier, 16.0f, composer);
                boolean loadingMore = recordState.isLoadingMore;
                // While more records load, the label reads as loading and the button is disabled;
                // otherwise the label depends on loadsOlder. Any LOADING state also disables it.
                // The same shift moves the supplier2 slot into place: 131072 >> 6 = 2048.
                DeviceDetailScreen.ActionButton(loadingMore ? "正在读取…" : recordState.loadsOlder ? "查看更早的原件" : "继续查看", !loadingMore && loadState != LoadState.LOADING, true, supplier2, composer, (shifted & 7168) | 384, 0);
            } else {
                composer.f0(1787072314);
            }
            composer.q(false);
            // Refresh is offered only in the AVAILABLE and NO_RECORD states; failure states rely
            // on the retry button from showLoadState instead.
            if (ArrayUtils.asList(new LoadState[]{LoadState.AVAILABLE, loadState2}).contains(loadState)) {
                composer.f0(-2020404205);
                StepGoalUi.InfoDialog("刷新记录", false, 0L, supplier, composer, ((flags >> 3) & 7168) | 6, 6);
            } else {
                composer.f0(1787072314);
            }
            composer.q(false);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(emptyModifier, 12.0f));
            StepGoalUi.ToggleButton("时间与来源", b, false, ButtonComposables.sourceNote, composer, i | 3078, 4);
        } else {
            composer.Z();
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            // The callback receives the caller's original changed bits, not the computed flags.
            requestHandle.callback = new RecomposeContainer(recordState, b, suspendFunction1, suspendFunction12, supplier, supplier2, filterType, changed);
        }
    }

    /**
     * Parses a JSON envelope into a SyncRequest. The checks run in a fixed order: version,
     * required fields, base64 body against its hex SHA-256 digest, then identifiers, enums and
     * headers. A failed check calls Preconditions2.illegalState with a message, and the method
     * returns null if that call returns.
     */
    public static SyncRequest parseEnvelope(String str) {
        JsonObject jsonObject = JsonUtils2.parseJsonString(str).getAsJsonObject();
        // Only version 1 is accepted; any other number fails before any other field is read.
        if (jsonObject.get("version").getAsInt() != 1) {
            Preconditions2.illegalState("Failed requirement.");
            return null;
        }
        String strOptString = optString(jsonObject, "body");
        if (strOptString == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        String strOptString2 = optString(jsonObject, "bodySha256");
        if (strOptString2 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        List defaults = SyncRequest.DEFAULTS;
        // Uses the basic Base64 decoder, which throws IllegalArgumentException for URL-safe or
        // otherwise invalid characters. The digest check is done before runId and the other fields
        // are read.
        byte[] bArrDecode = Base64.getDecoder().decode(strOptString);
        // The body must match its declared SHA-256 digest.
        if (!EmptyComposableBlock.sha256Hex(bArrDecode).equals(strOptString2)) {
            Preconditions2.illegalState("Failed requirement.");
            return null;
        }
        String strOptString3 = optString(jsonObject, "runId");
        if (strOptString3 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        String strOptString4 = optString(jsonObject, "accountId");
        if (strOptString4 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        String strOptString5 = optString(jsonObject, "purpose");
        if (strOptString5 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        String strOptString6 = optString(jsonObject, "operationId");
        if (strOptString6 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        String strOptString7 = optString(jsonObject, "kind");
        if (strOptString7 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        // valueOf throws IllegalArgumentException for any name that doesn't exactly match a
        // RequestKind constant; the same holds for DeliveryState below.
        RequestKind requestKindValueOf = RequestKind.valueOf(strOptString7);
        String strOptString8 = optString(jsonObject, "action");
        if (strOptString8 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        // targetKind and targetId are optional and remain null when absent or JSON null.
        String strOptString9 = optString(jsonObject, "targetKind");
        String strOptString10 = optString(jsonObject, "targetId");
        long scopeEpoch = jsonObject.get("scopeEpoch").getAsLong();
        long expectedRevision = jsonObject.get("expectedRevision").getAsLong();
        JsonElement2 consentEpochElement = jsonObject.get("expectedConsentEpoch");
        // expectedConsentEpoch is optional: an absent key gives null, but scopeEpoch and
        // expectedRevision are read without such a check.
        Long lValueOf = consentEpochElement != null ? Long.valueOf(consentEpochElement.getAsLong()) : null;
        String strOptString11 = optString(jsonObject, "method");
        if (strOptString11 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        String strOptString12 = optString(jsonObject, "path");
        if (strOptString12 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        // Each header is a two-element array of [name, value]; elements beyond the second are
        // ignored.
        JsonArray headers = jsonObject.getAsJsonArray("headers");
        ArrayList arrayList = new ArrayList(MembershipOrderUiKt.sizeHint(headers));
        ArrayList elements = headers.elements;
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            JsonArray header = ((JsonElement2) elements.get(i)).getAsJsonArray();
            StringUtil.addPair(header.get(0).getAsString(), header.get(1).getAsString(), arrayList);
        }
        String strOptString13 = optString(jsonObject, "state");
        if (strOptString13 == null) {
            Preconditions2.illegalState("Required value was null.");
            return null;
        }
        DeliveryState deliveryStateValueOf = DeliveryState.valueOf(strOptString13);
        boolean deferred = jsonObject.get("deferred").getAsBoolean();
        long createdAtMs = jsonObject.get("createdAtMs").getAsLong();
        // The body is stored as the original base64 text, not the decoded bytes, together with the
        // digest string that was checked.
        return new SyncRequest(strOptString3, strOptString4, strOptString5, strOptString6, requestKindValueOf, strOptString8, strOptString9, strOptString10, scopeEpoch, expectedRevision, lValueOf, strOptString11, strOptString12, arrayList, strOptString, strOptString2, deliveryStateValueOf, deferred, createdAtMs);
    }

    /**
     * Returns null for a missing key or a JSON null value, and otherwise getAsString of the
     * element.
     */
    public static final String optString(JsonObject jsonObject, String str) {
        JsonElement2 element = jsonObject.get(str);
        if (element != null) {
            JsonElement2 jsonElement2 = !(element instanceof JsonNull2) ? element : null;
            if (jsonElement2 != null) {
                return jsonElement2.getAsString();
            }
        }
        return null;
    }

    /**
     * Drops entries whose str field is blank, then keeps only the first entry for each normalized
     * text, preserving order.
     */
    public static final ArrayList dedupeByKey(String str, List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Entries whose field is missing are dropped too, assuming stringOrEmpty yields a
            // blank value for them.
            if (!Strings.isBlank(ReportUtils2.stringOrEmpty((JsonObject) obj, str))) {
                arrayList.add(obj);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            String value = ReportUtils2.stringOrEmpty((JsonObject) obj2, str);
            Pattern patternCompile = Pattern.compile("\\s+");
            // All whitespace is removed before comparing, so "a b" and "ab" give the same key and
            // the later entry is dropped.
            String strReplaceAll = patternCompile.matcher(value).replaceAll("");
            // The key is then passed through Strings.trimChars with six punctuation marks,
            // full-width and ASCII forms of period, exclamation and semicolon. HashSet.add returns
            // false for a key already seen, which drops that entry.
            if (hashSet.add(Strings.trimChars(strReplaceAll, '。', '！', '!', '.', '；', ';'))) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }

    public static final Executable wrapIfNeeded(Executable executable) {
        // A kx8 (state flow) is returned as is. Anything else goes through wrapCached with the
        // shared decoder and reducer.
        return executable instanceof kx8 ? executable : wrapCached(executable, decoder, reducer);
    }

    /**
     * Reuses the given wrapper only when it is already a FlowCollectorWrapper whose transform and
     * accumulate are the same objects (compared with ==); otherwise it wraps the executable in a
     * new one.
     */
    public static final FlowCollectorWrapper wrapCached(Executable executable, SuspendFunction1 suspendFunction1, BinaryOperation binaryOperation) {
        return ((executable instanceof FlowCollectorWrapper) && ((FlowCollectorWrapper) executable).transform == suspendFunction1 && ((FlowCollectorWrapper) executable).accumulate == binaryOperation) ? (FlowCollectorWrapper) executable : new FlowCollectorWrapper(executable, suspendFunction1, binaryOperation);
    }

    /**
     * Formats the record time as month and day in the device's default time zone, without leading
     * zeros, followed by the Chinese month and day characters.
     */
    public static final String formatObservedDate(JsonPayload jsonObject) {
        Object result;
        try {
            String observedAt = ReportUtils2.stringOrEmpty(jsonObject, "observedAt");
            // observedAt is used unless it is blank, in which case receivedAt is used.
            // Instant.parse requires an ISO-8601 instant with a zone designator, so offset-less
            // text throws.
            result = Instant.parse(Strings.isBlank(observedAt) ? ReportUtils2.stringOrEmpty(jsonObject, "receivedAt") : observedAt).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("M月d日"));
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        // Any failure, including a parse error or a blank fallback, yields an empty string instead
        // of throwing.
        return (String) (result instanceof FailureResult ? "" : result);
    }

    /**
     * Maps the origin field to a display label for the three known origins. Any other origin falls
     * back to a label based on kind.
     */
    public static final String originLabel(JsonPayload jsonObject) {
        String stringOrEmpty = ReportUtils2.stringOrEmpty(jsonObject, "origin");
        // The switch matches on String.hashCode and then confirms with equals, so a different
        // string with an equal hash still falls through.
        switch (stringOrEmpty.hashCode()) {
            case -1981042849:
                if (stringOrEmpty.equals("CURRENT_SUPPLEMENT")) {
                    return "你的补充";
                }
                break;
            case -1815159248:
                if (stringOrEmpty.equals("REPORT_FEEDBACK")) {
                    return "你的感受记录";
                }
                break;
            case -147407103:
                if (stringOrEmpty.equals("PREVIOUS_SUPPLEMENT")) {
                    return "上次的补充";
                }
                break;
        }
        // When origin is none of the three values, SELF_REPORT entries get the label for the
        // user's own record, and every other kind gets the generic health-data label.
        return ReportUtils2.stringOrEmpty(jsonObject, "kind").equals("SELF_REPORT") ? "你的记录" : "健康资料";
    }

    /**
     * Accepts several spellings for each of steps, heart rate and sleep duration, and returns null
     * for any other key; a switch on a null String throws NullPointerException.
     */
    public static final String metricLabel(String str) {
        switch (str) {
            case "steps":
            case "STEP_COUNT":
            case "STEPS":
                return "步数";
            case "heart_rate":
            case "RESTING_HEART_RATE":
            case "HEART_RATE":
                return "心率";
            case "sleepDuration":
            case "sleep_duration":
            case "SLEEP_DURATION":
            case "SLEEP_MINUTES":
                return "睡眠时长";
            default:
                return null;
        }
    }

    /**
     * Ordinals 2 and 7 share the activity icon. The detail page labels ordinal 7 as workout.
     * Ordinals 1, 3 and 4, which that page labels as sleep kinds, and any other ordinal fall to
     * the sleep icon.
     */
    public static final int iconForMetric(HealthDataType healthDataType) {
        switch (healthDataType.ordinal()) {
            case 0:
                return R.drawable.health_record_heart_v3;
            case 2:
                return R.drawable.health_record_activity_v3;
            case 5:
                return R.drawable.watch_measure_oxygen_v4;
            case 6:
                return R.drawable.watch_measure_temperature_v4;
            case 7:
                return R.drawable.health_record_activity_v3;
            default:
                return R.drawable.health_record_sleep_v3;
        }
    }

    /**
     * Returns the nested support object, or a new empty JsonObject when the key is absent or holds
     * a non-object value such as a string or JSON null.
     */
    public static final JsonObject supportOf(JsonPayload jsonObject) {
        JsonElement2 element = jsonObject.get("support");
        if (element != null) {
            JsonElement2 jsonElement2 = element instanceof JsonObject ? element : null;
            if (jsonElement2 != null) {
                return jsonElement2.getAsJsonObject();
            }
        }
        return new JsonObject();
    }
}
