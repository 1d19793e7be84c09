/*
 * Adds two rows to a lazy list: a fixed title row and one row for the raffle, keyed by its id. A
 * tap on the raffle row changes shared state in order: it sets the page's selected flag, then the
 * controller's open raffle id, then opens online payment for the list's product.
 */
package app.ui.raffle

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.controller.EntryController
import app.graphql.raffle.RaffleQueryData
import app.graphql.raffle.SectionConfig
import app.model.Application
import app.product.ListParams
import app.ui6.openOnlinePayment
import query.QueryResult

/**
 * The raffle list page's items (app.ui.list.ScreenContent's raffleListContent): the section's title and the raffle,
 * its closing time and whether the customer has entered; a tap opens the raffle ([EntryController.openRaffleId]) and
 * its entry, which [selected] marks as chosen.
 */
class RaffleItemsContent(
    private val selected: MutableState<Boolean>,
    private val controller: EntryController,
    private val raffle: RaffleQueryData.Raffle,
    private val section: SectionConfig,
    private val handler: ActionHandler,
    @Suppress("unused") private val application: Application,
    private val listParams: ListParams,
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val raffleState: QueryResult<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The constant key "title" keeps this row's identity stable across recompositions; any
        // other item keyed "title" in the same list would clash with it.
        scope.item(key = "title") {
            Text(section.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        }
        scope.item(key = raffle.id) {
            Column(
                Modifier.fillMaxWidth().clickable {
                    selected.value = true
                    controller.openRaffleId.value = raffle.id
                    // Payment opens for listParams.productId, not raffle.id, so the product comes
                    // from the page's parameters.
                    handler.openOnlinePayment(listParams.productId)
                }.padding(16.dp),
            ) {
                // endAt is shown in its plain string form, with no date formatting; hasEntry
                // chooses between 応募済み and 未応募.
                Text("締切: ${raffle.endAt}", style = MaterialTheme.typography.bodyMedium)
                Text(if (raffle.hasEntry) "応募済み" else "未応募", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
