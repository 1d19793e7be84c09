package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.ColorConstants
import app.ui3.RemoveIconLambda

/** The quantity stepper's minus: RemoveIconLambda's bar, dimmed at a count of 1 or when disabled. */
@Composable
fun RemoveIcon(enabled: Boolean, count: Int) = RemoveIconLambda(enabled, count)()

/** The quantity stepper's plus, dimmed at the maximum or when disabled. */
@Composable
fun AddIcon(enabled: Boolean, count: Int, maxCount: Int) {
    Icon(
        Icons.Filled.Add,
        contentDescription = "数量を増やす",
        tint = if (enabled && count < maxCount) ColorConstants.primary else ColorConstants.disabled,
    )
}
