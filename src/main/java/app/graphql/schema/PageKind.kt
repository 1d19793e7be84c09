package app.graphql.schema

import com.apollographql.apollo.api.EnumType

/** The GraphQL enum ShopifyDesignFooterTabPage: the values that the app names; a value this build does not know reads as UNKNOWN__. */
enum class PageKind(val rawValue: String) {
    HOME("HOME"),
    DESIGN_PAGE("DESIGN_PAGE"),
    RESOURCE_PAGE("RESOURCE_PAGE"),
    COLLECTION("COLLECTION"),
    WEB("WEB"),
    CART("CART"),
    FAVORITE("FAVORITE"),
    MY_PAGE("MY_PAGE"),
    SEARCH("SEARCH"),
    ANNOUNCEMENT("ANNOUNCEMENT"),
    STAFF_COORDINATE("STAFF_COORDINATE"),
    CONTACT_US("CONTACT_US"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /** The footer's announcements tab, as the footer's badge (`app.ui6.RaffleSectionHelper`) names it. */
        @JvmField
        val Announcement: PageKind = ANNOUNCEMENT

        /** The footer's my page tab, as the footer's badge names it. */
        @JvmField
        val Account: PageKind = MY_PAGE

        @JvmField
        val type: EnumType = EnumType("ShopifyDesignFooterTabPage", listOf("HOME", "DESIGN_PAGE", "RESOURCE_PAGE", "COLLECTION", "WEB", "CART", "FAVORITE", "MY_PAGE", "SEARCH", "ANNOUNCEMENT", "STAFF_COORDINATE", "CONTACT_US"))

        /** Every value but UNKNOWN__. */
        @JvmStatic
        val knownValues: List<PageKind> get() = entries.filter { it != UNKNOWN__ }

        /** The value of that raw value, or UNKNOWN__. */
        @JvmStatic
        fun safeValueOf(rawValue: String): PageKind = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
