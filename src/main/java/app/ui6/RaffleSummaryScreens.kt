/*
 * Shows a raffle's summary page. RaffleSummary queries the raffle by the id in its route args,
 * then draws the shared raffle title bar and, through RaffleEntryContent, three text rows built
 * from the answer's raffle: its entry period, whether it is open, and the customer's entry status.
 */
@file:JvmName("RaffleSummaryScreens")
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.model.ProductRaffleEntryQuery
import app.navigation2.RaffleSummaryArgs
import app.ui5.NetworkClient

/** A raffle's summary (ProductRaffleEntryQuery): its entry period, whether it is open, and the customer's entry. */
context(ActionHandler)
@Composable
fun RaffleSummary(args: RaffleSummaryArgs) {
    // The query's UiState goes as it is to RaffleEntryContent, which draws these rows only once
    // its data is a ProductRaffleEntryData with a non-null raffle.
    val state = NetworkClient.query(apiClient, ProductRaffleEntryQuery(args.raffleId))
    Scaffold(topBar = { RaffleTitleBar("Raffle") }) { innerPadding ->
        RaffleEntryContent(Modifier.padding(innerPadding), state) { raffle ->
            Text("Entries: ${formatDate(raffle.openDate)} - ${formatDate(raffle.closeDate)}", style = MaterialTheme.typography.bodyMedium)
            Text(if (raffle.isOpen) "Open for entries" else "Closed", style = MaterialTheme.typography.bodyMedium)
            Text(
                when {
                    // Order matters: a raffle not applied to reads "Not entered" whatever its
                    // applicant holds, while an entered one with a null applicant or a null
                    // waitingResult falls through to "the result is out".
                    !raffle.isApplied -> "Not entered"
                    raffle.applicant?.waitingResult != null -> "Entered: waiting for the draw"
                    else -> "Entered: the result is out"
                },
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
