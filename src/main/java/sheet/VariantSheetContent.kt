/*
 * Builds the variant sheet's body. It binds a paged ProductVariantsQuery for the page's product in
 * the handler's current country and language, and lists each variant as a row with a radio button.
 * Tapping a row or its button hands that variant to select, then hides the sheet and clears
 * sheetVisible once the hiding ends.
 */
package sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.navigation2.WebNavigationItemAdapter
import app.storefront2.ShopifyApiId
import app.storefront3.ProductData2
import app.storefront3.ProductVariantsQuery
import app.storefront3.SelectProductVariant
import app.ui.state.bindPaged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A variant's Storefront id, as the raffle entry reads it. */
fun SelectProductVariant.id(): String = id

/**
 * The raffle page's variant sheet (kind 4): the product's variants (ProductVariantsQuery); a tap chooses one
 * ([select]) and hides the sheet.
 */
@Suppress("UNUSED_PARAMETER")
fun VariantSheetContent(
    handler: ActionHandler,
    page: WebNavigationItemAdapter,
    selected: SelectProductVariant?,
    select: (Any?) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    sheetVisible: MutableState<Any?>,
    kind: Int,
): @Composable ColumnScope.() -> Unit = {
    run {
        val query = ProductVariantsQuery(ShopifyApiId(page.id), handler.countryCode.current(), handler.languageCode.current())
        // Until the query has data, or while the product or its variants are null, the list is
        // empty and the sheet shows no rows.
        val variants = (bindPaged(handler.store, query).dataOrNull() as ProductData2?)?.product?.variants?.nodes.orEmpty()
        // In each row's action, select runs first. sheetVisible is set to false in
        // invokeOnCompletion, which also runs when the hide is cancelled, so the flag is cleared
        // either way.
        variants.forEach { variant ->
            val choose = {
                select(variant)
                scope.launch { sheetState.hide() }.invokeOnCompletion { sheetVisible.value = false }
                Unit
            }
            Row(Modifier.fillMaxWidth().clickable(onClick = choose).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // A button is checked only when the chosen variant's id equals this row's id; with
                // nothing chosen, no button is checked.
                RadioButton(selected = selected?.id == variant.id, onClick = choose)
                Text(variant.title)
            }
        }
    }
}
