package app.model

import io.ktor.http.Url

/** The content of a URL announcement. */
data class AnnouncementUrlContent(
    override val id: String,
    override val title: String,
    val url: Url,
) : ActionTargetItem
