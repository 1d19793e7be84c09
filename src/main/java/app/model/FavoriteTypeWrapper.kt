package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that FavoriteTypeAdapter2 reads and writes. */
data class FavoriteTypeWrapper(
    val favoriteType: FavoriteType,
)
