/*
 * Keeps one shared DraneBexUIConfiguration in configHolder.a; setConfigurationOnce wraps its
 * first-write-wins check between mutex.e and mutex.g, with mutex.g in finally so it runs even when
 * the check throws.
 */
package app.navigation

import app.ui6.FavoriteButtonComposables
import xe.e_2
import xe.e
import xe.g

object DraneBexHelper {
    @JvmField
    val mutex = e_2.a()

    @JvmField
    val configHolder = FavoriteButtonComposables.newEmptyTrace<DraneBexUIConfiguration>()

    // Stores the configuration only if none has been set yet.
    suspend fun setConfigurationOnce(config: DraneBexUIConfiguration) {
        mutex.e(null)
        try {
            if (configHolder.a == null) configHolder.a = config
        } finally {
            mutex.g(null)
        }
    }
}
