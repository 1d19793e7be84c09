// Stands for Kotlin's Map.toMap (kotlin.collections.MapsKt): a read-only copy of a map.
package app.collections

object MapBuilder {
    @JvmStatic
    fun <K, V> build(map: Map<out K, V>): Map<K, V> = map.toMap()

    @JvmStatic
    fun <K, V> toMap(map: Map<out K, V>): Map<K, V> = map.toMap()
}
