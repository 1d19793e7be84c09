package app.model

/** The data that CheckoutPageAdapter reads and writes: the my page's mobile app plus its page banner and checkout setting. */
data class CheckoutPageData(
    val id: String,
    val customer: PointSummary?,
    val addon: Addon?,
    val myPageCustomerActions: NodesData,
    val pageInformationBanner: Banner?,
    val checkout: CheckoutSetting,
)
