package app.filters

/** One of a list's filter tabs, by its [label]. */
class FilterOption(val label: String) {
    companion object {
        /** The tabs in order (the platform names none in this build). */
        @JvmField
        val all: List<FilterOption> = emptyList()
    }
}
