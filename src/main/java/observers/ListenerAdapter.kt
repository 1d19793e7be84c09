package observers

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer by kind. Kind 2 is a video's (app.ui.screens.ScreenContentBuilder kind 21): the video plays while
 * its page is resumed, so a pause sets [onPlay] false and a resume sets it true.
 */
class ListenerAdapter(val onPlay: MutableState<Any?>, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            else -> when (event) {
                Lifecycle.Event.ON_PAUSE -> onPlay.value = false
                Lifecycle.Event.ON_RESUME -> onPlay.value = true
                else -> Unit
            }
        }
    }
}
