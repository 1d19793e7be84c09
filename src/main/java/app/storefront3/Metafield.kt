package app.storefront3

import fragment.MetafieldValue

/** A metafield alias (`id value`) as MetafieldAdapter5 and MetafieldAdapter7 read and write it; __typename is there when the selection asks for it. */
data class Metafield(
    val id: String,
    override val `value`: String,
    val __typename: String = "Metafield",
) : MetafieldValue {
    val typename: String get() = __typename

    /** The same value built under the name other adapters give the __typename field. */
    companion object {
        operator fun invoke(typename: String, id: String, `value`: String): Metafield =
            Metafield(id = id, `value` = `value`, __typename = typename)
    }
}
