package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.strings.CartStrings

/**
 * The log-in prompt as the member card calls it (`TitleBarScreens.TitleBar(handler, title = …)`): [title] and a button
 * to the log-in page. The first commit's prompt (TitleBarScreens.kt's TitleBar) is still out, on ActionDispatcher.
 */
object TitleBarScreens {
    @Composable
    fun TitleBar(handler: ActionHandler, title: String) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            TextButton(onClick = { handler.openLogin() }) { Text(CartStrings.MyPageSignUpLoginUseCaseLogin.toString()) }
        }
    }
}
