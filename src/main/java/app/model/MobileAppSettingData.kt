package app.model

/** The mobile app with its search filters, as SearchProductFiltersRefAdapter reads it. */
data class MobileAppSettingData(
    val id: String,
    val searchProductFilters: ProductFilterNodes,
)
