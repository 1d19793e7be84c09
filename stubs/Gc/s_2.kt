// Kotlin stdlib's CollectionsKt (JVM): c = listOf(element).
package Gc

object s_2 {
    @JvmStatic fun <T> c(element: T): List<T> = listOf(element)
}
