package app.model

import app.graphql.schema.Icon
import app.graphql.schema.PageKind as Page
import app.util.ValueEscaper
import oc.E_2

data class RightAction(
    val id: String,
    val page: Page,
    val icon: Icon,
    val iconImageURL: E_2?,
    val url: E_2?
) {
    /** The button's own image and its icon kind, as the header draws them (app.navigation.ScreenContent kind 26). */
    val image: E_2? get() = iconImageURL
    val type: Icon get() = icon

    /**
     * Only id goes through ValueEscaper.format; other fields print through their own toString.
     */
    override fun toString(): String =
        "RightAction(id=${ValueEscaper.format(id)}, page=$page, icon=$icon, iconImageURL=$iconImageURL, url=$url)"
}
