package app.graphql.schema

/** The platform's Gender enum (the sign-up form's gender choice), as the platform schema spells its values. */
enum class ExtraParams(val rawValue: String) {
    MAN("MAN"),
    WOMAN("WOMAN"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__"),
}
