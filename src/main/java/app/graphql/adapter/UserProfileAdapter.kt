/*
 * Converts a profile JSON object with id, gender and birthdate to Profile and back. fromJson reads
 * id through FieldBuilder. It reads the other two through GenderAdapter and DateAdapter, each
 * wrapped only in nullable. Values wait in locals until no listed key remains. Only id is
 * required, and toJson writes id, gender and birthdate in that order.
 */
package app.graphql.adapter

import P4.c_2.nullable
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import Ae.r_2 as CalendarDate
import app.graphql.schema.ExtraParams as Gender
import app.model.Profile

object UserProfileAdapter : Adapter<Profile> {
    val RESPONSE_NAMES = listOf("id", "gender", "birthdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
        var id: String? = null
        var gender: Gender? = null
        var birthdate: CalendarDate? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                }

                1 -> {
                    // gender and birthdate have no notNull layer and are never checked by
                    // missingField, so either may end up null in the Profile.
                    gender = nullable(GenderAdapter).fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    birthdate = nullable(DateAdapter).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // {"id":"p1"} on its own yields Profile(id="p1", gender=null, birthdate=null).
                    // Without id, missingField throws.
                    return Profile(
                        id = id ?: missingField(reader, "id"),
                        gender = gender,
                        birthdate = birthdate
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile) {
        writer.name("id")
        FieldBuilder.writeString(value.id, "value", writer, value.id, "gender")
        nullable(GenderAdapter).toJson(writer, customScalarAdapters, value.gender)
        writer.name("birthdate")
        nullable(DateAdapter).toJson(writer, customScalarAdapters, value.birthdate)
    }

}
