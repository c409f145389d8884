/*
 * Receives positional list change notifications and exposes a current item; emitItem passes that
 * item as the function's first argument.
 */
package unnamed;

public interface ListUpdateListener {
    default void onStart() {
    }

    default void emitItem(Function2 function2, Object obj) {
        function2.invoke(getItem(), obj);
    }

    Object getItem();

    void onCleared();

    void onDataSetChanged();

    void onItemAppended(Object obj);

    void onItemChanged(int i, Object obj);

    void onItemMoved(int i, int i2, int i3);

    void onItemReplaced(int i, Object obj);

    void onRangeRemoved(int i, int i2);
}
