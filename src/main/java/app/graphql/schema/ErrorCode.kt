package app.graphql.schema

/**
 * The APP error codes: what the platform API puts in an error's `extensions.code` when the app must be updated or is
 * under maintenance, and the app's own code for a network it cannot reach; any other code reads as UNKNOWN__.
 */
enum class ErrorCode(val rawValue: String) {
    FORCE_UPDATE_VERSION("FORCE_UPDATE_VERSION"),
    UNDER_MAINTENANCE("UNDER_MAINTENANCE"),
    NETWORK_UNAVAILABLE("NETWORK_UNAVAILABLE"),
    UNKNOWN__("UNKNOWN__"),
}
