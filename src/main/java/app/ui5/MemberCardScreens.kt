package app.ui5

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.model.ErpAppCustomerRank
import app.model.LinkSource
import app.model.PointSummary
import app.strings.AppStrings
import app.ui.member.MemberCardStyle
import app.ui6.memberRankRow
import app.model.RankReflectionTimingImmediate

/** The my page's member card rows in compiled form (app.ui.screens.ScreenContentRenderer kinds 8, 9 and 10). */
object MemberCardScreens {
    /** The member card on its colours with the app's member card message (kind 9); nothing when the app shows no card. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun storefrontContent(navigator: ActionHandler, style: MemberCardStyle, app: LinkSource, onClick: Function0<*>,
                          composer: Composer, changed: Int) {
        val card: @Composable () -> Unit = {
            val memberCard = app.design.memberCard
            if (memberCard.isDisplayed) {
                style.Card({ onClick.invoke() }) { Text(memberCard.displayMessage) }
            }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The customer's points on the member card's colours (kind 8): approved points, the points that expire soon; a tap
     * runs [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun pointSummaryContent(navigator: ActionHandler, style: MemberCardStyle, summary: PointSummary, onClick: Function0<*>,
                            composer: Composer, changed: Int) {
        val card: @Composable () -> Unit = {
            style.Card({ onClick.invoke() }) {
                Text(AppStrings.MyPageApprovedPoint.toString().format(summary.approvedPoint, "pt"), style = MaterialTheme.typography.titleLarge)
                if (summary.expiresPointWithinDays > 0) {
                    Text(AppStrings.MyPageExpiresPoint.toString().format(summary.expiresPointWithinDays, "pt"))
                }
            }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The customer's rank row (kind 10): the first commit's app.ui6 memberRankRow ([title], what the next rank still
     * asks, the customer's points or purchases); a tap runs [onClick] (the rank's page).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun erpAccountContent(title: String, rank: ErpAppCustomerRank, onClick: Function0<*>, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = { memberRankRow(title, rank) { onClick.invoke() } }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The member card's rank progress cards (ScreenContentLambda kind 0): the purchase price ([rankAmountCard],
     * [pointAmountCard]) or the points earned ([rankCountCard], [pointCountCard]) and what is still to go to the next
     * rank, on [style] (null: the plain card).
     */
    @JvmStatic fun rankAmountCard(rank: RankReflectionTimingImmediate?, style: MemberCardStyle?, composer: Composer, changed: Int) = amountCard(rank, style, composer)
    @JvmStatic fun rankCountCard(rank: RankReflectionTimingImmediate?, style: MemberCardStyle?, composer: Composer, changed: Int) = countCard(rank, style, composer)
    @JvmStatic fun pointAmountCard(point: RankReflectionTimingImmediate?, style: MemberCardStyle?, composer: Composer, changed: Int) = amountCard(point, style, composer)
    @JvmStatic fun pointCountCard(point: RankReflectionTimingImmediate?, style: MemberCardStyle?, composer: Composer, changed: Int) = countCard(point, style, composer)

    @Suppress("UNCHECKED_CAST")
    private fun amountCard(timing: RankReflectionTimingImmediate?, style: MemberCardStyle?, composer: Composer) {
        val price = timing?.amountCondition ?: return
        val card: @Composable () -> Unit = {
            (style ?: plainCard).Card({}) {
                Text("%,d".format(price.purchasePrice), style = MaterialTheme.typography.titleLarge)
                Text("%,d".format(price.purchasePriceToNextRank))
            }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun countCard(timing: RankReflectionTimingImmediate?, style: MemberCardStyle?, composer: Composer) {
        val points = timing?.countCondition ?: return
        val card: @Composable () -> Unit = {
            (style ?: plainCard).Card({}) {
                Text("${points.earnedPoint} pt", style = MaterialTheme.typography.titleLarge)
                Text(AppStrings.MyPageNextRank.toString().format(points.earnedPointToNextRank))
            }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    private val plainCard = MemberCardStyle(0xFFF2F2F2, null)
}
