// Stands for accompanist-permissions' PermissionState and PermissionStatus.Granted/Denied (com.google.accompanist.permissions),
// which no registry here serves: a runtime permission's status, Granted when the app holds it.
package permissions

interface PermissionState {
    val status: Any
}

object Granted

object Denied
