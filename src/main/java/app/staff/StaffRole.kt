package app.staff

/** The role of a person on the staff list. */
enum class StaffRole {
    STAFF,
}
