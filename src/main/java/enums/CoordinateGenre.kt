package enums

import kotlinx.serialization.Serializable

/** A coordinate's genre; UNDEFINED when the API sends none. */
@Serializable
enum class CoordinateGenre { UNDEFINED, CASUAL, STREET, MINIMAL }
