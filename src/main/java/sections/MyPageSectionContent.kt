package sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import ui.MyPageList
import ui.policyItems

/** The my page's shop section: the shop's policy links (app.mypage.ShopItemContent). */
@Composable
fun MyPageSectionContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { policyItems(it) }
