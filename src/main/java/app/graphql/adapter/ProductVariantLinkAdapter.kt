/*
 * Converts an ApplicantData to and from JSON with a required id and an optional productVariant
 * reference. The reference is handled in both directions by IdAdapter, imported as
 * ProductVariantRefAdapter and wrapped in Adapters.nullable.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.ApplicantData
import app.model.IdEntry as ProductVariantRef
import app.graphql.adapter.IdAdapter as ProductVariantRefAdapter

/**
 * An adapter for [ApplicantData]
 */
object ProductVariantLinkAdapter : Adapter<ApplicantData> {
    /**
     * Index 1, "productVariant", selects the nullable reference branch in read.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "productVariant")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicantData) {
        writer.name("id")
        writer.value(value.id)

        writer.name("productVariant")
        Adapters.nullable(Adapters.obj(ProductVariantRefAdapter)).write(writer, customScalarAdapters, value.productVariant)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicantData {
        var _id: String? = null
        var _productVariant: ProductVariantRef? = null

        // The loop ends on any selectName result other than 0 or 1, and a later duplicate key
        // replaces an earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = FieldBuilder.readNonNullString(reader)
                1 -> _productVariant = Adapters.nullable(Adapters.obj(ProductVariantRefAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is enforced with missingField. productVariant is passed through unchecked, so
        // omitting its key yields an ApplicantData whose productVariant is null.
        return ApplicantData(
                id = _id ?: missingField(reader, "id"),
                productVariant = _productVariant,
        )
    }
}
