/*
 * Builds pointer-input modifiers around a PointerInputEventHandler: one with its first three
 * arguments null, and one chained onto an existing Modifier with a single key; defaultHolder is a
 * shared empty PointerEventData.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiersKt {
    public static final PointerEventData defaultHolder = new PointerEventData(EmptyList.a, null);

    public static final PointerInputModifier createPointerInputModifier(PointerInputEventHandler block) {
        return new PointerInputModifier(null, null, null, block);
    }

    public static final Modifier pointerInput(Modifier $this$pointerInput, Object key1, PointerInputEventHandler block) {
        return $this$pointerInput.then(new PointerInputNode(key1, null, null, block, 6));
    }
}
