package app.ui5

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.pelmeto.WebNavigationBarItem
import app.storefront2.ShopifyApiId
import app.ui.list.ProductQueryCondition
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * A route argument that travels as JSON. [kind] picks its type: 0 an ID, 1 an optional ID, 2 a Storefront ID, 3 an
 * optional one, 4 a product query condition, 5 a web tab's navigation items; [nonNull] is false for the optional ones.
 */
class JsonNavType(private val json: Json, private val kind: Int, nonNull: Boolean = true) : NavType<Any?>(isNullableAllowed = !nonNull) {
    @Suppress("UNCHECKED_CAST")
    private val serializer = when (kind) {
        0 -> String.serializer()
        1 -> String.serializer().nullable
        2 -> ShopifyApiId.serializer()
        3 -> ShopifyApiId.serializer().nullable
        4 -> ProductQueryCondition.serializer()
        else -> ListSerializer(WebNavigationBarItem.serializer())
    } as KSerializer<Any?>

    override fun put(bundle: Bundle, key: String, value: Any?) = bundle.putString(key, json.encodeToString(serializer, value))

    override fun get(bundle: Bundle, key: String): Any? = bundle.getString(key)?.let { json.decodeFromString(serializer, it) }

    /** A deep link's ID comes as it is, not as JSON. */
    override fun parseValue(value: String): Any? =
        if (kind <= 1 && !value.startsWith("\"") && !(kind == 1 && value == "null")) value else json.decodeFromString(serializer, value)

    override fun serializeAsValue(value: Any?): String = Uri.encode(json.encodeToString(serializer, value))

    /** Two of one kind are one type: the graph that the NavHost builds again equals the controller's, which keeps its pages. */
    override fun equals(other: Any?): Boolean = other is JsonNavType && other.kind == kind

    override fun hashCode(): Int = kind
}
