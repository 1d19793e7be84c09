/*
 * Handles the single required field cancelRequestDeleteShopifyCustomer, reading and writing it
 * through CancelRequestDeleteShopifyCustomerAdapter to build or emit a CancelDeleteCustomer. As
 * with the other adapters here, the caller begins and ends the surrounding JSON object.
 */
package app.graphql.adapter

import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.CancelDeleteCustomer
import app.model.CancelRequestDeleteShopifyCustomer

data object CancelDeleteCustomerAdapter: Adapter<CancelDeleteCustomer> {
  val RESPONSE_FIELDS = listOf("cancelRequestDeleteShopifyCustomer")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelDeleteCustomer {
    var cancelRequestDeleteShopifyCustomer: CancelRequestDeleteShopifyCustomer? = null
    // Fields
    loop@ while (true) {
      // Only index 0 is recognised, and any other result ends the field loop.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> cancelRequestDeleteShopifyCustomer = Adapters.notNull(CancelRequestDeleteShopifyCustomerAdapter).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the key never appeared, the variable is still null and missingField is called with the
    // field name instead of building a result.
    return CancelDeleteCustomer(
      cancelRequestDeleteShopifyCustomer = cancelRequestDeleteShopifyCustomer
        ?: MissingFieldException.missingField(reader, "cancelRequestDeleteShopifyCustomer")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelDeleteCustomer
  ) {
    writer.name("cancelRequestDeleteShopifyCustomer")
    Adapters.notNull(CancelRequestDeleteShopifyCustomerAdapter).write(writer, customScalarAdapters, value.cancelRequestDeleteShopifyCustomer)
  }
}
