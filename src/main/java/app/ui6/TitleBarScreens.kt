/*
 * Draws a dialog header: a centred, dimmed title, then a row of equal-width confirm and cancel
 * buttons between dividers. Confirm builds and runs an ActionDispatcher from the link source, the
 * handler and the context; cancel asks the handler to dismiss the dialog. TitleBarScreens offers
 * the same composable with the handler as a plain parameter.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.actions.ActionDispatcher
import app.navigation2.LocalLinkSource
import app.cart.CartColors

context(ActionHandler)
@Composable
fun TitleBar(title: String) {
    // One dimmed colour is shared by the title and both button labels.
    val titleColor = CartColors.textPrimary.copy(alpha = 0.6f)
    // Read during composition because the click lambdas below are not composable and cannot read
    // composition locals.
    val linkSource = LocalLinkSource.current
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        Text(
            title,
            modifier = Modifier.fillMaxWidth(),
            color = titleColor,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(20.dp))
        HorizontalDivider()
        val modifier = Modifier.height(52.dp)
        Row(modifier) {
            TextButton(
                onClick = {
                    ActionDispatcher(
                        linkSource,
                        this@ActionHandler,
                        context,
                        false
                    )()
                },
                modifier = Modifier.weight(1f),
            ) {
                ConfirmButtonLabel(titleColor)
            }
            // Vertical padding keeps the divider shorter than the 52dp row.
            VerticalDivider(Modifier.padding(vertical = 8.dp))
            TextButton(
                onClick = { dismissDialog() },
                modifier = Modifier.weight(1f),
            ) {
                CancelButtonLabel(titleColor)
            }
        }
        HorizontalDivider()
    }
}

/** The file's facade as its compiled callers name it (MembershipSection, MemberCardPageParts): `TitleBarScreens.TitleBar(handler, title)`. */
object TitleBarScreens {
    @Composable
    fun TitleBar(handler: ActionHandler, title: String) = with(handler) { app.ui6.TitleBar(title) }
}
