/*
 * Looks up a product's raffle, with its open and close dates, by the product's Shopify API id
 * through viewer, application and mobileApp. The answer is read by nested adapters down to
 * RaffleHolderAdapter2. The variable is written under the name shopifyAPIID to match the query
 * text, even though the property is named productShopifyAPIID.
 */
package app.model

import app.announcements.RaffleSelections
import app.graphql.adapter.PlatformLevelAdapter
import app.graphql.adapter.PlatformLevelDataAdapter
import app.graphql.adapter.RaffleHolderAdapter2
import app.graphql.schema.Query

/**
 * A product's raffle as the platform holds it (its id and entry period), by the product's Storefront id. Data:
 * PlatformLevelData<PlatformLevel<PlatformLevel<RaffleHolder>>> (viewer.value.value.value is the product).
 */
class ProductRaffleHolderQuery(val productShopifyAPIID: String) : P4.M_2 {
    override fun c(): String = "5d0f3a8e2c7b4f19a6e1d2c3b4a5968778695a4b3c2d1e0f9a8b7c6d5e4f3a2b"

    override fun f(): String = "ProductRaffleHolder"

    override fun d(): String =
        "query ProductRaffleHolder(\$shopifyAPIID: String!) { viewer { id application { id mobileApp { id product: productByShopifyAPIID(shopifyAPIID: \$shopifyAPIID) { id raffle { id openDate closeDate } } } } } }"

    override fun e(writer: T4.f_2, customScalarAdapters: P4.s_2) {
        writer.name("shopifyAPIID").value(productShopifyAPIID)
    }

    /**
     * The adapters nest in the order of the query's levels, each PlatformLevelAdapter named for
     * the key it reads: mobileApp wraps product, and product wraps the raffle holder.
     */
    override fun b(): B.f_2 =
        P4.c_2.c(PlatformLevelDataAdapter(PlatformLevelAdapter("mobileApp", PlatformLevelAdapter("product", RaffleHolderAdapter2))))

    override fun a(): P4.j_2 = P4.j_2("data", Query.type, null, emptyList(), emptyList(), RaffleSelections.productRoot)

    /**
     * Equality and hash follow the Shopify id alone, so two lookups of the same product compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is ProductRaffleHolderQuery && productShopifyAPIID == other.productShopifyAPIID

    override fun hashCode(): Int = productShopifyAPIID.hashCode()
}
