/*
 * Defines the mutation that removes a resource page block from the customer's favourites. It
 * supplies its name, id and document text, writes the input variable, and names the adapter and
 * the selection tree that parse the answer. Both the variables and the answer go through adapters
 * wrapped by Adapters.obj.
 */
package app.graphql.operations

import app.announcements.ResourcePageBlockFavoriteSelections
import app.graphql.GraphQL
import app.graphql.GraphQL.DataAdapter as MultiAdapter
import app.graphql.adapter.FavoriteRemoveAdapter
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockRemoveInput
import app.graphql.schema.adapter.ResourcePageBlockFavoriteInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import schema.MutationType
import P4.c_2 as Adapters

/** Removes a resource page block from the customer's favourites; the answer is the block's flag as it now stands. */
data class MobileAppCustomerFavoriteResourcePageBlockRemoveMutation(
    val input: MobileAppCustomerFavoriteResourcePageBlockRemoveInput,
) : GraphQL.Operation {
    override fun name(): String = "MobileAppCustomerFavoriteResourcePageBlockRemove"
    override fun id(): String = "02956e8954a9ef61e4e5d53fc924ca0de2b783a65827870bbf4e003cc8f6717d"
    override fun document(): String =
        "mutation MobileAppCustomerFavoriteResourcePageBlockRemove(\$input: MobileAppCustomerFavoriteResourcePageBlockRemoveInput!) { mobileAppCustomerFavoriteResourcePageBlockRemove(input: \$input) { resourcePageBlock { __typename id isFavorite } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name "input" must match $input in the document text, because the argument is
        // required (non-null) there.
        writer.name("input")
        // The Remove member writes the remove input type. The add mutation uses the outer adapter
        // for its own input type.
        Adapters.obj(ResourcePageBlockFavoriteInputAdapter.Remove).toJson(writer, customScalarAdapters, input)
    }

    /**
     * The parse adapter is FavoriteRemoveAdapter, cast to the DataAdapter alias. The annotation
     * silences the unchecked-cast warning, so a mismatch would only show up at use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): MultiAdapter = Adapters.obj(FavoriteRemoveAdapter as MultiAdapter)

    /**
     * Selections come from ResourcePageBlockFavoriteSelections.removeRoot and must match the
     * document's fields: resourcePageBlock with __typename, id and isFavorite.
     */
    override fun rootField(): GraphQL.FieldSelection = GraphQL.FieldSelection(
        name = "data",
        type = MutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = ResourcePageBlockFavoriteSelections.removeRoot,
    )
}
