// Apollo Kotlin 3's com.apollographql.apollo3.api.Query (serializeVariables without withDefaultValues), on Apollo 4's Query.
package apollo3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

interface Query<D : com.apollographql.apollo.api.Query.Data> : com.apollographql.apollo.api.Query<D> {
    /** Apollo 3's form: the operation writes every variable it has (it declares no defaults). */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        serializeVariables(writer, customScalarAdapters)
}
