/*
 * Renders the cards of a calendar and plan screen by emitting layout nodes through a Composer.
 * Most functions open a restart group and fold per-argument change bits into a flags word. They
 * then either build their nodes or skip, and on close register an update object holding their
 * arguments so the function can be re-run. renderCard is the shared container: EasterEggOverlay,
 * renderScrollableList and RetestHint hand it their content as remembered lambdas. renderDayDetail
 * and renderTagRow open no restart group and must run inside a caller's group. Every node is
 * configured in one order: measure policy, composition context, key hash, apply, then modifier.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 日历与计划页面 UI 绘制组件
 */
public abstract class CalendarPlanUi {

    // 日期星期显示格式化器 (M月d日 E) - 包含月、日和星期
    public static final DateTimeFormatter monthDayWeekFormatter = DateTimeFormatter.ofPattern("M月d日 E",
            Locale.CHINA);

    // 日期显示格式化器 (M月d日)
    public static final DateTimeFormatter monthDayFormatter = DateTimeFormatter.ofPattern("M月d日", Locale.CHINA);

    // 渲染带有文字和边框的可点击卡片
    public static final void renderTextCard(int changed, int defaults, ClickHandler onClick, Composer composer,
            Modifier modifier, String str) {
        // Each tracked argument owns a bit slot in the flags word: str uses bits 1-3, modifier
        // bits 4-6 and onClick bits 7-9. In each slot 4 means changed and 2 means unchanged.
        composer.startRestartGroup(-1136395989);
        int dirty;
        // The composer is only asked about str when the caller left its slot empty; a caller that
        // already set bits in 6 has declared the argument's state itself.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted the modifier. Its slot is then forced to
        // 0x30, so it never asks the composer, and the body substitutes the companion modifier.
        int modifierDefault = defaults & 2;
        int dirty1 = (modifierDefault != 0 ? dirty | 0x30 : dirty | (composer.changed(modifier) ? 32 : 16))
                | (composer.changedInstance(onClick) ? 256 : 128);
        Modifier Mod;
        // 0x93 keeps bit 0 plus the "unchanged" bit of each of the three slots. The result equals
        // 146 (2 | 16 | 128) only when nothing forces a run and every argument reported unchanged,
        // which is the only case that skips.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                Mod = companion;
            } else {
                Mod = modifier;
            }
            // 最小高度 48dp 的可点击区域
            Modifier modifier3 = GraphicsLayer.clickable(SizeModifiers.sizeIn(Mod, 48.0F, 0.0F, 2), false, null,
                    new ClickRole(0), onClick, 11);
            AlignmentColumnOverLayer column = BoxPolicies.measurePolicy(AlignmentCompanion.CENTER, false);
            // The key hash, composition context and materialized modifier are read before the node
            // exists and are written into it below. Long.hashCode folds the long hash down to an
            // int.
            int res30 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext3 res28 = composer.getCompositionContext();
            Modifier modOp = ComposeUtils.materialize(composer, modifier3);
            composer.startReplaceableGroup();
            // On first composition a fresh node is created from the factory; on recomposition the
            // node already in the slot table is reused, so both paths reach the same setters.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.SENTINEL);
            } else {
                composer.useNode();
            }

            // 更新节点配置
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, column);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, res28);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(res30));
            // apply sits between the key hash setter and the modifier setter, and every node in
            // this class keeps that order.
            ComposeNodeSetter.apply(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, modOp);

            // The text inside the box gets a 1dp border and padding of 12 and 6. The same
            // secondary color is used for both the border and the text.
            TextStyle textStyles = ThemeTypography.timeoutInterceptor.subtitle;
            long secondaryArgb = DividerColor.secondaryColor;
            // dirty1 & 0xe passes str's own change bits through as the text's first slot, so an
            // unchanged string lets the text skip as well.
            StyledText.StyledTextField(str,
                    HealthRecordMapper.paddingSymmetric(
                            BorderModifiers.border(companion, 1.0F, secondaryArgb, BasicShapes.DEFAULT), 12.0F, 6.0F),
                    secondaryArgb, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyles, composer,
                    dirty1 & 0xe | 0x1b0, 12582912, 131064);
            // endGroup(true) closes the node group opened by startReplaceableGroup above.
            composer.endGroup(true);
        } else {
            // On the skip path no nodes are touched. Mod takes the caller's modifier so the
            // restart callback re-runs with the same arguments it received.
            composer.skipToGroupEnd();
            Mod = modifier;
        }
        // The restart scope is null when there is nothing to re-run. Otherwise TextCardUpdate
        // keeps the original changed and defaults values, so default handling repeats on re-run.
        cn7 Pixel2 = composer.endRestartGroup();
        if (Pixel2 != null) {
            Pixel2.callback = new TextCardUpdate(changed, defaults, onClick, Mod, str);
        }
    }

    /**
     * 根据计划的状态渲染“复测/回顾”任务标签卡片。
     */
    public static final void EasterEggOverlay(ArrayList list, Composer Pixel, int changed) {
        Pixel.startRestartGroup(235475570);
        // Only the list is tracked, in slot bits 1-3, through an instance comparison.
        int Callback = (Pixel.changedInstance(list) ? 4 : 2) | changed;
        cn7 Pixel2;
        ListAccessor callback;

        // Runs unless bit 0 is clear and the list reported unchanged (pattern 2 in the low two
        // bits).
        if (Pixel.shouldExecute(Callback & 1, (Callback & 3) != 2)) {

            // Collects one Pair2 of (day, label) per label. A day whose set holds MID_REVIEW
            // contributes "回顾这几天", and a day holding RETEST contributes "复测". A day holding both
            // contributes two pairs.
            ArrayList List3 = new ArrayList<>();
            int size = list.size();
            int index = 0;

            // 标签收集：收集带有中期回顾/复测属性的天
            while (true) {
                // contains2 is reset at the top of every pass, so a retest label from the previous
                // day cannot leak into the next one.
                String contains2 = null;
                if (index >= size) {
                    break;
                }
                Object obj = list.get(index);
                index++;
                PlanTaskCard List8 = (PlanTaskCard) obj;

                String ComposeTimeouts = List8.SLOT_TABLE_ID.contains(MemoryTipEntity.MID_REVIEW) ? "回顾这几天" : null;
                if (List8.SLOT_TABLE_ID.contains(MemoryTipEntity.RETEST)) {
                    contains2 = "复测";
                }

                // 去掉空值后建立提示集合
                List DebugFlag3 = ArrayUtils.asList(new String[] { ComposeTimeouts, contains2 });
                // The pair list is presized from the label list through sizeHint before the pairs
                // are added in the label list's order.
                ArrayList alias12 = new ArrayList<>(MembershipOrderUiKt.sizeHint(DebugFlag3));
                ArrayList a111 = (ArrayList) DebugFlag3;
                int labelCount = a111.size();
                int labelIndex = 0;

                // 将每个标签与所属的天配对
                while (labelIndex < labelCount) {
                    Object ComposeTimeouts1 = a111.get(labelIndex);
                    labelIndex++;
                    String ComposableLambdas2 = (String) ComposeTimeouts1;
                    alias12.add(new Pair2(List8, ComposableLambdas2));
                }

                // 汇总
                ListOps.addAll(List3, alias12);
            }

            // When no pair was collected, no card is drawn. The restart group is ended here with
            // mode 0 and the method returns, so the second endRestartGroup below is never reached
            // on this path.
            if (List3.isEmpty()) {
                // 无提示
                Pixel2 = Pixel.endRestartGroup();
                if (Pixel2 != null) {
                    callback = new ListAccessor(list, changed, 0);
                    Pixel2.callback = callback;
                    return;
                }
                return;
            }
            // Flags 48 set the lambda slot to 0x30, and inlineRegister 1 makes renderCard use its
            // default modifier. So renderCard asks the composer about neither argument.
            renderCard(null, ComposableLambdas.rememberLambda(665120607, new ReportContentRenderer(0, List3), Pixel),
                    Pixel, 48, 1);
        } else {
            Pixel.skipToGroupEnd();
        }

        Pixel2 = Pixel.endRestartGroup();
        if (Pixel2 == null) {
            return;
        }
        // The normal exit registers the same ListAccessor but with mode 1; the two exits differ
        // only in that last value.
        callback = new ListAccessor(list, changed, 1);
        Pixel2.callback = callback;
    }

    // 渲染周期计划展示与进度的大卡片 (显示当前为第几天、共多少天)
    public static final void ErrorMessageDisplay(ReviewCycle pw, ConsentRequest request, Composer Pixel,
            int changed) {
        Pixel.startRestartGroup(-1263989485);
        int Callback;
        if ((changed & 6) == 0) {
            Callback = changed | (Pixel.changedInstance(pw) ? 4 : 2);
        } else {
            Callback = changed;
        }
        // The request occupies slot bits 4-6; the skip test below (0x13 against 18) covers exactly
        // these two slots.
        if ((changed & 0x30) == 0) {
            Callback |= Pixel.changedInstance(request) ? 32 : 16;
        }

        if (Pixel.shouldExecute(Callback & 1, (Callback & 0x13) != 18)) {
            // 计划的总天数：优先取周期自身的正值，否则取请求中的正值
            Integer days = pw.dayCount;
            String day = null;

            // The labeled block prefers a positive pw.dayCount and breaks out before the fallback.
            // Otherwise request.dayCount is used when positive, and anything else leaves null.
            // Example: pw.dayCount 0 and request.dayCount 14 gives 14; pw.dayCount -1 with a null
            // request gives null.
            l10: {
                if (days != null) {
                    if (days.intValue() <= 0) {
                        days = null;
                    }
                    if (days != null) {
                        break l10;
                    }
                }
                if (request == null || (days = request.dayCount) == null || days.intValue() <= 0) {
                    days = null;
                }
            }

            // 当前是第几天
            Integer currentDay;
            // The current day comes only from the request, and zero or negative values count as
            // absent.
            if (request == null || (currentDay = request.currentDay) == null || currentDay.intValue() <= 0) {
                currentDay = null;
            }

            Modifier Mod = ModifierCompanion.INSTANCE;
            Modifier modifier4 = HealthRecordMapper.paddingDefaults(SizeModifiers.fillMaxWidth(Mod, 1.0F), 0.0F,
                    8.0F, 1);

            Alignment.Horizontal alignment5 = AlignmentCompanion.CENTER_VERTICALLY;

            // 外层行布局
            MeasurePolicy column = BoxLayout2.rememberBoxMeasure(
                    new uy(12.0F, true, new cu(2)), alignment5, Pixel, 54);

            int res30 = Long.hashCode(Pixel.compositeKeyHash);
            CompositionContext3 res28 = Pixel.getCompositionContext();
            Modifier modOp = ComposeUtils.materialize(Pixel, modifier4);

            Pixel.startReplaceableGroup();
            // The same factory is kept in a local because the nested column node below is created
            // from it too.
            boolean inserting = Pixel.inserting;
            NodeConstructor factory = ComposeNodeFactory.SENTINEL;
            if (inserting) {
                Pixel.createNode(factory);
            } else {
                Pixel.useNode();
            }

            // 更新节点配置
            NodeSetter setMeasure = ComposeLocals.scoreFactory29;
            ComposeNodeSetter.set(setMeasure, Pixel, column);
            NodeSetter setContext = ComposeLocals.scoreFactory28;
            ComposeNodeSetter.set(setContext, Pixel, res28);
            KeyHashSetter setKeyHash = ComposeLocals.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, Pixel, Integer.valueOf(res30));
            ComposeNodeSetter.apply(Pixel);
            NodeSetter setModifier = ComposeLocals.scoreFactory27;
            // The outer node's modifier is written through setModifierWithWeight with weight 1.0.
            // The modifier it returns is what the left column materializes below.
            Modifier weighted = StringUtil.setModifierWithWeight(Pixel, modOp, setModifier, 1.0F, true);

            // 左侧文字列
            MeasurePolicy measure7 = BoxLayout.measure(new uy(6.0F, true, new cu(2)),
                    AlignmentCompanion.VERTICAL_TOP, Pixel, 6);

            // The inner column gets its own key hash and context, read after the outer node has
            // opened, so they belong to the nested position.
            int res30SubArg = Long.hashCode(Pixel.compositeKeyHash);
            CompositionContext3 res28SubArg = Pixel.getCompositionContext();
            Modifier modOp12 = ComposeUtils.materialize(Pixel, weighted);

            Pixel.startReplaceableGroup();
            if (Pixel.inserting) {
                Pixel.createNode(factory);
            } else {
                Pixel.useNode();
            }

            ComposeNodeSetter.set(setMeasure, Pixel, measure7);
            ComposeNodeSetter.set(setContext, Pixel, res28SubArg);
            // The nested node sets its key hash through StringUtil.setKeyHash instead of the
            // set-then-apply pair used for the outer node.
            StringUtil.setKeyHash(res30SubArg, Pixel, setKeyHash, Pixel);
            ComposeNodeSetter.set(setModifier, Pixel, modOp12);

            // 区块标题：当前计划
            TypographySet typography = ThemeTypography.timeoutInterceptor;
            TextStyle textStyles = typography.subtitle;
            long secondaryArgb = DividerColor.secondaryColor;
            StyledText.StyledTextField("当前计划", null, secondaryArgb, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyles, Pixel, 390, 12582912, 131066);

            // A null request falls back to the fixed label "这段时间的记录".
            String label = request != null ? request.label : "这段时间的记录";
            TextStyle textStyles2 = typography.bodyLarge;
            long lightSurface = DividerColor.onPrimaryColor;

            // The WeatherBadge is created only when the slot still holds the shared sentinel, then
            // stored. Every later recomposition passes the same object to arrowButton.
            Object var74 = Pixel.rememberedValue();
            if (var74 == SharedCacheHolder.sharedCache) {
                var74 = new WeatherBadge(18);
                Pixel.updateRememberedValue(var74);
            }

            StyledText.StyledTextField(label, ArrowIcons.arrowButton(Mod, false, (SemanticsBlock) var74),
                    lightSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyles2, Pixel, 384,
                    12582912, 131064);

            // 天数文字
            if (currentDay != null && days != null) {
                // Four cases are chosen here. With both values the text comes from
                // formatDayProgress; with only the total it comes from formatTotalDays. With only
                // the current day, 3 for example, the text is "第 3 天". With neither, day stays
                // null and no text is drawn.
                Map Queue = HealthSummaryTexts.deviceLabels;
                day = HealthSummaryTexts.formatDayProgress(currentDay, days);
            } else if (days != null) {
                Map Queue19 = HealthSummaryTexts.deviceLabels;
                day = HealthSummaryTexts.formatTotalDays(days);
            } else if (currentDay != null) {
                day = "第 " + currentDay + " 天";
            }

            // The two branches use different group keys so the composer can tell the "no text"
            // shape from the "text" shape when day appears or disappears.
            if (day == null) {
                Pixel.startReplaceGroup(-1941293377);
            } else {
                Pixel.startReplaceGroup(-1941293376);
                StyledText.StyledTextField(day, null, secondaryArgb, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, TextColors.primary, Pixel, 384, 12582912, 131066);
            }

            Pixel.endGroup(false);

            // This endGroup(true) closes the left column node; the later one closes the outer row.
            Pixel.endGroup(true);

            // 大字体时不渲染插图
            if (((ScreenDensity) Pixel.consume(UiLocals.density)).fontScale() <= 1.3F) {
                Pixel.startReplaceGroup(-120037613);
                PlanArtImage.DrawIcon(HealthPlanArt.CALENDAR, 76.0F, null, Pixel, 54, 4);
            } else {
                Pixel.startReplaceGroup(571481875);
            }

            Pixel.endGroup(false);

            Pixel.endGroup(true);

        } else {
            Pixel.skipToGroupEnd();
        }

        cn7 Pixel2 = Pixel.endRestartGroup();
        if (Pixel2 != null) {
            // PlanHeaderUpdate keeps pw, request and the original changed value so the header can
            // be recomposed with the same inputs.
            Pixel2.callback = new PlanHeaderUpdate(pw, request, changed, 18);
        }
    }

    // 以卡片形式渲染列表内容
    public static final void renderScrollableList(List object, Modifier modifier, Composer Pixel, int res31,
            int xg1) {
        Pixel.startRestartGroup(2047216999);
        int Callback = (Pixel.changedInstance(object) ? 4 : 2) | res31;
        // Bit 2 of xg1 means the modifier was omitted. Its slot is then forced to 0x30 and the
        // companion modifier is used in the body.
        int xg = xg1 & 2;
        if (xg != 0) {
            // 使用默认 modifier
            Callback |= 0x30;
        } else if ((res31 & 0x30) == 0) {
            Callback |= Pixel.changed(modifier) ? 32 : 16;
        }

        if (Pixel.shouldExecute(Callback & 1, (Callback & 0x13) != 18)) {
            if (xg != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }

            // Callback >> 3 & 0xe moves the modifier's slot from bits 4-6 down to renderCard's
            // first slot. For example, a changed modifier (32) becomes 4, which renderCard reads
            // as changed. The | 0x30 marks the lambda slot so renderCard does not ask about it.
            renderCard(modifier, ComposableLambdas.rememberLambda(-1694995110, new ReportSectionContent(0, object), Pixel),
                    Pixel, Callback >> 3 & 0xe | 0x30, 0);
        } else {
            Pixel.skipToGroupEnd();
        }

        // listRef holds the modifier after any default substitution. On the skip path it is the
        // caller's value unchanged.
        Modifier listRef = modifier;

        cn7 Callbacks = Pixel.endRestartGroup();
        if (Callbacks != null) {
            // The original res31 and xg1 are stored, not the computed flags, so the re-run repeats
            // the same default handling.
            Callbacks.callback = new RecordNoteCallback(object, listRef, res31, xg1, 2);
        }
    }

    // 渲染每日详细历史：展示标签及天数信息
    public static final void renderDayDetail(DayDetailState detail, ArrayList hiddenLabels, ShareTextOptions ho,
            Composer Pixel, int defaults) {
        // Bit 1 of defaults selects the companion modifier instead of ho. No restart group is
        // opened, so this must run inside a caller's group.
        Modifier modifier = (defaults & 1) != 0 ? ModifierCompanion.INSTANCE : ho;

        // The column stacks its children with 3dp spacing and top alignment.
        MeasurePolicy measure8 = BoxLayout.measure(new uy(3.0F, true, new cu(2)),
                AlignmentCompanion.VERTICAL_TOP, Pixel, 6);

        int res30 = Long.hashCode(Pixel.compositeKeyHash);
        CompositionContext3 res28 = Pixel.getCompositionContext();
        Modifier modOp21 = ComposeUtils.materialize(Pixel, modifier);

        Pixel.startReplaceableGroup();
        if (Pixel.inserting) {
            Pixel.createNode(ComposeNodeFactory.SENTINEL);
        } else {
            Pixel.useNode();
        }

        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, Pixel, measure8);
        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, Pixel, res28);
        ComposeNodeSetter.set(ComposeLocals.zeroCounter, Pixel, Integer.valueOf(res30));
        ComposeNodeSetter.apply(Pixel);
        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, Pixel, modOp21);

        uy spec4 = new uy(8.0F, true, new cu(2));
        Surface2.Surface(null, spec4, null, null, 0, 0,
                ComposableLambdas.rememberLambda(-432896483, new SectionRenderer(20, detail), Pixel), Pixel, 1572912,
                61);

        // 第几天
        Number xgDayNumber = detail.dayNumber;

        // A null dayNumber still opens and closes an empty group with its own key, keeping the
        // group structure stable between the two cases.
        if (xgDayNumber == null) {
            Pixel.startReplaceGroup(-587427662);
            Pixel.endGroup(false);
        } else {
            Pixel.startReplaceGroup(-587427661);
            String javaString = Strings.concatIntStrings(xgDayNumber.intValue(), "第 ", " 天");
            TextStyle SizeDp = ThemeTypography.timeoutInterceptor.subtitle;
            StyledText.StyledTextField(javaString, null, DividerColor.dividerColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, SizeDp, Pixel, 384, 12582912, 131066);
            Pixel.endGroup(false);
        }

        // 过滤掉“今天”（需要时）以及已在别处展示的标签
        ArrayList userAgentSuffix = detail.labels;
        // "今天" is dropped only when showToday is set, while any label found in hiddenLabels is
        // dropped regardless, because && binds tighter than ||. Example: labels [今天, 复测, 回顾] with
        // showToday true and hidden [复测] leaves [回顾].
        ArrayList list0 = new ArrayList<>();
        int size = userAgentSuffix.size();
        int index = 0;

        while (index < size) {
            Object IocContainer22 = userAgentSuffix.get(index);
            index++;
            String contentDescription1 = (String) IocContainer22;
            if (detail.showToday && Objects2.nullSafeEquals(contentDescription1, "今天")
                    || hiddenLabels.contains(contentDescription1)) {
                continue;
            }
            list0.add(IocContainer22);
        }

        // 使用 " · " 连接剩余的标签
        if (!list0.isEmpty()) {
            Pixel.startReplaceGroup(-587185272);
            String featureMap3 = CollectionUtils.joinToString(list0, " · ", null, null, null, 62);
            TextStyle SizeDp1 = ThemeTypography.timeoutInterceptor.subtitle;
            StyledText.StyledTextField(featureMap3, null, DividerColor.secondaryColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, SizeDp1, Pixel, 384, 12582912, 131066);
        } else {
            Pixel.startReplaceGroup(-592403254);
        }

        // endGroup(false) closes whichever replace group the branch opened; endGroup(true) then
        // closes the column node.
        Pixel.endGroup(false);
        Pixel.endGroup(true);
    }

    // 渲染标签列：逐个展示带背景的文字标签
    public static final void renderTagRow(ArrayList list6, Composer composer) {
        // No restart group is opened, so this must run inside a caller's group. The node arranges
        // the tags with 4dp spacing from the start edge.
        MeasurePolicy measure15 = BoxLayout.measure(new uy(4.0F, true, new cu(2)),
                AlignmentCompanion.HORIZONTAL_START, composer, 54);

        int IocContainer184 = Long.hashCode(composer.compositeKeyHash);
        CompositionContext3 IocContainer185 = composer.getCompositionContext();
        Modifier companion = ModifierCompanion.INSTANCE;
        Modifier modOp25 = ComposeUtils.materialize(composer, companion);
        composer.startReplaceableGroup();

        if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.SENTINEL);
        } else {
            composer.useNode();
        }

        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, measure15);
        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, IocContainer185);
        ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(IocContainer184));
        ComposeNodeSetter.apply(composer);
        // setModifierAndCount writes the modifier into the node and returns the loop bound.
        // Because the loop calls list6.get on every index below it, that bound must not exceed
        // list6.size().
        int lazyEntries = StringUtil.setModifierAndCount(composer, modOp25, ComposeLocals.scoreFactory27, -1981998130,
                list6);

        for (int lazyEntries1 = 0; lazyEntries1 < lazyEntries; lazyEntries1++) {
            String List8 = (String) list6.get(lazyEntries1);
            TextStyle SizeDp2 = ThemeTypography.timeoutInterceptor.subtitle;
            long onSurfaceVariant2 = DividerColor.secondaryColor;

            // Each tag is drawn on an errorColor background with 8dp rounded corners and padding
            // of 8 and 4, using secondary text color.
            StyledText.StyledTextField(List8,
                    HealthRecordMapper.paddingSymmetric(
                            OnboardingUtils.withBackground(companion, DividerColor.errorColor,
                                    CornerShapes.cornerRadius(8.0F)),
                            8.0F, 4.0F),
                    onSurfaceVariant2, // 文字颜色
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    SizeDp2,
                    composer,
                    384,
                    12582912,
                    131064);
        }

        // These calls close the node's inner group and then the node itself opened at
        // startReplaceableGroup.
        composer.endGroup(false);
        composer.endGroup(true);
    }

    // 渲染具体的状态标签，选中时带勾选图标
    public static final void businessLogic(int changed, Composer Pixel, String xg1, boolean zz) {
        // Slot bits 1-3 track the label text and bits 4-6 track the selected flag. The skip test
        // below checks these two slots.
        Pixel.startRestartGroup(715368882);
        int Callback9;
        if ((changed & 6) == 0) {
            Callback9 = changed | (Pixel.changed(xg1) ? 4 : 2);
        } else {
            Callback9 = changed;
        }
        int Callback = (changed & 0x30) == 0 ? Callback9 | (Pixel.changedBoolean(zz) ? 32 : 16) : Callback9;

        if (Pixel.shouldExecute(Callback & 1, (Callback & 0x13) != 18)) {
            // Selection drives three things: the background (errorColor when selected, borderColor
            // otherwise), the check icon, and the text color (warningColor or dividerColor).
            long ImageStateData = zz ? DividerColor.errorColor : DividerColor.borderColor;
            RoundedCornerShape shape = CornerShapes.cornerRadius(10.0F);
            Modifier companion = ModifierCompanion.INSTANCE;

            Modifier modOp2 = HealthRecordMapper.paddingSymmetric(
                    OnboardingUtils.withBackground(companion, ImageStateData, shape), 10.0F, 5.0F);

            // The chip lays out the optional icon and the text in a row with 5dp spacing, centered
            // on the cross axis.
            Alignment.Horizontal alignment2 = AlignmentCompanion.CENTER_VERTICALLY;
            MeasurePolicy var144 = BoxLayout2.rememberBoxMeasure(
                    new uy(5.0F, true, new cu(2)),
                    alignment2, Pixel, 54);

            int res30OnAdd = Long.hashCode(Pixel.compositeKeyHash);
            CompositionContext3 res28OnAdd = Pixel.getCompositionContext();
            Modifier R30 = ComposeUtils.materialize(Pixel, modOp2);

            Pixel.startReplaceableGroup();

            if (Pixel.inserting) {
                Pixel.createNode(ComposeNodeFactory.SENTINEL);
            } else {
                Pixel.useNode();
            }

            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, Pixel, var144);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, Pixel, res28OnAdd);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, Pixel, Integer.valueOf(res30OnAdd));
            ComposeNodeSetter.apply(Pixel);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, Pixel, R30);

            // 仅针对选中的选项显示确认勾
            if (zz) {
                // Each branch has its own group key so adding or removing the 16dp check icon does
                // not shift the text's position in the group tree.
                Pixel.startReplaceGroup(1571793686);
                Modifier HV3 = SizeModifiers.size(companion, 16.0F);
                long onSurface2 = DividerColor.warningColor;
                ActionButton2.ContentFooter(ActionType.CHECK, HV3, null, onSurface2, false, Pixel, 3126, 20);
            } else {
                Pixel.startReplaceGroup(1477936180);
            }
            Pixel.endGroup(false);

            TextStyle SizeDp3 = ThemeTypography.timeoutInterceptor.subtitle;
            // Callback & 0xe forwards the label's change bits as the text's first slot.
            StyledText.StyledTextField(xg1,
                    null,
                    zz ? DividerColor.warningColor : DividerColor.dividerColor,
                    0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null,
                    SizeDp3,
                    Pixel,
                    Callback & 0xe,
                    12582912, 131066);
            Pixel.endGroup(true);
        } else {
            Pixel.skipToGroupEnd();
        }

        cn7 Cbx10 = Pixel.endRestartGroup();
        if (Cbx10 != null) {
            // StatusLabelUpdate gets 0 as its defaults value because this function has no optional
            // arguments.
            Cbx10.callback = new StatusLabelUpdate(changed, 0, xg1, zz);
        }
    }

    /**
     * 卡片容器基座渲染：以带背景的纵向布局承载传入的内容。
     */
    public static final void renderCard(Modifier Modifier, ComposableContent Lambda11, Composer bits31,
            int Function, int inlineRegister) {
        bits31.startRestartGroup(-1513422869);
        // Bit 1 of inlineRegister means the modifier was omitted. Its slot is then forced to 6,
        // which carries the "unchanged" bit and never asks the composer.
        int modifierDefault = inlineRegister & 1;
        int Function2;
        if (modifierDefault != 0) {
            Function2 = Function | 6;
        } else if ((Function & 6) == 0) {
            Function2 = (bits31.changed(Modifier) ? 4 : 2) | Function;
        } else {
            Function2 = Function;
        }
        if ((Function & 0x30) == 0) {
            Function2 |= bits31.changedInstance(Lambda11) ? 32 : 16;
        }

        Modifier R35;
        if (bits31.shouldExecute(Function2 & 1, (Function2 & 0x13) != 18)) {
            if (modifierDefault != 0) {
                R35 = ModifierCompanion.INSTANCE;
            } else {
                R35 = Modifier;
            }

            // The card's outer modifier fills the width and is passed to StringUtil.surface
            // together with surfaceColor and the values 20 and 16.
            Modifier R34 = StringUtil.surface(20.0F, SizeModifiers.fillMaxWidth(R35, 1.0F),
                    DividerColor.surfaceColor, 16.0F);

            uy ScrollState3 = new uy(10.0F, true, new cu(2));
            // The lambda slot (bits 4-6) is parked at bits 10-12 and later shifted back by BCd >>
            // 6 & 0x70. Example: a changed lambda gives 32, then 0x800, then 32 again, so
            // cardContent receives 6 | 32 = 38.
            int BCd = Function2 << 6 & 0x1c00 | 0x30;
            MeasurePolicy measure17 = BoxLayout.measure(ScrollState3, AlignmentCompanion.VERTICAL_TOP, bits31, 6);

            int res30OnAdd1 = Long.hashCode(bits31.compositeKeyHash);
            CompositionContext3 res28OnAdd1 = bits31.getCompositionContext();
            Modifier R42 = ComposeUtils.materialize(bits31, R34);

            bits31.startReplaceableGroup();

            if (bits31.inserting) {
                bits31.createNode(ComposeNodeFactory.SENTINEL);
            } else {
                bits31.useNode();
            }

            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, bits31, measure17);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, bits31, res28OnAdd1);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, bits31, Integer.valueOf(res30OnAdd1));
            ComposeNodeSetter.apply(bits31);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, bits31, R42);

            // 渲染传入的内容
            StringUtil.cardContent(6 | BCd >> 6 & 0x70, Lambda11, ColumnContentScope.INSTANCE, bits31, true);
        } else {
            // On skip, R35 takes the caller's modifier so CardUpdate re-runs with the argument
            // actually passed, including null when defaulted.
            bits31.skipToGroupEnd();
            R35 = Modifier;
        }

        cn7 Pixel3 = bits31.endRestartGroup();
        if (Pixel3 != null) {
            // CardUpdate stores the original Function and inlineRegister so the default-modifier
            // decision is repeated on re-run.
            Pixel3.callback = new CardUpdate(R35, Lambda11, Function, inlineRegister, 1);
        }
    }

    // 渲染“昨天”的复测提示卡片
    public static final void RetestHint(PlanTaskView day, Set selectedDays, RetestConfirmAction onConfirmRetest,
            Composer Pixel, int meta) {

        // getClass() throws NullPointerException for a null set before any group is opened.
        selectedDays.getClass();
        Pixel.startRestartGroup(-1059092115);
        // The three slots are day, selectedDays and onConfirmRetest, in that order. The callback
        // is compared with changed, not changedInstance.
        int meta11 = (Pixel.changedInstance(day) ? 4 : 2) | meta | (Pixel.changedInstance(selectedDays) ? 32 : 16)
                | (Pixel.changed(onConfirmRetest) ? 256 : 128);

        if (Pixel.shouldExecute(meta11 & 1, (meta11 & 0x93) != 146)) {
            // The card carries the test tag "health_calendar_yesterday". Flags 54 are 6 | 0x30, so
            // renderCard asks about neither its modifier nor its content lambda.
            renderCard(TestTagModifier.withLabel(ModifierCompanion.INSTANCE, "health_calendar_yesterday"),
                    ComposableLambdas.rememberLambda(-1689259814,
                            new ComposeBlockLambda3(day, selectedDays, onConfirmRetest, 18), Pixel),
                    Pixel, 54, 0);
        } else {
            Pixel.skipToGroupEnd();
        }

        cn7 ComposableLambdas2 = Pixel.endRestartGroup();
        if (ComposableLambdas2 != null) {
            ComposableLambdas2.callback = new ComposeBlockLambda3Update(meta, 22, day, selectedDays, onConfirmRetest);
        }
    }
}
