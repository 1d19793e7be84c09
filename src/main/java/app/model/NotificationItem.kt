package app.model

/** A design page block that opens a collection from a notice; [analyticsKey] names its tap. */
data class NotificationItem(val analyticsKey: String)
