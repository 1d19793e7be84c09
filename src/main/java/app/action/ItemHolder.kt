package app.action

/** A list row's item (ChatActionTask kind 11 reads it as an app.model.ItemWrapper). */
interface ItemHolder {
    val item: Any?
}
