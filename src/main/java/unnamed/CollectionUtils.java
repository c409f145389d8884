/*
 * Static wrappers that forward Java callers to Kotlin's collection functions; many names are
 * aliases of the same call. A few have logic of their own. The defaults-mask join helpers swap in
 * Kotlin's default for each masked argument. concat and replaceOrAppend build new ArrayLists. The
 * max/min family shares one private scan. No method keeps state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections' functions on collections (CollectionsKt) as the app calls them.
 */
public class CollectionUtils {
    /**
     * Kotlin's toSet keeps first-seen order and drops duplicates by equals; an empty input gives
     * an empty set.
     */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set F0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set toDistinctSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Always a new mutable set that the caller may change, even when the input is already a set.
     */
    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static Set E0(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /**
     * A snapshot: later changes to items do not show in the returned list.
     */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List A0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copyToList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List snapshot(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toImmutableList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toUnmodifiableList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * Returns the same object, with no copy.
     */
    public static Iterable asIterable(Iterable items) {
        return items;
    }

    /**
     * A fixed-size view backed by the array: set writes through to the array, and add throws.
     */
    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List listOfArray(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List listOfSingle(Object item) {
        // An immutable one-element list; add or set throw UnsupportedOperationException.
        return Collections.singletonList(item);
    }

    /**
     * An empty list for null, else a one-element list.
     */
    public static List listOfNotNull(Object item) {
        return CollectionsKt.listOfNotNull(item);
    }

    /**
     * Duplicates are dropped, and iteration follows array order.
     */
    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }

    /**
     * joinToString with the defaults mask last: bit 1 prefix, bit 2 postfix, bit 5 transform (a
     * set bit takes the default); limit and truncated keep theirs.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Mask value 1 picks the separator ", ", 2 an empty prefix, 4 an empty postfix and 32 a
        // null transform, so each element's toString is used; limit is always -1 and truncated is
        // "...". Example: defaults 1 with prefix "[" and postfix "]" on a, b gives "[a, b]".
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static String joinWith(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static String V(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /** joinTo with the defaults mask last; bit 1 is the separator. */
    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, int defaults) {
        // Prefix and postfix are always empty, with no limit or transform; mask value 2 makes the
        // separator ", ". Items 1, 2 with separator "/" and mask 0 append "1/2" to buffer, which
        // is also returned.
        return CollectionsKt.joinTo(items, buffer, (defaults & 2) != 0 ? ", " : separator, "", "", -1, "...", null);
    }

    /**
     * Returns a new list; items itself is not changed.
     */
    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List plus(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static List plusElement(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List plusList(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** A new list with first's elements, then second's. */
    public static ArrayList concat(Collection first, Iterable second) {
        // Copies first, then appends second, so neither input is changed; the result is mutable.
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static ArrayList concatLists(Collection first, Iterable second) {
        return concat(first, second);
    }

    public static ArrayList combine(Collection first, Iterable second) {
        return concat(first, second);
    }

    public static ArrayList mergeLists(Collection first, Iterable second) {
        return concat(first, second);
    }

    /**
     * True only when target changed; with a set as target, elements already present do not count.
     */
    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean containsElement(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean containsItem(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean I(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean containsValue(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /**
     * Throws NoSuchElementException on an empty list, where firstOrNull returns null instead.
     */
    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOf(List items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object Q(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static Object lastOf(List items) {
        return CollectionsKt.last(items);
    }

    public static Object lastElement(List items) {
        return CollectionsKt.last(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /**
     * Throws NoSuchElementException on empty and IllegalArgumentException on more than one
     * element; singleOrNull returns null in both cases.
     */
    public static Object single(List items) {
        return CollectionsKt.single(items);
    }

    public static Object singleOrNull(List items) {
        return CollectionsKt.singleOrNull(items);
    }

    /**
     * Index comes first here; a negative or too large index returns null rather than throwing.
     */
    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static Object R(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /**
     * A stable sort into a new list: elements the comparator calls equal keep their input order.
     */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List sortedWithKey(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List sortedByComparator(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List r0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * Sorts every element by comparator, as sortedWith does; no count is taken and nothing is
     * dropped.
     */
    public static List take(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List takeFirstN(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /**
     * Sorts items itself by natural order, so the list must be mutable and hold mutually
     * Comparable elements.
     */
    public static void sortInPlace(List items) {
        CollectionsKt.sort(items);
    }

    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    /** The backing index of a reversed view's index. */
    public static int reversedIndex(int index, List list) {
        // There is no bounds check: for a list of size 5, lastIndex is 4, so index 1 maps to 3 and
        // index 5 gives -1.
        return CollectionsKt.getLastIndex(list) - index;
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /**
     * A negative count throws IllegalArgumentException, and a count past the size takes all; the
     * ArrayList copy is mutable.
     */
    public static ArrayList limit(Iterable items, int count) {
        return new ArrayList(CollectionsKt.take(items, count));
    }

    public static List takeLast(List items, int count) {
        return CollectionsKt.takeLast(items, count);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /**
     * Drops exactly one element; an empty list gives an empty list.
     */
    public static List dropLast(List items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /**
     * The last chunk may be shorter: 1..5 with size 2 gives [1, 2], [3, 4], [5]. A size below 1
     * throws IllegalArgumentException.
     */
    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    /**
     * Keeps the first of each group of equal elements, in input order.
     */
    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List distinctOf(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List distinctItems(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List distinctList(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List toDistinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /**
     * Counts by equals and hashCode: [1, 1, 2] gives 2.
     */
    public static int countDistinct(Iterable items) {
        return CollectionsKt.toSet(items).size();
    }

    /**
     * Holds the elements of items that also occur in other, in the order of items and without
     * duplicates.
     */
    public static Set intersect(Iterable items, Iterable other) {
        return CollectionsKt.intersect(items, other);
    }

    public static Set h0(Iterable items, Iterable other) {
        return CollectionsKt.intersect(items, other);
    }

    public static List filterNotNull(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }

    public static List filterNotNullElements(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }

    /**
     * Adjacent pairs: [1, 2, 3] gives (1, 2) and (2, 3); fewer than two elements give an empty
     * list.
     */
    public static List zipWithNext(Iterable items) {
        return CollectionsKt.zipWithNext(items);
    }

    public static List pairwise(Iterable items) {
        return CollectionsKt.zipWithNext(items);
    }

    /** items with element in place of the first one equal to it, or added at the end. */
    public static List replaceOrAppend(List items, Object element) {
        // Works on a copy, so items stays unchanged, and only the first equal element is replaced.
        // Example: [a, b, a] with a new a replaces index 0 and keeps index 2.
        ArrayList result = new ArrayList(items);
        int index = result.indexOf(element);
        if (index < 0) {
            result.add(element);
        } else {
            result.set(index, element);
        }
        return result;
    }

    // The size of a Collection, else 10: the capacity kotlin gives a list built from an Iterable.
    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static float[] toFloatArray(Collection items) {
        return CollectionsKt.toFloatArray(items);
    }

    public static long[] toLongArray(Collection items) {
        return CollectionsKt.toLongArray(items);
    }

    /**
     * The cast to T is unchecked, so a caller expecting another type fails with ClassCastException
     * where it uses the result.
     */
    public static <T> T maxOrNull(Iterable items) {
        return (T) extreme(items, 1);
    }

    public static <T> T minOrNull(Iterable items) {
        return (T) extreme(items, -1);
    }

    /**
     * maxOf, minOf, max and min throw NoSuchElementException on empty input, where maxOrNull and
     * minOrNull return null.
     */
    public static <T> T maxOf(Iterable items) {
        return (T) extremeOrThrow(items, 1);
    }

    public static <T> T minOf(Iterable items) {
        return (T) extremeOrThrow(items, -1);
    }

    public static <T> T max(Iterable items) {
        return (T) extremeOrThrow(items, 1);
    }

    public static <T> T min(Iterable items) {
        return (T) extremeOrThrow(items, -1);
    }

    // The greatest (sign 1) or least (sign -1) element, the first of equals; null when empty.
    private static Comparable extreme(Iterable items, int sign) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        // Every element is cast to Comparable, so an element that is not Comparable throws
        // ClassCastException.
        Comparable best = (Comparable) iterator.next();
        while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            // Only a strict win replaces best, so ties keep the earliest: max of [3, 7a, 7b]
            // returns 7a, and min of [5, 2a, 2b] returns 2a.
            if (Integer.signum(next.compareTo(best)) == sign) {
                best = next;
            }
        }
        return best;
    }

    private static Comparable extremeOrThrow(Iterable items, int sign) {
        // Emptiness is checked first, so these callers never get the scan's null result.
        if (!items.iterator().hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return extreme(items, sign);
    }

    /**
     * An empty input gives NaN rather than throwing.
     */
    public static double averageOf(Iterable items) {
        return CollectionsKt.averageOfDouble(items);
    }

    public static double averageOfLongs(Iterable items) {
        return CollectionsKt.averageOfLong(items);
    }

    public static double averageOfInts(Iterable items) {
        return CollectionsKt.averageOfInt(items);
    }

    public static long sumOfLongs(Iterable items) {
        return CollectionsKt.sumOfLong(items);
    }

    /**
     * An Int sum; going past Int.MAX_VALUE wraps around, as Kotlin Int addition does.
     */
    public static int sumOf(Iterable items) {
        return CollectionsKt.sumOfInt(items);
    }

    /**
     * Throws IllegalArgumentException with Kotlin's requireNotNull message; otherwise returns
     * value as it is.
     */
    public static Object requireNonNullValue(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * Delegates to Kotlin's index-overflow error, which throws, so this never returns normally.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
