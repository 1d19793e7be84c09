/*
 * Describes, as Apollo compiled selections, the fields the cart attribute update mutation reads
 * back: the updated cart's id and its key/value attributes, plus the shared user-error selection.
 */
package app.product.query

import app.selections.CartPayloadSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.AttributeType
import schema.CartAttributesUpdatePayloadType
import schema.CartType
import schema.IdType
import schema.StringType

/**
 * The root of the cart attribute updates (the noshi and the receipt):
 * cartAttributesUpdate(cartId: $cartID, attributes: $attributes) { cart { id attributes { key value } } userErrors }.
 */
object CartNoshiSelections {
    /**
     * Argument cartId is bound to variable cartID and attributes to attributes, so the operation
     * must declare those exact variable names. The user-error selection is
     * CartPayloadSelections.payload[1], so reordering that list changes what is read here. cart is
     * nullable, while each attribute has a non-null key and a nullable value.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("cartAttributesUpdate", CartAttributesUpdatePayloadType.type)
            .arguments(listOf("cartId" to "cartID", "attributes" to "attributes").map { (name, variable) ->
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(variable)).build()
            })
            .selections(listOf(
                CompiledField.Builder("cart", CartType.type)
                    .selections(listOf(
                        CompiledField.Builder("id", IdType.type.notNull()).build(),
                        CompiledField.Builder("attributes", AttributeType.type.notNull().list().notNull())
                            .selections(listOf(
                                CompiledField.Builder("key", StringType.type.notNull()).build(),
                                CompiledField.Builder("value", StringType.type).build(),
                            ))
                            .build(),
                    ))
                    .build(),
                CartPayloadSelections.payload[1],
            ))
            .build(),
    )
}
