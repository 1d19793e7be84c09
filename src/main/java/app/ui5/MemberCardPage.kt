package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.CustomerRankQuery
import app.model.MobileAppData4
import app.model.MyPageMobileApp
import app.model.PlatformViewerData
import app.model.GarrerexMyPageQuery

/**
 * The member card (CustomerProgramEvent), as the dispatcher calls it (`MemberCardSections.MemberCardScreen`): the
 * customer's rank and the earned points' progress to the next rank, pending points apart. Stands in for the first
 * commit's page in MemberCardSections.kt, which stays out.
 */
object MemberCardSections {
    @JvmStatic
    @Composable
    fun MemberCardScreen(handler: ActionHandler) {
        val query = remember { CustomerRankQuery() }
        val state = NetworkClient.rememberQuery(handler.apiClient, query)
        Column(Modifier.padding(16.dp)) {
            PageTitle("Member card")
            LoadedContent<PlatformViewerData<MobileAppData4>>(state) { data ->
                val rank = data.mobileApp.customer?.rankReflectionTimingImmediate ?: return@LoadedContent
                Text(rank.currentRankRule.name, style = MaterialTheme.typography.headlineSmall)
                rank.progressEarnedPoint?.let { progress ->
                    val pending = progress.earnedPointIncludingPending - progress.earnedPoint
                    val threshold = progress.earnedPoint + progress.earnedPointToNextRank
                    LinearProgressIndicator(
                        progress = { if (threshold == 0) 1f else progress.earnedPoint.toFloat() / threshold },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    )
                    Text("Earned: ${progress.earnedPoint} pt")
                    if (pending > 0) Text("Pending: $pending pt")
                    if (progress.earnedPointToNextRank > 0) Text("${progress.earnedPointToNextRank} pt to the next rank")
                }
            }
        }
    }
}

/**
 * The ERP app's member card (ErpAppCustomerProgramEvent), as the dispatcher calls it (`MemberCardScreensKt.MemberCardScreen`):
 * the ERP rank, what is left to rank up, and the ERP points. Stands in for the first commit's page in
 * MemberCardScreensKt.kt, which stays out.
 */
object MemberCardScreensKt {
    @JvmStatic
    @Composable
    fun MemberCardScreen(handler: ActionHandler) {
        val query = remember { GarrerexMyPageQuery() }
        val state = NetworkClient.rememberQuery(handler.apiClient, query)
        Column(Modifier.padding(16.dp)) {
            PageTitle("Member card")
            LoadedContent<PlatformViewerData<MyPageMobileApp>>(state) { data ->
                val customer = data.mobileApp.customer ?: return@LoadedContent
                customer.erpAppCustomerRank?.let { rank ->
                    Text(rank.name, style = MaterialTheme.typography.headlineSmall)
                    Text("${rank.earnedPointToRankUp} pt to the next rank")
                    Text("or ${rank.purchasePriceToRankUp} yen of purchases")
                }
                Text("Points: ${customer.erpAppPointsApproved} pt")
                if (customer.erpAppPointsExpiring > 0) Text("Expiring soon: ${customer.erpAppPointsExpiring} pt")
            }
        }
    }
}
