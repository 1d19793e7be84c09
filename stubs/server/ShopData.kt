// The data set that the stand-in servers ship (server.StorefrontServer, server.PlatformServer): the shop's products
// with variants, options, prices (yen), images and metafields, its collections, its discount codes, two customers,
// and the app platform's design (footer tabs, header, home page blocks), settings and announcements.
package server

class Variant(
    val id: Long, val title: String, val price: Long, val compareAt: Long?, val stock: Int,
    val options: List<Pair<String, String>>, val image: String, val metafields: Map<String, String> = emptyMap(),
) {
    val gid get() = "gid://shopify/ProductVariant/$id"
}

class Product(
    val id: Long, val handle: String, val titleJa: String, val titleEn: String, val description: String,
    val vendor: String, val productType: String, val tags: List<String>, val createdAt: String,
    val images: List<String>, val variants: List<Variant>, val metafields: Map<String, String> = emptyMap(),
    val favoriteCount: Int = 0, val raffle: Boolean = false,
) {
    val gid get() = "gid://shopify/Product/$id"
}

class Collection(val id: Long, val handle: String, val titleJa: String, val titleEn: String, val description: String,
                 val image: String, val productIds: List<Long>) {
    val gid get() = "gid://shopify/Collection/$id"
}

class AddressSeed(val firstName: String, val lastName: String, val address1: String, val address2: String?,
                  val city: String, val province: String, val country: String, val zip: String, val phone: String?)

class CustomerSeed(val id: Long, val email: String, val password: String, val firstName: String, val lastName: String,
                   val phone: String?, val addresses: List<AddressSeed>, val tags: List<String> = emptyList())

/** A discount code: a percentage off, or an amount (yen) off, the cart's subtotal, from a minimum subtotal. */
class DiscountSeed(val code: String, val percent: Int = 0, val amount: Long = 0, val minimumSubtotal: Long = 0)

class Announcement(val id: Long, val kind: String, val title: String, val message: String, val target: String?,
                   val publishTime: String)

object ShopData {
    const val SHOP_NAME = "Garrerex"
    const val CURRENCY = "JPY"

