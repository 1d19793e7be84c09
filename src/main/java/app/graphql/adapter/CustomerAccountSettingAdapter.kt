/*
 * Converts a JSON object with the fields id and checkoutCustomerAccountCondition to and from
 * CustomerAccountSetting. fromJson reads the fields in any order into local nullables and maps the
 * condition string to a CustomerAccountCondition entry. It fails through missingField if either
 * field never appeared, and toJson writes both fields back with the enum as its rawValue.
 */
package app.graphql.adapter

import app.graphql.schema.CustomerAccountCondition
import app.model.CustomerAccountSetting
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CustomerAccountSettingAdapter : Adapter<CustomerAccountSetting> {

    /**
     * Each index in this list is a branch number in the when of fromJson, so the order of the
     * names must stay in step with those branches.
     */
    val RESPONSE_NAMES = listOf("id", "checkoutCustomerAccountCondition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAccountSetting {
        var id: String? = null
        var checkoutCustomerAccountCondition: CustomerAccountCondition? = null

        // selectName gives the index of the next listed key, or -1 once no listed key is left in
        // the object, which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> {
                    val rawValue = reader.nextString()!!

                    // Raw values that match no known entry map to UNKNOWN__
                    checkoutCustomerAccountCondition = CustomerAccountCondition.entries.find { it.rawValue == rawValue }
                        ?: CustomerAccountCondition.UNKNOWN__
                }
                else -> break
            }
        }

        return CustomerAccountSetting(
            id = id ?: missingField(reader, "id"),
            checkoutCustomerAccountCondition = checkoutCustomerAccountCondition
                ?: missingField(reader, "checkoutCustomerAccountCondition")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAccountSetting) {
        writer.name("id")
        writer.value(value.id)
        writer.name("checkoutCustomerAccountCondition")
        // An unmatched input was stored as UNKNOWN__, so the unmatched string itself is not what
        // gets written here.
        writer.value(value.checkoutCustomerAccountCondition.rawValue)
    }
}
