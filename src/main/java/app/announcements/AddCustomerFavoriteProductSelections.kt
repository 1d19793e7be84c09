/*
 * Builds, innermost first, the compiled selection tree shared by the add and remove
 * favourite-product mutations. The product's three non-null favourite fields sit in an inline
 * fragment, reached through the aliased product field, and root wraps that payload in the named
 * top-level field, which takes no arguments. The vals must keep this order: Kotlin initialises an
 * object's properties top to bottom, so a val read before its own line runs would still be null.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import schema.BooleanType
import schema.IdType
import schema.IntType
import schema.StringType

/** The selections of AddCustomerFavoriteProductMutation and RemoveCustomerFavoriteProductMutation, as their documents (ProductFavoriteFragment spread) reads them. */
object AddCustomerFavoriteProductSelections {
    private val productFavoriteFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("customerFavoriteCount", IntType.type.notNull()).build(),
        CompiledField.Builder("isCustomerFavorite", BooleanType.type.notNull()).build(),
    )

    /**
     * __typename is selected beside the fragment so that the fragment's fields are read only when
     * the returned type is ShopifyProductWithoutStorefrontAPI.
     */
    private val shopifyProduct: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("ShopifyProductWithoutStorefrontAPI", listOf("ShopifyProductWithoutStorefrontAPI"))
            .selections(productFavoriteFragment).build(),
    )

    /**
     * The response key becomes shopifyProduct while the server field keeps its long name; the
     * object is nullable, since no notNull() wraps its type.
     */
    private val payload: List<CompiledSelection> = listOf(
        CompiledField.Builder("shopifyProductWithoutStorefrontAPI", ObjectType.Builder("ShopifyProductWithoutStorefrontAPI").build())
            .alias("shopifyProduct").selections(shopifyProduct).build(),
    )

    /**
     * Add and remove differ only in the field name and the payload type name, and both embed this
     * same payload list.
     */
    private fun root(field: String, payloadType: String): List<CompiledSelection> = listOf(
        CompiledField.Builder(field, ObjectType.Builder(payloadType).build()).selections(payload).build(),
    )

    val root: List<CompiledSelection> = root("addShopifyCustomerFavoriteProduct", "AddShopifyCustomerFavoriteProductPayload")

    /** RemoveCustomerFavoriteProductMutation's: the same payload under removeShopifyCustomerFavoriteProduct. */
    val removeRoot: List<CompiledSelection> = root("removeShopifyCustomerFavoriteProduct", "RemoveShopifyCustomerFavoriteProductPayload")
}
