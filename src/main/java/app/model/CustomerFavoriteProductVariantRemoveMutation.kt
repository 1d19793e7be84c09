/*
 * Removes a product variant from the customer's favourites. serializeVariables writes the input
 * under the name input, and adapter() reads the answer with FavoriteRemoveResultAdapter. rootField
 * takes its selections from FavoriteProductVariantSelections.removeRoot, which has to match the
 * variant fields that the query text asks for.
 */
package app.model

import app.announcements.FavoriteProductVariantSelections
import app.graphql.GraphQL
import app.graphql.GraphQL.DataAdapter as MultiAdapter
import app.graphql.adapter.FavoriteRemoveResultAdapter
import app.graphql.schema.CustomerFavoriteProductVariantRemoveInput
import app.graphql.schema.adapter.CustomerFavoriteProductVariantInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import schema.MutationType
import P4.c_2 as Adapters

/** Removes a variant from the customer's favourites; the answer is the variant's count and flag as they now stand. */
data class CustomerFavoriteProductVariantRemoveMutation(
    val input: CustomerFavoriteProductVariantRemoveInput,
) : GraphQL.Operation {
    override fun name(): String = "CustomerFavoriteProductVariantRemove"
    override fun id(): String = "deb811d510fce32da210d37a2350e0c4cb81cc21da1ec7f61abba8a07049a4c1"
    override fun document(): String =
        "mutation CustomerFavoriteProductVariantRemove(\$input: CustomerFavoriteProductVariantRemoveInput!) { customerFavoriteProductVariantRemove(input: \$input) { shopifyProductVariantWithoutStorefrontAPI { __typename id customerFavoriteCount isCustomerFavorite } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // Uses the Remove adapter of CustomerFavoriteProductVariantInputAdapter, because this
        // input is a CustomerFavoriteProductVariantRemoveInput.
        Adapters.obj(CustomerFavoriteProductVariantInputAdapter.Remove).toJson(writer, customScalarAdapters, input)
    }

    /**
     * FavoriteRemoveResultAdapter is cast to MultiAdapter, and the annotation silences the warning
     * about that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): MultiAdapter = Adapters.obj(FavoriteRemoveResultAdapter as MultiAdapter)

    /**
     * A field named data of the Mutation type, with no alias, conditions or arguments.
     */
    override fun rootField(): GraphQL.FieldSelection = GraphQL.FieldSelection(
        name = "data",
        type = MutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = FavoriteProductVariantSelections.removeRoot,
    )
}
