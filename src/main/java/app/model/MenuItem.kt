package app.model

import app.graphql.schema.Icon

/** A my page menu action: its title in Japanese and English and its icon. */
data class MenuItem(val titleJa: String, val titleEn: String, val iconType: Icon)
