/*
 * Holds one field: customerWithoutStorefrontAPI, typed as Preferences under the ShopifyCustomer
 * alias.
 */
package app.model

import app.model.Preferences as ShopifyCustomer

data class CancelRequestDeleteShopifyCustomer (
    val customerWithoutStorefrontAPI: ShopifyCustomer)
