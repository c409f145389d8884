/*
 * Runs one of two behaviors, chosen by kind. Kind 0 takes a new selection and sets it on
 * stateHolder.stateFlow. It then sets defaultFlow to the selected text of each item in sorted
 * order, or to an empty list. Any other kind runs inside a disposable effect: it binds hintState
 * to the holder as pendingState and returns a CoroutineCall. If the holder is already bound to a
 * different hintState, it reports an error and returns null instead.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.ListIterator;

public final class SelectionStateAction implements Function1 {
    public final int kind;
    public final SelectionStateHolder stateHolder;
    public final HintState hintState;

    public SelectionStateAction(SelectionStateHolder stateHolder2, HintState hintState, int i) {
        this.kind = i;
        this.stateHolder = stateHolder2;
        this.hintState = hintState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        HintState hintState = this.hintState;
        SelectionStateHolder stateHolder2 = this.stateHolder;
        switch (kind) {
            case 0: {
                Selection2 visualSelection = (Selection2) obj;
                stateHolder2.stateFlow.setValue(visualSelection);
                TextBoundary9 textBoundary9 = hintState.registry;
                Object modifiedText;
                // Collecting text needs layout coordinates to sort the items and at least one
                // entry in the selection map. Without them the result is EmptyList.
                if (hintState.coordinates() != null && textBoundary9.getEventFlow().size != 0) {
                    ArrayList arrayList = new ArrayList<>();
                    modifiedText = arrayList;
                    ArrayList sortedItems = textBoundary9.getSortedItems(hintState.requireCoordinates());
                    // The walk from the end only checks whether some item has a non-collapsed
                    // selection. continue moves past items that have no entry or whose start
                    // equals their end.
                    ListIterator listIterator = sortedItems.listIterator(sortedItems.size());
                    while (true) {
                        // Index of the last item whose selection is not collapsed, or -1.
                        int nextIndex;
                        if (listIterator.hasPrevious()) {
                            SelectionController selectionController = (SelectionController) listIterator.previous();
                            Selection2 selection = (Selection2) textBoundary9.getEventFlow().get(selectionController.selectionId);
                            if (selection == null || selection.start.offset == selection.end.offset) {
                                continue;
                            }
                            nextIndex = listIterator.nextIndex();
                        } else {
                            nextIndex = -1;
                        }
                        if (nextIndex != -1) {
                            int size = sortedItems.size();
                            // Once such an item exists, every item with a map entry adds its slice
                            // in sorted order, even collapsed ones. If no such item exists, the
                            // list stays empty.
                            for (int i = 0; i < size; i++) {
                                SelectionController selectionController2 = (SelectionController) sortedItems.get(i);
                                Selection2 p0 = (Selection2) textBoundary9.getEventFlow().get(selectionController2.selectionId);
                                if (p0 != null) {
                                    AnnotatedText text = selectionController2.getAnnotatedText();
                                    long range = TextSelection2.packRange(p0.start.offset, p0.end.offset);
                                    arrayList.add(text.subSequence(TextRange.start(range), TextRange.end(range)));
                                }
                            }
                        }
                        // The loop body ends here after one pass. The loop exists so that continue
                        // can step back to the previous item.
                        break;
                    }
                } else {
                    modifiedText = EmptyList.INSTANCE;
                }
                stateHolder2.defaultFlow.setValue(modifiedText);
                return Unit.INSTANCE;
            }
            default: {
                DisposableEffectScope objectRef = (DisposableEffectScope) obj;
                HintState hintState2 = stateHolder2.pendingState;
                CoroutineCall result = null;
                // The first binding, or a rebinding to the same hintState, sets pendingState. A
                // holder already bound elsewhere keeps its binding.
                if (hintState2 != null && hintState2 != hintState) {
                    Logger2.report("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else if (hintState2 != null && hintState2 != hintState) {
                    Logger2.report("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                } else {
                    stateHolder2.pendingState = hintState;
                    result = new CoroutineCall(21, stateHolder2, hintState);
                }
                return result;
            }
        }
    }
}
