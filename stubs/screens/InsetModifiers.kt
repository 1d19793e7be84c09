// Stands for Compose foundation's WindowInsetsPaddingKt and WindowInsets_androidKt (androidx.compose.foundation.layout):
// applyInsets = Modifier.windowInsetsPadding(insets), currentInsets = WindowInsets.ime (the keyboard, read in composition). apply and bottomInsets (WindowInsets.navigationBars) under app.navigation.ScreenContent's names.
package screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object InsetModifiers {
    @JvmStatic
    fun applyInsets(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun currentInsets(composer: Composer): WindowInsets {
        val read: @Composable () -> WindowInsets = { WindowInsets.ime }
        return (read as (Composer, Int) -> WindowInsets)(composer, 0)
    }

    /** [applyInsets] under the name app.navigation.ScreenContent uses (kind 19's sheet). */
    @JvmStatic
    fun apply(modifier: Modifier, insets: WindowInsets): Modifier = applyInsets(modifier, insets)

    /** WindowInsets.navigationBars, the bottom bar a sheet keeps clear of. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bottomInsets(composer: Composer): WindowInsets {
        val read: @Composable () -> WindowInsets = { WindowInsets.navigationBars }
        return (read as (Composer, Int) -> WindowInsets)(composer, 0)
    }
}
