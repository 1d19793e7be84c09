/*
 * Describes, as nested data, the fields to request for a shop's settings: a shop id, then a design
 * group and a row of sibling groups (design button, product recommendation, sign-up, cart limit,
 * favorites, footer tabs, footer color). Each entry is built by one P4.j_2 call whose first
 * argument is the response field name and second a FieldBuilder type (scalar, enum, object or
 * list). Its last argument is the list of child entries, which stays empty for leaves. Descent
 * goes object by object down to leaves, so the nesting of the calls is the nesting of the
 * requested data. The only shared piece from outside is
 * ShopifyDesignFooterTabSelections.selections, which the footer tab nodes reuse as a fragment.
 */
package app.graphql.selections

import schema.BooleanType
import app.graphql.schema.DesignProductRecommendationType
import app.graphql.schema.DesignSignupType
import schema.FloatType
import schema.IdType as IdFieldType
import schema.IntType
import schema.UrlType as LinkUrlType
import app.graphql.schema.LoginType
import app.graphql.schema.MemberIdProviderKindType
import app.graphql.schema.MobileAppDesignButtonType
import app.graphql.schema.MobileAppDesignCartCheckoutAgreementType
import app.graphql.schema.MobileAppDesignFavoriteSettingType
import app.graphql.schema.MobileAppDesignFooterColorType
import app.graphql.schema.MobileAppDesignLimitCartAddProductVariant
import app.graphql.schema.MobileAppUIConfiguration
import app.graphql.schema.PointSystemProviderKindType
import schema.StringType as QueryRootType
import app.graphql.schema.SearchTypesType
import app.graphql.schema.ShopifyDesign
import app.graphql.schema.ShopifyDesignCart
import app.graphql.schema.ShopifyDesignColor
import app.graphql.schema.ShopifyDesignFooterTab
import app.graphql.schema.ShopifyDesignFooterTabConnection
import app.graphql.schema.ShopifyDesignMemberCardType
import app.graphql.schema.ShopifyDesignMerchantSectionItem
import app.graphql.schema.ShopifyDesignMerchantSectionItemConnection
import app.graphql.schema.ShopifyDesignMerchantSectionType
import app.graphql.schema.ShopifyDesignPoint
import app.graphql.schema.ShopifyDesignProduct
import app.graphql.schema.ShopifyDesignProductVariant
import app.graphql.schema.ShopifyMobileAppDesignCustomerProfile
import app.graphql.util.FieldBuilder

/**
 * A Kotlin object, so exactly one instance exists. On the JVM its single property is built once,
 * under class initialization, the first time ShopSettingsSelections is touched. Nothing here is
 * mutable after that, so every caller reads the same tree. Building it also touches
 * ShopifyDesignFooterTabSelections, whose own selections are read while this list is being made.
 */
