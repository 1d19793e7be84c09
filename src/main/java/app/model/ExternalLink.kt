package app.model

/** A link that a design block or button carries; an empty [url] means the shop's sign-up page. */
data class ExternalLink(val url: String)
