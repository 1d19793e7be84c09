/*
 * Shows the customer's approved VIP points and checks a requested amount against them, reading the
 * points through vipPoints. vipPoints gives null when the answer does not have the expected
 * platform-level shape. useVipPoints checks the amount against a fresh network read.
 * updateCartWithVipPoints writes the points attribute onto the stored cart and then reads the cart
 * again. CartPageItemContent shows both answers and starts the caller's loadState when the button
 * is tapped. Cart id, country and language come from the ActionHandler context.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.model.GarrerexMyPageQuery
import app.model.MyPageMobileApp
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.queries.CartNoshiQuery
import app.storefront3.CartNoshiPage
import app.storefront3.CartNoshiUpdateMutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import component.MutationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import query.QueryResult

// The ERP app's use-points page (CartPointsScreen.kt's CartPointsScreenContent): its bar, body and the two steps of its
// button, checking the customer's VIP points and then setting them on the cart (POINTS_KEY).

@Suppress("UNCHECKED_CAST")
private fun vipPoints(data: Query.Data?): Int? =
    (data as? PlatformLevelData<PlatformLevel<MyPageMobileApp>>)?.mobileApp?.customer?.erpAppPointsApproved

@Composable
fun CartTopBar(navigation: () -> Unit) {
    TextButton(onClick = navigation, modifier = Modifier.padding(horizontal = 8.dp)) { Text("カートに戻る") }
}

/** The customer's VIP points as the platform has them now; more than those are refused. Answers the points to use. */
context(ActionHandler)
/**
 * The points are always read from the network, never from the cache. A null balance throws
 * IllegalStateException instead of being treated as zero points.
 */
suspend fun useVipPoints(actor: AccountSession.Token, countryCode: CountryCode, languageCode: LanguageCode, usePointValue: Int): Int {
    val points = vipPoints(apiClient.query(GarrerexMyPageQuery()).fetchPolicy(FetchPolicy.NetworkOnly).execute().data)
        ?: throw IllegalStateException("ポイントを読めませんでした")
    // Both ends of the range are allowed. With 300 points, 0 and 300 are returned as they are,
    // while -1 or 301 throw, with a message that names 300 as the limit.
    if (usePointValue !in 0..points) throw IllegalArgumentException("${points}ptまで使えます")
    return usePointValue
}

/** Sets [viewState] points on the stored cart, then reads the cart again so that the page shows them. */
context(ActionHandler)
/**
 * Returns at once without waiting. The launched job stops without any error when no cart id is
 * stored or when the cart answer has no attributes.
 */
fun updateCartWithVipPoints(coroutineScope: CoroutineScope, viewState: Int, usePointsVal: Int) {
    coroutineScope.launch {
        val id = cartId.read() ?: return@launch
        // The country and language are read once here. The mutation reuses them through cartQuery,
        // so the read and the update use the same values.
        val cartQuery = CartNoshiQuery(id, countryCode.read(), languageCode.read())
        // The update starts from the cart's present attributes, read from the network, together
        // with the POINTS_KEY pair.
        val current = storefrontClient.query(cartQuery).fetchPolicy(FetchPolicy.NetworkOnly).execute().data?.cart?.attributes
            ?: return@launch
        NetworkClient.execute(storefrontClient, CartNoshiUpdateMutation(id,
            CartNoshiPage.withAttributes(current, POINTS_KEY to viewState.toString()), cartQuery.countryCode, cartQuery.languageCode))
        storefrontClient.query(cartQuery).fetchPolicy(FetchPolicy.NetworkOnly).execute()
    }
}

@Composable
fun CartPageItemContent(
    padding: PaddingValues,
    usePointsVal: Int,
    cartStoredRequest: QueryResult<CartNoshiQuery.Data>,
    vipPointsRequest: QueryResult<Query.Data>,
    loadState: MutationState<Int>,
    navigation: () -> Unit,
    coroutineScope: CoroutineScope,
    usePointsState: MutableState<String>,
) {
    Column(Modifier.padding(padding).padding(16.dp)) {
        val points = vipPoints(vipPointsRequest.data)
        val attributes = cartStoredRequest.data?.cart?.attributes
        // Nothing but the loading text appears until both requests have data. A points answer of
        // the wrong shape also keeps the page on the loading text.
        if (points == null || attributes == null) {
            Text("読み込み中…")
            return@Column
        }
        Text("利用できるポイント ${points}pt")
        // Shows the amount already stored on the cart, only if the attribute exists. It can differ
        // from the field's text until an update runs.
        attributes.firstOrNull { it.key == POINTS_KEY }?.value?.let { Text("${it}ptを使います") }
        // Characters that are not digits are dropped as they are typed, so the field holds only
        // digits or is empty. For example, a pasted "1,000" becomes "1000".
        OutlinedTextField(usePointsState.value, { usePointsState.value = it.filter(Char::isDigit) }, label = { Text("使うポイント") },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        // Disabled while loadState is loading, so it cannot be tapped again until the running step
        // ends.
        Button(onClick = loadState::run, enabled = !loadState.loading) { Text("ポイントを使う") }
        // Uses a fixed fallback text when the error has no message.
        loadState.error?.let { Text(it.message ?: "保存できませんでした") }
    }
}

/** The cart attribute that carries the points to use (as RequestFetcher's loadPointsResult sets it). */
const val POINTS_KEY = "sq_points_applied"
