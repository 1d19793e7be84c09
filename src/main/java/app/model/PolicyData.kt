package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PolicyAdapter2 reads and writes. */
data class PolicyData(
    val __typename: String,
    val id: String,
    val termsOfUse: Url? = null,
    val privacyPolicy: Url? = null,
    val specifiedCommercialTransactionAct: Url? = null,
    val personalDataProtectionPolicy: Url? = null,
)
