/*
 * Holds a URL together with extra HTTP headers to send with it.
 */
package app.ui3

data class LoadUrl(val url: String, val additionalHttpHeaders: Map<String, String>)
