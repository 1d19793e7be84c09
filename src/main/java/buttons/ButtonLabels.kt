package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The address dialog's button labels: make the address the default one, or delete it. */
object ButtonLabels {
    @JvmField
    val primary: @Composable RowScope.() -> Unit = { Text("Set as default address") }

    @JvmField
    val secondary: @Composable RowScope.() -> Unit = { Text("Delete") }
}
