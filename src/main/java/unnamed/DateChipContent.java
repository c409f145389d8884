/*
 * Draws one entry of a selectable list for the index it is given, with the list and selection
 * state captured at construction. Each call reads the item at that index and builds a full-width
 * clickable row at least 52dp tall. The row's click handler is a ToggleSelectionAction remembered
 * against the current inputs. The item is compared with the value stored in colorsHolder's state
 * for the level chosen by selectedIndex, and that result sets the label's color and style and
 * whether a check icon appears.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.List;

public final class DateChipContent implements QuadFunction {

    public final List items;
    public final boolean showBorder;
    /**
     * selectedIndex picks which stored field the item is compared with: 0 reads districtField, 1
     * reads cityField and any other value reads provinceField. It is also one of the remember keys
     * for the click action.
     */
    public final int selectedIndex;
    public final AddressListViewModel viewModel;
    public final MutableStateHolder onItemClick;
    /**
     * colorsHolder's value is cast to ImageStateData on each read, so it must always hold one.
     */
    public final MutableStateHolder colorsHolder;

    public DateChipContent(List items, boolean showBorder, int selectedIndex, AddressListViewModel viewModel,
            MutableStateHolder onItemClick, MutableStateHolder colorsHolder) {
        this.items = items;
        this.showBorder = showBorder;
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.colorsHolder = colorsHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object paramInt) {
        PanelScope panelScope = (PanelScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int paramIntNum = ((Number) paramInt).intValue();
        int paramOutline;
        if ((paramIntNum & 6) == 0) {
            paramOutline = (composer.changed(panelScope) ? 4 : 2) | paramIntNum;
        } else {
            paramOutline = paramIntNum;
        }
        if ((paramIntNum & 0x30) == 0) {
            // The index slot uses bits 4-6. The skip test with 0x93 against 146 then requires
            // every tracked slot to report unchanged and bit 0 to be clear.
            paramOutline |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(paramOutline & 1, (paramOutline & 0x93) != 146)) {
            SelectableOption item = (SelectableOption) items.get(index);
            // This replace group is closed by the last endGroup(false) after the row node.
            composer.startReplaceGroup(-541167797);
            Modifier fillWidth = SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    52.0F, 0.0F, 2);
            int selectedIndex = this.selectedIndex;
            boolean indexChanged = composer.changedInt(selectedIndex);
            AddressListViewModel viewModel = this.viewModel;
            boolean inputsChanged = indexChanged | composer.changedInstance(viewModel) | composer.changedInstance(item);
            MutableStateHolder onItemClick = this.onItemClick;
            boolean anyChanged = inputsChanged | composer.changed(onItemClick);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt when selectedIndex, viewModel, the item or onItemClick
            // changes, or on first composition when the slot holds the sentinel. This keeps the
            // click from acting on stale values.
            if (anyChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = new ToggleSelectionAction(selectedIndex, viewModel, item, onItemClick);
                composer.updateRememberedValue(remembered);
            }
            ClickHandler onClick = (ClickHandler) remembered;
            Modifier chipModifier = HealthRecordMapper.paddingDefaults(
                    GraphicsLayer.clickable(fillWidth, showBorder, null, null, onClick, 14), 24.0F, 0.0F, 2);
            Alignment.Horizontal chipAlignment = AlignmentCompanion.CENTER_VERTICALLY;

            MeasurePolicy rowLocalMeasureCache = BoxLayout2.rememberBoxMeasure(AlignmentSpecs.EMPTY_SPEC,
                    chipAlignment, composer, 48);

            int rowCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext3 rowCompositionContext = composer.getCompositionContext();
            Modifier rowResolvedModifier = ComposeUtils.materialize(composer, chipModifier);

            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.SENTINEL);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowLocalMeasureCache);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, rowCompositionContext);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(rowCompositeKeyHash));
            ComposeNodeSetter.apply(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, rowResolvedModifier);

            // 按当前层级取出已选中的值，与本项比较
            StateHolder st = colorsHolder;
            // Example: with selectedIndex 1 this compares the item against cityField of the
            // current state, using a null-tolerant equality check.
            boolean isSelected = Objects2.nullSafeEquals(item,
                    selectedIndex != 0
                            ? selectedIndex != 1 ? ((ImageStateData) st.getValue()).provinceField
                                    : ((ImageStateData) st.getValue()).cityField
                            : ((ImageStateData) st.getValue()).districtField);
            String label = item.label();
            // A selected row uses colorBackground text in displaySmall; other rows use
            // colorOnSurface in labelMedium.
            long chipTextColor = isSelected ? AccountComponentsKt.colorBackground : AccountComponentsKt.colorOnSurface;
            TextStyle chipStyle = isSelected ? ThemeTypography.timeoutInterceptor.displaySmall
                    : ThemeTypography.timeoutInterceptor.labelMedium;

            StyledText.StyledTextField(
                    label,
                    new LayoutWeightElement(1.0F, true),
                    chipTextColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    chipStyle,
                    composer,
                    0,
                    0,
                    131064);

            // The check icon, described as "已选", is emitted only for the selected row; each branch
            // has its own group key.
            if (isSelected) {
                composer.startReplaceGroup(1388620129);
                long iconTint = AccountComponentsKt.colorBackground;
                ActionButton2.ContentFooter(
                        ActionType.CHECK,
                        null,
                        "已选",
                        iconTint,
                        false,
                        composer,
                        3462,
                        18);
            } else {
                composer.startReplaceGroup(1375276551);
            }
            composer.endGroup(false);

            // endGroup(true) closes the row node; the following endGroup(false) closes the group
            // opened with key -541167797.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
