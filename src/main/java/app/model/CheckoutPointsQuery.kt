package app.model

import app.graphql.adapter.ApplicationAdapter6
import app.graphql.schema.Query as QueryType
import app.graphql.selections.CheckoutPointsSelections
import app.graphql.selections.PlatformSelections
import app.query.CartPageHeader
import app.query.CartPageLevel
import app.query.CartPageQueryData
import app.query.CartPageSettings
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The cart page's platform query (CheckoutPointsSelections on the viewer's application, read by ApplicationAdapter6):
 * the VIP app's use-points setting, the signed-in customer's approved points and point discount code, and the
 * checkout's customer account condition. Its application is the AppInfo2 that CheckoutPresenter hands the checkout.
 */
class CheckoutPointsQuery : Query<CheckoutPointsQuery.Data> {
    data class Data(val viewer: AppInfo1) : Query.Data, CartPageQueryData {
        /** The cart page's settings (ComposeScreenLambda kind 1): no notice; the platform side is this answer. */
        override val data: CartPageLevel get() = CartPageLevel(CartPageSettings(CartPageHeader(null), this))
    }

    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String =
        "query CheckoutPoints { viewer { id application { __typename id vipApp { id point { id setting { id isUsePointCheckoutEnabled } } } " +
            "mobileApp { id customer: customerWithoutStorefrontAPI { id approvedPoint pointDiscountCode { id point } } " +
            "checkout { id setting { id checkoutCustomerAccountCondition } } } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        PlatformSelections.obj("viewer", "User", PlatformSelections.id(),
            PlatformSelections.obj("application", "Application", *CheckoutPointsSelections.selections.toTypedArray())))).build()

    override fun equals(other: Any?): Boolean = other is CheckoutPointsQuery

    override fun hashCode(): Int = OPERATION_NAME.hashCode()

    /** `{ viewer }`, the viewer through the first commit's ApplicationAdapter6. */
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var viewer: AppInfo1? = null
            while (true) {
                when (reader.selectName(listOf("viewer"))) {
                    0 -> viewer = ApplicationAdapter6.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(viewer ?: missingField(reader, "viewer"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("viewer")
            ApplicationAdapter6.obj().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    companion object {
        const val OPERATION_NAME: String = "CheckoutPoints"
    }
}
