package app.content

/** Content that is shown under its title. */
data class TitledContent(val title: String)
