package fragment

import io.ktor.http.Url

/** An image that a Storefront fragment selects with its url. */
interface ImageUrl {
    val url: Url
}
