package bars

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.ui5.AppBottomBar

/** A compiled-form page's bars, chosen by [kind]: 23 the announcements page's top bar, 24 its bottom bar. */
class BarContent(private val handler: ActionHandler, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda, which Kotlin's arity check reads as a Function2: so no parameters.
        require(kind == 23 || kind == 24) { "BarContent kind $kind" }
        val bar: @Composable () -> Unit = { if (kind == 23) AnnouncementsTopBar() else AppBottomBar() }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnnouncementsTopBar() {
    TopAppBar(title = { Text("お知らせ") })
}
