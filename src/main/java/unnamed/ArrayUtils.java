/*
 * Static forwards to Kotlin's ArraysKt, several names per operation, plus zero-filling of byte
 * arrays. Some methods reorder the arguments ArraysKt takes, so check each signature before
 * swapping one call for another.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

/**
 * kotlin.collections' array functions (ArraysKt) as the app calls them.
 */
public final class ArrayUtils {
    /**
     * Kotlin's toSet drops duplicates and keeps the first-seen order, so [a, b, a] gives {a, b}.
     */
    public static Set setOf(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static Set asSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    /**
     * A view over the array, not a copy: writing to the array shows in the list, and the list
     * cannot grow or shrink.
     */
    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List N(Object[] items) {
        return ArraysKt.asList(items);
    }

    /**
     * Copies the elements, so later writes to the array do not reach the list.
     */
    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    /**
     * Makes a new list without the nulls, so [a, null, b] gives [a, b].
     */
    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List withoutNulls(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List listOfNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List nonNullList(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    /**
     * Compares with equals and gives the first matching index, or -1 when no element matches.
     */
    public static int indexOf(Object[] items, Object element) {
        return ArraysKt.indexOf(items, element);
    }

    public static boolean contains(Object[] items, Object element) {
        return ArraysKt.contains(items, element);
    }

    /**
     * Adds every element to destination and returns that same collection.
     */
    public static Collection toCollection(Object[] items, Collection destination) {
        return ArraysKt.toCollection(items, destination);
    }

    /**
     * The range comes before the array here. toIndex is exclusive, so (1, 3, [10, 20, 30, 40])
     * gives [20, 30]; a range beyond the array throws.
     */
    public static byte[] copyOfRange(int fromIndex, int toIndex, byte[] bytes) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /**
     * A new array, first's bytes and then second's: lengths 2 and 3 give 5.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static unnamed.IntRange indicesOf(double[] values) {
        // An empty array gives the bounds 0 and -1.
        return new unnamed.IntRange(0, values.length - 1, 1);
    }

    /** Overwrites the bytes with zeros. */
    public static void clear(byte[] bytes) {
        // Fills the caller's array in place; nothing is copied.
        Arrays.fill(bytes, (byte) 0);
    }

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    // Kotlin's copyInto: source[startIndex until endIndex] into destination at destinationOffset.
    public static byte[] m(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Returns destination itself, now holding the copied bytes.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * The offsets come before the arrays here, unlike copyLongs.
     */
    public static int[] copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // setOf(items) as the callers test membership in it.
    public static Collection toCollection(Object[] items) {
        return ArraysKt.toSet(items);
    }
}
