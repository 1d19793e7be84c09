package app.mypage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.checkout.ui.NavigationAction
import app.model.ActionState
import app.model.PointSummary
import app.strings.AppStrings

/**
 * The membership list's rank row (app.membership.ui.MembershipListContent, where the product list shows
 * ScreenContentRenderer kind 10): under the design's name for the rank in the list's [language] (English for "en",
 * Japanese for every other), the customer's rank ([primary]'s current rank rule) and, where the ERP app ranks
 * customers, the points still to earn for the next rank ([secondary]'s ERP rank); a tap opens the member card
 * (NavigationAction 22), or the ERP app's program where the design identifies members by the ERP app (28).
 */
fun CartScaffold(secondary: PointSummary, language: String, design: ActionState, primary: PointSummary, navigator: ActionHandler):
    @Composable LazyItemScope.() -> Unit = {
    val settings = design.erpAccountSettings
    val rankName = if (language == "en") settings.rankNameAlphabet else settings.rankNameHiragana
    val kind = if (design.memberSettings.mode == ActionState.Mode.ERP) 28 else 22
    val onClick = remember(navigator, kind) { NavigationAction(navigator, kind) }
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(rankName, style = MaterialTheme.typography.labelMedium)
        Text(primary.currentRankRule.name, style = MaterialTheme.typography.titleMedium)
        secondary.erpAppCustomerRank?.let { rank ->
            Text(AppStrings.MyPageNextRank.toString().format(rank.earnedPointToRankUp))
        }
    }
    HorizontalDivider()
}
