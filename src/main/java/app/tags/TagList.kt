package app.tags

/** A staff member's tags as shown: blank ones left out. */
fun List<String>.toTagList(): List<String> = filter { it.isNotBlank() }
