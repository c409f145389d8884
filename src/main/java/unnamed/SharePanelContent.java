/*
 * Provides composable content for a share panel in two modes, picked by which constructor was
 * used. Mode 0 draws a surface only when the page model has entries, and its content is a new
 * instance in mode 1 that carries the same fields. Mode 1 totals the item sizes, derives the
 * selection, delete and share flags, remembers three callbacks keyed on their inputs, and passes
 * everything to CartPanels.selectionBar.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class SharePanelContent implements BinaryOperation {
    public final MutableState expandedState;
    public final BinaryOperation content;
    public final MutableState loadingState;
    public final PageUiState model;
    public final ArrayList items;
    public final boolean selectable;
    public final SelectionController selectionState;
    public final MallPrice onSelect;
    public final boolean multiSelect;
    public final ArrayList selectedItems;
    /**
     * Set to 1 by the constructor that takes items first and to 0 by the one that takes the model
     * first; the two constructors differ only in argument order and this value.
     */
    public final int variant;

    public SharePanelContent(ArrayList items, boolean selectable, boolean multiSelect, ArrayList selectedItems, SelectionController selectionState, MallPrice onSelect, PageUiState model, BinaryOperation content, MutableState expandedState, MutableState loadingState) {
        this.variant = 1;
        this.items = items;
        this.selectable = selectable;
        this.multiSelect = multiSelect;
        this.selectedItems = selectedItems;
        this.selectionState = selectionState;
        this.onSelect = onSelect;
        this.model = model;
        this.content = content;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
    }

    public SharePanelContent(PageUiState model, ArrayList items, boolean selectable, boolean multiSelect, ArrayList selectedItems, SelectionController selectionState, MallPrice onSelect, BinaryOperation content, MutableState expandedState, MutableState loadingState) {
        this.variant = 0;
        this.model = model;
        this.items = items;
        this.selectable = selectable;
        this.multiSelect = multiSelect;
        this.selectedItems = selectedItems;
        this.selectionState = selectionState;
        this.onSelect = onSelect;
        this.content = content;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int force = (Integer) forceArg;
                // The second argument is false only when the low two bits of force are exactly 2.
                if (composer.shouldExecute(force & 1, (force & 3) != 2)) {
                    PageUiState model = this.model;
                    // An empty entry list still opens a group, under a different key, so the end
                    // call below always has a group to close.
                    if (!model.entries.isEmpty()) {
                        composer.startReplaceableGroup(357801444);
                        // The nested instance comes from the items-first constructor, so
                        // rememberLambda receives mode 1 content showing the same items and
                        // states.
                        SurfaceFactory.surface(null, null, ColorTokens2.PANEL, 0L, 0.0F, 8.0F, null, ComposeSupport2.rememberLambda(-1735318536, new SharePanelContent(this.items, this.selectable, this.multiSelect, this.selectedItems, this.selectionState, this.onSelect, model, this.content, this.expandedState, this.loadingState), composer), composer, 12779904, 91);
                    } else {
                        composer.startReplaceableGroup(-1796873036);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int force = (Integer) forceArg;
                if (composer.shouldExecute(force & 1, (force & 3) != 2)) {
                    ArrayList selected = this.items;
                    int size = selected.size();
                    long total = 0L;
                    int index = 0;
                    // Sums sizeBytes over every item into a long; sizes 100, 200 and 300 give a
                    // total of 600, and an empty list gives 0. Each element must be a
                    // NotificationModel, or the cast fails.
                    while (index < size) {
                        Object item = selected.get(index);
                        index++;
                        total += ((NotificationModel) item).sizeBytes();
                    }
                    boolean expanded = (Boolean) this.expandedState.getValue();
                    boolean multiSelect = this.multiSelect;
                    ArrayList selectedItems = this.selectedItems;
                    // True only in multi-select mode with at least one entry in selectedItems.
                    boolean hasSelectedItems = multiSelect && !selectedItems.isEmpty();
                    SelectionController selectionState = this.selectionState;
                    // The non-short-circuit | runs both change checks on every pass, so the
                    // composer compares both keys even when the first one already differs.
                    boolean selectionChanged = composer.changedInstance(selectionState) | composer.changedInstance(selectedItems);
                    // The three rememberedValue reads below take successive slots, so their order
                    // must stay fixed from one composition to the next. Each value is rebuilt when
                    // its keys change or when its slot still holds the empty sentinel.
                    Object v$iv = composer.rememberedValue();
                    Object empty = SharedCacheHolder.sharedCache;
                    if (selectionChanged || v$iv == empty) {
                        v$iv = new ListSelectionLambda(selectionState, selectedItems, 1);
                        composer.updateRememberedValue(v$iv);
                    }
                    SuspendFunction1 onSelectionChange = (SuspendFunction1) v$iv;
                    MallPrice onSelect = this.onSelect;
                    // Delete needs multi-select, no pending action on the model, a non-empty item
                    // list and an onSelect callback; a null onSelect turns delete off whatever the
                    // list holds.
                    boolean canDelete = multiSelect && this.model.pendingAction == null && !selected.isEmpty() && onSelect != null;
                    BinaryOperation content = this.content;
                    boolean contentChanged = composer.changed(content) | composer.changedInstance(selected);
                    Object v$iv2 = composer.rememberedValue();
                    if (contentChanged || v$iv2 == empty) {
                        v$iv2 = new ItemsAction(content, selected);
                        composer.updateRememberedValue(v$iv2);
                    }
                    Supplier selectionContent = (Supplier) v$iv2;
                    int selectedCount = selected.size();
                    // Share needs only multi-select and a non-empty item list, unlike delete.
                    boolean canShare = multiSelect && !selected.isEmpty();
                    boolean itemsChanged = composer.changedInstance(selected);
                    Object v$iv3 = composer.rememberedValue();
                    if (itemsChanged || v$iv3 == empty) {
                        // loadingState is used only by this share callback, which is rebuilt only
                        // when the item list instance changes.
                        v$iv3 = new MultiActionRunnable(17, selected, this.loadingState);
                        composer.updateRememberedValue(v$iv3);
                    }
                    Supplier onShare = (Supplier) v$iv3;
                    // selectedCount is the size of the item list, not of selectedItems.
                    CartPanels.selectionBar(expanded, this.selectable, hasSelectedItems, onSelectionChange, onSelect, total, canDelete, selectionContent, selectedCount, canShare, onShare, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
