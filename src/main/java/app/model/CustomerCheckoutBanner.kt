package app.model

/** The data that CustomerCheckoutBannerAdapter reads and writes: a mobile app with its customer, checkout setting and page banner. */
data class CustomerCheckoutBanner(
    val id: String,
    val customer: CheckoutPointsCustomer?,
    val checkout: Setting,
    val pageInformationBanner: Banner?,
)
