package app.ui.entry

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The raffle entry body's fixed pieces. */
object EntryComposables {
    /** In the entry form's place where no entry can be made from this device. */
    val placeholder: @Composable () -> Unit = { Text("ネットワークに接続すると応募できます") }

    /** The label of the button that replaces the form once the customer has entered. */
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("応募内容を確認する") }
}
