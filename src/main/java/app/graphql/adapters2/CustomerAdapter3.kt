/*
 * Converts a CustomerProfile, imported as Customer, across five fields: id, firstName, lastName,
 * email and displayName. b passes them to the writer in the order of RESPONSE_FIELDS, with id
 * handled by FieldBuilder rather than a P4.c_2 adapter. o fills them in a numbered loop and then
 * checks id and displayName, so the other three may be null.
 */
package app.graphql.adapters2

import app.storefront3.CustomerProfile as Customer
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

object CustomerAdapter3 : P4.a_2<Customer> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("id", "firstName", "lastName", "email",
      "displayName")
  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: Customer
  ) {
    writer.e0("id")
    // No e0 call names firstName; "firstName" is the last argument here instead. This call
    // therefore sits between id and firstName's value and has to move with them if the fields are
    // reordered.
    FieldBuilder.writeValueThenName(value.id, "value", writer, value.id, "firstName")
    P4.c_2.f.b(writer, customScalarAdapters, value.firstName)
    writer.e0("lastName")
    P4.c_2.f.b(writer, customScalarAdapters, value.lastName)
    writer.e0("email")
    P4.c_2.f.b(writer, customScalarAdapters, value.email)
    writer.e0("displayName")
    P4.c_2.a.b(writer, customScalarAdapters, value.displayName)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Customer {
    var id : String? = null
    var firstName : String? = null
    var lastName : String? = null
    var email : String? = null
    var displayName : String? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        // Only id is read through FieldBuilder.readNonNullString; the other fields use P4.c_2
        // adapters.
        0 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        1 -> firstName = P4.c_2.f.o(reader, customScalarAdapters)
        2 -> lastName = P4.c_2.f.o(reader, customScalarAdapters)
        3 -> email = P4.c_2.f.o(reader, customScalarAdapters)
        4 -> displayName = P4.c_2.a.o(reader, customScalarAdapters)
        else ->break}
    }
    id ?: app.ui5.I7_2.a(reader, "id")
    displayName ?: app.ui5.I7_2.a(reader, "displayName")
    return Customer(id = id,firstName = firstName,lastName = lastName,email = email,displayName =
        displayName)
  }
}
