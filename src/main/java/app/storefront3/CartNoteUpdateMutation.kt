/*
 * Defines the mutation that replaces a cart's note and reads back the cart's id and note. The
 * variables carry the cart id, the note, and the country and language for @inContext, while the
 * compiled root field passes only cartId and note as arguments. CartNoteUpdatePayloadAdapter
 * decodes the data into CartNoteUpdatePayload, and the nested Payload has its own PayloadAdapter
 * that reads the `cart` object through CartNoteAdapter.
 */
package app.storefront3

import app.graphql.adapters2.CartNoteAdapter
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.graphql.adapters2.CartNoteUpdatePayloadAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.CartNoteUpdatePayloadType
import schema.CartType
import schema.IdType
import schema.MutationType
import schema.StringType

/** Sets the cart's note: `cartNoteUpdate(cartId:, note:) { cart { id note } }`. */
data class CartNoteUpdateMutation(
    val cartId: String,
    val note: String,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : Mutation<CartNoteUpdatePayload> {

    /** The payload: the cart (null when the update failed). */
    data class Payload(val cart: CartNote?)

    override fun id(): String = OPERATION_ID

    override fun name(): String = "CartNoteUpdate"

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(cartId)
        // The note is declared `String!`, so it is always written as a string; an empty note is
        // sent unchanged.
        writer.name("note").value(note)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    override fun adapter(): Adapter<CartNoteUpdatePayload> = CartNoteUpdatePayloadAdapter.obj()

    /**
     * Selects `cart { id note }` under cartNoteUpdate, the same shape as the document, with `note`
     * left nullable to match CartNote.note.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(listOf(
        CompiledField.Builder("cartNoteUpdate", CartNoteUpdatePayloadType.type)
            .arguments(listOf("cartId", "note").map {
                // Each argument is bound to a variable of the same name, so `cartId` and `note`
                // must keep matching the names written in serializeVariables.
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder(it).build()).value(CompiledVariable(it)).build()
            })
            .selections(listOf(CompiledField.Builder("cart", CartType.type).selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("note", StringType.type).build(),
            )).build())).build(),
    )).build()

    object PayloadAdapter : Adapter<Payload> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payload {
            var cart: CartNote? = null
            // The loop ends as soon as selectName gives anything but 0, so cart stays null if the
            // field never arrives.
            while (true) {
                when (reader.selectName(listOf("cart"))) {
                    // A JSON null for `cart` is kept as null; an object is read by
                    // CartNoteAdapter.
                    0 -> cart = CartNoteAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Payload(cart)
        }

        // The `cart` key is written even when its value is null, so the output always has it.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Payload) {
            writer.name("cart")
            CartNoteAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cart)
        }
    }

    companion object {
        const val OPERATION_DOCUMENT: String =
            "mutation CartNoteUpdate(\$cartId: ID!, \$note: String!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { cartNoteUpdate(cartId: \$cartId, note: \$note) { cart { id note } } }"

        /** The SHA-256 of the document. */
        const val OPERATION_ID: String = "4d1d655e7c1ee6b87cc22ac8dbcb1027f44067b68b61d3493f29b913b5cd8f70"
    }
}
