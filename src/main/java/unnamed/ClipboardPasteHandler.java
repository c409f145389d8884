/*
 * Handles two operations on a TextSelectionNode, chosen by mode. Mode 0 pastes the text of a
 * clipboard payload into the node's text state. Any other mode launches a NodeEventBlock for an
 * action item on the node's coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.ClipData;

public final class ClipboardPasteHandler implements BinaryOperation {
    public final int mode;
    public final TextSelectionNode viewModel;

    public ClipboardPasteHandler(TextSelectionNode viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object payload, Object type) {
        switch (this.mode) {
            case 0: {
                ClipPayload clipPayload = (ClipPayload) payload;
                TextSelectionNode viewModel = this.viewModel;
                // Paste preparation and clearing the selection run before the clip is read, so
                // they happen even when the clip holds no text.
                viewModel.prepareForPaste();
                viewModel.selection.clear();
                ClipData clipData = clipPayload.clip;
                // Check whether any clip item carries text
                int itemCount = clipData.getItemCount();
                boolean hasText = false;
                for (int index = 0; index < itemCount; index++) {
                    // Once an item with text has been seen, hasText stays true; for example, items
                    // null, "a", null end with true, while an empty clip leaves it false.
                    if (!hasText && clipData.getItemAt(index).getText() == null) {
                        hasText = false;
                    } else {
                        hasText = true;
                    }
                }
                String text;
                if (hasText) {
                    // Join the text of all items with line breaks
                    StringBuilder builder = new StringBuilder();
                    int itemCount1 = clipData.getItemCount();
                    boolean appended = false;
                    // Items with null text are skipped, and a separator goes only between appended
                    // items, so "a", null, "b" gives "a\nb".
                    for (int index = 0; index < itemCount1; index++) {
                        CharSequence itemText = clipData.getItemAt(index).getText();
                        if (itemText != null) {
                            if (appended) {
                                builder.append("\n");
                            }
                            builder.append(itemText);
                            appended = true;
                        }
                    }
                    text = builder.toString();
                } else {
                    text = null;
                }
                NodeUtils.invalidate(viewModel);
                if (text != null) {
                    TextEditing.insert(viewModel.textState, text, false, false, 30);
                }
                // Reports the payload as handled even when nothing was inserted.
                return Boolean.TRUE;
            }
            default: {
                ActionItem item = (ActionItem) payload;
                // Unboxing throws NullPointerException when type is null.
                boolean enabled = (Boolean) type;
                ModifierNode modifier = this.viewModel;
                CoroutineScope scope = modifier.getCoroutineScope();
                NodeEventBlock block = new NodeEventBlock(item, modifier, enabled, null, 7);
                // UNDISPATCHED runs the block on the caller's thread up to its first suspension
                // before invoke returns.
                Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
