package app.model

import app.graphql.Id

/**
 * Both fields are non-null, so a Released always carries its groups connection.
 */
data class Released(
    val id: Id,
    val groups: NodesConnectionData
)
