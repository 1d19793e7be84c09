package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ProductSettingHolderAdapter reads and writes. */
data class ProductSettingHolder(
    val id: String,
    val product: ProductInfo,
    val setting: PrivacySetting,
)
