package app.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import permissions.Denied
import permissions.Granted

/**
 * One runtime permission as a screen remembers it (ComposeHelpers.rememberPermissionState): [status] is Granted while
 * the app holds [permission] and is read again by [refreshPermissionStatus]; [launcher] asks the system for it.
 */
class PermissionState(
    val permission: String,
    private val context: Context,
    private val activity: Activity,
) : permissions.PermissionState {
    override var status: Any by mutableStateOf(currentStatus())
        private set

    var launcher: ActivityResultLauncher<String>? = null

    fun refreshPermissionStatus() {
        status = currentStatus()
    }

    private fun currentStatus(): Any =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) Granted else Denied
}
