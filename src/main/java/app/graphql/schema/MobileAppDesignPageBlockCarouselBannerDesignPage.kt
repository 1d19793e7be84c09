/*
 * Builds its type once through P4.F_2 from this name and three empty lists.
 */
package app.graphql.schema

object MobileAppDesignPageBlockCarouselBannerDesignPage {
    val type = P4.F_2("MobileAppDesignPageBlockCarouselBannerDesignPage", emptyList(), emptyList(), emptyList())
}