    val products = listOf(
        // Tagged for restock (job 10): its sold-out White / M can be asked for when it is back.
        Product(8001, "linen-shirt", "リネンシャツ", "Linen Shirt", "A light shirt of washed linen.", "Garrerex", "Shirts",
            listOf("new", "linen", "tops", "Garrerex:Restock"), "2024-04-01T10:00:00Z", listOf("products/linen-shirt-1.png", "products/linen-shirt-2.png"),
            listOf(
                Variant(9001, "White / S", 6900, null, 5, listOf("Color" to "White", "Size" to "S"), "products/linen-shirt-white.png"),
                Variant(9002, "White / M", 6900, null, 0, listOf("Color" to "White", "Size" to "M"), "products/linen-shirt-white.png"),
                Variant(9003, "Navy / M", 6900, 8900, 3, listOf("Color" to "Navy", "Size" to "M"), "products/linen-shirt-navy.png",
                    mapOf("garrerex-mobile.product_variant_badges" to "[\"SALE\"]", "facts.sale_started_at" to "2024-05-01T00:00:00Z")),
            ),
            mapOf("garrerex-mobile.product_badges" to "[\"NEW\"]", "garrerex-mobile.product_badges_color" to "#C0392B",
                "garrerex-mobile.product_badges_has_frame" to "true", "garrerex-mobile.sizechart_html" to
                    "<table><tr><th>Size</th><th>Chest</th></tr><tr><td>S</td><td>96</td></tr><tr><td>M</td><td>102</td></tr></table>"),
            favoriteCount = 12),
        Product(8002, "denim-pants", "デニムパンツ", "Denim Pants", "Straight pants of 13oz denim.", "Garrerex", "Pants",
            listOf("denim", "bottoms"), "2024-03-10T10:00:00Z", listOf("products/denim-pants-1.png"),
            listOf(
                Variant(9011, "28", 9900, null, 10, listOf("Waist" to "28"), "products/denim-pants-1.png"),
                Variant(9012, "30", 9900, null, 4, listOf("Waist" to "30"), "products/denim-pants-1.png"),
                Variant(9013, "32", 9900, null, 0, listOf("Waist" to "32"), "products/denim-pants-1.png"),
            ), favoriteCount = 7),
        Product(8003, "canvas-tote", "キャンバストート", "Canvas Tote", "A tote bag of heavy canvas.", "Garrerex Goods", "Bags",
            listOf("new", "goods"), "2024-05-02T10:00:00Z", listOf("products/canvas-tote-1.png"),
            listOf(Variant(9021, "Default Title", 2900, null, 20, listOf("Title" to "Default Title"), "products/canvas-tote-1.png")),
            mapOf("garrerex-mobile.product_badges" to "[\"NEW\",\"LIMITED\"]"), favoriteCount = 3),
        // The coat's delivery-group tag (job 9): it ships apart, so it does not join a cart of the other products.
        Product(8004, "wool-coat", "ウールコート", "Wool Coat", "A long coat of melton wool.", "Garrerex", "Outerwear",
            listOf("sale", "outerwear", "Garrerex:DeliveryGroup:Frozen"), "2023-10-20T10:00:00Z", listOf("products/wool-coat-1.png", "products/wool-coat-2.png"),
            listOf(
                Variant(9031, "Gray", 29800, 39800, 2, listOf("Color" to "Gray"), "products/wool-coat-gray.png"),
                Variant(9032, "Black", 29800, 39800, 6, listOf("Color" to "Black"), "products/wool-coat-black.png"),
            ),
            mapOf("facts.show_only_sale_price" to "true"), favoriteCount = 25),
        Product(8005, "leather-belt", "レザーベルト", "Leather Belt", "A belt of saddle leather, sold by raffle.", "Garrerex Goods",
            "Accessories", listOf("raffle", "goods"), "2024-05-10T10:00:00Z", listOf("products/leather-belt-1.png"),
            listOf(Variant(9041, "Brown", 12000, null, 1, listOf("Color" to "Brown"), "products/leather-belt-1.png")),
            mapOf("garrerex-mobile.hide_cart_add_button" to "true"), favoriteCount = 40, raffle = true),
    )

    val collections = listOf(
        Collection(6001, "new-arrivals", "新着", "New arrivals", "This season's arrivals.", "collections/new-arrivals.png", listOf(8003, 8001, 8005)),
        Collection(6002, "bottoms", "ボトムス", "Bottoms", "Pants and belts.", "collections/bottoms.png", listOf(8002, 8005)),
        Collection(6003, "all", "すべての商品", "All products", "Everything in the shop.", "collections/all.png", listOf(8001, 8002, 8003, 8004, 8005)),
    )

    val customers = listOf(
        CustomerSeed(5001, "hanako@example.com", "hanako-pass1", "Hanako", "Yamada", "+81312345678",
            listOf(AddressSeed("Hanako", "Yamada", "1-2-3 Jingumae", "Flat 401", "Shibuya-ku", "Tokyo", "Japan", "150-0001", "+81312345678"))),
        CustomerSeed(5002, "taro@example.com", "taro-pass1", "Taro", "Suzuki", null,
            listOf(AddressSeed("Taro", "Suzuki", "4-5-6 Umeda", null, "Kita-ku", "Osaka", "Japan", "530-0001", null),
                AddressSeed("Taro", "Suzuki", "7-8 Sakae", null, "Naka-ku", "Aichi", "Japan", "460-0008", null))),
    )

    val discounts = listOf(DiscountSeed("WELCOME10", percent = 10), DiscountSeed("SUMMER500", amount = 500, minimumSubtotal = 5000))

    val countries = listOf("JP" to "Japan", "US" to "United States")
    val languages = listOf(Triple("JA", "Japanese", "日本語"), Triple("EN", "English", "English"))

    val announcements = listOf(
        Announcement(301, "TEXT", "Summer sale", "Up to 30% off until the end of the month.", null, "2024-06-01T09:00:00Z"),
        Announcement(302, "PRODUCT", "Back in stock: Denim Pants", "", "gid://shopify/Product/8002", "2024-06-03T09:00:00Z"),
        Announcement(303, "URL", "Store opening hours", "", "pages/stores", "2024-06-05T09:00:00Z"),
    )

