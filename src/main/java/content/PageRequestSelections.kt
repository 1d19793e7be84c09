/*
 * Builds once, at first use, the compiled selection tree of a page query: the viewer, its
 * application and mobile app, then the design page picked by the id variable, with its header tabs
 * and blocks. The helpers below hold the shared defaults, block feeds page and page feeds root.
 */
package content

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.IdType
import schema.IntType
import schema.StringType

/** The selections of PageRequest, as its document and its adapters read them. */
object PageRequestSelections {
    /**
     * A field defaults to a non-null String; passing StringType.type without notNull, as url does,
     * makes that field nullable.
     */
    private fun f(name: String, type: CompiledType = StringType.type.notNull()) = CompiledField.Builder(name, type).build()
    private fun id() = f("id", IdType.type.notNull())
    /**
     * The list is wrapped before nullability is applied: with list = true and nullable = false a
     * type T becomes [T!]!, and with nullable = true it becomes [T!]; nullable never reaches the
     * items.
     */
    private fun obj(name: String, type: String, vararg selections: CompiledSelection, nullable: Boolean = false, list: Boolean = false): CompiledField {
        var t: CompiledType = ObjectType.Builder(type).build()
        if (list) t = t.notNull().list()
        return CompiledField.Builder(name, if (nullable) t else t.notNull()).selections(selections.toList()).build()
    }
    /**
     * The type condition and the only possible type are the same name, so the fragment matches
     * exactly one block type.
     */
    private fun on(type: String, vararg selections: CompiledSelection) =
        CompiledFragment.Builder(type, listOf(type)).selections(selections.toList()).build()

    /**
     * Every block selects __typename; a fragment's fields come back only for blocks of its own
     * type, and blocks of any other type keep just __typename.
     */
    private val block = listOf(f("__typename"),
        on("MobileAppDesignPageBlockCarouselBanner", id(),
            obj("banners", "MobileAppDesignPageBlockCarouselBannerItem", id(), f("imageURL"), f("url", StringType.type),
                obj("product", "ShopifyProductWithoutStorefrontAPI", id(), f("shopifyAPIID"), nullable = true),
                obj("collection", "ShopifyCollectionWithoutStorefrontAPI", id(), f("shopifyAPIID"), nullable = true), list = true)),
        on("MobileAppDesignPageBlockCollectionProducts", id(), f("collectionShopifyAPIID"), f("productDisplayRows", IntType.type.notNull()),
            f("productDisplayColumns", IntType.type.notNull()), f("productDisplayCount", IntType.type.notNull()), f("analyticsKey")),
        on("MobileAppDesignPageBlockCollections", id(), f("title"),
            obj("collections", "ShopifyCollectionWithoutStorefrontAPI", id(), f("shopifyAPIID"), list = true)))

    /**
     * The field designPage comes back under the key page; its type has no notNull, so page may be
     * null.
     */
    private val page = CompiledField.Builder("designPage", ObjectType.Builder("MobileAppDesignPage").build()).alias("page")
        .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("id")).build()))
        .selections(listOf(id(), f("name"),
            obj("headerTabs", "MobileAppDesignPageHeaderTabConnection",
                obj("nodes", "MobileAppDesignPageHeaderTab", id(), f("title"), obj("designPage", "MobileAppDesignPage", id(), nullable = true), list = true)),
            obj("blocks", "MobileAppDesignPageBlockConnection", obj("nodes", "MobileAppDesignPageBlock", *block.toTypedArray(), list = true))))
        .build()

    val root: List<CompiledSelection> = listOf(
        obj("viewer", "User", id(), obj("application", "Application", id(), obj("mobileApp", "ShopifyMobileApp", id(), page))))
}
