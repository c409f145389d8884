/*
 * Titled item wrapping a list; equality, hashing and the string form depend only on the list,
 * because the title is a constant.
 */
package unnamed;

import java.util.List;

public final class FunctionList implements TitledItem {
    public final List items;
    public FunctionList(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FunctionList) {
            FunctionList functionList = (FunctionList) obj;
            if (items.equals(functionList.items)){
                                return true;
                        }
                }
        return false;
    }

    @Override
    public String getTitle() {
        return "认识设备的记录功能";
    }

    @Override
    public int hashCode() {
                // Adds a fixed constant to the list's hash, which stays consistent with equals
                // comparing items only.
                return items.hashCode() + 674571940;
    }

    @Override
    public String toString() {
                return "Functions(title=" + getTitle() + ", items=" + items + ')';
    }
}
