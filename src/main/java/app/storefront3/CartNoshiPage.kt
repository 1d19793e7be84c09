package app.storefront3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.queries.CartNoshiQuery
import app.state.ItemHolder
import app.state.UiState
import app.ui5.NetworkClient
import kotlinx.coroutines.launch
import schema.KeyValueInput

/** The noshi page's form: the noshi's kind, saved as the cart's `noshi` attribute (the key the cart page reads). */
object CartNoshiPage {
    val noshiTypes = listOf("なし", "御祝", "内祝", "御礼", "御中元", "御歳暮")

    /** The cart's [current] attributes with [changed] set: the Storefront's update replaces the whole list. */
    fun withAttributes(current: List<CartAttribute>, vararg changed: Pair<String, String>): List<KeyValueInput> =
        current.filter { attribute -> changed.none { it.first == attribute.key } }.map { KeyValueInput(it.key, it.value ?: "") } +
            changed.map { KeyValueInput(it.first, it.second) }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content(handler: ActionHandler, cartId: String, countryCode: CountryCode, languageCode: LanguageCode, state: UiState) {
        val attributes = ((state as? ItemHolder<*>)?.value as? CartNoshiQuery.Data)?.cart?.attributes ?: return
        var type by remember(attributes) { mutableStateOf(attributes.firstOrNull { it.key == "noshi" }?.value ?: noshiTypes[0]) }
        var message by remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        Column(Modifier.padding(horizontal = 16.dp, vertical = 64.dp)) {
            Text("のし")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                noshiTypes.forEach { option -> FilterChip(type == option, { type = option }, { Text(option) }) }
            }
            Button(onClick = {
                scope.launch {
                    val result = NetworkClient.execute(handler.storefrontClient, CartNoshiUpdateMutation(cartId,
                        withAttributes(attributes, "noshi" to type), countryCode, languageCode))
                    val saved = (result.data as? CartAttributesUpdateData)?.cartAttributesUpdate?.cart
                    message = if (result.exception == null && saved != null) "保存しました" else "保存できませんでした"
                }
            }) { Text("保存する") }
            message?.let { Text(it) }
        }
    }
}
