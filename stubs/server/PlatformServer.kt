// Stand-in for the app platform's own GraphQL API (the app's `apiClient`; documents start at
// `viewer { application { mobileApp … } } }`): the app's design (footer tabs, header, home page blocks) and
// settings, products as the platform sees them, favourites, restock requests, announcements and their read state,
// device tokens, offline stores (brands, areas, stores, favourites), the member program (server.MemberProgram). Schema:
// platform.graphqls; data: ShopData, StoreData. The customer is the one whose Storefront access token
// comes in the `X-Shopify-Customer-Access-Token` (or `Authorization: Bearer`) header, else the one that
// loginShopifyCustomer / signUpShopifyCustomer last named (one device).
// Start: StubServers.start() (or `PlatformServer(storefront, 0).start()`); POST {"query", "variables"} to `url`.
package server

class PlatformServer(private val storefront: StorefrontServer, port: Int = 0) : GraphQLServer("server/platform.graphqls", port) {

    /** Product GIDs each customer has favourited. */
    val favoriteProducts = HashMap<Long, MutableSet<String>>()
    val favoriteVariants = HashMap<Long, MutableSet<String>>()
    /** (customer id or 0 for a guest device) to variant GID: who asked to be told when a variant is back in stock. */
    val restockRequests = LinkedHashSet<Pair<Long, String>>()
    val favoriteBlocks = HashMap<Long, MutableSet<String>>()
    val readAnnouncements = HashMap<Long, MutableSet<Long>>()
    val deviceTokens = LinkedHashSet<String>()
    /** The QR code promotions by the short id that their code holds, and each scan: (customer id or 0 for a guest, short id). */
    val qrCodePromotions = linkedMapOf("PROMO-2024" to "Spring campaign: 100 points")
    val qrCodeScans = ArrayList<Pair<Long, String>>()
    /** Points, rank, my page actions and coupon tickets (jobs 20-22). */
    val members = MemberProgram(::image, ::abs)
    /** The customer that loginShopifyCustomer last named on this (single) device. */
    var loggedIn: Long? = null

    private fun customerId(call: Call): Long? {
        val token = call.header("X-Shopify-Customer-Access-Token") ?: call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        return storefront.customerByToken(token)?.id ?: loggedIn
    }

    private fun needCustomer(call: Call): Long = customerId(call) ?: fail("Login required", "UNAUTHENTICATED")

    private fun abs(path: String) = if (path.startsWith("http")) path else "${storefront.base}/$path"
    private fun image(path: String) = "$base/images/$path"

    private fun productNode(call: Call, gid: String): Map<String, Any?>? {
        val p = ShopData.product(gid) ?: return null
        val me = customerId(call)
        val fans = favoriteProducts.values.count { p.gid in it }
        return mapOf("id" to "ShopifyProduct-${p.id}", "shopifyAPIID" to p.gid, "isSupported" to true,
            "raffle" to if (p.raffle) raffleNode(call, p) else null,
            "productRaffleCheckoutBefore" to null,
            "customerFavoriteCount" to p.favoriteCount + fans,
            "isCustomerFavorite" to (me != null && p.gid in favoriteProducts[me].orEmpty()),
            "isAvailable" to p.variants.any { it.stock > 0 },
            "restockSchedule" to null,
            "isProductRestockPushNotificationRequested" to Field { c ->
                (customerId(c) ?: 0L) to (c.str("productVariantShopifyAPIID") ?: "") in restockRequests
            })
    }

    private fun variantNode(call: Call, gid: String): Map<String, Any?>? {
        val (p, v) = ShopData.variant(gid) ?: return null
        val me = customerId(call)
        return mapOf("id" to "ShopifyProductVariant-${v.id}", "shopifyAPIID" to v.gid,
            "isCustomerFavorite" to (me != null && v.gid in favoriteVariants[me].orEmpty()), "isAvailable" to (v.stock > 0),
            "customerFavoriteCount" to favoriteVariants.values.count { v.gid in it } + p.favoriteCount / p.variants.size)
    }

    private fun customerNode(id: Long): Map<String, Any?> {
        val read = readAnnouncements[id].orEmpty()
        return mapOf("id" to "ShopifyCustomer-$id", "legacyResourceID" to "$id",
            "announcementUnreadCount" to ShopData.announcements.count { it.id !in read },
            "announcements" to Field { call ->
                val from = call.str("after")?.toIntOrNull()?.plus(1) ?: 0
                val list = ShopData.announcements.sortedByDescending { it.publishTime }
                val slice = list.drop(from).take(call.int("first") ?: 20)
                mapOf("nodes" to slice.map(::announcementNode),
                    "pageInfo" to mapOf("hasNextPage" to (from + slice.size < list.size),
                        "startCursor" to "$from", "endCursor" to "${from + slice.size - 1}"))
            },
            // One announcement by its id (the announcement page, ANNOUNCEMENT_BY_MASTER_ID_PAGE); null for an unknown id.
            "announcementByAnnouncementMasterID" to Field { call ->
                ShopData.announcements.find { "ShopifyAnnouncement-${it.id}" == call.str("announcementMasterID") }?.let(::announcementNode)
            },
            "favoriteProducts" to Field { call -> page(call, favoriteProducts[id].orEmpty().mapNotNull { productNode(call, it) }) },
            "favoriteProductVariants" to Field { call -> page(call, favoriteVariants[id].orEmpty().mapNotNull { variantNode(call, it) }) }) +
            members.customerFields(id)
    }

