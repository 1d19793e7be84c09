/*
 * Removes one product from the customer's favourites through removeShopifyCustomerFavoriteProduct
 * and reads the product back through ProductFavoriteFragment. The companion constants hold the
 * operation's id, name and text, which c(), f() and d() return. e() writes the input variable, b()
 * wraps RemoveFavoriteProductAdapter, and a() roots the shared removeRoot selections at the
 * mutation type.
 */
package app.model

import app.announcements.AddCustomerFavoriteProductSelections
import app.graphql.adapter.RemoveFavoriteProductAdapter
import app.graphql.schema.RemoveShopifyCustomerFavoriteProductInput
import app.graphql.schema.adapter.RemoveShopifyCustomerFavoriteProductInputAdapter
import schema.MutationType
import T4.e0

/** Removes a product from the customer's favourites; the answer is the product's count and flag after it. */
class RemoveCustomerFavoriteProductMutation(
    val input: RemoveShopifyCustomerFavoriteProductInput
) : P4.D_2 {
    override fun c(): String = OPERATION_ID

    override fun f(): String = OPERATION_NAME

    override fun d(): String = OPERATION_DOCUMENT

    override fun b(): B.f_2 = P4.c_2.c(RemoveFavoriteProductAdapter)

    override fun a(): P4.j_2 =
        P4.j_2("data", MutationType.type, null, emptyList(), emptyList(), AddCustomerFavoriteProductSelections.removeRoot)

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        writer.e0("input")
        // The fields sent are whatever RemoveShopifyCustomerFavoriteProductInputAdapter writes for
        // the input, not a hand-written list.
        P4.c_2.c(RemoveShopifyCustomerFavoriteProductInputAdapter).b(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean = other is RemoveCustomerFavoriteProductMutation && input == other.input

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "RemoveCustomerFavoriteProductMutation(input=$input)"

    companion object {
        private const val OPERATION_ID: String = "ccd9a1d36bd3316dd17c7a9e88b804351b5676f9e5caeb72674dbb5118b83b83"

        private const val OPERATION_NAME: String = "RemoveCustomerFavoriteProduct"

        /**
         * The alias shopifyProduct on shopifyProductWithoutStorefrontAPI gives the answer the
         * field name that ShopifyProductHolder carries, and __typename is asked for alongside the
         * fragment's id, customerFavoriteCount and isCustomerFavorite.
         */
        private const val OPERATION_DOCUMENT: String =
            "mutation RemoveCustomerFavoriteProduct(\$input: RemoveShopifyCustomerFavoriteProductInput!) { removeShopifyCustomerFavoriteProduct(input: \$input) { shopifyProduct: shopifyProductWithoutStorefrontAPI { __typename ...ProductFavoriteFragment } } }  fragment ProductFavoriteFragment on ShopifyProductWithoutStorefrontAPI { id customerFavoriteCount isCustomerFavorite }"
    }
}
