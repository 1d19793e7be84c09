package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** A page that found nothing: its message, and a second line when there is one. */
object NotFoundScreen {
    /** The plain page: nothing was found. */
    @Composable
    operator fun invoke() = AppContent(app.strings.CartStrings.NotFound.toString(), "")

    @Composable
    fun AppContent(message: String, detail: String) {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(message, textAlign = TextAlign.Center)
            if (detail.isNotEmpty()) Text(detail, textAlign = TextAlign.Center)
        }
    }
}
