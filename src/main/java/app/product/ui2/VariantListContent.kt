/*
 * Adds lazy-list rows for a cart's lines: one ProductVariantItem for each entry in
 * list.lines.items, followed by one trailing row. Every variant row gets the same adding state,
 * cached flag, id callback, selected variant, session and settings; only the item differs. The
 * trailing row draws VariantListEnd with the whole list.
 */
package app.product.ui2

import app.ui5.ItemHolder
import app.cart.model.CartLines
import app.fragment.ProductVariantFragment
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.screens.ItemListAction
import app.settings.StoreSettings as ActionState
import app.product.ui2.VariantListEnd as ScreenContentLambda
import app.action.ActionHandler as Session

fun LazyListScope.variantListContent(
  list: CartLines,
  isAddingToCart: ItemHolder,
  cachedOrderInfo: Boolean,
  productId: (Any?) -> Unit,
  addProductToCartState: ProductVariantFragment?,
  stateTracked: Session,
  cartStorage: ActionState,
) {
  val variants = list.lines.items
  // The row count is taken from the list, so the index given to the row lambda always falls inside
  // it.
  items(
    count = variants.size,
    contentType = ItemListAction(variants),
  ) { index ->
    ProductVariantItem(
      item = variants[index],
      isAddingToCart = isAddingToCart,
      cachedOrderInfo = cachedOrderInfo,
      onProductId = productId,
      variant = addProductToCartState,
      session = stateTracked,
      showStockActionHandler = cartStorage,
    )
  }

  // The trailing row is added even when there are no lines, so the end content always shows.
  item {
    ScreenContentLambda(list)
  }
}
