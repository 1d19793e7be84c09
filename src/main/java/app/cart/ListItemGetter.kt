package app.cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.storefront2.StorefrontCustomerAccessToken

class ListItemGetter(val count: List<Any?>, val index: Int) : Function1<Int, Any?>, (LazyItemScope, Composer, Int) -> Any? {
    private var token: StorefrontCustomerAccessToken? = null
    private var actions: ActionHandler? = null

    /**
     * The product layout's item under the intro (app.cart.CartLazyContent, kind 2), as a compiled-form item content (the
     * item scope, the composer and $changed): for a signed-out customer, the way to log in; nothing once signed in.
     */
    constructor(token: StorefrontCustomerAccessToken?, actions: ActionHandler, kind: Int) : this(emptyList(), kind) {
        this.token = token
        this.actions = actions
    }

    override fun invoke(p1: Int): Any? {
        when (index) {
            else -> {
                // p1 must be within count's bounds, or get throws IndexOutOfBoundsException.
                var p2 = count.get(p1)
                return null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Any? {
        val handler = actions ?: return Unit
        val item: @Composable () -> Unit = {
            if (token == null) {
                OutlinedButton(onClick = { handler.openLogin() }, Modifier.fillMaxWidth().padding(16.dp)) { Text("ログイン") }
            }
        }
        (item as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}