    /** A page of favourites: `first` nodes after the cursor `after` (a node's index), with their page info. */
    private fun page(call: Call, all: List<Map<String, Any?>>): Map<String, Any?> {
        val from = call.str("after")?.toIntOrNull()?.plus(1) ?: 0
        val slice = all.drop(from).take(call.int("first") ?: 20)
        return mapOf("nodes" to slice, "pageInfo" to mapOf("hasNextPage" to (from + slice.size < all.size),
            "startCursor" to "$from", "endCursor" to "${from + slice.size - 1}"))
    }

    /** An announcement's kind in ShopData to the suffix of its type (ShopifyAnnouncementText ...). */
    private val kinds = mapOf("TEXT" to "Text", "PRODUCT" to "ShopifyProduct", "URL" to "URL")

    private fun announcementNode(a: Announcement): Map<String, Any?> = mapOf("__typename" to "ShopifyAnnouncement" + (kinds[a.kind] ?: "Text"),
        "id" to "ShopifyAnnouncement-${a.id}", "content" to content(a), "publishTime" to a.publishTime)

    private fun content(a: Announcement): Map<String, Any?> = when (a.kind) {
        "PRODUCT" -> mapOf("id" to "AnnouncementContent-${a.id}", "title" to a.title, "shopifyProductID" to a.target)
        "URL" -> mapOf("id" to "AnnouncementContent-${a.id}", "title" to a.title, "url" to abs(a.target!!))
        else -> mapOf("id" to "AnnouncementContent-${a.id}", "title" to a.title, "message" to a.message)
    }

    private fun collectionRef(c: Collection) = mapOf("id" to "ShopifyCollection-${c.id}", "shopifyAPIID" to c.gid)

    private val homePage: Map<String, Any?> by lazy {
        mapOf("id" to "DesignPage-1", "name" to "Home",
            "headerTabs" to mapOf("nodes" to listOf(
                mapOf("id" to "HeaderTab-1", "title" to "New", "designPage" to null),
                mapOf("id" to "HeaderTab-2", "title" to "Sale", "designPage" to null))),
            "blocks" to Field { call ->
                mapOf("nodes" to listOf(
                    mapOf("__typename" to "MobileAppDesignPageBlockCarouselBanner", "id" to "Block-1", "banners" to listOf(
                        mapOf("id" to "Banner-1", "imageURL" to image("banners/summer-sale.png"), "url" to null, "product" to null,
                            "collection" to collectionRef(ShopData.collections[0])),
                        mapOf("id" to "Banner-2", "imageURL" to image("banners/wool-coat.png"), "url" to null,
                            "product" to productNode(call, "gid://shopify/Product/8004"), "collection" to null),
                        mapOf("id" to "Banner-3", "imageURL" to image("banners/stores.png"), "url" to abs("pages/stores"),
                            "product" to null, "collection" to null))),
                    mapOf("__typename" to "MobileAppDesignPageBlockCollectionProducts", "id" to "Block-2", "title" to "New arrivals",
                        "collection" to collectionRef(ShopData.collections[0]), "productCount" to 6,
                        "collectionShopifyAPIID" to ShopData.collections[0].gid, "productDisplayRows" to 2, "productDisplayColumns" to 2,
                        "productDisplayCount" to 4, "analyticsKey" to "home-new-arrivals"),
                    mapOf("__typename" to "MobileAppDesignPageBlockCollections", "id" to "Block-3", "title" to "Categories",
                        "collections" to ShopData.collections.map { collectionRef(it) }),
                ).take(call.int("first") ?: 50))
            })
    }

    /** A footer tab; only a CUSTOM icon comes with its image (the footer draws the others itself). */
    private fun footerTab(n: Int, en: String, ja: String, page: String, icon: String, designPage: Boolean = false,
                          collection: Collection? = null, web: List<Pair<String, String>> = emptyList()) = mapOf(
        "__typename" to "ShopifyDesignFooterTab", "id" to "FooterTab-$n", "titleEnglish" to en, "titleJapanese" to ja,
        "page" to page, "icon" to icon, "iconImageURL" to if (icon == "CUSTOM") image("icons/footer-$n.png") else null,
        "webNavigationBarItems" to mapOf("nodes" to web.mapIndexed { i, (title, path) -> mapOf("id" to "WebNavItem-$n-$i", "title" to title, "url" to abs(path)) }),
        "designPage" to if (designPage) homePage else null, "resourcePage" to null,
        "collection" to collection?.let { collectionRef(it) })

    /** The VIP app (the cart page's CheckoutPointsQuery): points may be used at checkout. */
    private val vipApp = mapOf("id" to "VIPApp-1", "point" to mapOf("id" to "VIPAppPoint-1",
        "setting" to mapOf("id" to "VIPAppSetting-1", "isUsePointCheckoutEnabled" to true)))

