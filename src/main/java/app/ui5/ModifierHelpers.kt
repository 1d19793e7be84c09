package app.ui5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** Modifier steps that app.ui6.ImageComponents' images take. */
object ModifierHelpers {
    /** [modifier] then foundation's fillMaxSize([fraction]). */
    fun fill(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
}
