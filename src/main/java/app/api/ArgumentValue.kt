package app.api

import com.apollographql.apollo.api.Optional

/** An operation's optional argument: a value to send (Value) or none, left out of the request (Ignored). */
object ArgumentValue {
    fun <V> Value(value: V): Optional<V> = Optional.present(value)

    val Ignored: Optional<Nothing> = Optional.Absent
}
