/*
 * Converts PolicyData between JSON and the model: a __typename string, an id, and four optional
 * links parsed as ktor Url values. read fills six local variables by index from responseNames,
 * then requires only __typename and id, and passes the four Url fields through as they are. write
 * walks the same six fields in the same order. It uses ValueAdapter.instance wrapped in
 * Adapters.nullable for every link, so read and write treat the links alike.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.graphql.adapters.ValueAdapter
import app.model.PolicyData
import io.ktor.http.Url

object PolicyAdapter2 : Adapter<PolicyData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PolicyData {
        // All six start as null, and only the first two are checked after the loop.
        var __typename: String? = null
        var id: String? = null
        var termsOfUse: Url? = null
        var privacyPolicy: Url? = null
        var specifiedCommercialTransactionAct: Url? = null
        var personalDataProtectionPolicy: Url? = null

        loop@while(true) {
            when (reader.selectName(responseNames)) {
                // __typename is read with the plain StringAdapter, unlike id, which goes through
                // FieldBuilder.readNonNull.
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                // Indices 2 to 5 share one adapter and differ only in the variable they fill.
                // Reordering responseNames without reordering these branches would swap the links.
                2 -> termsOfUse = Adapters.nullable(ValueAdapter.instance).read(reader, customScalarAdapters)
                3 -> privacyPolicy = Adapters.nullable(ValueAdapter.instance).read(reader, customScalarAdapters)
                4 -> specifiedCommercialTransactionAct = Adapters.nullable(ValueAdapter.instance).read(reader, customScalarAdapters)
                5 -> personalDataProtectionPolicy = Adapters.nullable(ValueAdapter.instance).read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Example: an object with just "__typename" and "id" yields PolicyData with all four links
        // null. One that omits "__typename" fails here even if every link is present.
        return PolicyData(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            termsOfUse = termsOfUse,
            privacyPolicy = privacyPolicy,
            specifiedCommercialTransactionAct = specifiedCommercialTransactionAct,
            personalDataProtectionPolicy = personalDataProtectionPolicy
        )
    }

    val responseNames = listOf("__typename", "id", "termsOfUse", "privacyPolicy", "specifiedCommercialTransactionAct", "personalDataProtectionPolicy")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PolicyData) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        // The final argument is the next field name, "termsOfUse". From privacyPolicy on, each
        // link gets its own writer.name call.
        value.id.writeNonNull(writer, customScalarAdapters, "termsOfUse")
        Adapters.nullable(ValueAdapter.instance).write(writer, customScalarAdapters, value.termsOfUse)

        writer.name("privacyPolicy")
        Adapters.nullable(ValueAdapter.instance).write(writer, customScalarAdapters, value.privacyPolicy)

        writer.name("specifiedCommercialTransactionAct")
        Adapters.nullable(ValueAdapter.instance).write(writer, customScalarAdapters, value.specifiedCommercialTransactionAct)

        writer.name("personalDataProtectionPolicy")
        Adapters.nullable(ValueAdapter.instance).write(writer, customScalarAdapters, value.personalDataProtectionPolicy)
    }
}
