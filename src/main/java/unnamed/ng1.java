/*
 * Packs twenty-nine small callbacks into one two-argument method, n, and picks the body by the
 * caseIndex fixed at construction. Cases 0 to 26 take a Composer and an Integer of flag bits. They
 * emit gauge previews, icons, headings, hint lines and small row or column layouts with fixed
 * Chinese text, and case 26 emits nothing. Case 27, case 28 and the default instead cast the first
 * argument to qn4 and push a Modifier, a set of composition locals or a MeasurePolicy into it. ng1
 * keeps no state but caseIndex, and every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class ng1 implements by2 {
    /**
     * Selects the switch branch in n: 0 to 28 pick a numbered case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int caseIndex;

    public ng1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        // These locals are read before the switch so cases 8, 19 and 25 can share them; cases that
        // never use them still perform these reads.
        Modifier companion = Modifier.Companion;
        Arrangement.Horizontal spacedBy = qe4.c;
        NodeConstructor factory = NodeSetters.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        // Each case casts obj and obj2 itself, so a caseIndex paired with arguments of other types
        // fails with ClassCastException at the first cast.
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of obj2 reach W: bit 0 as is, and whether bits 0 and 1
                // equal 2. For obj2 = 6, W gets (0, false); for 7 it gets (1, true). When W
                // returns false, the branch calls Z and emits nothing else. The same test opens
                // every Composer case below.
                if (composer.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Modifier sizeModifier = SizeModifiers.size(companion, 20.0F);
                    Object rememberedValue = composer.T();
                    // The mx0 is allocated only when T yields the SharedCacheHolder.sharedCache sentinel, and it is then
                    // stored with o0. Otherwise the value T returned is passed on unchanged.
                    if (rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new mx0(26);
                        composer.o0(rememberedValue);
                    }
                    // The mx0 built above, or the value T returned, is cast to nx2 here, so
                    // anything earlier stored in this slot through o0 has to be an nx2.
                    rnb.a(sizeModifier, (nx2) rememberedValue, composer, 54);
                } else {
                    composer.Z();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Case 11 makes this same PreviewGauge call with the same arguments.
                    StepComponents.PreviewGauge(0.0F, composer2, 6);
                } else {
                    composer2.Z();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 2, 3, 4, 5, 9, 10 and 12 differ only in the drawable passed to
                    // GaugePreview. Cases 4 and 9, 3 and 10, and 2 and 12 pass the same drawable,
                    // so each of those pairs emits identical content.
                    StepComponents.GaugePreview(R.drawable.icon3d_sync_v1, 0.0F, composer3, 0);
                } else {
                    composer3.Z();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    StepComponents.GaugePreview(R.drawable.icon3d_history_v1, 0.0F, composer4, 0);
                } else {
                    composer4.Z();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    StepComponents.GaugePreview(R.drawable.health_plan_art_watch, 0.0F, composer5, 0);
                } else {
                    composer5.Z();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    StepComponents.GaugePreview(R.drawable.icon3d_report_v1, 0.0F, composer6, 0);
                } else {
                    composer6.Z();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 6, 13, 14, 15, 18 and 24 pass only a string to xd9.b and leave every
                    // other argument null, zero or false, ending with the same 6, 0, 262142.
                    xd9.b("关于心率", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                } else {
                    composer7.Z();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Caption gets just the text and the flag value 6, with no modifier or style.
                    StepComponents.Caption("今天的心率", composer8, 6);
                } else {
                    composer8.Z();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Modifier modifier = companion;
                    Modifier rowModifier = pac.p(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    // x48.a gets the shared qe4.c arrangement and r03.m, and the MeasurePolicy it
                    // returns is later handed to the node through SET_MEASURE_POLICY.
                    MeasurePolicy rememberBox = x48.a(spacedBy, r03.m, composer9, 48);
                    // Long.hashCode folds the 64-bit T into an int as (int)(v ^ (v >>> 32)). For
                    // example, T = 0x0000000100000002 gives 1 ^ 2 = 3. Cases 19 and 25 derive
                    // their hashes the same way.
                    int compositeKeyHash = Long.hashCode(composer9.T);
                    zl6 localMap = composer9.m();
                    Modifier hStackModifier = a0c.e(composer9, rowModifier);
                    // The hash, m() and a0c.e are all read before i0(). After i0() comes
                    // l(factory) or r0(), then the policy, locals, hash and modifier through
                    // gub.i, with gub.h between hash and modifier. Cases 19 and 25 repeat this
                    // order.
                    composer9.i0();
                    // When S is true, l gets the shared factory; otherwise r0() runs and the
                    // factory is never touched.
                    if (composer9.S) {
                        composer9.l(factory);
                    } else {
                        composer9.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer9, rememberBox);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer9, localMap);
                    Integer valueOf = Integer.valueOf(compositeKeyHash);
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer9, valueOf);
                    gub.h(composer9);
                    gub.i(NodeSetters.SET_MODIFIER, composer9, hStackModifier);
                    // The swatch has a 14.0 by 10.0 size and an s48.b(3.0F) shape filled with
                    // AppColors.referenceSwatch. It is emitted before the text inside the same
                    // node.
                    xc0.a(Backgrounds.background(SizeModifiers.size(modifier, 14.0F, 10.0F), AppColors.referenceSwatch, s48.b(3.0F)), composer9, 0);
                    Modifier textModifier = pac.p(modifier, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                    TextStyle textStyle = kh9.b.j;
                    FontWeight fontWeight = FontWeights.BOLD;
                    xd9.b("参考\u00a060–100", textModifier, AppColors.secondaryText, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer9, 1573302, 12585984, 122808);
                    // This case has one i0() and one q(true); case 25 has two of each, nested.
                    composer9.q(true);
                } else {
                    composer9.Z();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    StepComponents.GaugePreview(R.drawable.health_plan_art_watch, 0.0F, composer10, 0);
                } else {
                    composer10.Z();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    StepComponents.GaugePreview(R.drawable.icon3d_history_v1, 0.0F, composer11, 0);
                } else {
                    composer11.Z();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    StepComponents.PreviewGauge(0.0F, composer12, 6);
                } else {
                    composer12.Z();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    StepComponents.GaugePreview(R.drawable.icon3d_sync_v1, 0.0F, composer13, 0);
                } else {
                    composer13.Z();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    xd9.b("关于步数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                } else {
                    composer14.Z();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    xd9.b("确认手表上的操作已结束？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                } else {
                    composer15.Z();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    xd9.b("请先查看手表，并确认测量或寻找提醒已经结束。此确认记录你的检查结果，手机仍未收到手表结束的确认。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                } else {
                    composer16.Z();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    MessageText.HintText("这里只统计所选日期内App收到的状态片段，不代表全天佩戴情况。", null, false, composer17, 6, 6);
                } else {
                    composer17.Z();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    MessageText.HintText("日期来自App记录的时间，只覆盖已保存的操作。设备是否开始或完成仍待确认。", null, false, composer18, 6, 6);
                } else {
                    composer18.Z();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    xd9.b("关于血压", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                } else {
                    composer19.Z();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The column's policy comes from f41.a with a uy built from 10.0, true and
                    // cu(2), plus r03.o. The five texts below are emitted in order under that
                    // node.
                    MeasurePolicy measurePolicy3 = f41.a(new uy(10.0F, true, new cu(2)), r03.o, composer20, 6);
                    int compositeKeyHash3 = Long.hashCode(composer20.T);
                    zl6 localMap3 = composer20.m();
                    // a0c.e receives the bare Modifier.Companion with nothing chained on, unlike
                    // cases 8 and 25.
                    Modifier modifier3 = a0c.e(composer20, companion);
                    composer20.i0();
                    if (composer20.S) {
                        composer20.l(factory);
                    } else {
                        composer20.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer20, measurePolicy3);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer20, localMap3);
                    Integer valueOf3 = Integer.valueOf(compositeKeyHash3);
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer20, valueOf3);
                    gub.h(composer20);
                    gub.i(NodeSetters.SET_MODIFIER, composer20, modifier3);
                    // The five lines cover, in turn: what the values are and that they are for
                    // display only, the mmHg unit, how to read the day-view bars, tips for
                    // steadier readings, and that times follow the phone's time zone.
                    xd9.b("这里显示手表记下的高压（收缩压）和低压（舒张压），只做记录展示，不判断高低，也不能代替血压计或医生的诊断。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                    xd9.b("数值单位为 mmHg（毫米汞柱）。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                    xd9.b("日视图里每根竖条是一次记录，上端实心点是高压，下端空心点是低压，点一下可以看具体数值。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                    xd9.b("想让读数更稳：先安静坐几分钟，手腕和心脏差不多高，测的时候不说话、不动。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                    xd9.b("时间按手机当前时区显示。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                    composer20.q(true);
                } else {
                    composer20.Z();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // k's result is cast to Boolean and unboxed: true picks AppColors.darkIcon and
                    // false picks LightColors.icon, so a non-Boolean value would fail at the cast.
                    long tint = ((Boolean) composer21.k(MessageText.darkThemeLocal)).booleanValue() ? AppColors.darkIcon : LightColors.icon;
                    // DeviceIcon gets a null modifier, the chosen tint and flags 6 and 10; case 25
                    // passes a real modifier with flags 438 and 8.
                    WatchUiKt.DeviceIcon(IconType2.BACK, null, tint, 0.0F, composer21, 6, 10);
                } else {
                    composer21.Z();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 21 and 23 differ only in the drawable. Case 22 calls watchPlaceholder
                    // with the flag first and the composer second, the reverse of sleepIcon's
                    // order.
                    SleepScreenKt.sleepIcon(R.drawable.icon3d_history_v1, composer22, 0);
                } else {
                    composer22.Z();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    SleepScreenKt.watchPlaceholder(6, composer23);
                } else {
                    composer23.Z();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    SleepScreenKt.sleepIcon(R.drawable.icon3d_sync_v1, composer24, 0);
                } else {
                    composer24.Z();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    xd9.b("关于睡眠", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                } else {
                    composer25.Z();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The outer node takes pac.l(companion, 14.0F), qe4.c and r03.l. It holds an
                    // INFO icon and a nested column of two lines.
                    Modifier paddingModifier = pac.l(companion, 14.0F);
                    MeasurePolicy measurePolicy4 = x48.a(spacedBy, r03.l, composer26, 48);
                    int compositeKeyHash4 = Long.hashCode(composer26.T);
                    zl6 localMap4 = composer26.m();
                    Modifier modifier4 = a0c.e(composer26, paddingModifier);
                    composer26.i0();
                    if (composer26.S) {
                        composer26.l(factory);
                    } else {
                        composer26.r0();
                    }
                    // The four setters are kept in locals because the nested column below reuses
                    // them.
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setMeasurePolicy, composer26, measurePolicy4);
                    NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setLocalMap, composer26, localMap4);
                    Integer valueOf4 = Integer.valueOf(compositeKeyHash4);
                    NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    gub.i(setCompositeKeyHash, composer26, valueOf4);
                    gub.h(composer26);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier, composer26, modifier4);
                    // The icon gets an 18.0 size on a pac.p modifier carrying 2.0, and is drawn in
                    // HealthArchiveUi.unsupportedColor, the same colour the two texts below use.
                    Modifier iconModifier = SizeModifiers.size(pac.p(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), 18.0F);
                    long unsupportedColor = HealthArchiveUi.unsupportedColor;
                    WatchUiKt.DeviceIcon(IconType2.INFO, iconModifier, unsupportedColor, 0.0F, composer26, 438, 8);
                    Modifier columnModifier = pac.p(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The inner column uses qe4.e rather than the shared qe4.c, together with
                    // r03.o and flag 0.
                    MeasurePolicy measurePolicy5 = f41.a(qe4.e, r03.o, composer26, 0);
                    // T is read again after the outer i0() rather than reusing compositeKeyHash4.
                    int compositeKeyHash5 = Long.hashCode(composer26.T);
                    zl6 localMap5 = composer26.m();
                    Modifier modifier5 = a0c.e(composer26, columnModifier);
                    composer26.i0();
                    if (composer26.S) {
                        composer26.l(factory);
                    } else {
                        composer26.r0();
                    }
                    gub.i(setMeasurePolicy, composer26, measurePolicy5);
                    gub.i(setLocalMap, composer26, localMap5);
                    // For the key hash, the outer node used Integer.valueOf, gub.i and gub.h. This
                    // one instead passes the raw int, the composer twice and the setter to tl0.s
                    // in one call.
                    tl0.s(compositeKeyHash5, composer26, setCompositeKeyHash, composer26);
                    gub.i(setModifier, composer26, modifier5);
                    // Both texts pass unsupportedColor, tm5.d(13) and tm5.d(21). The second also
                    // gets a pac.p modifier carrying 4.0, and its flag words are 25014 and 260072
                    // instead of 24966 and 260074.
                    xd9.b("手表没有给出可靠的采集时刻，档案里只显示保存时间", null, unsupportedColor, tm5.d(13), null, null, 0L, null, tm5.d(21), 0, false, 0, 0, null, null, composer26, 24966, 48, 260074);
                    xd9.b("仅你本人查看，不用于画像、趋势或智能分析", pac.p(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), unsupportedColor, tm5.d(13), null, null, 0L, null, tm5.d(21), 0, false, 0, 0, null, null, composer26, 25014, 48, 260072);
                    // The first q(true) matches the inner column's i0() and the second matches the
                    // outer row's, the reverse of the order they were opened.
                    composer26.q(true);
                    composer26.q(true);
                } else {
                    composer26.Z();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                // Here the test is negated, so Z runs when W returns false and nothing is emitted
                // otherwise.
                if (!composer27.W(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer27.Z();
                }
                return unit;
            // The hh1 must also be a qn4; it receives the Modifier through e0, and any other hh1
            // type throws ClassCastException at the cast.
            case 27:
                ((qn4) ((hh1) obj)).e0((Modifier) obj2);
                return unit;
            case 28:
                // The ai1 is stored on the node as B and is also cast to zl6 for the local lookups
                // below, so the argument must be both an ai1 and a zl6.
                hh1 columnLayout = (hh1) obj;
                ai1 localMapHolder = (ai1) obj2;
                qn4 composeNodeFactory = (qn4) columnLayout;
                composeNodeFactory.B = localMapHolder;
                ee nodeChain = composeNodeFactory.F;
                CompositionLocal localDensity = LocalKeys.DENSITY;
                zl6 compositionLocals = (zl6) localMapHolder;
                // Density is passed to a0 on every call, while the layout direction below only
                // triggers work when it differs from z.
                composeNodeFactory.a0((Density) g0c.c(compositionLocals, localDensity));
                CompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
                zl6 compositionLocals2 = (zl6) localMapHolder;
                LayoutDirection layoutDirection = (LayoutDirection) g0c.c(compositionLocals2, layoutDirectionLocal);
                // On a change, z is set first, then F() runs, then either the parent's D() or the
                // owner's invalidate(), then E(), then Z() on each s16 from nodeChain.g along f.
                // An equal direction skips all of this.
                if (composeNodeFactory.z != layoutDirection) {
                    composeNodeFactory.z = layoutDirection;
                    composeNodeFactory.F();
                    qn4 parent = composeNodeFactory.u();
                    if (parent != null) {
                        parent.D();
                    } else {
                        // With no parent, the owner n is invalidated instead; if n is also null,
                        // no one is notified.
                        sf6 owner = composeNodeFactory.n;
                        if (owner != null) {
                            ((vf) owner).invalidate();
                        }
                    }
                    composeNodeFactory.E();
                    for (s16 node2 = (s16) nodeChain.g; node2 != null; node2 = node2.f) {
                        node2.Z();
                    }
                }
                // f0 receives the ei1.u local on every call of this case, whether or not the
                // direction changed.
                composeNodeFactory.f0((tu9) g0c.c(compositionLocals2, ei1.u));
                // The walk below uses bit 0x8000. It tests d before starting and again after each
                // node, while c decides whether that node's delegates are visited.
                s16 node = (s16) nodeChain.g;
                if ((node.d & 0x8000) != 0) {
                    for (; node != null; node = node.f) {
                        if ((node.c & 0x8000) != 0) {
                            s16 current = node;
                            z46 stack = null;
                            // Walks the delegate tree of each matching node, using a stack once a node has several matching children
                            while (current != null) {
                                // A yh1 contributes its wrapped s16 a. When a.n is true, a goes to
                                // d86.c; otherwise a.j is set to true.
                                if (current instanceof yh1) {
                                    s16 delegate = ((s16) (yh1) current).a;
                                    if (delegate.n) {
                                        d86.c(delegate);
                                    } else {
                                        delegate.j = true;
                                    }
                                } else if ((current.c & 0x8000) != 0 && current instanceof jy1) {
                                    // Only a jy1 whose own c has bit 0x8000 gets its children
                                    // scanned from p along f; children without the bit are
                                    // skipped.
                                    s16 child = ((jy1) current).p;
                                    int count = 0;
                                    for (; child != null; child = child.f) {
                                        if ((child.c & 0x8000) != 0) {
                                            // For example, take three matching children A, B and
                                            // C. A becomes current at count 1. At B the 16-slot
                                            // z46 is made, A is pushed and current cleared, then B
                                            // is pushed, and C is pushed too. With count 3 the
                                            // loop falls through to y3c.h. With exactly one match,
                                            // the walk continues straight into that child without
                                            // touching the stack.
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only when some jy1 has two or
                                                    // more matching children, and it is reused for the
                                                    // rest of this node's walk.
                                                    stack = new z46(0, new s16[16]);
                                                }
                                                // current is already null when an earlier match was
                                                // moved to the stack, so the first match is pushed
                                                // only once.
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Non-yh1, non-matching nodes and jy1 nodes with zero or several
                                // matching children all reach this point. The while loop ends once
                                // y3c.h returns null.
                                current = y3c.h(stack);
                            }
                        }
                        // After a node is handled, a clear 0x8000 bit in its d ends the whole case
                        // early.
                        if ((node.d & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            // Reached for caseIndex 29 and any value outside 0 to 28: the hh1 is cast to qn4 and
            // the MeasurePolicy is passed to d0.
            default:
                hh1 columnLayout2 = (hh1) obj;
                MeasurePolicy measurePolicy6 = (MeasurePolicy) obj2;
                ((qn4) columnLayout2).d0(measurePolicy6);
                return unit;
        }
    }

}
