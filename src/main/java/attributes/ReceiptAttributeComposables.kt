package attributes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The receipt page's fixed composables: the save button's label. */
object ReceiptAttributeComposables {
    @JvmField
    val submitLabel: @Composable RowScope.() -> Unit = { Text("保存する") }
}
