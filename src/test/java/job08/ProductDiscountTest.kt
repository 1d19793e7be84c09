package job08

import app.product.hasDiscount
import app.shopify.ProductData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 8's price rule (app.product.hasDiscount): a product is discounted when either end of its range is below the compare-at's. */
class ProductDiscountTest {
    private fun product(min: String, max: String, compareMin: String, compareMax: String) = ProductData(mapOf(
        "id" to "gid://shopify/Product/1",
        "priceRange" to range(min, max),
        "compareAtPriceRange" to range(compareMin, compareMax),
    ))

    private fun range(min: String, max: String) = mapOf(
        "minVariantPrice" to mapOf("amount" to min, "currencyCode" to "JPY"),
        "maxVariantPrice" to mapOf("amount" to max, "currencyCode" to "JPY"),
    )

    @Test
    fun eitherEndBelowTheCompareAtPriceIsADiscountAndAnUnreadableOneIsNone() {
        assertTrue(product("3000.0", "5000.0", "3000.0", "6000.0").hasDiscount())
        assertTrue(product("2000.0", "5000.0", "3000.0", "5000.0").hasDiscount())
        // No compare-at price (the Storefront's 0.0), and one that does not parse.
        assertFalse(product("3000.0", "5000.0", "0.0", "0.0").hasDiscount())
        assertFalse(product("3000.0", "5000.0", "n/a", "n/a").hasDiscount())
    }
}
