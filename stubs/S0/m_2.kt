// Stands for Compose's BlendModeColorFilter (androidx.compose.ui.graphics.BlendModeColorFilter): m_2(color, blendMode, nativeColorFilter), whose public form is ColorFilter.tint(color, blendMode).
package S0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

@Suppress("UNUSED_PARAMETER")
fun m_2(color: Long, blendMode: Int, nativeColorFilter: Any?): ColorFilter =
    ColorFilter.tint(Color(color.toULong()), if (blendMode == 3) BlendMode.SrcOver else BlendMode.SrcIn)
