// Stands for Shopify's checkout-sheet-kit CheckoutException (com.shopify.checkoutsheetkit), which no registry serves.
package com.shopify.checkoutsheetkit

open class CheckoutException(val errorDescription: String) : Exception(errorDescription)