    private fun mobileApp(): Map<String, Any?> = mapOf(
        "__typename" to "ShopifyMobileApp", "id" to "ShopifyMobileApp-1", "mode" to "PRODUCTION", "isInstalled" to true,
        "customerWithoutStorefrontAPI" to Field { call -> customerId(call)?.let { customerNode(it) + profileOf(it) } },
        // The cart page's checkout setting: a guest may check out.
        "checkout" to mapOf("id" to "Checkout-1", "setting" to mapOf("id" to "CheckoutSetting-1", "checkoutCustomerAccountCondition" to "OPTIONAL")),
        "footerTabs" to mapOf("nodes" to listOf(
            footerTab(1, "Home", "ホーム", "HOME", "HOME", designPage = true),
            footerTab(2, "Search", "さがす", "SEARCH", "SEARCH"),
            footerTab(3, "Items", "アイテム", "COLLECTION", "STAR", collection = ShopData.collections[2]),
            footerTab(4, "Journal", "読みもの", "WEB", "WEB", web = listOf("Journal" to "pages/journal", "Stores" to "pages/stores")),
            footerTab(5, "Styling", "コーデ", "STAFF_COORDINATE", "CUSTOM"),
            footerTab(6, "My page", "マイページ", "MY_PAGE", "PERSON")) +
            listOfNotNull(if (channelTalk) footerTab(7, "Contact", "お問い合わせ", "CONTACT_US", "CUSTOM") else null)),
        "footerColor" to mapOf("backgroundColor" to "#FFFFFF", "iconColor" to "#222222"),
        // A collection group of the design (the collection group page, job 7): the shop's collections.
        "collectionGroup" to Field { call ->
            if (call.str("id") != "CollectionGroup-1") null else mapOf("id" to "CollectionGroup-1", "title" to "カテゴリ",
                "collections" to ShopData.collections.map { collectionRef(it) + ("title" to it.titleJa) })
        },
        "header" to mapOf("id" to "Header-1", "rightAction" to mapOf("id" to "HeaderAction-1", "page" to "ANNOUNCEMENT",
            "icon" to "BELL", "iconImageURL" to image("icons/bell.png"), "url" to null),
            "headerConfigurationCtaConfiguration" to mapOf("id" to "HeaderCta-1", "logo" to mapOf("id" to "Image-logo", "url" to image("logo.png")))),
        "design" to mapOf(
            "id" to "Design-1", "color" to mapOf("primaryColor" to "#1F3A5F"),
            "product" to mapOf("id" to "DesignProduct-1", "taxesIncluded" to true, "isDisplayVendor" to true,
                "isDisplayChannelTalk" to channelTalk, "isShowFavoriteButtonAtProductListPage" to true, "isDisplayComparedAtPrice" to true,
                "isDisplayLowStockAlert" to true, "isShowDiscountPercentage" to true, "lowStockThreshold" to 3,
                "imageRatio" to "PORTRAIT", "imageRatioWidth" to 3, "imageRatioHeight" to 4, "channelTalkDescription" to null,
                "productVariant" to mapOf("id" to "DesignProductVariant-1", "isDisplayImage" to true)),
            "memberCard" to mapOf("id" to "MemberCard-1", "memberIDProviderKind" to "SHOPIFY", "displayMessage" to "Show this card at our stores.",
                "isDisplayed" to true, "isDisplayedCustomerPoint" to true, "isDisplayedExpiresPoint" to true, "isDisplayedCustomerRank" to true,
                "isDisplayedCustomerPointMultiplier" to false, "isDisplayedFavorite" to true,
                "displayedCustomerRankNameEnglish" to "Rank", "displayedCustomerRankNameJapanese" to "ランク"),
            "point" to mapOf("id" to "Point-1", "pointUnitName" to "Points", "pointUnitAbbreviation" to "pt", "pointSystemProviderKind" to "VIP_APP"),
            "customerProfile" to mapOf("id" to "CustomerProfile-1", "isDisplayNameKana" to true, "isDisplayBirthdate" to true,
                "isDisplayGender" to true, "isDisplayPhone" to true),
            "merchantSection" to mapOf("id" to "MerchantSection-1", "items" to Field { call ->
                mapOf("nodes" to listOf(
                    mapOf("id" to "MerchantItem-1", "title" to "Shipping and returns", "link" to abs("pages/shipping")),
                    mapOf("id" to "MerchantItem-2", "title" to "Contact", "link" to abs("pages/contact")),
                    mapOf("id" to "MerchantItem-3", "title" to "Privacy policy", "link" to abs("pages/privacy"))).take(call.int("first") ?: 20))
            }),
            "cart" to mapOf("id" to "DesignCart-1", "isDisplayEstimatedOrderPointEnabled" to true, "isDisplayReceipt" to true,
                "isDisplayNoshi" to true, "isDisplayNote" to true, "checkoutAgreement" to mapOf("id" to "CheckoutAgreement-1",
                    "markdown" to "I agree to the [terms of sale](${abs("pages/terms")}).", "isDisplay" to true)),
            "login" to mapOf("id" to "Login-1", "isDisplaySocialLogin" to false),
            "uiConfiguration" to mapOf("id" to "UIConfiguration-1", "orderReturnExternalURL" to abs("pages/returns"),
                "isAvailableCountriesSelectEnabled" to true, "isSearchBarDisplayed" to true, "searchTypes" to listOf("KEYWORD", "CATEGORY", "PRICE"))),
        "designButton" to mapOf("id" to "DesignButton-1", "selectOptionsButtonNameJapanese" to "オプションを選択",
            "selectOptionsButtonNameEnglish" to "Select options", "addToCartButtonTitleJapanese" to "カートに追加",
            "addToCartButtonTitleEnglish" to "Add to cart"),
        "designProductRecommendation" to mapOf("id" to "DesignRecommendation-1", "recommendationTitleJapanese" to "おすすめ商品",
            "recommendationTitleEnglish" to "You may also like"),
        "designSignup" to mapOf("id" to "DesignSignup-1", "webSignupURL" to abs("account/register")),
        "designLimitCartAddProductVariant" to mapOf("id" to "DesignLimit-1", "limit" to 5, "isEnabled" to true),
        "designFavoriteSetting" to mapOf("id" to "DesignFavorite-1", "isDisplayProductFavorite" to true, "isDisplayOfflineStoreFavorite" to false,
            "isDisplayResourcePage" to false, "productFavoriteDisplayTitleJapan" to "お気に入り", "productFavoriteDisplayTitleEnglish" to "Favourites",
            "offlineStoreFavoriteDisplayTitleJapan" to "お気に入り店舗", "offlineStoreFavoriteDisplayTitleEnglish" to "Favourite stores",
            "resourcePageDisplayTitleJapan" to "保存した記事", "resourcePageDisplayTitleEnglish" to "Saved articles"),
        "designPage" to Field { call -> if (call.str("id") == null || call.str("id") == "DesignPage-1") homePage else null },
        "productFavoriteSetting" to mapOf("favoriteType" to "PRODUCT"),
        // The shop's policy pages (the sign-up form's agreement and links, job 17).
        "setting" to mapOf("id" to "MobileAppSetting-1", "termsOfUse" to abs("pages/terms"), "privacyPolicy" to abs("pages/privacy"),
            "specifiedCommercialTransactionAct" to abs("pages/legal"), "personalDataProtectionPolicy" to abs("pages/personal-data")),
        "productByShopifyAPIID" to Field { call -> productNode(call, call.str("shopifyAPIID") ?: "") },
        "productByHandle" to Field { call -> ShopData.products.firstOrNull { it.handle == call.str("handle") }?.let { productNode(call, it.gid) } },
        "productVariantsByShopifyAPIID" to Field { call -> call.list("shopifyAPIIDs").mapNotNull { variantNode(call, it.toString()) } },
        "searchProductFilters" to mapOf("nodes" to searchFilters()),
    ) + offlineStoreAddon() + members.mobileAppFields()

