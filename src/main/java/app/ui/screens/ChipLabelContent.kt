package app.ui.screens

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.action.ActionHandler
import app.model.Node

/**
 * A customer action chip's label (app.membership.ui.ChipRowContent: kind 6 on the my page, 7 on the product list): the
 * action's title in the app's language (Japanese for "ja", else English).
 */
@Suppress("UNUSED_PARAMETER")
class ChipLabelContent(
    val chip: Node,
    val actions: ActionHandler,
    val context: Context,
    val title: String,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val label = if (Locale.current.language == "ja") chip.titleJapanese else chip.titleEnglish
        Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
    }
}
