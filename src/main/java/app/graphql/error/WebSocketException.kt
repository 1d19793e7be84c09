package app.graphql.error

/**
 * Class represents generic websocket exceptions, for example Closed exceptions.
 */
internal class WebSocketException : ServiceError {
    /**
     * Class constructor describing closed websocket exception for certain close [code] and [reason].
     * @param code Close code number
     * @param reason Human-readable reason
     * @param cause Throwable cause
     */
    constructor(
        code: Int,
        reason: String,
        cause: Throwable?,
    ) : super(
        "WebSocket Closed code='$code' reason='$reason'",
        cause,
    )

    /**
     * Class constructor describing general websocket exception for [message].
     * @param message Human-readable message text
     * @param cause Throwable cause
     */
    constructor(
        message: String,
        cause: Throwable?,
    ) : super(
        message,
        cause,
    )

    /**
     * Class constructor describing general websocket exception for [message].
     * @param message Human-readable message text
     */
    internal constructor(
        message: String,
        code: Int,
    ) : super(
        message,
        null,
    )
}
