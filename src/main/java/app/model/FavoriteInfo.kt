package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that FavoriteInfoAdapter reads and writes. */
data class FavoriteInfo(
    val __typename: String,
    val id: String,
    val customerFavoriteCount: Int,
    val isCustomerFavorite: Boolean,
)
