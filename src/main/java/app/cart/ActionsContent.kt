package app.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A top bar's action slot by kind in compiled form (scope, composer, `$changed`; app.navigation.ScreenContent kinds 3
 * and 6-9 hand kinds 1-5): the first commit's [CartActionLambda] of that kind, the close button that runs [onClose].
 */
class ActionsContent(private val kind: Int, private val onClose: Function0<*>) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { CartActionLambda(kind, onClose as () -> Unit)(scope) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
