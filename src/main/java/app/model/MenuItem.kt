package app.model

import app.graphql.schema.Icon

/** A footer tab as `app.actions.ScreenContent` draws it (kind 20 its title, 21 its icon): [PageItemData] is one. */
interface MenuItem {
    val titleJa: String
    val titleEn: String
    val iconType: Icon
}
