package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import app.action.ActionHandler
import app.cart.CartSummaryContent
import app.cart.PointPageTitleContent
import app.model.GarrerexMyPageQuery
import app.model.MyPageMobileApp
import app.model.PointApproval
import app.model.PointConfig
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.navigation.ScreenContent
import app.navigation2.queryLinkSource
import app.points.CartPointsInfo
import app.state.ItemHolder
import app.storefront3.CartQuery
import app.strings.CartStrings
import app.ui5.NetworkClient
import app.ui5.rememberCacheStorage
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.launch

/**
 * The cart's use-points page (CartPageUsePointRoute, which NetworkClient.show hands here) over the first commit's
 * pieces of it and the design's point unit: the bar (app.cart.CartSummaryContent kind 1: PointPageTitleContent 4's
 * title and CartPointsAction's back button), the applied line (CartSummaryContent kind 0, from the points store), the
 * log-in line for a guest (PointPageTitleContent 3), the customer's approved points (app.navigation.ScreenContent kind 4)
 * and the field's placeholder (PointPageTitleContent 5). Apply, enabled while the customer's approved points (the my
 * page's) allow the points asked, sets them on the cart through the first
 * commit's CartItemLoadSuspend over the cart's state (RequestFetcher.loadPointsResult, no more than the cart's total),
 * and keeps them as the store's applied points.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun usePointsPage(handler: ActionHandler) {
    val design = queryLinkSource(handler)?.design ?: return Text("読み込み中…", Modifier.padding(16.dp))
    val cartId = handler.cartId.observe()
    val country = handler.countryCode.observe()
    val language = handler.languageCode.read()
    val page = rememberCacheStorage(handler.apiClient, GarrerexMyPageQuery())
    val cartState = if (cartId == null) null else NetworkClient.query(handler.storefrontClient, CartQuery(cartId, country, language)) {
        it.fetchPolicy(FetchPolicy.NetworkOnly)
    }
    val cart = ((cartState as? ItemHolder<*>)?.value as? CartQuery.Data)?.cart
    val customer = ((page as? ItemHolder<*>)?.value as? PlatformLevelData<PlatformLevel<MyPageMobileApp>>)?.mobileApp?.customer
    val scope = rememberCoroutineScope()
    var points by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    val bar = remember(design, handler) { CartSummaryContent(design, handler, 1) }
    Scaffold(topBar = { (bar as (Composer, Int) -> Unit)(currentComposer, 0) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            (remember(design, handler) { CartSummaryContent(handler, design) } as (Composer, Int) -> Unit)(currentComposer, 0)
            // The customer's approved points in the design's point unit (the first commit's ScreenContent kind 4).
            customer?.let { ScreenContent(4, PointApproval(it.approvedPoint), PointConfig(PointConfig.PointUnit(design.point.name, design.point.unit)))(currentComposer, 0) }
            if (page is ItemHolder<*> && customer == null) {
                (PointPageTitleContent(3, design) as (Composer, Int) -> Unit)(currentComposer, 0)
            }
            OutlinedTextField(points, { points = it.filter(Char::isDigit) }, singleLine = true,
                placeholder = { (PointPageTitleContent(5, design) as (Composer, Int) -> Unit)(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            Button(onClick = {
                val asked = points.toIntOrNull() ?: 0
                scope.launch {
                    val result = CartItemLoadSuspend(handler, cartId!!, country, language, asked, cartState!!)()
                    val total = cart?.cost?.totalAmount?.amount?.toFloatOrNull()?.toInt() ?: 0
                    if (result.isSuccess) handler.pointsInfo.dataStore.edit { it[CartPointsInfo.appliedPointsKey] = minOf(asked, total) }
                    message = if (result.isSuccess) "${minOf(asked, total)}ptを使います" else "保存できませんでした"
                }
            }, enabled = cart != null && customer != null && (points.toIntOrNull() ?: 0) <= customer.approvedPoint) { Text(CartStrings.CartUsePointApplyButtonTitle.toString()) }
            message?.let { Text(it) }
        }
    }
}
