/*
 * Builds the compiled selections for the page block favourite mutations, whose add and remove
 * roots differ only in the field and payload type names. root binds the input argument to the
 * operation's input variable and nests the resourcePageBlock object, which selects the shared
 * non-null block fields.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import schema.BooleanType
import schema.IdType
import schema.StringType

/** The selections of the page block favourite mutations: `field(input: $input) { resourcePageBlock { __typename id isFavorite } }`. */
object ResourcePageBlockFavoriteSelections {
    /**
     * __typename and id identify the returned block; isFavorite is the flag the mutations answer
     * with.
     */
    private val block: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("isFavorite", BooleanType.type.notNull()).build(),
    )

    /**
     * The payload and the block object are both nullable, since neither type is wrapped with
     * notNull().
     */
    private fun root(field: String, payloadType: String) = listOf<CompiledSelection>(
        CompiledField.Builder(field, ObjectType.Builder(payloadType).build())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
                .value(CompiledVariable("input")).build()))
            .selections(listOf(CompiledField.Builder("resourcePageBlock",
                ObjectType.Builder("MobileAppResourcePageBlock").build()).selections(block).build()))
            .build(),
    )

    val addRoot: List<CompiledSelection> =
        root("mobileAppCustomerFavoriteResourcePageBlockAdd", "MobileAppCustomerFavoriteResourcePageBlockAddPayload")

    val removeRoot: List<CompiledSelection> =
        root("mobileAppCustomerFavoriteResourcePageBlockRemove", "MobileAppCustomerFavoriteResourcePageBlockRemovePayload")
}
