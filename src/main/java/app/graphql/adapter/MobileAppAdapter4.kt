/*
 * Reads and writes MobileAppWrapperData, whose mobileApp field is a CustomerData2 parsed by
 * CustomerAdapter3. This wrapper requires both id and mobileApp, while CustomerAdapter3 still lets
 * the customer inside mobileApp be null, so what is required differs by level.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.CustomerData2
import app.model.MobileAppWrapperData

object MobileAppAdapter4 : Adapter<MobileAppWrapperData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppWrapperData {
        var id: String? = null
        var mobileApp: CustomerData2? = null

        loop@while(true) {
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                1 -> mobileApp = Adapters.notNull(CustomerAdapter3).read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Checks run in constructor-argument order, so when both fields are missing, the error
        // raised names "id".
        return MobileAppWrapperData(
            id = id ?: missingField(reader, "id"),
            mobileApp = mobileApp ?: missingField(reader, "mobileApp")
        )
    }

    val responseNames = listOf("id", "mobileApp")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppWrapperData) {
        writer.name("id")
        // Passing "mobileApp" as the final argument ties this call to the field written next.
        value.id.writeNonNull(writer, customScalarAdapters, "mobileApp")
        Adapters.notNull(CustomerAdapter3).write(writer, customScalarAdapters, value.mobileApp)
    }
}
