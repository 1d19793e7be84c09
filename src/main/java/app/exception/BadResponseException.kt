package app.exception

import io.ktor.client.statement.HttpResponse

class BadResponseException : IllegalStateException {
    // With i == 5, s is the message; otherwise s names the task with concurrent attempts
    constructor(s: String, i: Int) : super(if (i == 5) s else "Concurrent $s attempts")
    /**
     * The message embeds both the response and its cached body text, with the text in quotes.
     */
    constructor(response: HttpResponse, cachedResponseText: String) : super("Bad response: $response. Text: \"$cachedResponseText\"")
    constructor() : super()
    constructor(s: String) : super(s)
    constructor(s: String, e: Throwable) : super(s, e)
    companion object {
        const val DEFAULT_CODE = 0
    }
}