    /** The search screen's filters: on sale, a price range up to the dearest variant, keyword, category, brand (the
     *  vendors) and the variant options of the shop's products. */
    private fun searchFilters(): List<Map<String, Any?>> {
        fun node(n: Int, type: String, title: String, key: String? = null, maxPrice: Long? = null) =
            mapOf("__typename" to "SearchProductFilter", "id" to "SearchProductFilter-$n", "type" to type, "title" to title, "key" to key, "maxPrice" to maxPrice)
        val options = ShopData.products.flatMap { p -> p.variants.flatMap { v -> v.options.map { it.first } } }.distinct() - "Title"
        return listOf(node(1, "ON_SALE", "Sale"), node(2, "PRICE_RANGE", "Price", maxPrice = ShopData.products.maxOf { p -> p.variants.maxOf { it.price } }),
            node(3, "KEYWORD", "Keyword"), node(4, "CATEGORY", "Category", key = "productType"), node(5, "BRAND", "Brand", key = "vendor")) +
            options.mapIndexed { i, o -> node(6 + i, "VARIANT_OPTION", o, key = o) }
    }

    /** Job 31: an APP error code that a test sets (UNDER_MAINTENANCE, FORCE_UPDATE_VERSION); while it is set, every
     *  operation is answered with that code in its error's extensions, as the platform answers in maintenance or an
     *  app version that must be updated. */
    var gate: String? = null

    /** Job 30: the shop's support chat, off in the shipped design; a test turns it on, and the design then shows the
     *  chat (`isDisplayChannelTalk`) and a Contact footer tab (`CONTACT_US`). */
    var channelTalk = false

    override fun root(): Map<String, Any?> = fields().let { all ->
        gate?.let { code -> all.mapValues { Field { fail(if (code == "UNDER_MAINTENANCE") "Under maintenance" else "Update required", code) } } } ?: all
    }

