/*
 * Reads and writes the single customer field of CustomerData. The customer object itself is handed
 * to CustomerInfoAdapter, imported here under the alias MetafieldAdapter3.
 */
package app.graphql.adapters2

import app.storefront3.Customer
import app.storefront3.CustomerData
import app.graphql.adapters2.CustomerInfoAdapter as MetafieldAdapter3
import P4.c_2.nonNull
import P4.c_2.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object CustomerAdapter : Adapter<CustomerData> {
  val RESPONSE_NAMES = listOf(
    "customer"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData) {
    writer.name("customer")
    // toJson and fromJson build the same nullable(nonNull(...)) wrapper, so the field is treated
    // the same way in both directions.
    nullable<Customer>(nonNull(MetafieldAdapter3)).toJson(writer, customScalarAdapters, value.customer)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
    var customer: Customer? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> customer = nullable<Customer>(nonNull(MetafieldAdapter3)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No missingField check is made here. If the customer name never appears, customer stays null
    // and CustomerData is built with null.
    return CustomerData(
      customer = customer,
    )
  }
}
