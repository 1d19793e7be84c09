package date

import kotlinx.serialization.Serializable

/** A snap's date and time as the API sends it (ISO 8601 with offset). */
@Serializable
@JvmInline
value class SnapDate(val value: String)
