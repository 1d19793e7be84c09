package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that CartApplyAdapter reads and writes. */
data class CartApply(
    val id: String,
    val cartToApply: CartToApply? = null,
)
