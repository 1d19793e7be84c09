// Stands for Shopify's checkout-sheet-kit web pixel events (com.shopify.checkoutsheetkit.pixelevents), which no
// registry serves: the events the checkout sheet stand-in hands to the processor's onWebPixelEvent.
package com.shopify.checkoutsheetkit.pixelevents

sealed interface PixelEvent { val name: String? }

class StandardPixelEvent(override val name: String?, val data: StandardPixelEventData?) : PixelEvent

class CustomPixelEvent(override val name: String?) : PixelEvent

class StandardPixelEventData(val checkout: Checkout?)

class Checkout(val subtotalPrice: MoneyV2?, val totalPrice: MoneyV2?)

class MoneyV2(val amount: Double?, val currencyCode: String?)
