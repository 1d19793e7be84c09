// Stands for Shopify's checkout-sheet-kit CheckoutCompletedEvent (com.shopify.checkoutsheetkit.lifecycleevents), which
// no registry serves: the completed order as the checkout sheet stand-in reads it from the checkout page.
package com.shopify.checkoutsheetkit.lifecycleevents

class CheckoutCompletedEvent(val orderDetails: OrderDetails)

class OrderDetails(val id: String, val cart: CartInfo)

class CartInfo(val price: CartPrice)

class CartPrice(val subtotal: Price?, val total: Price?)

class Price(val amount: Double?, val currencyCode: String?)