    private fun fields(): Map<String, Any?> = mapOf(
        "viewer" to mapOf("id" to "User-1", "application" to mapOf("id" to "Application-1",
            "mobileApp" to mobileApp(), "vipApp" to vipApp)),
        // The cart's discount code requests (RequestFetcher.loadDiscountCode): the shop's code at skip, of the first `first`.
        "discountCodes" to Field { call ->
            val code = ShopData.discounts.take(call.int("first") ?: 0).drop(call.int("skip") ?: 0).firstOrNull()
            mapOf("connection" to mapOf("node" to code?.let { mapOf("code" to it.code) }))
        },

        "addShopifyCustomerFavoriteProduct" to Field { call ->
            val gid = call.map("input")["shopifyProductID"] as String
            ShopData.product(gid) ?: fail("Product $gid not found", "NOT_FOUND")
            favoriteProducts.getOrPut(needCustomer(call)) { LinkedHashSet() } += gid
            mapOf("shopifyProductWithoutStorefrontAPI" to productNode(call, gid))
        },
        "removeShopifyCustomerFavoriteProduct" to Field { call ->
            val gid = call.map("input")["shopifyProductID"] as String
            favoriteProducts[needCustomer(call)]?.remove(gid)
            mapOf("shopifyProductWithoutStorefrontAPI" to productNode(call, gid))
        },
        "customerFavoriteProductVariantAdd" to Field { call ->
            val gid = call.map("input")["productVariantShopifyAPIID"] as String
            ShopData.variant(gid) ?: fail("Product variant $gid not found", "NOT_FOUND")
            favoriteVariants.getOrPut(needCustomer(call)) { LinkedHashSet() } += gid
            mapOf("shopifyProductVariantWithoutStorefrontAPI" to variantNode(call, gid))
        },
        "customerFavoriteProductVariantRemove" to Field { call ->
            val gid = call.map("input")["productVariantShopifyAPIID"] as String
            favoriteVariants[needCustomer(call)]?.remove(gid)
            mapOf("shopifyProductVariantWithoutStorefrontAPI" to variantNode(call, gid))
        },
        "updateAllShopifyAnnouncementsToAlreadyRead" to Field { call ->
            val id = needCustomer(call)
            readAnnouncements.getOrPut(id) { HashSet() } += ShopData.announcements.map { it.id }
            mapOf("customerWithoutStorefrontAPI" to customerNode(id))
        },
        "mobileAppProductRestockPushNotificationRequestCreate" to Field { call ->
            val input = call.map("input")
            val (p, v) = ShopData.variant(input["productVariantShopifyAPIID"] as String) ?: fail("Product variant not found", "NOT_FOUND")
            if (v.stock > 0) fail("${p.titleEn} (${v.title}) is in stock", "IN_STOCK")
            restockRequests += (customerId(call) ?: 0L) to v.gid
            mapOf("productWithoutStorefrontAPI" to productNode(call, p.gid))
        },
        "mobileAppProductRestockPushNotificationRequestDelete" to Field { call ->
            val input = call.map("input")
            restockRequests -= (customerId(call) ?: 0L) to (input["productVariantShopifyAPIID"] as String)
            mapOf("productWithoutStorefrontAPI" to productNode(call, input["productShopifyAPIID"] as String))
        },
        "mobileAppCustomerFavoriteResourcePageBlockAdd" to Field { call -> favoriteBlock(call, add = true) },
        "mobileAppCustomerFavoriteResourcePageBlockRemove" to Field { call -> favoriteBlock(call, add = false) },
        "loginShopifyCustomer" to Field { call -> login(call) },
        "signUpShopifyCustomer" to Field { call -> login(call) },
        "useShopifyMobileAppCouponTicket" to Field { call ->
            members.useTicket(needCustomer(call), call.map("input")["couponTicketID"] as String)
        },
        // A scan is kept; a code that names no promotion gets none.
        "mobileAppQRCodePromotionScan" to Field { call ->
            val shortId = call.map("input")["shortID"] as String
            qrCodeScans += (customerId(call) ?: 0L) to shortId
            mapOf("qrCodePromotion" to qrCodePromotions[shortId]?.let { mapOf("id" to "MobileAppQRCodePromotion-$shortId", "title" to it) })
        },
        "registerDeviceToken" to Field { call ->
            val token = call.map("input")["deviceToken"] as String
            deviceTokens += token
            mapOf("deviceToken" to token)
        },
        // A guest gets no redirect; a customer's goes through the storefront's multipass sign-in to the page.
        "mobileAppMultipassRedirectURLCreate" to Field { call ->
            val url = call.map("input")["url"] as String
            mapOf("redirectURL" to customerId(call)?.let { storefront.multipassUrl(it, url) })
        },
    ) + offlineStoreRoot() + profileRoot() + raffleRoot() + mapOf(
        // The search and catalog pages (jobs 6, 7): the customer's saved resource page blocks, each with a name.
        "mobileAppCustomerFavoriteResourcePageBlocks" to Field { call ->
            favoriteBlocks[needCustomer(call)].orEmpty().map { id ->
                mapOf("__typename" to "MobileAppResourcePageBlock", "id" to id, "isFavorite" to true, "name" to "Block ${id.substringAfter('-')}", "image" to null)
            }
        },
        // The resource page (job 11): its blocks with the signed-in customer's flags (a guest's are all false).
        "mobileAppResourcePage" to Field { call ->
            if (call.str("id") != "ResourcePage-1") null else mapOf("id" to "ResourcePage-1", "name" to "Journal",
                "blocks" to ShopData.resourcePageBlocks.mapIndexed { i, id -> mapOf("__typename" to "MobileAppResourcePageBlock", "id" to id,
                    "type" to ShopData.resourcePageBlockTypes[i], "name" to "Block ${i + 1}", "image" to null,
                    "isFavorite" to (id in customerId(call)?.let { favoriteBlocks[it] }.orEmpty())) })
        },
    )

