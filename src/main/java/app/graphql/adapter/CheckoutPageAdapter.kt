/*
 * Converts a checkout page JSON object with six keys to CheckoutPageData and back. fromJson loops
 * over the keys and sends each one to its own adapter. It keeps each result in a nullable local,
 * so keys may arrive in any order and a repeated key keeps its last value. When no listed key
 * remains, it builds CheckoutPageData and rejects any absent required key. toJson writes the six
 * fields in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import P4.c_2.nullable
import P4.c_2.notNull
import app.model.NodesData as MyPageCustomerActions
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.Addon
import app.model.CheckoutPageData
import app.model.CheckoutSetting
import app.model.PointSummary as Customer
import app.graphql.adapter.PointSummaryAdapter as CustomerAdapter
import app.model.Banner as PageInformationBanner
import app.graphql.adapter.BannerAdapter as PageInformationBannerAdapter

object CheckoutPageAdapter : Adapter<CheckoutPageData> {
    /**
     * The when branches 0 to 5 follow this order exactly. Adding a key means adding a branch with
     * the matching index and a field in the constructor call.
     */
    val RESPONSE_NAMES = listOf("id", "customer", "addon", "myPageCustomerActions", "pageInformationBanner", "checkout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutPageData {
        var id: String? = null
        var customer: Customer? = null
        var addon: Addon? = null
        var myPageCustomerActions: MyPageCustomerActions? = null
        var pageInformationBanner: PageInformationBanner? = null
        var checkout: CheckoutSetting? = null


        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                }

                1 -> {
                    // customer, addon and pageInformationBanner go through nullable(...), so they
                    // may stay null in the result.
                    customer = nullable(notNull(CustomerAdapter)).fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    addon = nullable(notNull(AddonAdapter)).fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    // This adapter is not wrapped in nullable, unlike customer above.
                    // myPageCustomerActions and checkout are also checked by missingField below.
                    myPageCustomerActions = notNull(NodesAdapter7).fromJson(reader, customScalarAdapters)
                }

                4 -> {
                    pageInformationBanner = nullable(notNull(PageInformationBannerAdapter)).fromJson(reader, customScalarAdapters)
                }

                5 -> {
                    checkout = notNull(SettingAdapter2).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // With only id, myPageCustomerActions and checkout present, the result has
                    // customer, addon and pageInformationBanner set to null. Dropping checkout
                    // instead makes missingField throw.
                    return CheckoutPageData(
                        id = id ?: missingField(reader, "id"),
                        customer = customer,
                        addon = addon,
                        myPageCustomerActions = myPageCustomerActions ?: missingField(reader, "myPageCustomerActions"),
                        pageInformationBanner = pageInformationBanner,
                        checkout = checkout ?: missingField(reader, "checkout")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutPageData) {
        writer.name("id")
        // The customer key name goes in as the last argument of FieldBuilder.writeString rather
        // than through a writer.name call like the later fields.
        FieldBuilder.writeString(value.id, "value", writer, value.id, "customer")
        nullable(notNull(CustomerAdapter)).toJson(writer, customScalarAdapters, value.customer)
        writer.name("addon")
        nullable(notNull(AddonAdapter)).toJson(writer, customScalarAdapters, value.addon)
        writer.name("myPageCustomerActions")
        notNull(NodesAdapter7).toJson(writer, customScalarAdapters, value.myPageCustomerActions)
        writer.name("pageInformationBanner")
        nullable(notNull(PageInformationBannerAdapter)).toJson(writer, customScalarAdapters, value.pageInformationBanner)
        writer.name("checkout")
        notNull(SettingAdapter2).toJson(writer, customScalarAdapters, value.checkout)
    }

}
