package app.storefront3

/**
 * toString reports Node; image is nullable, so some nodes have none.
 */
data class TitledImageNode(
    val __typename: String,
    val id: String,
    val title: String,
    val image: ImageData?,
) {
    // Printed under the generated model name.
    override fun toString(): String =
        "Node(__typename=${__typename}, id=$id, title=$title, image=$image)"
}
