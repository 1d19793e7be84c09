/*
 * Lists the shop's discount coupons, both as a page of its own and as a sheet body with a close
 * button. CartActionsScreen runs ShopifyMobileAppDiscountCouponsQuery and, once it has loaded,
 * builds each row through LazyListItemLambda kind 3 with the coupon list and an onCopied callback.
 * CouponItem draws one coupon; its copy button runs ActionDispatcher kind 22, and onCopied then
 * reads the clipboard back into the page's `copied` state. CouponItem and CartActions run their
 * composable body directly with the composer that the caller passes in.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.actions.ActionDispatcher
import app.ui.compose2.LazyListItemLambda
import app.model.CatalogState
import app.model.CouponNode
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.strings.CartStrings
import app.model.ShopifyMobileAppDiscountCouponsQuery
import app.ui5.LoadedContent
import app.ui5.NetworkClient
import app.ui5.PageTitle
import app.ui5.dayOf

/** The Coupon page (CouponEvent): the shop's coupons, each with its redeem code, which a tap copies (the first commit's ActionDispatcher kind 22). */
@Composable
fun CartActionsScreen(handler: ActionHandler) {
    // The query is remembered, so every recomposition passes the same object to rememberQuery.
    val query = remember { ShopifyMobileAppDiscountCouponsQuery() }
    val state = NetworkClient.rememberQuery(handler.apiClient, query)
    val clipboard = LocalClipboardManager.current
    // While this is null the "Copied" line is hidden; only onCopied sets it.
    var copied by remember { mutableStateOf<String?>(null) }
    Column {
        PageTitle("Coupons")
        copied?.let { Text("Copied: $it", Modifier.padding(horizontal = 16.dp)) }
        LoadedContent<PlatformLevelData<PlatformLevel<CatalogState>>>(state) { data ->
            val coupons = ArrayList(data.mobileApp.discountCoupons.nodes)
            // This shows whatever text the clipboard holds after the copy, not the coupon's code
            // itself; a clipboard with no text sets it back to null and hides the line.
            val onCopied: () -> Any? = { copied = clipboard.getText()?.text }
            LazyColumn {
                // Rows are keyed by coupon id, so two coupons with the same id would make
                // LazyColumn throw.
                items(coupons.size, key = { coupons[it].id }, itemContent = LazyListItemLambda(3, coupons, onCopied) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}

/**
 * A coupon's row (the first commit's LazyListItemLambda, its last kind): its title, description and end, and a button
 * that copies its redeem code (ActionDispatcher kind 22, then [onCopied]).
 */
object CouponRows {
    /**
     * The changed flags are ignored, so this body recomposes every time its caller does.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CouponItem(coupon: CouponNode, onCopied: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val clipboard = LocalClipboardManager.current
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(coupon.title, style = MaterialTheme.typography.titleMedium)
                // An empty description leaves no blank line.
                if (coupon.description.isNotEmpty()) Text(coupon.description, style = MaterialTheme.typography.bodyMedium)
                // A coupon without an end date shows no "Until" line.
                coupon.endsAt?.let { Text("Until ${dayOf(it)}", style = MaterialTheme.typography.bodySmall) }
                // The clipboard is read during composition and handed to the dispatcher, which
                // uses it when the button is tapped.
                TextButton(onClick = { ActionDispatcher(clipboard, coupon, onCopied, 22)() }) { Text("Copy code ${coupon.redeemCode}") }
            }
            HorizontalDivider()
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The coupon page as a sheet body (CartActionContent's other kinds): the coupons (CartActionsScreen) above a close button
 * that runs [onAction] (the sheet's dismissal).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CartActions(handler: ActionHandler, onAction: Function0<Unit>, composer: Composer, changed: Int) {
    // The changed flags are ignored here too; the body runs with the caller's composer and 0 as
    // its flags.
    val body: @Composable () -> Unit = {
        Column {
            // [onAction] runs only from this button; copying a code leaves the sheet open.
            TextButton(onClick = onAction) { Text(CartStrings.ProductPageCloseButton.toString()) }
            CartActionsScreen(handler)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
