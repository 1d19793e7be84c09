package policy

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.PolicyData
import app.mypage.CompiledItemContent
import storefront.CustomerDataAdapter

/** An offline store payment page's fixed items (app.mypage.ContentLambda kind 6), top to bottom. */
object PolicyItems {
    private fun title(text: String): @Composable LazyItemScope.() -> Unit =
        { Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }

    private fun gap(height: Int): @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(height.dp)) }

    @JvmField val headerItem = title("お支払い")
    @JvmField val noticeItem: @Composable LazyItemScope.() -> Unit =
        { Text("店舗でお支払いください。", Modifier.padding(horizontal = 16.dp)) }
    @JvmField val noticeFooterItem = gap(16)
    @JvmField val storeItem: @Composable LazyItemScope.() -> Unit =
        { Text("お支払い期限までにご来店ください。", Modifier.padding(horizontal = 16.dp)) }
    @JvmField val detailsHeaderItem = title("詳細")
    @JvmField val detailsFooterItem = gap(8)
    @JvmField val extraDetailsFooterItem = gap(8)
    @JvmField val optionsFooterItem = gap(16)
    @JvmField val dividerItem: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    @JvmField val itemsHeaderItem = title("店舗")
    @JvmField val bottomItem = gap(56)
}

/** The payment's status row (kind 6): before the due date the date it is due, after it that it is past. */
class PolicyStatusContent(private val isBeforeDue: Boolean, private val policy: PolicyData) : CompiledItemContent() {
    @Composable
    override fun Content() {
        val text = if (isBeforeDue) "お支払い期限: ${policy.dueDate}" else "お支払い期限を過ぎました"
        Text(text, Modifier.padding(horizontal = 16.dp))
    }
}

/** The payment's details (kind 6) over [entries]: kind 0 how many stores it can be paid at, 1 their links. */
class PolicyDetailContent(private val entries: CustomerDataAdapter, private val kind: Int) : CompiledItemContent() {
    @Composable
    override fun Content() {
        val items = entries.entries.items
        val text = if (kind == 0) "対象店舗: ${items.size}" else items.joinToString("\n") { it.panel.content.url }
        Text(text, Modifier.padding(horizontal = 16.dp))
    }
}
