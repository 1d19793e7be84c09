package app.apollo.intercept

/** Thrown inside the retrying flow when a response failed on the network; the backoff catches it and retries. */
internal object RetryException : Exception() {
    private fun readResolve(): Any = RetryException
}
