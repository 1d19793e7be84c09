package app.model

/**
 * One level of a platform document's path to its data (viewer, application, mobileApp, the offline-store add-on): the
 * level's id and its one selected field.
 */
data class PlatformLevel<T>(
    val id: String,
    val value: T,
)

/** The data of a platform query that reads its data at the end of viewer { application { mobileApp … } }. */
data class PlatformLevelData<T>(
    val viewer: PlatformLevel<T>,
) : com.apollographql.apollo.api.Query.Data

/** The add-on's field of a query on viewer { application { mobileApp { offlineStoreManagementAddon { id field } } } }. */
val <T> PlatformLevelData<PlatformLevel<PlatformLevel<PlatformLevel<T>>>>.addonField: T
    get() = viewer.value.value.value.value

/** The mobileApp object of a query on viewer { application { mobileApp { … } } }. */
val <T> PlatformLevelData<PlatformLevel<T>>.mobileApp: T
    get() = viewer.value.value
