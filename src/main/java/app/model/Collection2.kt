package app.model

import app.catalog.CollectionItem
import kotlin.String
import kotlin.String as Id

/**
 * Implements CollectionItem, so shopifyAPIID and title override that interface's properties.
 */
data class Collection2(
    val id: Id,
    override val shopifyAPIID: String,
    override val title: String,
): CollectionItem {
    // String form uses the schema type name.
    override fun toString(): String = "Collection(id=$id, shopifyAPIID=$shopifyAPIID, title=$title)"
}
