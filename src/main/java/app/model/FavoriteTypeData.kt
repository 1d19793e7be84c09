package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that FavoriteTypeAdapter reads and writes. */
data class FavoriteTypeData(
    val favoriteType: FavoriteType,
)
