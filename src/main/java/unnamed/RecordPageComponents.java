/*
 * Builds the Compose screens for browsing watch metric records: a metric filter row, a metric
 * header, record cards, text rows, a load-state block, a page scaffold with a top bar and an
 * optional bottom surface, a notice dialog, a detail page, a paged list and a featured-record
 * section. Most methods fold changed and defaults into a dirty mask with one bit group per
 * parameter (2/4, then 16/32, then 128/256 and so on). They pass that mask to composer.W to choose
 * between drawing and composer.Z, then give the handle from composer.v() a callback holding their
 * arguments. Screen methods read a shared WatchDataUiState and shift each parameter's group onto
 * the callee's matching group.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static members: two shared content lambdas and the composable methods, which keep
 * nothing of their own between calls beyond what they hand to the composer.
 */
public abstract class RecordPageComponents {
    /**
     * Built once when the class loads and shared by all users; the two instances differ only in
     * their integer key and their PhotoPageAction argument, and both pass false.
     */
    public static final ComposableLambda10 blankLambda = new ComposableLambda10(1570801619, false, new PhotoPageAction(28));
    public static final ComposableLambda10 cardLambda = new ComposableLambda10(-555663039, false, new PhotoPageAction(29));

    /**
     * Wraps a content lambda in a surface from SurfaceFactory.a; PageLayout uses it for the bottom
     * bar, and ActionDialog uses it for its action row when text is large. Its first bit group
     * belongs to a fixed false value rather than to a parameter, and content sits in the second
     * group (16/32/48).
     */
    public static final void WrapInSurface(BinaryOperation content, Composer composer, int changed, int defaults) {
        int dirty;
        composer.g0(944898297);
        // Bit 1 of defaults marks the first group as given, so that group is forced to 6 without
        // asking the composer; callers in this file pass either 1 or 0 here.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Only reached when the caller left bits 2 and 4 empty; the check is made on the
            // constant false, so the result depends only on composer.h.
            dirty = changed | (composer.h(false) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 48 covers both content bits, so a caller that already set either of them skips the
        // composer.i check; ActionDialog passes 54, which includes 48.
        if ((changed & 48) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        // 19 is 16 + 2 + 1, so the second argument is false only when the lowest bit (1) is clear
        // and both groups show their low bit. Example: changed 0, defaults 0, with composer.h and
        // composer.i both false, gives 2 | 16 = 18, which makes it false. A content reported as
        // changed gives 2 | 32 = 34, and 34 & 19 = 2, which makes it true.
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            // content is not invoked here. It is captured in a PageDockLambda with false, obtained
            // through ComposeSupport2.rememberLambda under a fixed key, and handed to
            // SurfaceFactory.a with ActionTextDefaults.i; the other arguments are constants.
            SurfaceFactory.a(null, null, ActionTextDefaults.i, 0L, 0.0f, 0.0f, null, ComposeSupport2.rememberLambda(1576107646, new PageDockLambda(false, content), composer), composer, 12582912, 123);
        } else {
            composer.Z();
        }
        // The callback gets a BoundLambda holding content together with the caller's changed and
        // defaults, not the computed dirty mask.
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new BoundLambda(content, changed, defaults, 1);
        }
    }

