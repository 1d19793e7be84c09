package app.solsano

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/** The value of a user attribute; only displayValue is required. */
@Serializable(with = UserAttributeValueSerializer::class)
data class UserAttributeValue(
    val slug: String? = null,
    val displayValue: String,
    val otherDisplayValue: String? = null
) {
    /** The decoder's form: [seen] has bit 1, 2, 4 set for each element read; a missing displayValue throws. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(slug: String?, seen: Int, displayValue: String?, otherDisplayValue: String?) : this(
        if (seen and 1 != 0) slug else null,
        if (seen and 2 != 0 && displayValue != null) displayValue
        else throw MissingFieldException("displayValue", "com.vanish.standard.dranebex.app.domain.model.UserAttributeValue"),
        if (seen and 4 != 0) otherDisplayValue else null
    )
}
