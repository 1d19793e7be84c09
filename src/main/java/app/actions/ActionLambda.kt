package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.links.LinkSection
import app.scope.CoroutineScopeHolder

/**
 * A button's or an entry's action, chosen by [kind]: ScreenContentLambda's 0 closes (clears the shown flag [third],
 * then [second]), 10 opens the link section [first]'s url in the browser of the context [second], 18 hands the date
 * picker [first]'s date to [third] and dismisses ([second]), 23 (the save button) goes back to the page before, as the
 * page is kept; the storefront menu's (app.storefront.StorefrontSectionsContent) 9 a section and 10 a tile: the entry
 * [third] goes to onItemClick [fourth] (the page's scope and navigator come along as [first] and [second]).
 */
class ActionLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : () -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, scope: Any?, handler: ActionHandler, page: Any?, marker: Boolean) : this(kind, scope, handler, page, null)

    constructor(scope: CoroutineScopeHolder, navigator: ActionHandler, entry: Any?, onItemClick: (Any?) -> Any?, kind: Int) :
        this(kind, scope, navigator, entry, onItemClick)

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when {
            fourth != null -> (fourth as (Any?) -> Any?)(third)
            kind == 0 -> {
                (third as MutableState<Any?>).value = false
                (second as () -> Unit)()
            }
            kind == 10 -> (second as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((first as LinkSection).url)))
            kind == 18 -> {
                (third as (Long?) -> Unit)((first as DatePickerState).selectedDateMillis)
                (second as () -> Unit)()
            }
            kind == 23 -> (second as ActionHandler).navigateBack()
        }
    }
}
