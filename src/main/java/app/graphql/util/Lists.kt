package app.graphql.util

/** The list helper of the generated GraphQL code (the response names of the adapters). */
object Lists {
    /** A read-only list of the elements, in order (Kotlin's listOf). */
    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = listOf(*elements)
}
