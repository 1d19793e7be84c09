/*
 * Builds a full-width Compose button for a fragment and provides stateless character-scanning
 * helpers. The button reads the link source from the composition and passes it, with the fragment,
 * to the button content. Clicks call handleClick from the ActionHandler that callers must supply
 * as a context receiver. The helpers find a character, classify a code point as punctuation or
 * whitespace, and skip runs of spaces and tabs in either direction within caller-given bounds.
 */
package app.ui6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.navigation2.LocalLinkSource
import app.model.FragmentModel
import app.theme.CartColors

object FragmentTextUtils {

    /**
     * The context receiver means this can only be called where an ActionHandler is in scope, and
     * handleClick resolves against that handler.
     */
    context(ActionHandler)
    @Composable
    @JvmStatic
    fun FragmentActionButton(
        fragment: FragmentModel
    ) {
        val linkSource = LocalLinkSource.current

        // PaddingValues(vertical = 0.dp) also leaves horizontal content padding at zero, so the
        // content gets the whole 90dp-high area inside the 16dp outer margins.
        Button(
            onClick = { handleClick(fragment) },
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = CartColors.Secondary
            ),
            elevation = null,
            contentPadding = PaddingValues(vertical = 0.dp)
        ) {
            FragmentButtonContent(fragment, linkSource)
        }
    }

    @JvmStatic
    fun indexOfChar(
        ch: Char,
        input: CharSequence,
        startIndex: Int
    ): Int {
        // Linear scan from startIndex; a startIndex at or past the length returns -1 without
        // reading, and it must not be negative. Example: indexOfChar('b', "abcb", 2) returns 3.
        for (i in startIndex until input.length) {
            if (input[i] == ch) return i
        }
        return -1
    }

    // Punctuation categories plus the ASCII symbols $ + ^ ` | ~ < = >
    @JvmStatic
    fun isPunctuationChar(code: Int): Boolean {
        // The argument is a code point, so supplementary characters are classified too. The listed
        // ASCII signs fall under Unicode symbol categories rather than punctuation, so
        // Character.getType alone would reject them, while '-', '#' and '@' pass through the
        // category check.
        return when (code) {
            '$'.code, '+'.code, '^'.code, '`'.code, '|'.code, '~'.code, '<'.code, '='.code, '>'.code -> true

            else -> {
                when (Character.getType(code)) {
                    Character.DASH_PUNCTUATION.toInt(),
                    Character.START_PUNCTUATION.toInt(),
                    Character.END_PUNCTUATION.toInt(),
                    Character.CONNECTOR_PUNCTUATION.toInt(),
                    Character.OTHER_PUNCTUATION.toInt(),
                    Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                    Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true

                    else -> false
                }
            }
        }
    }


    @JvmStatic
    fun isWhitespace(code: Int): Boolean {
        // Besides the ASCII controls listed, any Unicode space separator such as U+00A0 counts,
        // while vertical tab U+000B does not.
        return code == '\t'.code || code == '\n'.code ||
                code == '\u000C'.code || code == '\r'.code || code == ' '.code ||
                Character.getType(code) == Character.SPACE_SEPARATOR.toInt()
    }

    /**
     * Returns the first index in [i, max) holding neither a space nor a tab, or max if all do; a
     * newline stops the skip. Example: "  x" with i = 0 and max = 3 gives 2.
     */
    @JvmStatic
    fun skipSpacesForward(c: CharSequence, i: Int, max: Int): Int {
        var idx = i
        while (idx < max) {
            val ch = c[idx]
            if (ch != '\t' && ch != ' ') break
            idx++
        }
        return idx
    }

    // Returns min - 1 when everything down to min is a space or tab
    @JvmStatic
    fun skipSpacesBackward(c: CharSequence, i: Int, min: Int): Int {
        // Walks from i down to min inclusive, so i must be a valid index. Example: "a  " with i =
        // 2 and min = 0 returns 0.
        var idx = i
        while (idx >= min) {
            val ch = c[idx]
            if (ch != '\t' && ch != ' ') return idx
            idx--
        }
        return min - 1
    }
}
