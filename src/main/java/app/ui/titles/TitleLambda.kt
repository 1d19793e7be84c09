package app.ui.titles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.content.Titled
import app.model.RaffleEntryPage

/**
 * A top bar's title (app.ui.product.PageStateRenderer's bars): the title of [value], a detail (kind 12), a raffle
 * entry (17) or a result (18).
 */
fun TitleLambda(value: Any, kind: Int): @Composable () -> Unit = {
    Text(
        when (kind) {
            17 -> (value as RaffleEntryPage).title
            else -> (value as Titled).title
        },
    )
}
