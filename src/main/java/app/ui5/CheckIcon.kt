package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The check mark beside a selected option. */
object CheckIcon {
    fun imageVector(): ImageVector = Icons.Filled.Check

    /** [imageVector] under the name the search history's rows call. */
    fun getIcon(): ImageVector = imageVector()
}
