/*
 * Renders one of four text links chosen by index, each with a matching description string and a
 * remembered ShopItemAction built from the view model, the Url held in onClick and an action
 * index. Indexes 0 to 2 pass themselves through; any other index renders the fourth link with
 * action index 3.
 */
package app.mypage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.strings.CartStrings
import app.action.ActionHandler
import io.ktor.http.Url
import app.ui5.ShopTextLink

internal class ShopItemContent(
    private val index: Int,
    private val viewModel: ActionHandler,
    private val onClick: Url
) : LazyItemContent {

    @Composable
    override fun LazyItemScope.Content() {
        when (index) {
            0 -> {
                val text = CartStrings.MyPageItemShopTermsOfUseDescription.toString()
                // Remembered with viewModel and the Url as keys, so recomposition reuses the
                // action until either changes.
                val action = remember(viewModel, onClick) {
                    ShopItemAction(viewModel, onClick, 0)
                }
                ShopTextLink(text = text, onClick = action)
            }
            1 -> {
                val text = CartStrings.MyPageItemShopPrivacyPolicyDescription.toString()
                val action = remember(viewModel, onClick) {
                    ShopItemAction(viewModel, onClick, 1)
                }
                ShopTextLink(text = text, onClick = action)
            }
            2 -> {
                val text = CartStrings.MyPageItemShopPersonalDataProtectionPolicyDescription.toString()
                val action = remember(viewModel, onClick) {
                    ShopItemAction(viewModel, onClick, 2)
                }
                ShopTextLink(text = text, onClick = action)
            }
            else -> {
                // Any index outside 0 to 2, negative values included, ends up here.
                val text = CartStrings.MyPageItemShopSpecialCommercialCodeDescription.toString()
                val action = remember(viewModel, onClick) {
                    ShopItemAction(viewModel, onClick, 3)
                }
                ShopTextLink(text = text, onClick = action)
            }
        }
    }
}
