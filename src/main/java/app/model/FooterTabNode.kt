/*
 * Describes one footer tab: its ID, Japanese and English titles, the FooterTabAction it triggers
 * and its FooterTabIcon. The icon image URL and the target URL are Ktor Url values, either of
 * which may be null.
 */
package app.model

import kotlin.String
import kotlin.String as ObjectId
import app.graphql.schema.FooterTabAction
import app.graphql.schema.FooterTabIcon
import io.ktor.http.Url

data class FooterTabNode(
    val id: ObjectId,
    val titleJapanese: String,
    val titleEnglish: String,
    val action: FooterTabAction,
    val icon: FooterTabIcon,
    val iconImageURL: Url?,
    val url: Url?
) {
    override fun toString(): String =
        "Node(id=$id, titleJapanese=$titleJapanese, titleEnglish=$titleEnglish, action=$action, icon=$icon, iconImageURL=$iconImageURL, url=$url)"
}
