package app.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.action.ActionHandler

/**
 * A top bar's navigation icon (kind 18): back to the page before. app.ui.product.PageStateRenderer's bars take it too
 * (as BackButtonLambda 14, 15, 17, NavigationIconLambda 24, NavigationButtonLambda 2).
 */
@Suppress("UNUSED_PARAMETER")
fun MenuLambda(handler: ActionHandler, kind: Int): @Composable () -> Unit = {
    IconButton(onClick = { handler.navigateBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
}
