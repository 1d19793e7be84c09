/*
 * Maps a JSON object with an id and two timestamps to CartToApply, storing createdAt and expiresAt
 * as kotlinx.datetime Instants. All three keys are required. Reading accepts them in any order,
 * while writing always emits id, createdAt and expiresAt in that order.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.CartToApply
import kotlinx.datetime.Instant as Instant2

object IdCreatedAtExpiresAtAdapter : Adapter<CartToApply> {
    val RESPONSE_NAMES = listOf("id", "createdAt", "expiresAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartToApply {
        var id: String? = null
        var createdAt: Instant2? = null
        var expiresAt: Instant2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.readId(customScalarAdapters)
                // readInstant is given the Instant companion, aliased here as Instant2, for both
                // timestamp keys.
                1 -> createdAt = reader.readInstant(Instant2)
                2 -> expiresAt = reader.readInstant(Instant2)
                else -> break
            }
        }
        return CartToApply(
            id = id ?: missingField(reader, "id"),
            createdAt = createdAt ?: missingField(reader, "createdAt"),
            expiresAt = expiresAt ?: missingField(reader, "expiresAt")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartToApply) {
        writer.name("id")
        writer.value(value.id)
        writer.name("createdAt")
        // kotlinx Instant.toString produces an ISO-8601 string, so both timestamps are written as
        // strings and not as numbers.
        writer.value(value.createdAt.toString())
        writer.name("expiresAt")
        writer.value(value.expiresAt.toString())
    }
}
