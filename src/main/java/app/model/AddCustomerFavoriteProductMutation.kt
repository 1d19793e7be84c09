/*
 * Describes one GraphQL mutation that adds a product to the customer's favorites. The fixed id,
 * name and document are returned unchanged. Responses are read through
 * AddCustomerFavoriteProductAdapter against AddCustomerFavoriteProductSelections.root. The single
 * input object is written as the only variable, and two instances are equal exactly when their
 * inputs are equal.
 */
package app.model

import app.announcements.AddCustomerFavoriteProductSelections
import app.graphql.adapter.AddCustomerFavoriteProductAdapter
import app.graphql.schema.AddShopifyCustomerFavoriteProductInput
import schema.MutationType
import app.graphql.schema.adapter.AddShopifyCustomerFavoriteProductInputAdapter
import T4.e0

class AddCustomerFavoriteProductMutation(
    val input: AddShopifyCustomerFavoriteProductInput
) : P4.D_2 {
    // Operation id
    override fun c(): String = OPERATION_ID

    // Operation name
    override fun f(): String = OPERATION_NAME

    // Mutation document
    override fun d(): String = OPERATION_DOCUMENT

    // Response adapter
    override fun b(): B.f_2 = P4.c_2.c(AddCustomerFavoriteProductAdapter)

    // Root field of the response
    override fun a(): P4.j_2 =
        P4.j_2("data", MutationType.type, null, emptyList(), emptyList(), AddCustomerFavoriteProductSelections.root)

    // Writes the variables
    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        // This name must match $input in OPERATION_DOCUMENT, and it goes to the writer before the
        // input adapter writes the value.
        writer.e0("input")
        P4.c_2.c(AddShopifyCustomerFavoriteProductInputAdapter.instance).b(writer, customScalarAdapters, input)
    }

    companion object {
        private val OPERATION_ID: String =
            "e8a53f135613eb413a6a255ed3775d8bcbc2c68689e7c8c088a14b39d3c54e67"

        private val OPERATION_NAME: String = "AddCustomerFavoriteProduct"

        /**
         * The document reads the product under the alias shopifyProduct and takes id,
         * customerFavoriteCount and isCustomerFavorite through ProductFavoriteFragment.
         */
        private val OPERATION_DOCUMENT: String =
            "mutation AddCustomerFavoriteProduct(\$input: AddShopifyCustomerFavoriteProductInput!) { addShopifyCustomerFavoriteProduct(input: \$input) { shopifyProduct: shopifyProductWithoutStorefrontAPI { __typename ...ProductFavoriteFragment } } }  fragment ProductFavoriteFragment on ShopifyProductWithoutStorefrontAPI { id customerFavoriteCount isCustomerFavorite }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCustomerFavoriteProductMutation) return false
        if (this.input != other.input) return false
        return true
    }

    /**
     * Only the input's shopifyProductID feeds the hash, so mutations for the same product hash
     * alike even when other input fields differ.
     */
    override fun hashCode(): Int {
        return this.input.shopifyProductID.hashCode()
    }

    override fun toString(): String =
        "AddCustomerFavoriteProductMutation(input=$input)"
}
