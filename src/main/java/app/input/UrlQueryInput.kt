package app.input

import io.ktor.http.Url

/** The platform's MobileAppMultipassRedirectURLCreateInput: the shop web page that the customer is to be signed in to. */
data class UrlQueryInput(val url: Url)
