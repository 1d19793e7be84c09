/*
 * Holds Compose helpers: one shows an HTML string in an embedded WebView, and one builds and
 * remembers a PermissionState for one permission. The permission helper finds the hosting Activity
 * by unwrapping the context. It also attaches an activity-result launcher to the state only while
 * the composable is in the composition.
 */
package app.ui5

import android.app.Activity
import android.content.ContextWrapper
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.permissions.PermissionState

object ComposeHelpers {

    @Composable
    fun ShowContent(content: String) {
        // The factory builds the WebView once, and the update block reloads content as HTML with
        // an empty base URL on each recomposition that runs it.
        AndroidView(
            factory = { context -> WebView(context) },
            update = { webView ->
                webView.loadDataWithBaseURL("", content, "text/html", null, "")
            }
        )
    }

    @Composable
    fun rememberPermissionState(
        permission: String
    ): PermissionState {
        // A no-op, so the granted flag the launcher reports is dropped after the status refresh.
        val onPermissionResult: (Boolean) -> Unit = {}
        val context = LocalContext.current

        // Remembered without keys, so a later change of permission or context does not rebuild the
        // state.
        val permissionState = remember {
            // Walks the wrapper chain until the hosting Activity is found
            var contextWrapper = context
            // Each ContextWrapper is unwrapped through baseContext; a context that is neither an
            // Activity nor a wrapper ends the search with IllegalStateException.
            while (contextWrapper !is Activity) {
                if (contextWrapper !is ContextWrapper) {
                    throw IllegalStateException("Permissions should be called in the context of an Activity")
                }
                contextWrapper = contextWrapper.baseContext
            }
            PermissionState(permission, context, contextWrapper as Activity)
        }

        app.ui5.PermissionEffects(permissionState, null)

        // After the system dialog returns, the state re-reads the permission status itself rather
        // than trusting isGranted.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            permissionState.refreshPermissionStatus()
            onPermissionResult(isGranted)
        }
        // The launcher is set on the state while this effect is active and cleared on dispose, so
        // the state holds no launcher after the composable leaves.
        DisposableEffect(permissionState, launcher) {
            permissionState.launcher = launcher
            onDispose {
                permissionState.launcher = null
            }
        }
        return permissionState
    }
}
