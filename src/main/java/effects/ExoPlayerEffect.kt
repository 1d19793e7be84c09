package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * A video's DisposableEffect result by kind. Kind 3 (app.ui.screens.ScreenContentBuilder kind 21): when the video leaves
 * the composition, its lifecycle observer comes off the page's lifecycle and the player stops playing.
 */
class ExoPlayerEffect(
    val lifecycleSource: LifecycleOwner,
    val observer: LifecycleObserver,
    val player: ExoPlayer,
    val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            else -> {
                lifecycleSource.lifecycle.removeObserver(observer)
                (player as? L2.E_2)?.W1(false)
            }
        }
    }
}
