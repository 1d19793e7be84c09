package app.model

import app.graphql.Id

/**
 * Pairs a group id with its released data; neither field may be null.
 */
data class CollectionGroup(
    val id: Id,
    val released: Released
)
