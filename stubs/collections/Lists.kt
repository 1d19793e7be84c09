// Kotlin stdlib's listOf(vararg elements) (kotlin.collections.CollectionsKt), as the Java callers name it: Lists.of(array).
package collections

object Lists {
    @JvmStatic fun <T> of(elements: Array<out T>): List<T> = listOf(*elements)
}
