/*
 * Shows a detail body in a wrapping row with 4 dp gaps, and parses a Content-Type header string
 * into a ktor ContentType. The parser treats a blank string or a bare "*" as ContentType.Any and
 * keeps the header's parameters. It throws BadContentTypeFormatException for any other malformed
 * type.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.solsano.SolsaNoDetail
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.http.parseHeaderValue

object MediaUtils {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun SolsaNoDetailContent(solsaNoDetail: SolsaNoDetail, onClickTag: (String) -> Unit) {
        // FlowRow moves children that do not fit onto a new line.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            SolsaNoDetailBody(solsaNoDetail, onClickTag)
        }
    }

    fun parseContentType(value: String): ContentType {
        if (value.isBlank()) return ContentType.Any
        // Only the first comma-separated header value is used, and its parameters are passed on.
        val parsed = parseHeaderValue(value).first()
        val type = parsed.value
        val slash = type.indexOf('/')
        if (slash == -1) {
            if (type.trim() == "*") {
                return ContentType.Any
            } else {
                throw BadContentTypeFormatException(value)
            }
        } else {
            // For "text/html; charset=utf-8" this gives "text" and then "html", with the charset
            // parameter kept.
            val substring1 = type.substring(0, slash).trim()
            if (substring1.isEmpty()) {
                throw BadContentTypeFormatException(value)
            }
            val substring2 = type.substring(slash + 1).trim()
            if (substring1.contains(' ') || substring2.contains(' ')) {
                throw BadContentTypeFormatException(value)
            }
            // For example, "text/" fails on the empty subtype and "a/b/c" fails on the second
            // slash.
            if (substring2.isEmpty() || substring2.contains('/')) {
                throw BadContentTypeFormatException(value)
            } else {
                return ContentType(substring1, substring2, parsed.params)
            }
        }
    }
}
