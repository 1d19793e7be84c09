package app.product

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A bottom sheet's top bar: a close button that hides the sheet. */
@Composable
fun CardLayoutLambda(modifier: Modifier, hideBottomSheet: () -> Unit) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = { IconButton(onClick = hideBottomSheet) { Icon(Icons.Filled.Close, contentDescription = "Close") } },
    )
}
