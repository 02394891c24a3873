/*
 * Forwards each call to the Kotlin standard library's collection, sequence and map functions,
 * sometimes under several names for the same function. The members hold no state and do not depend
 * on one another. A few put the count, index or key first instead of the collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's collection functions (kotlin.collections) under the spellings the renamed code uses.
 * Some members take the count first, as R8's outlined calls pass it; {@code joinToString} keeps the
 * Kotlin default-argument mask of the compiled call.
 */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List asImmutableList(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfNotNull(Object... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** toSet(): the elements in their order, without repeats (the settings pane casts it to Set). */
    public static Set x0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static boolean contains(int[] array, int value) {
        return ArraysKt.contains(array, value);
    }

    /**
     * The count comes before the array. The result lists the first count bytes, and a negative
     * count throws IllegalArgumentException.
     */
    public static List take(int count, byte[] array) {
        return ArraysKt.take(array, count);
    }

    /**
     * Copies source from startIndex up to but not including endIndex into destination, starting at
     * destinationOffset; out-of-bounds ranges throw.
     */
    public static void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] toArray(Collection elements) {
        // Unboxes each element to an int, so the collection must hold Integers only.
        return CollectionsKt.toIntArray(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int lastIndex(List list) {
        // Returns -1 for an empty list.
        return CollectionsKt.getLastIndex(list);
    }

    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        // Returns the size when elements is a Collection, and defaultSize for any other Iterable.
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static int collectionSizeOf(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static int m0(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static List newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        // Finishes a list made by newBuilder and returns it as a read-only list.
        return CollectionsKt.build(builder);
    }

    public static ArrayList toMutableList(Collection elements) {
        // Makes a new list, so later changes to it or to elements do not affect the other.
        return new ArrayList(elements);
    }

    public static ArrayList Q0(Collection elements) {
        return new ArrayList(elements);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List toListCopy(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List toList(Sequence elements) {
        return SequencesKt.toList(elements);
    }

    public static Sequence asSequence(Iterator elements) {
        return SequencesKt.asSequence(elements);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        // Performs a stable sort into a new list, leaving elements unchanged.
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static List sorted(Iterable elements) {
        return CollectionsKt.sorted(elements);
    }

    public static List distinct(Iterable elements) {
        // Keeps the first occurrence of each element, in order; for example, [a, b, a] gives [a,
        // b].
        return CollectionsKt.distinct(elements);
    }

    public static List J0(Iterable elements) {
        return CollectionsKt.sorted(elements);
    }

    public static List v0(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    public static List take(Iterable elements, int count) {
        // A count of 0 gives an empty list, and a negative count throws IllegalArgumentException.
        return CollectionsKt.take(elements, count);
    }

    public static List chunked(Iterable elements, int size) {
        // Splits into lists of size elements, the last possibly shorter; for example, five
        // elements in chunks of 2 give sizes 2, 2 and 1. size must be positive.
        return CollectionsKt.chunked(elements, size);
    }

    /** The elements followed by the other ones, in a new list (Kotlin's Collection.plus). */
    public static ArrayList plus(Collection elements, Iterable other) {
        ArrayList result = new ArrayList(elements);
        CollectionsKt.addAll(result, other);
        return result;
    }

    public static ArrayList plus(Collection elements, Object element) {
        // The list is sized for one extra element, so the add does not grow it.
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(element);
        return result;
    }

    public static Object first(List list) {
        // Throws NoSuchElementException on an empty list, where firstOrNull returns null instead.
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object y0(List list) {
        // Returns the only element, and throws if the list is empty or holds more than one.
        return CollectionsKt.single(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        // The index comes first, and any out-of-range index, including a negative one, gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static Iterable withIndex(Iterable elements) {
        return CollectionsKt.withIndex(elements);
    }

    /** joinToString with the defaults Kotlin fills in for the arguments whose bit is set in mask. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Each set mask bit takes the Kotlin default: 1 gives separator ", ", 2 an empty prefix, 4
        // an empty postfix and 32 no transform. For example, mask 33 with prefix "[" and postfix
        // "]" joins 1 and 2 as [1, 2]. A limit of -1 means no truncation, so "..." is never added.
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** joinToString(elements, separator, transform) with no prefix or postfix; transform defaults when bit 32 of mask is set. */
    public static String join(Iterable elements, CharSequence separator, Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static int mapCapacity(int expectedSize) {
        // Gives a HashMap capacity that holds expectedSize entries without rehashing at load
        // factor 0.75. For example, 6 gives 9 (6 / 0.75 + 1), and sizes under 3 give expectedSize
        // + 1.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    public static LinkedHashMap copyToLinked(Map map) {
        // Copies the map and keeps its iteration order.
        return new LinkedHashMap(map);
    }

    public static void putPairs(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    public static Object getValue(Object key, Map map) {
        // The key comes first, and a missing key throws NoSuchElementException instead of
        // returning null.
        return MapsKt.getValue(map, key);
    }
}
