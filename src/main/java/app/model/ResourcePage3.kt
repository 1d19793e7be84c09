/*
 * Resource page that wraps its Blocks and prints as "ResourcePage(blocks=...)".
 */
package app.model

data class ResourcePage3(
    val blocks: Blocks
) {
    override fun toString(): String = "ResourcePage(blocks=$blocks)"
}
