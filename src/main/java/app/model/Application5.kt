package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ShopMobileAppAdapter reads and writes. */
data class Application5(
    val id: String,
    val mobileApp: ProductPageHolder,
)
