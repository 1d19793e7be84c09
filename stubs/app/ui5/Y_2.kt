// Stands for material3's MaterialTheme (androidx.compose.material3.MaterialTheme): b() = the light colour scheme that the app's theme uses, c(composer) = MaterialTheme.typography; merged with kotlinx-datetime's daysUntil: a(start, end, zone).
package app.ui5

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.lightColorScheme
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil

object Y_2 {
    @JvmStatic
    fun b(): ColorScheme = lightColorScheme()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(composer: Composer): Typography {
        val read: @Composable () -> Typography = { MaterialTheme.typography }
        return (read as (Composer, Int) -> Typography)(composer, 0)
    }

    /** start.daysUntil(end, zone). */
    @JvmStatic
    fun a(start: Instant, end: Instant, zone: TimeZone): Int = start.daysUntil(end, zone)
}