    /** Adds a resource page block to (or removes it from) the customer's favourites; answers the block with its flag. */
    private fun favoriteBlock(call: Call, add: Boolean): Map<String, Any?> {
        val id = call.map("input")["resourcePageBlockID"] as String
        if (id !in ShopData.resourcePageBlocks) fail("Resource page block $id not found", "NOT_FOUND")
        val blocks = favoriteBlocks.getOrPut(needCustomer(call)) { LinkedHashSet() }
        if (add) blocks += id else blocks -= id
        return mapOf("resourcePageBlock" to mapOf("__typename" to "MobileAppResourcePageBlock", "id" to id, "isFavorite" to (id in blocks)))
    }

    /** Binds the device to the customer of a Storefront access token (which must name that customer). */
    private fun login(call: Call): Boolean {
        val input = call.map("input")
        val customer = storefront.customerByToken(input["customerAccessToken"] as? String)
            ?: fail("Customer access token is invalid", "UNAUTHENTICATED")
        if (customer.gid != input["customerShopifyAPIID"]) fail("The access token is not that customer's", "FORBIDDEN")
        loggedIn = customer.id
        return true
    }

    // ---- Offline stores (StoreData): the add-on's brands, areas and stores, a store by node id, favourite stores ----
    val favoriteOfflineStores = HashMap<Long, MutableSet<Long>>()

    private fun brandNode(id: Long) = mapOf("__typename" to "ShopifyVIPAppOfflineStoreBrand", "id" to "ShopifyVIPAppOfflineStoreBrand-$id",
        "name" to StoreData.brands.first { it.first == id }.second,
        "image" to mapOf("id" to "Image-brand-$id", "url" to image("brands/$id.png")))

    private fun idOf(value: Any?): Long? = (value as? String)?.substringAfterLast('-')?.toLongOrNull()

    private fun storeNode(call: Call, s: StoreSeed): Map<String, Any?> = mapOf("__typename" to "ShopifyVIPAppOfflineStore",
        "id" to "ShopifyVIPAppOfflineStore-${s.id}", "name" to s.name,
        "image" to mapOf("id" to "Image-store-${s.id}", "url" to image("stores/${s.id}.png")),
        "brands" to mapOf("nodes" to s.brandIds.map { brandNode(it) }),
        "phone" to s.phone, "zip" to s.zip, "address" to s.address, "googleMapURL" to s.map, "officeHour" to s.officeHour,
        "url1" to s.url1?.let { abs(it) }, "url2" to s.url2?.let { abs(it) },
        "isFavorite" to (customerId(call)?.let { s.id in favoriteOfflineStores[it].orEmpty() } ?: false))

    private fun offlineStoreAddon() = mapOf("offlineStoreManagementAddon" to mapOf(
        "__typename" to "ShopifyOfflineStoreManagementAddon", "id" to "OfflineStoreManagementAddon-1",
        "brands" to mapOf("nodes" to StoreData.brands.map { brandNode(it.first) }),
        "areas" to Field { call ->
            val brand = idOf(call.str("brandID"))
            mapOf("nodes" to StoreData.areas.filter { (id, _) -> StoreData.stores.any { it.areaId == id && (brand == null || brand in it.brandIds) } }
                .map { (id, name) -> mapOf("id" to "ShopifyVIPAppOfflineStoreArea-$id", "name" to name) })
        },
        "offlineStores" to Field { call ->
            val brand = idOf(call.str("brandID"))
            val area = idOf(call.str("areaID"))
            mapOf("nodes" to StoreData.stores.filter { (brand == null || brand in it.brandIds) && (area == null || it.areaId == area) }
                .map { storeNode(call, it) })
        }))

    private fun offlineStoreRoot() = mapOf(
        "node" to Field { call ->
            val id = call.str("id") ?: ""
            StoreData.stores.firstOrNull { "ShopifyVIPAppOfflineStore-${it.id}" == id }?.let { storeNode(call, it) }
        },
        "addShopifyCustomerFavoriteOfflineStore" to Field { call ->
            val id = call.map("input")["offlineStoreID"] as String
            val store = StoreData.stores.firstOrNull { "ShopifyVIPAppOfflineStore-${it.id}" == id } ?: fail("Offline store $id not found", "NOT_FOUND")
            favoriteOfflineStores.getOrPut(needCustomer(call)) { LinkedHashSet() } += store.id
            mapOf("offlineStore" to storeNode(call, store))
        })

    // ---------------------------------------------------------------- profiles (job 19)

    /** Each customer's profile: gender, birthdate, firstNameKana, lastNameKana (only the fields sent are changed). */
    val profiles = HashMap<Long, MutableMap<String, Any?>>()

    private fun profileOf(id: Long): Map<String, Any?> = mapOf("profile" to mapOf("id" to "ShopifyCustomerProfile-$id",
        "gender" to null, "birthdate" to null, "firstNameKana" to null, "lastNameKana" to null) + profiles[id].orEmpty())

    /** The shop's profile notice (the profile form's shop settings, job 19). */
    var profileNotice: String? = "Your e-mail address is also your login ID."

