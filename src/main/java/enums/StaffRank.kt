package enums

/** A staff member's rank, a filter of the coordinate list. */
enum class StaffRank { STAFF, MANAGER }
