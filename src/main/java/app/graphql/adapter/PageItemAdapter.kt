/*
 * Reads and writes a PageItemData with six required values (__typename, id, both titles, page kind
 * and icon) and five optional ones (navigation bar items, design page, resource page, collection
 * and icon image URL). b writes all eleven keys in responseNames order, even when an optional
 * value is null. o fills local variables as reader.X reports case numbers, then checks only the
 * required ones. The two enum fields travel as rawValue strings and are mapped back to PageKind
 * and IconType constants on read.
 */
package app.graphql.adapter

import app.graphql.adapters.ValueAdapter
import app.graphql.schema.Icon as IconType
import app.graphql.schema.PageKind
import app.model.ShopifyIdentity as CollectionPage
import app.model.IdData as DesignPage
import app.model.PageItemData
import app.model.IdData as ResourcePage2
import app.graphql.adapter.ShopifyIdAdapter as CollectionPageAdapter
import app.graphql.adapter.IdAdapter3 as DesignPageAdapter
import app.graphql.adapter.IdAdapter3 as ResourcePageAdapter
import app.model.WebNavigationItem
import app.graphql.util.FieldBuilder as JsonOutlines
import app.graphql.util.FieldBuilder as ReaderOutlines
import T4.X
import T4.e0
import T4.v

object PageItemAdapter : P4.a_2<PageItemData> {
    /**
     * Returns this same object, so instance and PageItemAdapter are one adapter.
     */
    val instance: PageItemAdapter get() = this

    /**
     * This order is the contract with o: case 0 is __typename and case 10 is iconImageURL, so
     * adding or moving a name means renumbering the when branches.
     */
    val responseNames = listOf(
        "__typename",
        "id",
        "titleEnglish",
        "titleJapanese",
        "page",
        "webNavigationBarItems",
        "designPage",
        "resourcePage",
        "collection",
        "icon",
        "iconImageURL",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: PageItemData) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("id")
        writer.v(value.id)
        writer.e0("titleEnglish")
        P4.c_2.a.b(writer, customScalarAdapters, value.titleEnglish)
        writer.e0("titleJapanese")
        P4.c_2.a.b(writer, customScalarAdapters, value.titleJapanese)
        writer.e0("page")
        // Only the enum's rawValue is written. A page read as UNKNOWN__ is written back with
        // UNKNOWN__'s own rawValue, not the string originally received.
        writer.v(value.page.rawValue)
        writer.e0("webNavigationBarItems")
        P4.c_2.b(P4.c_2.c(WebNavigationItemAdapter)).b(writer, customScalarAdapters, value.webNavigationBarItems)
        writer.e0("designPage")
        // designPage and resourcePage use the same adapter, IdAdapter3, under two import aliases,
        // and both hold the same model type, IdData.
        P4.c_2.b(P4.c_2.c(DesignPageAdapter)).b(writer, customScalarAdapters, value.designPage)
        writer.e0("resourcePage")
        P4.c_2.b(P4.c_2.c(ResourcePageAdapter)).b(writer, customScalarAdapters, value.resourcePage)
        writer.e0("collection")
        P4.c_2.b(P4.c_2.c(CollectionPageAdapter)).b(writer, customScalarAdapters, value.collection)
        writer.e0("icon")
        writer.v(value.icon.rawValue)
        writer.e0("iconImageURL")
        P4.c_2.b(ValueAdapter).b(writer, customScalarAdapters, value.iconImageURL)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): PageItemData {
        var typename: String? = null
        var id: String? = null
        var titleEnglish: String? = null
        var titleJapanese: String? = null
        var page: PageKind? = null
        var webNavigationBarItems: WebNavigationItem? = null
        var designPage: DesignPage? = null
        var resourcePage: ResourcePage2? = null
        var collection: CollectionPage? = null
        var icon: IconType? = null
        var iconImageURL: oc.E_2? = null

        while (true) {
            when (reader.X(responseNames)) {
                0 -> typename = P4.c_2.a.o(reader, customScalarAdapters) as String
                // JsonOutlines and ReaderOutlines are two aliases of the same FieldBuilder object.
                1 -> id = JsonOutlines.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                2 -> titleEnglish = P4.c_2.a.o(reader, customScalarAdapters) as String
                3 -> titleJapanese = P4.c_2.a.o(reader, customScalarAdapters) as String
                4 -> {
                    // Example: a raw string equal to no rawValue in PageKind.knownValues gives
                    // UNKNOWN__, and if several match, firstOrNull takes the first. Either way
                    // page is non-null after this branch, so the page check below fires only when
                    // the key never appears.
                    val raw = ReaderOutlines.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values without a matching constant fall back to UNKNOWN__
                    page = PageKind.knownValues.firstOrNull { it.rawValue == raw } ?: PageKind.UNKNOWN__
                }
                // Optional nested values are cast to nullable types and are never checked after
                // the loop, so they reach PageItemData as null when absent or null.
                5 -> webNavigationBarItems = P4.c_2.b(P4.c_2.c(WebNavigationItemAdapter)).o(reader, customScalarAdapters) as WebNavigationItem?
                6 -> designPage = P4.c_2.b(P4.c_2.c(DesignPageAdapter)).o(reader, customScalarAdapters) as DesignPage?
                7 -> resourcePage = P4.c_2.b(P4.c_2.c(ResourcePageAdapter)).o(reader, customScalarAdapters) as ResourcePage2?
                8 -> collection = P4.c_2.b(P4.c_2.c(CollectionPageAdapter)).o(reader, customScalarAdapters) as CollectionPage?
                9 -> {
                    // Same mapping as for page: an unmatched icon string becomes
                    // IconType.UNKNOWN__, so icon cannot be null once this branch completes.
                    val raw = ReaderOutlines.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values without a matching constant fall back to UNKNOWN__
                    icon = IconType.knownValues.firstOrNull { it.rawValue == raw } ?: IconType.UNKNOWN__
                }
                // The icon image URL goes through ValueAdapter wrapped in P4.c_2.b and is cast to
                // nullable oc.E_2?, matching the write side.
                10 -> iconImageURL = P4.c_2.b(ValueAdapter).o(reader, customScalarAdapters) as oc.E_2?
                else -> break
            }
        }

        // These checks cover exactly the six non-null fields. Each one is reported to I7_2.a by
        // its response name, so typename is reported as "__typename", not by the local variable
        // name.
        if (typename == null) app.ui5.I7_2.a(reader, "__typename")
        if (id == null) app.ui5.I7_2.a(reader, "id")
        if (titleEnglish == null) app.ui5.I7_2.a(reader, "titleEnglish")
        if (titleJapanese == null) app.ui5.I7_2.a(reader, "titleJapanese")
        if (page == null) app.ui5.I7_2.a(reader, "page")
        if (icon == null) app.ui5.I7_2.a(reader, "icon")

        return PageItemData(
            __typename = typename!!,
            id = id!!,
            titleEnglish = titleEnglish!!,
            titleJapanese = titleJapanese!!,
            page = page!!,
            webNavigationBarItems = webNavigationBarItems,
            designPage = designPage,
            resourcePage = resourcePage,
            collection = collection,
            icon = icon!!,
            iconImageURL = iconImageURL,
        )
    }
}
