// Kotlin stdlib's MapsKt: f = mapOf(vararg pairs).
package Gc

object K_2 {
    @JvmStatic fun <K, V> f(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
