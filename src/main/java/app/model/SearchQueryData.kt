package app.model

import com.apollographql.apollo.api.Query

/** The data of SearchQuery: viewer { id application { id mobileApp { id searchProductFilters } } }. */
data class SearchQueryData(
    val viewer: Viewer,
) : Query.Data {
    data class Viewer(val id: String, val application: IdMobileAppSettingData)
}
