package app.model

/**
 * Carries only __typename, so the schema type name is all that is known.
 */
data class OtherNode3(
    val __typename: String
): TypedNode {
    // String form uses the schema type name.
    override fun toString(): String = "OtherNode(__typename=$__typename)"
}
