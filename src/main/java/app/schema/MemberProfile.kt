package app.schema

/** A member's name as the member card shows it (app.navigation.ScreenContent kind 24). */
data class MemberProfile(val firstName: String?, val lastName: String?)
