/*
 * Builds a health report screen and its smaller parts on androidx.compose. The parts are text
 * helpers, a panel chosen by LoadState, the full report body in showHealthReport, and card
 * wrappers shared by all of them. Every function that takes a Composer follows the same sequence.
 * It calls composer.g0 with its own fixed key and folds two-bit slots for most arguments into an
 * int named dirty. It then runs its content or composer.Z depending on composer.W, and stores a
 * lambda holding its arguments on the non-null result of composer.v. showHealthReport reads report
 * JSON through ReportJson and getObject and splits findings into cautions and the rest, and
 * actions into a main action and the rest. It then draws them in a fixed top-to-bottom order
 * through the helpers below. The file ends with non-UI helpers: fieldText and getObject for JSON
 * fields, resume for feeding a task result to a continuation, and qualityLabel for sleep records.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static and the class holds no instance state, so it serves only as a namespace
 * of functions.
 */
public abstract class HealthReportUiKt {
    /**
     * Built once during class initialisation, from the key 2053009045, false and a
     * RecordDialogAction(5).
     */
    public static final ComposableLambda10 contentLambda =
            new ComposableLambda10(2053009045, false, new RecordDialogAction(5));

    public static final void showCaptionLine(String caption, String subTitle, Composer composer, int i) {
        // A null subTitle throws NullPointerException before composer.g0 runs; caption gets no
        // such check.
        subTitle.getClass();
        composer.g0(380214184);
        // Only subTitle gets a slot, 32 when composer.g(subTitle) is true and 16 otherwise, ORed
        // over the caller's i; caption has no slot of its own.
        int dirty = (composer.g(subTitle) ? 32 : 16) | i;
        // Mask 19 covers bit 1 plus bits 2 and 16, and the second argument to composer.W is false
        // only for the pattern 18. Example: i = 2 and composer.g returning false give dirty = 18,
        // and 18 & 19 = 18, so composer.Z runs instead of the text call.
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            String format = Strings.concat3(caption, "  ", subTitle);
            Modifier modifier = pac.p(Modifier.Companion, 0.0f, 6.0f, 0.0f, 0.0f, 13);
            // The values 14 and 23 go through tm5.d into the argument positions that showSubtitle
            // fills from its fontSize and lineHeight locals. The flag 25008 is fixed and takes no
            // bits from dirty.
            xd9.b(format, modifier, CaptionColors.caption, tm5.d(14), null, null, 0L, null, tm5.d(23), 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        // The stored lambda gets the caller's i, not dirty, together with caption and subTitle.
        if (endRestartGroup != null) {
            endRestartGroup.callback = new LabelValueLambda(i, caption, 10, subTitle);
        }
    }

    public static final void showBodyText(String text, Composer composer, int i) {
        int dirty;
        // A null text throws NullPointerException here.
        text.getClass();
        composer.g0(48704664);
        // A bit in mask 6 of i is taken as text's slot as given, and composer.g is then skipped;
        // otherwise the slot is 4 or 2 from composer.g(text).
        if ((i & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // (dirty & 3) != 2 is false only when bit 2 is set and bit 1 clear. Example: i = 0 with
        // composer.g returning false gives dirty = 2.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // A LabelFormatter is created only while the slot holds the SharedCacheHolder.sharedCache marker. Later passes
            // reuse that first instance.
            Object rememberedValue = composer.T();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new LabelFormatter(27);
                composer.o0(rememberedValue);
            }
            // The remembered value is cast to nx2 before it reaches mc8.b, so any other type in
            // that slot fails with ClassCastException.
            Modifier modifier = mc8.b(Modifier.Companion, false, (nx2) rememberedValue);
            // (dirty & 14) forwards text's slot bits to xd9.b. The weight FontWeights.SEMI_BOLD,
            // the constant 1597824 and the 18 and 28 passed through tm5.d are the same on every
            // call.
            xd9.b(text, modifier, CaptionColors.body, tm5.d(18), FontWeights.SEMI_BOLD, null, 0L, null, tm5.d(28), 0, false, 0, 0, null, null, composer, (dirty & 14) | 1597824, 48, 260008);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TextLambda(text, i, 20);
        }
    }

    public static final void showSubtitle(int i, int defaults, Composer composer, String text, boolean compact) {
        composer.g0(-199682091);
        // Unlike showBodyText, text's slot is always recomputed from composer.g and ORed over
        // whatever i already holds in mask 6.
        int dirty = i | (composer.g(text) ? 4 : 2);
        // Bit 2 of defaults means compact was not supplied. Its slot is then forced to 48, and the
        // value is replaced by false before use.
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            // 48 includes bit 16, the only compact bit inside mask 19, so a defaulted compact
            // alone never makes the W argument true. Example: text slot 2 plus 48 gives 50, and 50
            // & 19 = 18.
            dirty |= 48;
        } else if ((i & 48) == 0) {
            // composer.h is asked only when i has no bits in mask 48.
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // A compact subtitle gets 24 with a line height of 34; otherwise it gets 34 and 46.
            long fontSize = compact ? tm5.d(24) : tm5.d(34);
            long lineHeight = tm5.d(!compact ? 46 : 34);
            xd9.b(text, null, CaptionColors.body, fontSize, FontWeights.SEMI_BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, (dirty & 14) | 1573248, 0, 260010);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The lambda receives compact after the default was applied, along with the unchanged
            // defaults.
            endRestartGroup.callback = new SubtitleLambda(i, compact, text, defaults, 6);
        }
    }

