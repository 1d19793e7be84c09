/*
 * Shows the customer address screen. It queries addresses with the stored customer token, the
 * current country and the current language. A remembered selected-address id controls the
 * confirmation step: while it is non-null, two mutations for that id are prepared, their first
 * error is shown, and an AlertDialog is composed. The scaffold content and all dialog slots
 * receive the setter for that selection.
 */
@file:JvmName("CustomerAddressHelpers")

package app.ui6

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.actions.ScreenContent
import app.cache.CacheActionLambda
import app.callbacks.ActionLambda
import app.cells.ContentHost
import app.checkout.ui2.composeLambdaSlot as ComposeLambda
import app.action.ActionHandler
import app.callbacks.NoOpCallbacks as NoOpCallback
import app.mypage.MyPageCallback
import app.mypage.myPageContentSlot as MyPageComposeLambda
import app.mypage.MyPageLambda
import app.state.NoOpAction
import app.storefront2.ShopifyApiId
import app.storefront3.CustomerAddressMutation
import app.storefront3.CustomerAddressQuery
import app.storefront3.CustomerDefaultAddressUpdateMutation
import app.ui.screens.screenLambdaSlot as ScreenLambda
import app.ui5.NetworkClient
import staff.StaffListItem

context(ActionHandler)
@Composable
fun CustomerAddressScreen() {
    val scope = rememberCoroutineScope()
    // Flag that is set on the first composition only.
    val screenOpenLogged = remember { mutableStateOf(false) }
    if (!screenOpenLogged.value) {
        screenOpenLogged.value = true
    }
    // When no token is stored, the query is still issued rather than skipped.
    val accessToken = customerTokenStore.currentToken()?.accessToken ?: ""
    val country = countryProvider.current()
    val language = languageProvider.current()
    val customerState = NetworkClient.query(
        customerDispatchers,
        CustomerAddressQuery(accessToken, country, language),
        false
    )
    // Null means no address is selected, so no mutations and no dialog are composed.
    val (selectedAddressId, setSelectedAddressId) = remember { mutableStateOf<ShopifyApiId?>(null) }
    val addressId = selectedAddressId?.raw
    if (addressId != null) {
        // Built from the same country, language, address id and token as the mutation below, so
        // both act on the same selected address.
        val mutateAction = NetworkClient.mutation(
            customerDispatchers,
            CustomerDefaultAddressUpdateMutation(country, language, addressId, accessToken),
            NoOpCallback.CLOSE_HANDLER,
            null,
            ActionLambda(4),
            NoOpCallback.ITEM_HANDLER,
            NoOpAction
        )
        // Unlike the first mutation, this one gets a callback built from customerState, which ties
        // its result to the address query shown in the scaffold.
        val queryAction = NetworkClient.mutation(
            customerDispatchers,
            CustomerAddressMutation(country, language, addressId, accessToken),
            NoOpCallback.DEFAULT_HANDLER,
            null,
            ActionLambda(5),
            CacheActionLambda(customerState, 1),
            NoOpAction
        )

        // The first mutation's error takes precedence, so at most one ErrorView is shown even if
        // both mutations fail.
        val mutateError = mutateAction.error
        if (mutateError != null) {
            ErrorView(mutateError)
        } else {
            val queryError = queryAction.error
            if (queryError != null) {
                ErrorView(queryError)
            }
        }

        // The confirm button gets the coroutine scope, both mutation actions and the selection
        // setter; the dismiss and title slots get only the setter.
        AlertDialog(
            onDismissRequest = MyPageCallback(12, setSelectedAddressId),
            confirmButton = ScreenLambda(scope, mutateAction, setSelectedAddressId, queryAction, 8),
            title = MyPageLambda(2, setSelectedAddressId),
            tonalElevation = 0.dp,
        )
    }

    Scaffold(
        topBar = ComposeLambda(this@ActionHandler, 20),
        bottomBar = ComposeLambda(this@ActionHandler, 21),
        content = MyPageComposeLambda(customerState, this@ActionHandler, setSelectedAddressId, 23)
    )
}

@Composable
fun CellContent(
    cell: StaffListItem
) {
    // Wraps the item's screen content in ContentHost, always passing false as the second argument.
    ContentHost(ScreenContent(cell, 16), false)
}
