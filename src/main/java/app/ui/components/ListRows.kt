package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import app.model.Banner
import app.navigation.NavAction
import app.raffle.RaffleVariantResult
import app.strings.CartStrings
import app.theme.ColorConstants
import app.ui6.ResultMessage

/** The lazy lists' single rows that app.ui.lambda.ScreenContentLambda draws, in compiled form (composer, changed). */
@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

/** A line of small grey text under a row (kind 7). */
object NoticeText {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(text: String, composer: Composer, changed: Int) = draw(composer) {
        Text(text, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall, color = Color.Gray)
    }
}

/** A section's header over its rows (kind 5). */
object StickyHeaders {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun header(title: String, composer: Composer, changed: Int) = draw(composer) {
        Text(
            title,
            Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/** A navigation grid's cell (kind 8): its title; a tap opens its link. */
object NavActionItem {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(action: NavAction, composer: Composer, changed: Int) = draw(composer) {
        val uri = LocalUriHandler.current
        Text(action.title, Modifier.clickable(enabled = action.url != null) { action.url?.let(uri::openUri) }.padding(12.dp))
    }
}

/** A page header's banner (kind 4): its text on its colours; a tap opens its link. */
object BannerSection {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(banner: Banner, composer: Composer, changed: Int) = draw(composer) {
        val uri = LocalUriHandler.current
        Column(
            Modifier.fillMaxWidth().background(colorOf(banner.backgroundColor, Color.LightGray))
                .clickable(enabled = banner.url != null) { banner.url?.let { uri.openUri(it.toString()) } }.padding(12.dp),
        ) { Text(banner.text, color = colorOf(banner.fontColor, Color.Unspecified)) }
    }

    /** A "#RRGGBB" colour, or [fallback] for any other text. */
    private fun colorOf(hex: String, fallback: Color): Color =
        runCatching { ColorConstants.parseColor(hex) }.getOrDefault(fallback)
}

/** A raffle result's variant (kind 9): the result page's variant row. */
object RaffleVariantSection {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(result: RaffleVariantResult, composer: Composer, changed: Int) = draw(composer) {
        ResultMessage(CartStrings.ShopifyProductRaffleResultPageResultVariantTitle.toString(), result.variantTitle)
    }
}
