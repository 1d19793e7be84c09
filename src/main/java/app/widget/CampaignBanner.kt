/*
 * Draws the campaign banner's image full width; a tap navigates to an OpenLinkEvent for the
 * banner's link.
 */
package app.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.model.BannerContent
import app.navigation2.OpenLinkEvent
import coil.compose.AsyncImage

/** The my page's campaign banner: its image, which opens the banner's link in the app's browser. */
object CampaignBanner {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Banner(handler: ActionHandler, banner: BannerContent, composer: Composer, changed: Int) {
        // Cast to (Composer, Int) -> Unit, the lambda runs in the caller's composer with changed
        // flags 0, so the given changed value is not passed on.
        val body: @Composable () -> Unit = {
            AsyncImage(
                banner.imageUrl, null,
                Modifier.fillMaxWidth().clickable { handler.navController.navigate(OpenLinkEvent(banner.link)) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
