package app.ui.common

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer

/** The app's theme values in compiled form: its colours (the app runs on material3's light scheme) and MaterialTheme.typography. */
object AppThemeValues {
    private val scheme = lightColorScheme()

    @JvmStatic
    fun colors(): ColorScheme = scheme

    @JvmStatic
    fun typography(composer: Composer): Typography = v0.k5_2.typography(composer)
}
