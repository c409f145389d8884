/*
 * Runs one of six Compose content bodies, chosen by the stored index, with a composer as the first
 * argument and an Integer flags value as the second. Each constructor fixes which body runs and
 * what the two Object captures and the long value hold. invoke casts those captures back to the
 * types the chosen body expects. Bodies 0, 1, 4 and the default test the low flag bits first and
 * emit UI only when the composer call on them returns true. Bodies 1 and the default open layout
 * nodes by hand and close each with endGroup(true), innermost first.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

/**
 * Every branch returns Unit, except the branches after Unreachable.fail(), which return null.
 */
public final class ComposeLambda6 implements BinaryOperation {
    /**
     * Selects the switch branch in invoke. Only the first constructor takes it from a caller; the
     * other three hard-code 2, 3 or 0.
     */
    public final int index;
    /**
     * Holds a different type per branch: a ChatBottomBarContentState, SafetyCategory,
     * WatchDashboardState, point List, AppTypography or DataChannel.
     */
    public final Object firstCapture;
    /**
     * Read once into j. Depending on the branch it is passed to provideLocalValue, used as a text
     * colour, or used as the colour source for the badge.
     */
    public final long longArg;
    /**
     * Holds the second capture, which each branch casts to the type it needs, such as cy2, nx2,
     * ora, ChartSeriesSpec, BinaryOperation or ChannelRead.
     */
    public final Object secondCapture;

    /**
     * General form. The caller supplies the branch index directly, so any index other than 0 to 4
     * reaches the default DataChannel body.
     */
    public ComposeLambda6(int i, long j, Object obj, Object obj2) {
        this.index = i;
        this.firstCapture = obj;
        this.longArg = j;
        this.secondCapture = obj2;
    }

    /**
     * Always selects branch 2. The trailing int is not stored.
     */
    public ComposeLambda6(WatchDashboardState watchDashboardState, long j, ora colorScheme, int i) {
        this.index = 2;
        this.firstCapture = watchDashboardState;
        this.longArg = j;
        this.secondCapture = colorScheme;
    }

    /**
     * Always selects branch 3, with the point list first and the series spec second. The trailing
     * int is not stored.
     */
    public ComposeLambda6(List chartPointGroup, ChartSeriesSpec chartSeriesSpec, long j, int i) {
        this.index = 3;
        this.firstCapture = chartPointGroup;
        this.secondCapture = chartSeriesSpec;
        this.longArg = j;
    }

    /**
     * Always selects branch 0.
     */
    public ComposeLambda6(long j, ChatBottomBarContentState chatBottomBarContentState, cy2 content) {
        this.index = 0;
        this.longArg = j;
        this.firstCapture = chatBottomBarContentState;
        this.secondCapture = content;
    }

