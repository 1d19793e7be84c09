/*
 * Maps CustomerAddressCreatePayload to and from JSON with an optional customerAddress object and a
 * required array of customerUserErrors. The address goes through IdFormattedAdapter, imported as
 * CustomerAddressAdapter and wrapped in Adapters.nullable and Adapters.obj. Each error goes
 * through PolymorphicAdapter.CUSTOMER_USER_ERROR inside Adapters.list.
 */
package app.graphql.adapters2

import P4.a_2 as Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.CustomerAddress
import app.graphql.adapters2.IdFormattedAdapter as CustomerAddressAdapter
import app.storefront3.CustomerAddressCreatePayload
import app.storefront3.CustomerUserError
import app.ui5.MissingFieldException
import P4.c_2 as Adapters

object CustomerAddressPayloadAdapter: Adapter<CustomerAddressCreatePayload> {
  val RESPONSE_NAMES: List<String> = listOf(
    "customerAddress",
    "customerUserErrors"
  )
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerAddressCreatePayload,
  ) {
    writer.name("customerAddress");
    // The customerAddress name is always written, and the nullable wrapper takes care of a null
    // address.
    Adapters.nullable(Adapters.obj(CustomerAddressAdapter)).write(writer, customScalarAdapters, value.customerAddress);
    writer.name("customerUserErrors");
    Adapters.list(Adapters.obj(PolymorphicAdapter.CUSTOMER_USER_ERROR)).write(writer, customScalarAdapters, value.customerUserErrors);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CustomerAddressCreatePayload {
    var `customerAddress`: CustomerAddress? = null
    var `customerUserErrors`: List<CustomerUserError>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `customerAddress` = Adapters.nullable(Adapters.obj(CustomerAddressAdapter)).read(reader, customScalarAdapters)
        1 -> `customerUserErrors` = Adapters.list(Adapters.obj(PolymorphicAdapter.CUSTOMER_USER_ERROR)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // customerAddress has no missing-field fallback, so an absent key and a null value both give a
    // null address. An absent customerUserErrors key goes to missingField.
    return CustomerAddressCreatePayload(
      customerAddress = `customerAddress`,
      customerUserErrors = `customerUserErrors` ?: MissingFieldException.missingField(reader, "customerUserErrors")
    )
  }
}
