package app.sort

/** The order the coordinate list offers: newest first or most viewed first. */
enum class SortOrder { NEWARRIVAL, MOSTPOPULAR }
