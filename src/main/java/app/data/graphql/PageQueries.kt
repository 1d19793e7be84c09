package app.data.graphql

import app.common.at
import app.data.content.ItemSection
import app.model.StorePickupDelivery
import com.apollographql.apollo.api.Query
import kotlinx.datetime.Instant

/*
 * The answers that app.ui.product.PageStateRenderer reads from a node query (`query.node.content`), with only the
 * fields it reads: a collection's and a product's section (kinds 0 and 14), a raffle's pickup period (kind 4), a page's
 * header and blocks (kind 9), a campaign's products (kind 12) and one announcement (kind 13).
 */

/** A collection's or a product's page: its section of rows, or null. */
class SectionPageData(val query: SectionQuery)

class SectionQuery(val node: SectionNode)

class SectionNode(val content: SectionNodeContent)

class SectionNodeContent(val section: ItemSection?)

typealias CollectionQueryData = SectionPageData

typealias ProductQueryData = SectionPageData

/** A raffle's delivery: the period to pick the item up at the store, or null (the answer of [RafflePaymentMethodQuery]). */
class RaffleQueryData(val query: RaffleQuery) : com.apollographql.apollo.api.Query.Data

class RaffleQuery(val product: RaffleProduct)

class RaffleProduct(val raffle: RaffleNode)

class RaffleNode(val delivery: RaffleDelivery)

class RaffleDelivery(val pickupPeriod: StorePickupDelivery.PickupPeriod?)

/** A page of blocks under an optional header. */
class PageQueryData(val query: PageQuery)

class PageQuery(val node: PageNode)

class PageNode(val content: PageNodeContent)

class PageNodeContent(val header: PageHeader?, val body: PageBody)

/** The page's header: its title and its image (null: none). */
class PageHeader(val title: String, val imageUrl: String?)

class PageBody(val items: PageBlocks)

/** The page's blocks in order; a block of a kind the page does not know is skipped. */
class PageBlocks(val nodes: List<Any>)

/** A text link to [url]. */
class LinkBlock(val title: String, val url: String)

/** A wide image that opens [url] (null: nowhere). */
class BannerBlock(val imageUrl: String, val url: String?)

/** An image. */
class ImageBlock(val imageUrl: String)

/** A button that opens [url]. */
class ButtonBlock(val label: String, val url: String)

/** A card: an image over a title, opening [url] (null: nowhere). */
class CardBlock(val title: String, val imageUrl: String?, val url: String?)

/** A campaign: a [CampaignDetails] or another kind. */
class CampaignQueryData(val campaign: Any?)

/** A campaign's details; its content is [CampaignProducts] or another kind. */
class CampaignDetails(val content: Any?)

/** A campaign's products as rows. */
class CampaignProducts(title: String?, items: List<app.data.content.ContentItem>) : ItemSection(title, items)

/**
 * One announcement by its id (app.AnnouncementQuery's answer): [query] the viewer, node its application, content its
 * mobile app, announcement the signed-in customer (null without one) and body the customer's announcement; [json] the
 * answer as the platform sent it.
 */
class AnnouncementQueryData(val json: Map<String, Any?>) : Query.Data {
    val query: AnnouncementNodeQuery = AnnouncementNodeQuery(AnnouncementNode(AnnouncementNodeContent(
        json.at("viewer")?.at("application")?.at("mobileApp")?.at("customer")?.at("announcementByAnnouncementMasterID")
            ?.let { AnnouncementEntry(announcementBody(it)) })))
}

/** An announcement's node by its __typename: a text or URL announcement, or one of another kind. */
private fun announcementBody(node: Map<*, *>): AnnouncementBody {
    val typename = node["__typename"] as String
    val content = node.at("content")
    return when (typename) {
        "ShopifyAnnouncementText" -> ShopifyAnnouncementText(
            ShopifyAnnouncementText.Text(content?.get("title") as String, content["message"] as String), Instant.parse(node["publishTime"] as String))
        "ShopifyAnnouncementURL" -> ShopifyAnnouncementURL(ShopifyAnnouncementURL.Link(ShopifyAnnouncementURL.Target(content?.get("url") as String)))
        else -> object : AnnouncementBody { override fun typename() = typename }
    }
}

class AnnouncementNodeQuery(val node: AnnouncementNode)

class AnnouncementNode(val content: AnnouncementNodeContent)

class AnnouncementNodeContent(val announcement: AnnouncementEntry?)

class AnnouncementEntry(val body: AnnouncementBody)

/** An announcement's body by its GraphQL type: [ShopifyAnnouncementText], [ShopifyAnnouncementURL] or another. */
interface AnnouncementBody {
    fun typename(): String
}

/** A text announcement: its title, message and publishing time. */
class ShopifyAnnouncementText(val text: Text, val publishedAt: Instant) : AnnouncementBody {
    class Text(val title: String, val message: String)

    override fun typename(): String = "ShopifyAnnouncementText"
}

/** An announcement that is a web page. */
class ShopifyAnnouncementURL(val link: Link) : AnnouncementBody {
    class Link(val target: Target)

    class Target(val url: String)

    override fun typename(): String = "ShopifyAnnouncementURL"
}
