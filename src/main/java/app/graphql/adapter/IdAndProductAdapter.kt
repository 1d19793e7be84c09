/*
 * Maps a JSON object with "id" and "product" to AppDetails and back. The product object is handled
 * by RaffleCheckoutAdapter, whose model is imported under the alias AppProduct. Both keys are
 * required, and the product object is not wrapped in nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.obj
import app.model.RaffleCheckout as AppProduct
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.AppDetails

object IdAndProductAdapter : Adapter<AppDetails> {
    val RESPONSE_NAMES = listOf("id", "product")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppDetails {
        var id: String? = null
        var product: AppProduct? = null
        // The loop stops on the first selectName result that is neither 0 nor 1, and the collected
        // values are validated only after that; keys not in RESPONSE_NAMES never reach a branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.readId(customScalarAdapters)
                1 -> product = RaffleCheckoutAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AppDetails(
            id = id ?: missingField(reader, "id"),
            product = product ?: missingField(reader, "product")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppDetails) {
        writer.name("id")
        writer.value(value.id)
        writer.name("product")
        RaffleCheckoutAdapter.obj().toJson(writer, customScalarAdapters, value.product)
    }
}
