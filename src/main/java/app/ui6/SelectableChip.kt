package app.ui6

import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screens.ChipLabelContent

/**
 * A chip of the my page's customer actions (app.membership.ui.ChipRowContent): [label] inside, a tap runs [onClick]. The
 * label is called as its class (a class that implements a composable function type is called through its own invoke).
 */
@Composable
fun SelectableChip(modifier: Modifier, onClick: () -> Any?, label: ChipLabelContent) =
    AssistChip(onClick = { onClick() }, label = { label() }, modifier = modifier)
