package app.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.ErpAppCustomerRank
import app.strings.AppStrings
import app.ui.member.MemberCardStyle

/**
 * The member card's rank card per tier in compiled form (ScreenContentLambda kind 1): the rank's name and the points
 * still to go to the next one, on the tier's colour; nothing without a rank.
 */
object MemberRankCards {
    private val bronze = MemberCardStyle(0xFFE8C9A8, null)
    private val silver = MemberCardStyle(0xFFDADDE1, null)

    @JvmStatic
    fun bronzeCard(rank: ErpAppCustomerRank?, composer: Composer, changed: Int) = card(bronze, rank, composer, changed)

    @JvmStatic
    fun silverCard(rank: ErpAppCustomerRank?, composer: Composer, changed: Int) = card(silver, rank, composer, changed)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private fun card(style: MemberCardStyle, rank: ErpAppCustomerRank?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (rank != null) {
                style.Card({}) {
                    Text(rank.name, style = MaterialTheme.typography.titleLarge)
                    Text(AppStrings.MyPageNextRank.toString().format(rank.earnedPointToRankUp))
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
