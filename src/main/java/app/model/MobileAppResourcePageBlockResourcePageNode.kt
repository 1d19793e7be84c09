/*
 * A ResourcePageBlock that satisfies HasFavorite through isFavorite. It keeps __typename and id
 * alongside, and toString escapes only the id.
 */
package app.model

import app.fragment.HasFavorite
import app.util.ValueEscaper

data class MobileAppResourcePageBlockResourcePageNode(
    val __typename: String,
    val id: String,
    override val isFavorite: Boolean
) : ResourcePageBlock, HasFavorite {
    override fun toString(): String =
        "MobileAppResourcePageBlockResourcePageNode(__typename=$__typename, id=${ValueEscaper.format(id)}" +
            ", isFavorite=$isFavorite)"
}
