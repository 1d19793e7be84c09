// Hands on to compose-richtext's Markdown (richtext-commonmark) in compiled form:
// a(scope, content, markdownParseOptions, astBlockNodeComposer, composer, changed); null options are its defaults.
package ha

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.halilibo.richtext.commonmark.CommonMarkdownParseOptions
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.markdown.AstBlockNodeComposer

object k {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(scope: ja.J_2, content: String, options: CommonMarkdownParseOptions?, astBlockNodeComposer: AstBlockNodeComposer?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            with(scope) { Markdown(content, options ?: CommonMarkdownParseOptions.Default, astBlockNodeComposer) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
