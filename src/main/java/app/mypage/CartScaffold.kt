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
import app.model.PointStatus
import app.strings.AppStrings

/**
 * The membership list's rank row (app.membership.ui.MembershipListContent, where the product list shows
 * ScreenContentRenderer kind 10): the design's rank name in the list's [language] (English for "en", Japanese for every
 * other), the approved points of [primary] and the points of [secondary] about to expire (a negative count: none shown),
 * in the design's point names; a tap opens the member card's program (NavigationAction 28, as kind 10's rank row).
 */
fun CartScaffold(secondary: PointStatus, language: String, design: ActionState, primary: PointStatus, navigator: ActionHandler):
    @Composable LazyItemScope.() -> Unit = {
    val settings = design.erpAccountSettings
    val rankName = if (language == "en") settings.rankNameAlphabet else settings.rankNameHiragana
    val onClick = remember(navigator) { NavigationAction(navigator, 28) }
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(rankName, style = MaterialTheme.typography.titleMedium)
        Text(AppStrings.MyPageApprovedPoint.toString().format(primary.approvedPoints, design.point.unit))
        if (secondary.expiringPoints >= 0) {
            Text(AppStrings.MyPageExpiresPoint.toString().format(secondary.expiringPoints, design.point.name))
        }
    }
    HorizontalDivider()
}
