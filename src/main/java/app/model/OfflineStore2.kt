package app.model

import kotlin.String
import kotlin.String as Id

/**
 * Only id and name are carried, and both are non-null.
 */
data class OfflineStore2(
    val id: Id,
    val name: String,
) {
    // String form uses the schema type name.
    override fun toString(): String = "OfflineStore(id=$id, name=$name)"
}
