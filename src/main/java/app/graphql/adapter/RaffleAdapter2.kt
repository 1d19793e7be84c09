/*
 * Converts a Raffle2, which holds an id and two required instants, openDate and closeDate. Both
 * instants travel as strings: fromJson parses them with kotlinx.datetime Instant.parse, which
 * throws on text that is not an ISO-8601 instant. toJson writes them with Instant.toString, whose
 * ISO-8601 output parse accepts back. If any of the three keys is absent, missingField throws.
 */
package app.graphql.adapter

import app.model.Raffle2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlinx.datetime.Instant

object RaffleAdapter2 : Adapter<Raffle2> {
    private val RESPONSE_KEYS = listOf("id", "openDate", "closeDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Raffle2 {
        var id: String? = null
        var openDate: Instant? = null
        var closeDate: Instant? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = reader.nextString()!!
                // The !! rejects a JSON null before parsing, so a null date fails with a
                // NullPointerException rather than a parse error.
                1 -> openDate = Instant.parse(reader.nextString()!!)

                2 -> closeDate = Instant.parse(reader.nextString()!!)

                else -> break
            }
        }

        return Raffle2(
            id = id ?: missingField(reader, "id"),
            openDate = openDate ?: missingField(reader, "openDate"),
            closeDate = closeDate ?: missingField(reader, "closeDate"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Raffle2
    ) {
        writer.name("id").value(value.id)
        writer.name("openDate").value(
            value.openDate.toString()
        )
        writer.name("closeDate").value(
            value.closeDate.toString()
        )
    }
}
