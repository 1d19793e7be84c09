package app.announcements

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.BooleanType
import schema.IdType
import schema.IntType
import schema.StringType

/** The selections of GarrerexAppQuery, as its document (fragments inlined) and its adapters read them. */
object GarrerexAppQuerySelections {
    private fun f(name: String, type: CompiledType = StringType.type.notNull()) = CompiledField.Builder(name, type).build()
    private fun id() = f("id", IdType.type.notNull())
    private fun flags(vararg names: String) = names.map { f(it, BooleanType.type.notNull()) }
    private fun strings(vararg names: String) = names.map { f(it) }
    private fun obj(name: String, type: String, vararg selections: CompiledSelection, nullable: Boolean = false, list: Boolean = false,
                    alias: String? = null, arguments: List<CompiledArgument> = emptyList()): CompiledField {
        var t: CompiledType = ObjectType.Builder(type).build()
        if (list) t = t.notNull().list()
        return CompiledField.Builder(name, if (nullable) t else t.notNull()).alias(alias).arguments(arguments)
            .selections(selections.toList()).build()
    }

    private val footerTab = arrayOf(f("__typename"), id(), *strings("titleEnglish", "titleJapanese", "page").toTypedArray(),
        obj("webNavigationBarItems", "MobileAppWebNavigationBarItemConnection",
            obj("nodes", "MobileAppWebNavigationBarItem", id(), f("title"), f("url"), list = true)),
        obj("designPage", "MobileAppDesignPage", id(), nullable = true),
        obj("resourcePage", "MobileAppResourcePage", id(), nullable = true),
        obj("collection", "ShopifyCollectionWithoutStorefrontAPI", id(), f("shopifyAPIID"), nullable = true),
        f("icon"), f("iconImageURL", StringType.type))

    private val design = arrayOf(id(),
        obj("color", "ShopifyDesignColor", f("primaryColor")),
        obj("product", "ShopifyDesignProduct", id(), *flags("taxesIncluded", "isDisplayVendor", "isDisplayChannelTalk",
            "isShowFavoriteButtonAtProductListPage", "isDisplayComparedAtPrice", "isDisplayLowStockAlert", "isShowDiscountPercentage").toTypedArray(),
            f("lowStockThreshold", IntType.type.notNull()), f("imageRatio"), f("imageRatioWidth", IntType.type.notNull()),
            f("imageRatioHeight", IntType.type.notNull()), f("channelTalkDescription", StringType.type),
            obj("productVariant", "ShopifyDesignProductVariant", id(), *flags("isDisplayImage").toTypedArray())),
        obj("memberCard", "ShopifyDesignMemberCard", id(), f("memberIDProviderKind"), f("displayMessage", StringType.type),
            *flags("isDisplayed", "isDisplayedCustomerPoint", "isDisplayedExpiresPoint", "isDisplayedCustomerRank",
                "isDisplayedCustomerPointMultiplier", "isDisplayedFavorite").toTypedArray(),
            f("displayedCustomerRankNameEnglish", StringType.type), f("displayedCustomerRankNameJapanese", StringType.type)),
        obj("point", "ShopifyDesignPoint", id(), *strings("pointUnitName", "pointUnitAbbreviation", "pointSystemProviderKind").toTypedArray()),
        obj("customerProfile", "ShopifyMobileAppDesignCustomerProfile", id(),
            *flags("isDisplayNameKana", "isDisplayBirthdate", "isDisplayGender", "isDisplayPhone").toTypedArray()),
        obj("merchantSection", "ShopifyDesignMerchantSection", id(),
            obj("items", "ShopifyDesignMerchantSectionItemConnection",
                obj("nodes", "ShopifyDesignMerchantSectionItem", id(), f("title"), f("link"), list = true),
                arguments = listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build()).value(20).build()))),
        obj("cart", "ShopifyDesignCart", id(), *flags("isDisplayEstimatedOrderPointEnabled", "isDisplayReceipt", "isDisplayNoshi",
            "isDisplayNote").toTypedArray(),
            obj("checkoutAgreement", "MobileAppDesignCartCheckoutAgreement", id(), f("markdown"), *flags("isDisplay").toTypedArray())),
        obj("login", "ShopifyDesignLogin", id(), *flags("isDisplaySocialLogin").toTypedArray()),
        obj("uiConfiguration", "MobileAppUIConfiguration", id(), f("orderReturnExternalURL", StringType.type),
            *flags("isAvailableCountriesSelectEnabled", "isSearchBarDisplayed").toTypedArray(), f("searchTypes", StringType.type.notNull().list().notNull())))

    private val mobileApp = listOf(f("__typename"), id(), f("mode"), *flags("isInstalled").toTypedArray(),
        obj("customerWithoutStorefrontAPI", "ShopifyCustomerWithoutStorefrontAPI", id(), f("legacyResourceID"), nullable = true, alias = "customer"),
        obj("footerTabs", "ShopifyDesignFooterTabConnection", obj("nodes", "ShopifyDesignFooterTab", *footerTab, list = true)),
        obj("design", "ShopifyDesign", *design),
        obj("designButton", "MobileAppDesignButton", id(), *strings("selectOptionsButtonNameJapanese", "selectOptionsButtonNameEnglish",
            "addToCartButtonTitleJapanese", "addToCartButtonTitleEnglish").toTypedArray()),
        obj("designProductRecommendation", "MobileAppDesignProductRecommendation", id(),
            *strings("recommendationTitleJapanese", "recommendationTitleEnglish").toTypedArray()),
        obj("designSignup", "MobileAppDesignSignup", id(), f("webSignupURL", StringType.type)),
        obj("designLimitCartAddProductVariant", "MobileAppDesignLimitCartAddProductVariant", id(), f("limit", IntType.type.notNull()),
            *flags("isEnabled").toTypedArray()),
        obj("designFavoriteSetting", "MobileAppDesignFavoriteSetting", id(),
            *flags("isDisplayProductFavorite", "isDisplayOfflineStoreFavorite", "isDisplayResourcePage").toTypedArray(),
            *strings("productFavoriteDisplayTitleJapan", "productFavoriteDisplayTitleEnglish", "offlineStoreFavoriteDisplayTitleJapan",
                "offlineStoreFavoriteDisplayTitleEnglish", "resourcePageDisplayTitleJapan", "resourcePageDisplayTitleEnglish").toTypedArray()),
        obj("footerColor", "MobileAppDesignFooterColor", *strings("backgroundColor", "iconColor").toTypedArray()))

    val root: List<CompiledSelection> = listOf(
        obj("viewer", "User", id(), obj("application", "Application", id(), obj("mobileApp", "ShopifyMobileApp", *mobileApp.toTypedArray()))))
}
