package toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.ui5.AppBottomBar

/** A compiled-form bottom bar by [kind]: 27 is the vendor page's, the app's bottom bar. */
@Suppress("UNUSED_PARAMETER")
class ToolbarContent(private val handler: ActionHandler, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { if (kind == 27) AppBottomBar() }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
