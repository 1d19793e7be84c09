// Stands for material3's ButtonDefaults.ContentPadding (androidx.compose.material3.ButtonDefaults), as `Paddings.button`.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults

object Paddings {
    @JvmField
    val button: PaddingValues = ButtonDefaults.ContentPadding

    /** [button] under the name app.navigation.ScreenContent uses (kinds 10 and 16). */
    @JvmField
    val contentPadding: PaddingValues = button
}
