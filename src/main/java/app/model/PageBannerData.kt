package app.model

/**
 * The mobile app level that PageBannerAdapter reads and writes: its id, the page information banner (optional), the
 * design with its page, and the search screen's filters.
 */
data class PageBannerData(
    val id: String,
    val pageInformationBanner: Banner?,
    val design: DesignData,
    val searchProductFilters: ProductFilterNodes,
)
