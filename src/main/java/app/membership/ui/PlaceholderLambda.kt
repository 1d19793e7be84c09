/*
 * Draws one fixed piece of spacing or text chosen by `kind`. Kinds 0 and 4 give a 12dp spacer.
 * Kinds 1, 2, 5 and 6 give a 16dp spacer. Kind 3 and every other value show the refresh text from
 * `CartStrings`.
 */
package app.membership.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.CartStrings

class PlaceholderLambda(
    val kind: Int
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> Spacer(Modifier.height(12.dp))
            1 -> Spacer(Modifier.height(16.dp))
            2 -> Spacer(Modifier.height(16.dp))
            3 -> Text(CartStrings.MembershipUseCaseRefresh.toString())
            4 -> Spacer(Modifier.height(12.dp))
            5 -> Spacer(Modifier.height(16.dp))
            6 -> Spacer(Modifier.height(16.dp))
            else -> Text(CartStrings.MembershipUseCaseRefresh.toString())
        }
    }

    /**
     * Holds one shared instance for each kind from 0 to 7. `spacerMedium` and `spacerLarge` both
     * give 16dp despite their names. `refreshLabelAlt` (kind 7) falls to the `else` branch and
     * shows the same text as `refreshLabel`.
     */
    companion object {
        val spacerSmall = PlaceholderLambda(0)
        val spacerMedium = PlaceholderLambda(1)
        val spacerLarge = PlaceholderLambda(2)
        val refreshLabel = PlaceholderLambda(3)
        val spacer12 = PlaceholderLambda(4)
        val spacerLargeAlt = PlaceholderLambda(5)
        val spacer16 = PlaceholderLambda(6)
        val refreshLabelAlt = PlaceholderLambda(7)
    }
}
