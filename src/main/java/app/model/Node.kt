/*
 * Holds a node's Japanese and English titles, action and icon, plus an optional icon image URL and
 * target URL.
 */
package app.model

import app.graphql.schema.NodeAction
import app.graphql.schema.Icon as NodeIcon
import kotlin.String
import kotlin.String as Id
import io.ktor.http.Url

data class Node(
    val id: Id,
    val titleJapanese: String,
    val titleEnglish: String,
    val action: NodeAction,
    val icon: NodeIcon,
    val iconImageURL: Url?,
    val url: Url?,
)
