/*
 * Reads and writes CustomerNode2, an id plus an optional customer of type
 * FavoriteOfflineStoresData. The customer is converted by FavoriteOfflineStoresAdapter wrapped in
 * Adapters.nullable. Only the id is required when reading.
 */
package app.graphql.adapter

import app.graphql.util.Lists
import app.model.FavoriteOfflineStoresData as Customer4
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.util.FieldBuilder
import app.model.CustomerNode2
import app.ui5.MissingFieldException

object CustomerAdapter4 : Adapter<CustomerNode2> {
    val RESPONSE_NAMES: List<String> = Lists.of("id", "customer")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerNode2) {
        val __id = value.id
        writer.name("id")
        FieldBuilder.writeField(__id, "value", writer, __id, "customer")
        // The nullable wrapper lets value.customer be null on the way out, as well as on the way
        // in at the matching read below.
        Adapters.nullable(Adapters.adapter(FavoriteOfflineStoresAdapter)).toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerNode2 {
        var __id: String? = null
        var __customer: Customer4? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // An explicit JSON null and an absent "customer" key both leave __customer as
                // null.
                1 -> __customer = Adapters.nullable(Adapters.adapter(FavoriteOfflineStoresAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // The customer is passed through without an elvis check, so a node with only {"id": "C1"}
        // builds with customer = null instead of throwing.
        return CustomerNode2(
                id = __id ?: throw MissingFieldException.create(reader, "id"),
                customer = __customer
        )
    }
}
