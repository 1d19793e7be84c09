package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.ui5.AppBottomBar

/** The pages' bottom bar in compiled form (ColorSample(handler, modifier, composer, changed, defaults)): the footer tabs. */
object ColorSampleKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun ColorSample(handler: ActionHandler, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val bar: @Composable () -> Unit = { AppBottomBar() }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The pages' bottom bar (the footer tabs) for Kotlin callers: app.checkout.ui.CheckoutActionContent's, below its button. */
@Composable
fun ColorSample(handler: ActionHandler) = AppBottomBar()

/** The top bars' search icon in compiled form, for Kotlin callers: app.ui6's StoreActionRow (OfflineStoreComponents). */
object StoreActionRowKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun StoreActionRow(handler: ActionHandler, composer: Composer, changed: Int) {
        val icon: @Composable () -> Unit = { with(handler) { app.ui6.StoreActionRow() } }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
