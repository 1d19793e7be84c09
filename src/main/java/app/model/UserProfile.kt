package app.model

/** A design page block that opens a collection (a brand's or a staff member's); [analyticsKey] names its tap. */
data class UserProfile(val analyticsKey: String)
