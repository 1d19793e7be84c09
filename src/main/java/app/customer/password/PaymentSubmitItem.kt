package app.customer.password

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.mypage.CompiledItemContent
import callbacks.PolicyCallbacks
import storefront.CustomerDataAdapter

/**
 * An offline store payment page's pay button (app.mypage.ContentLambda kind 6, form 2): at the store when [storeFlow],
 * else online; a tap runs the callbacks' onSubmit. Disabled while [entries] holds no store.
 */
class PasswordFormItemContent(
    @Suppress("unused") private val form: Int,
    @Suppress("unused") private val handler: ActionHandler,
    private val callbacks: PolicyCallbacks,
    private val entries: CustomerDataAdapter,
    private val storeFlow: Boolean,
) : CompiledItemContent() {
    @Composable
    override fun Content() {
        Button(
            onClick = callbacks.onSubmit,
            enabled = !storeFlow || entries.entries.items.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(if (storeFlow) "店舗で支払う" else "支払う") }
    }
}
