package app.garrerex

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A product's favourite button (`app.ui6.FavoriteButton`): the Storefront product it adds or removes and whether the
 * customer has it as a favourite, which the button's successful mutation sets.
 */
class GarrerexProductFavoriteButton(val productId: String, isFavorite: Boolean) {
    private var flag by mutableStateOf(isFavorite)

    val isFavorite: Boolean get() = flag

    fun setFavorite(isFavorite: Boolean) {
        flag = isFavorite
    }
}
