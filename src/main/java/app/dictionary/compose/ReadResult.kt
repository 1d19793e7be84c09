package app.dictionary.compose

// The request is always null, so only the response is stored.
data class ReadResult(val response: NetworkResponse?) {
    /**
     * Keeps a request field in the printed form, always shown as null.
     */
    override fun toString(): String = "ReadResult(request=null, response=$response)"
}
