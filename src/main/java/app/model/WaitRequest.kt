/*
 * Asks for the signed-in customer's raffle result by id under the alias `status`, and turns it
 * into a RaffleResult chosen by its __typename. DataAdapter reads the optional status through
 * StatusAdapter. StatusAdapter collects __typename, id and the nested details token in one pass,
 * then builds a WaitTextStatus for a waiting result or an OtherRaffleResult for every other type.
 * Writing back keeps the same split, adding details only for a WaitTextStatus, and rootField
 * mirrors the document as the compiled field tree.
 */
package app.model

import app.graphql.schema.Query as QueryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.IdType
import schema.StringType

/**
 * The signed-in customer's entry in raffle [id] as the wait page reads it (`productRaffleResult(id:)`): a waiting
 * entry's `details.token` is the Storefront cart tied to it for paying first.
 */
data class WaitRequest(val id: String) : Query<WaitResponse> {
    override fun id(): String = "8e1b4d7a2c5f9e3b6a0d4c8f1e5b9a3d7c2f6e0a4b8d1c5f9e2a6b0d3c7f1e4a"

    override fun name(): String = "GarrerexRaffleWait"

    override fun document(): String =
        "query GarrerexRaffleWait(\$id: ID!) { status: productRaffleResult(id: \$id) { __typename id ... on ShopifyRaffleWaitingResult { details { token } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The id goes out as a plain string, and withDefaultValues is not consulted.
        writer.name("id").value(id)
    }

    override fun adapter(): Adapter<WaitResponse> = DataAdapter.obj()

    /**
     * productRaffleResult is typed as the ShopifyRaffleResult interface, and details as the
     * non-null waiting details object whose token is a nullable string.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("productRaffleResult", resultType).alias("status")
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
                .value(CompiledVariable("id")).build()))
            .selections(listOf(
                CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("details", detailsType.notNull()).selections(listOf(
                    CompiledField.Builder("token", StringType.type).build(),
                )).build(),
            )).build(),
    )).build()

    object DataAdapter : Adapter<WaitResponse> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WaitResponse {
            var status: RaffleResult? = null
            // status is read with obj(true), the buffered form, and stays null when the response's
            // status is null or never matched.
            while (reader.selectName(listOf("status")) == 0) status = StatusAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            return WaitResponse(status)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WaitResponse) {
            writer.name("status")
            StatusAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.status)
        }
    }

    /** The result by its `__typename`: a waiting entry's with its details, any other kind as it is. */
    object StatusAdapter : Adapter<RaffleResult> {
        /**
         * The order of these names fixes the indexes that the when in fromJson matches.
         */
        private val RESPONSE_NAMES = listOf("__typename", "id", "details")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RaffleResult {
            var typename: String? = null
            var id: String? = null
            var token: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // details is entered as an object and only its token is read from it; the
                    // token itself may be null.
                    2 -> {
                        reader.beginObject()
                        while (reader.selectName(listOf("token")) == 0) token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        reader.endObject()
                    }
                    else -> break
                }
            }
            // Both fields are required: missingField raises for either one that was never read,
            // before any result is built.
            typename ?: missingField(reader, "__typename")
            id ?: missingField(reader, "id")
            // The match is on the exact string. For example, __typename
            // "ShopifyRaffleWaitingResult" with details {"token":"t1"} gives a WaitTextStatus with
            // token "t1", and the same typename without details gives a null token. Any other
            // typename drops the token and yields OtherRaffleResult.
            return if (typename == "ShopifyRaffleWaitingResult") WaitTextStatus(typename, id, WaitDetails(token))
            else OtherRaffleResult(typename, id)
        }

        /**
         * Writes __typename and id for every result, and a details object with its token only for
         * a WaitTextStatus, which is the same split that fromJson makes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RaffleResult) {
            writer.name("__typename").value(value.typename)
            writer.name("id").value(value.id)
            if (value is WaitTextStatus) {
                writer.name("details").beginObject().name("token")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.details.token)
                writer.endObject()
            }
        }
    }

    companion object {
        /**
         * Type descriptors used only by rootField: the result's interface type and the waiting
         * details' object type.
         */
        private val resultType = InterfaceType.Builder("ShopifyRaffleResult").build()
        private val detailsType = ObjectType.Builder("ShopifyRaffleWaitingResultDetails").build()
    }
}

/** WaitRequest's data: the customer's entry (null before an entry). */
data class WaitResponse(val status: RaffleResult?) : Query.Data

/** A waiting entry: [details] name the Storefront cart tied to it, if the customer is paying first. */
data class WaitTextStatus(override val typename: String, override val id: String, val details: WaitDetails) : RaffleResult

/**
 * token is null when the response gave a null token or no details at all.
 */
data class WaitDetails(val token: String?)
