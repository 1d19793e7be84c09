package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults

/** The padding of the app's filled buttons' content: material3's own. */
object ButtonPaddings {
    @JvmField
    val standard: PaddingValues = ButtonDefaults.ContentPadding
}
