package app.product.ui2

import androidx.compose.runtime.State
import app.fragment.ProductVariantFragment

// The variant list's reads, by the names that its add-to-cart steps (fetchVariant, loadProduct, checkBackInStockAction) call.

/** The variant's Storefront id (its `id`). */
fun ProductVariantFragment.variantId(): String = id

fun ProductVariantFragment.product(): ProductVariantFragment.Product = product

fun ProductVariantFragment.price() = price

fun ProductVariantFragment.Product.vendor(): String = vendor

fun ProductVariantFragment.Product.productType(): String = productType

/** The held value (checkBackInStockAction reads its cart so). */
fun <T> State<T>.read(): T = value
