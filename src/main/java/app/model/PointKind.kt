package app.model

/** What the program counts: points, stamps, or nothing. */
enum class PointKind { POINT, STAMP, NONE }
