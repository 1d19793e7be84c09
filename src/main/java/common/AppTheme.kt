package common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The app's theme as the date picker's dialog and the cart line editor (app.cart.ui.CartPageItemContent) read it:
 * colours packed; primary is the app's light surface (app.theme.AppColors.cardBackground), the dialog's container and
 * the picked day's text on the accent; w the line editor's remove label (material3's light scheme error red).
 * typography(composer) is the theme's Typography (its styles a..o as v0.j5_2 names them).
 */
object AppTheme {
    @JvmStatic
    fun colors(): Colors = Colors

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun typography(composer: Composer): Typography {
        val read: @Composable () -> Typography = { MaterialTheme.typography }
        return (read as (Composer, Int) -> Typography)(composer, 0)
    }

    object Colors {
        val primary: Long = app.theme.AppColors.cardBackground.value.toLong()
        val w: Long = androidx.compose.ui.graphics.Color(0xFFB3261E).value.toLong()
        // A sold-out card's dimming layer (o, at 25%) and the label over it (b) (app.navigation.ScreenContent kind 11).
        val o: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
        val b: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
        /** The page's background and the surface of its lists (ComposeScreenLambda's search filters, favourites and product). */
        val background: Long = app.theme.AppColors.pageBackground.value.toLong()
        val surface: Long = app.theme.AppColors.cardBackground.value.toLong()
        /** material3 ColorScheme's surface and onSurface in its declared order (p, q), as app.ui.product.PageStateRenderer reads them. */
        val p: Long = surface
        val q: Long = app.theme.AppColors.primary.value.toLong()
    }
}
