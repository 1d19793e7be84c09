package app.storefront3

/** A media image node's image (MediaImageNode: `... on MediaImage { image }`). */
interface MediaImageNodeFragment {
    val image: Image3?
}
