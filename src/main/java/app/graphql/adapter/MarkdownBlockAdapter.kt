/*
 * Converts a CheckoutAgreement to and from JSON with keys id, markdown and isDisplay, writing them
 * in that order and reading them in any order. Each read branch stores into its own nullable
 * local, and the constructor call afterwards turns any local that is still null into a
 * missingField failure.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.CheckoutAgreement

/**
 * An adapter for [CheckoutAgreement]
 */
object MarkdownBlockAdapter : Adapter<CheckoutAgreement> {
    /**
     * Index order must match read: "markdown" gives 1 and is read as a string, "isDisplay" gives 2
     * and is read as a boolean.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "markdown", "isDisplay")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutAgreement) {
        writer.name("id")
        writer.value(value.id)

        writer.name("markdown")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.markdown)

        writer.name("isDisplay")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isDisplay)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutAgreement {
        var _id: String? = null
        var _markdown: String? = null
        var _isDisplay: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = FieldBuilder.readNonNullString(reader)
                1 -> _markdown = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> _isDisplay = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required and are checked in argument order, so an object carrying
        // only id and markdown throws at isDisplay.
        return CheckoutAgreement(
                id = _id ?: missingField(reader, "id"),
                markdown = _markdown ?: missingField(reader, "markdown"),
                isDisplay = _isDisplay ?: missingField(reader, "isDisplay"),
        )
    }
}
