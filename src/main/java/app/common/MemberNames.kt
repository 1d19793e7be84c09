package app.common

import app.schema.MemberProfile

/** A member's name to show: family name first, as Japanese names are written; null when the member has none. */
object MemberNames {
    @JvmStatic
    fun displayName(profile: MemberProfile): String? =
        listOfNotNull(profile.lastName, profile.firstName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
}
