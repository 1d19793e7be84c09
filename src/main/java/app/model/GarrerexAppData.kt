package app.model

import com.apollographql.apollo.api.Query

/** The data of GarrerexAppQuery: viewer { id application { id mobileApp } } (ApplicationHolderAdapter2 and below). */
data class GarrerexAppData(
    val viewer: ApplicationHolder2,
) : Query.Data
