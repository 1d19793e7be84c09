package app.model

import com.apollographql.apollo.api.Query

/** The data of content.PageRequest: viewer { id application { id mobileApp { id page: designPage(id:) } } }. */
data class DesignPageData(
    val viewer: Viewer,
) : Query.Data {
    data class Viewer(val id: String, val application: Application)

    /** mobileApp is the app's id and the design page, as PageAdapter3 reads them. */
    data class Application(val id: String, val mobileApp: DesignData)
}
