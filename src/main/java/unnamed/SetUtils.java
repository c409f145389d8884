/*
 * Gives several names to each of Kotlin's set operations. The four one-element builders return
 * Collections.singleton, an immutable set. plus, minus, intersect and union build new sets through
 * SetsKt and CollectionsKt and leave their inputs unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * kotlin.collections' set functions (SetsKt) as the app calls them.
 */
public final class SetUtils {
    public static Set setOf(Object item) {
        return Collections.singleton(item);
    }

    public static Set of(Object item) {
        return Collections.singleton(item);
    }

    public static Set singleton(Object item) {
        return Collections.singleton(item);
    }

    public static Set singletonSet(Object item) {
        return Collections.singleton(item);
    }

    /**
     * add makes the same call as plus. The result keeps the order of items and puts element last,
     * unless it is already present.
     */
    public static Set plus(Set items, Object element) {
        return SetsKt.plus(items, element);
    }

    public static Set add(Set items, Object element) {
        return SetsKt.plus(items, element);
    }

    /**
     * remove makes the same call as minus. If element is absent, the result is an equal copy of
     * items.
     */
    public static Set minus(Set items, Object element) {
        return SetsKt.minus(items, element);
    }

    public static Set remove(Set items, Object element) {
        return SetsKt.minus(items, element);
    }

    /**
     * The result holds the elements of items, in their order, that also appear in other.
     */
    public static Set intersect(Iterable items, Iterable other) {
        return CollectionsKt.intersect(items, other);
    }

    /**
     * union and unionOrdered make the same call. The result holds the elements of items first,
     * then the elements of other not already in it.
     */
    public static Set union(Iterable items, Iterable other) {
        return CollectionsKt.union(items, other);
    }

    public static Set unionOrdered(Iterable items, Iterable other) {
        return CollectionsKt.union(items, other);
    }
}
