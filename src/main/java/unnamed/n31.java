package unnamed;

import java.util.Collection;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * CollectionUtils under its short name, with the short names only it is called by.
 */
public final class n31 extends CollectionUtils {
    public static Object O(List items) {
        return CollectionsKt.first(items);
    }

    public static Object W(List items) {
        return CollectionsKt.last(items);
    }

    public static Object n0(List items) {
        return CollectionsKt.single(items);
    }

    public static List u0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List v0(int count, List items) {
        return CollectionsKt.takeLast(items, count);
    }

    public static List K(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    // chunked, as the ArrayList of rows its callers take.
    public static ArrayList H(Iterable items, int size) {
        return new ArrayList(CollectionsKt.chunked(items, size));
    }

    public static List q0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List J(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List l0(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static List i0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List C0(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static java.util.Set S(Iterable items, Iterable other) {
        return CollectionsKt.intersect(items, other);
    }

    public static double F(Iterable items) {
        return CollectionsKt.averageOfInt(items);
    }

    public static <T> T e0(Iterable items) {
        return min(items);
    }

    public static <T> T a0(Iterable items) {
        return max(items);
    }

    public static <T> T f0(Iterable items) {
        return minOrNull(items);
    }

    public static <T> T b0(Iterable items) {
        return maxOrNull(items);
    }

    public static <T> T d0(Iterable items) {
        return minOrNull(items);
    }

    public static <T> T Z(Iterable items) {
        return maxOrNull(items);
    }

    public static <T> T Y(Iterable items) {
        return maxOrNull(items);
    }
}
