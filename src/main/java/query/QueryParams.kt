package query

/** Puts a query parameter into the map being built; a null value (an unset field) is left out. */
object QueryParams {
    @JvmStatic
    fun add(params: MutableMap<String, String>, key: String, value: String?) {
        if (value != null) params[key] = value
    }
}
