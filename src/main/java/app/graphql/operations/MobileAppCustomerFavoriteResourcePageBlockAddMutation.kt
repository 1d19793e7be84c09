/*
 * Defines the mutation that adds a resource page block to the customer's favourites. It supplies
 * its name, id and document text, writes the input variable, and names the adapter and the
 * selection tree used to parse the answer. serializeVariables and adapter both wrap their field
 * adapters with Adapters.obj before use.
 */
package app.graphql.operations

import app.announcements.ResourcePageBlockFavoriteSelections
import app.graphql.GraphQL
import app.graphql.GraphQL.DataAdapter as MultiAdapter
import app.graphql.adapter.MobileAppCustomerFavoriteResourcePageBlockAddAdapter
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockAddInput
import app.graphql.schema.adapter.ResourcePageBlockFavoriteInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import schema.MutationType
import P4.c_2 as Adapters

/** Adds a resource page block to the customer's favourites; the answer is the block's flag as it now stands. */
data class MobileAppCustomerFavoriteResourcePageBlockAddMutation(
    val input: MobileAppCustomerFavoriteResourcePageBlockAddInput,
) : GraphQL.Operation {
    override fun name(): String = "MobileAppCustomerFavoriteResourcePageBlockAdd"
    override fun id(): String = "5251293359d38fe76d6eff84a964581f2e861eca6027802736e93d06123bb2da"
    override fun document(): String =
        "mutation MobileAppCustomerFavoriteResourcePageBlockAdd(\$input: MobileAppCustomerFavoriteResourcePageBlockAddInput!) { mobileAppCustomerFavoriteResourcePageBlockAdd(input: \$input) { resourcePageBlock { __typename id isFavorite } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name "input" must match $input in the document text, or the server gets no value for
        // the required argument.
        writer.name("input")
        // The add input is written by ResourcePageBlockFavoriteInputAdapter itself, while the
        // remove mutation uses its Remove member.
        Adapters.obj(ResourcePageBlockFavoriteInputAdapter).toJson(writer, customScalarAdapters, input)
    }

    /**
     * The add adapter is cast to the DataAdapter alias before it is wrapped. The annotation
     * silences the unchecked-cast warning, so a mismatched adapter would only surface when it is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): MultiAdapter = Adapters.obj(MobileAppCustomerFavoriteResourcePageBlockAddAdapter as MultiAdapter)

    /**
     * The root field is named "data" with the mutation type and no alias, condition or argument.
     * Its selections come from ResourcePageBlockFavoriteSelections.addRoot and must list the same
     * fields as the document text: resourcePageBlock with __typename, id and isFavorite.
     */
    override fun rootField(): GraphQL.FieldSelection = GraphQL.FieldSelection(
        name = "data",
        type = MutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = ResourcePageBlockFavoriteSelections.addRoot,
    )
}
