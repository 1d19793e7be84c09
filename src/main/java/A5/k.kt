// The app's own R8-merged click lambdas under an obfuscated name (no library class): kind 27 opens the point history.
package A5

import app.action.ActionHandler
import app.navigation2.ShopifyPointLogEvent

@Suppress("UNUSED_PARAMETER")
class k(private val handler: ActionHandler, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        handler.navController.navigate(ShopifyPointLogEvent.INSTANCE)
    }
}
