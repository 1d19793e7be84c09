package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ButtonLabelsAdapter reads and writes. */
data class ButtonLabels(
    val id: String,
    val selectOptionsButtonNameJapanese: String,
    val selectOptionsButtonNameEnglish: String,
    val addToCartButtonTitleJapanese: String,
    val addToCartButtonTitleEnglish: String,
)
