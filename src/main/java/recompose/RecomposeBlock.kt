/*
 * Holds a screen's handler, arguments and change bits so that invoking it with a Composer runs the
 * page that kind selects again.
 */
package recompose

import androidx.compose.runtime.Composer
import z0.d_2
import app.action.ActionHandler
import app.navigation2.AnnouncementsRoute
import app.ui6.AnnouncementPageContent

/** A compiled-form screen's restart block, chosen by [kind]: 29 recomposes the announcements page. */
class RecomposeBlock(
    private val handler: ActionHandler,
    private val args: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // changed or 1 sets the lowest bit before the value goes to d_2.b0, so 4 becomes 5; an
            // args value that is not an AnnouncementsRoute throws ClassCastException.
            29 -> AnnouncementPageContent(handler, args as AnnouncementsRoute, composer, d_2.b0(changed or 1))
            else -> throw IllegalArgumentException("RecomposeBlock kind $kind")
        }
    }
}
