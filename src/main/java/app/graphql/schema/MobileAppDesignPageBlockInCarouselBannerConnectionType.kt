/*
 * Exposes one shared P4.F_2 named MobileAppDesignPageBlockInCarouselBannerConnection, with three
 * empty lists.
 */
package app.graphql.schema

object MobileAppDesignPageBlockInCarouselBannerConnectionType {
    val type: P4.F_2 = P4.F_2(
        "MobileAppDesignPageBlockInCarouselBannerConnection",
        listOf(),
        listOf(),
        listOf()
    )
}
