package app.model

import io.ktor.http.Url

/** The content of a URL announcement. */
data class AnnouncementUrlContent(
    val id: String,
    val title: String,
    val url: Url,
)
