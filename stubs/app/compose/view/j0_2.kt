// Stands for Compose's CompositionLocalsKt (androidx.compose.ui.platform.CompositionLocalsKt): p = LocalUriHandler.
package app.compose.view

import androidx.compose.ui.platform.LocalUriHandler

object j0_2 {
    @JvmField
    val p = LocalUriHandler
}
