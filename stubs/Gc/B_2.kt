// Stands for Kotlin's CollectionsKt (kotlin.collections.CollectionsKt): O(list) = firstOrNull().
package Gc

object B_2 {
    @JvmStatic
    fun O(list: List<*>): Any? = list.firstOrNull()
}
