// Kotlin stdlib's CollectionsKt: k = listOf(vararg elements).
package Gc

object t_2 {
    @JvmStatic fun <T> k(vararg elements: T): List<T> = listOf(*elements)
}
