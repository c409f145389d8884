/*
 * MatchReportContent draws a column from a PhotoUiState: fixed texts, a status line picked from
 * the match record's "status", and, only for "ADMITTED", the summary and each knowledge reference
 * with a link button for accepted https urls. Then come a wg7.c element while matchLoading,
 * matchError, a primary button and, for admitted matches with interpretationAvailable, a section
 * chosen by savedInterpretation, confirmingInterpretation and interpreting. Handler objects are
 * read back with composer.T and rebuilt, then passed to composer.o0, only when an input check
 * reports a change or the sentinel returns. sameSearchRecord separately checks whether two hourly
 * ACTIVITY records can count as one.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class MatchReportScreen {
    public static final FlagValue DEFAULT_FLAG = new FlagValue(false);

    public static final void MatchReportContent(PhotoUiState state, ReportViewModel viewModel, ez composer, int changed) {
        // Both flags are read once up front; the loading element, the primary button's enabled
        // state and the interpretation controls all use these copies.
        boolean matchLoading = state.matchLoading;
        boolean interpreting = state.interpreting;
        composer.g0(1148937978);
        // The caller's changed bits are widened with 4 or 2 for state and 32 or 16 for viewModel,
        // depending on what composer.i returns for each; for example, with changed 0 and both
        // checks false, dirty is 2 | 16 = 18.
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.i(viewModel) ? 32 : 16);
        // The second argument is false only when dirty & 0x13 equals 18: dirty 18 gives 18 & 0x13
        // = 18, so false, while a changed state gives 4 | 16 = 20 and 20 & 0x13 = 16, so true.
        // When composer.W returns false, only composer.Z runs before the recompose scope is set.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            AccountScope linkHandler = WatchConfigUtils.DeviceSettingsState(composer);
            JsonRecord match = state.matchResult;
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = pac.p(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy measurePolicy = f41.a(new uy(10.0F, true, new cu(2)), r03.o, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materializedModifier = a0c.e(composer, columnModifier);
            composer.i0();
            // Whichever branch runs, gub.i then receives the measure policy, resolved locals,
            // boxed key hash and modifier in that order, with gub.h between the last two.
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer boxedHash = compositeKeyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            xh9 typography = ReportCompareScreens.typography;
            TextStyle titleStyle = typography.d;
            TextStyle bodyStyle = typography.f;
            // Two fixed strings come first, one in titleStyle and one in typography.g, before any
            // status logic.
            xd9.b("\u5339\u914d\u7684\u8bf4\u660e\u8d44\u6599", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0xC00000, 0x1FFFE);
            xd9.b("\u53ea\u7528\u836f\u540d\u3001\u5242\u578b\u3001\u89c4\u683c\u7b49\u516c\u5f00\u4ea7\u54c1\u4fe1\u606f\u67e5\u8be2\uff0c\u4e0d\u628a\u4f60\u7684\u5065\u5eb7\u8d44\u6599\u4ea4\u7ed9\u641c\u7d22\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.g, composer, 6, 0xC00000, 0x1FFFE);
            // With no match record, status stays null and the switch is skipped, keeping the
            // fallback text; the default case assigns that same text, so any status other than the
            // four handled ones shows it too.
            String status = match != null ? ReportUtils2.getStringOrEmpty(match, "status") : null;
            String statusText = "\u67e5\u8be2\u524d\u8bf7\u5148\u6838\u5bf9\u836f\u540d\u3001\u5242\u578b\u3001\u89c4\u683c\u3001\u751f\u4ea7\u4f01\u4e1a\u548c\u6279\u51c6\u4fe1\u606f";
            if (status != null) {
                switch (status) {
                    case "ADMITTED":
                        statusText = "\u5df2\u627e\u5230\u4e0e\u8be5\u4ea7\u54c1\u5339\u914d\u7684\u8d44\u6599";
                        break;
                    case "CANDIDATES_ONLY":
                        statusText = "\u627e\u5230\u5019\u9009\u8d44\u6599\uff0c\u5c1a\u672a\u6838\u5b9e\u662f\u5426\u5339\u914d";
                        break;
                    case "NO_MATCH":
                        statusText = "\u6682\u672a\u627e\u5230\u5339\u914d\u8d44\u6599";
                        break;
                    case "RESULT_UNKNOWN":
                        statusText = "\u67e5\u8be2\u72b6\u6001\u5f85\u786e\u8ba4";
                        break;
                    default:
                        statusText = "\u67e5\u8be2\u524d\u8bf7\u5148\u6838\u5bf9\u836f\u540d\u3001\u5242\u578b\u3001\u89c4\u683c\u3001\u751f\u4ea7\u4f01\u4e1a\u548c\u6279\u51c6\u4fe1\u606f";
                        break;
                }
            }

            xd9.b(statusText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0xC00000, 0x1FFFE);
            // The status is read again and compared exactly, case included, with "ADMITTED"; a
            // null match yields null, which is never equal.
            boolean admitted = Intrinsics.areEqual(match != null ? ReportUtils2.getStringOrEmpty(match, "status") : null, "ADMITTED");
            // Each cached handler below is compared by identity with this object to tell a slot
            // with no stored handler from one holding a handler.
            Object emptyValue = SharedCacheHolder.sharedCache;
            // Inside this branch match cannot be null, since a null match gives a null status, so
            // the unguarded reads of "summary" and "knowledgeReferences" always get a record.
            if (admitted) {
                composer.f0(-1471028083);
                String summary = ReportUtils2.getStringOrEmpty(match, "summary");
                // A summary for which Strings.Q holds is turned into null, so nothing is drawn for it.
                if (Strings.Q(summary)) {
                    summary = null;
                }
                // Both outcomes pair a composer.f0 call carrying its own constant with a closing
                // composer.q(false); only the else path draws the summary, in bodyStyle.
                if (summary == null) {
                    composer.f0(-1470983196);
                    composer.q(false);
                } else {
                    composer.f0(-1470983195);
                    xd9.b(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0xC00000, 0x1FFFE);
                    composer.q(false);
                }
                // The "knowledgeReferences" list is cast without checks and drawn in order: per
                // entry a title, an optional summary and, if its url passes the checks below, a
                // link button; an empty list draws nothing more here.
                for (JsonRecord reference : (List<JsonRecord>) ReportUtils2.getObjectList(match, "knowledgeReferences")) {
                    String title = ReportUtils2.getStringOrEmpty(reference, "title");
                    xh9 referenceTypography = ReportCompareScreens.typography;
                    xd9.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, referenceTypography.e, composer, 0, 0xC00000, 0x1FFFE);
                    String referenceSummary = ReportUtils2.getStringOrEmpty(reference, "summary");
                    if (Strings.Q(referenceSummary)) {
                        referenceSummary = null;
                    }
                    if (referenceSummary == null) {
                        composer.f0(494492771);
                    } else {
                        composer.f0(494492772);
                        xd9.b(referenceSummary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, referenceTypography.f, composer, 0, 0xC00000, 0x1FFFE);
                    }

                    // This one composer.q(false) closes whichever of the two composer.f0 calls
                    // above ran, unlike the summary block where each branch closes its own.
                    composer.q(false);
                    String url = ReportUtils2.getStringOrEmpty(reference, "url");
                    Object parsed;
                    // If Uri.parse throws, the throwable is wrapped in FailureResult and then mapped to
                    // null, so a bad url hides the button instead of failing composition.
                    try {
                        parsed = Uri.parse(url);
                    } catch (Throwable th) {
                        parsed = new FailureResult(th);
                    }

                    if (parsed instanceof FailureResult) {
                        parsed = null;
                    }

                    Uri uri = (Uri) parsed;
                    // 仅接受带主机名且不含用户信息的 https 链接
                    String host;
                    // A url whose scheme is http, that has any user info, or that has no host sets
                    // uri to null; the scheme comparison is exact, so an upper-case HTTPS scheme
                    // fails as well.
                    if (uri == null || !Intrinsics.areEqual(uri.getScheme(), "https") || (host = uri.getHost()) == null || Strings.Q(host)
                            || uri.getUserInfo() != null) {
                        uri = null;
                    }

                    if (uri != null) {
                        composer.f0(-1785155414);
                        // Single | rather than || makes all three composer checks run on every
                        // pass whatever the first returns; since the handler captures linkHandler,
                        // the reference and the url, a change in any of them rebuilds it.
                        boolean invalid = composer.g(linkHandler) | composer.i(reference) | composer.g(url);
                        Object onOpen = composer.T();
                        // The cached object is reused unless it is the SharedCacheHolder.sharedCache sentinel or an input
                        // changed.
                        if (invalid || onOpen == emptyValue) {
                            onOpen = new OpenSourceAction(0, linkHandler, reference, url);
                            composer.o0(onOpen);
                        }

                        ActionButtons.linkButton(6, 14, (lx2) onOpen, composer, null, "\u67e5\u770b\u8d44\u6599\u6765\u6e90", false, false);
                    } else {
                        // For a rejected url only this composer.f0 runs and the shared
                        // composer.q(false) below closes it, so no button appears for that
                        // reference.
                        composer.f0(493204753);
                    }

                    composer.q(false);
                }

                composer.q(false);
            } else {
                composer.f0(-1472008334);
                composer.q(false);
            }

            // The constant passed in the empty branch here is the same one used for the
            // non-admitted case and later empty branches; the composer.q(false) after this if
            // closes either branch.
            if (matchLoading) {
                composer.f0(-185975776);
                wg7.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.f0(-1472008334);
            }

            composer.q(false);
            String matchError = state.matchError;
            // A null matchError draws nothing; otherwise the message is drawn with a value from
            // composer.k(jn5.a) as the third argument and no text style.
            if (matchError == null) {
                composer.f0(-1470206181);
                composer.q(false);
            } else {
                composer.f0(-1470206180);
                xd9.b(matchError, null, ((hn5) composer.k(jn5.a)).a.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFA);
                composer.q(false);
            }

            // If queryId is present and not Strings.Q, the button uses the refresh label; otherwise it
            // uses the first-search label.
            String queryId = match != null ? ReportUtils2.getStringOrEmpty(match, "queryId") : null;
            String searchLabel = queryId != null && !Strings.Q(queryId) ? "\u5237\u65b0\u67e5\u627e\u7ed3\u679c" : "\u67e5\u627e\u5339\u914d\u8bf4\u660e\u4e66";
            // Because && binds tighter than ?:, canSearch is false while matchLoading or with no
            // report, and otherwise true only when Strings.Q does not hold for the report's
            // "reportId".
            boolean canSearch = !matchLoading && state.report != null ? !Strings.Q(ReportUtils2.getStringOrEmpty(state.report, "reportId")) : false;
            boolean viewModelChanged = composer.i(viewModel);
            Object onSearch = composer.T();
            // The primary button's handler depends only on viewModel, so it is rebuilt when
            // composer.i(viewModel) returns true or the slot still holds the sentinel; its
            // argument 6 sets it apart from the 7 and 8 handlers built below.
            if (viewModelChanged || onSearch == emptyValue) {
                onSearch = new ScreenActionTask3(viewModel, 6);
                composer.o0(onSearch);
            }

            ActionButtons.primaryButton(searchLabel, canSearch, null, null, (lx2) onSearch, composer, 0, 12);
            // The section needs both an "ADMITTED" status, read a third time from match, and
            // state.interpretationAvailable; if either is missing only the shared empty-branch
            // constant is passed.
            if (Intrinsics.areEqual(match != null ? ReportUtils2.getStringOrEmpty(match, "status") : null, "ADMITTED") && state.interpretationAvailable) {
                composer.f0(-1469828321);
                u4c.a(null, 0.0F, 0L, composer, 0, 7);
                xh9 sectionTypography = ReportCompareScreens.typography;
                TextStyle sectionTitleStyle = sectionTypography.e;
                TextStyle sectionBodyStyle = sectionTypography.g;
                xd9.b("\u7ed3\u5408\u4f60\u7684\u5065\u5eb7\u8bb0\u5f55\u518d\u89e3\u8bfb", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionTitleStyle, composer, 6, 0xC00000, 0x1FFFE);
                xd9.b("\u5c06\u5339\u914d\u8bf4\u660e\u8d44\u6599\u4e0e\u672c\u6b21\u83b7\u51c6\u4f7f\u7528\u7684\u5065\u5eb7\u4fe1\u606f\u4ea4\u7ed9 HealthPal\uff0c\u8fdb\u4e00\u6b65\u89e3\u91ca\u4e0e\u4f60\u76f8\u5173\u7684\u6ce8\u610f\u70b9\u3002\u7531\u4f60\u70b9\u51fb\u540e\u5f00\u59cb\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionBodyStyle, composer, 6, 0xC00000, 0x1FFFE);
                if (interpreting) {
                    composer.f0(-185954080);
                    wg7.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                } else {
                    composer.f0(-1472008334);
                }

                composer.q(false);
                String interpretationError = state.interpretationError;
                if (interpretationError == null) {
                    composer.f0(-1469527653);
                } else {
                    composer.f0(-1469527652);
                    xd9.b(interpretationError, null, ((hn5) composer.k(jn5.a)).a.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFA);
                }

                composer.q(false);
                // The checks run in order: savedInterpretation wins, then
                // confirmingInterpretation, then the interpret button; with savedInterpretation
                // set and confirmingInterpretation true, only the saved text is drawn.
                if (state.savedInterpretation != null) {
                    composer.f0(-185947729);
                    xd9.b("\u8d44\u6599\u89e3\u8bfb\u5df2\u4fdd\u5b58\uff0c\u5173\u95ed\u6b64\u9875\u5373\u53ef\u67e5\u770b\uff1b\u539f\u59cb\u8bc6\u522b\u4ecd\u53ef\u56de\u770b\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionTypography.f, composer, 6, 0xC00000, 0x1FFFE);
                    composer.q(false);
                } else if (state.confirmingInterpretation) {
                    composer.f0(-1469303739);
                    xd9.b("\u6b63\u5728\u786e\u8ba4\u89e3\u8bfb\u7ed3\u679c\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionBodyStyle, composer, 6, 0xC00000, 0x1FFFE);
                    // The refresh button is disabled while interpreting; its handler, built with
                    // argument 7, is rebuilt on the same conditions as the primary button's.
                    boolean refreshEnabled = !interpreting;
                    boolean refreshChanged = composer.i(viewModel);
                    Object onRefresh = composer.T();
                    if (refreshChanged || onRefresh == emptyValue) {
                        onRefresh = new ScreenActionTask3(viewModel, 7);
                        composer.o0(onRefresh);
                    }

                    ActionButtons.secondaryButton(6, 12, (lx2) onRefresh, composer, null, "\u5237\u65b0", refreshEnabled, false);
                    composer.q(false);
                } else {
                    composer.f0(-185936931);
                    // Label and enabled state both follow interpreting, so while interpreting the
                    // button shows the first label and is disabled, otherwise the second label and
                    // enabled; its handler uses argument 8.
                    String interpretLabel = interpreting ? "\u5065\u5eb7\u7ba1\u5bb6\u6b63\u5728\u89e3\u8bfb" : "\u8bf7\u5065\u5eb7\u7ba1\u5bb6\u7ed3\u5408\u8d44\u6599\u89e3\u8bfb";
                    boolean interpretEnabled = !interpreting;
                    boolean interpretChanged = composer.i(viewModel);
                    Object onInterpret = composer.T();
                    if (interpretChanged || onInterpret == emptyValue) {
                        onInterpret = new ScreenActionTask3(viewModel, 8);
                        composer.o0(onInterpret);
                    }

                    ActionButtons.secondaryButton(0, 12, (lx2) onInterpret, composer, null, interpretLabel, interpretEnabled, false);
                    composer.q(false);
                }
            } else {
                composer.f0(-1472008334);
            }

            composer.q(false);
            // This last text is drawn on every pass that gets here, whatever the status, and
            // composer.q(true) follows it, unlike the q(false) calls that end each conditional
            // group.
            xd9.b("\u672a\u68c0\u7d22\u5230\u6216\u5c1a\u672a\u6838\u5b9e\uff0c\u4e0d\u4ee3\u8868\u6ca1\u6709\u7528\u836f\u98ce\u9669\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportCompareScreens.typography.j, composer, 6, 0xC00000, 0x1FFFE);
            composer.q(true);
        } else {
            composer.Z();
        }

        // This runs after both outer branches; when composer.v() returns a scope, its callback
        // becomes an UpdateLambda holding state, viewModel and the original changed bits, not
        // dirty, with constant 26.
        cn7 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.callback = new UpdateLambda(state, viewModel, changed, 26);
        }
    }

    /**
     * Returns true only when both records are ACTIVITY, both time infos are LOCAL_DATE with equal
     * c and b, all four source parts are equal, both hourlyData exist with equal c and a, each
     * bucket list has exactly 24 entries, and every hour passes the rule below; null hourlyData on
     * either side gives false.
     */
    public static boolean sameSearchRecord(RawHistoryRecord first, RawHistoryRecord second) {
        dfa firstTime = first.timeInfo;
        dfa secondTime = second.timeInfo;
        HistoryRecordKind kind = first.kind;
        if (kind == HistoryRecordKind.ACTIVITY && second.kind == kind) {
            TimeFormat format = (TimeFormat) firstTime.a;
            if (format == TimeFormat.LOCAL_DATE && secondTime.a == format && Intrinsics.areEqual(firstTime.c, secondTime.c)
                    && firstTime.b == secondTime.b) {
                Quadruple firstSource = first.sourceInfo;
                Quadruple secondSource = second.sourceInfo;
                if (firstSource.second.equals(secondSource.second) && firstSource.first.equals(secondSource.first)
                        && firstSource.third.equals(secondSource.third) && firstSource.fourth.equals(secondSource.fourth)) {
                    dfa firstHourly = first.hourlyData;
                    if (firstHourly != null) {
                        List firstBuckets = (List) firstHourly.b;
                        dfa secondHourly = second.hourlyData;
                        if (secondHourly != null) {
                            List secondBuckets = (List) secondHourly.b;
                            if (firstHourly.c.equals(secondHourly.c) && firstHourly.a.equals(secondHourly.a)
                                    && firstBuckets.size() == 24 && secondBuckets.size() == 24) {
                                // 进一步判断整点内容
                                ArrayList pairs = CollectionUtils.G0(firstBuckets, secondBuckets);
                                int size = pairs.size();
                                for (int i = 0; i < size; i++) {
                                    // Each Pair2's first is taken as left and second as right; a
                                    // differing hour in any pair returns false at once.
                                    Pair2 pair = (Pair2) pairs.get(i);
                                    HourlyBucket left = (HourlyBucket) pair.first;
                                    HourlyBucket right = (HourlyBucket) pair.second;
                                    if (left.hour != right.hour) {
                                        return false;
                                    }
                                    boolean same = left.steps == right.steps && left.distance == right.distance
                                            && left.calories == right.calories;
                                    boolean rightValid = 0L <= right.steps && right.steps < 20000L && right.distance >= 0L
                                            && right.calories >= 0L;
                                    boolean leftEmpty = left.steps == -1L && left.distance == -1L && left.calories == -1L;
                                    boolean leftValid = 0L <= left.steps && left.steps < 20000L && left.distance >= 0L
                                            && left.calories >= 0L;
                                    boolean notDecreasing = right.steps >= left.steps && right.distance >= left.distance
                                            && right.calories >= left.calories;
                                    // A pair passes if all three values are identical, or if right
                                    // is valid (steps 0 to 19999, distance and calories not
                                    // negative) and left is either all -1 or valid and no larger
                                    // than right in any field. For example left (100, 80, 5) with
                                    // right (150, 90, 6) passes, left (-1, -1, -1) with right (0,
                                    // 0, 0) passes, and right steps 20000 fails unless left
                                    // matches exactly.
                                    if (!(same || rightValid && (leftEmpty || leftValid && notDecreasing))) {
                                        return false;
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public abstract void onError(Throwable error);

    public abstract void onSignal(Signal signal);
}
