/*
 * Maps PaymentSettingsData: an id, four display flags and a checkoutAgreement object handled by
 * MarkdownBlockAdapter (imported as ItemAdapter) through obj(). All six fields are required.
 * toJson writes them in RESPONSE_NAMES order, while fromJson reads them in any order into nullable
 * locals and checks each one once the loop ends.
 */
package app.graphql.adapter

import app.graphql.adapter.MarkdownBlockAdapter as ItemAdapter
import app.model.CheckoutAgreement
import app.model.PaymentSettingsData
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object PaymentSettingsAdapter : Adapter<PaymentSettingsData> {
   /**
    * The four booleans sit at indexes 1 to 4. Swapping two flag names here without swapping the
    * when branches would silently store each flag in the other's slot, because all of them share
    * BooleanAdapter and the types still match.
    */
   val RESPONSE_NAMES: List<String> = listOf("id", "isDisplayEstimatedOrderPointEnabled", "isDisplayReceipt", "isDisplayNoshi", "isDisplayNote", "checkoutAgreement") 

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentSettingsData
    ) {
        writer.name("id")
        writer.value(value.id)
        writer.name("isDisplayEstimatedOrderPointEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayEstimatedOrderPointEnabled)
        writer.name("isDisplayReceipt")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayReceipt)
        writer.name("isDisplayNoshi")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayNoshi)
        writer.name("isDisplayNote")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayNote)
        writer.name("checkoutAgreement")
        ItemAdapter.obj().toJson(writer, customScalarAdapters, value.checkoutAgreement)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentSettingsData {
        var id: String? = null
        var isDisplayEstimatedOrderPointEnabled: Boolean? = null
        var isDisplayReceipt: Boolean? = null
        var isDisplayNoshi: Boolean? = null
        var isDisplayNote: Boolean? = null
        var checkoutAgreement: CheckoutAgreement? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                // Each flag stays null if its name is absent, and the constructor call below then
                // routes it to missingField.
                1 -> isDisplayEstimatedOrderPointEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isDisplayReceipt = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isDisplayNoshi = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isDisplayNote = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> checkoutAgreement = ItemAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The elvis checks run in argument order, so when several fields are absent, the first
        // missingField call is for the earliest one listed, e.g. id before isDisplayNote.
        return PaymentSettingsData(
            id = id ?: MissingFieldException.missingField(reader, "id"),
            isDisplayEstimatedOrderPointEnabled = isDisplayEstimatedOrderPointEnabled ?: MissingFieldException.missingField(reader, "isDisplayEstimatedOrderPointEnabled"),
            isDisplayReceipt = isDisplayReceipt ?: MissingFieldException.missingField(reader, "isDisplayReceipt"),
            isDisplayNoshi = isDisplayNoshi ?: MissingFieldException.missingField(reader, "isDisplayNoshi"),
            isDisplayNote = isDisplayNote ?: MissingFieldException.missingField(reader, "isDisplayNote"),
            checkoutAgreement = checkoutAgreement ?: MissingFieldException.missingField(reader, "checkoutAgreement"),
        )
    }
}
