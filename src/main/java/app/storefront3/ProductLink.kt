package app.storefront3

/**
 * toString reports ProductLink12, so printed output differs from the class name.
 */
data class ProductLink(
    val __typename: String,
    val id: String,
    override val value: String,
) : fragment.MetafieldValue {
    // Printed under the generated model name.
    override fun toString(): String =
        "ProductLink12(__typename=${__typename}, id=$id, value=$value)"
}
