package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that MemberDisplayAdapter reads and writes. */
data class MemberDisplay(
    val id: String,
    val memberIDProviderKind: app.graphql.schema.MemberIdProviderKindType,
    val displayMessage: String,
    val isDisplayed: Boolean,
    val isDisplayedCustomerPoint: Boolean,
    val isDisplayedExpiresPoint: Boolean,
    val isDisplayedCustomerRank: Boolean,
    val isDisplayedCustomerPointMultiplier: Boolean,
    val isDisplayedFavorite: Boolean,
    val displayedCustomerRankNameEnglish: String,
    val displayedCustomerRankNameJapanese: String,
)
