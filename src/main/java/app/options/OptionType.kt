package app.options

/** One choice of an option tab row, by its [label]. */
class OptionType(val label: String)
