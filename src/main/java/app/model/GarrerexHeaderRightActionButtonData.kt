package app.model

import com.apollographql.apollo.api.Query

/** The data of GarrerexHeaderRightActionButtonQuery: viewer { id application { id mobileApp { id header } } }. */
data class GarrerexHeaderRightActionButtonData(
    val viewer: Viewer,
) : Query.Data {
    data class Viewer(val id: String, val application: Application)

    data class Application(val id: String, val mobileApp: MobileApp)

    /** header is the header's id and rightAction, as RightActionAdapter reads them. */
    data class MobileApp(val id: String, val header: RightActionData)
}
