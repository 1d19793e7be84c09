package enums

/** The order of a list: newest first (TIME) or most viewed first (PV). */
enum class Sort { TIME, PV }
