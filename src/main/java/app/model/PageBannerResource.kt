package app.model

/** What PageBannerResourceAdapter reads and writes: id, the page information banner (BannerAdapter) and the resource page { blocks } (BlocksAdapter2). */
data class PageBannerResource(
    val id: String,
    val pageInformationBanner: Banner?,
    val resourcePage: ResourcePage3,
)
