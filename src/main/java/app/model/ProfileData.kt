package app.model

/** A profile page's data: the profile shown, a staff member's or another kind. */
data class ProfileData(val profile: Any?)

/** A staff member's profile. */
data class StaffProfile(val id: String, val name: String)
