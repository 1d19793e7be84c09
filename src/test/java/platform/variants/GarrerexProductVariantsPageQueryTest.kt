/*
 * Parses a canned JSON response for GarrerexProductVariantsPageQuery with the query's adapter,
 * reading it from an okio buffer. The first test checks each variant's shopifyAPIID and the
 * favourite type. It then writes the data back and compares the JSON text exactly, and checks the
 * document's aliased field. The second test checks that one variant lacking isCustomerFavorite
 * makes parsing fail with that field's name in the message.
 */
package platform.variants

import app.graphql.schema.FavoriteType
import app.model.GarrerexProductVariantsPageQuery
import app.model.ViewerRef
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Platform API, a product's variants with their favourites: the first commit's ViewerHolderAdapter2/ViewerRefAdapter chain. */
class GarrerexProductVariantsPageQueryTest {
    private val query = GarrerexProductVariantsPageQuery(listOf("11", "12"))

    /**
     * The favourite text is spliced in raw with its trailing comma, so an empty string drops the
     * key and still leaves valid JSON. For example, variant("11", "") ends with
     * "shopifyAPIID":"11","customerFavoriteCount":3}.
     */
    private fun variant(id: String, favorite: String = """"isCustomerFavorite":true,""") =
        """{"__typename":"ShopifyProductVariantWithoutStorefrontAPI","id":"v$id","shopifyAPIID":"$id",""" +
            favorite + """"customerFavoriteCount":3}"""

    /** A response to the query's own document: viewer { id application { id mobileApp { id productVariants productFavoriteSetting } } }. */
    private fun response(first: String = variant("11")) =
        """{"viewer":{"id":"u1","application":{"id":"a1","mobileApp":{"id":"m1","productVariants":[""" +
            first + "," + variant("12") + """],"productFavoriteSetting":{"favoriteType":"PRODUCT_VARIANT"}}}}}"""

    @Test
    fun adapterReadsTheResponseAndWritesItBackEqual() {
        val data = query.adapter().fromJson(Buffer().writeUtf8(response()).jsonReader(), CustomScalarAdapters.Empty)
        // The cast requires the parsed data to implement ViewerRef; any other data type fails here
        // with ClassCastException.
        val mobileApp = (data as ViewerRef).viewer.application.mobileApp
        assertEquals(listOf("11", "12"), mobileApp.productVariants.map { it.shopifyAPIID })
        assertEquals(FavoriteType.PRODUCT_VARIANT, mobileApp.productFavoriteSetting.favoriteType)

        // This compares strings, not trees, so toJson must emit every key in the order response()
        // has them, including __typename, with no whitespace.
        assertEquals(response(), buildJsonString { query.adapter().toJson(this, CustomScalarAdapters.Empty, data) })
        // The alias explains why the response key is productVariants rather than the schema field
        // name. The dollar sign is escaped so Kotlin does not interpolate it.
        assertTrue(query.document().contains("productVariants: productVariantsByShopifyAPIID(shopifyAPIIDs: \$shopifyAPIIDs)"))
    }

    @Test
    fun aVariantWithoutItsFavouriteFlagFailsThroughMissingField() {
        val error = assertThrows(Exception::class.java) {
            query.adapter().fromJson(Buffer().writeUtf8(response(variant("11", favorite = ""))).jsonReader(), CustomScalarAdapters.Empty)
        }
        assertTrue(error.message.orEmpty(), error.message.orEmpty().contains("isCustomerFavorite"))
    }
}
