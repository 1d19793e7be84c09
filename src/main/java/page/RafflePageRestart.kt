package page

import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.navigation2.WebNavigationItemAdapter
import app.ui6.ShopHelpers

/** The raffle entry page's restart block (kind 8): [ShopHelpers.showRafflePage] again with the caller's flags. */
class RafflePageRestart(
    private val handler: ActionHandler,
    private val page: WebNavigationItemAdapter,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ShopHelpers.showRafflePage(handler, page, composer, changed or 1)
}
