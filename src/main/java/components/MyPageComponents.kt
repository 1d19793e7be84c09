package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.theme.IconTheme
import app.ui5.LanguageIcon.languageIcon
import app.ui5.confirmationNumberIcon
import app.checkout.ui.NavigationAction
import app.checkout.ui2.slotOf
import app.mypage.MyPageComposeLambda
import app.navigation2.queryLinkSource
import app.strings.AppStrings
import icons.AppIcons
import ui.MyPageList
import ui.membershipItems
import ui.rememberMyPage

// The my page's rows and its points summary, as app.mypage.MyPageItemsContent's items show them.

/** The tickets row's icon: the first commit's Confirmation_number vector (app/ui5/CollectionScreen.kt). */
fun confirmationNumberIcon(): ImageVector = AppIcons.confirmationNumberIcon

/** The QR scan row's icon. */
fun scanIcon(): ImageVector = Icons.Filled.Search

fun favoriteIcon(): ImageVector = Icons.Filled.Favorite

/** The language and currency row's icon: the first commit's Language vector (app/ui5/LanguageIcon.kt). */
fun languageIcon(): ImageVector = IconTheme.languageIcon

/** A my page row: its icon (if any) and title; a tap runs [onClick]. */
@Composable
fun MyPageRow(icon: ImageVector?, title: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(16.dp))
        }
        Text(title, Modifier.weight(1f))
    }
}

/**
 * The customer's points and rank: the first commit's point row (MyPageComposeLambda 22: the balance and the points about
 * to expire in the design's point names; a tap opens the point history), the rank, which opens the member card
 * (NavigationAction 22), and the points still to earn for the next rank.
 */
@Composable
fun LazyItemScope.MyPageSummary(viewModel: ActionHandler) {
    // A spinner until the answer is back: an empty first row would let the list anchor on the row after it.
    val customer = rememberMyPage(viewModel)?.customer ?: return CircularProgressIndicator(Modifier.padding(16.dp))
    val design = queryLinkSource(viewModel)?.design
    Column {
        if (design != null) {
            // The design is the row's program (its point names, whether expiring points show), the customer its balance.
            slotOf<@Composable LazyItemScope.() -> Unit>(MyPageComposeLambda(viewModel, design, customer))(this@MyPageSummary)
        }
        MyPageRow(null, customer.currentRankRule.name, NavigationAction(viewModel, 22))
        customer.erpAppCustomerRank?.let { rank ->
            Text(AppStrings.MyPageNextRank.toString().format(rank.earnedPointToRankUp), Modifier.padding(horizontal = 16.dp))
        }
    }
}

/** The menu's customer actions (profile, addresses, coupons, announcements, orders, links), each opening its page, in the my page's list. */
@Composable
fun MyPageDetailContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { membershipItems(it) }
