// Stands for material3's MaterialTheme (androidx.compose.material3.MaterialTheme): b() = the light colour scheme that the app's theme uses.
package app.ui5

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

object Y_2 {
    @JvmStatic
    fun b(): ColorScheme = lightColorScheme()
}
