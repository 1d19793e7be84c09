/*
 * Reads and writes the addresses of a customer: an id, an optional default address and an address
 * list. The nested objects are delegated to DefaultAddressAdapter and AddressListAdapter. Reading
 * fills three slots from a loop over the positions in fieldNames. Writing emits the same three
 * fields in order.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.AddressList
import app.storefront3.CustomerAddresses
import app.storefront3.DefaultAddress
import T4.X
import T4.e0

public object CustomerAddressesAdapter : P4.a_2<CustomerAddresses> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
      CustomerAddresses {
    var id: String? = null
    var defaultAddress: DefaultAddress? = null
    var addresses: AddressList? = null

    while (true) {
      when (reader.X(fieldNames)) {
        0 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        // The default address goes through an extra P4.c_2.b wrapper that the address list does
        // not use. The write path repeats the same wrapper.
        1 -> defaultAddress = P4.c_2.b(P4.c_2.c(DefaultAddressAdapter)).o(reader,
            customScalarAdapters)
        2 -> addresses = P4.c_2.c(AddressListAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id and addresses are checked here, so defaultAddress may stay null in the result.
    if (id == null) {
      id = app.ui5.I7_2.a(reader, "id")
    }

    if (addresses == null) {
      addresses = app.ui5.I7_2.a(reader, "addresses")
    }

    return CustomerAddresses(id, defaultAddress, addresses)
  }

  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: CustomerAddresses,
  ) {
    writer.e0("id")
    // writes the id, then the name of the next field
    FieldBuilder.writeNonNullString(value.id, "value", writer, value.id, "defaultAddress")
    // No e0("defaultAddress") precedes this call, because the id write above already supplied
    // "defaultAddress" as the next field name.
    P4.c_2.b(P4.c_2.c(DefaultAddressAdapter)).b(writer, customScalarAdapters,
        value.defaultAddress)
    writer.e0("addresses")
    P4.c_2.c(AddressListAdapter).b(writer, customScalarAdapters, value.addresses)
  }

  public val fieldNames: List<String> = listOf(
    "id",
    "defaultAddress",
    "addresses"
  )
}
