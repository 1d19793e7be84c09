/*
 * Holds the argument names that the root query fields take in customer and product selections,
 * together with a reference to the root query type.
 */
package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The arguments of the Storefront API's QueryRoot fields (customer, product, productRecommendations, node). */
object CustomerArgumentDefinitions {
    /**
     * Reads QueryType.type once, when this object is first initialized, so it holds whatever value
     * QueryType.type has at that moment.
     */
    val typeRef: ObjectType = QueryType.type

    val customerAccessToken: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("customerAccessToken").build()

    /**
     * Assigned from customerAccessToken, so it is that same instance rather than a second
     * descriptor.
     */
    val CUSTOMER_ACCESS_TOKEN_DEFINITION: CompiledArgumentDefinition = customerAccessToken

    /**
     * productId, productDefinition and productVariantDefinition are three separate instances, all
     * named id; only PRODUCT_ID_DEFINITION is named productId.
     */
    val productId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    /** productRecommendations(productId:), which ProductRecommendationSelections names. */
    val PRODUCT_ID_DEFINITION: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productId").build()

    val productDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val productVariantDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
}
