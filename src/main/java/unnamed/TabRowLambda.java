/*
 * One class serves three lambdas, selected by variant. Variant 0 forwards to
 * ZImageCapturingListener.drawRangeBar. Variant 1 composes a scrollable tab strip for a sheet, and
 * any other variant (2 from its constructor) measures and lays out that strip's tabs. Variant 1
 * keeps a coroutine scope, a TabScrollController and a variant-2 instance in composer slots,
 * creating each only when its inputs change, then hands the variant-2 instance to
 * ComposeHelpers.SINGLE_SPEC. The four Object fields mean different things per constructor, so
 * each branch casts them back to the types its constructor stored.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class TabRowLambda implements by2 {
    public final int variant;
    public final float dimension;
    public final int count;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 1 constructor. first is the sheet state, second the content, third the overlay
     * lambda and fourth the three-argument function; dimension is the activation delta and count
     * is sideMargin.
     */
    public TabRowLambda(SheetOptions sheetState, by2 content, float unfoldActivationDelta, ComposableLambda10 unfoldOverlayGraph, ThreeArgFunction scrollState, int sideMargin) {
        float f = unfoldActivationDelta;
        this.variant = 1;
        this.first = sheetState;
        this.second = content;
        this.dimension = f;
        this.third = unfoldOverlayGraph;
        this.fourth = scrollState;
        this.count = sideMargin;
    }

    /**
     * Variant 2 constructor, created by variant 1. dimension is padding in dp, first the tab-row
     * lambda, second the tabs, third the scroll controller, fourth the indicator function and
     * count the tab count.
     */
    public TabRowLambda(float unfoldOverlayGraph, ComposableLambda10 scrollState, by2 sideMargin, TabScrollController contentPadding, int tabCount, ThreeArgFunction content) {
        this.variant = 2;
        this.dimension = unfoldOverlayGraph;
        this.first = scrollState;
        this.second = sideMargin;
        this.third = contentPadding;
        this.count = tabCount;
        this.fourth = content;
    }

    public TabRowLambda(float unfoldOverlayGraph, SpringMotion unfoldState, String content, Modifier width, Float height, int homeLabel, int unfoldOverlayGraph2) {
        this.variant = 0;
        this.dimension = unfoldOverlayGraph;
        this.first = unfoldState;
        this.second = content;
        this.third = width;
        this.fourth = height;
        this.count = unfoldOverlayGraph2;
    }

    @Override
    public final Object n(Object p1, Object p2) {

        switch (variant) {
            case 0 -> {
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();

                ZImageCapturingListener.drawRangeBar(this.dimension, (SpringMotion) first, (String) second, (Modifier) third, (Float) fourth, composer, BitOps.update(1), this.count);

                return Unit.INSTANCE;

            }
            case 1 -> {

                Composer dh;
                Integer changedFlags = (Integer)p2;
                dh = (Composer)p1;

                // The low bits of changedFlags go to W. When W returns false, the group is skipped
                // through Z and nothing is rebuilt.
                if (dh.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Object remembered = dh.T();
                    // The sentinel marks an empty slot. A scope is then created once, given to o0
                    // and reused on later passes.
                    if (remembered == SharedCacheHolder.sharedCache) {
                        Object created = EffectRunner.createCoroutineScope(dh);
                        dh.o0(created);
                        remembered = created;
                    }

                    CoroutineScope scope = (CoroutineScope) remembered;
                    ScaledEffectFilter scrollFilter = ExceptionUtil.selectCurrentSlot(0, dh);

                    // A new TabScrollController is made only when the sheet state or scope is
                    // reported as changed, or when its slot still holds the sentinel.
                    boolean scopeChanged = dh.g((SheetOptions) first) | dh.g(scope);

                    Object cached = dh.T();
                    if (scopeChanged || cached == SharedCacheHolder.sharedCache) {

                        Object created = new TabScrollController((SheetOptions) first, scope, scrollFilter);
                        dh.o0(created);
                        cached = created;
                    }

                    TabScrollController controller = (TabScrollController) cached;

                    Modifier modifier = BackgroundModifiers.withDefaultBackground(ModifierWrappers.wrap(ModifierBuilder.scrollable(SizeModifiers.wrapHeight(SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0f), AlignmentCompanion.defaultVertical, 2), (SheetOptions) first, false, 14)));

                    float padding = dimension;

                    // 变更检测的调用顺序需与组合时一致
                    boolean paddingChanged = dh.d(padding) | dh.g((ComposableLambda10) third);
                    boolean contentChanged = dh.g((by2) second) | paddingChanged;
                    boolean indicatorChanged = dh.g((ThreeArgFunction) fourth);
                    boolean controllerChanged = dh.i(controller);

                    int tabCount  = count;

                    boolean tabChanged = dh.e(tabCount);

                    // Any changed input rebuilds the variant-2 lambda; otherwise the remembered
                    // one is passed on unchanged.
                    boolean changed = contentChanged | indicatorChanged | controllerChanged | tabChanged;

                    Object o3 = dh.T();
                    if (changed || o3 == SharedCacheHolder.sharedCache) {
                        Object created = new TabRowLambda(padding, (ComposableLambda10) third, (by2) second, controller, tabCount, (ThreeArgFunction) fourth);
                        dh.o0(created);
                        o3 = created;
                    }

                    ComposeHelpers.SINGLE_SPEC(modifier, (by2) o3, dh, 0, 0);
                } else {
                    dh.Z();
                }
               return Unit.INSTANCE;
            }
            default -> {

                SlotMeasureScope measureScope  = (SlotMeasureScope)p1;

                UnitConverter constraints  = (UnitConverter)p2;
                Integer i3 = 0;
                // Tabs are at least 90 dp wide, and the side padding comes from dimension.
                int tabMinWidth  = measureScope.roundToPx(90.0f);
                int horizontalSpace  = measureScope.roundToPx(dimension);
                ComposableLambda10 compose_TabRow  = (ComposableLambda10) first;
                by2 tabs_Tabs  = (by2) second;
                TabScrollController tabStripPainter  = (TabScrollController) third;
                ThreeArgFunction underlineShape  = (ThreeArgFunction) fourth;

                List measurables = measureScope.subcompose(compose_TabRow, TabSlots.Tabs);

                // maxTabHeight is the largest value c returns for Integer.MAX_VALUE across all tab
                // measurables, or 0 if there are none. Every tab's constraints are then built from
                // it and tabMinWidth.
                for(Object next : measurables) {
                    pn5 it = (pn5)next;
                    i3 = Math.max(i3, it.c(Integer.MAX_VALUE));
                }

                int maxTabHeight = (Integer)i3;
                long tabMinConstraint  = UnitConverter.copy(constraints.value, tabMinWidth, 0, maxTabHeight, maxTabHeight, 2);
                ArrayList tabPlaceables  = new ArrayList();
                ArrayList tabWidths  = new ArrayList();
                int size = measurables.size();

                for(int index = 0; index < size; ++index) {
                    pn5 measurable = (pn5)measurables.get(index);
                    DrawingModifier placeable  = measurable.u(tabMinConstraint);
                    // The recorded width in dp is the smaller of s(height) and the placed width,
                    // converted to dp, minus 32. At density 2, a 200 px tab gives 100 − 32 = 68
                    // dp.
                    float width  = measureScope.toDp(Math.min(measurable.s(placeable.height), placeable.width)) - 32.0f;
                    tabPlaceables.add(placeable);
                    tabWidths.add(new c62(width));
                }

                // Row width is both side paddings plus every placed tab width. Padding 16 with
                // tabs of 100 and 120 gives 32 + 220 = 252.
                Integer tabRowWidth = horizontalSpace * 2;
                size = tabPlaceables.size();

                for(i3 = 0; i3 < size; ++i3) {
                    DrawingModifier placeable = (DrawingModifier)tabPlaceables.get(i3);
                    tabRowWidth = tabRowWidth + placeable.width;
                }

                TabLayout layout_TabRow = new TabLayout(horizontalSpace, tabPlaceables,
                        measureScope, tabs_Tabs, tabStripPainter, count, tabWidths, constraints,
                        tabRowWidth, maxTabHeight, underlineShape);

                // The row is as tall as the tallest tab, and TabLayout does the placement.
                return measureScope.layout(tabRowWidth, maxTabHeight, ic2.a, layout_TabRow);

            }
        }

    }

}
