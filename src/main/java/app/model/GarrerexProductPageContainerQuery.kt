/*
 * Describes one GraphQL query that looks up a product by its Shopify API id under the viewer's
 * application and mobile app. It reads whether the product is supported, plus the ids of its
 * raffle and productRaffleCheckoutBefore. The fixed id, name and document are returned unchanged,
 * and responses are read through ViewerRootAdapter against GarrerexProductPageSelections.root.
 * Equality and hash both rest on productShopifyAPIID alone, so they always agree.
 */
package app.model

import app.announcements.GarrerexProductPageSelections
import app.graphql.adapter.ViewerRootAdapter
import app.graphql.schema.Query
import T4.e0

class GarrerexProductPageContainerQuery(val productShopifyAPIID: String) : P4.M_2 {
    // Operation id
    override fun c(): String = OPERATION_ID

    // Operation name
    override fun f(): String = OPERATION_NAME

    // Query document
    override fun d(): String = OPERATION_DOCUMENT

    // Response adapter
    override fun b(): B.f_2 = P4.c_2.c(ViewerRootAdapter)

    // Root field of the response
    override fun a(): P4.j_2 =
        P4.j_2("data", Query.type, null, emptyList(), emptyList(), GarrerexProductPageSelections.root)

    // Writes the variables
    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        // This name must match $productShopifyAPIID, which the document declares as String!, and
        // the property's non-null String type fits that declaration.
        writer.e0("productShopifyAPIID")
        P4.c_2.a.b(writer, customScalarAdapters, productShopifyAPIID)
    }

    companion object {
        private val OPERATION_ID: String =
            "05b2806239d09367ebdf5cd322b85854dd493337718652afb45404de0007ff11"

        private val OPERATION_NAME: String = "GarrerexProductPageContainer"

        private val OPERATION_DOCUMENT: String =
            "query GarrerexProductPageContainer(\$productShopifyAPIID: String!) { viewer { id application { id mobileApp { id product: productByShopifyAPIID(shopifyAPIID: \$productShopifyAPIID) { id isSupported raffle { id } productRaffleCheckoutBefore { id } } } } } }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarrerexProductPageContainerQuery) return false
        if (this.productShopifyAPIID != other.productShopifyAPIID) return false
        return true
    }

    override fun hashCode(): Int {
        return this.productShopifyAPIID.hashCode()
    }

    override fun toString(): String =
        "GarrerexProductPageContainerQuery(productShopifyAPIID=$productShopifyAPIID)"
}
