// Kotlin stdlib's MapsKt: d = emptyMap(), f = mapOf(vararg pairs).
package Gc

object K_2 {
    @JvmStatic fun <K, V> d(): Map<K, V> = emptyMap()
    @JvmStatic fun <K, V> f(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
