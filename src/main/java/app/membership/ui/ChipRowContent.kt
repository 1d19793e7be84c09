/*
 * Emits one fixed-width `SelectableChip` for each chip of a group, into a `FlowRow` that wraps
 * them into rows. `kind` decides how `chipGroup` is read. Kind 0 casts it to `ChipGroup`, and any
 * other kind casts it to `ProductChipGroup`. Each branch passes its own fixed numbers to the click
 * action and to the label content.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.membership.ui

import android.content.Context
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.chat.action.ChatActionTask as ChipClickAction
import app.model.ChipGroup
import app.model.ProductChipGroup
import app.model.chips
import app.ui.screens.ChipLabelContent
import app.ui6.SelectableChip

class ChipRowContent(
    val chipWidth: Dp,
    val chipGroup: Any,
    val actions: ActionHandler,
    val context: Context,
    val title: String,
    val kind: Int
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        when (kind) {
            0 -> {
                // One modifier is shared by every chip in the row. The vertical padding spaces the
                // wrapped rows apart, and the fixed width is what makes the `FlowRow` break after
                // three chips.
                val chipModifier = Modifier.padding(vertical = 4.dp).width(chipWidth)
                for (chip in (chipGroup as ChipGroup).chips) {
                    // The click action is rebuilt only when the chip or the handler changes.
                    // Otherwise recomposition keeps the same instance.
                    val onClick = remember(chip, actions) { ChipClickAction(chip, actions, 14) }
                    SelectableChip(chipModifier, onClick, ChipLabelContent(chip, actions, context, title, 6))
                }
            }
            else -> {
                val chipModifier = Modifier.padding(vertical = 4.dp).width(chipWidth)
                // This cast throws if a non-product group reaches any non-zero kind.
                for (chip in (chipGroup as ProductChipGroup).chips) {
                    val onClick = remember(chip, actions) { ChipClickAction(chip, actions, 15) }
                    SelectableChip(chipModifier, onClick, ChipLabelContent(chip, actions, context, title, 7))
                }
            }
        }
    }
}
