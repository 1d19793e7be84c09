/*
 * Adds a product variant to the customer's favourites. serializeVariables writes the input under
 * the name input, and adapter() reads the answer with FavoriteAddResultAdapter. rootField takes
 * its selections from FavoriteProductVariantSelections.addRoot, which has to match the variant
 * fields that the query text asks for.
 */
package app.model

import app.announcements.FavoriteProductVariantSelections
import app.graphql.GraphQL
import app.graphql.GraphQL.DataAdapter as MultiAdapter
import app.graphql.adapter.FavoriteAddResultAdapter
import app.graphql.schema.CustomerFavoriteProductVariantAddInput
import app.graphql.schema.adapter.CustomerFavoriteProductVariantInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import schema.MutationType
import P4.c_2 as Adapters

/** Adds a variant to the customer's favourites; the answer is the variant's count and flag as they now stand. */
data class CustomerFavoriteProductVariantAddMutation(
    val input: CustomerFavoriteProductVariantAddInput,
) : GraphQL.Operation {
    override fun name(): String = "CustomerFavoriteProductVariantAdd"
    override fun id(): String = "39c07ccd4c5473dda92921a4ccf267e7a3e5c9c25e21fb0c265a0165da147370"
    override fun document(): String =
        "mutation CustomerFavoriteProductVariantAdd(\$input: CustomerFavoriteProductVariantAddInput!) { customerFavoriteProductVariantAdd(input: \$input) { shopifyProductVariantWithoutStorefrontAPI { __typename id customerFavoriteCount isCustomerFavorite } } }"

    /**
     * The name input matches $input in the query text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        Adapters.obj(CustomerFavoriteProductVariantInputAdapter).toJson(writer, customScalarAdapters, input)
    }

    /**
     * FavoriteAddResultAdapter is cast to MultiAdapter, and the annotation silences the warning
     * about that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): MultiAdapter = Adapters.obj(FavoriteAddResultAdapter as MultiAdapter)

    /**
     * A field named data of the Mutation type, with no alias, conditions or arguments.
     */
    override fun rootField(): GraphQL.FieldSelection = GraphQL.FieldSelection(
        name = "data",
        type = MutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = FavoriteProductVariantSelections.addRoot,
    )
}
