package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.ui5.AppBottomBar
import app.ui5.storeSearchIcon
import app.ui6.NavigationEvent

/** The pages' bottom bar in compiled form (ColorSample(handler, modifier, composer, changed, defaults)): the footer tabs. */
object ColorSampleKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun ColorSample(handler: ActionHandler, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val bar: @Composable () -> Unit = { AppBottomBar() }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The top bars' search icon in compiled form: a tap opens the search. */
object StoreActionRowKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun StoreActionRow(handler: ActionHandler, composer: Composer, changed: Int) {
        val icon: @Composable () -> Unit = {
            Icon(storeSearchIcon, null, Modifier.padding(start = 8.dp).clickable { handler.handleEvent(NavigationEvent.Search) })
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
