/*
 * Carries the operation name in its message and keeps its extensions map.
 */
package app.graphql.error

internal class OperationException(
    operationName: String,
    val extensions: Map<String, Any>?
) : ServiceError("Operation error $operationName", null)