    /**
     * obj must be a Composer and obj2 an Integer in every branch, because each branch casts them
     * without checking.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = this.longArg;
        // Loaded once here so branch 1 and the default body share the same vertical arrangement
        // for their box layouts.
        Arrangement.Vertical arrangementPlacer = Arrangements.SPACE_AROUND_ARRANGEMENT;
        // Node factory that the hand-written node blocks pass to the composer when the branch on S
        // takes the first path.
        NodeConstructor defaultProvider = ComposeCompositionKey.NODE_FACTORY;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.secondCapture;
        Object obj4 = this.firstCapture;
        // index picks which captured composable body runs
        switch (this.index) {
            // Wraps the bottom-bar content in the theme's text style and the long value, passing
            // the state and content down through a remembered ContentLambda.
            case 0:
                ChatBottomBarContentState chatBottomBarContentState = (ChatBottomBarContentState) obj4;
                cy2 content = (cy2) obj3;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Flag bit 0 and whether the low two bits differ from 2 go to the composer. For
                // example, flags 2 gives 0 and false, flags 3 gives 1 and true. When the call
                // returns false, only Z runs and nothing is emitted.
                if (!composer.W(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.Z();
                } else {
                    // The text style comes from the AppTheme read from the composition local, so
                    // it follows whatever theme an enclosing scope provides.
                    TextStyle textStyle = ((AppTheme) composer.readLocal(AppThemeLocals.LOCAL_APP_THEME)).typography.textStyle;
                    SharedFlowSupport.provideLocalValue(j, textStyle, ComposeSupport2.rememberLambda(417635459, new ContentLambda(13, chatBottomBarContentState, content), composer), composer, 384);
                }
                return unit;
            // Builds a padded, clickable card of safety guidance whose two headline texts depend
            // on the category.
            case 1:
                final SafetyCategory safetyCategory = (SafetyCategory) obj4;
                final nx2 action = (nx2) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (!composer2.W(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    composer2.Z();
                } else {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    uy spacedAlignment = new uy(8.0f, true, new cu(2));
                    uy spacedAlignment2 = new uy(8.0f, true, new cu(2));
                    Modifier chainedStepPaddingAll = HealthRecordMapper.paddingAll(emptyModifier, 20.0f);
                    // The value read back is compared with the shared cache sentinel. Only on a
                    // match is a new ActionSwitch built and handed to o0, so later passes reuse
                    // the stored one.
                    Object rememberedValue = composer2.T();
                    Object obj5 = SharedCacheHolder.sharedCache;
                    if (rememberedValue == obj5) {
                        rememberedValue = new ActionSwitch(7);
                        composer2.o0(rememberedValue);
                    }
                    Composer composer3 = composer2;
                    Modifier chainedStepClickable = ArrowIcons.clickable(chainedStepPaddingAll, false, (nx2) rememberedValue);
                    // The next block emits one layout node by hand. It computes the measure
                    // policy, the compound key hash, the current local map and the materialised
                    // modifier, then sets them on the node in a fixed order.
                    MeasurePolicy placeable2BoxLayout = Layout2.boxLayout(arrangementPlacer, AlignmentCompanion.VERTICAL_TOP, composer3, 0);
                    int iHashCode = Long.hashCode(composer3.compoundKeyHash);
                    ComposeScopeState composeScopeStateCurrentCompositionLocalMap = composer3.m();
                    Modifier chainedStepMaterialize = ComposeRememberHelper.materialize(composer3, chainedStepClickable);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(defaultProvider);
                    } else {
                        composer3.r0();
                    }
                    // Order matters: the measure policy, local map and hash are set, commit runs,
                    // and only then is the modifier applied.
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer3, placeable2BoxLayout);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer3, composeScopeStateCurrentCompositionLocalMap);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer3, Integer.valueOf(iHashCode));
                    ComposeNodeSetter.commit(composer3);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer3, chainedStepMaterialize);
                    String str;
                    // Only ordinals 0 and 1 have text. Any other category calls Unreachable.fail()
                    // and returns null before more UI is emitted.
                    int iOrdinal = safetyCategory.ordinal();
                    if (iOrdinal == 0) {
                        str = "这可能需要马上就医";
                    } else if (iOrdinal != 1) {
                        Unreachable.fail();
                        return null;
                    } else {
                        str = "你不是一个人";
                    }
                    AppTypography appTypography = DefaultTimeouts.timeoutInterceptor;
                    TextStyle textStyle = appTypography.bodyMedium;
                    Object rememberedValue2 = composer3.T();
                    if (rememberedValue2 == obj5) {
                        rememberedValue2 = new ActionSwitch(8);
                        composer3.o0(rememberedValue2);
                    }
                    // The headline uses the long value as its colour. Its modifier carries a
                    // second remembered click handler, built the same way as the first.
                    ComposeStyles.StyledTextField(str, ArrowIcons.clickable(emptyModifier, false, (nx2) rememberedValue2), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 384, 12582912, 131064);
                    String str2;
                    int iOrdinal2 = safetyCategory.ordinal();
                    if (iOrdinal2 == 0) {
                        str2 = "如果现在正有这种情况，请马上拨打 120，或者请身边的人帮你打。不要自己开车去医院。";
                    } else {
                        if (iOrdinal2 != 1) {
                            Unreachable.fail();
                            return null;
                        }
                        str2 = "如果现在很难受，可以马上打心理援助热线 12356，有人愿意听你说。眼下有危险，请拨打 120 或 110。";
                    }
                    // The detail text sits 8 units below the headline in the label style and the
                    // action text colour, chosen by the same ordinal test as the headline.
                    ComposeStyles.StyledTextField(str2, HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), ActionTextDefaults.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.labelMedium, composer3, 432, 12582912, 131064);
                    // The nested surface content gets the colour, the category and the nx2 action
                    // through a remembered SleepContentLambda, so the action is handled only
                    // inside that inner content.
                    Surface2.surface(HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), spacedAlignment, spacedAlignment2, null, 0, 0, ComposeSupport2.rememberLambda(1526590271, new SleepContentLambda(1, j, safetyCategory, action), composer3), composer3, 1573302, 56);
                    ComposeStyles.StyledTextField("管家的回答在下面，可以接着看。", HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), ActionTextDefaults.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.bodySmall, composer3, 438, 12582912, 131064);
                    // Closes the box node opened above. It must stay after the last child text or
                    // those children would land outside the card.
                    composer3.endGroup(true);
                }
                return unit;
            // Delegates straight to the daily watch decision UI without testing the flag bits.
            case 2:
                HealthDashboardUi.showDailyWatchDecision((WatchDashboardState) obj4, j, (ora) obj3, (Composer) obj, vcc.spreadBits(1));
                return unit;
            // Draws the metric chart with an empty modifier. The flags Integer is unboxed but not
            // used, and no skip test runs.
            case 3:
                List list = (List) obj4;
                ChartSeriesSpec chartSeriesSpec = (ChartSeriesSpec) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The long value is passed as the chart's third argument, between the series spec
                // and the modifier.
                HealthComposeKt.MetricChart(list, chartSeriesSpec, j, EmptyModifier.INSTANCE, composer4, vcc.spreadBits(1));
                return unit;
            // Provides the caption text style to content built by a remembered ComposeLambda11,
            // which carries the long value and the captured operation.
            case 4:
                AppTypography appTypography2 = (AppTypography) obj4;
                BinaryOperation binaryOperation = (BinaryOperation) obj3;
                Composer composer5 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (!composer5.W(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    composer5.Z();
                } else {
                    ComposeStyles.StyledContent(appTypography2.caption, ComposeSupport2.rememberLambda(-1709100270, new ComposeLambda11(j, binaryOperation, 5, (byte) 0), composer5), composer5, 48);
                }
                return unit;
            // Default body: a padded row for one data channel showing a model badge, a weighted
            // column with the channel label and read status, and a trailing device icon.
            default:
                DataChannel dataChannel = (DataChannel) obj4;
                ChannelRead channelRead = (ChannelRead) obj3;
                // The status is read from the ChannelRead before the skip test, so it is fetched
                // even when nothing is emitted.
                SyncState syncState = channelRead.status;
                Composer composer6 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (!composer6.W(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    composer6.Z();
                } else {
                    EmptyModifier emptyModifier2 = EmptyModifier.INSTANCE;
                    Modifier chainedStepPaddingAll2 = HealthRecordMapper.paddingAll(emptyModifier2, 16.0f);
                    Alignment.Vertical vertical2 = AlignmentCompanion.HORIZONTAL_CENTER;
                    // The outer node is a row measured with the row spacing arrangement and the
                    // horizontal-centre alignment value.
                    MeasurePolicy dateFormatStateRememberState = DateFormatter2.rememberState(Arrangements.ROW_SPACING_ARRANGEMENT, vertical2, composer6, 48);
                    int iHashCode2 = Long.hashCode(composer6.compoundKeyHash);
                    ComposeScopeState composeScopeStateCurrentCompositionLocalMap2 = composer6.m();
                    Modifier chainedStepMaterialize2 = ComposeRememberHelper.materialize(composer6, chainedStepPaddingAll2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer6.i0();
                    if (composer6.S) {
                        composer6.l(defaultProvider);
                    } else {
                        composer6.r0();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer6, dateFormatStateRememberState);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer6, composeScopeStateCurrentCompositionLocalMap2);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer6, Integer.valueOf(iHashCode2));
                    ComposeNodeSetter.commit(composer6);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer6, chainedStepMaterialize2);
                    WatchModel model;
                    // Several channel ordinals share one model: 0 and 11 give ACTIVITY, 2 and 5
                    // give HEART, 1 gives MOON, 3 gives PRESSURE. Ordinal 4, 6 to 10 and anything
                    // higher fall to BARS.
                    switch (dataChannel.ordinal()) {
                        case 0:
                            model = WatchModel.ACTIVITY;
                            break;
                        case 1:
                            model = WatchModel.MOON;
                            break;
                        case 2:
                        case 5:
                            model = WatchModel.HEART;
                            break;
                        case 3:
                            model = WatchModel.PRESSURE;
                            break;
                        case 4:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        default:
                            model = WatchModel.BARS;
                            break;
                        case 11:
                            model = WatchModel.ACTIVITY;
                            break;
                    }
                    // The badge receives the long value twice, once through Color2.copy with 0.12
                    // and once unchanged.
                    DeviceDetailScreen.ModelBadge(model, Color2.copy(0.12f, j), j, 0.0f, composer6, 0, 8);
                    // With weight 1 the text column takes the row width left over after the badge
                    // and the trailing icon.
                    Modifier chainedStepWeighted = TextUtils3.weightedModifier(1.0f, true, 12.0f, 0.0f, 2);
                    MeasurePolicy placeable2BoxLayout2 = Layout2.boxLayout(arrangementPlacer, AlignmentCompanion.VERTICAL_TOP, composer6, 0);
                    int iHashCode3 = Long.hashCode(composer6.compoundKeyHash);
                    ComposeScopeState composeScopeStateCurrentCompositionLocalMap3 = composer6.m();
                    Modifier chainedStepMaterialize3 = ComposeRememberHelper.materialize(composer6, chainedStepWeighted);
                    composer6.i0();
                    if (composer6.S) {
                        composer6.l(defaultProvider);
                    } else {
                        composer6.r0();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer6, placeable2BoxLayout2);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer6, composeScopeStateCurrentCompositionLocalMap3);
                    // Here the hash is set through StringUtil.setInt, which takes the place of the
                    // set-then-commit pair used for the outer node.
                    StringUtil.setInt(iHashCode3, composer6, NodeSetters.zeroCounter, composer6);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer6, chainedStepMaterialize3);
                    String label = DeviceDetailScreen.channelLabel(dataChannel);
                    long jPackInt = ReportComposables2.packInt(15);
                    FontWeight fontWeight = FontWeights.DEFAULT_WEIGHT;
                    // The channel label uses the primary colour, the default font weight and
                    // packed sizes built from 15 and 23.
                    ComposeStyles.StyledTextField(label, null, ButtonStyleDefaults.primaryColor, jPackInt, fontWeight, null, 0L, null, ReportComposables2.packInt(23), 0, false, 0, 0, null, null, composer6, 1597824, 48, 260010);
                    String str3;
                    // Each sync state ordinal 0 to 6 maps to a fixed status text. Any other
                    // ordinal calls Unreachable.fail() and returns null.
                    switch (syncState.ordinal()) {
                        case 0:
                            str3 = "等待读取";
                            break;
                        case 1:
                            str3 = "正在读取";
                            break;
                        case 2:
                            // When a count is present, it is joined with two fixed text pieces.
                            // When it is null, a generic received text is shown instead.
                            Number number = channelRead.count;
                            if (number != null) {
                                str3 = Strings.concatIntStrings(number.intValue(), "已读取 ", " 条");
                                break;
                            } else {
                                str3 = "已收到记录";
                                break;
                            }
                        case 3:
                            // State 3 picks between two texts by the ChannelRead's isEmpty result.
                            str3 = channelRead.isEmpty() ? "本次没有新数据" : "暂无记录";
                            break;
                        case 4:
                            str3 = "设备不支持";
                            break;
                        case 5:
                            str3 = "连接后查看";
                            break;
                        case 6:
                            str3 = "这次没有读完";
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    // The status line sits 4 units under the label. Only SyncState.FAILED switches
                    // it to the error colour; every other state uses the normal colour.
                    ComposeStyles.StyledTextField(str3, HealthRecordMapper.paddingEach(emptyModifier2, 0.0f, 4.0f, 0.0f, 0.0f, 13), syncState == SyncState.FAILED ? ActionTextDefaults.errorColor : ActionTextDefaults.normalColor, ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer6, 24624, 48, 260072);
                    // Closes the weighted text column, so the device icon emitted next becomes a
                    // sibling in the outer row rather than a child of the column.
                    composer6.endGroup(true);
                    // The trailing icon is always WatchModel.NEXT at size 13 in the accent colour,
                    // whatever the channel.
                    WatchUiKt.DeviceIcon(WatchModel.NEXT, ModifierSizing.size(emptyModifier2, 13.0f), ButtonStyleDefaults.accentColor, 0.0f, composer6, 438, 8);
                    // Closes the outer padded row opened at the start of this branch.
                    composer6.endGroup(true);
                }
                return unit;
        }
    }
}
