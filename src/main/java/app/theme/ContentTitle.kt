package app.theme

import app.storefront.BannerItem

/** The title that a design banner shows over its dimmed image (ContentRenderer kind 0). */
object ContentTitle {
    @JvmStatic
    fun titleOf(item: BannerItem): String = item.title
}
