/*
 * Raw List type that adds plain-list conversion, copying and indexed item access.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {
    List toPlainList();

    ItemList2 copy();

    Object itemAt(int index);
}
