package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** A sheet top bar's navigation icon (app.cart.CartActionLambda's kinds): a close button that runs [block]. */
@Composable
fun TopBarIconButton(block: Function0<*>) {
    IconButton(onClick = { block.invoke() }) {
        Icon(Icons.Filled.Close, contentDescription = "Close")
    }
}