    /** The Storefront stand-in reads a customer's kana names, gender and birthday as its `custom.*` metafields from here. */
    private fun profileMetafields(id: Long): Map<String, String> = profiles[id].orEmpty().let { p ->
        listOfNotNull(
            (p["lastNameKana"] as? String)?.let { "custom.last_name_kana" to it },
            (p["firstNameKana"] as? String)?.let { "custom.first_name_kana" to it },
            (p["gender"] as? String)?.let { "custom.gender" to it.lowercase().replaceFirstChar(Char::uppercase) },
            // The app sends the start of the day in the device's time zone: the date is the shop's, in Japan.
            (p["birthdate"] as? String)?.let { "custom.birthday" to java.time.Instant.parse(it).atZone(java.time.ZoneId.of("Asia/Tokyo")).toLocalDate().toString() },
        ).toMap()
    }

    init { storefront.customerMetafields = ::profileMetafields }

    private fun profileRoot() = mapOf(
        "shop" to mapOf("id" to "Shop-1", "settings" to mapOf("profile" to Field { mapOf("notice" to profileNotice) })),
        "updateShopifyCustomerProfile" to Field { call ->
            val id = needCustomer(call)
            profiles.getOrPut(id) { HashMap() } += call.map("input")
            mapOf("customer" to customerNode(id) + profileOf(id))
        })

    // ---- Raffles (job 26): a raffle product's raffle, open from a day before the server started for a week; each
    // customer's one entry (the variant they chose); the draw (a test's drawRaffle) gives each entry its result ----
    /** Raffle id to (customer id to the entered variant GID), in the order of entry. */
    val raffleEntries = HashMap<String, LinkedHashMap<Long, String>>()
    /** Raffle id to the customers that won it, once drawn. */
    val raffleWinners = HashMap<String, Set<Long>>()
    /** (customer id or 0 for a guest device) to raffle id: who asked to be told when a raffle opens. */
    val raffleOpenPushRequests = LinkedHashSet<Pair<Long, String>>()
    /** (customer id, raffle id) to the Storefront cart whose checkout would pay for the entry, and when it was tied. */
    val raffleCartsToApply = HashMap<Pair<Long, String>, Pair<String, java.time.Instant>>()
    private val raffleStart = java.time.Instant.now().minus(java.time.Duration.ofDays(1))

    /** Draws a raffle: its first [winners] entries win, the rest lose; it is closed from then on. */
    fun drawRaffle(id: String, winners: Int = 1) { raffleWinners[id] = raffleEntries[id].orEmpty().keys.take(winners).toSet() }

    private fun raffleNode(call: Call, p: Product): Map<String, Any?> {
        val id = "ShopifyProductRaffle-${p.id}"
        val me = customerId(call)
        val variant = me?.let { raffleEntries[id]?.get(it) }
        val drawn = raffleWinners[id]
        val close = raffleStart.plus(java.time.Duration.ofDays(8))
        fun result(kind: String) = mapOf("id" to "ShopifyRaffle${kind}Result-${p.id}-$me")
        return mapOf("__typename" to "ShopifyProductRaffle", "id" to id, "openDate" to raffleStart.toString(), "closeDate" to close.toString(),
            "isOpen" to (drawn == null && java.time.Instant.now() < close), "isApplied" to (variant != null),
            "paymentMethodKind" to "ONLINE", "isRegisteredOpenPushNotification" to ((me ?: 0L) to id in raffleOpenPushRequests),
            // The winners pick the item up at a store within a week from two days after the raffle closes.
            "delivery" to mapOf("pickupPeriod" to mapOf("start" to close.plus(java.time.Duration.ofDays(2)).toString(),
                "end" to close.plus(java.time.Duration.ofDays(9)).toString())),
            "applicant" to variant?.let { mapOf("id" to "ShopifyRaffleApplicant-${p.id}-$me", "productVariantShopifyAPIID" to it,
                "waitingResult" to if (drawn == null) result("Waiting") else null,
                "winnerResult" to if (drawn != null && me in drawn) result("Winner") else null,
                "loserResult" to if (drawn != null && me !in drawn) result("Loser") else null,
                "offlinePaymentWinnerResult" to null) })
    }

    private fun raffleProduct(id: String?) = ShopData.products.firstOrNull { it.raffle && "ShopifyProductRaffle-${it.id}" == id }

    /** (customer id, raffle id) to the Storefront cart (its gid) that a winner pays through, made when first asked. */
    val raffleWinnerCarts = HashMap<Pair<Long, String>, String>()

    /** (customer id, raffle id) to the day the winner must pay by (ISO-8601). */
    private val raffleWinnerDeadlines = HashMap<Pair<Long, String>, String>()

