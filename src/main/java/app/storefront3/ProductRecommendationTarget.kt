/*
 * Holds an id and string value pair with data-class equality and copy.
 */
package app.storefront3

data class ProductRecommendationTarget(val id: String, val value: String)
