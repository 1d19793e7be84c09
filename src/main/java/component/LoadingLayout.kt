package component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A progress indicator while [isLoading]; else [content] once there is a [value] (nothing for a failed request). */
@Composable
fun LoadingLayout(modifier: Modifier = Modifier, isLoading: Boolean, value: Any?, content: @Composable () -> Unit) {
    Box(modifier.fillMaxSize()) {
        when {
            isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            value != null -> content()
        }
    }
}