    private fun raffleResult(call: Call, id: String): Map<String, Any?>? {
        val p = raffleProduct(id) ?: return null
        val me = customerId(call) ?: return null
        val variant = raffleEntries[id]?.get(me) ?: return null
        val drawn = raffleWinners[id]
        val kind = if (drawn == null) "Waiting" else if (me in drawn) "Winner" else "Loser"
        val result = mapOf("__typename" to "ShopifyRaffle${kind}Result", "id" to "ShopifyRaffle${kind}Result-${p.id}-$me")
        // A waiting entry's details name the Storefront cart tied to it for paying first (null when none is).
        if (kind == "Waiting") return result + ("details" to mapOf("token" to raffleCartsToApply[me to id]?.first))
        if (kind != "Winner") return result
        val cart = raffleWinnerCarts.getOrPut(me to id) {
            val c = StorefrontServer.Cart("c1-raffle-${p.id}-$me")
            c.lines += StorefrontServer.Line("gid://shopify/CartLine/${c.token}-1", variant, 1, emptyList())
            c.customerId = me
            storefront.carts[c.token] = c
            c.gid
        }
        // The winner pays within a week of asking for the result first (the cart is made then).
        val deadline = raffleWinnerDeadlines.getOrPut(me to id) { java.time.Instant.now().plus(java.time.Duration.ofDays(7)).toString() }
        return result + ("details" to mapOf("polarisToken" to cart, "paymentDeadline" to deadline))
    }

    private fun raffleRoot() = mapOf(
        "productRaffle" to Field { call -> raffleProduct(call.str("id"))?.let { raffleNode(call, it) } },
        "productRaffleResult" to Field { call -> raffleResult(call, call.str("id") ?: "") },
        // The payment-method page: the raffle product by its Shopify id (null: no such product).
        "productRaffleInformationPage" to Field { call -> productNode(call, call.str("productShopifyAPIID") ?: "")?.let { mapOf("product" to it) } },
        // The checkout page: the raffle as a metaobject; a drawn raffle's result is published at its close.
        "raffleCheckoutProduct" to Field { call ->
            val gid = call.str("shopifyAPIID")
            val p = ShopData.products.firstOrNull { it.raffle && it.gid == gid } ?: fail("Raffle product $gid not found", "NOT_FOUND")
            val node = raffleNode(call, p)
            val variant = (node["applicant"] as? Map<*, *>)?.get("productVariantShopifyAPIID")
            mapOf("id" to p.gid, "raffle" to mapOf("reference" to mapOf("__typename" to "Metaobject", "id" to node["id"],
                "isApplied" to node["isApplied"], "startAt" to node["openDate"], "endAt" to node["closeDate"],
                "result" to if (raffleWinners[node["id"]] != null) mapOf("publishedAt" to node["closeDate"]) else null,
                "variant" to mapOf("reference" to variant?.let { mapOf("id" to it) }))))
        },
        "productRafflePage" to Field { call ->
            raffleProduct(call.str("id"))?.let { p ->
                mapOf("raffle" to raffleNode(call, p) + ("product" to mapOf("id" to "ShopifyProductRaffleProduct-${p.id}",
                    "item" to mapOf("id" to "ShopifyProductRaffleItem-${p.id}", "details" to mapOf("descriptionHTML" to "<p>${p.description}</p>",
                        "shopify" to mapOf("id" to "gid://shopify/Product/${p.id}"))))))
            }
        },
        "applyShopifyProductRaffleByShopifyAPIID" to Field { call ->
            val input = call.map("input")
            val id = input["productRaffleID"] as String
            val p = raffleProduct(id) ?: fail("Raffle $id not found", "NOT_FOUND")
            val variant = input["productVariantShopifyAPIID"] as String
            if (p.variants.none { it.gid == variant }) fail("Variant $variant is not in this raffle", "BAD_REQUEST")
            val me = needCustomer(call)
            if (raffleNode(call, p)["isOpen"] != true) fail("The raffle is closed", "RAFFLE_CLOSED")
            val entries = raffleEntries.getOrPut(id) { LinkedHashMap() }
            if (me in entries) fail("Already applied to this raffle", "ALREADY_APPLIED")
            entries[me] = variant
            mapOf("productRaffle" to raffleNode(call, p))
        },
        "registerShopifyRaffleOpenPushNotification" to Field { call ->
            val id = call.map("input")["productRaffleID"] as String
            val p = raffleProduct(id) ?: fail("Raffle $id not found", "NOT_FOUND")
            raffleOpenPushRequests += (customerId(call) ?: 0L) to id
            mapOf("productRaffle" to raffleNode(call, p))
        },
        // Ties a Storefront cart to the raffle: its checkout (the stand-in never reports one paid) would pay for the entry.
        "mobileAppProductRaffleCheckoutBeforeCartToApplyCreate" to Field { call ->
            val input = call.map("input")
            val id = input["productRaffleID"] as String
            val p = raffleProduct(id) ?: fail("Raffle $id not found", "NOT_FOUND")
            val cart = input["cartShopifyAPIID"] as String
            if (cart.substringBefore('?').substringAfterLast('/') !in storefront.carts) fail("Cart $cart not found", "NOT_FOUND")
            val tied = java.time.Instant.now()
            raffleCartsToApply[needCustomer(call) to id] = cart to tied
            mapOf("productRaffleCheckoutBefore" to mapOf("id" to "MobileAppProductRaffleCheckoutBefore-${p.id}",
                "cartToApply" to mapOf("id" to cart, "createdAt" to tied.toString(),
                    "expiresAt" to tied.plus(java.time.Duration.ofMinutes(30)).toString())))
        })
}
