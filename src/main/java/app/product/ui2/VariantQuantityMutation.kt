/*
 * Builds two lambdas with a SheetBuilder receiver that write a variant's quantity change into the
 * cache through CacheHandle.update. Each builds an input from a fixed type string, the product and
 * variant ids, a boolean flag and a new quantity. It then wraps that input in a mutation object
 * and a result object before the update.
 */
package app.product.ui2

import app.cache.CacheHandle
import O4.b_2 as SheetBuilder
import app.model.ViewerRefInner.ProductVariant as DecreaseQuantityInput
import app.model.FavoriteRemoveData as DecreaseQuantityMutation
import app.model.FavoriteRemoveResult as DecreaseQuantityWrapper
import app.model.ViewerRefInner.ProductVariant as IncreaseQuantityInput
import app.model.FavoriteRemoveData as IncreaseQuantityMutation
import app.model.FavoriteAddResult as IncreaseQuantityWrapper
import app.model.ViewerRefInner.ProductVariant

private fun increaseVariantQuantity(
  product: ProductVariant,
): SheetBuilder.() -> Unit = {
  val input = IncreaseQuantityInput(
    "ShopifyProductVariantWithoutStorefrontAPI",
    product.productId,
    product.variantId,
    true,
    product.quantity + 1,
  )
  val mutation = IncreaseQuantityMutation(input)
  CacheHandle.update(
    this,
    IncreaseQuantityWrapper(mutation),
  )
}

private fun decreaseVariantQuantity(
  product: ProductVariant,
): SheetBuilder.() -> Unit = {
  val input = DecreaseQuantityInput(
    "ShopifyProductVariantWithoutStorefrontAPI",
    product.productId,
    product.variantId,
    false,
    product.quantity - 1,
  )
  val mutation = DecreaseQuantityMutation(input)
  CacheHandle.update(
    this,
    DecreaseQuantityWrapper(mutation),
  )
}
