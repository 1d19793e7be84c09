package app.viewmodel

/** A staff member's profile page: the staff member's id. */
data class ProfileArgs(val id: String)
