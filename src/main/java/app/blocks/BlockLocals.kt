package app.blocks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.model.BlockResponse

/** What a page block hands its content (app.navigation.ScreenContent kind 23): its settings and the ids selected in it. */
object BlockLocals {
    @JvmField
    val config: ProvidableCompositionLocal<BlockResponse.Config?> = compositionLocalOf { null }

    @JvmField
    val selection: ProvidableCompositionLocal<MutableState<*>?> = compositionLocalOf { null }
}