object ShopSettingsSelections {
    /**
     * Holds nine top-level entries in this order: id, design, designButton,
     * designProductRecommendation, designSignup, designLimitCartAddProductVariant,
     * designFavoriteSetting, footerTabs and footerColor. Most entries repeat their field name
     * twice: once as the first argument and once inside the FieldBuilder call. Renaming or adding
     * a field therefore means keeping both strings equal. Most object entries open with an id
     * child, but footerTabs, footerColor and design's color group have none. Dropping or
     * reordering entries changes what the tree lists, and the order of the calls is the order of
     * the entries.
     */
    val selections = listOf(
        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
        P4.j_2(
            "design",
            FieldBuilder.objectType(ShopifyDesign.type, "design", "name", "type"),
            null,
            listOf(),
            listOf(),
            listOf(
                P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                P4.j_2(
                    "color",
                    FieldBuilder.objectType(ShopifyDesignColor.type, "color", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(
                        P4.j_2(
                            "primaryColor",
                            FieldBuilder.scalarType(QueryRootType.type, "primaryColor", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                    ),
                ),
                P4.j_2(
                    "product",
                    FieldBuilder.objectType(ShopifyDesignProduct.type, "product", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(
                        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                        P4.j_2(
                            "taxesIncluded",
                            FieldBuilder.scalarType(BooleanType.type, "taxesIncluded", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayVendor",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayVendor", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayChannelTalk",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayChannelTalk", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isShowFavoriteButtonAtProductListPage",
                            FieldBuilder.scalarType(
                                BooleanType.type,
                                "isShowFavoriteButtonAtProductListPage",
                                "name",
                                "type"
                            ),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayComparedAtPrice",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayComparedAtPrice", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayLowStockAlert",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayLowStockAlert", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isShowDiscountPercentage",
                            FieldBuilder.scalarType(BooleanType.type, "isShowDiscountPercentage", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "lowStockThreshold",
                            FieldBuilder.scalarType(IntType.type, "lowStockThreshold", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "taxesIncluded",
                            FieldBuilder.scalarType(BooleanType.type, "taxesIncluded", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "imageRatio",
                            FieldBuilder.scalarType(FloatType.type, "imageRatio", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "imageRatioWidth",
                            FieldBuilder.scalarType(IntType.type, "imageRatioWidth", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "imageRatioHeight",
                            FieldBuilder.scalarType(IntType.type, "imageRatioHeight", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "channelTalkDescription",
                            FieldBuilder.scalarType(QueryRootType.type, "channelTalkDescription", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "productVariant",
                            FieldBuilder.objectType(ShopifyDesignProductVariant.type, "productVariant", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(
                                P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                                P4.j_2(
                                    "isDisplayImage",
                                    FieldBuilder.scalarType(BooleanType.type, "isDisplayImage", "name", "type"),
                                    null,
                                    listOf(),
                                    listOf(),
                                    listOf(),
                                ),
                            ),
                        ),
                    ),
                ),
                P4.j_2(
                    "memberCard",
                    FieldBuilder.objectType(ShopifyDesignMemberCardType.type, "memberCard", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(
                        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                        P4.j_2(
                            "memberIDProviderKind",
                            FieldBuilder.enumType(MemberIdProviderKindType.type, "memberIDProviderKind", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "displayMessage",
                            FieldBuilder.scalarType(QueryRootType.type, "displayMessage", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayed",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayed", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayedCustomerPoint",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayedCustomerPoint", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayedExpiresPoint",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayedExpiresPoint", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayedCustomerRank",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayedCustomerRank", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayedCustomerPointMultiplier",
                            FieldBuilder.scalarType(
                                BooleanType.type,
                                "isDisplayedCustomerPointMultiplier",
                                "name",
                                "type"
                            ),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayedFavorite",
                            P4.m_2.b(BooleanType.type),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "displayedCustomerRankNameEnglish",
                            FieldBuilder.scalarType(QueryRootType.type, "displayedCustomerRankNameEnglish", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "displayedCustomerRankNameJapanese",
                            FieldBuilder.scalarType(
                                QueryRootType.type,
                                "displayedCustomerRankNameJapanese",
                                "name",
                                "type"
                            ),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                    ),
                ),
                P4.j_2(
                    "point",
                    FieldBuilder.objectType(ShopifyDesignPoint.type, "point", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(
                        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                        P4.j_2(
                            "pointUnitName",
                            FieldBuilder.scalarType(QueryRootType.type, "pointUnitName", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "pointUnitAbbreviation",
                            FieldBuilder.scalarType(QueryRootType.type, "pointUnitAbbreviation", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "pointSystemProviderKind",
                            FieldBuilder.enumType(
                                PointSystemProviderKindType.type,
                                "pointSystemProviderKind",
                                "name",
                                "type"
                            ),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                    ),
                ),
                P4.j_2(
                    "customerProfile",
                    FieldBuilder.objectType(
                        ShopifyMobileAppDesignCustomerProfile.type,
                        "customerProfile",
                        "name",
                        "type"
                    ),
                    null,
                    listOf(),
                    listOf(),
                    listOf(
                        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                        P4.j_2(
                            "isDisplayNameKana",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayNameKana", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayBirthdate",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayBirthdate", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayGender",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayGender", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayPhone",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayPhone", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                    ),
                ),
                P4.j_2(
                    "merchantSection",
                    FieldBuilder.objectType(ShopifyDesignMerchantSectionType.type, "merchantSection", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(
                        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                        run {
                            // Built first, inside run, because the same list is handed over twice:
                            // once to FieldBuilder.argumentList and once as the child entries of
                            // items. Keeping one value makes the two uses identical, so editing
                            // the nodes fields (id, title, link) here changes both at once. The
                            // nodes field is made with FieldBuilder.listType rather than
                            // objectType, unlike its parent.
                            val itemSelections = listOf(
                                P4.j_2(
                                    "nodes",
                                    FieldBuilder.listType(ShopifyDesignMerchantSectionItem.type, "nodes", "name", "type"),
                                    null,
                                    listOf(),
                                    listOf(),
                                    listOf(
                                        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                                        P4.j_2(
                                            "title",
                                            FieldBuilder.scalarType(QueryRootType.type, "title", "name", "type"),
                                            null,
                                            listOf(),
                                            listOf(),
                                            listOf(),
                                        ),
                                        P4.j_2(
                                            "link",
                                            FieldBuilder.scalarType(LinkUrlType.type, "link", "name", "type"),
                                            null,
                                            listOf(),
                                            listOf(),
                                            listOf(),
                                        ),
                                    ),
                                ),
                            )
                            // This call is the last expression of the run block, so its result is
                            // the value placed in merchantSection's child list, right after id. It
                            // is the only entry in the file whose fifth argument is not an empty
                            // list. Instead it carries FieldBuilder.argumentList, which pairs
                            // ShopifyDesignMerchantSectionType.firstArgument with the literal 20
                            // wrapped by P4.J_2. Changing that number changes only this argument;
                            // the selected fields come from itemSelections above.
                            P4.j_2(
                                "items",
                                FieldBuilder.objectType(
                                    ShopifyDesignMerchantSectionItemConnection.type,
                                    "items",
                                    "name",
                                    "type"
                                ),
                                null,
                                listOf(),
                                FieldBuilder.argumentList(
                                    ShopifyDesignMerchantSectionType.firstArgument,
                                    P4.J_2(20),
                                    "arguments",
                                    itemSelections,
                                    "selections"
                                ),
                                itemSelections,
                            )
                        },
                    ),
                ),
                P4.j_2(
                    "cart",
                    FieldBuilder.objectType(ShopifyDesignCart.type, "cart", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(
                        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                        P4.j_2(
                            "isDisplayEstimatedOrderPointEnabled",
                            FieldBuilder.scalarType(
                                BooleanType.type,
                                "isDisplayEstimatedOrderPointEnabled",
                                "name",
                                "type"
                            ),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayReceipt",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayReceipt", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayNoshi",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayNoshi", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isDisplayNote",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplayNote", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "checkoutAgreement",
                            FieldBuilder.objectType(
                                MobileAppDesignCartCheckoutAgreementType.type,
                                "checkoutAgreement",
                                "name",
                                "type"
                            ),
                            null,
                            listOf(),
                            listOf(),
                            listOf(
                                P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                                P4.j_2(
                                    "markdown",
                                    FieldBuilder.scalarType(QueryRootType.type, "markdown", "name", "type"),
                                    null,
                                    listOf(),
                                    listOf(),
                                    listOf(),
                                ),
                                P4.j_2(
                                    "isDisplay",
                                    FieldBuilder.scalarType(BooleanType.type, "isDisplay", "name", "type"),
                                    null,
                                    listOf(),
                                    listOf(),
                                    listOf(),
                                ),
                            ),
                        ),
                    ),
                ),
                P4.j_2(
                    "login",
                    FieldBuilder.objectType(LoginType.type, "login", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(
                        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                        P4.j_2(
                            "isDisplaySocialLogin",
                            FieldBuilder.scalarType(BooleanType.type, "isDisplaySocialLogin", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                    ),
                ),
                P4.j_2(
                    "uiConfiguration",
                    FieldBuilder.objectType(MobileAppUIConfiguration.type, "uiConfiguration", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(
                        P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                        P4.j_2(
                            "orderReturnExternalURL",
                            LinkUrlType.type,
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isAvailableCountriesSelectEnabled",
                            FieldBuilder.scalarType(
                                BooleanType.type,
                                "isAvailableCountriesSelectEnabled",
                                "name",
                                "type"
                            ),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "isSearchBarDisplayed",
                            FieldBuilder.scalarType(BooleanType.type, "isSearchBarDisplayed", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        P4.j_2(
                            "searchTypes",
                            P4.m_2.b(
                                P4.m_2.a(
                                    P4.m_2.b(
                                        SearchTypesType.type,
                                    )
                                )
                            ),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                    ),
                ),
            ),
        ),
        P4.j_2(
            "designButton",
            FieldBuilder.objectType(MobileAppDesignButtonType.type, "designButton", "name", "type"),
            null,
            listOf(),
            listOf(),
            listOf(
                P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                P4.j_2(
                    "selectOptionsButtonNameJapanese",
                    FieldBuilder.scalarType(
                        QueryRootType.type,
                        "selectOptionsButtonNameJapanese",
                        "name",
                        "type"
                    ),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "selectOptionsButtonNameEnglish",
                    FieldBuilder.scalarType(QueryRootType.type, "selectOptionsButtonNameEnglish", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "addToCartButtonTitleJapanese",
                    FieldBuilder.scalarType(
                        QueryRootType.type,
                        "addToCartButtonTitleJapanese",
                        "name",
                        "type"
                    ),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "addToCartButtonTitleEnglish",
                    FieldBuilder.scalarType(QueryRootType.type, "addToCartButtonTitleEnglish", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
            ),
        ),
        P4.j_2(
            "designProductRecommendation",
            FieldBuilder.objectType(
                DesignProductRecommendationType.type,
                "designProductRecommendation",
                "name",
                "type"
            ),
            null,
            listOf(),
            listOf(),
            listOf(
                P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                P4.j_2(
                    "recommendationTitleJapanese",
                    FieldBuilder.scalarType(
                        QueryRootType.type,
                        "recommendationTitleJapanese",
                        "name",
                        "type"
                    ),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "recommendationTitleEnglish",
                    FieldBuilder.scalarType(QueryRootType.type, "recommendationTitleEnglish", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
            ),
        ),
        P4.j_2(
            "designSignup",
            FieldBuilder.objectType(DesignSignupType.type, "designSignup", "name", "type"),
            null,
            listOf(),
            listOf(),
            listOf(
                P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                P4.j_2(
                    "webSignupURL",
                    FieldBuilder.scalarType(QueryRootType.type, "webSignupURL", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
            ),
        ),
        P4.j_2(
            "designLimitCartAddProductVariant",
            FieldBuilder.objectType(
                MobileAppDesignLimitCartAddProductVariant.type,
                "designLimitCartAddProductVariant",
                "name",
                "type"
            ),
            null,
            listOf(),
            listOf(),
            listOf(
                P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                P4.j_2(
                    "limit",
                    FieldBuilder.scalarType(IntType.type, "limit", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "isEnabled",
                    FieldBuilder.scalarType(BooleanType.type, "isEnabled", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
            ),
        ),
        P4.j_2(
            "designFavoriteSetting",
            FieldBuilder.objectType(
                MobileAppDesignFavoriteSettingType.type,
                "designFavoriteSetting",
                "name",
                "type"
            ),
            null,
            listOf(),
            listOf(),
            listOf(
                P4.j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
                P4.j_2(
                    "isDisplayProductFavorite",
                    FieldBuilder.scalarType(BooleanType.type, "isDisplayProductFavorite", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "isDisplayOfflineStoreFavorite",
                    FieldBuilder.scalarType(
                        BooleanType.type,
                        "isDisplayOfflineStoreFavorite",
                        "name",
                        "type"
                    ),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "isDisplayResourcePage",
                    FieldBuilder.scalarType(BooleanType.type, "isDisplayResourcePage", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "productFavoriteDisplayTitleJapan",
                    FieldBuilder.scalarType(
                        QueryRootType.type,
                        "productFavoriteDisplayTitleJapan",
                        "name",
                        "type"
                    ),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "productFavoriteDisplayTitleEnglish",
                    P4.m_2.b(QueryRootType.type),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "offlineStoreFavoriteDisplayTitleJapan",
                    FieldBuilder.scalarType(
                        QueryRootType.type,
                        "offlineStoreFavoriteDisplayTitleJapan",
                        "name",
                        "type"
                    ),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "offlineStoreFavoriteDisplayTitleEnglish",
                    FieldBuilder.scalarType(
                        QueryRootType.type,
                        "offlineStoreFavoriteDisplayTitleEnglish",
                        "name",
                        "type"
                    ),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "resourcePageDisplayTitleJapan",
                    FieldBuilder.scalarType(
                        QueryRootType.type,
                        "resourcePageDisplayTitleJapan",
                        "name",
                        "type"
                    ),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "resourcePageDisplayTitleEnglish",
                    FieldBuilder.scalarType(QueryRootType.type, "resourcePageDisplayTitleEnglish", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
            ),
        ),
        P4.j_2(
            "footerTabs",
            FieldBuilder.objectType(ShopifyDesignFooterTabConnection.type, "footerTabs", "name", "type"),
            null,
            listOf(),
            listOf(),
            listOf(
                P4.j_2(
                    "nodes",
                    FieldBuilder.listType(ShopifyDesignFooterTab.type, "nodes", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf<P4.q_2>(
                        P4.j_2(
                            "__typename",
                            FieldBuilder.scalarType(QueryRootType.type, "__typename", "name", "type"),
                            null,
                            listOf(),
                            listOf(),
                            listOf(),
                        ),
                        // Fragment on ShopifyDesignFooterTab, with its selections defined elsewhere
                        P4.k(
                            "ShopifyDesignFooterTab",
                            FieldBuilder.possibleTypes(
                                "ShopifyDesignFooterTab",
                                "ShopifyDesignFooterTab",
                                "typeCondition",
                                "possibleTypes"
                            ),
                            listOf(),
                            ShopifyDesignFooterTabSelections.selections,
                        ),
                    ),
                ),
            ),
        ),
        P4.j_2(
            "footerColor",
            FieldBuilder.objectType(MobileAppDesignFooterColorType.type, "footerColor", "name", "type"),
            null,
            listOf(),
            listOf(),
            listOf(
                P4.j_2(
                    "backgroundColor",
                    FieldBuilder.scalarType(QueryRootType.type, "backgroundColor", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
                P4.j_2(
                    "iconColor",
                    FieldBuilder.scalarType(QueryRootType.type, "iconColor", "name", "type"),
                    null,
                    listOf(),
                    listOf(),
                    listOf(),
                ),
            ),
        ),
    )
}
