/*
 * Sends a scanned QR code's short id to the platform and reads back the promotion it names, if
 * any. serializeVariables writes the short id inside the input object, and document and rootField
 * describe the same selection. DataAdapter turns the answer into Data, Scan and Promotion, keeping
 * a null at either nullable level. DataAdapter is used through obj(), which opens and closes the
 * outermost object, so its own fromJson and toJson handle only the fields inside it.
 */
package app.model

import app.graphql.schema.MobileAppQRCodePromotion
import app.graphql.schema.MobileAppQRCodePromotionScanInput
import app.graphql.schema.MobileAppQRCodePromotionScanPayload
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import schema.IdType
import schema.MutationType
import schema.StringType

/**
 * The platform's QR code promotion scan: the code that the QR page read ([input]'s shortID) is handed to the
 * platform, which answers with the promotion it names (null when the code names none).
 */
data class MobileAppQRCodePromotionScanMutation(val input: MobileAppQRCodePromotionScanInput) : Mutation<MobileAppQRCodePromotionScanMutation.Data> {
    /**
     * Both levels may be null: there may be no scan payload, or a payload without a promotion.
     */
    data class Data(val mobileAppQRCodePromotionScan: Scan?) : Mutation.Data

    data class Scan(val qrCodePromotion: Promotion?)

    data class Promotion(val id: String, val title: String)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variables become an input object with a single shortID key, and nothing else is sent.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        writer.beginObject()
        writer.name("shortID")
        writer.value(input.shortID)
        writer.endObject()
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * Mirrors the document's selection as a compiled tree: the scan payload, then qrCodePromotion
     * with id and title.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(
        listOf(
            CompiledField.Builder("mobileAppQRCodePromotionScan", MobileAppQRCodePromotionScanPayload.type).selections(
                listOf(
                    CompiledField.Builder("qrCodePromotion", MobileAppQRCodePromotion.type).selections(
                        listOf(CompiledField.Builder("id", IdType.type).build(), CompiledField.Builder("title", StringType.type).build()),
                    ).build(),
                ),
            ).build(),
        ),
    ).build()

    /** Reads `{ mobileAppQRCodePromotionScan { qrCodePromotion { id title } } }`, each level nullable. */
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var scan: Scan? = null
            while (true) {
                // Reading stops once selectName returns anything but 0, the scan field's index.
                // The outer object itself is left to the obj() wrapper.
                when (reader.selectName(listOf("mobileAppQRCodePromotionScan"))) {
                    0 -> scan = nullable(reader) { readScan(reader) }
                    else -> break
                }
            }
            return Data(scan)
        }

        private fun readScan(reader: JsonReader): Scan {
            var promotion: Promotion? = null
            // Nested levels open and close their own objects. Unknown fields are skipped while the
            // object still has values, and the loop ends at the object's close.
            reader.beginObject()
            while (true) {
                when (reader.selectName(listOf("qrCodePromotion"))) {
                    0 -> promotion = nullable(reader) { readPromotion(reader) }
                    else -> if (reader.hasNext()) reader.skipValue() else break
                }
            }
            reader.endObject()
            return Scan(promotion)
        }

        private fun readPromotion(reader: JsonReader): Promotion {
            var id: String? = null
            var title: String? = null
            reader.beginObject()
            while (true) {
                when (reader.selectName(listOf("id", "title"))) {
                    0 -> id = reader.nextString()
                    1 -> title = reader.nextString()
                    else -> if (reader.hasNext()) reader.skipValue() else break
                }
            }
            reader.endObject()
            // A Promotion needs both fields, so a missing id or title is handed to
            // MissingFieldException.missingField with the reader.
            return Promotion(id ?: MissingFieldException.missingField(reader, "id"), title ?: MissingFieldException.missingField(reader, "title"))
        }

        // A null token must be consumed with nextNull so the reader moves past it; any other token
        // goes to read(). For example, "qrCodePromotion": null gives a Scan whose promotion is
        // null.
        private fun <T> nullable(reader: JsonReader, read: () -> T): T? =
            if (reader.peek() == JsonReader.Token.NULL) reader.nextNull().let { null } else read()

        // Writes the same shape that fromJson reads. Data(Scan(null)) becomes
        // mobileAppQRCodePromotionScan: { qrCodePromotion: null }, and Data(null) writes a null
        // scan.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("mobileAppQRCodePromotionScan")
            val promotion = value.mobileAppQRCodePromotionScan?.qrCodePromotion
            if (value.mobileAppQRCodePromotionScan == null) writer.nullValue() else {
                writer.beginObject().name("qrCodePromotion")
                if (promotion == null) writer.nullValue() else writer.beginObject().name("id").value(promotion.id).name("title").value(promotion.title).endObject()
                writer.endObject()
            }
        }
    }

    companion object {
        /**
         * The operation id is the name itself.
         */
        const val OPERATION_ID: String = "MobileAppQRCodePromotionScan"
        const val OPERATION_NAME: String = "MobileAppQRCodePromotionScan"
        const val OPERATION_DOCUMENT: String =
            "mutation MobileAppQRCodePromotionScan(\$input: MobileAppQRCodePromotionScanInput!) { mobileAppQRCodePromotionScan(input: \$input) { qrCodePromotion { id title } } }"
    }
}
