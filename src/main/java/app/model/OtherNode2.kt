/*
 * Implements SectionItem, imported as Node, and carries only its __typename.
 */
package app.model

import app.model.SectionItem as Node

data class OtherNode2(
    val __typename: String
) : Node {
    override fun toString(): String = "OtherNode(__typename=$__typename)"
}
