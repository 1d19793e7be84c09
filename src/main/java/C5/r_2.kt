// The app's own R8-merged composable lambdas under an obfuscated name (no library class): kind 14 the tabs of a tab row, 17 the customer's address list, 20 a my-page load state's content.
package C5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.ErrorState
import app.state.IdleState
import app.storefront2.ShopifyApiId
import app.storefront3.CustomerAddressData
import app.tabs.ContentTab

class r_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                // The tabs: one per entry, the selected one marked; a tap hands the tab to the select callback.
                14 -> for (tab in a as Array<ContentTab>) Tab(tab == b, { (c as (ContentTab) -> Unit)(tab) }, text = { Text(tab.name) })
                // The customer's addresses, each its formatted lines; a tap selects the address (its id) for the dialog.
                17 -> AddressList(a as app.state.UiState, c as (ShopifyApiId?) -> Unit)
                // A load state's content: a spinner while it loads, the failure's message when it failed.
                else -> LoadStateContent(a as app.state.UiState)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun AddressList(state: app.state.UiState, select: (ShopifyApiId?) -> Unit) {
    val addresses = (state.data as? CustomerAddressData)?.customer?.addresses?.nodes
    if (addresses == null) {
        LoadStateContent(state)
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(addresses) { address ->
            Column(Modifier.fillMaxWidth().clickable { select(ShopifyApiId(address.id)) }.padding(16.dp)) {
                address.formatted.forEach { Text(it) }
            }
            HorizontalDivider()
        }
    }
}

@Composable
private fun LoadStateContent(state: app.state.UiState) {
    when (state) {
        is IdleState -> CircularProgressIndicator()
        is ErrorState -> Text(state.error.message ?: state.error.toString())
        else -> Unit
    }
}
