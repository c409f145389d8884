package unnamed;

import java.util.Iterator;

public final class EmptyItemList implements gd8, t82 {
    public static final EmptyItemList EMPTY = new EmptyItemList();

    @Override
    public final gd8 a(int width) {
        return EMPTY;
    }

    @Override
    public final gd8 b(int height) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return gc2.a;
    }
}
