package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small progress indicator, as the clean callers call it (the compiled-form ProgressBox takes modifier and colour). */
@Composable
fun ProgressBox() {
    Box { CircularProgressIndicator(Modifier.size(24.dp)) }
}
