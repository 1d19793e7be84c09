package app.errors

/** Thrown where a `when` meets a value that none of its branches expects. */
class InvalidStateException : RuntimeException()
