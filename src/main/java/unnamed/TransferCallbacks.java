/*
 * Only accepts has a body, which returns true for any ModifierNode, so implementers must supply
 * the other five methods.
 */
package unnamed;

public interface TransferCallbacks {
    boolean canHandle(ComposeCompositionKey compositionKey);

    boolean isSupported(ReadOnlyPackedList readOnlyPackedList, ComposeCompositionKey compositionKey);

    boolean matches(ModifierNode modifierNode);

    void deliver(ComposeCompositionKey compositionKey, long j, ReadOnlyPackedList readOnlyPackedList, int i, boolean z);

    default boolean accepts(ModifierNode modifierNode) {
        return true;
    }

    int getOrder();
}
