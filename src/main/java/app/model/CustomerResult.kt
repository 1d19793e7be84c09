/*
 * Asks the platform for the sign-up page's consent links and turns the JSON answer into
 * CustomerResult. CustomerResultQuery sends no variables, so every instance names the same
 * operation and equals every other. Its adapter() hands the root object to DataAdapter, which
 * reads viewer and passes it to ViewerAdapter, which hands application to MobileAppRefAdapter3.
 * Writing walks the same path in the same order.
 */
package app.model

import app.graphql.adapter.MobileAppRefAdapter3
import app.graphql.selections.PlatformSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The sign-up page's answer (platform API): the viewer's application, whose mobile app's setting holds the consent
 * links that the form's agreement text and policy links read (app.customer.SignUpFormContent, AuthFormContent).
 */
data class CustomerResult(val viewer: Viewer) : Query.Data {
    /** The viewer level: its id and the application (MobileAppRefAdapter3's level). */
    data class Viewer(val id: String, val application: MobileAppRefData)
}

/** The consent links' query: `viewer { id application { id mobileApp { id setting { id termsOfUse privacyPolicy personalDataProtectionPolicy } } } }`. */
class CustomerResultQuery : Query<CustomerResult> {
    override fun id(): String = OPERATION_NAME
    override fun name(): String = OPERATION_NAME
    /**
     * The text sent to the server; its fields must match what rootField selects and what the
     * adapters read.
     */
    override fun document(): String =
        "query $OPERATION_NAME { viewer { id application { id mobileApp { id setting { id termsOfUse privacyPolicy personalDataProtectionPolicy } } } } }"
    /**
     * The query has no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}
    /**
     * obj() opens and closes the root JSON object around DataAdapter, so DataAdapter's methods
     * only handle the names inside it.
     */
    override fun adapter(): Adapter<CustomerResult> = DataAdapter.obj()
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build())
        .selections(PlatformSelections.viewer(PlatformSelections.obj("setting", "ShopifyMobileAppSetting", PlatformSelections.id(),
            PlatformSelections.field("termsOfUse"), PlatformSelections.field("privacyPolicy"),
            PlatformSelections.field("personalDataProtectionPolicy"))))
        .build()

    /**
     * With no variables, any two instances stand for the same request, so equality rests on type
     * alone and hashCode on the fixed name.
     */
    override fun equals(other: Any?): Boolean = other is CustomerResultQuery
    override fun hashCode(): Int = OPERATION_NAME.hashCode()

    /** The root (viewer) and the viewer level (id, application through MobileAppRefAdapter3). */
    object DataAdapter : Adapter<CustomerResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerResult {
            var viewer: CustomerResult.Viewer? = null
            // Reads viewer each time the next name is viewer; any other result of selectName ends
            // the loop, and a repeated viewer replaces the earlier one.
            while (reader.selectName(listOf("viewer")) == 0) viewer = ViewerAdapter.obj().fromJson(reader, customScalarAdapters)
            // A missing viewer fails through missingField instead of yielding a partial result.
            return CustomerResult(viewer ?: missingField(reader, "viewer"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerResult) {
            writer.name("viewer")
            ViewerAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object ViewerAdapter : Adapter<CustomerResult.Viewer> {
        private val names = listOf("id", "application")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerResult.Viewer {
            var id: String? = null
            var application: MobileAppRefData? = null
            // Reads until selectName matches neither name, so the order of id and application in
            // the JSON does not matter.
            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> id = reader.nextString()
                    1 -> application = MobileAppRefAdapter3.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required; if either is missing, reading fails through missingField.
            return CustomerResult.Viewer(id ?: missingField(reader, "id"), application ?: missingField(reader, "application"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerResult.Viewer) {
            writer.name("id").value(value.id)
            writer.name("application")
            MobileAppRefAdapter3.obj().toJson(writer, customScalarAdapters, value.application)
        }
    }

    companion object {
        /**
         * Serves as id() and name(), and as the operation name inside document().
         */
        const val OPERATION_NAME: String = "ShopifyCustomerSignUpPage"
    }
}
