/*
 * Wraps the list of AreaNode entries that AreaSet carries.
 */
package app.model

data class Areas(
    val nodes: List<AreaNode>,
)
