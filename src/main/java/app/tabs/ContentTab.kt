package app.tabs

/** The two tabs of a tabbed page, in the order they show. */
enum class ContentTab { FIRST, SECOND }
