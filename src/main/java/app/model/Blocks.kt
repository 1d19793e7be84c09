/*
 * Wraps the list of IdEntry nodes that ResourcePage3 holds as its blocks.
 */
package app.model

data class Blocks(
    val nodes: List<IdEntry>
)
