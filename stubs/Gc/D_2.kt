// Kotlin stdlib's kotlin.collections.EmptyList (a = the instance, as emptyList()).
package Gc

object D_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
