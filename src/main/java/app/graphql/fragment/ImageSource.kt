package app.graphql.fragment

/** An image's source (Source): its URL. */
interface ImageSource {
    val url: String
}
