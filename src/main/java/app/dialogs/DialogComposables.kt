package app.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.filters.FilterOption
import app.model.PageContext
import app.navigation2.CustomAddressCreateEvent

/**
 * The dialog pages' top bars, as `app.checkout.ui2.ComposeLambda` (kinds 13 and 15) passes them to Scaffold. The
 * pages that own them are not in yet, so the bars carry a plain title.
 */
@OptIn(ExperimentalMaterial3Api::class)
object DialogComposables {
    val header: @Composable () -> Unit = { TopAppBar(title = { Text("Notice") }) }

    /** The confirm button of a picker dialog. */
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = { Text("OK") }
}

/** A filter tab's label (kind 10): the option's label. */
@Suppress("UNUSED_PARAMETER")
fun DialogLambda(kind: Int, option: FilterOption, page: PageContext): @Composable ColumnScope.() -> Unit = { Text(option.label) }

@OptIn(ExperimentalMaterial3Api::class)
object DialogDetailComposables {
    val header: @Composable () -> Unit = { TopAppBar(title = { Text("Details") }) }
}

/**
 * A page's button action by [kind]: 3 is the address list's button (`ComposeLambda` 21, the bottom bar of the first
 * commit's `CustomerAddressScreen`), which opens the page that adds an address.
 */
class DialogClickAction(private val handler: ActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> handler.navController.navigate(CustomAddressCreateEvent.INSTANCE)
        }
    }
}
