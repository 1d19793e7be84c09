package app.model

/**
 * A design page block that opens a collection from a notice; [analyticsKey] names its tap; a banner pager shows each
 * banner's title over its dimmed image when [showOverlay] (ContentRenderer kind 0).
 */
data class NotificationItem(val analyticsKey: String, val showOverlay: Boolean = false)
