package app.model

import app.graphql.schema.Icon
import app.graphql.schema.PageKind
import io.ktor.http.Url

/** The data that PageItemAdapter reads and writes: a footer tab. */
data class PageItemData(
    val __typename: String,
    val id: String,
    val titleEnglish: String,
    val titleJapanese: String,
    val page: PageKind,
    val webNavigationBarItems: WebNavigationItem?,
    val designPage: IdData?,
    val resourcePage: IdData?,
    val collection: ShopifyIdentity?,
    val icon: Icon,
    val iconImageURL: Url?,
) : MenuItem {
    override val titleJa: String get() = titleJapanese
    override val titleEn: String get() = titleEnglish
    override val iconType: Icon get() = icon
    // The tab's title as a titled row writes it (app.navigation.ScreenContent kind 20)
    val title: String get() = titleJapanese
    // The tab's image as an avatar row draws it (app.navigation.ScreenContent's last kind)
    val imageUrl: Url? get() = iconImageURL

    /** The tab's kind as the footer's `app.ui3.FooterRouteBuilder` switches on it (a HOME tab shows its design page). */
    val type: FooterType get() = when (page) {
        PageKind.COLLECTION -> FooterType.COLLECTION
        PageKind.SEARCH -> FooterType.SEARCH
        PageKind.HOME, PageKind.DESIGN_PAGE -> FooterType.DESIGN_PAGE
        PageKind.FAVORITE -> FooterType.FAVORITE
        PageKind.CART -> FooterType.CART
        PageKind.ANNOUNCEMENT -> FooterType.ANNOUNCEMENT
        PageKind.MY_PAGE -> FooterType.MY_PAGE
        PageKind.WEB -> FooterType.WEB
        PageKind.CONTACT_US -> FooterType.CONTACT_US
        PageKind.STAFF_COORDINATE -> FooterType.STAFF_COORDINATE
        PageKind.RESOURCE_PAGE, PageKind.UNKNOWN__ -> FooterType.UNKNOWN__
    }

    /** The footer's kinds of tab, in the order of `FooterRouteBuilder`'s branches; [key] is the name it logs. */
    enum class FooterType {
        COLLECTION, SEARCH_CATEGORY, SEARCH, DESIGN_PAGE, FAVORITE, CART, TICKET, ANNOUNCEMENT, MY_PAGE, WEB, CONTACT_US,
        STAFF_COORDINATE, UNKNOWN__;

        val key: String get() = name
    }

    /** The tab's own icon image, which the footer shows in place of its [icon] (`app.ui6.RaffleSectionHelper.showProductSection`). */
    val image: Url? get() = iconImageURL

    /** The tab's page, as the footer's tab click (`app.mypage.MyPageAction` kind 3) reads it. */
    val kind: PageKind get() = page

    typealias Kind = PageKind
}
