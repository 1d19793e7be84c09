package app.mypage

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.customer.OpenUrlAction
import app.di.AccountRepository
import app.state.MessageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.AccountHeader
import model.ProfileLink
import storefront.CustomerDataAdapter

/** An account page's action row (app.mypage.ContentLambda kind 0): kind 1 the page's title row, 0 the log-out row. */
class ActionRowContent(private val handler: ActionHandler, private val kind: Int) : CompiledItemContent() {
    @Composable
    override fun Content() {
        if (kind == 1) {
            ListItem(headlineContent = { Text("アカウント") })
        } else {
            val scope = rememberCoroutineScope()
            ListItem(
                headlineContent = { Text("ログアウト") },
                modifier = Modifier.clickable { scope.launch { AccountRepository(handler).logOut() } },
            )
        }
    }
}

/** One of the profile's links (ContentLambda kind 0, [index] its fixed place): its title; a tap opens its URL. */
class LinkRowContent(private val handler: ActionHandler, private val link: ProfileLink, private val index: Int) : CompiledItemContent() {
    @Composable
    override fun Content() {
        ListItem(
            headlineContent = { Text(link.title) },
            modifier = Modifier.clickable { OpenUrlAction(link.url, handler.context).invoke() },
        )
    }
}

/**
 * A row over the page's message line (ContentLambda kind 0). Its argument order picks the row: (scope, handler, message)
 * the log-out row that says so on the message line, (handler, scope, message) the message line itself.
 */
class ScopedRowContent private constructor(
    private val scope: CoroutineScope,
    private val handler: ActionHandler,
    private val message: MessageState,
    private val messageLine: Boolean,
) : CompiledItemContent() {
    constructor(scope: CoroutineScope, handler: ActionHandler, message: MessageState) : this(scope, handler, message, false)
    constructor(handler: ActionHandler, scope: CoroutineScope, message: MessageState) : this(scope, handler, message, true)

    @Composable
    override fun Content() {
        if (messageLine) {
            if (message.value.isNotEmpty()) ListItem(headlineContent = { Text(message.value) })
        } else {
            ListItem(
                headlineContent = { Text("すべての端末からログアウト") },
                modifier = Modifier.clickable {
                    scope.launch {
                        AccountRepository(handler).logOut()
                        message.value = "ログアウトしました"
                    }
                },
            )
        }
    }
}

/**
 * A section's title row (ContentLambda): kind 0 the account page's header ([extra] an AccountHeader), 12 the offline
 * store payment page's availability section ([data] a CustomerDataAdapter: how many entries it has).
 */
class SectionContent(
    private val data: Any?,
    @Suppress("unused") private val handler: ActionHandler,
    private val extra: Any?,
    private val kind: Int,
) : CompiledItemContent() {
    @Composable
    override fun Content() {
        val title = when (kind) {
            0 -> (extra as AccountHeader).title
            else -> "在庫のある店舗 ${(data as CustomerDataAdapter).entries.items.size}"
        }
        ListItem(headlineContent = { Text(title) })
    }
}
