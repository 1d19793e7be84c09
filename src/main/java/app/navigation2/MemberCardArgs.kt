package app.navigation2

import kotlinx.serialization.Serializable

/** The member card's page (job 21); it takes no arguments. */
@Serializable
class MemberCardArgs
