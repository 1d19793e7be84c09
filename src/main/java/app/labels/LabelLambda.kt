package app.labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.links.LinkSection
import app.options.OptionType

/** A button's or tab's label: 6 the link section's title, 18 the option's label. */
fun LabelLambda(value: Any, kind: Int): @Composable (Any?) -> Unit = {
    when (kind) {
        6 -> Text((value as LinkSection).title)
        18 -> Text((value as OptionType).label)
    }
}
