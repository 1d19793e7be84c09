// Stands for material3's ColorSchemeKt (androidx.compose.material3.ColorSchemeKt): a = LocalColorScheme (what MaterialTheme.colorScheme reads).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object q0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** [a] under the name app.ui6.ProgressBox reads (pages.ThemeLocals.theme). */
    @JvmField
    val theme: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
