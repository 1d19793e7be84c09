/*
 * Maps the mobileApp object of the my-page query to MyPageMobileApp and hands each nested object
 * to its own adapter. PointSummaryAdapter reads customer, AddonAdapter reads addon and
 * NodesAdapter6 reads myPageCustomerActions. id goes through the Id scalar adapter in both
 * directions.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Id
import app.model.MyPageMobileApp
import app.model.PointSummary
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The mobileApp level of GarrerexMyPageQuery: `{ id customer { … } addon { … } myPageCustomerActions(first: 6) { nodes { … } } }`. */
object MyPageMobileAppAdapter : Adapter<MyPageMobileApp> {
    val RESPONSE_NAMES = listOf("id", "customer", "addon", "myPageCustomerActions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPageMobileApp {
        var id: String? = null
        var customer: PointSummary? = null
        var addon: app.model.Addon? = null
        var actions: MyPageMobileApp.CustomerActions? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Id.fromJson(reader, customScalarAdapters)
                // customer and addon are wrapped in nullable(), and a missing key also leaves them
                // null with no error.
                1 -> customer = PointSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> addon = AddonAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike customer and addon, this adapter is not wrapped in nullable(), and the
                // constructor call below requires a value through missingField.
                3 -> actions = NodesAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id and myPageCustomerActions are required; customer and addon pass through as read.
        return MyPageMobileApp(id ?: missingField(reader, "id"), customer, addon, actions ?: missingField(reader, "myPageCustomerActions"))
    }

    /**
     * All four keys are always written, with explicit nulls for an absent customer or addon, so a
     * round trip turns a missing key into a null one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyPageMobileApp) {
        writer.name("id")
        Id.toJson(writer, customScalarAdapters, value.id)
        writer.name("customer")
        PointSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        writer.name("addon")
        AddonAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.addon)
        writer.name("myPageCustomerActions")
        NodesAdapter6.obj().toJson(writer, customScalarAdapters, value.myPageCustomerActions)
    }
}
