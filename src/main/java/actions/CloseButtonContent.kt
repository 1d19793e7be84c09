package actions

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A dialog's close button by kind: kind 6 is the date picker's Cancel, which calls [close]. */
class CloseButtonContent(private val kind: Int, private val close: () -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TextButton(onClick = { close() }) { Text("Cancel") }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