    /** The blocks of the resource pages (articles, banners) that a customer can favourite. */
    val resourcePageBlocks = listOf("ResourcePageBlock-1", "ResourcePageBlock-2", "ResourcePageBlock-3", "ResourcePageBlock-4", "ResourcePageBlock-5")
    /** Their kinds, in that order; they make up the resource page `ResourcePage-1` (job 11). */
    val resourcePageBlockTypes = listOf("ARTICLE", "PRODUCT", "BANNER", "VIDEO", "COLLECTION")
    // Member program (jobs 20-22): point logs (earned positive, used negative; pending ones not yet approved), the
    // ranks by points earned, and the coupon tickets every customer holds.
    val pointLogs = mapOf(
        5001L to listOf(PointLogSeed(1, "Welcome points", 500, "2024-04-01T10:00:00Z"),
            PointLogSeed(2, "Order #1001", 690, "2024-05-02T10:00:00Z"), PointLogSeed(3, "Used on order #1002", -300, "2024-05-20T10:00:00Z"),
            PointLogSeed(4, "Order #1003", 130, "2024-06-10T10:00:00Z", pending = true, expiresAt = null)),
        5002L to listOf(PointLogSeed(5, "Welcome points", 500, "2024-04-03T10:00:00Z")),
    )
    val ranks = listOf(RankSeed(1, "Regular", 0), RankSeed(2, "Silver", 1000), RankSeed(3, "Gold", 3000))
    val couponTickets = listOf(
        TicketSeed(701, "500 yen off", "500 yen off an order of 5,000 yen or more.", "2024-06-01T00:00:00Z", "2030-12-31T23:59:59Z"),
        TicketSeed(702, "Free shipping", "Free shipping on your next order.", "2024-06-01T00:00:00Z", "2030-12-31T23:59:59Z"),
        TicketSeed(703, "Spring 10% off", "10% off in spring.", "2024-03-01T00:00:00Z", "2024-04-30T23:59:59Z"),
    )

    fun product(gid: String?): Product? = products.firstOrNull { it.gid == gid || it.handle == gid }
    fun variant(gid: String?): Pair<Product, Variant>? =
        products.firstNotNullOfOrNull { p -> p.variants.firstOrNull { it.gid == gid }?.let { p to it } }
    fun collection(gid: String?): Collection? = collections.firstOrNull { it.gid == gid || it.handle == gid }
}

/** An offline store: its brands and area (by id), address, phone, office hours and links. */
class StoreSeed(val id: Long, val name: String, val brandIds: List<Long>, val areaId: Long, val zip: String, val address: String,
                val phone: String, val officeHour: String, val map: String, val url1: String?, val url2: String?)

object StoreData {
    val brands = listOf(601L to "Garrerex", 602L to "Garrerex Goods")
    val areas = listOf(651L to "Tokyo", 652L to "Osaka")
    val stores = listOf(
        StoreSeed(701, "Garrerex Shibuya", listOf(601, 602), 651, "150-0001", "1-2-3 Jingumae, Shibuya-ku, Tokyo", "+81312345000",
            "11:00-20:00", "https://maps.google.com/?q=1-2-3+Jingumae+Shibuya-ku+Tokyo", "pages/stores/shibuya", "pages/stores/events"),
        StoreSeed(702, "Garrerex Goods Ginza", listOf(602), 651, "104-0061", "5-6-7 Ginza, Chuo-ku, Tokyo", "+81335550000",
            "11:00-21:00", "https://maps.google.com/?q=5-6-7+Ginza+Chuo-ku+Tokyo", null, null),
        StoreSeed(703, "Garrerex Umeda", listOf(601), 652, "530-0001", "4-5-6 Umeda, Kita-ku, Osaka", "+81666660000",
            "10:00-20:00", "https://maps.google.com/?q=4-5-6+Umeda+Kita-ku+Osaka", "pages/stores/umeda", null),
    )
}
