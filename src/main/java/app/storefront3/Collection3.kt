package app.storefront3

/** A collection as CollectionAdapter3 reads and writes it: title, the metaTitleJP and metaTitleEN metafields and its products. */
data class Collection3(
    val typename: String,
    val id: String,
    val title: String,
    val metaTitleJP: SelectedOption?,
    val metaTitleEN: SelectedOption?,
    val products: CollectionProducts,
)
