package app.catalog

/** A label shown as a line of text (app.actions.ScreenContent kind 23); app.storefront3.SectionEntry is one. */
interface LabelData {
    val label: String
}
