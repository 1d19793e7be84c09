package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The title line over a group of a settings list (the notification settings' push and interest groups). */
object SectionHeaders {
    @Composable
    fun SectionHeader(title: String) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }

    /** [SectionHeader] as the compiled-form item lambdas call it. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun sectionHeader(title: String, composer: Composer, changed: Int) {
        val header: @Composable () -> Unit = { SectionHeader(title) }
        (header as (Composer, Int) -> Unit)(composer, 0)
    }
}
