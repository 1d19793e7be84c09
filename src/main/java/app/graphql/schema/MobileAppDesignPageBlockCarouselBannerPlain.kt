/*
 * Exposes one shared F_2 value named after this object, with all three lists empty.
 */
package app.graphql.schema

import P4.F_2

object MobileAppDesignPageBlockCarouselBannerPlain {
    val type = F_2(
        "MobileAppDesignPageBlockCarouselBannerPlain",
        listOf(),
        listOf(),
        listOf()
    )
}
