package restart

import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.navigation2.VendorArgs
import app.ui6.VendorPageContent

/** A compiled-form screen's restart by [kind]: 27 composes the vendor page again with its arguments. */
class RestartBlock(private val handler: ActionHandler, private val args: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 27) VendorPageContent(handler, args as VendorArgs, composer, changed or 1)
    }
}