    /**
     * Shows a row of selectable metric kinds. It filters MetricKind.g by filterType into
     * visibleKinds and hands that list, the selected kind and onSelect to a content lambda inside
     * Surface2.a. selectedKind must be non-null here, because its ordinal is read while building
     * the mask.
     */
    public static final void MetricsFilterSection(MetricKind selectedKind, SuspendFunction1 onSelect, FilterType filterType, Composer composer, int changed) {
        composer.g0(-33536078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.e(selectedKind.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onSelect) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(filterType.ordinal()) ? 256 : 128;
        }
        // 147 is 128 + 16 + 2 + 1, so the body is skipped only when the lowest bit is clear and
        // each of the three groups shows its low bit, that is, when dirty & 147 equals 146.
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            ArrayList visibleKinds = new ArrayList<>();
            EntryList entries = MetricKind.g;
            entries.getClass();
            // EntryIterator walks the entries list in the order it yields them, and visibleKinds
            // keeps that order because it only appends.
            EntryIterator iterator = new EntryIterator(entries);
            // Kinds 1 and 3 are hidden for filter types 1 and 3
            while (iterator.hasNext()) {
                Object kind = iterator.next();
                // Trace: a filter ordinal of 1 or 3 sends kinds 1 and 3 to continue, so every
                // other kind remains; a filter ordinal of 0 or 2 lets all kinds through. Kinds
                // other than 1 and 3 skip the filter test entirely and are added.
                int kindOrdinal = ((MetricKind) kind).ordinal();
                if (kindOrdinal != 1) {
                    if (kindOrdinal == 3) {
                        int filterOrdinal = filterType == null ? 0 : filterType.ordinal();
                        if (filterOrdinal != 0) {
                            if (filterOrdinal == 1) {
                                continue;
                            }
                            if (filterOrdinal != 2) {
                                if (filterOrdinal == 3) {
                                    continue;
                                }
                                // If a kind with ordinal 1 or 3 meets a filter ordinal outside 0
                                // to 3, the method ends after Unreachable.n(), so neither
                                // Surface2.a nor the callback below runs for that call.
                                Unreachable.n();
                                return;
                            }
                        }
                    }
                } else {
                    int filterOrdinal = filterType == null ? 0 : filterType.ordinal();
                    if (filterOrdinal != 0) {
                        if (filterOrdinal == 1) {
                            continue;
                        }
                        if (filterOrdinal != 2) {
                            if (filterOrdinal == 3) {
                                continue;
                            }
                            Unreachable.n();
                            return;
                        }
                    }
                }
                visibleKinds.add(kind);
            }
            // visibleKinds is rebuilt on every pass through this branch and is captured by
            // ComposableContentLambda2 with tag 9. The outer and inner arrangements are uy
            // spacings of 8 and 4, both built the same way.
            Surface2.a(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), new uy(8.0f, true, new cu(2)), new uy(4.0f, true, new cu(2)), null, 0, 0, ComposeSupport2.rememberLambda(230659693, new ComposableContentLambda2(visibleKinds, selectedKind, onSelect, 9), composer), composer, 1573302, 56);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new SwitchingLambda2(changed, 18, selectedKind, onSelect, filterType);
        }
    }

    /**
     * Draws the title row for one metric. The kind's ordinal picks a caption and a drawable, and
     * ThemedTextContent renders them with a title style of size 24 and line height 33, the current
     * density and the device callbacks.
     */
    public static final void MetricHeader(MetricKind metricKind, Composer composer, int changed) {
        PageKey pageKey;
        composer.g0(-2074218175);
        // The ordinal group is ORed in without first testing changed & 6, so caller bits combine
        // with the fresh 4 or 2; for example, changed 2 with a reported change gives 6.
        int dirty = changed | (composer.e(metricKind.ordinal()) ? 4 : 2);
        // (dirty & 3) != 2 is false only when the lowest bit is clear and the group holds exactly
        // 2.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // Ordinals 0 to 4 each have their own caption and drawable; any other ordinal reaches
            // Unreachable.n() and returns before the callback is installed.
            switch (metricKind.ordinal()) {
                case 0:
                    pageKey = new PageKey("\u6d3b\u52a8\u8bb0\u5f55", R.drawable.watch_metric_activity_v1);
                    break;
                case 1:
                    pageKey = new PageKey("\u8840\u538b\u8bb0\u5f55", R.drawable.watch_metric_blood_v1);
                    break;
                case 2:
                    pageKey = new PageKey("\u8840\u6c27\u8bb0\u5f55", R.drawable.watch_metric_oxygen_v3);
                    break;
                case 3:
                    pageKey = new PageKey("\u4f53\u6e29\u8bb0\u5f55", R.drawable.watch_metric_temperature_v3);
                    break;
                case 4:
                    pageKey = new PageKey("\u547c\u5438\u8bb0\u5f55", R.drawable.watch_metric_breathing_v3);
                    break;
                default:
                    Unreachable.n();
                    return;
            }
            // PageKey serves as a pair here: a carries the caption and b carries the drawable id
            // as a Number, so these casts depend on the constructor argument order above.
            String title = (String) pageKey.a;
            int iconRes = ((Number) pageKey.b).intValue();
            Density2 density = (Density2) composer.k(LocalKeys.h);
            DeviceCallbacks callbacks = ChannelDevicesScreensKt.rememberDeviceCallbacks(composer);
            // packInt turns the plain integers 24 and 33 into the long arguments that
            // TextStyles.create takes for font size and line height, as it does for the other text
            // sizes in this file.
            long fontSize = ReportComposables2.packInt(24);
            long lineHeight = ReportComposables2.packInt(33);
            FontWeight weight = FontWeights.j;
            TextStyle titleStyle = TextStyles.create(0L, fontSize, weight, null, 0L, null, 0, 0, lineHeight, null, 0, 16646137);
            LayoutHelper.SpacedContainer(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), null, ComposeSupport2.rememberLambda(920158891, new ThemedTextContent(callbacks, title, titleStyle, density, iconRes, 1), composer), composer, 3078, 6);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new VitalSignComposable(metricKind, changed);
        }
    }

    /**
     * Draws one record card from reportCard.f, with onOpen bound into the Supplier that the card
     * surface receives.
     */
    public static final void RecordItem(ReportCard reportCard, BinaryOperation onOpen, Composer composer, int changed) {
        composer.g0(1698858037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(reportCard) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onOpen) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            ExtraInfo extraInfo = reportCard.f;
            // With no ExtraInfo the method returns early and emits no surface for this card.
            // Before returning it installs a RecordEntryLambda whose last argument is 0, where the
            // normal path uses 1.
            if (extraInfo == null) {
                cn7 handle = composer.v();
                if (handle != null) {
                    handle.callback = new RecordEntryLambda(reportCard, onOpen, changed, 0);
                    return;
                }
                return;
            }
            Modifier modifier = AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f);
            long color = Color2.White;
            RoundedCornerShape cornerRadius = CornerShapes.cornerRadius(24.0f);
            // 112 masks onOpen's group, and it equals 32 only when composer.i reported onOpen as
            // changed and the caller set none of its bits. The non-short-circuit | still calls
            // composer.i(reportCard) when the left side is already true.
            boolean invalid = (dirty & 112) == 32 | composer.i(reportCard);
            Object remembered = composer.T();
            // A new ModeDispatcher binding onOpen to this card replaces the stored value when
            // either input changed or when the stored value is the SharedCacheHolder.sharedCache
            // marker.
            if (invalid || remembered == SharedCacheHolder.sharedCache) {
                remembered = new ModeDispatcher(onOpen, reportCard, 0);
                composer.o0(remembered);
            }
            // The stored dispatcher becomes the Supplier argument of SurfaceFactory.c. The card
            // fills the width, is white with rounded corners of 24, and its body is a
            // DispatchFunction4 tagged 16 over extraInfo.
            SurfaceFactory.c((Supplier) remembered, modifier, false, cornerRadius, color, 0L, 1.0f, null, null, ComposeSupport2.rememberLambda(1812897738, new DispatchFunction4(16, extraInfo), composer), composer, 12607536, 868);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new RecordEntryLambda(reportCard, onOpen, changed, 1);
        }
    }

    /**
     * Draws a label and a value through ComposeSwitchLambda, using a size-13 style for the label
     * and a value style whose size depends on emphasized; emphasized defaults to false through
     * defaults bit 4.
     */
    public static final void ValueRow(DetailRow label, DetailRow value, boolean emphasized, Composer composer, int changed, int defaults) {
        composer.g0(-259064104);
        // The label and value groups are filled from composer.g regardless of changed; only
        // emphasized honours the caller's bits and the defaults flag.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        int emphasizedDefault = defaults & 4;
        if (emphasizedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(emphasized) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            Density2 density = (Density2) composer.k(LocalKeys.h);
            DeviceCallbacks callbacks = ChannelDevicesScreensKt.rememberDeviceCallbacks(composer);
            // Emphasized values use the smaller size 23 and plain values use 34, so emphasized
            // does not mean larger here; LabelText follows the same rule.
            TextStyle valueStyle = TextStyles.create(0L, ReportComposables2.packInt(emphasized ? 23 : 34), FontWeights.i, null, 0L, null, 0, 0, 0L, null, 0, 16777209);
            TextStyle labelStyle = TextStyles.create(0L, ReportComposables2.packInt(13), null, null, 0L, null, 0, 0, 0L, null, 0, 16777213);
            LayoutHelper.SpacedContainer(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), null, ComposeSupport2.rememberLambda(-996720702, new ComposeSwitchLambda(density, label, value, callbacks, valueStyle, labelStyle, emphasized), composer), composer, 3078, 6);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new ValueRowLambda(label, value, emphasized, changed, defaults, 4);
        }
    }

    /**
     * Opens a layout node directly, without the composer.g0 opening and composer.v callback that
     * the other methods use. It places TitleText for detailRow.label and then LabelText for
     * detailRow.value inside that node.
     */
    public static final void ContentColumn(boolean emphasized, DetailRow detailRow, Modifier chainedStep, Composer composer, int defaults) {
        // Only bit 2 of defaults is read; when it is set, chainedStep is ignored and
        // EmptyModifier.INSTANCE is used instead.
        Modifier modifier = (defaults & 2) != 0 ? EmptyModifier.INSTANCE : chainedStep;
        MeasurePolicy columnPolicy = Layout2.a(LayoutHelper.SPACE_AROUND_ARRANGEMENT, RecordHelper.o, composer, 0);
        int hashCode = Long.hashCode(composer.T);
        ComposeScopeState scope = composer.m();
        Modifier materialized = ComposeRememberHelper.e(composer, modifier);
        // getClass() acts only as a null check on DEFAULT_VALUE; the Class it returns is
        // discarded.
        DefaultsHolder4.DEFAULT_VALUE.getClass();
        composer.i0();
        // This S branch and the five setter calls after it (policy, scope, hash, the composer.h
        // step, modifier) also appear in PageLayout, ActionDialog and MetricListPage, where some
        // steps are folded into StringUtil helpers.
        if (composer.S) {
            composer.l(ComposeCompositionKey.S);
        } else {
            composer.r0();
        }
        ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, columnPolicy);
        ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, scope);
        ComposeNodeSetter.i(NodeSetters.zeroCounter, composer, Integer.valueOf(hashCode));
        ComposeNodeSetter.h(composer);
        ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer, materialized);
        DeviceDetailScreen.TitleText(detailRow.label, null, composer, 0, 2);
        // Passing defaults 0 makes LabelText take emphasized as given instead of resetting it to
        // false.
        LabelText(0, 0, composer, detailRow.value, emphasized);
        composer.q(true);
    }

    /**
     * Chooses one block for the current load state: a loading label, a SyncRetryContent badge, a
     * failure badge, a read button or an end-of-data hint. The cases are checked in that order, so
     * earlier ones win. noRecord and hasRecords are optional, and defaults bits 8 and 16 make them
     * false.
     */
    public static final void RecordListState(WatchDataUiState watchDataUiState, boolean largeText, Supplier onRetry, boolean noRecord, boolean hasRecords, Composer composer, int changed, int defaults) {
        composer.g0(-16877983);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(watchDataUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(largeText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onRetry) ? 256 : 128;
        }
        // A defaulted parameter gets its group forced to 3072 or 24576 (both bits set) without
        // consulting the composer. The value itself is replaced by false only inside the drawing
        // branch.
        int noRecordDefault = defaults & 8;
        if (noRecordDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.h(noRecord) ? 2048 : 1024;
        }
        int hasRecordsDefault = defaults & 16;
        if (hasRecordsDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.h(hasRecords) ? 16384 : 8192;
        }
        // 9363 collects the lowest bit and the low bit of each of the five groups (2, 16, 128,
        // 1024, 8192); the body is skipped only when dirty & 9363 equals 9362.
        if (composer.W(dirty & 1, (dirty & 9363) != 9362)) {
            if (noRecordDefault != 0) {
                noRecord = false;
            }
            if (hasRecordsDefault != 0) {
                hasRecords = false;
            }
            LoadState loadState = watchDataUiState.c;
            // LOADING is tested first, so a caller that passes noRecord true while loading still
            // sees the loading label.
            if (loadState == LoadState.LOADING) {
                composer.f0(960134976);
                // (dirty & 112) keeps largeText's group at 16/32, while 6 fills the first group
                // for the fixed caption.
                StepGoalUi.StepCountLabel((dirty & 112) | 6, composer, "\u6b63\u5728\u8bfb\u53d6\u8bb0\u5f55", largeText);
                composer.q(false);
            } else if (noRecord) {
                composer.f0(960136870);
                DeviceDetailScreen.showIconBadge(0L, 24, ComposeSupport2.rememberLambda(1072908995, new SyncRetryContent(watchDataUiState, onRetry, 0), composer), composer, 432, 1);
                composer.q(false);
            } else {
                LoadState[] failureStates = new LoadState[]{LoadState.ERROR, LoadState.FORBIDDEN, LoadState.NOT_FOUND, LoadState.SIGNED_OUT};
                // Four states count as failures. Only this branch passes hasRecords on, which lets
                // RecordStatusContent depend on whether records exist.
                if (ArrayUtils.N(failureStates).contains(loadState)) {
                    composer.f0(960154296);
                    DeviceDetailScreen.showIconBadge(0L, 24, ComposeSupport2.rememberLambda(1265840196, new RecordStatusContent(hasRecords, watchDataUiState, onRetry, 0), composer), composer, 432, 1);
                    composer.q(false);
                } else if (loadState == LoadState.IDLE) {
                    composer.f0(960191431);
                    // Shifting left by 3 moves onRetry's group from 128/256 into 7168; for
                    // example, 256 becomes 2048, which matches onRetry's fourth argument position.
                    DeviceDetailScreen.ActionButton("\u8bfb\u53d6\u8bb0\u5f55", false, false, onRetry, composer, ((dirty << 3) & 7168) | 6, 6);
                    composer.q(false);
                } else {
                    // The remaining states draw nothing, except AVAILABLE with no records on the
                    // METRICS tab, where the hint text depends on whether g is set. In all other
                    // cases composer.f0 is called with a different key and nothing is drawn.
                    if (loadState == LoadState.AVAILABLE && watchDataUiState.d.isEmpty() && watchDataUiState.b == RecordTab.METRICS) {
                        composer.f0(960196944);
                        DeviceDetailScreen.HintText(watchDataUiState.g != null ? "\u8fd9\u4e00\u9875\u6ca1\u6709\u53ef\u5c55\u793a\u7684\u8bb0\u5f55\uff0c\u53ef\u4ee5\u7ee7\u7eed\u52a0\u8f7d\u3002" : "\u672c\u6b21\u8bfb\u53d6\u5df2\u5230\u672b\u5c3e\u3002", null, false, composer, 0, 6);
                    } else {
                        composer.f0(-309401695);
                    }
                    composer.q(false);
                }
            }
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new ContentRenderer5(watchDataUiState, largeText, onRetry, noRecord, hasRecords, changed, defaults);
        }
    }

    /**
     * Draws a captioned header for one ExtraInfo inside showIconBadge, with 22 as the size
     * argument; extraInfo must be non-null, because getClass() is called on it first.
     */
    public static final void SectionTitle(ExtraInfo extraInfo, String caption, Composer composer, int changed) {
        extraInfo.getClass();
        composer.g0(1825087945);
        // Unlike most methods in this file, both groups are filled here without testing changed.
        int dirty = changed | (composer.i(extraInfo) ? 4 : 2) | (composer.g(caption) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            DeviceDetailScreen.showIconBadge(0L, 22, ComposeSupport2.rememberLambda(-777175316, new TaggedContentLambda(17, caption, extraInfo), composer), composer, 432, 1);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new ComposableLambda5(extraInfo, caption, changed, 5);
        }
    }

    /**
     * Draws label and value as one line of text built by Strings.concat3 with two spaces between
     * them, at size 14 with line height 23 and a padding of 4 from HealthRecordMapper.p.
     */
    public static final void LabelValueText(String label, String value, Composer composer, int changed) {
        composer.g0(53913377);
        // Only value contributes a group (32/16), and label adds nothing to dirty. With changed 0
        // the first group stays empty, so dirty & 19 is 16 or 32, never 18, and the text is drawn.
        int dirty = changed | (composer.g(value) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            String text = Strings.concat3(label, "  ", value);
            Modifier modifier = HealthRecordMapper.p(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            long fontSize = ReportComposables2.packInt(14);
            long lineHeight = ReportComposables2.packInt(23);
            ComposeStyles.b(text, modifier, ButtonStyleDefaults.c, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new LabelValueLambda(changed, label, 9, value);
        }
    }

    /**
     * Draws a single note line at size 18 with line height 28, using a semantics modifier from
     * ArrowIcons.b.
     */
    public static final void NoteText(String text, Composer composer, int changed) {
        composer.g0(-916699695);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // SemanticsBlock(25) is created only when the stored value is the
            // SharedCacheHolder.sharedCache marker. No input replaces it afterwards, so later
            // passes reuse the same instance.
            Object remembered = composer.T();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new SemanticsBlock(25);
                composer.o0(remembered);
            }
            SuspendFunction1 semantics = (SuspendFunction1) remembered;
            Modifier modifier = ArrowIcons.b(EmptyModifier.INSTANCE, false, semantics);
            long fontSize = ReportComposables2.packInt(18);
            long lineHeight = ReportComposables2.packInt(28);
            FontWeight weight = FontWeights.i;
            // (dirty & 14) forwards text's group; the remaining bits of 0x186180 are constants.
            ComposeStyles.b(text, modifier, ButtonStyleDefaults.b, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, (dirty & 14) | 0x186180, 48, 260008);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new PageTopBarLambda2(text, changed, 2);
        }
    }

    /**
     * Draws a value string. The parameters arrive in the order changed, defaults, composer, text,
     * emphasized, and ContentColumn calls it in that order.
     */
    public static final void LabelText(int changed, int defaults, Composer composer, String text, boolean emphasized) {
        composer.g0(-465966898);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        // Bit 2 of defaults stands for emphasized: when it is set, the group is forced to 48 and
        // emphasized becomes false in the drawing branch.
        int emphasizedDefault = defaults & 2;
        if (emphasizedDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.h(emphasized) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            // Size and line height are paired: emphasized gives size 23 with line height 32, and
            // plain gives 34 with 44.
            long fontSize = ReportComposables2.packInt(emphasized ? 23 : 34);
            long lineHeight = emphasized ? ReportComposables2.packInt(32) : ReportComposables2.packInt(44);
            FontWeight weight = FontWeights.i;
            ComposeStyles.b(text, null, ButtonStyleDefaults.b, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, (dirty & 14) | 0x180180, 0, 260010);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            // emphasized may already have been reset to false when it was defaulted; defaults
            // travels with it into LabelLambda.
            handle.callback = new LabelLambda(changed, emphasized, text, defaults, 4);
        }
    }

    /**
     * Lays out a full page from an outer node with a background from OffsetModifier3 and
     * PageTopBar showing title and onBack. Below that a box holds a 16-spaced body labelled
     * page_body, where content is drawn. When a bottom bar is set, WrapInSurface draws it.
     * modifier, actions and bottomBar have defaults bits 4, 8 and 16.
     */
    public static final void PageLayout(String title, Supplier onBack, Modifier chainedStep, BinaryOperation actions, BinaryOperation bottomBar, AppTypography appTypography, ComposableLambda10 content, Composer composer, int changed, int defaults) {
        // onBack must be non-null, because getClass() is called on it before anything is drawn.
        onBack.getClass();
        composer.g0(461480827);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier pageModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            pageModifier = chainedStep;
        } else if ((changed & 384) == 0) {
            pageModifier = chainedStep;
            dirty |= composer.g(chainedStep) ? 256 : 128;
        } else {
            pageModifier = chainedStep;
        }
        int actionsDefault = defaults & 8;
        BinaryOperation pageActions;
        if (actionsDefault != 0) {
            dirty |= 3072;
            pageActions = actions;
        } else if ((changed & 3072) == 0) {
            pageActions = actions;
            dirty |= composer.i(actions) ? 2048 : 1024;
        } else {
            pageActions = actions;
        }
        int bottomBarDefault = defaults & 16;
        BinaryOperation requestedBottomBar;
        if (bottomBarDefault != 0) {
            dirty |= 24576;
            requestedBottomBar = bottomBar;
        } else if ((changed & 24576) == 0) {
            requestedBottomBar = bottomBar;
            dirty |= composer.i(bottomBar) ? 16384 : 8192;
        } else {
            requestedBottomBar = bottomBar;
        }
        // 196608 sets both bits of appTypography's group, so it counts as given without a composer
        // check; content's group sits at 524288/1048576 under the mask 1572864.
        int dirtyAll = dirty | 196608;
        if ((changed & 1572864) == 0) {
            dirtyAll |= composer.i(content) ? 1048576 : 524288;
        }
        BinaryOperation pageBottomBar;
        AppTypography pageTypography;
        // 599186 is the sum of the low bits of the seven groups, 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288, so the second argument is false only when all seven are present in
        // dirtyAll.
        if (composer.W(dirtyAll & 1, (599186 & dirtyAll) != 599186)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                pageModifier = emptyModifier;
            }
            pageBottomBar = null;
            if (actionsDefault != 0) {
                pageActions = null;
            }
            if (bottomBarDefault == 0) {
                pageBottomBar = requestedBottomBar;
            }
            // While drawing, the top bar receives DefaultTimeouts.timeoutInterceptor as its
            // typography, whatever appTypography holds; appTypography is carried into the callback
            // only when the body is skipped.
            pageTypography = DefaultTimeouts.timeoutInterceptor;
            Modifier sized = Format.r(AnimationSpecs2.d(pageModifier, 1.0f));
            WeakHashMap insetsCache = Binder2.w;
            Modifier background = BackgroundModifier.j(sized, OffsetModifier3.b(composer).l);
            Alignment2 alignment2 = RecordHelper.o;
            MeasurePolicy columnPolicy = Layout2.a(LayoutHelper.SPACE_AROUND_ARRANGEMENT, alignment2, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ComposeScopeState scope = composer.m();
            Modifier columnModifier = ComposeRememberHelper.e(composer, background);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeConstructor = ComposeCompositionKey.S;
            if (inserting) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            UpdaterKey setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.i(setPolicy, composer, columnPolicy);
            UpdaterKey setScope = NodeSetters.scoreFactory28;
            ComposeNodeSetter.i(setScope, composer, scope);
            Integer hash = hashCode;
            IntUpdaterKey setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.i(setHash, composer, hash);
            ComposeNodeSetter.h(composer);
            UpdaterKey setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.i(setModifier, composer, columnModifier);
            // Flag routing: dirtyAll & 126 keeps title and onBack in place. appTypography's forced
            // 196608, shifted right by 6, becomes 3072, PageTopBar's typography group. The actions
            // group 1024/2048, shifted left by 3, becomes 8192/16384. Defaults 36 = 4 + 32 leaves
            // the modifier and the trailing false to PageTopBar's own defaults.
            PageTopBar(title, onBack, null, pageTypography, pageActions, composer, ((dirtyAll >> 6) & 7168) | (dirtyAll & 126) | ((dirtyAll << 3) & 57344), 36);
            ComposeComponentsA composeModifier = ComposeModifier.a;
            Modifier boxModifier = AnimationSpecs2.f(composeModifier.b(emptyModifier, 1.0f, true), 1.0f);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(RecordHelper.d, false);
            int boxHashCode = Long.hashCode(composer.T);
            ComposeScopeState boxScope = composer.m();
            Modifier boxMaterialized = ComposeRememberHelper.e(composer, boxModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(setPolicy, composer, boxPolicy);
            ComposeNodeSetter.i(setScope, composer, boxScope);
            StringUtil.s(boxHashCode, composer, setHash, composer);
            ComposeNodeSetter.i(setModifier, composer, boxMaterialized);
            // The page_body label is applied last, outside the sizing and padding helpers, so it
            // tags the whole body node.
            Modifier bodyModifier = TimeFormatUtils.withLabel(HealthRecordMapper.p(HealthRecordMapper.n(ModifierBuilder.h(AnimationSpecs2.f(AnimationSpecs2.u(emptyModifier, 0.0f, 680.0f, 1), 1.0f), ModifierBuilder.g(composer), true, true), 20.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 24.0f, 5), "page_body");
            uy bodyArrangement = new uy(16.0f, true, new cu(2));
            // content's group travels through two shifts: 1048576 >> 9 is 2048, and at the
            // StringUtil.r call 2048 >> 6 is 32, the second group. The 48 added here is lost by
            // the >> 6.
            int contentFlags = ((dirtyAll >> 9) & 7168) | 48;
            MeasurePolicy bodyPolicy = Layout2.a(bodyArrangement, alignment2, composer, 6);
            int bodyHashCode = Long.hashCode(composer.T);
            ComposeScopeState bodyScope = composer.m();
            Modifier bodyMaterialized = ComposeRememberHelper.e(composer, bodyModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(setPolicy, composer, bodyPolicy);
            ComposeNodeSetter.i(setScope, composer, bodyScope);
            StringUtil.s(bodyHashCode, composer, setHash, composer);
            ComposeNodeSetter.i(setModifier, composer, bodyMaterialized);
            StringUtil.r(((contentFlags >> 6) & 112) | 6, content, composeModifier, composer, true);
            composer.q(true);
            // Without a bottom bar, composer.f0 gets a different key and nothing is drawn.
            // Otherwise WrapInSurface receives defaults 1, so its first group is forced to 6.
            if (pageBottomBar == null) {
                composer.f0(-710702960);
            } else {
                composer.f0(-710702959);
                WrapInSurface(pageBottomBar, composer, 0, 1);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
            // When the body is skipped, the given bottom bar and typography are kept so that the
            // callback carries the caller's values; pageModifier and pageActions still hold the
            // caller's values as well.
            pageBottomBar = requestedBottomBar;
            pageTypography = appTypography;
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new PageLayoutLambda(title, onBack, pageModifier, pageActions, pageBottomBar, pageTypography, content, changed, defaults);
        }
    }

    /**
     * Draws the top bar through Components.renderActionButton with a navigation icon lambda, a
     * padding of 4 and the page_top_bar label; title and onBack must be non-null. Defaults bits 4,
     * 8 and 16 cover modifier, typography and actions, while bit 32 covers a trailing fixed false
     * that has a group but no parameter.
     */
    public static final void PageTopBar(String title, lx2 onBack, Modifier chainedStep, AppTypography appTypography, by2 actions, Composer composer, int changed, int defaults) {
        title.getClass();
        onBack.getClass();
        composer.g0(1388884750);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier barModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            barModifier = chainedStep;
        } else if ((changed & 384) == 0) {
            barModifier = chainedStep;
            dirty |= composer.g(chainedStep) ? 256 : 128;
        } else {
            barModifier = chainedStep;
        }
        int typographyDefault = defaults & 8;
        AppTypography barTypography;
        if (typographyDefault != 0) {
            dirty |= 3072;
            barTypography = appTypography;
        } else if ((changed & 3072) == 0) {
            barTypography = appTypography;
            dirty |= composer.g(appTypography) ? 2048 : 1024;
        } else {
            barTypography = appTypography;
        }
        int actionsDefault = defaults & 16;
        BinaryOperation barActions;
        if (actionsDefault != 0) {
            dirty |= 24576;
            barActions = actions;
        } else if ((changed & 24576) == 0) {
            barActions = actions;
            dirty |= composer.i(actions) ? 16384 : 8192;
        } else {
            barActions = actions;
        }
        // The sixth group belongs to that constant false, as in WrapInSurface. PageLayout forces
        // it through defaults 36, and ActionDialog forces it through the flag 0x30c00.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.h(false) ? 131072 : 65536;
        }
        // 74898 is the low-bit sum 2 + 16 + 128 + 1024 + 8192 + 65536 of the six groups; the body
        // is skipped only when all six are present.
        if (composer.W(dirty & 1, (74898 & dirty) != 74898)) {
            if (modifierDefault != 0) {
                barModifier = EmptyModifier.INSTANCE;
            }
            if (typographyDefault != 0) {
                barTypography = DefaultTimeouts.timeoutInterceptor;
            }
            if (actionsDefault != 0) {
                barActions = null;
            }
            ComposableLambda10 navigationIcon = ComposeSupport2.rememberLambda(-2112759779, new ComposeContentLambda5(false, 4), composer);
            Modifier taggedModifier = TimeFormatUtils.withLabel(HealthRecordMapper.n(barModifier, 4.0f, 0.0f, 2), "page_top_bar");
            // Flag routing into renderActionButton: dirty & 14 carries title, and (dirty >> 6) &
            // 112 moves typography from 1024 to 16. shifted & 896 moves onBack from 16 to 128, and
            // shifted & 0x380000 moves the false group from 65536 to 524288. 27648 is constant.
            int shifted = dirty << 3;
            Components.renderActionButton(title, barTypography, onBack, navigationIcon, taggedModifier, false, false, barActions, composer, ((dirty << 12) & 0xe000000) | ((dirty & 14) | 27648 | ((dirty >> 6) & 112) | (shifted & 896) | (shifted & 0x380000)));
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new PageTopBarLambda(title, onBack, barModifier, barTypography, barActions, changed, defaults);
        }
    }

    /**
     * Draws a refresh icon button with a fixed caption, and enabled defaults to true through
     * defaults bit 2. The enabled group is filled from composer.h without testing changed, unlike
     * most optional parameters in this file.
     */
    public static final void RefreshButton(int changed, int defaults, Function0 onRefresh, Composer composer, boolean enabled) {
        onRefresh.getClass();
        composer.g0(1940151453);
        int dirty = changed | (composer.i(onRefresh) ? 4 : 2);
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The << 6 moves onRefresh's group from 2/4 to 128/256, and the << 15 moves enabled's
            // group from 16/32 to 524288/1048576; 54 is constant.
            ComposeUtilsKt.a(IconType.REFRESH, "\u91cd\u65b0\u8bfb\u53d6", onRefresh, null, 0L, enabled, composer, ((dirty << 6) & 896) | 54 | ((dirty << 15) & 3670016), 56);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new RefreshLambda(onRefresh, enabled, changed, defaults);
        }
    }

    /**
     * Draws a notice screen: a top bar when onBack is set, then a content area from
     * ComposeSceneLambda with the kind, texts, actions and icon. At large font scale it adds a
     * WrapInSurface holding a ComposeLambda9 over the two actions. noticeKind must be non-null;
     * the icon defaults to noticeKind.c and the secondary action to null.
     */
    public static final void ActionDialog(NoticeKind noticeKind, String title, String message, StateAction2 primaryAction, Modifier chainedStep, String topBarTitle, Supplier onBack, StateAction2 secondaryAction, Integer iconRes, AppTypography appTypography, Composer composer, int changed, int defaults) {
        noticeKind.getClass();
        composer.g0(-694916102);
        // Only some parameters get groups: primaryAction at 1024/2048, a forced 24576 for
        // chainedStep, and onBack at 524288/1048576, all without testing changed. noticeKind,
        // title, message and topBarTitle add nothing to dirty.
        int dirty = changed | (composer.g(primaryAction) ? 2048 : 1024) | 24576 | (composer.i(onBack) ? 1048576 : 524288);
        int secondaryDefault = defaults & 128;
        StateAction2 dialogSecondary;
        if (secondaryDefault != 0) {
            dirty |= 12582912;
            dialogSecondary = secondaryAction;
        } else {
            dialogSecondary = secondaryAction;
            dirty |= composer.g(secondaryAction) ? 8388608 : 4194304;
        }
        Integer dialogIcon;
        // When the icon is defaulted, its group is set to 33554432 without a composer check;
        // 0x6000000 covers both icon bits.
        if ((changed & 0x6000000) == 0) {
            int iconFlag;
            if ((defaults & 256) == 0) {
                dialogIcon = iconRes;
                iconFlag = composer.g(iconRes) ? 67108864 : 33554432;
            } else {
                dialogIcon = iconRes;
                iconFlag = 33554432;
            }
            dirty |= iconFlag;
        } else {
            dialogIcon = iconRes;
        }
        // 0x30000000 forces appTypography's group to count as given.
        int dirtyAll = dirty | 0x30000000;
        AppTypography dialogTypography;
        Modifier dialogModifier;
        StateAction2 finalSecondary;
        // 0x12492493 is the lowest bit plus the low bit of all ten groups, so the body is skipped
        // only when dirtyAll & 0x12492493 equals 0x12492492 (306783378).
        if (composer.W(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.b0();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            AppTypography resolvedTypography;
            // When the caller set the lowest bit of changed and composer.E() is false,
            // chainedStep, appTypography and the secondary action are kept as given, and a
            // defaulted icon only has its group cleared. Otherwise defaults are applied, and the
            // modifier becomes EmptyModifier.INSTANCE and the typography
            // DefaultTimeouts.timeoutInterceptor even without a defaults bit.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                if ((defaults & 256) != 0) {
                    // 0xf1ffffff clears bits 25 to 27, the icon group, so the forced 33554432 is
                    // not passed on.
                    dirtyAll &= 0xf1ffffff;
                }
                dialogModifier = chainedStep;
                resolvedTypography = appTypography;
            } else {
                dialogSecondary = secondaryDefault != 0 ? null : dialogSecondary;
                if ((defaults & 256) != 0) {
                    dialogIcon = noticeKind.c;
                    dirtyAll &= 0xf1ffffff;
                }
                resolvedTypography = DefaultTimeouts.timeoutInterceptor;
                dialogModifier = emptyModifier;
            }
            composer.r();
            // Large font scales move the actions into a bottom surface
            boolean largeText = ((Density2) composer.k(LocalKeys.h)).g0() > 1.3f;
            Modifier insets = Format.r(emptyModifier);
            Modifier sized = AnimationSpecs2.d(dialogModifier, 1.0f).B(insets);
            WeakHashMap insetsCache = Binder2.w;
            Modifier background = BackgroundModifier.j(sized, OffsetModifier3.b(composer).l);
            MeasurePolicy columnPolicy = Layout2.a(LayoutHelper.SPACE_AROUND_ARRANGEMENT, RecordHelper.o, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ComposeScopeState scope = composer.m();
            Modifier columnModifier = ComposeRememberHelper.e(composer, background);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.S);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, scope);
            ComposeNodeSetter.i(NodeSetters.zeroCounter, composer, Integer.valueOf(hashCode));
            ComposeNodeSetter.h(composer);
            ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer, columnModifier);
            if (onBack != null) {
                composer.f0(-1093256377);
                // A null topBarTitle becomes an empty title. (dirtyAll >> 15) & 112 moves onBack's
                // group from 524288 to 16, and 0x30c00 marks typography and the trailing false as
                // given, while defaults 20 leaves modifier and actions to PageTopBar.
                PageTopBar(topBarTitle == null ? "" : topBarTitle, onBack, null, resolvedTypography, null, composer, ((dirtyAll >> 15) & 112) | 0x30c00, 20);
            } else {
                composer.f0(461179966);
            }
            composer.q(false);
            finalSecondary = dialogSecondary;
            // LayoutWeightElement(1.0f, true) gives the content area a weight of 1 with fill;
            // largeText is passed into ComposeSceneLambda as well.
            LayoutHelper.SpacedContainer(AnimationSpecs2.f(new LayoutWeightElement(1.0f, true), 1.0f), RecordHelper.g, ComposeSupport2.rememberLambda(-398644818, new ComposeSceneLambda(noticeKind, title, message, largeText, primaryAction, finalSecondary, dialogIcon, resolvedTypography), composer), composer, 3120, 4);
            // largeText is true only for a value strictly above 1.3, so 1.5 adds the surface and
            // 1.3 does not.
            if (largeText) {
                composer.f0(-1093224646);
                // changed 54 sets both WrapInSurface groups (6 and 48), so that call makes no
                // composer checks for them.
                WrapInSurface(ComposeSupport2.rememberLambda(-1487259482, new ComposeLambda9(primaryAction, finalSecondary, resolvedTypography, ButtonTone.PRIMARY, 2), composer), composer, 54, 0);
            } else {
                composer.f0(461179966);
            }
            dialogTypography = resolvedTypography;
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
            dialogModifier = chainedStep;
            dialogTypography = appTypography;
            finalSecondary = dialogSecondary;
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new NoticeDialogLambda(noticeKind, title, message, primaryAction, dialogModifier, topBarTitle, onBack, finalSecondary, dialogIcon, dialogTypography, changed, defaults);
        }
    }

    /**
     * Shows one record in detail from the ExtraInfo of watchDataUiState.e's card: a metric header,
     * an optional hint when i is set, a section title built from the metric label, and two
     * ToggleButton blocks over DetailCardContent variants 0 and 1. When the state is not AVAILABLE
     * it adds the load-state block. With no ExtraInfo it shows a heading and, unless s is set,
     * only the load-state block.
     */
    public static final void DetailPage(WatchDataUiState watchDataUiState, boolean largeText, Supplier onRetry, Composer composer, int changed) {
        watchDataUiState.getClass();
        onRetry.getClass();
        composer.g0(1656163306);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(watchDataUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(largeText) ? 32 : 16;
        }
        int dirtyAll = (changed & 384) == 0 ? dirty | (composer.i(onRetry) ? 256 : 128) : dirty;
        if (composer.W(dirtyAll & 1, (dirtyAll & 147) != 146)) {
            DeviceHeader deviceHeader = watchDataUiState.e;
            // A missing header and a header whose card has no f both lead to the short path below.
            ExtraInfo extraInfo = deviceHeader != null ? deviceHeader.a.f : null;
            if (extraInfo == null) {
                composer.f0(-1823029284);
                StepGoalUi.IconTextRow("\u67e5\u770b\u8fd9\u6761\u8bb0\u5f55", 0, false, composer, 6, 6);
                if (watchDataUiState.s != null) {
                    composer.f0(-1827749096);
                } else {
                    composer.f0(-1859919976);
                    // 1022 keeps the first three groups (state, largeText, onRetry), and defaults
                    // 24 marks both noRecord and hasRecords as defaulted, so both become false.
                    RecordListState(watchDataUiState, largeText, onRetry, false, false, composer, dirtyAll & 1022, 24);
                }
                composer.q(false);
                composer.q(false);
                cn7 handle = composer.v();
                if (handle != null) {
                    // The short path installs its own DetailPageLambda with variant 1 and returns;
                    // the full path ends with variant 2.
                    handle.callback = new DetailPageLambda(watchDataUiState, largeText, onRetry, changed, 1);
                    return;
                }
                return;
            }
            MetricKind metricKind = extraInfo.a;
            composer.f0(-1827749096);
            composer.q(false);
            MetricHeader(metricKind, composer, 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(emptyModifier, 12.0f));
            if (watchDataUiState.i) {
                composer.f0(-1859914837);
                DeviceDetailScreen.HintText("\u4e0b\u9762\u4fdd\u7559\u4e0a\u6b21\u8bfb\u53d6\u7684\u8be6\u60c5\uff0c\u8bf7\u5237\u65b0\u6838\u5bf9\u3002", HealthRecordMapper.p(emptyModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), false, composer, 54, 4);
            } else {
                composer.f0(-1827749096);
            }
            composer.q(false);
            ReportBuilder reportBuilder = ReportBuilder.INSTANCE;
            // The caption is vitalTypeLabel(metricKind) with a fixed suffix appended by concat.
            SectionTitle(extraInfo, ReportBuilder.vitalTypeLabel(metricKind).concat("\u8bb0\u5f55"), composer, 0);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(emptyModifier, 12.0f));
            int largeTextFlag;
            // largeTextFlag is assigned inside the argument list (dirtyAll & 112) and reused by
            // the second ToggleButton; the first caption depends on extraInfo.e.
            StepGoalUi.ToggleButton(extraInfo.e ? "\u4e86\u89e3\u8fd9\u6761\u8bfb\u6570" : "\u539f\u59cb\u8bfb\u6570\u4e0e\u8bf4\u660e", largeText, false, ComposeSupport2.rememberLambda(-2009649758, new DetailCardContent(extraInfo, deviceHeader, 0), composer), composer, (largeTextFlag = dirtyAll & 112) | 3072, 4);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(emptyModifier, 12.0f));
            StepGoalUi.ToggleButton("\u65f6\u95f4\u4e0e\u6765\u6e90", largeText, false, ComposeSupport2.rememberLambda(-1609154805, new DetailCardContent(extraInfo, deviceHeader, 1), composer), composer, largeTextFlag | 3078, 4);
            if (watchDataUiState.c != LoadState.AVAILABLE) {
                StringUtil.u(composer, -1821883648, emptyModifier, 12.0f, composer);
                // hasRecords is passed as true with its group forced by 24576, while defaults 8
                // makes noRecord false; the flags keep the state, largeText and onRetry groups in
                // place.
                RecordListState(watchDataUiState, largeText, onRetry, false, true, composer, (dirtyAll & 14) | 24576 | largeTextFlag | (dirtyAll & 896), 8);
            } else {
                composer.f0(-1827749096);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle == null) {
            return;
        }
        handle.callback = new DetailPageLambda(watchDataUiState, largeText, onRetry, changed, 2);
    }

    /**
     * Lists all saved records: a heading and hint, an optional hint when i is set, and one
     * RecordItem per record in a 12-spaced node. It shows the load-state block unless the list is
     * AVAILABLE and non-empty, then a load-more label and button, a limit hint, and back and
     * refresh buttons. The state's h, d and c fields are read once at the top.
     */
    public static final void MetricListPage(int changed, Supplier onRefresh, Supplier onLoadMore, Supplier onBackToOverview, BinaryOperation onOpenRecord, Composer composer, WatchDataUiState watchDataUiState, boolean largeText) {
        watchDataUiState.getClass();
        boolean loadingMore = watchDataUiState.h;
        List records = watchDataUiState.d;
        LoadState loadState = watchDataUiState.c;
        onRefresh.getClass();
        onLoadMore.getClass();
        onBackToOverview.getClass();
        onOpenRecord.getClass();
        composer.g0(842169727);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(watchDataUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(largeText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onRefresh) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onLoadMore) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onBackToOverview) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.i(onOpenRecord) ? 131072 : 65536;
        }
        if (composer.W(dirty & 1, (74898 & dirty) != 74898)) {
            StepGoalUi.IconTextRow("\u4fdd\u5b58\u8fc7\u7684\u70b9\u6ef4", 0, false, composer, 6, 6);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            DeviceDetailScreen.HintText("\u6309\u4fdd\u5b58\u65f6\u95f4\u6392\u5217 \u00b7 \u5168\u90e8\u6307\u6807", HealthRecordMapper.p(emptyModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), false, composer, 54, 4);
            if (watchDataUiState.i) {
                composer.f0(-2120277821);
                // The hint text shown when i is set differs depending on whether the state is
                // LOADING.
                DeviceDetailScreen.HintText(loadState == LoadState.LOADING ? "\u6b63\u5728\u5237\u65b0\uff0c\u4e0b\u9762\u4fdd\u7559\u4e0a\u6b21\u8bfb\u53d6\u7684\u8bb0\u5f55\u3002" : "\u4e0b\u9762\u4fdd\u7559\u4e0a\u6b21\u8bfb\u53d6\u7684\u8bb0\u5f55\u3002", HealthRecordMapper.p(emptyModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), false, composer, 48, 4);
            } else {
                composer.f0(-2123659549);
            }
            composer.q(false);
            MeasurePolicy columnPolicy = Layout2.a(new uy(12.0f, true, new cu(2)), RecordHelper.o, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            ComposeScopeState scope = composer.m();
            Modifier columnModifier = ComposeRememberHelper.e(composer, emptyModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.S);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, scope);
            ComposeNodeSetter.i(NodeSetters.zeroCounter, composer, Integer.valueOf(hashCode));
            ComposeNodeSetter.h(composer);
            // StringUtil.q receives the node's modifier setter and the records list, and returns
            // the iterator walked below.
            Iterator iterator = StringUtil.q(composer, columnModifier, NodeSetters.scoreFactory27, -1349377971, records);
            while (iterator.hasNext()) {
                ReportCard reportCard = (ReportCard) iterator.next();
                composer.d0(2594283, reportCard.a.b);
                // (dirty >> 12) & 112 moves onOpenRecord's group from 65536/131072 to 16/32,
                // RecordItem's onOpen group; for example, 131072 becomes 32.
                RecordItem(reportCard, onOpenRecord, composer, (dirty >> 12) & 112);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
            LoadState available = LoadState.AVAILABLE;
            // An AVAILABLE state with records skips the load-state block. Any other state, or
            // AVAILABLE with an empty list, shows it, with noRecord set for NO_RECORD, hasRecords
            // set for a non-empty list, and onRefresh as the retry action.
            if (loadState == available && !records.isEmpty()) {
                composer.f0(-2123659549);
                composer.q(false);
            } else {
                StringUtil.u(composer, -2119860375, emptyModifier, 14.0f, composer);
                RecordListState(watchDataUiState, largeText, onRefresh, loadState == LoadState.NO_RECORD, !records.isEmpty(), composer, dirty & 1022, 0);
                composer.q(false);
            }
            if (loadingMore) {
                composer.f0(1871287744);
                StepGoalUi.StepCountLabel((dirty & 112) | 6, composer, "\u6b63\u5728\u8bfb\u53d6\u8f83\u65e9\u8bb0\u5f55", largeText);
            } else {
                composer.f0(-2123659549);
            }
            composer.q(false);
            if (watchDataUiState.b()) {
                StringUtil.u(composer, -2119558807, emptyModifier, 16.0f, composer);
                // !loadingMore is passed as the second argument, and dirty & 7168 keeps
                // onLoadMore's group at 1024/2048, which matches its fourth argument position.
                DeviceDetailScreen.ActionButton("\u52a0\u8f7d\u66f4\u591a", !loadingMore, false, onLoadMore, composer, (dirty & 7168) | 6, 4);
            } else {
                composer.f0(-2123659549);
            }
            composer.q(false);
            if (watchDataUiState.j) {
                composer.f0(1871294563);
                DeviceDetailScreen.HintText("\u672c\u6b21\u663e\u793a\u7684\u8bb0\u5f55\u5df2\u8fbe\u4e0a\u9650\uff0c\u8bf7\u4fdd\u7559\u5f53\u524d\u9875\u9762\u67e5\u770b\u8be6\u60c5\u3002", HealthRecordMapper.p(emptyModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
            } else {
                composer.f0(-2123659549);
            }
            composer.q(false);
            // (dirty >> 3) & 7168 moves onBackToOverview's group from 8192/16384 to 1024/2048,
            // which matches its fourth argument position.
            StepGoalUi.InfoDialog("\u8fd4\u56de\u6307\u6807\u6982\u89c8", false, 0L, onBackToOverview, composer, ((dirty >> 3) & 7168) | 6, 6);
            // The refresh button is offered only when the state is AVAILABLE and no older records
            // are loading; << 3 moves onRefresh's group from 128/256 to 1024/2048.
            if (loadState == available && !loadingMore) {
                composer.f0(1871301165);
                StepGoalUi.InfoDialog("\u5237\u65b0\u8bb0\u5f55", false, 0L, onRefresh, composer, ((dirty << 3) & 7168) | 6, 6);
            } else {
                composer.f0(-2123659549);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new MetricListLambda(watchDataUiState, largeText, onRefresh, onLoadMore, onBackToOverview, onOpenRecord, changed);
        }
    }

    /**
     * Shows the featured record for the selected metric: a filter row and a header, then either
     * the featured card with a switch between the latest saved card and the latest card by record
     * time, or the load-state block. The switch value lives in a MutableState that starts as false
     * and is replaced by a new false state when composer.g(watchDataReport) reports true.
     */
    public static final void RecordDetailSection(WatchDataUiState watchDataUiState, boolean largeText, SuspendFunction1 onSelectKind, Supplier onRefresh, Supplier onShowAll, BinaryOperation onOpenRecord, FilterType filterType, Composer composer, int changed) {
        watchDataUiState.getClass();
        // l is passed to MetricsFilterSection and MetricHeader, and both read its ordinal, so it
        // must be non-null.
        MetricKind metricKind = watchDataUiState.l;
        LoadState loadState = watchDataUiState.c;
        onSelectKind.getClass();
        onRefresh.getClass();
        onShowAll.getClass();
        onOpenRecord.getClass();
        composer.g0(-339005135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(watchDataUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(largeText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onSelectKind) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onShowAll) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.i(onOpenRecord) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            // A null filterType is represented by -1 in this change check.
            dirty |= composer.e(filterType == null ? -1 : filterType.ordinal()) ? 1048576 : 524288;
        }
        if (composer.W(dirty & 1, (599186 & dirty) != 599186)) {
            int shifted = dirty >> 3;
            // Flag routing: >> 12 moves filterType's group from 524288 to 128, and >> 3 moves
            // onSelectKind's group from 128 to 16. The selectedKind group is left empty for
            // MetricsFilterSection to fill itself.
            MetricsFilterSection(metricKind, onSelectKind, filterType, composer, ((dirty >> 12) & 896) | (shifted & 112));
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(emptyModifier, 10.0f));
            MetricHeader(metricKind, composer, 0);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(emptyModifier, 12.0f));
            WatchDataReport watchDataReport = watchDataUiState.f;
            ExtraInfo noInfo = null;
            TaggedHolder recordPair;
            if (watchDataReport != null) {
                recordPair = watchDataReport.b;
            } else {
                recordPair = null;
            }
            boolean reportChanged = composer.g(watchDataReport);
            Object remembered = composer.T();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            // A new report or the SharedCacheHolder.sharedCache marker resets showByTime to a
            // fresh state holding false, so each new report opens on the saved-first view.
            if (reportChanged || remembered == emptyMarker) {
                remembered = StateFactory.b(Boolean.FALSE);
                composer.o0(remembered);
            }
            MutableState showByTime = (MutableState) remembered;
            // The pair holds the latest saved card (b) and the latest card by record time (c)
            ReportCard shownCard;
            // Trace: with saved card b of id x and time card c of id y, false shows b and true
            // shows c. With b null and c of id y, false shows c, while true compares y with c's
            // own id, finds them equal and shows nothing. When both ids are equal, true likewise
            // yields null.
            if (((Boolean) showByTime.getValue()).booleanValue()) {
                if (recordPair == null) {
                    shownCard = null;
                } else {
                    shownCard = (ReportCard) recordPair.c;
                    if (shownCard != null) {
                        String latestId = shownCard.a.b;
                        ReportCard savedCard = (ReportCard) recordPair.b;
                        if (latestId.equals((savedCard == null ? shownCard : savedCard).a.b)) {
                            shownCard = null;
                        }
                    } else {
                        shownCard = null;
                    }
                }
            } else if (recordPair == null) {
                shownCard = null;
            } else {
                ReportCard savedCard = (ReportCard) recordPair.b;
                shownCard = savedCard == null ? (ReportCard) recordPair.c : savedCard;
            }
            LoadState available = LoadState.AVAILABLE;
            // Both conditions are needed, AVAILABLE and a shown card with a non-null f; otherwise
            // the load-state block is drawn instead.
            if (loadState == available && (shownCard != null ? shownCard.f : null) != null) {
                composer.f0(-1833058259);
                // The first caption is used only in the saved-first view when a saved card is
                // present; otherwise the by-time caption is used, including when b is null and c
                // is shown.
                SectionTitle(shownCard.f, !((Boolean) showByTime.getValue()).booleanValue() && (recordPair != null ? (ReportCard) recordPair.b : null) != null ? "\u6700\u8fd1\u4fdd\u5b58" : "\u6309\u8bb0\u5f55\u65f6\u95f4\u6700\u8fd1", composer, 0);
                ReportCard alternateCard;
                // alternateCard repeats the by-time computation above, so the switch button
                // appears only when a by-time card exists and its id differs from the saved
                // card's.
                if (recordPair != null) {
                    alternateCard = (ReportCard) recordPair.c;
                    if (alternateCard != null) {
                        String latestId = alternateCard.a.b;
                        ReportCard savedCard = (ReportCard) recordPair.b;
                        if (latestId.equals((savedCard == null ? alternateCard : savedCard).a.b)) {
                            alternateCard = null;
                        }
                    } else {
                        alternateCard = null;
                    }
                } else {
                    alternateCard = null;
                }
                if (alternateCard != null) {
                    composer.f0(633610316);
                    String s = ((Boolean) showByTime.getValue()).booleanValue() ? "\u8fd4\u56de\u6700\u8fd1\u4fdd\u5b58\u7684\u8bb0\u5f55" : "\u6309\u8bb0\u5f55\u65f6\u95f4\u67e5\u770b\u53e6\u4e00\u6761";
                    boolean stateChanged = composer.g(showByTime);
                    Object toggle = composer.T();
                    // StateSetter(17, showByTime) is rebuilt only when composer.g(showByTime)
                    // reports a change or the marker is stored; the caption above it follows the
                    // current value.
                    if (stateChanged || toggle == emptyMarker) {
                        toggle = new StateSetter(17, showByTime);
                        composer.o0(toggle);
                    }
                    StepGoalUi.InfoDialog(s, false, 0L, (Supplier) toggle, composer, 0, 6);
                    composer.q(false);
                } else {
                    composer.f0(-1834869775);
                    composer.q(false);
                }
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(emptyModifier, 16.0f));
                // 458752 covers onOpenRecord's group, and equality with 131072 means the composer
                // reported it changed while the caller set no bits. Either that or a changed
                // shownCard builds a new ModeDispatcher with variant 1.
                boolean openChanged = (dirty & 458752) == 131072;
                boolean invalid = composer.i(shownCard) | openChanged;
                Object openAction = composer.T();
                if (invalid || openAction == emptyMarker) {
                    openAction = new ModeDispatcher(onOpenRecord, shownCard, 1);
                    composer.o0(openAction);
                }
                DeviceDetailScreen.ActionButton("\u67e5\u770b\u8fd9\u6761\u8bb0\u5f55", false, false, (Supplier) openAction, composer, 6, 6);
                composer.q(false);
            } else {
                composer.f0(633619113);
                boolean noRecord;
                // noRecord is true only for AVAILABLE with a record pair whose saved and time
                // cards are both null; a null pair or any other state gives false.
                if (loadState == available && recordPair != null) {
                    ReportCard savedCard = (ReportCard) recordPair.b;
                    noRecord = (savedCard == null ? (ReportCard) recordPair.c : savedCard) == null;
                } else {
                    noRecord = false;
                }
                // (dirty & 126) keeps state and largeText, shifted & 896 moves onRefresh from 1024
                // to 128, RecordListState's onRetry group, and defaults 16 makes hasRecords false.
                RecordListState(watchDataUiState, largeText, onRefresh, noRecord, false, composer, (dirty & 126) | (shifted & 896), 16);
                composer.q(false);
            }
            // The second argument is whether watchDataUiState.a is non-null, and shifted & 7168
            // moves onShowAll's group from 8192 to 1024.
            StepGoalUi.InfoDialog("\u67e5\u770b\u5168\u90e8\u8bb0\u5f55", watchDataUiState.a != null, 0L, onShowAll, composer, (shifted & 7168) | 6, 4);
            // The reading and source blocks and the refresh button need the same two conditions as
            // the featured card: a shown card with a non-null f and an AVAILABLE state.
            if ((shownCard != null ? shownCard.f : noInfo) != null && loadState == available) {
                composer.f0(-1832315282);
                ComposableLambda10 readingContent = ComposeSupport2.rememberLambda(1128959179, new ReadingInfoContent(shownCard, 0), composer);
                // toggleFlags forwards largeText's group, and both ToggleButton calls share it.
                int toggleFlags = (dirty & 112) | 3078;
                StepGoalUi.ToggleButton("\u4e86\u89e3\u8fd9\u6761\u8bfb\u6570", largeText, false, readingContent, composer, toggleFlags, 4);
                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(emptyModifier, 12.0f));
                StepGoalUi.ToggleButton("\u65f6\u95f4\u4e0e\u6765\u6e90", largeText, false, ComposeSupport2.rememberLambda(-1756079806, new TaggedContentLambda(18, shownCard, watchDataReport), composer), composer, toggleFlags, 4);
                StepGoalUi.InfoDialog("\u5237\u65b0\u8bb0\u5f55", false, 0L, onRefresh, composer, (dirty & 7168) | 6, 6);
            } else {
                composer.f0(-1834869775);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 handle = composer.v();
        if (handle != null) {
            handle.callback = new RecordDetailSectionLambda(watchDataUiState, largeText, onSelectKind, onRefresh, onShowAll, onOpenRecord, filterType, changed);
        }
    }

    /**
     * Tests whether f lies between a and c and f2 between b and d, with the edges included.
     * Example: with a=0, b=0, c=10 and d=5, the point (10, 5) gives true and (10.1, 0) gives
     * false. A NaN coordinate makes its comparisons false, so the result is false.
     */
    public static final boolean isPointInBounds(PointValue pointValue, float f, float f2) {
        return f <= pointValue.c && pointValue.a <= f && f2 <= pointValue.d && pointValue.b <= f2;
    }
}
