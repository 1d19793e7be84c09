/*
 * Maps the JSON object behind ActionState: an id plus nine nested objects, each handled by its own
 * adapter through obj(). fromJson gathers the fields in whatever order selectName yields them and
 * only afterwards checks that every one was seen. toJson writes all ten keys in RESPONSE_NAMES
 * order. Several keys map to model types with different names, through import aliases or directly
 * (for example, point maps to ActionSettings and cart to PaymentSettingsData), so a key, its model
 * type and its adapter have to be changed together.
 */
package app.graphql.adapter

import app.graphql.adapter.PaymentSettingsAdapter as PaymentSettingsDataAdapter
import app.graphql.adapter.MemberDisplayAdapter as MemberCardAdapter
import app.graphql.adapter.IdAndItemsAdapter as IdAndItemsDataAdapter
import com.apollographql.apollo.api.obj
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.ActionSettings
import app.model.ActionState
import app.model.Color
import app.model.DisplaySettings
import app.model.IdAndItemsData
import app.model.Login
import app.model.MemberDisplay as MemberCard
import app.model.PaymentSettingsData
import app.model.DesignProduct as ProductInfo
import app.model.ShopSettings

object UiSectionsAdapter : Adapter<ActionState> {
    /**
     * The position of each name here is its branch number in fromJson, so inserting or reordering
     * a name means renumbering every later branch; for example, "cart" is index 7.
     */
    val RESPONSE_NAMES = listOf("id", "color", "product", "memberCard", "point", "customerProfile", "merchantSection", "cart", "login", "uiConfiguration")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionState {
        var id: String? = null
        var color: Color? = null
        var product: ProductInfo? = null
        var memberCard: MemberCard? = null
        var point: ActionSettings? = null
        var customerProfile: DisplaySettings? = null
        var merchantSection: IdAndItemsData? = null
        var cart: PaymentSettingsData? = null
        var login: Login? = null
        var uiConfiguration: ShopSettings? = null
        while (true) {
            // None of the nested objects is wrapped in nullable(), so each key must hold an object
            // for the result to build.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.readId(customScalarAdapters)
                // obj() wraps each nested adapter so that the object's braces are consumed around
                // its fields.
                1 -> color = ColorAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> product = ProductAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> memberCard = MemberCardAdapter.obj().fromJson(reader, customScalarAdapters)
                // The "point" key is read into an ActionSettings value through PointAdapter, one
                // of the pairings where the key and the type names differ.
                4 -> point = PointAdapter.obj().fromJson(reader, customScalarAdapters)
                5 -> customerProfile = DisplaySettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                6 -> merchantSection = IdAndItemsDataAdapter.obj().fromJson(reader, customScalarAdapters)
                // cart is read through PaymentSettingsAdapter, imported under the alias
                // PaymentSettingsDataAdapter.
                7 -> cart = PaymentSettingsDataAdapter.obj().fromJson(reader, customScalarAdapters)
                8 -> login = LoginAdapter.obj().fromJson(reader, customScalarAdapters)
                9 -> uiConfiguration = ShopSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run top to bottom, so when several fields are missing, the error reports the
        // first one in this list; for example, color is reported before login.
        return ActionState(
            id = id ?: missingField(reader, "id"),
            color = color ?: missingField(reader, "color"),
            product = product ?: missingField(reader, "product"),
            memberCard = memberCard ?: missingField(reader, "memberCard"),
            point = point ?: missingField(reader, "point"),
            customerProfile = customerProfile ?: missingField(reader, "customerProfile"),
            merchantSection = merchantSection ?: missingField(reader, "merchantSection"),
            cart = cart ?: missingField(reader, "cart"),
            login = login ?: missingField(reader, "login"),
            uiConfiguration = uiConfiguration ?: missingField(reader, "uiConfiguration")
        )
    }

    /**
     * Names are written directly without opening an object, so the caller must already have opened
     * the enclosing object, as obj() does for the nested adapters used above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionState) {
        writer.name("id")
        writer.value(value.id)
        writer.name("color")
        ColorAdapter.obj().toJson(writer, customScalarAdapters, value.color)
        writer.name("product")
        ProductAdapter.obj().toJson(writer, customScalarAdapters, value.product)
        writer.name("memberCard")
        MemberCardAdapter.obj().toJson(writer, customScalarAdapters, value.memberCard)
        writer.name("point")
        PointAdapter.obj().toJson(writer, customScalarAdapters, value.point)
        writer.name("customerProfile")
        DisplaySettingsAdapter.obj().toJson(writer, customScalarAdapters, value.customerProfile)
        writer.name("merchantSection")
        IdAndItemsDataAdapter.obj().toJson(writer, customScalarAdapters, value.merchantSection)
        writer.name("cart")
        PaymentSettingsDataAdapter.obj().toJson(writer, customScalarAdapters, value.cart)
        writer.name("login")
        LoginAdapter.obj().toJson(writer, customScalarAdapters, value.login)
        writer.name("uiConfiguration")
        ShopSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.uiConfiguration)
    }
}
