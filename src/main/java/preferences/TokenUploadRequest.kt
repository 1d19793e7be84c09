/*
 * Describes the registerDeviceToken mutation for Apollo: serializeVariables writes the token in
 * [input] as the `input` variable, the document and its hash name the operation, and DataAdapter
 * turns the JSON reply into [Data]. rootField gives the same selection in structured form. A null
 * or absent registerDeviceToken in the reply yields Data with a null payload, while a payload
 * without deviceToken fails the parse.
 */
package preferences

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/** The platform API's RegisterDeviceTokenInput: the device's FCM registration token. */
data class PushTokenPayload(val deviceToken: String)

/**
 * The platform API's registerDeviceToken mutation: hands the device's FCM token to the app platform, which answers
 * the token it now holds. Sent on the platform client (`apiClient`) by CartRepository.sendDeviceToken.
 */
class TokenUploadRequest(val input: PushTokenPayload) : Mutation<TokenUploadRequest.Data> {
    /**
     * registerDeviceToken stays null unless fromJson meets that key holding a non-null object.
     */
    data class Data(val registerDeviceToken: RegisterDeviceToken?) : Mutation.Data

    data class RegisterDeviceToken(val deviceToken: String)

    /**
     * OPERATION_ID is the hex SHA-256 of OPERATION_DOCUMENT, so any edit to the document text
     * changes the id.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Writes one field, `input`, as an object holding only deviceToken; withDefaultValues and the
     * scalar adapters are not read.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        writer.beginObject()
        writer.name("deviceToken").value(input.deviceToken)
        writer.endObject()
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Mutation").build())
            .selections(
                listOf(
                    CompiledField.Builder("registerDeviceToken", ObjectType.Builder("RegisterDeviceTokenPayload").build())
                        .arguments(
                            listOf(
                                CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
                                    .value(CompiledVariable("input"))
                                    .build(),
                            ),
                        )
                        .selections(listOf(CompiledField.Builder("deviceToken", ScalarType("String").notNull()).build()))
                        .build(),
                ),
            )
            .build()

    private object DataAdapter : Adapter<Data> {
        // Keeps registerDeviceToken from the top-level object and skips any other key, so extra
        // fields in the reply are ignored; a JSON null there is consumed with nextNull and leaves
        // the payload null.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var payload: RegisterDeviceToken? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "registerDeviceToken" -> payload = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else readPayload(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return Data(payload)
        }

        private fun readPayload(reader: JsonReader): RegisterDeviceToken {
            var deviceToken: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "deviceToken" -> deviceToken = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A payload object without deviceToken throws IllegalStateException from error, which
            // fails the whole fromJson call.
            return RegisterDeviceToken(deviceToken ?: error("registerDeviceToken.deviceToken is missing"))
        }

        // Writes Data in the same shape fromJson reads, with JSON null for a missing payload, so
        // reading the output back gives an equal Data.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject()
            writer.name("registerDeviceToken")
            val payload = value.registerDeviceToken
            if (payload == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                writer.name("deviceToken").value(payload.deviceToken)
                writer.endObject()
            }
            writer.endObject()
        }
    }

    companion object {
        const val OPERATION_NAME: String = "RegisterDeviceToken"

        /**
         * The dollar signs are escaped so Kotlin keeps `$input` as text instead of a string
         * template.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation RegisterDeviceToken(\$input: RegisterDeviceTokenInput!) { registerDeviceToken(input: \$input) { deviceToken } }"

        /** Apollo's operation id: the SHA-256 of the document. */
        val OPERATION_ID: String by lazy {
            // Each byte is formatted as two lowercase hex digits, so the id is 64 characters; lazy
            // computes it once, on first use.
            java.security.MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
    }
}
