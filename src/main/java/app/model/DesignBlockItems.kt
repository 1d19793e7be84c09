package app.model

import io.ktor.http.Url

// The design blocks' items whose taps app.chat.action.ChatActionTask runs (kinds 0 to 2, 11 and 23), as it reads them.

/** What a block's item opens: its Shopify or design page id. */
interface BlockTarget {
    val id: String
}

/** A resource page block's item (kind 0: a design page; [blockId] is logged with the tap). */
interface ResourceBlockItem {
    val blockId: String
    val target: BlockTarget
}

/** A collection block's item (kind 1). */
interface CustomerObjectAdapter : ResourceBlockItem

/** A blog block's item (kind 2): its article's address. */
interface BlogItem {
    val blockId: String
    val link: Url
}

/** A row item whose content's body links to an address (kind 11). */
interface ItemWrapper {
    val content: Content

    interface Content {
        val body: Body
    }

    interface Body {
        val link: Link
    }

    interface Link {
        val url: Url?
    }
}

/** A footer item that opens a shop's collection (kind 23). */
interface ShopItem : FooterItem {
    val target: BlockTarget
}

/** A footer item that opens a collection (kind 23). */
interface CollectionItem : FooterItem {
    val target: BlockTarget
}

/** A footer item that opens a design page (kind 23). */
interface PageItem : FooterItem {
    val target: BlockTarget
}

/** A footer item that opens the offline stores of a zip code and region (kind 23); a missing one is empty. */
interface MultiItem : FooterItem {
    val zipCode: RawValue?
    val region: RawValue?

    interface RawValue {
        val raw: String
    }
}

