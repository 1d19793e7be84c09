// Stands for Kotlin's mapCapacity (kotlin.collections.MapsKt): the initial capacity of a hash map that holds a given number of entries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.collections

object MapCapacity {
    @JvmStatic
    fun capacity(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)

    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = capacity(expectedSize)
}
