/*
 * Observes the header right-action query and, once data arrives, shows an icon button for that
 * action at the top-start with end padding. An error state shows the error view, and the initial
 * and idle states render nothing. The file also defines urlEncode, which percent-encodes a
 * string's UTF-8 bytes and leaves only letters, digits and "-._~" as they are.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.GarrerexHeaderRightActionButtonData
import app.model.GarrerexHeaderRightActionButtonQuery as HeaderRightActionButtonQuery
import app.state.ErrorState as FailedState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder
import app.ui5.NetworkClient
import app.ui6.ErrorView as ErrorState
import navigation.ShopLocals.environment as LocalAppEnvironment

context(ActionHandler)
@Composable
fun StatusContent() {
    val navigator = LocalAppEnvironment.current.navigator
    val ctx = LocalContext.current

    // The result is a state object, and the when below chooses what to draw from its subtype on
    // each recomposition.
    val al = NetworkClient.observeQuery(client, HeaderRightActionButtonQuery())
    when (al) {
        is InitialState -> {}
        is IdleState -> {}
        is FailedState -> ErrorState(al.error)
        is ItemHolder -> {
            val data = al.data
            // The cast throws if the holder carries any other data type. The chain reaches the
            // header's right action, which both the click and the icon use.
            val action = (data as GarrerexHeaderRightActionButtonData).viewer.application.mobileApp.header.rightAction
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(end = 16.dp)) {
                // Clicking passes the action, handler, navigator and context to RightActionClick.
                // The icon is drawn by calling the composable returned from ScreenContent directly
                // with the current composer.
                IconButton(
                    onClick = { app.actions.RightActionClick(action, this@ActionHandler, navigator, ctx) },
                    content = { app.navigation.ScreenContent(action, ctx)(androidx.compose.runtime.currentComposer, 0) }
                )
            }
        }
    }
}

fun String.urlEncode(): String {
    // Basic RFC3986 unreserved set minimal encoder
    val unreserved = BooleanArray(256) { ch ->
        (ch in 'a'.code..'z'.code) || (ch in 'A'.code..'Z'.code) || (ch in '0'.code..'9'.code) || ch == '-'.code || ch == '.'.code || ch == '_'.code || ch == '~'.code
    }
    val sb = StringBuilder()
    // Kotlin encodes the string as UTF-8, so each non-ASCII character becomes several escaped
    // bytes.
    val bytes = encodeToByteArray()
    for (b in bytes) {
        // Masking undoes Byte's sign, so "é" becomes bytes -61 and -87, then 195 and 169, and is
        // written as "%C3%A9".
        val i = b.toInt() and 0xFF
        if (unreserved[i]) {
            sb.append(i.toChar())
        } else {
            var hex = i.toString(16).uppercase()
            // Values below 16 give one hex digit, so a newline (10) becomes "A", then "0A", then
            // "%0A".
            if (hex.length == 1) hex = "0$hex"
            sb.append('%').append(hex)
        }
    }
    return sb.toString()
}
