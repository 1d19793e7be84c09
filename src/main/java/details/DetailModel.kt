package details

/** A row's description. */
data class DetailModel(val description: String)
