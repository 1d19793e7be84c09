// Stands for Compose UI's composition locals (androidx.compose.ui.platform CompositionLocalsKt and AndroidCompositionLocals_androidKt): a = LocalConfiguration, and LocalDensity, LocalFontFamilyResolver, LocalLayoutDirection.
package app.platform

import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object CompositionLocals {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val LocalDensity: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalFontFamilyResolver: ProvidableCompositionLocal<FontFamily.Resolver> =
        androidx.compose.ui.platform.LocalFontFamilyResolver
    @JvmField val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = androidx.compose.ui.platform.LocalLayoutDirection
}
