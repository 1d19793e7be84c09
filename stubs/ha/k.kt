// Stands for compose-richtext's Markdown (richtext-commonmark, com.halilibo.compose-richtext, not in the build) in
// compiled form: a(scope, content, markdownParseOptions, onLinkClicked, composer, changed). This stand-in shows the
// text as it is (material3 Text), not parsed.
package ha

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object k {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(scope: ja.J_2, content: String, options: Any?, onLinkClicked: ((String) -> Unit)?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(content) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
