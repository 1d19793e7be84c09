package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that AnnouncementsAdapter reads and writes. */
data class AnnouncementsUpdate(
    val updateAllShopifyAnnouncementsToAlreadyRead: CustomerResult2,
) : com.apollographql.apollo.api.Mutation.Data
