package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.strings.CartStrings

/** The log-in prompt's (TitleBar's) button labels, in the prompt's colour: OK goes on to sign up or log in, Cancel leaves. */
@Composable
fun ConfirmButtonLabel(color: Color) {
    Text(CartStrings.Ok.toString(), color = color)
}

@Composable
fun CancelButtonLabel(color: Color) {
    Text(CartStrings.Cancel.toString(), color = color)
}
