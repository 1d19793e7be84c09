package app.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.ItemBase
import app.navigation2.VendorArgs
import app.storefront3.ProductTitleData
import app.ui3.TopBarTitle

/**
 * A top bar's title by kind (app.navigation.ScreenContent): 2 a product's title, 5-8 a search filter's title (product,
 * order, user and group items), 13 a vendor page's (the vendor), 22 a page's title.
 */
class ContentLambda(private val data: Any, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val title = when (kind) {
            2 -> (data as ProductTitleData).title
            5, 6, 7, 8 -> (data as ItemBase).title
            13 -> (data as VendorArgs).id
            else -> (data as TopBarTitle).title
        }
        val body: @Composable () -> Unit = { Text(title) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
