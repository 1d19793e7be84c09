/*
 * Ties a collection group id to its Released data, which holds the group nodes.
 */
package app.model

import kotlin.String
import kotlin.String as Id

data class CollectionGroup(
    val id: Id,
    val released: Released
)