    public static final void showLoadState(LoadState loadState, String message, boolean hasCachedData, lx2 onRetry, String emptyTitle, boolean hideEndHint, boolean pageWasEmpty, Composer composer, int i, int defaults) {
        int dirty;
        // loadState and onRetry must be non-null. message and emptyTitle may be null; message is
        // null-checked where it is read, in the ordinal 4 branch.
        loadState.getClass();
        onRetry.getClass();
        composer.g0(-1384036960);
        // Slots, low bit first: loadState 2/4 through composer.e of its ordinal, message 16/32,
        // hasCachedData 128/256, onRetry 1024/2048 and emptyTitle 8192/16384. hideEndHint uses
        // 65536/131072 and pageWasEmpty 524288/1048576. A slot already filled in i is kept, and
        // its composer query is skipped.
        if ((i & 6) == 0) {
            dirty = (composer.e(loadState.ordinal()) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.g(message) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(hasCachedData) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.i(onRetry) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.g(emptyTitle) ? 16384 : 8192;
        }
        // Bit 32 of defaults marks hideEndHint as omitted. The slot becomes 196608, both of its
        // bits, and the value is reset to false before the switch.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & i) == 0) {
            dirty |= composer.h(hideEndHint) ? 131072 : 65536;
        }
        // Bit 64 of defaults does the same for pageWasEmpty, with 1572864 as both of its bits.
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= composer.h(pageWasEmpty) ? 1048576 : 524288;
        }
        // 599186 is the sum of the low bits of all seven slots (2 + 16 + 128 + 1024 + 8192 + 65536
        // + 524288), and 599187 adds bit 1. The W argument is false only when every slot has its
        // low bit and bit 1 is clear. High bits lie outside the mask.
        if (composer.W(dirty & 1, (599187 & dirty) != 599186)) {
            if ((defaults & 32) != 0) {
                hideEndHint = false;
            }
            if ((defaults & 64) != 0) {
                pageWasEmpty = false;
            }
            // The branch follows loadState.ordinal(), not named constants. Ordinals 4 to 7 share
            // one layout with their text picked per ordinal. Any ordinal of 8 or more reaches the
            // default branch, which throws whatever Strings.withFlags returns.
            switch (loadState.ordinal()) {
                case 0:
                    composer.f0(1380389638);
                    // (dirty & 7168) passes onRetry's slot 1024/2048 on, with 6 as fixed low bits.
                    MessageText.ActionButton("\u8bfb\u53d6\u8bb0\u5f55", false, false, onRetry, composer, (dirty & 7168) | 6, 6);
                    composer.q(false);
                    break;
                case 1:
                    composer.f0(1380351807);
                    // ((dirty >> 3) & 112) moves hasCachedData's slot from 128/256 down to 16/32;
                    // for example 256 >> 3 = 32.
                    ActionButton.StepCountLabel(((dirty >> 3) & 112) | 6, composer, "\u6b63\u5728\u8bfb\u53d6\u8bb0\u5f55", hasCachedData);
                    composer.q(false);
                    break;
                case 2:
                    composer.f0(1380392216);
                    // With hideEndHint true, only the f0(-160786622) and q(false) calls run, no
                    // hint is drawn and pageWasEmpty has no effect.
                    if (!hideEndHint) {
                        composer.f0(1380392650);
                        MessageText.HintText(pageWasEmpty ? "\u8fd9\u4e00\u9875\u6ca1\u6709\u53ef\u5c55\u793a\u7684\u8bb0\u5f55\uff0c\u53ef\u4ee5\u7ee7\u7eed\u8bfb\u53d6\u3002" : "\u672c\u6b21\u8bfb\u53d6\u5df2\u5230\u672b\u5c3e\u3002", null, false, composer, 0, 6);
                        composer.q(false);
                    } else {
                        composer.f0(-160786622);
                        composer.q(false);
                    }
                    composer.q(false);
                    break;
                case 3:
                    composer.f0(1380356194);
                    // ((dirty >> 9) & 112) moves emptyTitle's slot from 8192/16384 to 16/32, and
                    // (dirty & 14) keeps loadState's slot. In this branch the retry CouponInfo is
                    // always supplied.
                    ActionButton.SyncStatusView(loadState, emptyTitle, "\u4fdd\u5b58\u540e\u7684\u8bb0\u5f55\u4f1a\u51fa\u73b0\u5728\u8fd9\u91cc\u3002", new CouponInfo("\u91cd\u65b0\u8bfb\u53d6", onRetry), null, null, composer, (dirty & 14) | 384 | ((dirty >> 9) & 112), 48);
                    composer.q(false);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    composer.f0(1380365446);
                    // Ordinal 4 has no case of its own, so it takes the default title and, below,
                    // the message-dependent detail.
                    String title = switch (loadState.ordinal()) {
                        case 5 -> "\u6682\u65f6\u65e0\u6cd5\u67e5\u770b\u8fd9\u4e9b\u8bb0\u5f55";
                        case 6 -> "\u91cd\u65b0\u767b\u5f55\u540e\u7ee7\u7eed\u67e5\u770b";
                        case 7 -> "\u8fd9\u6761\u8bb0\u5f55\u6682\u4e0d\u53ef\u67e5\u770b";
                        default -> "\u8bb0\u5f55\u6682\u65f6\u6ca1\u8bfb\u5230";
                    };
                    // Only a message that mentions the recovery state is shown as is; anything else gets the generic hint.
                    String detail = switch (loadState.ordinal()) {
                        case 5 -> "\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002";
                        case 6 -> "\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u8fd4\u56de\u767b\u5f55\u9875\u9762\u3002";
                        case 7 -> "\u8fd9\u6761\u8bb0\u5f55\u53ef\u80fd\u5df2\u88ab\u79fb\u9664\uff0c\u8bf7\u8fd4\u56de\u540e\u5237\u65b0\u3002";
                        // A null message skips StringsKt.contains and gets the fixed fallback, as
                        // does a message without the substring. The match is case-sensitive
                        // because ignoreCase is false.
                        default -> message != null && StringsKt.contains(message, "\u6062\u590d\u5c1a\u672a\u5c31\u7eea", false) ? message : "\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002";
                    };
                    // A retry button is attached only when the collection iz.N builds from ERROR
                    // and FORBIDDEN contains loadState. Every other state in this branch passes
                    // null and gets no retry.
                    ActionButton.SyncStatusView(loadState, title, detail, iz.N(new LoadState[]{LoadState.ERROR, LoadState.FORBIDDEN}).contains(loadState) ? new CouponInfo("\u91cd\u65b0\u8bfb\u53d6", onRetry) : null, null, null, composer, dirty & 14, 48);
                    composer.q(false);
                    break;
                default:
                    throw Strings.withFlags(1380351457, composer, false);
            }
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The lambda receives hideEndHint and pageWasEmpty as reset by the defaults bits,
            // together with the caller's i and defaults.
            endRestartGroup.callback = new LoadStateLambda(loadState, message, hasCachedData, onRetry, emptyTitle, hideEndHint, pageWasEmpty, i, defaults);
        }
    }

    public static final void showRefreshHint(int i, Composer composer, boolean refreshing) {
        composer.g0(-1951011137);
        // Only refreshing has a slot, 4 or 2 from composer.h, and it also picks which of the two
        // fixed hint texts is drawn.
        int dirty = (composer.h(refreshing) ? 4 : 2) | i;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            MessageText.HintText(refreshing ? "\u6b63\u5728\u5237\u65b0\uff0c\u4e0b\u9762\u4fdd\u7559\u4e0a\u6b21\u8bfb\u53d6\u7684\u8bb0\u5f55\u3002" : "\u4e0b\u9762\u4fdd\u7559\u4e0a\u6b21\u8bfb\u53d6\u7684\u8bb0\u5f55\u3002", pac.p(Modifier.Companion, 0.0f, 0.0f, 0.0f, 12.0f, 7), false, composer, 48, 4);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TopBarContentLambda(refreshing, i, 8);
        }
    }

    public static final void showHealthReport(
            JsonRecord latestReport,
            JsonRecord previousReport,
            JsonRecord measuringTip,
            List report,
            boolean measureShowEmpty,
            String latestDesc,
            lx2 onLatestDescClick,
            nx2 onContinueReading,
            lx2 onDismissTip,
            lx2 onSkipAction,
            lx2 onHeaderClick,
            lx2 onMeasureMore,
            lx2 tabUnname,
            ComposableLambda10 composableLambda,
            Composer who,
            int $changed
    ) {
        // Aliases for the four NodeSetters, applied in the same order to every column node emitted
        // below.
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        // This Alignment.Horizontal, read from r03.o, goes into every f41.a call in this function.
        Alignment.Horizontal start = r03.o;
        // previousReport, measuringTip, report, latestDesc and composableLambda are not
        // null-checked here. A null previousReport turns off both the analysis swap and the toggle
        // row.
        latestReport.getClass();
        onLatestDescClick.getClass();
        onContinueReading.getClass();
        onDismissTip.getClass();
        onSkipAction.getClass();
        NodeHelpers.checkAllNotNull(onHeaderClick, onMeasureMore, tabUnname);
        who.g0(1120996654);
        // Slots in dirty: latestReport 2/4, previousReport 16/32, measuringTip 128/256, report
        // 1024/2048, measureShowEmpty 8192/16384, latestDesc 65536/131072, onLatestDescClick
        // 524288/1048576 and onSkipAction 268435456/536870912. onContinueReading, onDismissTip and
        // composableLambda get no slot.
        int dirtyReports = $changed | (who.i(latestReport) ? 4 : 2) | (who.i(previousReport) ? 32 : 16);
        boolean tipChanged = who.i(measuringTip);
        int dirty = dirtyReports | (tipChanged ? 256 : 128) | (who.i(report) ? 2048 : 1024) | (who.h(measureShowEmpty) ? 16384 : 8192)
                | (who.g(latestDesc) ? 131072 : 65536) | (who.i(onLatestDescClick) ? 1048576 : 524288) | (who.i(onSkipAction) ? 536870912 : 268435456);
        // dirty1 holds onHeaderClick 2/4, onMeasureMore 16/32 and tabUnname 128/256, plus 3072 as
        // fixed bits.
        int dirty1 = 3072 | (who.i(onHeaderClick) ? 4 : 2) | (who.i(onMeasureMore) ? 32 : 16) | (!who.i(tabUnname) ? 128 : 256);
        // 306783378 is the low bit of ten slots spaced three bits apart, from 2 up to 268435456.
        // The bits 4194304 and 33554432 can only come from $changed. 1170 is 2 + 16 + 128 + 1024,
        // and 1024 is always present through the fixed 3072. The W argument is true when either
        // word has a slot lacking its low bit.
        if (who.W(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170)) {
            ReportKind firstKind = ReportJson.reportKind(latestReport);
            ReportKind food = ReportKind.FOOD;
            List emptyList = EmptyList.INSTANCE;
            // Food reports are drawn entirely by FoodReportView.show, and the function returns
            // right after; everything below handles the other kinds.
            if (firstKind == food) {
                who.f0(-2053856618);
                // A mediaStatus of "REMOVED" replaces the caller's list with the empty list.
                List foodItems = !ReportJson.getString(latestReport, "mediaStatus").equals("REMOVED") ? report : emptyList;
                // dirty >> 6 realigns the slots for FoodReportView.show. measureShowEmpty moves
                // from 8192/16384 to 128/256 (mask 896), latestDesc to 1024/2048 (mask 7168) and
                // onLatestDescClick to 8192/16384 (mask 57344). latestReport keeps 2/4 through
                // mask 14, and 14352384 is passed as fixed bits.
                int shifted = dirty >> 6;
                FoodReportView.show(latestReport, foodItems, measureShowEmpty, latestDesc, onLatestDescClick, onContinueReading, onDismissTip, composableLambda, who,
                        (dirty & 14) | (shifted & 896) | (shifted & 7168) | (shifted & 57344) | 14352384);
                who.q(false);
                // The early return skips the registration at the end of the function, so this
                // branch stores its own HealthReportLambda. Its last argument is 1, where the end
                // of the function uses 0.
                cn7 scope = who.v();
                if (scope != null) {
                    scope.callback = new HealthReportLambda(latestReport, previousReport, measuringTip, report, measureShowEmpty, latestDesc, onLatestDescClick, onContinueReading, onDismissTip, onSkipAction, onHeaderClick, onMeasureMore, tabUnname, composableLambda, $changed, 1);
                }
                return;
            }
            who.f0(-2055052908);
            who.q(false);
            // analysis always comes from latestReport. facts, canConfirm and the second
            // limitations list are read from it even while the previous report's analysis is
            // shown.
            JsonRecord analysis = ReportJson.analysis(latestReport);
            // The non-short-circuit | makes both composer.g calls run on every pass; with || the
            // previousReport call would be skipped whenever the first one returns true.
            boolean keyChanged = who.g(ReportJson.getString(latestReport, "reportId")) | who.g(previousReport);
            Object remembered = who.T();
            Object empty = SharedCacheHolder.sharedCache;
            // A fresh MutableState holding false replaces the remembered one whenever keyChanged
            // is true, so a choice made for an earlier report pair does not carry over.
            if (keyChanged || remembered == empty) {
                remembered = hhc.b(Boolean.FALSE);
                who.o0(remembered);
            }
            MutableState showOriginal = (MutableState) remembered;
            // The previous report's analysis is shown unless the original reading was chosen.
            JsonRecord shownAnalysis;
            // Example: with previousReport present and the state false, the previous report's
            // analysis is used. Once the state holds true, or when previousReport is null,
            // latestReport's own analysis is used.
            if (!((Boolean) showOriginal.getValue()).booleanValue() && previousReport != null) {
                shownAnalysis = ReportJson.analysis(previousReport);
            } else {
                shownAnalysis = analysis;
            }
            ReportKind kind = ReportJson.reportKind(latestReport);
            // facts and findings can come from different reports, since facts always come from
            // analysis and findings from shownAnalysis. The fact references checked below are
            // therefore looked up in latestReport's facts.
            List facts = ReportJson.getObjects(analysis, "facts");
            List findings = ReportJson.getObjects(shownAnalysis, "findings");
            // Personal cautions whose fact references all resolve and that cite evidence.
            ArrayList cautions = new ArrayList<>();
            findingLoop:
            for (Object finding : findings) {
                JsonRecord findingObject = (JsonRecord) finding;
                JsonRecord support = getObject(findingObject, "support");
                if (support != null) {
                    List factRefs = ReportJson.getStrings(support, "factRefs");
                    if (ReportJson.getString(findingObject, "category").equals("PERSONAL_CAUTION") && !factRefs.isEmpty()) {
                        refLoop:
                        for (String factRef : (List<String>) factRefs) {
                            if (facts.isEmpty()) {
                                continue findingLoop;
                            }
                            Iterator iterator = facts.iterator();
                            while (iterator.hasNext()) {
                                if (ReportJson.getString((JsonRecord) iterator.next(), "factId").equals(factRef)) {
                                    continue refLoop;
                                }
                            }
                            continue findingLoop;
                        }
                        // Reached only after every reference matched; a finding whose evidenceRefs
                        // list is empty is still dropped here.
                        if (!ReportJson.getStrings(support, "evidenceRefs").isEmpty()) {
                            cautions.add(finding);
                        }
                    }
                }
            }
            ReportKind medicine = ReportKind.MEDICINE;
            // Cautions are collected for every kind, but only a MEDICINE report with at least one
            // caution gets the caution card and the caution section. For other kinds the cautions
            // are drawn later as highlighted finding cards.
            boolean showCautions = kind == medicine && !cautions.isEmpty();
            // The first action that is neither excluded by code nor missing a title.
            JsonArrayNode actions = shownAnalysis.x("actions");
            JsonRecord mainAction;
            if (actions != null) {
                // Each element of actions.a is cast to JsonElement2 and the result of its m() call
                // is collected in order. The list capacity comes from ListUtils.h(actions).
                ArrayList actionObjects = new ArrayList<>(ListUtils.h(actions));
                ArrayList elements = actions.a;
                int size = elements.size();
                int index = 0;
                while (index < size) {
                    Object element = elements.get(index);
                    index++;
                    actionObjects.add(((JsonElement2) element).m());
                }
                mainAction = null;
                int count = actionObjects.size();
                // Scanning stops at the first match in array order. With no match, or no actions
                // array, mainAction stays null, no main action card is drawn, and every action
                // goes to the other-actions section.
                for (int k = 0; k < count; k++) {
                    JsonRecord candidate = (JsonRecord) actionObjects.get(k);
                    candidate.getClass();
                    if (!ReportActions.excludedCodes.contains(ReportActions.getText(candidate, "actionCode")) && !Strings.Q(ReportActions.getText(candidate, "title"))) {
                        mainAction = candidate;
                        break;
                    }
                }
            } else {
                mainAction = null;
            }
            // canConfirm needs a reportId for which Strings.Q is false, and
            // ReportActions.isConfirmable on the latest analysis, not the shown one.
            boolean canConfirm = !Strings.Q(ReportJson.getString(latestReport, "reportId")) && ReportActions.isConfirmable(analysis, kind);
            xh9 typography = ReportTheme.typography;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = pac.m(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 22.0f, 16.0f);
            MeasurePolicy columnPolicy = f41.a(new uy(20.0f, true, new cu(2)), start, who, 6);
            // Long.hashCode folds the 64-bit who.T into an int as (int) (v ^ (v >>> 32)); for
            // example 0x100000001L gives 0.
            int columnHash = Long.hashCode(who.T);
            zl6 columnLocals = who.m();
            Modifier columnMaterialized = a0c.e(who, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // The node sequence repeats for each nested column. Policy, key hash, locals and
            // modifier are read first. Then who.l(constructor) runs when who.S is true and who.r0
            // runs otherwise, and the four setters follow in a fixed order.
            who.i0();
            boolean inserting = who.S;
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                who.l(constructor);
            } else {
                who.r0();
            }
            gub.i(setMeasurePolicy, who, columnPolicy);
            gub.i(setCompositionLocals, who, columnLocals);
            NodeHelpers.setCompositeKeyHash(columnHash, who, setCompositeKeyHash, who);
            gub.i(setModifier, who, columnMaterialized);
            MeasurePolicy headerPolicy = f41.a(new uy(6.0f, true, new cu(2)), start, who, 6);
            int headerHash = Long.hashCode(who.T);
            zl6 headerLocals = who.m();
            Modifier headerMaterialized = a0c.e(who, modifierCompanion);
            who.i0();
            if (who.S) {
                who.l(constructor);
            } else {
                who.r0();
            }
            gub.i(setMeasurePolicy, who, headerPolicy);
            gub.i(setCompositionLocals, who, headerLocals);
            NodeHelpers.setCompositeKeyHash(headerHash, who, setCompositeKeyHash, who);
            gub.i(setModifier, who, headerMaterialized);
            // The fixed header prefix is joined to ReportTheme.kindLabel(kind) with String.concat.
            String header = "\u5065\u5eb7\u7ba1\u5bb6 \u00b7 ".concat(ReportTheme.kindLabel(kind));
            TextStyle labelStyle = typography.j;
            long headline = ReportColors.headline;
            // The header line and the title line below share labelStyle and the same flag
            // constants; only their colors differ.
            xd9.b(header, null, headline, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, who, 384, 12582912, 131066);
            xd9.b(ReportSections.title(latestReport), null, ReportColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, who, 384, 12582912, 131066);
            who.q(true);
            if (kind != medicine && kind != food) {
                who.f0(-1793604386);
                who.q(false);
            } else {
                who.f0(-1791011546);
                // dirty & 33546240 keeps bits 13 to 24 (2^25 − 2^13). measureShowEmpty, latestDesc
                // and onLatestDescClick thus keep the slot positions showOverview uses for
                // showEmpty, description and onDescriptionClick. The report list is swapped for
                // the empty list when mediaStatus is "REMOVED".
                showOverview(kind, facts, ReportJson.getString(latestReport, "mediaStatus"), ReportJson.getString(latestReport, "mediaStatus").equals("REMOVED") ? emptyList : report, measureShowEmpty, latestDesc, onLatestDescClick,
                        onContinueReading, who, dirty & 33546240);
                who.q(false);
            }
            if (showCautions) {
                who.f0(-2135976392);
                // The caution card uses the same fixed color value as highlighted cards in
                // showFindingCard. Its content lambda gets the shown analysis rather than the
                // caution list.
                showCard(lsb.c(4294964188L), szb.d(1795978834, new CautionContentLambda(typography, shownAnalysis, 0), who), who, 54, 0);
                who.q(false);
            } else {
                who.f0(-2135960303);
                MeasurePolicy summaryPolicy = f41.a(new uy(10.0f, true, new cu(2)), start, who, 6);
                int summaryHash = Long.hashCode(who.T);
                zl6 summaryLocals = who.m();
                Modifier summaryMaterialized = a0c.e(who, modifierCompanion);
                who.i0();
                if (who.S) {
                    who.l(constructor);
                } else {
                    who.r0();
                }
                gub.i(setMeasurePolicy, who, summaryPolicy);
                gub.i(setCompositionLocals, who, summaryLocals);
                NodeHelpers.setCompositeKeyHash(summaryHash, who, setCompositeKeyHash, who);
                gub.i(setModifier, who, summaryMaterialized);
                String summaryTitle = ReportJson.getString(shownAnalysis, "summaryTitle");
                // Falls back to a fixed title when Strings.Q rejects summaryTitle. A summary rejected
                // the same way is not drawn at all.
                String shownTitle = Strings.Q(summaryTitle) ? "\u672c\u6b21\u5206\u6790" : summaryTitle;
                TextStyle titleStyle = typography.c;
                long body = ReportColors.body;
                xd9.b(shownTitle, null, body, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, who, 384, 12582912, 131066);
                String summary = ReportJson.getString(shownAnalysis, "summary");
                if (Strings.Q(summary)) {
                    summary = null;
                }
                if (summary == null) {
                    who.f0(-1796497584);
                    who.q(false);
                } else {
                    who.f0(-1796497583);
                    TextStyle summaryStyle = typography.f;
                    xd9.b(summary, null, body, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, summaryStyle, who, 384, 12582912, 131066);
                    who.q(false);
                }
                who.q(true);
                who.q(false);
            }
            // Without a previous report, shownAnalysis equals analysis whatever the state holds,
            // and the toggle row is not drawn.
            if (previousReport != null) {
                who.f0(-2135946619);
                MeasurePolicy togglePolicy = f41.a(new uy(6.0f, true, new cu(2)), start, who, 6);
                int toggleHash = Long.hashCode(who.T);
                zl6 toggleLocals = who.m();
                Modifier toggleMaterialized = a0c.e(who, modifierCompanion);
                who.i0();
                if (who.S) {
                    who.l(constructor);
                } else {
                    who.r0();
                }
                gub.i(setMeasurePolicy, who, togglePolicy);
                gub.i(setCompositionLocals, who, toggleLocals);
                NodeHelpers.setCompositeKeyHash(toggleHash, who, setCompositeKeyHash, who);
                gub.i(setModifier, who, toggleMaterialized);
                // The caption here and the button label below both read showOriginal, so both
                // texts change together with the state.
                xd9.b(((Boolean) showOriginal.getValue()).booleanValue() ? "\u539f\u59cb\u7167\u7247\u89e3\u8bfb"
                        : "\u5df2\u7ed3\u5408\u5339\u914d\u8bf4\u660e\u8d44\u6599\u89e3\u8bfb", null, headline, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, labelStyle, who, 384, 12582912, 131066);
                String toggleLabel = ((Boolean) showOriginal.getValue()).booleanValue() ? "\u67e5\u770b\u8d44\u6599\u89e3\u8bfb"
                        : "\u67e5\u770b\u539f\u59cb\u89e3\u8bfb";
                // The button's ToggleStateLambda is rebuilt only when composer.g(showOriginal) is
                // true or the slot still holds the marker.
                boolean stateChanged = who.g(showOriginal);
                Object toggle = who.T();
                if (stateChanged || toggle == empty) {
                    toggle = new ToggleStateLambda(5, showOriginal);
                    who.o0(toggle);
                }
                ReportButtons.SecondaryButton(0, 14, (lx2) toggle, who, null, toggleLabel, false, false);
                who.q(true);
                who.q(false);
            } else {
                who.f0(-1793604386);
                who.q(false);
            }
            // For REPORT kinds at most two fact cards are drawn: either the facts referenced by
            // findings, or the first facts when no reference resolves.
            if (kind == ReportKind.REPORT) {
                who.f0(-1789509286);
                ArrayList refs = new ArrayList<>();
                Iterator iterator = findings.iterator();
                while (iterator.hasNext()) {
                    // A finding without support contributes the empty list, as does one for which
                    // no factRefs list is returned.
                    JsonRecord support = getObject((JsonRecord) iterator.next(), "support");
                    List factRefs;
                    if (support != null) {
                        factRefs = ReportJson.getStrings(support, "factRefs");
                    } else {
                        factRefs = null;
                    }
                    if (factRefs == null) {
                        factRefs = emptyList;
                    }
                    s31.y(refs, factRefs);
                }
                // The collected references pass through CollectionUtils.E0 and then
                // CollectionUtils.A0. Each remaining reference keeps only the first fact with an
                // equal factId, and references with no match are dropped.
                Iterable distinctRefs = CollectionUtils.A0(CollectionUtils.E0(refs));
                ArrayList referencedFacts = new ArrayList<>();
                for (String ref : (Iterable<String>) distinctRefs) {
                    Iterator factIterator = facts.iterator();
                    Object match = null;
                    while (factIterator.hasNext()) {
                        Object fact = factIterator.next();
                        if (ReportJson.getString((JsonRecord) fact, "factId").equals(ref)) {
                            match = fact;
                            break;
                        }
                    }
                    JsonRecord matched = (JsonRecord) match;
                    if (matched != null) {
                        referencedFacts.add(matched);
                    }
                }
                // CollectionsKt.take keeps at most 2. Example: five resolved references give two
                // cards. Zero resolved references fall back to the first two facts, or to none
                // when facts is empty.
                Iterator shownFacts = CollectionsKt.take(referencedFacts.isEmpty() ? facts : referencedFacts, 2).iterator();
                while (shownFacts.hasNext()) {
                    showFactCard((JsonRecord) shownFacts.next(), who, 0);
                }
            } else {
                who.f0(-1793604386);
            }
            who.q(false);
            if (showCautions) {
                who.f0(-2135924921);
                // Every ReportSections.Section call in this function receives latestReport's
                // reportId as its second argument.
                ReportSections.Section("\u4e2a\u4eba\u63d0\u9192\u7684\u4f9d\u636e\u4e0e\u9650\u5236", ReportJson.getString(latestReport, "reportId"),
                        szb.d(1963550747, new FindingListLambda(6, cautions), who), who, 390);
                who.q(false);
            } else {
                who.f0(-1788989788);
                // Reached for non-MEDICINE kinds or an empty caution list. An empty list draws
                // nothing; otherwise each caution becomes a highlighted finding card.
                int size = cautions.size();
                int index = 0;
                while (index < size) {
                    Object caution = cautions.get(index);
                    index++;
                    showFindingCard((JsonRecord) caution, true, who, 48);
                }
                who.q(false);
            }
            if (kind == medicine) {
                who.f0(-2135916160);
                // Two slots are realigned for showMedicineFacts. (dirty >> 3) & 112 moves
                // measuringTip from 128/256 to 16/32. (dirty >> 18) & 7168 moves onSkipAction from
                // 268435456/536870912 to 1024/2048. facts and findings get no bits, so
                // showMedicineFacts queries them itself.
                showMedicineFacts(facts, measuringTip, findings, onSkipAction, who, ((dirty >> 3) & 112) | ((dirty >> 18) & 7168));
            } else {
                who.f0(-1793604386);
            }
            who.q(false);
            if (mainAction == null) {
                who.f0(-1788798488);
                who.q(false);
            } else {
                who.f0(-1788798487);
                // The main action card receives kind, typography and mainAction; the same action
                // is left out of the other-actions section below.
                ComposableLambda10 actionContent = szb.d(828507008, new ReportCardLambda(kind, typography, mainAction, 7), who);
                showCard(0L, actionContent, who, 48, 1);
                who.q(false);
            }
            JsonRecord clarification = getObject(shownAnalysis, "clarification");
            if (clarification == null) {
                who.f0(-1788321987);
                who.q(false);
            } else {
                who.f0(-1788321986);
                // The question block is drawn only when Strings.Q rejects the question text. The
                // reason is drawn as it is.
                if (!Strings.Q(ReportJson.getString(clarification, "question"))) {
                    // Reached when Strings.Q returns false for the question text; otherwise only
                    // the f0(-197394193) call runs, and neither question nor reason is drawn.
                    who.f0(1794920819);
                    MeasurePolicy questionPolicy = f41.a(new uy(6.0f, true, new cu(2)), start, who, 6);
                    int questionHash = Long.hashCode(who.T);
                    zl6 questionLocals = who.m();
                    Modifier questionMaterialized = a0c.e(who, modifierCompanion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    who.i0();
                    if (who.S) {
                        who.l(constructor);
                    } else {
                        who.r0();
                    }
                    gub.i(setMeasurePolicy, who, questionPolicy);
                    gub.i(setCompositionLocals, who, questionLocals);
                    NodeHelpers.setCompositeKeyHash(questionHash, who, setCompositeKeyHash, who);
                    gub.i(setModifier, who, questionMaterialized);
                    String question = ReportJson.getString(clarification, "question");
                    TextStyle questionStyle = typography.e;
                    xd9.b(question, null, ReportColors.body, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, questionStyle, who, 384, 12582912,
                            131066);
                    String reason = ReportJson.getString(clarification, "reason");
                    TextStyle reasonStyle = typography.g;
                    xd9.b(reason, null, ReportColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, reasonStyle, who, 384, 12582912,
                            131066);
                    who.q(true);
                } else {
                    who.f0(-197394193);
                }
                who.q(false);
                who.q(false);
            }
            if (kind == food && !facts.isEmpty()) {
                who.f0(-2135883947);
                showFoodFacts(facts, canConfirm, onDismissTip, who, 384);
                who.q(false);
            } else {
                who.f0(-1793604386);
                who.q(false);
            }
            if (kind == medicine) {
                who.f0(-1787799419);
                // ((dirty1 << 12) & 57344) moves onHeaderClick's slot 2/4 to 8192/16384, and 6 is
                // fixed.
                ReportButtons.PrimaryButton(((dirty1 << 12) & 57344) | 6, 14, onHeaderClick, who, null,
                        "\u91cd\u65b0\u62cd\u6444\u5305\u88c5\u4e0e\u8bf4\u660e\u4e66", false, false);
                xd9.b("\u8bf7\u5c06\u540c\u4e00\u836f\u76d2\u7684\u6b63\u9762\u3001\u89c4\u683c\u4fa7\u9762\u548c\u8bf4\u660e\u4e66\u4e00\u8d77\u62cd\u6e05\uff0c\u751f\u6210\u65b0\u7684\u5206\u6790\u3002",
                        null, ReportColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, who, 390, 12582912, 131066);
                who.q(false);
            } else {
                who.f0(-1793604386);
                who.q(false);
            }
            who.f0(-2135873633);
            // Findings equal to an entry of cautions are left out through ArrayList.contains, so
            // no finding is drawn both as a caution and as a plain card here.
            ArrayList otherFindings = new ArrayList<>();
            for (Object finding : findings) {
                if (!cautions.contains((JsonRecord) finding)) {
                    otherFindings.add(finding);
                }
            }
            int otherCount = otherFindings.size();
            int otherIndex = 0;
            while (otherIndex < otherCount) {
                Object finding = otherFindings.get(otherIndex);
                otherIndex++;
                showFindingCard((JsonRecord) finding, false, who, 48);
            }
            who.q(false);
            // Actions are read again through ReportJson.getObjects instead of reusing
            // actionObjects. Entries that Intrinsics.areEqual finds equal to mainAction are
            // dropped, and with mainAction null every action is kept.
            Iterable allActions = ReportJson.getObjects(shownAnalysis, "actions");
            ArrayList otherActions = new ArrayList<>();
            for (Object action : allActions) {
                if (!Intrinsics.areEqual((JsonRecord) action, mainAction)) {
                    otherActions.add(action);
                }
            }
            if (!otherActions.isEmpty()) {
                who.f0(-2135867373);
                ReportSections.Section("\u5176\u4ed6\u53ef\u505a\u7684\u4e8b", ReportJson.getString(latestReport, "reportId"),
                        szb.d(205779487, new ActionListLambda(otherActions, typography, 0), who), who, 390);
            } else {
                who.f0(-1793604386);
            }
            who.q(false);
            if (!facts.isEmpty()) {
                who.f0(-2135854724);
                // The facts title depends on kind's ordinal: ordinals 1 and 2 each have their own
                // prefix and suffix, and any other ordinal uses a third pair, with facts.size()
                // between them.
                int ordinal = kind.ordinal();
                String factsTitle;
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        factsTitle = Strings.concatNumber(facts.size(), "\u5305\u88c5\u4fe1\u606f \u00b7 ", " \u4e2a\u4ea7\u54c1");
                    } else {
                        factsTitle = Strings.concatNumber(facts.size(), "\u98df\u7269\u660e\u7ec6 \u00b7 ", " \u9879");
                    }
                } else {
                    factsTitle = Strings.concatNumber(facts.size(), "\u8bc6\u522b\u660e\u7ec6 \u00b7 ", " \u9879");
                }
                ReportSections.Section(factsTitle, ReportJson.getString(latestReport, "reportId"), szb.d(840078496, new ReportCardLambda(facts, kind, typography, 8), who), who,
                        384);
            } else {
                who.f0(-1793604386);
            }
            who.q(false);
            // The source section is drawn on every non-food pass, whether or not facts is empty.
            ReportSections.Section("\u539f\u6587\u4e0e\u7167\u7247\u6765\u6e90", ReportJson.getString(latestReport, "reportId"),
                    szb.d(-2112014522, new ReportCardLambda(composableLambda, facts, typography, 9), who), who, 390);
            // Limitations of shownAnalysis come first and those of analysis second, passed through
            // CollectionUtils.h0, E0 and A0. When no previous analysis is shown, both lists come
            // from the same record. The section appears only for a non-empty result.
            Collection limitations = CollectionUtils.A0(CollectionUtils.E0(CollectionUtils.h0(ReportJson.getStrings(shownAnalysis, "limitations"), ReportJson.getStrings(analysis, "limitations"))));
            if (!limitations.isEmpty()) {
                who.f0(-2135793475);
                ReportSections.Section("\u672c\u6b21\u5206\u6790\u7684\u8303\u56f4\u4e0e\u5c40\u9650", ReportJson.getString(latestReport, "reportId"),
                        szb.d(-50368222, new LimitationListLambda(16, limitations, typography), who), who, 390);
            } else {
                who.f0(-1793604386);
            }
            who.q(false);
            // The button column needs a reportId for which Strings.Q is false. Unlike the columns
            // above, its key hash comes from ComposerKeys.currentKeyHash, its node choice from
            // Strings.startNode, and it ends with who.u() and who.t() instead of who.q(true).
            if (!Strings.Q(ReportJson.getString(latestReport, "reportId"))) {
                who.f0(-2135785248);
                MeasurePolicy buttonsPolicy = f41.a(new uy(8.0f, true, new cu(2)), start, who, 6);
                int buttonsHash = Long.hashCode(ComposerKeys.currentKeyHash(who));
                zl6 buttonsLocals = who.m();
                Modifier buttonsMaterialized = a0c.e(who, modifierCompanion);
                if (Strings.startNode(DefaultsHolder4.DEFAULT_VALUE, who)) {
                    who.l(constructor);
                } else {
                    who.r0();
                }
                gub.i(setMeasurePolicy, who, buttonsPolicy);
                gub.i(setCompositionLocals, who, buttonsLocals);
                NodeHelpers.setCompositeKeyHash(buttonsHash, who, setCompositeKeyHash, who);
                gub.i(setModifier, who, buttonsMaterialized);
                // The confirm button needs both canConfirm and a MEDICINE report and calls
                // onDismissTip; the note below needs only canConfirm.
                if (canConfirm && kind == medicine) {
                    who.f0(-2091368318);
                    ReportButtons.PrimaryButton(24582, 14, onDismissTip, who, null, "\u786e\u8ba4\u5b9e\u9645\u7528\u836f", false, false);
                } else {
                    who.f0(-416972909);
                }
                who.u();
                if (canConfirm) {
                    who.f0(-407828157);
                    xd9.b("\u7531\u4f60\u6838\u5bf9\u786e\u8ba4\u540e\uff0c\u624d\u52a0\u5165\u5065\u5eb7\u8bb0\u5f55\u3002",
                            null, ReportColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, who, 390, 12582912,
                            131066);
                } else {
                    who.f0(-416972909);
                }
                who.u();
                int ordinal = kind.ordinal();
                // ((dirty1 << 6) & 57344) moves tabUnname's slot from 128/256 to 8192/16384. The
                // label is picked by ordinal 1, 2 or any other, in the same way as the facts
                // title.
                ReportButtons.PrimaryButton((dirty1 << 6) & 57344, 14, tabUnname, who, null,
                        ordinal != 1
                        ? ordinal != 2 ? "\u4e0e\u53e6\u4e00\u9910\u8bb0\u5f55\u5bf9\u7167"
                        : "\u4e0e\u53e6\u4e00\u76d2\u836f\u7684\u5305\u88c5\u5bf9\u7167"
                        : "\u4e0e\u53e6\u4e00\u4efd\u62a5\u544a\u5bf9\u7167", false, false);
                Alignment.Horizontal end = r03.p;
                // ((dirty1 << 9) & 57344) moves onMeasureMore's slot from 16/32 to 8192/16384,
                // with 3078 fixed. The button gets a ks3 built from the end alignment r03.p.
                ReportButtons.SecondaryButton(((dirty1 << 9) & 57344) | 3078, 2, onMeasureMore, who, new ks3(end), "\u5220\u9664\u8fd9\u4efd\u7ed3\u679c", false,
                        true);
                who.t();
            } else {
                who.f0(-1793604386);
            }
            who.u();
            who.t();
        } else {
            who.Z();
        }
        cn7 scope = who.v();
        if (scope != null) {
            // Reached only on the non-food path. The HealthReportLambda goes in through scope.e
            // and ends with 0, unlike the early return's 1.
            scope.e(new HealthReportLambda(latestReport, previousReport, measuringTip, report, measureShowEmpty, latestDesc, onLatestDescClick, onContinueReading, onDismissTip, onSkipAction, onHeaderClick, onMeasureMore, tabUnname, composableLambda, $changed, 0));
        }
    }

    public static final void showFoodFacts(List facts, boolean canConfirm, lx2 onConfirm, Composer composer, int i) {
        composer.g0(1682707921);
        int dirty;
        // Slots are facts 2/4, canConfirm 16/32 and onConfirm 128/256, each skipped when i already
        // fills it. The test against 147 (1 + 2 + 16 + 128) is false only for 146, which means all
        // low bits set and bit 1 clear.
        if ((i & 6) == 0) {
            dirty = (composer.i(facts) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(canConfirm) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.i(onConfirm) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            xh9 typography = ReportTheme.typography;
            // All three arguments go into one FoodFactsLambda. showCard gets defaults = 1, so the
            // 0L color is replaced by t31.c.
            showCard(0L, szb.d(504094637, new FoodFactsLambda(typography, facts, canConfirm, onConfirm, 15), composer), composer, 48, 1);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ListToggleLambda(facts, canConfirm, onConfirm, i, 7);
        }
    }

    public static final void showMedicineFacts(List facts, JsonRecord tip, List findings, lx2 onAction, Composer composer, int i) {
        composer.g0(-571498809);
        int dirty;
        // Four slots: facts 2/4, tip 16/32, findings 128/256 and onAction 1024/2048. 1170 is the
        // sum of their low bits, so the W argument is false only when all four show their low bit
        // and bit 1 is clear.
        if ((i & 6) == 0) {
            dirty = (composer.i(facts) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.i(tip) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.i(findings) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.i(onAction) ? 2048 : 1024;
        }
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            xh9 typography = ReportTheme.typography;
            // Color 0L is passed with defaults 1, so showCard draws with t31.c instead.
            showCard(0L, szb.d(-1901736797, new MedicineFactsLambda(typography, facts, tip, findings, onAction), composer), composer, 48, 1);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new MedicineRestartLambda(i, 10, onAction, facts, tip, findings);
        }
    }

    public static final void showFactCard(JsonRecord fact, Composer composer, int i) {
        composer.g0(-120539833);
        int dirty = (composer.i(fact) ? 4 : 2) | i;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            xh9 typography = ReportTheme.typography;
            // composer.g receives fact.toString() rather than fact itself. When that call or the
            // marker check is true, a fresh MutableState holding false replaces the remembered
            // one.
            boolean factChanged = composer.g(fact.toString());
            Object remembered = composer.T();
            if (factChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = hhc.b(Boolean.FALSE);
                composer.o0(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            // The card lambda gets the expanded state together with fact and typography.
            showCard(0L, szb.d(862677283, new ReportCardLambda(6, expanded, fact, typography), composer), composer, 48, 1);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new FactRestartLambda(fact, i, 4);
        }
    }

    public static final void showFindingCard(JsonRecord finding, boolean highlighted, Composer composer, int i) {
        composer.g0(301415332);
        // Only finding has a slot; highlighted has none, so bit 16 of mask 19 can only come from
        // i. With the callers' i = 48 and composer.i false, dirty = 50 and 50 & 19 = 18, so the W
        // argument is false.
        int dirty = (composer.i(finding) ? 4 : 2) | i;
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            xh9 typography = ReportTheme.typography;
            // Highlighted cards use the fixed color lsb.c(4294964188L); others use t31.b applied
            // to 0.05f and ReportColors.headline. defaults = 0 makes showCard keep the color.
            showCard(highlighted ? lsb.c(4294964188L) : t31.b(0.05f, ReportColors.headline), szb.d(1308604488, new FindingCardLambda(highlighted, typography, finding, 17), composer), composer, 48, 0);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new FindingRestartLambda(finding, highlighted, i, 7);
        }
    }

    public static final void showOverview(ReportKind kind, List facts, String mediaStatus, List items, boolean showEmpty, String description, lx2 onDescriptionClick, nx2 onContinue, Composer composer,
            int i) {
        composer.g0(-1664632441);
        // Seven slots: kind 2/4 by ordinal, facts 16/32, mediaStatus 128/256, items 1024/2048,
        // showEmpty 8192/16384, description 65536/131072 and onDescriptionClick 524288/1048576.
        // onContinue gets no slot.
        int dirty = i | (composer.e(kind.ordinal()) ? 4 : 2) | (composer.i(facts) ? 32 : 16) | (composer.g(mediaStatus) ? 256 : 128)
                | (composer.i(items) ? 2048 : 1024) | (composer.h(showEmpty) ? 16384 : 8192) | (composer.g(description) ? 131072 : 65536)
                | (composer.i(onDescriptionClick) ? 1048576 : 524288);
        // 4793490 is 599186 plus 4194304, the low bit of an eighth slot that no query here fills,
        // so that bit must come from i for the W argument to be false.
        if (composer.W(dirty & 1, (4793491 & dirty) != 4793490)) {
            xh9 typography = ReportTheme.typography;
            showCard(0L, szb.d(-637349845, new OverviewCardLambda(items, mediaStatus, showEmpty, description, onDescriptionClick, typography, onContinue, kind, facts), composer), composer, 48, 1);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new OverviewRestartLambda(kind, facts, mediaStatus, items, showEmpty, description, onDescriptionClick, onContinue, i);
        }
    }

    public static final void showCard(long color, ComposableLambda10 content, Composer composer, int i, int defaults) {
        composer.g0(-1957175872);
        // Bit 1 of defaults means color was omitted. Its slot is then forced to 6, and t31.c
        // replaces the value before use.
        int colorDefault = defaults & 1;
        int dirty;
        if (colorDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = i | (composer.f(color) ? 4 : 2);
        } else {
            dirty = i;
        }
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            color = colorDefault != 0 ? t31.c : color;
            // ((dirty << 6) & 896) moves color's slot from 2/4 to 128/256; for example a defaulted
            // color's 6 becomes 384. 12582912 is ORed in as fixed bits, and content is wrapped in
            // a CardContentLambda.
            j49.a(null, s48.b(20.0f), color, 0L, 0.0f, 0.0f, null, szb.d(-1172885541, new CardContentLambda(content, 16), composer), composer,
                    ((dirty << 6) & 896) | 12582912, 121);
        } else {
            composer.Z();
        }
        cn7 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The lambda receives color after the default was applied, with the original defaults.
            endRestartGroup.callback = new CardRestartLambda(color, content, i, defaults, 0);
        }
    }

    public static final String fieldText(JsonRecord object, String key) {
        JsonRecord field = getObject(object, key);
        if (field == null) {
            // A missing key, or a value that is not a JsonRecord, gives the empty string rather
            // than null.
            return "";
        }
        String raw = ReportJson.getString(field, "raw");
        // Uncertain or conflicting values are marked as pending verification.
        return raw.concat(!Strings.Q(raw) && iz.N(new String[]{"UNCERTAIN", "CONFLICT"}).contains(ReportJson.getString(field, "status"))
                ? "\uff08\u5f85\u6838\u5bf9\uff09" : "");
    }

    /**
     * Returns the value under key only when it is an JsonRecord; an absent key or another element type
     * gives null. object must be non-null, since getClass throws NullPointerException.
     */
    public static final JsonRecord getObject(JsonRecord object, String key) {
        object.getClass();
        JsonElement2 element = object.w(key);
        if (element != null) {
            // The type test runs before element.m(), so m() is only ever called on a JsonRecord.
            if (!(element instanceof JsonRecord)) {
                element = null;
            }
            if (element != null) {
                return element.m();
            }
        }
        return null;
    }

    public static final void resume(bp0 task, Continuation delegate, boolean undispatched) {
        // task.s() is read once, and the same state is passed to task.g and, when that gives null,
        // to task.h.
        Object state = task.s();
        // An exception found for this state is wrapped in FailureResult and delivered in place of
        // task.h(state).
        Throwable exception = task.g(state);
        Object result;
        if (exception != null) {
            result = new FailureResult(exception);
        } else {
            result = task.h(state);
        }
        // When undispatched is false the result goes straight to delegate.resumeWith. Otherwise a
        // null delegate throws NullPointerException, a non-u42 delegate throws ClassCastException,
        // and the continuation in its e field is called directly.
        if (undispatched) {
            delegate.getClass();
            u42 dispatched = (u42) delegate;
            ContinuationImpl continuation = dispatched.e;
            Object countOrElement = dispatched.g;
            hn1 context = continuation.b();
            Object oldValue = edc.m(context, countOrElement);
            go9 completion;
            // oldValue from edc.m is compared with edc.a by reference; only a different value
            // leads to g1c.i and a non-null completion.
            if (oldValue != edc.a) {
                completion = g1c.i(continuation, context, oldValue);
            } else {
                completion = null;
            }
            // edc.j(context, oldValue) follows the same rule on normal and on exceptional exit: it
            // runs when completion is null or completion.r0() is true. An exception from
            // continuation.f is rethrown after that call.
            try {
                continuation.f(result);
            } catch (Throwable e) {
                if (completion == null || completion.r0()) {
                    edc.j(context, oldValue);
                }
                throw e;
            }
            // A non-null completion whose r0() is false returns here without calling edc.j.
            if (completion != null && !completion.r0()) {
                return;
            }
            edc.j(context, oldValue);
            return;
        }
        delegate.resumeWith(result);
    }

    public static final QualityLabel qualityLabel(SleepRecord record) {
        // A null record throws NullPointerException here. Status is checked before quality, so an
        // interrupted record gets that label whatever its quality. The interrupted and
        // insufficient labels carry true, the other two false.
        if (record.status == RecordStatus.INTERRUPTED) {
            return new QualityLabel("\u8fd9\u6bb5\u8bb0\u5f55\u4e2d\u65ad\u4e86", true);
        }
        DataQuality quality = record.quality;
        if (quality == DataQuality.INSUFFICIENT) {
            return new QualityLabel("\u8fd9\u6bb5\u8bb0\u5f55\u4fe1\u606f\u4e0d\u8db3", true);
        }
        // Any quality other than INSUFFICIENT and USABLE, null included, gets the third label.
        if (quality != DataQuality.USABLE) {
            return new QualityLabel("\u8bb0\u5f55\u8d28\u91cf\u5f85\u786e\u8ba4", false);
        }
        return new QualityLabel("\u6682\u4e0d\u8bc4\u4ef7\u7761\u7720\u597d\u574f", false);
    }
}
