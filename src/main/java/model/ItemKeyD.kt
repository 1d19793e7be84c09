package model

/** The key of a section's item or link (`StatusScreens.showSectionItem`): a product's ID or a link's URL. */
data class ItemKeyD(val id: String)
