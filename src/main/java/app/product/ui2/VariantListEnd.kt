package app.product.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.model.CartLines

/**
 * The item after the variant rows ([variantListContent]): the list's OK button ([ButtonContent]), which closes the
 * list; nothing where the list has no close action.
 */
@Composable
internal fun VariantListEnd(list: CartLines) {
    val onClosed = list.onClosed ?: return
    Button(onClick = onClosed, modifier = Modifier.fillMaxWidth().padding(16.dp)) { ButtonContent() }
}
