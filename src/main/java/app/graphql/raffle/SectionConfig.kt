package app.graphql.raffle

/** A raffle page section's settings, as its list bodies take them: the section's [title]. */
data class SectionConfig(val title: String)
