/*
 * Builds the compiled selections of the footer tab fragment. It selects the tab's ids and titles,
 * the page it opens, its web navigation bar items, the linked design page, resource page or
 * collection, and its icon. Small private helpers decide nullability: f defaults to a non-null
 * String, and obj gives a nullable object. The one field that neither helper fits is built inline.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.IdType
import schema.StringType
import schema.UrlType

/** The selections of the FooterTab fragment (on ShopifyDesignFooterTab), as PageItemAdapter reads them. */
object ShopifyDesignFooterTabSelections {
    /**
     * With the default type a field becomes String!. Other scalars must pass their type, as url
     * does with URL! and iconImageURL does with a nullable URL.
     */
    private fun f(name: String, type: CompiledType = StringType.type.notNull()) = CompiledField.Builder(name, type).build()
    private fun id() = f("id", IdType.type.notNull())
    private fun obj(name: String, type: String, selections: List<CompiledSelection>) =
        CompiledField.Builder(name, ObjectType.Builder(type).build()).selections(selections).build()

    /**
     * webNavigationBarItems is built inline because it is a non-null connection whose nodes are
     * [MobileAppWebNavigationBarItem!]!, which obj cannot express. designPage, resourcePage and
     * collection stay nullable, and only icon and iconImageURL come after them.
     */
    val selections: List<CompiledSelection> = listOf(id(), f("titleEnglish"), f("titleJapanese"), f("page"),
        CompiledField.Builder("webNavigationBarItems", ObjectType.Builder("MobileAppWebNavigationBarItemConnection").build().notNull())
            .selections(listOf(CompiledField.Builder("nodes", ObjectType.Builder("MobileAppWebNavigationBarItem").build().notNull().list().notNull())
                .selections(listOf(id(), f("title"), f("url", UrlType.type.notNull()))).build())).build(),
        obj("designPage", "MobileAppDesignPage", listOf(id())),
        obj("resourcePage", "MobileAppResourcePage", listOf(id())),
        obj("collection", "ShopifyCollectionWithoutStorefrontAPI", listOf(id(), f("shopifyAPIID"))),
        f("icon"), f("iconImageURL", UrlType.type))
}
