package app.storefront3

/** The storefront menu that app.storefront.StorefrontSectionsContent lists: its sections (kind 0) and its tiles. */
class StorefrontData(@JvmField val content: StorefrontContent)

class StorefrontContent(
    @JvmField val sections: List<SectionEntry>,
    @JvmField val tiles: List<TileEntry>,
)

/** A section of the menu: its label (app.actions.ScreenContent kind 23 shows it). */
data class SectionEntry(override val label: String) : app.catalog.LabelData

/** A tile of the menu: a product with its variant (ScreenContent's last kind shows "name / variant label") and its product id. */
data class TileEntry(override val name: String, override val variant: app.catalog.LabelData, val id: String = "") : ProductData(id)
