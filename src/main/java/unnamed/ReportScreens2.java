/*
 * Draws a watch-data section of a Compose-style UI: saved record lists, a single record's detail,
 * wear or usage reports with a tab card, and the loading, empty and error states these share. It
 * also has two non-UI helpers: one reads image limits from a JSON config, and one shifts a packed
 * text range after another range is deleted. Each render method opens a restart group and folds
 * per-parameter change flags into a dirty mask. It then either draws or skips to the group end,
 * and finally registers a callback holding its arguments so the composer can run it again. The
 * report, list and detail screens delegate to renderRecordState, renderStatsCard, renderTimeRange
 * and renderRetryButton, passing bit-shifted slices of their own dirty masks.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members and is never instantiated through the code here; every render method
 * takes the composer and a changed mask as trailing arguments.
 */
public abstract class ReportScreens2 {

    /**
     * Shared UnitSpec whose two components are both 1.0.
     */
    public static final UnitSpec unitSize = new UnitSpec(1.0F, 1.0F);

    /**
     * Shows the list a slice at a time, with a divider between items and a "继续查看" button while
     * some items are still hidden. The visible count lives in remembered int state that starts at
     * 20.
     */
    public static final void renderItemList(List list, ItemContent itemContent, Composer composer, int changed) {
        composer.startRestartGroup(1684094526);
        // Packs a three-bit slot for the list into the caller's flags: 4 when the list instance
        // differs from the last composition, 2 when it is the same.
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean listChanged = composer.changed(list);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = Slots.EMPTY;
            // Number of items currently shown; reset whenever the list changes.
            IntHolder visibleCount = (IntHolder) (listChanged || remembered == empty
                    ? StateFactory.createIntState(20, composer)
                    : remembered);
            composer.startReplaceableGroup(-787825155);
            // Only the first visibleCount items are drawn; the rest wait for the show-more action.
            Iterator iterator = CollectionUtils.take(list, visibleCount.getValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index can only go negative after int overflow past Integer.MAX_VALUE items;
                // the helper throws in that case, and the throw null is never reached.
                if (index < 0) {
                    MembershipOrderUiKt.throwIndexOverflow();
                    throw null;
                }
                if (index > 0) {
                    composer.startReplaceableGroup(-1728663305);
                    DividerLayout.render(null, 0.0F, ButtonStyleDefaults.DIVIDER_COLOR, composer, 384, 3);
                } else {
                    composer.startReplaceableGroup(-2056038153);
                }
                composer.endGroup(false);
                // The caller's itemContent draws each item itself; this method only supplies order
                // and dividers.
                itemContent.invoke(item, composer, 48);
                index = nextIndex;
            }
            composer.endGroup(false);
            if (visibleCount.getValue() < list.size()) {
                composer.startReplaceableGroup(-787820136);
                // The remembered action is rebuilt when either the counter state or the list
                // instance changes, so it never holds an older list or counter.
                boolean invalid = composer.changed(visibleCount) | composer.changedInstance(list);
                Object onShowMore = composer.rememberedValue();
                if (invalid || onShowMore == empty) {
                    onShowMore = new ShowMoreAction(10, list, visibleCount);
                    composer.updateRememberedValue(onShowMore);
                }
                StepGoalUi.InfoDialog("继续查看", false, 0L, (Action) onShowMore, composer, 6, 6);
            } else {
                composer.startReplaceableGroup(1340192708);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group needs re-running; otherwise the
        // callback keeps the same arguments and the original changed flags for the next pass.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposableLambda5(list, itemContent, changed, 11);
        }
    }

