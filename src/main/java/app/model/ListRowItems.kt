package app.model

import kotlinx.datetime.Instant

// The rows that app.ui.screens.LazyItemRenderer draws, as it reads them (each kind's item type; the data layer's nodes implement them).

/** An announcement of the announcements list (kind 10): it is one or more of the kinds below. */
interface ListItem

/** A title. */
interface ItemHeader {
    val title: String
}

/** A link's address. */
interface ItemLink {
    val url: String
}

/** Content that links through its applicant: an entry. */
interface ApplicantContent {
    val title: String
    val applicant: Applicant

    interface Applicant {
        val link: ItemLink?
    }
}

/** Content that links to a target page. */
interface TargetContent {
    val title: String
    val link: Target

    interface Target {
        val target: ItemLink?
    }
}

interface ImageItem : ListItem {
    val header: ItemHeader
    val time: Instant
}

interface ThumbnailItem : ListItem {
    val header: ItemHeader
    val time: Instant
}

interface TextItem : ListItem {
    val content: ApplicantContent
    val time: Instant
}

interface ActionLinkItem : ListItem {
    val content: ApplicantContent
    val time: Instant
}

interface ButtonItem : ListItem {
    val linked: TargetContent
    val time: Instant
}

interface AnnouncementRaffleWaitNode : ListItem {
    val content: TargetContent
    val time: Instant
}

interface DividerItem : ListItem {
    val header: ItemHeader
    val time: Instant
}

/** A link row (kinds 8 and 9, the my page's merchant links): its text and address; as a footer item (ChatActionTask kind 23) it opens [link]. */
data class LinkItem(override val text: String, val url: String) : FooterItem {
    val link: io.ktor.http.Url get() = io.ktor.http.Url(url)
}

/** A chip of a header (kind 3). */
interface HeaderItem {
    val title: String
}

/** A status row (kind 11); [value] is the design page it opens (ChatActionTask kind 16). */
interface StatusItem {
    val title: String
    val status: String
    val value: String
}

/** A summary (kind 7): its value. */
interface SummaryItem {
    val value: browse.SearchEntry
}

/** A footer (kind 13). */
interface FooterItem {
    val text: String
}

/** A price range (kind 6): its value. */
interface PriceRange {
    val value: browse.SearchEntry
}
