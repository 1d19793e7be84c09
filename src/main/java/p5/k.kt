// The app's own R8-merged click lambda under an obfuscated name (no library class): the my page's points row opens the point history.
package p5

import app.action.ActionHandler
import app.navigation2.ShopifyPointLogEvent

@Suppress("UNUSED_PARAMETER")
class k(private val program: Any?, private val handler: ActionHandler) : Function0<Unit> {
    override fun invoke() {
        handler.navController.navigate(ShopifyPointLogEvent.INSTANCE)
    }
}
