package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.strings.CartStrings

/** A page whose content could not be had: [message], else [error]'s message, else a plain notice; retry calls [onRetry]. */
@Composable
fun ErrorScreen(error: Throwable?, message: String?, onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(message ?: error?.message ?: CartStrings.LoadError.toString(), textAlign = TextAlign.Center)
        TextButton(onClick = onRetry) { Text(CartStrings.Retry.toString()) }
    }
}
