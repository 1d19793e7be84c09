// Kotlin stdlib's listOf(element) (kotlin.collections.CollectionsKt), as the Java callers name it: SingletonLists.of(element).
package collections

object SingletonLists {
    @JvmStatic fun <T> of(element: T): List<T> = listOf(element)
}
