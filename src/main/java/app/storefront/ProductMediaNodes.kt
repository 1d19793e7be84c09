package app.storefront

// A product's media as the product page's thumbnails and the media page read them (ContentRenderer kinds 2 and 3).

/** An image medium: its [image]'s address ([Image.source]). */
data class ProductNodeText(val image: Image?) {
    data class Image(val source: String)
}

/** A video medium: its [sources]' addresses (the first plays) and its [preview] image. */
data class ProductNodeImage(val sources: List<Source>, val preview: Preview?) {
    data class Source(val url: String)
    data class Preview(val image: String?)
}

/** The media page's product: its [media] as edges to nodes, each with an image (ContentRenderer kind 3). */
data class ProductDataHolder(val media: Media) {
    data class Media(val items: List<Edge>)
    data class Edge(val node: Node)
    data class Node(val image: Image)
    data class Image(val url: String)
}
