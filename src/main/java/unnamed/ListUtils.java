/*
 * Thin static wrappers over kotlin.collections and java.util.Collections, several of them under
 * more than one name, so Java callers get Kotlin's list rules. The array-based builders differ in
 * ownership: the listOf, ofArray and n forms view the caller's array, while mutableListOf copies
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * kotlin.collections' list functions (CollectionsKt) as the app calls them.
 */
public class ListUtils {
    /**
     * Gives a fixed-size view over items, not a copy: writing into the array shows in the list,
     * and add or remove fails.
     */
    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List listOf(Object first, Object second, Object third, Object fourth) {
        return ArraysKt.asList(new Object[]{first, second, third, fourth});
    }

    public static List ofArray(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List n(Object[] items) {
        return ArraysKt.asList(items);
    }

    /**
     * Copies into a new growable list, so later edits to items don't reach it.
     */
    public static List mutableListOf(Object[] items) {
        return ArraysKt.toMutableList(items);
    }

    /**
     * Gives an immutable one-element list; a null item is allowed.
     */
    public static List of(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfElement(Object item) {
        return Collections.singletonList(item);
    }

    // The size of a Collection, else 10: the capacity kotlin gives a list built from an Iterable.
    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /**
     * Follows the same rule as sizeHint: a 3-element list gives 3, and any Iterable that is not a
     * Collection gives 10.
     */
    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int collectionSize(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOf(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int capacityOf(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int h(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /**
     * Always throws ArithmeticException; it is declared void though it never returns.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /**
     * Gives size minus one, so an empty list gives -1.
     */
    public static int lastIndex(List items) {
        return CollectionsKt.getLastIndex(items);
    }

    /**
     * Uses bounds 0 to size-1 with step 1; an empty collection gives 0 to -1.
     */
    public static unnamed.IntRange indices(Collection items) {
        return new unnamed.IntRange(0, items.size() - 1, 1);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copy(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /**
     * size must be positive; 5 items in chunks of 2 give chunks of sizes 2, 2 and 1.
     */
    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    /**
     * Throws NoSuchElementException on an empty list, where firstOrNull gives null.
     */
    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /**
     * The index comes first here, unlike in CollectionsKt; any index outside 0 to size-1 gives
     * null.
     */
    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /**
     * Drops only the first occurrence of element, into a new list.
     */
    public static List minus(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static int[] toIntArray(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    /**
     * [a, b, c] gives the pairs (a, b) and (b, c); fewer than two elements give an empty list.
     */
    public static List adjacentPairs(Iterable items) {
        return CollectionsKt.zipWithNext(items);
    }
}
