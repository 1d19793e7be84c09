/*
 * Reads and writes a RaffleHolder, which has a required id and an optional nested raffle object
 * decoded by RaffleAdapter2. The raffle adapter is wrapped with obj() so it works inside its own
 * JSON object. It is also wrapped with nullable(), so a JSON null becomes a null model value and a
 * null model value is written as JSON null.
 */
package app.graphql.adapter

import app.model.Raffle2
import app.model.RaffleHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RaffleHolderAdapter2 : Adapter<RaffleHolder> {
    private val RESPONSE_KEYS = listOf("id", "raffle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RaffleHolder {
        var id: String? = null
        var raffle: Raffle2? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = reader.nextString()!!
                1 -> raffle = RaffleAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // raffle has no missingField check, so an absent key and an explicit JSON null both give
        // null.
        return RaffleHolder(
            id = id ?: missingField(reader, "id"),
            raffle = raffle
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RaffleHolder
    ) {
        writer.name("id")
            .value(value.id)
        writer.name("raffle")
        RaffleAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.raffle)
    }
}
