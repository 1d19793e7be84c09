@file:JvmName("MobileAppInfoAdapter")

package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.CustomerRankQuery
import app.model.MobileAppData4
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.navigation2.MobileAppInfoArgs
import app.ui5.LoadedContent
import app.ui5.NetworkClient
import app.ui5.PageTitle

/** The customer's rank (CustomerRankQuery): its name, the points earned towards it and those still needed for the next. */
@Composable
fun MobileAppInfoScreen(handler: ActionHandler, args: MobileAppInfoArgs) {
    val query = remember { CustomerRankQuery() }
    val state = NetworkClient.rememberQuery(handler.apiClient, query)
    Column {
        PageTitle("Member rank")
        LoadedContent<PlatformLevelData<PlatformLevel<MobileAppData4>>>(state) { data ->
            val rank = data.mobileApp.customer?.rankReflectionTimingImmediate
            if (rank == null) {
                Text("Log in to see your rank.", Modifier.padding(16.dp))
            } else {
                Column(Modifier.padding(16.dp)) {
                    Text(rank.currentRankRule.name, style = MaterialTheme.typography.headlineSmall)
                    rank.progressEarnedPoint?.let {
                        Text("${it.earnedPoint} pt earned", style = MaterialTheme.typography.bodyMedium)
                        if (it.earnedPointToNextRank > 0) Text("${it.earnedPointToNextRank} pt to the next rank", style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
