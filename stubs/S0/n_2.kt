// Stands for Compose's BlendModeColorFilterHelper (androidx.compose.ui.graphics, API 29+): a.a(color, blendMode) = the platform's BlendModeColorFilter.
package S0

import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object n_2 {
    object a {
        @JvmStatic
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter = BlendModeColorFilter(
            Color(color.toULong()).toArgb(),
            if (blendMode == 3) android.graphics.BlendMode.SRC_OVER else android.graphics.BlendMode.SRC_IN,
        )
    }
}
