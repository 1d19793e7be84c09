package app.product

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.action.ActionHandler

/**
 * The product page's added-to-cart snackbar (ScaffoldContentLambda kinds 0 and 1 build kinds 0 and 1): the message of
 * its [SnackbarData], with the action button of ComposableContentLambda of the same kind (clears [state], the page's
 * snackbar flag, and opens the cart).
 */
class PageLoadingState(
    private val handler: ActionHandler,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : (SnackbarData, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: SnackbarData, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Snackbar(action = { ComposableContentLambda(handler, state, data, kind).invoke(currentComposer, 0) }) {
                Text(data.visuals.message)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
