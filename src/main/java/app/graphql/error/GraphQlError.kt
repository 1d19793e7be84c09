/*
 * Reports a GraphQL failure as a ServiceError that quotes the first entry's message, and an empty
 * list throws.
 */
package app.graphql.error

import collections.SingletonLists

internal class GraphQlError(val error: ErrorEntry) : ServiceError("GraphQL error: '${(error.message)}'", null) {

    constructor(errors: List<ErrorEntry>) : this(errors.first())

    init {
        SingletonLists.of(error)
    }
}
