/*
 * Queries the customer's result in one raffle and parses it into CheckoutSession. DataAdapter
 * reads the aliased result field and hands it to ResultAdapter. ResultAdapter reads __typename and
 * id and, for a winner, the details that DetailsAdapter turns into a token and a parsed payment
 * deadline. rootField() mirrors the document text as compiled fields, with the winner's details
 * under a ShopifyRaffleWinnerResult fragment on the ShopifyRaffleResult interface. Writing takes
 * the same adapters in reverse.
 */
package app.model

import app.graphql.schema.Query as QueryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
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

/** The signed-in customer's result in raffle [id] (`productRaffleResult(id:)`), as the raffle result page reads it. */
data class ResultRequest(val id: String) : Query<CheckoutSession> {
    override fun id(): String = "3f9a1c7e5b2d8f4a6c0e9b1d3f5a7c9e2b4d6f8a0c1e3b5d7f9a2c4e6b8d0f1a"

    override fun name(): String = "GarrerexRaffleResult"

    override fun document(): String =
        "query GarrerexRaffleResult(\$id: ID!) { result: productRaffleResult(id: \$id) { __typename id ... on ShopifyRaffleWinnerResult { details { polarisToken paymentDeadline } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id").value(id)
    }

    override fun adapter(): Adapter<CheckoutSession> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("productRaffleResult", resultType).alias("result")
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
                .value(CompiledVariable("id")).build()))
            .selections(listOf(
                CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledFragment.Builder("ShopifyRaffleWinnerResult", listOf("ShopifyRaffleWinnerResult")).selections(listOf(
                    CompiledField.Builder("details", detailsType.notNull()).selections(listOf(
                        CompiledField.Builder("polarisToken", StringType.type).build(),
                        CompiledField.Builder("paymentDeadline", StringType.type).build(),
                    )).build(),
                )).build(),
            )).build(),
    )).build()

    object DataAdapter : Adapter<CheckoutSession> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutSession {
            var result: RaffleResult? = null
            // The loop stops at the first name other than result or at the object's end. obj(true)
            // buffers the result object before ResultAdapter reads it. A missing or null result
            // leaves CheckoutSession's result null.
            while (reader.selectName(listOf("result")) == 0) result = ResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            return CheckoutSession(result)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutSession) {
            writer.name("result")
            ResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }

    /** The result by its `__typename`: a winner's with its details, any other kind as it is. */
    object ResultAdapter : Adapter<RaffleResult> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "details")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RaffleResult {
            var typename: String? = null
            var id: String? = null
            var details: ResultDetails? = null
            while (true) {
                // The loop ends on the first name outside RESPONSE_NAMES or at the object's end. A
                // repeated name overwrites the earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> details = DetailsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename and id must both be present, or missingField throws. Only the
            // ShopifyRaffleWinnerResult typename also requires details: a winner without details
            // fails the read. Any other typename yields OtherRaffleResult, and any details read
            // for it are dropped.
            typename ?: missingField(reader, "__typename")
            id ?: missingField(reader, "id")
            return if (typename == "ShopifyRaffleWinnerResult") ResultTextPayload(typename, id, details ?: missingField(reader, "details"))
            else OtherRaffleResult(typename, id)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RaffleResult) {
            writer.name("__typename").value(value.typename)
            writer.name("id").value(value.id)
            // Only a ResultTextPayload writes details, so an OtherRaffleResult is written with
            // just __typename and id, the same fields fromJson reads back for it.
            if (value is ResultTextPayload) {
                writer.name("details")
                DetailsAdapter.obj().toJson(writer, customScalarAdapters, value.details)
            }
        }
    }

    object DetailsAdapter : Adapter<ResultDetails> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultDetails {
            var token: String? = null
            var deadline: String? = null
            while (true) {
                when (reader.selectName(listOf("polarisToken", "paymentDeadline"))) {
                    0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> deadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A present deadline goes through Instant.parse, which throws on text that is not an
            // ISO-8601 instant and so fails the whole read. A null or absent deadline stays null,
            // and the token is kept as read.
            return ResultDetails(token, deadline?.let(kotlinx.datetime.Instant::parse))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResultDetails) {
            writer.name("polarisToken")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.polarisToken)
            writer.name("paymentDeadline")
            // The deadline is written back as Instant.toString, an ISO-8601 string, so fromJson
            // can parse it again.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentDeadline?.toString())
        }
    }

    companion object {
        /**
         * These compiled types carry only their names. rootField() uses them to type the aliased
         * result field and the winner's non-null details.
         */
        private val resultType = InterfaceType.Builder("ShopifyRaffleResult").build()
        private val detailsType = ObjectType.Builder("ShopifyRaffleWinnerResultDetails").build()
    }
}
