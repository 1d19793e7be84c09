// Stands for a material-icons-core icon file (androidx.compose.material.icons.filled.ArrowDropDownKt): icon() = Icons.Filled.ArrowDropDown, the small trailing icon of ScreenContentLambda's kind 0.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.graphics.vector.ImageVector

object LoadingIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.ArrowDropDown
}
