/*
 * Builds its type once through P4.F_2, passing only this long payload name and three empty lists.
 */
package app.graphql.schema

object CreateShopifyCartDiscountCodeByPointWithUsePointLimitPercentagePayload {
    val type = P4.F_2("CreateShopifyCartDiscountCodeByPointWithUsePointLimitPercentagePayload", emptyList(), emptyList(), emptyList())
}