    /**
     * Wraps the slot's time range and the caller's note content in a collapsible toggle titled
     * "时间范围与说明". The content lambda is remembered under a fixed key.
     */
    public static final void renderTimeRange(RawTimeSlot timeSlot, boolean compact, ItemContent noteContent,
            Composer composer, int changed) {
        composer.startRestartGroup(-1604665332);
        int dirty;
        // A non-zero slot in changed means the caller already knows whether the argument changed,
        // so the comparison is skipped and the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(timeSlot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(noteContent) ? 256 : 128;
        }
        // Slots are three bits wide: timeSlot at 0xe, compact at 0x70 and noteContent at 0x380.
        // 146 is 0x92, that is 2 + 16 + 128, so the body is skipped only when all three report
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            StepGoalUi.ToggleButton("时间范围与说明", compact, false,
                    ComposableLambdas.remember(1492694980, new LazyLambdaContent(0, timeSlot, noteContent), composer),
                    composer, dirty & 0x70 | 0xc06, 4);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ToggleRowFactory(timeSlot, compact, noteContent, changed, 14);
        }
    }

    /**
     * Draws a card that takes weight 1.0 in its parent and holds FilterSettingsContent built from
     * the selected tab index and its callback. The index is compared by value through changedInt,
     * not by identity.
     */
    public static final void renderStatsCard(int selectedTab, IntAction onTabSelected, Composer composer,
            int changed) {
        composer.startRestartGroup(-1661310245);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(selectedTab) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onTabSelected) ? 32 : 16;
        }
        // Skipped only when the index slot equals 2, the callback slot equals 16 and bit 0 is
        // clear (0x13 masked against 0x12).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Surface2.Surface(AnimationSpecs2.weight(EmptyModifier.INSTANCE, 1.0F),
                    new uy(8.0F, true, new cu(2)), new uy(6.0F, true, new cu(2)),
                    null, 0, 0,
                    ComposableLambdas.remember(-1384756010, new FilterSettingsContent(selectedTab, 1, onTabSelected),
                            composer),
                    composer, 1573302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new BoundLambda(selectedTab, changed, onTabSelected);
        }
    }

    /**
     * Shows the non-content part of a load: an empty-page hint, a loading label, an error message
     * or retry button, an icon card, or a generic load-state view. Bit 8 of defaults means
     * isReport was not supplied; it then counts as false and its dirty slot is forced to 0xc00 so
     * it never triggers recomposition.
     */
    public static final void renderRecordState(WatchDataUiState state, boolean compact, Action onRetry,
            boolean isReport, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-289153425);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        int reportDefault = defaults & 8;
        if (reportDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(isReport) ? 2048 : 1024;
        }
        cn7 endRestartGroup;
        RecordStateLambda restart;
        // 1170 is 0x492 = 2 + 16 + 128 + 1024, so the body is skipped only when all four slots
        // report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (reportDefault != 0) {
                isReport = false;
            }
            // With data available, the only output is the hint for a record page that has neither
            // items nor a header. Reports, and pages that have content, open an empty group
            // instead, and the method returns early.
            if (state.status == LoadState.AVAILABLE) {
                composer.startReplaceableGroup(1534908825);
                if (!isReport && state.items.isEmpty() && state.header == null) {
                    composer.startReplaceableGroup(1296441822);
                    // When nextCursor is non-null, the hint says more can be read; when it is
                    // null, it says the end was reached.
                    DeviceDetailScreen.HintText(state.nextCursor != null
                            ? "这一页没有可展示的记录，可以继续读取。"
                            : "本次读取已到末尾。", null, false, composer, 0, 6);
                } else {
                    composer.startReplaceableGroup(1523389907);
                }
                composer.endGroup(false);
                composer.endGroup(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new RecordStateLambda(state, compact, onRetry, isReport, changed, defaults, 0);
                    endRestartGroup.callback = restart;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1523389907);
            composer.endGroup(false);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(EmptyModifier.INSTANCE, 12.0F));
            // The branches depend on LoadState's declaration order: ordinal 0 gives the message or
            // read button, 1 the loading label, 4 the icon card, and any other ordinal the generic
            // view. Reordering the enum silently changes which UI each state gets.
            int ordinal = state.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 4) {
                        composer.startReplaceableGroup(1296467583);
                        LoadState status = state.status;
                        String message = state.message;
                        // Shifting by three moves compact's flags from 0x70 to 0x380 and onRetry's
                        // from 0x380 to 0x1c00. These match compact's and onRetry's third and
                        // fourth positions in showLoadState.
                        int shifted = dirty << 3;
                        // "还没有保存的记录" is handed to the generic view together with the status and
                        // message; how the view uses it is decided there.
                        HealthReportUiKt.showLoadState(status, message, compact, onRetry, "还没有保存的记录", false,
                                false, composer, shifted & 0x380 | 0x6000 | shifted & 0x1c00, 96);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1296451478);
                        DeviceDetailScreen.showIconBadge(0L, 24,
                                ComposableLambdas.remember(1748776145,
                                        new RecordStateContent(isReport, state, onRetry, 1), composer),
                                composer, 432, 1);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(1296448200);
                    StepGoalUi.StepCountLabel(dirty & 0x70, composer, isReport ? "正在读取报告" : "正在读取记录",
                            compact);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(1296462898);
                // A stored message is shown instead of the read button, so in this branch the user
                // gets a retry button only when the message is null.
                if (state.message != null) {
                    composer.startReplaceableGroup(1296463655);
                    DeviceDetailScreen.HintText(state.message, null, false, composer, 0, 6);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1296465037);
                    // dirty << 3 & 0x1c00 moves onRetry's flags into the button's fourth-parameter
                    // slot. The label depends on isReport.
                    DeviceDetailScreen.SecondaryButton(isReport ? "读取报告" : "读取记录", false, false, onRetry,
                            composer, dirty << 3 & 0x1c00, 6);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new RecordStateLambda(state, compact, onRetry, isReport, changed, defaults, 1);
        endRestartGroup.callback = restart;
    }

    /**
     * Lists one saved record's wear-status summary and its write target, each only when present.
     * The status part also shows a fixed neutral badge saying continuous wear time is still to be
     * confirmed.
     */
    public static final void renderSessionDetails(CardStatus record, Composer composer, int changed) {
        composer.startRestartGroup(-1138121229);
        int dirty = (composer.changedInstance(record) ? 4 : 2) | changed;
        // One slot only: skipped when the record slot is exactly 2 and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RecordStatusEntity recordStatusEntity = record.status;
            BadgeTone neutral = BadgeTone.NEUTRAL;
            if (recordStatusEntity == null) {
                composer.startReplaceableGroup(-1297610815);
            } else {
                composer.startReplaceableGroup(-1297610814);
                // tertiary must be an ArrayList, or the cast throws; its size is the number of
                // status reports shown, so an empty list reads "收到 0 次状态报告".
                HealthReportUiKt.showBodyText(
                        "收到 " + ((ArrayList) recordStatusEntity.tertiary).size() + " 次状态报告", composer, 0);
                HealthReportUiKt.showCaptionLine("开始", (String) recordStatusEntity.primary, composer, 6);
                HealthReportUiKt.showCaptionLine("结束", (String) recordStatusEntity.secondary, composer, 6);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(EmptyModifier.INSTANCE, 8.0F));
                StepGoalUi.StatusBadge("连续佩戴时长待确认", neutral, composer, 54);
            }
            composer.endGroup(false);
            CriticalLinkDto cardStatusWriteTarget = record.cardStatusWriteTarget;
            if (cardStatusWriteTarget == null) {
                composer.startReplaceableGroup(-1297358258);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1297358257);
                HealthReportUiKt.showBodyText((String) cardStatusWriteTarget.title, composer, 0);
                ReportStatus reportStatus = (ReportStatus) cardStatusWriteTarget.unitSize;
                // The badge uses ATTENTION tone when the status's slackId flag is true, and
                // NEUTRAL otherwise.
                StepGoalUi.StatusBadge(reportStatus.label, reportStatus.slackId ? BadgeTone.ATTENTION : neutral,
                        composer, 0);
                DeviceDetailScreen.HintText((String) cardStatusWriteTarget.description, null, false, composer, 0, 6);
                // The saved time comes from the record, not the write target, but it is shown only
                // inside the write-target branch.
                HealthReportUiKt.showCaptionLine("保存时间", record.savedAt, composer, 6);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ContentWrapper(record, changed);
        }
    }

    /**
     * Shows an icon card whose content is built around onRetry. The report screen uses it when the
     * selected section has no data.
     */
    public static final void renderRetryButton(Action onRetry, Composer composer, int changed) {
        composer.startRestartGroup(1998565056);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onRetry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The lambda is remembered under a fixed key, and the onRetry it captured is replaced
            // when the composer sees a new instance.
            DeviceDetailScreen.showIconBadge(0L, 22,
                    ComposableLambdas.remember(-610796739, new ScreenContentLambda9(onRetry, 26), composer),
                    composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RetryLambda(changed, 3, onRetry);
        }
    }

    /**
     * Shows a title, a subtitle and the request total, followed by one row for each non-zero
     * outcome count. Zero counts open an empty group, so the group sequence stays the same whether
     * a row is shown or not.
     */
    public static final void renderRequestCounts(RequestSummary summary, Composer composer, int changed) {
        composer.startRestartGroup(-1704591897);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(summary) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HealthReportUiKt.showBodyText(summary.title, composer, 0);
            DeviceDetailScreen.CaptionText(summary.subtitle, null, composer, 0, 2);
            RequestCounts counts = summary.counts;
            long requested = counts.requested;
            long unknown = counts.unknown;
            long cancelled = counts.cancelled;
            long rejected = counts.rejected;
            long failed = counts.failed;
            // The total is always shown, even when it is 0, whereas the failed, rejected,
            // cancelled and unknown rows appear only when their count is above zero.
            DeviceDetailScreen.LabeledValue("App发起请求", TextJoin.join(requested, " 次"), false, composer, 6, 4);
            if (failed > 0L) {
                composer.startReplaceableGroup(-1730265151);
                DeviceDetailScreen.LabeledValue("App记录失败", failed + " 次", false, composer, 6, 4);
            } else {
                composer.startReplaceableGroup(-2105030181);
            }
            composer.endGroup(false);
            if (rejected > 0L) {
                composer.startReplaceableGroup(-1730261980);
                DeviceDetailScreen.LabeledValue("App记录未接受", rejected + " 次", false, composer, 6, 4);
            } else {
                composer.startReplaceableGroup(-2105030181);
            }
            composer.endGroup(false);
            if (cancelled > 0L) {
                composer.startReplaceableGroup(-1730258618);
                DeviceDetailScreen.LabeledValue("App记录取消", cancelled + " 次", false, composer, 6, 4);
            } else {
                composer.startReplaceableGroup(-2105030181);
            }
            composer.endGroup(false);
            // The unknown-result row adds a caption saying the number is not how many remain
            // unresolved now, because it counts past occurrences.
            if (unknown > 0L) {
                composer.startReplaceableGroup(-2098299802);
                DeviceDetailScreen.LabeledValue("曾记录结果不明", unknown + " 次", false, composer, 6, 4);
                DeviceDetailScreen.CaptionText("这不代表现在仍未解决的次数。", null, composer, 6, 2);
            } else {
                composer.startReplaceableGroup(-2105030181);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RequestCountsLambda(summary, changed, 16);
        }
    }

    /**
     * Shows one record: a header chosen by kind, a refresh indicator, the record's sections as
     * toggles, and the shared state view when data is not available. All sections come from
     * state.header.entry, so a missing header or entry shows only the header row and state view.
     */
    public static final void renderRecordDetail(WatchDataUiState state, boolean compact, Action onRetry,
            Composer composer, int changed) {
        // state is read before the restart group opens, so a null state throws before anything is
        // composed.
        LoadState status = state.status;
        composer.startRestartGroup(-1603679926);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(compact) ? 32 : 16;
        }
        // onRetry's slot is added only when the caller left it zero, which gives the same result
        // as the separate if-blocks used for the other parameters.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onRetry) ? 256 : 128) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // WEAR_SESSION records get the wear icon and title; every other kind gets the usage
            // icon and title.
            boolean wearSession = state.kind == RecordKind.WEAR_SESSION;
            StepGoalUi.IconTextRow(wearSession ? "留住这段\n陪伴记录" : "了解这次\n操作经过",
                    wearSession ? R.drawable.watch_wear_header_v5 : R.drawable.watch_usage_header_v5, false,
                    composer, 0, 4);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
            if (state.refreshing) {
                composer.startReplaceableGroup(756860712);
                HealthReportUiKt.showRefreshIndicator(0, composer, status == LoadState.LOADING);
            } else {
                composer.startReplaceableGroup(1977956408);
            }
            composer.endGroup(false);
            RecordHeader header = state.header;
            CardStatus record = header != null ? header.entry : null;
            if (record == null) {
                composer.startReplaceableGroup(1987963703);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1987963704);
                DeviceDetailScreen.showIconBadge(0L, 22,
                        ComposableLambdas.remember(923361545, new RecordSectionContent(record, 2), composer),
                        composer, 432, 1);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
                RecordStatusEntity recordStatusEntity = record.status;
                if (recordStatusEntity == null) {
                    composer.startReplaceableGroup(-659177422);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-659177421);
                    // An empty status-report list shows a plain hint instead of an empty toggle.
                    if (!((ArrayList) recordStatusEntity.tertiary).isEmpty()) {
                        composer.startReplaceableGroup(-1229051499);
                        StepGoalUi.ToggleButton("查看状态报告", compact, false,
                                ComposableLambdas.remember(-88130438, new ComposeBlock4(15, recordStatusEntity),
                                        composer),
                                composer, dirtyAll & 0x70 | 0xc06, 4);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1229044397);
                        DeviceDetailScreen.HintText("这段记录没有收到佩戴状态报告。", null, false, composer, 6, 6);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                CriticalLinkDto cardStatusWriteTarget = record.cardStatusWriteTarget;
                if (cardStatusWriteTarget == null) {
                    composer.startReplaceableGroup(-658830501);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-658830500);
                    StepGoalUi.ToggleButton("操作经过", compact, false,
                            ComposableLambdas.remember(660214770, new ComposeBlock4(16, cardStatusWriteTarget),
                                    composer),
                            composer, dirtyAll & 0x70 | 0xc06, 4);
                    composer.endGroup(false);
                }
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
                StepGoalUi.ToggleButton("时间与来源", compact, false,
                        ComposableLambdas.remember(347644702, new RecordSectionContent(record, 3), composer),
                        composer, dirtyAll & 0x70 | 0xc06, 4);
                composer.endGroup(false);
            }
            if (status != LoadState.AVAILABLE) {
                composer.startReplaceableGroup(756898072);
                // Passing defaults 8 makes isReport false. dirtyAll & 0x3fe hands over the state,
                // compact and onRetry slots (bits 1 to 9) and clears bit 0, because those three
                // parameters keep the same positions in renderRecordState.
                renderRecordState(state, compact, onRetry, false, composer, dirtyAll & 0x3fe, 8);
            } else {
                composer.startReplaceableGroup(1977956408);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RecordDetailLambda(state, compact, onRetry, changed, 7);
        }
    }

    /**
     * Lists saved records as clickable cards in a column, followed by the shared state view, a
     * loading-more label, load-more and refresh buttons, a truncation hint and a back button.
     * changed comes first and state and compact come last, but the dirty slots still follow the
     * order state, compact, onRefresh, onLoadMore, onItemClick, onBack.
     */
    public static final void renderRecordList(int changed, Action onRefresh, Action onLoadMore, Action onBack,
            ItemAction onItemClick, Composer composer, WatchDataUiState state, boolean compact) {
        boolean loadingMore = state.loadingMore;
        LoadState status = state.status;
        composer.startRestartGroup(864337329);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLoadMore) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        // 74898 is 0x12492, that is 2 + 16 + 128 + 1024 + 8192 + 65536, so the body is skipped
        // only when all six slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean wear = state.screen == RecordTab.WEAR;
            StepGoalUi.IconTextRow(wear ? "已保存的\n佩戴片段" : "看看操作的\n经过",
                    wear ? R.drawable.watch_wear_header_v5 : R.drawable.watch_usage_header_v5, false, composer, 0, 4);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
            DeviceDetailScreen.HintText("按保存时间排列", Paddings.paddingOnly(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    false, composer, 54, 4);
            if (state.refreshing) {
                composer.startReplaceableGroup(1699499663);
                HealthReportUiKt.showRefreshIndicator(0, composer, status == LoadState.LOADING);
            } else {
                composer.startReplaceableGroup(1137151409);
            }
            composer.endGroup(false);
            // Column holding one card per saved record.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.start, composer, 6);
            // The node below is built by hand: it takes the compound key hash, the current locals
            // and the materialized modifier, and creates a layout node while inserting or reuses
            // the existing one otherwise.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are all pushed into the node
            // before its children are composed.
            ComposeNodeSetter.update(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.update(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.update(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.update(NodeSetters.setModifier, composer, materialized);
            composer.startReplaceableGroup(-1521148539);
            for (CardStatus record : (List<CardStatus>) state.items) {
                // Each card's group is keyed by the record id, so a card's remembered click action
                // stays with its record when the order of records changes.
                composer.startMovableGroup(-169176285, record.key.id);
                Modifier cardModifier = AnimationSpecs2.sizeIn(AnimationSpecs2.weight(modifier, 1.0F), 80.0F, 0.0F,
                        2);
                long cardColor = Palette.cardBackground;
                RoundedCornerShape shape = CornerShapes.rounded(24.0F);
                // 16384 is 0x4000, the changed value of onItemClick's slot. A new click callback,
                // or a new record instance, rebuilds the remembered action.
                boolean invalid = (dirty & 0xe000) == 16384 | composer.changedInstance(record);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Slots.EMPTY) {
                    onClick = new ItemClickAction(onItemClick, record, 4);
                    composer.updateRememberedValue(onClick);
                }
                ClickableCard.show((Action) onClick, cardModifier, false, shape, cardColor, 0L, 1.0F, null, null,
                        ComposableLambdas.remember(1187502881, new ContentWrapper(record), composer), composer,
                        12607536, 868);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            int compactFlag = dirty & 0x70;
            // Called for every status. When data is available, it only adds the empty-page hint
            // for a page with no items and no header.
            renderRecordState(state, compact, onRefresh, false, composer, dirty & 0x3fe, 8);
            if (loadingMore) {
                composer.startReplaceableGroup(1699522354);
                StepGoalUi.StepCountLabel(compactFlag | 6, composer, "正在读取较早记录", compact);
            } else {
                composer.startReplaceableGroup(1137151409);
            }
            composer.endGroup(false);
            // When hasMore is true, an ERROR status shows the load-more action in InfoDialog
            // style; any other status shows a SecondaryButton. Both get onLoadMore's slot 0x1c00
            // unchanged, because it is their fourth parameter too.
            if (state.hasMore()) {
                composer.startReplaceableGroup(1145650958);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 16.0F));
                if (status == LoadState.ERROR) {
                    composer.startReplaceableGroup(1699527356);
                    StepGoalUi.InfoDialog("加载更多", false, 0L, onLoadMore, composer, dirty & 0x1c00 | 6, 6);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1699529174);
                    DeviceDetailScreen.SecondaryButton("加载更多", false, false, onLoadMore, composer,
                            dirty & 0x1c00 | 6, 6);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(1137151409);
            }
            composer.endGroup(false);
            if (state.truncated) {
                composer.startReplaceableGroup(1699531503);
                DeviceDetailScreen.HintText("本次显示已达上限，仍可能有更早记录。",
                        Paddings.paddingOnly(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
            } else {
                composer.startReplaceableGroup(1137151409);
            }
            composer.endGroup(false);
            // dirty >> 6 moves onBack's slot from 0x70000 down to 0x1c00 for the button's fourth
            // parameter.
            StepGoalUi.InfoDialog(wear ? "返回佩戴概览" : "返回使用概览", false, 0L, onBack, composer,
                    dirty >> 6 & 0x1c00, 6);
            // The refresh button is hidden while older records load or when the status is anything
            // but AVAILABLE; dirty << 3 moves onRefresh from 0x380 to 0x1c00.
            if (status == LoadState.AVAILABLE && !loadingMore) {
                composer.startReplaceableGroup(1699538367);
                StepGoalUi.InfoDialog("刷新记录", false, 0L, onRefresh, composer, dirty << 3 & 0x1c00 | 6, 6);
            } else {
                composer.startReplaceableGroup(1137151409);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RecordListLambda(state, compact, onRefresh, onLoadMore, onItemClick, onBack,
                    changed);
        }
    }

    /**
     * Shows a report screen: a header, the tab card, and then either the selected report section
     * or the shared state view with a link to the saved records. The section comes from
     * report.summary when the screen is WEAR_REPORT, and from report.meta otherwise.
     */
    public static final void renderReportRecords(WatchDataUiState watchDataUiState, boolean compact,
            IntAction onTabSelected, Action onRefresh, Action onOpenRecords, Composer composer, int changed) {
        composer.startRestartGroup(41203252);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(watchDataUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTabSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onOpenRecords) ? 16384 : 8192)
                : dirty;
        // 9362 is 0x2492: skipped only when all five slots, up to onOpenRecords at 0xe000, report
        // unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            boolean wearReport = watchDataUiState.screen == RecordTab.WEAR_REPORT;
            StepGoalUi.IconTextRow(wearReport ? "陪伴的片刻\n认真记下" : "每一次操作\n都有迹可循",
                    wearReport ? R.drawable.watch_wear_header_v5 : R.drawable.watch_usage_header_v5, false,
                    composer, 0, 4);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
            int selectedTab = watchDataUiState.selectedTab;
            // Shifting right by three moves onTabSelected's flags from 0x380 to 0x70, which is its
            // second-parameter slot in renderStatsCard.
            int shifted = dirtyAll >> 3;
            renderStatsCard(selectedTab, onTabSelected, composer, shifted & 0x70);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
            WatchDataReport report = watchDataUiState.report;
            if (watchDataUiState.status == LoadState.AVAILABLE && report != null) {
                composer.startReplaceableGroup(-873905836);
                // Becomes null when the selected section has no data, which shows the retry card instead.
                Unit shown = UnitValue.INSTANCE;
                if (wearReport) {
                    composer.startReplaceableGroup(-873975338);
                    ExportState summary = report.summary;
                    if (summary == null) {
                        composer.startReplaceableGroup(-873956305);
                        composer.endGroup(false);
                        shown = null;
                    } else {
                        composer.startReplaceableGroup(-873956304);
                        DeviceDetailScreen.showIconBadge(0L, 22,
                                ComposableLambdas.remember(-525331372,
                                        new LazyLambdaContent(1, summary, onOpenRecords), composer),
                                composer, 432, 1);
                        ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
                        RawTimeSlot range = (RawTimeSlot) summary.range;
                        int compactFlag = dirtyAll & 0x70;
                        // compactFlag keeps compact's flags, and 0x180 marks the note slot as
                        // already known and unchanged, because a shared ReportSingletons value is
                        // passed. Only the time range itself is compared inside renderTimeRange.
                        renderTimeRange(range, compact, ReportSingletons.summaryRangeNote, composer,
                                compactFlag | 0x180);
                        // items must be an ArrayList for this cast; the daily toggle appears only
                        // when it is non-empty.
                        if (!((ArrayList) summary.items).isEmpty()) {
                            composer.startReplaceableGroup(1710748184);
                            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
                            StepGoalUi.ToggleButton("逐日查看", compact, false,
                                    ComposableLambdas.remember(-72521286, new ComposeBlock4(17, summary), composer),
                                    composer, compactFlag | 0xc06, 4);
                        } else {
                            composer.startReplaceableGroup(1708657451);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    if (shown == null) {
                        composer.startReplaceableGroup(941675989);
                        // dirtyAll >> 9 & 0xe moves onRefresh's slot from 0x1c00 down to 0xe, the
                        // only parameter slot in renderRetryButton.
                        renderRetryButton(onRefresh, composer, dirtyAll >> 9 & 0xe);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(941638572);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-872683413);
                    ReportMeta meta = report.meta;
                    if (meta == null) {
                        composer.startReplaceableGroup(-872663419);
                        composer.endGroup(false);
                        shown = null;
                    } else {
                        composer.startReplaceableGroup(-872663418);
                        DeviceDetailScreen.showIconBadge(0L, 22,
                                ComposableLambdas.remember(459842441, new ContentRenderer5(29, meta, onOpenRecords),
                                        composer),
                                composer, 432, 1);
                        if (!((ArrayList) meta.featureItems).isEmpty()) {
                            composer.startReplaceableGroup(1440430542);
                            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
                            StepGoalUi.ToggleButton("按功能查看", compact, false,
                                    ComposableLambdas.remember(1582827875, new DeviceInfoSection(meta, 0), composer),
                                    composer, dirtyAll & 0x70 | 0xc06, 4);
                        } else {
                            composer.startReplaceableGroup(1436789468);
                        }
                        composer.endGroup(false);
                        ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
                        RawTimeSlot range = (RawTimeSlot) meta.range;
                        int compactFlag = dirtyAll & 0x70;
                        renderTimeRange(range, compact, ReportSingletons.metaRangeNote, composer, compactFlag | 0x180);
                        if (!((ArrayList) meta.dailyItems).isEmpty()) {
                            composer.startReplaceableGroup(1440915568);
                            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
                            StepGoalUi.ToggleButton("逐日查看", compact, false,
                                    ComposableLambdas.remember(-1532854196, new DeviceInfoSection(meta, 1), composer),
                                    composer, compactFlag | 0xc06, 4);
                        } else {
                            composer.startReplaceableGroup(1436789468);
                        }
                        composer.endGroup(false);
                        // The "其他已保存信息" toggle appears when either otherItems or extraItems is
                        // non-empty; both lists must be ArrayLists.
                        if (((ArrayList) meta.otherItems).isEmpty() && ((ArrayList) meta.extraItems).isEmpty()) {
                            composer.startReplaceableGroup(1436789468);
                        } else {
                            composer.startReplaceableGroup(1441238836);
                            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 12.0F));
                            StepGoalUi.ToggleButton("其他已保存信息", compact, false,
                                    ComposableLambdas.remember(-1668881493, new DeviceInfoSection(meta, 2), composer),
                                    composer, compactFlag | 0xc06, 4);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    if (shown == null) {
                        composer.startReplaceableGroup(941765621);
                        renderRetryButton(onRefresh, composer, dirtyAll >> 9 & 0xe);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(941680247);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                // The refresh action is shown below the section whether or not the section had
                // data, using onRefresh's slot 0x1c00 unchanged.
                StepGoalUi.InfoDialog("刷新报告", false, 0L, onRefresh, composer, dirtyAll & 0x1c00 | 6, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-869934457);
                // isReport is passed as true with its slot forced to 0xc00 and defaults 0. shifted
                // & 0x380 moves onRefresh from 0x1c00 into renderRecordState's onRetry slot.
                renderRecordState(watchDataUiState, compact, onRefresh, true, composer,
                        dirtyAll & 0xe | 0xc00 | dirtyAll & 0x70 | shifted & 0x380, 0);
                // shifted & 0x1c00 moves onOpenRecords from 0xe000 into the button's
                // fourth-parameter slot.
                StepGoalUi.InfoDialog("查看已保存记录", false, 0L, onOpenRecords, composer, shifted & 0x1c00 | 6, 6);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DispatchLambda4(watchDataUiState, compact, onTabSelected, onRefresh,
                    onOpenRecords, changed, 19);
        }
    }

    // Uses the default limits unless the REPORT kind declares the "report-v2" read schema;
    // configured values are clamped to the supported ranges.
    public static ImageLimits renderReportConfig(JsonMap config) {
        // A missing or non-map "kinds" value, or a missing or non-map "REPORT" entry, leaves
        // reportKind null, which leads straight to DEFAULT.
        JsonNode kinds = config.get("kinds");
        JsonMap reportKind = null;
        if (kinds instanceof JsonMap) {
            JsonNode report = kinds.asMap().get("REPORT");
            if (report instanceof JsonMap) {
                reportKind = report.asMap();
            }
        }
        if (!Equality.areEqual(reportKind != null ? JsonReads.getString(reportKind, "readSchema") : null,
                "report-v2")) {
            return ImageLimits.DEFAULT;
        }
        Long maxEdge;
        Long maxBytes;
        Long maxTotalBytes;
        // Missing or non-numeric values fall back to each range's lower bound. Example:
        // maxImageEdge 4000 becomes 3072, 1000 becomes 2048, and an absent maxImageBytes gives
        // 2097152. The first two limits fit in int after clamping; the total stays a long.
        return new ImageLimits(
                (int) Ranges.coerceIn((maxEdge = readLong(reportKind, "maxImageEdge")) != null
                        ? maxEdge.longValue() : 2048L, 2048L, 3072L),
                (int) Ranges.coerceIn((maxBytes = readLong(reportKind, "maxImageBytes")) != null
                        ? maxBytes.longValue() : 2097152L, 2097152L, 4194304L),
                Ranges.coerceIn((maxTotalBytes = readLong(reportKind, "maxTotalImageBytes")) != null
                        ? maxTotalBytes.longValue() : 10485760L, 10485760L, 20971520L));
    }

    /**
     * Returns a value only when the node is a JsonElement whose content is a Number. Anything
     * else, including a missing key, gives null, which the config reader treats as absent.
     */
    public static final Long readLong(JsonMap jsonObject, String key) {
        JsonNode node = jsonObject.get(key);
        if (node instanceof JsonElement && node.asValue().content instanceof Number) {
            return node.asLong();
        }
        return null;
    }

    // Adjusts a packed range after the packed range `deleted` has been removed from the text.
    public static final long intersectRanges(long range, long deleted) {
        // Both ranges are packed longs, unpacked into start and end.
        int start = TextSpan.start(range);
        int end = TextSpan.end(range);
        int length;
        // Overlap test: the deleted range starts before this range ends, and this range starts
        // before the deleted range ends. Ranges that only touch at an edge do not count as
        // overlapping.
        if (TextSpan.start(deleted) < TextSpan.end(range) & TextSpan.start(range) < TextSpan.end(deleted)) {
            // When the deleted range covers this one, the result collapses to an empty range at
            // the deleted start.
            if (TextSpan.covers(deleted, range)) {
                start = TextSpan.start(deleted);
                end = start;
            } else if (TextSpan.covers(range, deleted)) {
                length = TextSpan.length(deleted);
                end -= length;
            } else {
                int deletedStart = TextSpan.start(deleted);
                // Partial overlap where neither covers check holds. For range 10..20 and deleted
                // 15..25, the tail is cut and the result is 10..15. For deleted 5..12, the start
                // moves to 5 and end becomes 20 − 7 = 13.
                if (start >= TextSpan.end(deleted) || deletedStart > start) {
                    end = TextSpan.start(deleted);
                } else {
                    start = TextSpan.start(deleted);
                    length = TextSpan.length(deleted);
                    end -= length;
                }
            }
        } else if (end > TextSpan.start(deleted)) {
            start -= TextSpan.length(deleted);
            length = TextSpan.length(deleted);
            end -= length;
        }
        return ChannelScreensKt.packRange(start, end);
    }
}
