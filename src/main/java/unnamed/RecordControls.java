/*
 * Compose UI for viewing and acting on a single watch record and on the list of records from one
 * source, plus JSON helpers that build a report comparison and an evidence summary for a prompt
 * context. recordDetailSection and recordSourceSection both draw sectionHeader first, then content
 * chosen by WatchDataUiState, and both end with recordStatusMessage, passing their refresh
 * callback as its retry action. Every composable packs per-parameter flags into the int changed,
 * three bits per parameter, derives dirty from it, and forwards shifted slices of dirty to the
 * composables it calls.
 */
package unnamed;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class RecordControls {
    /**
     * Draws the record-control icon header with title, a hint line only when subtitle is non-null,
     * and a trailing call to p39.r; compact reaches only the animated modifier.
     */
    public static final void sectionHeader(String title, String subtitle, boolean compact, Composer composer, int changed) {
        int dirty;
        composer.g0(-1460769415);
        // Each parameter owns a 3-bit slot in changed (title 6, subtitle 48, compact 384). When a
        // slot is zero, the composer check sets it to its upper bit (4, 32, 256) on true or its
        // lower bit (2, 16, 128) on false; a non-zero slot from the caller is kept as is.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(compact) ? 256 : 128;
        }
        // Mask 147 covers bit 1 plus the lower bit of the three slots. If dirty & 147 is exactly
        // 146 (2|16|128), every slot took its lower bit and bit 1 is clear, so drawing is skipped
        // via composer.Z; any other combination redraws.
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            Modifier modifier = Modifier.Companion;
            // ((dirty >> 3) & 112) moves the compact slot (256/128) down to 32/16, the second
            // slot, matching compact as the second argument of AnimateAsState.h; the 6 fills the
            // first slot.
            Modifier animated = AnimateAsState.h(AnimationSpecs2.f(modifier, 1.0f), compact, null, 0.0f, composer, ((dirty >> 3) & 112) | 6, 14);
            MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = HashUtils.e(composer, animated);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(CompositionDataRecord.S);
            } else {
                composer.r0();
            }
            FastStore.i(NodeSetters.scoreFactory29, composer, measurePolicy);
            FastStore.i(NodeSetters.scoreFactory28, composer, localMap);
            FastStore.i(NodeSetters.zeroCounter, composer, Integer.valueOf(compoundKeyHash));
            FastStore.h(composer);
            FastStore.i(NodeSetters.scoreFactory27, composer, materialized);
            StepGoalUi.IconHeader(title, R.drawable.watch_record_control_v2, false, composer, dirty & 14, 4);
            if (subtitle == null) {
                composer.f0(-228130576);
                composer.q(false);
            } else {
                composer.f0(-228130575);
                DeviceDetailScreen.HintText(subtitle, pac.p(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 48, 4);
                composer.q(false);
            }
            p39.r(modifier, 16.0f, composer, true);
        } else {
            composer.Z();
        }
        // When a handle comes back, the callback captures the same arguments and the caller's
        // original changed, not dirty, so a later re-run redoes the flag checks from scratch.
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new HeaderRestartLambda(title, subtitle, compact, changed, 2);
        }
    }

    /**
     * Shows a checking label while status is LOADING, the subtitle in an accent badge when
     * present, and a retry button only for ERROR, NOT_FOUND or FORBIDDEN, so the label and the
     * button never appear together.
     */
    public static final void recordStatusMessage(WatchDataUiState state, boolean compact, lx2 onRetry, Composer composer, int changed) {
        int dirty;
        composer.g0(-1172927846);
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onRetry) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            if (state.status == LoadState.LOADING) {
                composer.f0(-1902223622);
                StepGoalUi.StepCountLabel((dirty & 112) | 6, composer, "正在核对记录状态", compact);
            } else {
                composer.f0(1154000168);
            }
            composer.q(false);
            String subtitle = state.subtitle;
            Modifier modifier = Modifier.Companion;
            if (subtitle == null) {
                composer.f0(1160662966);
                composer.q(false);
            } else {
                composer.f0(1160662967);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(modifier, 12.0f));
                DeviceDetailScreen.showIconBadge(WatchUiKt.accentColor, 0, ComposeSupport2.rememberLambda(1007757461, new SubtitleContent(subtitle, 2), composer), composer, 390, 2);
                composer.q(false);
            }
            // Only these three failure statuses offer a retry; AVAILABLE, NO_RECORD and LOADING
            // fall to the else branch with nothing drawn.
            if (ArrayUtils.N(new LoadState[]{LoadState.ERROR, LoadState.NOT_FOUND, LoadState.FORBIDDEN}).contains(state.status)) {
                composer.f0(1160858670);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(modifier, 12.0f));
                // The button is disabled while state.isEditing. ((dirty << 3) & 7168) lifts the
                // onRetry slot (256/128) to 2048/1024, the fourth slot, matching onRetry as the
                // fourth argument; 390 fills the first and third slots for the two literal
                // arguments.
                DeviceDetailScreen.ActionButton("重新读取", !state.isEditing, true, onRetry, composer, ((dirty << 3) & 7168) | 390, 0);
            } else {
                composer.f0(1154000168);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new DetailPageLambda(state, compact, onRetry, changed, 9);
        }
    }

    /**
     * Shows a modal sheet for confirming action; label, confirming and both callbacks go into the
     * sheet content, while onDismiss and compact are also wrapped for the sheet's own dismiss
     * handling.
     */
    public static final void recordActionButton(ObjectAction action, boolean compact, boolean confirming, lx2 onDismiss, lx2 onConfirm, Composer composer, int changed) {
        int dirty;
        composer.g0(1559880802);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.e(action.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(confirming) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onConfirm) ? 16384 : 8192;
        }
        if (composer.W(dirty & 1, (dirty & 9363) != 9362)) {
            int ordinal = action.ordinal();
            // Ordinal 0 gives "停用", 1 "恢复", 2 "删除", and any later ordinal the generic "处理".
            String label = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? "处理" : "删除" : "恢复" : "停用";
            boolean compactChanged = (dirty & 112) == 32;
            // The dismiss wrapper read back from composer.T() is rebuilt and stored with
            // composer.o0 when the onDismiss slot shows 2048 or the compact slot shows 32, or when
            // the stored value is the shared sentinel SharedCacheHolder.sharedCache.
            boolean invalid = (dirty & 7168) == 2048 | compactChanged;
            Object dismissRequest = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (invalid || dismissRequest == empty) {
                dismissRequest = new ConditionalRunner(10, onDismiss, compact);
                composer.o0(dismissRequest);
            }
            lx2 onDismissRequest = (lx2) dismissRequest;
            Object confirmChange = composer.T();
            // Unlike the dismiss wrapper, this sheet-state callback depends only on compact, so a
            // new onDismiss alone does not rebuild it.
            if (compactChanged || confirmChange == empty) {
                confirmChange = new StateMutator(compact, 26);
                composer.o0(confirmChange);
            }
            ModalSheets.ModalSheet(onDismissRequest, null, ModalSheets.rememberSheetState((nx2) confirmChange, composer, 0), 0.0f, false, null, Color2.White, 0L, 0L, null, null, null, ComposeSupport2.rememberLambda(576467264, new SourceRecordsContent(confirming, label, action, compact, onConfirm, onDismiss), composer), composer, 1572864, 3072, 8122);
        } else {
            composer.Z();
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new BranchedFunction(action, compact, confirming, onDismiss, onConfirm, changed, 3);
        }
    }

    /**
     * Draws the "this record's use" section: progress details and actions, the current operation,
     * an editing notice, the shared status message and a refresh entry. onClose is only
     * flag-checked and captured for restart; it is not passed to any child here.
     */
    public static final void recordDetailSection(int changed, lx2 onRefresh, lx2 onOperationClick, lx2 onClose, nx2 onAction, Composer composer, WatchDataUiState state, boolean compact) {
        int dirty;
        LoadState status = state.status;
        boolean editing = state.isEditing;
        composer.g0(-1487910281);
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onOperationClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.i(onClose) ? 131072 : 65536;
        }
        // 74899 is bit 1 plus the lower bit of all six slots (2, 16, 128, 1024, 8192, 65536); only
        // when every slot took its lower bit and bit 1 is clear does the section skip drawing.
        if (composer.W(dirty & 1, (dirty & 74899) != 74898)) {
            // The compact slot (32/16) shifted left by 3 and masked with 896 lands on 256/128,
            // sectionHeader's compact slot; 54 fills its title and subtitle slots because both
            // arguments are literals.
            sectionHeader("这条记录的使用", null, compact, composer, ((dirty << 3) & 896) | 54);
            ProgressState progress = state.progress;
            // Actions are enabled only for an AVAILABLE record that is neither disconnected nor
            // being edited; every action control below shares this one flag.
            boolean actionsEnabled = status == LoadState.AVAILABLE && !state.isDisconnected && !editing;
            SortOrder sortOrder = state.sortOrder;
            Set actions = sortOrder != null ? sortOrder.actions : null;
            // With no sort order or no action set, the empty fallback hides the delete entry
            // instead of failing on null.
            Set availableActions = actions == null ? EmptyList2.EMPTY : actions;
            Modifier modifier = Modifier.Companion;
            // Without progress, the info badge, the record-info toggle and the delete entry are
            // all left out.
            if (progress == null) {
                composer.f0(2022747513);
                composer.q(false);
            } else {
                composer.f0(2022747514);
                DeviceDetailScreen.showIconBadge(0L, 22, ComposeSupport2.rememberLambda(2076822487, new ScreenContent7(progress, state, actionsEnabled, availableActions, onAction, 19), composer), composer, 432, 1);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(modifier, 12.0f));
                StepGoalUi.ToggleButton("记录信息", compact, false, ComposeSupport2.rememberLambda(259436524, new ComposeBlock4(20, progress), composer), composer, (dirty & 112) | 3078, 4);
                if (availableActions.contains(ObjectAction.DELETE)) {
                    StringUtil.u(composer, -1338744945, modifier, 24.0f, composer);
                    // The delete wrapper is rebuilt when the onAction slot equals 256, or when
                    // nothing usable is stored yet.
                    boolean invalid = (dirty & 896) == 256;
                    Object onDelete = composer.T();
                    if (invalid || onDelete == SharedCacheHolder.sharedCache) {
                        onDelete = new ActionCallbackLambda(16, onAction);
                        composer.o0(onDelete);
                    }
                    StepGoalUi.InfoDialog("删除这条记录", actionsEnabled, 0L, (lx2) onDelete, composer, 6, 4);
                } else {
                    composer.f0(-1344610610);
                }
                composer.q(false);
                composer.q(false);
            }
            OperationState operation = state.operation;
            if (operation == null) {
                composer.f0(2024324793);
            } else {
                StringUtil.u(composer, 2024324794, modifier, 14.0f, composer);
                // (dirty >> 6) & 896 moves the onOperationClick slot (16384/8192) down to 256/128,
                // the third slot, matching onOperationClick as the third argument.
                Placeable2.d(operation, editing, onOperationClick, composer, (dirty >> 6) & 896);
            }
            composer.q(false);
            if (editing) {
                composer.f0(342398775);
                StepGoalUi.StepCountLabel((dirty & 112) | 6, composer, "正在处理这次选择", compact);
            } else {
                composer.f0(2018277035);
            }
            composer.q(false);
            // dirty & 126 keeps the state and compact slots but drops bit 1; (dirty >> 3) & 896
            // moves the onRefresh slot (2048/1024) to 256/128, recordStatusMessage's onRetry slot.
            recordStatusMessage(state, compact, onRefresh, composer, (dirty & 126) | ((dirty >> 3) & 896));
            // Refresh is offered only on an AVAILABLE record not under edit; the onRefresh slot
            // already sits at 7168, InfoDialog's fourth slot, so it passes through unshifted.
            if (status == LoadState.AVAILABLE && !editing) {
                composer.f0(342403524);
                StepGoalUi.InfoDialog("刷新当前状态", false, 0L, onRefresh, composer, (dirty & 7168) | 6, 6);
            } else {
                composer.f0(2018277035);
            }
            composer.q(false);
            composer.f0(2018277035);
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new ComposeLambdaWrapper2(state, compact, onAction, onRefresh, onOperationClick, onClose, changed, 2);
        }
    }

    /**
     * Draws the list of this source's stopped records with a stale-data notice, an empty-state
     * badge, the status message, a load-more button and a refresh entry. onClose is only
     * flag-checked and captured for restart.
     */
    public static final void recordSourceSection(int changed, lx2 onRefresh, lx2 onLoadMore, lx2 onClose, nx2 onItemClick, Composer composer, WatchDataUiState state, boolean compact) {
        int dirty;
        LoadState status = state.status;
        composer.g0(89408972);
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onItemClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onLoadMore) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.i(onClose) ? 131072 : 65536;
        }
        if (composer.W(dirty & 1, (dirty & 74899) != 74898)) {
            sectionHeader("留着记录，也保留选择", "这里列出这个来源已停用的记录。", compact, composer, ((dirty << 3) & 896) | 54);
            boolean disconnected = state.isDisconnected;
            Modifier modifier = Modifier.Companion;
            // A disconnected state means the list shown is the last one read, so the user is told
            // to refresh before trusting it.
            if (disconnected) {
                composer.f0(22684200);
                DeviceDetailScreen.TitleText("这是上次读取的列表，请刷新核对。", pac.p(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 54, 0);
            } else {
                composer.f0(701046774);
            }
            composer.q(false);
            MeasurePolicy measurePolicy = f41.a(new uy(12.0f, true, new cu(2)), r03.o, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = HashUtils.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(CompositionDataRecord.S);
            } else {
                composer.r0();
            }
            FastStore.i(NodeSetters.scoreFactory29, composer, measurePolicy);
            FastStore.i(NodeSetters.scoreFactory28, composer, localMap);
            FastStore.i(NodeSetters.zeroCounter, composer, Integer.valueOf(compoundKeyHash));
            FastStore.h(composer);
            FastStore.i(NodeSetters.scoreFactory27, composer, materialized);
            composer.f0(1188479209);
            // Each history item gets its own keyed group via item.key, so items can be added,
            // removed or reordered without their remembered click wrappers moving to a different
            // item.
            for (ProgressState item : (List<ProgressState>) state.history) {
                composer.d0(598470124, item.key);
                // A click wrapper is rebuilt when the onItemClick slot equals 256 or
                // composer.i(item) returns true, so each wrapper binds the current callback and
                // its own item.
                boolean invalid = (dirty & 896) == 256 | composer.i(item);
                Object onClick = composer.T();
                if (invalid || onClick == SharedCacheHolder.sharedCache) {
                    onClick = new ViewModelActionRunner(15, onItemClick, item);
                    composer.o0(onClick);
                }
                SurfaceFactory.c((lx2) onClick, AnimationSpecs2.j(AnimationSpecs2.f(modifier, 1.0f), 96.0f, 0.0f, 2), false, CornerShapes.b(24.0f), Color2.White, 0L, 1.0f, null, null, ComposeSupport2.rememberLambda(-1257005453, new DispatchFunction4(23, item), composer), composer, 12607536, 868);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
            // NO_RECORD adds a fixed badge below the list.
            if (status == LoadState.NO_RECORD) {
                composer.f0(22723255);
                DeviceDetailScreen.showIconBadge(0L, 0, PhotoConsentUi.consentLocal, composer, 384, 3);
            } else {
                composer.f0(701046774);
            }
            composer.q(false);
            int shifted = dirty >> 3;
            recordStatusMessage(state, compact, onRefresh, composer, (dirty & 126) | (shifted & 896));
            // The load-more button appears only when deviceName is non-null. shifted & 7168 maps
            // the onLoadMore slot (16384/8192 shifted to 2048/1024) onto the button's fourth slot.
            if (state.deviceName != null) {
                composer.f0(704546674);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(modifier, 14.0f));
                boolean busy = state.isBusy;
                // Busy wins over paused for the label: busy gives "正在读取…", else paused gives
                // "查看更早的记录", else "继续查看". The button is disabled while busy or while status is
                // LOADING.
                DeviceDetailScreen.ActionButton(busy ? "正在读取…" : state.isPaused ? "查看更早的记录" : "继续查看", !busy && status != LoadState.LOADING, true, onLoadMore, composer, (shifted & 7168) | 384, 0);
                composer.q(false);
            } else {
                composer.f0(701046774);
                composer.q(false);
            }
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(modifier, 18.0f));
            composer.f0(701046774);
            composer.q(false);
            // Refreshing the list is offered only when status is AVAILABLE or NO_RECORD, so it is
            // hidden during loading and in the error states that already show a retry button.
            if (ArrayUtils.N(new LoadState[]{LoadState.AVAILABLE, LoadState.NO_RECORD}).contains(status)) {
                composer.f0(22742103);
                StepGoalUi.InfoDialog("刷新列表", false, 0L, onRefresh, composer, (dirty & 7168) | 6, 6);
            } else {
                composer.f0(701046774);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 requestHandle = composer.v();
        if (requestHandle != null) {
            requestHandle.callback = new ComposeLambdaWrapper2(state, compact, onItemClick, onRefresh, onLoadMore, onClose, changed, 3);
        }
    }

    /**
     * Returns null unless reportA and reportB are both JSON objects and Strings.Q is false for
     * each of their reportId and version values; otherwise it merges both into one comparison
     * report.
     */
    public static final PhotoChatReport parseReportComparison(JsonPayload rawJson) {
        JsonElement2 reportAElement = rawJson.w("reportA");
        JsonRecord reportA = reportAElement instanceof JsonRecord ? reportAElement.m() : null;
        if (reportA != null) {
            JsonElement2 reportBElement = rawJson.w("reportB");
            JsonRecord reportB = reportBElement instanceof JsonRecord ? reportBElement.m() : null;
            if (reportB != null && !Strings.Q(ReportUtils2.getStringOrEmpty(reportA, "reportId")) && !Strings.Q(ReportUtils2.getStringOrEmpty(reportB, "reportId")) && !Strings.Q(ReportUtils2.getStringOrEmpty(reportA, "version")) && !Strings.Q(ReportUtils2.getStringOrEmpty(reportB, "version"))) {
                PhotoChatReport firstSummary = ReportUtils2.buildReportSummary(3, reportA, null);
                PhotoChatReport secondSummary = ReportUtils2.buildReportSummary(3, reportB, null);
                // The id, user and kind come from reportA; the descriptions are joined with " / "
                // (e.g. "A" and "B" become "A / B"); reportB's reportId and version are carried as
                // the comparison target.
                return new PhotoChatReport(firstSummary.reportId, firstSummary.userId, Strings.concat3("两次", ReportCompareScreens.analysisLabel(ReportUtils2.getReportKind(reportA)), "对照"), Strings.concat3(firstSummary.description, " / ", secondSummary.description), firstSummary.category + secondSummary.category, MembershipOrderUiKt.singletonListOf("已关联两份完整结果，结合各自来源和时间查看变化"), null, ReportUtils2.getReportKind(reportA), ReportUtils2.getStringOrEmpty(reportB, "reportId"), ReportUtils2.getStringOrEmpty(reportB, "version"), 64);
            }
        }
        return null;
    }

    /**
     * Maps each RecordCategory ordinal from 0 to 7 to a fixed display label.
     */
    public static final String getCategoryLabel(RecordCategory category) {
        switch (category.ordinal()) {
            case 0:
                return "指标记录";
            case 1:
                return "佩戴记录";
            case 2:
                return "功能使用记录";
            case 3:
                return "手表提醒";
            case 4:
                return "实时记录";
            case 5:
                return "时间待确认的记录";
            case 6:
                return "日常记录";
            case 7:
                return "手表原始记录";
            // Any other ordinal reaches Unreachable.n(), and null is returned only if that call
            // comes back.
            default:
                Unreachable.n();
                return null;
        }
    }

    public static final ff2 enumEntries(Enum[] entries) {
        return new ff2(entries);
    }

    public static final Modifier withCallback(Modifier modifier, zs2 callback) {
        return modifier.B(new at2(callback));
    }

    /**
     * Builds the prompt's evidence lines from the "evidence" list, sorted first, then always
     * appends the usage rules and, when anything was left out, a notice that the records are
     * incomplete.
     */
    public static final ContentList buildEvidenceSummary(JsonRecord promptContext) {
        Iterable sortedEvidence = CollectionUtils.r0(ReportUtils2.getObjectList(promptContext, "evidence"), new ComparatorByType(18));
        ArrayList arrayList = new ArrayList();
        // Shared character budget for all included statements
        int remaining = 48000;
        boolean truncated = false;
        // No break is taken on overflow, so after one statement fails to fit, a later shorter one
        // can still be included.
        for (JsonRecord evidence : (Iterable<JsonRecord>) sortedEvidence) {
            String kind = ReportUtils2.getStringOrEmpty(evidence, "kind");
            String label;
            switch (kind) {
                case "MEDICATION_USER_CONFIRMED":
                    label = "用户确认的实际用药";
                    break;
                case "AI_OBSERVATION":
                    label = "AI辅助观察（非诊断）";
                    break;
                case "PROFILE_FACT":
                    label = ReportUtils2.getStringOrEmpty(evidence, "semanticType").equals("preference") ? "本人确认的偏好（非医学事实）" : "本人确认的自述资料（非医学确诊）";
                    break;
                case "MEAL_USER_CONFIRMED":
                    label = "用户确认的实际餐次";
                    break;
                case "REPORT_EXTRACT_USER_CONFIRMED":
                    label = "用户核对的报告原文（不等于临床核实）";
                    break;
                case "MEAL_WINDOW_USER_CONFIRMED":
                    label = "已确认餐次的窗口统计（仅代表已记录样本）";
                    break;
                // Kinds not listed here are dropped silently and do not set truncated.
                default:
                    label = null;
                    break;
            }
            if (label != null) {
                String statement = ReportUtils2.getStringOrEmpty(evidence, "statement");
                if (!Strings.Q(statement)) {
                    // A statement over 4000 characters is dropped even if the budget could hold
                    // it. Example: with 100 remaining, a 150-character statement is skipped and
                    // sets truncated; a following 80-character one is kept, leaving 20.
                    if (statement.length() > 4000) {
                        truncated = true;
                    } else if (statement.length() > remaining) {
                        truncated = true;
                    } else {
                        // Only the statement's length is charged to the budget; the label and
                        // source prefix are added on top of it.
                        remaining -= statement.length();
                        String source;
                        // Profile facts cite their confirmation time, using "未知" when Strings.Q is
                        // true for it; all other kinds cite observedAt as read, without a
                        // fallback.
                        if (ReportUtils2.getStringOrEmpty(evidence, "kind").equals("PROFILE_FACT")) {
                            String confirmedAt = ReportUtils2.getStringOrEmpty(evidence, "confirmedAt");
                            if (Strings.Q(confirmedAt)) {
                                confirmedAt = "未知";
                            }
                            source = "用户确认时间：" + confirmedAt;
                        } else {
                            source = "来源日期：".concat(ReportUtils2.getStringOrEmpty(evidence, "observedAt"));
                        }
                        // Each line reads as label, "；", source, "; ", statement.
                        arrayList.add(Strings.concat5(label, "；", source, "; ", statement));
                    }
                }
            }
        }
        List distinctLines = CollectionUtils.A0(CollectionUtils.E0(arrayList));
        ContentList newBuffer = MembershipOrderUiKt.newBuffer();
        newBuffer.addAll(distinctLines);
        // The rules text always follows the evidence lines, even when no evidence was included.
        newBuffer.add("资料使用规则：结合当前问题主动核对本轮授权资料中已确认的疾病、过敏与实际用药，只提示相关注意点，保留否定、日期与来源；归属确认不等于确诊，AI解释不作为独立诊断。过去AI回复不作为新的健康事实，也不能代替本轮已失效或未提供的授权记录。缺少成分或可靠依据时说明不能判断，不把没有记录或未发现当作没有风险，不给个体化处方或改药指令。");
        // The incomplete-records notice is added when this loop dropped something or when the
        // context's omittedReasons list is non-empty.
        if (truncated || !ReportUtils2.getObjectList(promptContext, "omittedReasons").isEmpty()) {
            newBuffer.add("部分健康记录未能纳入本次上下文；这些资料不是完整病史或完整过敏/用药清单，不能据此排除风险。");
        }
        return MembershipOrderUiKt.finalizeBuffer(newBuffer);
    }
}
