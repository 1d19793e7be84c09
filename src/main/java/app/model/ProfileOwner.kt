package app.model

/** The platform's customer with its profile, as ProfileAdapter reads it: `id legacyResourceID profile { id gender birthdate }`. */
data class ProfileOwner(
    val id: String,
    val legacyResourceID: String,
    val profile: Profile?,
)
