package app.product

/** A page address, and whether it opens in the device's browser (else in the app's). */
data class ExternalUrl(val url: String, val openInBrowser: Boolean)
