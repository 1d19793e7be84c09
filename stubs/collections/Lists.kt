// Kotlin stdlib's kotlin.collections.CollectionsKt as the Java callers name it: Lists.of(array) = listOf(vararg elements),
// throwIndexOverflow (forEachIndexed's overflow check), sizeOf(list) = the list's lastIndex (a divider goes between entries).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package collections

object Lists {
    @JvmStatic fun <T> of(elements: Array<out T>): List<T> = listOf(*elements)
    @JvmStatic fun throwIndexOverflow() = kotlin.collections.throwIndexOverflow()
    @JvmStatic fun sizeOf(list: List<*>): Int = list.lastIndex
}
