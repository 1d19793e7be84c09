package app.model

/** The data of GarrerexAnnouncementsQuery. */
data class GarrerexAnnouncementsData(
    val viewer: AppInfo,
) : com.apollographql.apollo.api.Query.Data
