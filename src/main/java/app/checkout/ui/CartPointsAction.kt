package app.checkout.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler

/** The bar of the pages that open over another (the cart's options, the member card): back to that page. */
@Composable
fun CartPointsAction(handler: ActionHandler) {
    Row(Modifier.padding(horizontal = 8.dp)) {
        TextButton(onClick = { handler.navController.popBackStack() }) { Text("戻る") }
    }
}
