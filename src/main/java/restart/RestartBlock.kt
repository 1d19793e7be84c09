package restart

import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.navigation.DraneBexUIConfiguration
import app.navigation.StaffListScreens
import app.navigation2.VendorArgs
import app.ui6.VendorPageContent

/**
 * A compiled-form screen's restart by [kind]: 6 runs StaffListScreens.configuration again ([handler] the screens, [args]
 * the configuration), 27 composes the vendor page again with its arguments.
 */
class RestartBlock(private val handler: Any?, private val args: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            6 -> (handler as StaffListScreens).configuration(args as DraneBexUIConfiguration, composer, changed or 1)
            27 -> VendorPageContent(handler as ActionHandler, args as VendorArgs, composer, changed or 1)
        }
    }
}
