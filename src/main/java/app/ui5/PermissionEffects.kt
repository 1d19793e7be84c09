/*
 * A lifecycle observer, remembered per permission state and event, is added to the current
 * lifecycle owner's lifecycle and removed when the composable leaves or a key changes, so each
 * call keeps only one observer attached at a time.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.permissions.PermissionState
import permissions.Granted

/** Reads [permissionState] again at each [lifecycleEvent] (on resume when null), so a grant made in the system's settings shows. */
@Composable
fun PermissionEffects(permissionState: PermissionState, lifecycleEvent: Lifecycle.Event?) {
    val event = lifecycleEvent ?: Lifecycle.Event.ON_RESUME
    val observer = remember(permissionState, event) {
        // A permission already granted is not refreshed again.
        LifecycleEventObserver { _, current ->
            if (current == event && permissionState.status != Granted) permissionState.refreshPermissionStatus()
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
