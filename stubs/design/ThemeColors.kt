// Stands for material3's Typography (androidx.compose.material3.Typography) as the point pages' Java reads it: bodyStyle = bodyMedium, labelStyle = labelMedium.
package design

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class ThemeColors(typography: Typography) {
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val labelStyle: TextStyle = typography.labelMedium
}
