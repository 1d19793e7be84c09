/*
 * A WaitStatus carrying nothing but its __typename, printed unescaped.
 */
package app.model

data class OtherNode(
    val __typename: String
) : WaitStatus {
    override fun toString(): String = "OtherNode(__typename=$__typename)"
}
