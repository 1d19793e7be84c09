package app.model

import com.apollographql.apollo.api.Query

/** The data of GarrerexProductVariantsPageQuery, as ViewerRefAdapter reads and writes it: the viewer. */
data class ViewerRef(
    val viewer: ViewerRefInner,
) : Query.Data
