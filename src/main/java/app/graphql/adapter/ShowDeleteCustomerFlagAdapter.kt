/*
 * Reads and writes ShowDeleteCustomerFlag, a JSON object that pairs an id with the boolean
 * isShowRequestDeleteShopifyCustomer. Both keys are required on read, and toJson emits them in the
 * same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.ShowDeleteCustomerFlag
import app.ui5.MissingFieldException

object ShowDeleteCustomerFlagAdapter: Adapter<ShowDeleteCustomerFlag> {
    val RESPONSE_NAMES = listOf("id", "isShowRequestDeleteShopifyCustomer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowDeleteCustomerFlag {
        var id: String? = null
        // Kept as Boolean? so that an absent key can be told apart from false.
        var isShowRequestDeleteShopifyCustomer: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRaw(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> isShowRequestDeleteShopifyCustomer = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }
        // false is a real value and passes; only a missing key leaves this null and gets reported.
        if (isShowRequestDeleteShopifyCustomer == null) {
            MissingFieldException.missingField(reader, "isShowRequestDeleteShopifyCustomer")
        }

        return ShowDeleteCustomerFlag(id, isShowRequestDeleteShopifyCustomer )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowDeleteCustomerFlag) {
        writer.name("id")
        // The flag's key name travels in this call, so no writer.name call for it follows.
        FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "isShowRequestDeleteShopifyCustomer")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isShowRequestDeleteShopifyCustomer)
    }
}
