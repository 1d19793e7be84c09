/*
 * Represents merchandise that carries nothing but its type name.
 */
package app.storefront3

data class OtherMerchandise(
    val __typename: String,
) : MerchandiseRef, fragment.MerchandiseNode, fragment.MerchandiseBase
