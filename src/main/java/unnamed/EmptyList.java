/*
 * One shared instance stands for every empty list; AbstractList builds iteration, contains and the
 * rest on size and get, so with size 0 no element is ever read.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The shared empty list, as kotlin's emptyList(): read-only, and equal to any empty list.
 */
public final class EmptyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList a = INSTANCE;
    public static final EmptyList EMPTY = INSTANCE;

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof List && ((List) other).isEmpty();
    }

    @Override
    public int hashCode() {
        // 1 is the List contract's hash of an empty list (start at 1, fold in no element), so it
        // agrees with equals on any empty List.
        return 1;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
