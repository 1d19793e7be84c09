package app.model

/** A design page block that links to a page: opened in the device's browser when [opensExternally], else in the app's. */
data class DownloadItem(val link: ExternalLink, val opensExternally: Boolean, val analyticsKey: String)
