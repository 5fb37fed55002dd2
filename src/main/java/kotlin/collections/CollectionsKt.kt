@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import java.util.EnumSet
import okio.ByteString

/**
 * Appends the elements to [appendable] using [separator], [prefix], [postfix] and [transform].
 * Each set bit of [defaultMask] makes the matching argument take its default value instead.
 */
public fun <T> OooO(iterable: Iterable<T>, appendable: Appendable, separator: String?, prefix: String?, postfix: String?, transform: ((T) -> CharSequence)?, defaultMask: Int): Appendable {
    // Bits 2, 4, 8, 16 and 64 select ", ", "", "", no limit (-1) and no transform. The truncation
    // text is always "...". A clear bit with a null string argument throws at !!.
    return iterable.joinTo(
        appendable,
        if ((defaultMask and 2) != 0) ", " else separator!!,
        if ((defaultMask and 4) != 0) "" else prefix!!,
        if ((defaultMask and 8) != 0) "" else postfix!!,
        if ((defaultMask and 16) != 0) -1 else 0,
        "...",
        if ((defaultMask and 64) != 0) null else transform
    )
}

/**
 * Adds all elements of the given [iterable] to [collection].
 */
public fun <T> OooO00o(collection: MutableCollection<in T>, iterable: Iterable<T>) {
    collection.addAll(iterable)
}

/**
 * Adds all elements of the given [sequence] to [collection].
 */
public fun <T> OooO0O0(collection: MutableCollection<in T>, sequence: Sequence<T>) {
    collection.addAll(sequence)
}

/**
 * Adds all elements of the given [elements] array to [collection].
 */
public fun <T> OooO0OO(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

/**
 * Returns a reversed mutable view of [list].
 */
public fun <T> OooO0Oo(list: ArrayList<T>): MutableList<T> {
    // Writes go through to list, so setting index 0 of the view changes the last element of list.
    return list.asReversed()
}

/**
 * Returns the size of [iterable] if it is a [Collection], or 10 otherwise.
 */
public fun OooO0o(iterable: Iterable<*>): Int {
    // 10 is only a size guess for iterables whose count isn't known up front.
    return if (iterable is Collection<*>) iterable.size else 10
}

/**
 * Searches [list] for [string] using binary search.
 */
public fun OooO0o0(list: List<ByteString>, string: ByteString): Int {
    // list must be sorted ascending. A miss returns minus the insertion point minus one, e.g. -1
    // for a key below every element.
    return list.binarySearch(string)
}

/**
 * Returns a list containing all elements of [list] except the last one.
 */
public fun <T> OooO0oO(list: List<T>): List<T> {
    // An empty list gives an empty list, not an error.
    return list.dropLast(1)
}

/**
 * Returns a single list of all elements from all lists in [list].
 */
public fun <T> OooO0oo(list: ArrayList<out Iterable<T>>): List<T> {
    return list.flatten()
}

/**
 * Creates a string from the elements using [separator], [prefix], [postfix] and [transform].
 * Each set bit of [defaultMask] makes the matching argument take its default value instead.
 */
public fun <T> OooOO0(iterable: Iterable<T>, separator: String?, prefix: String?, postfix: String?, transform: ((T) -> CharSequence)?, defaultMask: Int): String {
    // Same scheme as OooO, shifted down one bit: 1, 2, 4, 8 and 32 cover separator, prefix,
    // postfix, limit and transform.
    return iterable.joinToString(
        if ((defaultMask and 1) != 0) ", " else separator!!,
        if ((defaultMask and 2) != 0) "" else prefix!!,
        if ((defaultMask and 4) != 0) "" else postfix!!,
        if ((defaultMask and 8) != 0) -1 else 0,
        "...",
        if ((defaultMask and 32) != 0) null else transform
    )
}

/**
 * Returns the smallest element of [list] or `null` if there are no elements.
 */
public fun <T : Comparable<T>> OooOO0O(list: ArrayList<T>): T? {
    return list.minOrNull()
}

/**
 * Removes all elements from [iterable] that match the given [predicate].
 */
public fun <T> OooOO0o(iterable: MutableIterable<T>, predicate: (T) -> Boolean) {
    // Removal goes through the iterator, so iterable must support it.
    iterable.removeAll(predicate)
}

/**
 * Removes the last element of [list], if there is one.
 */
public fun <T> OooOOO(list: ArrayList<T>) {
    // Does nothing on an empty list.
    list.removeLastOrNull()
}

/**
 * Removes all elements from [list] that match the given [predicate].
 */
public fun <T> OooOOO0(list: ArrayList<T>, predicate: (T) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Retains only the elements of [set] that match the given [predicate].
 */
public fun <E : Enum<E>> OooOOOO(set: EnumSet<E>, predicate: (E) -> Boolean) {
    set.retainAll(predicate)
}

/**
 * Returns the sum of all elements in [list].
 */
public fun OooOOOo(list: ArrayList<Int>): Int {
    // Int overflow wraps silently.
    return list.sum()
}

/**
 * Returns a new [MutableSet] containing all distinct elements of [collection].
 */
public fun <T> OooOOo(collection: Collection<T>): MutableSet<T> {
    // Duplicates collapse and first-seen order is kept.
    return collection.toMutableSet()
}

/**
 * Returns an [IntArray] containing all elements of [list].
 */
public fun OooOOo0(list: ArrayList<Int>): IntArray {
    return list.toIntArray()
}

/**
 * Returns a set containing all distinct elements from both [set] and [other].
 */
public fun <T> OooOOoo(set: Set<T>, other: Set<T>): Set<T> {
    // Elements of set come first, then the new ones from other.
    return set union other
}
