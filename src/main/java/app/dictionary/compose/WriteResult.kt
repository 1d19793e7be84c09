/*
 * Wraps a nullable NetworkResponse, so equality compares only that response.
 */
package app.dictionary.compose

data class WriteResult(val response: NetworkResponse?)
