package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdAndProductVariantAdapter reads and writes. */
data class IdAndProductVariantData(
    val id: String,
    val productVariant: ProductVariantData? = null,
)
