package app.checkout.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler

/** The cart option pages' bar: back to the cart. */
@Composable
fun CartPointsAction(handler: ActionHandler) {
    Row(Modifier.padding(horizontal = 8.dp)) {
        TextButton(onClick = { handler.navController.popBackStack() }) { Text("カートに戻る") }
    }
}
