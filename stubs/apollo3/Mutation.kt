// Apollo Kotlin 3's com.apollographql.apollo3.api.Mutation (serializeVariables without withDefaultValues), on Apollo 4's Mutation.
package apollo3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

interface Mutation<D : com.apollographql.apollo.api.Mutation.Data> : com.apollographql.apollo.api.Mutation<D> {
    interface Data : com.apollographql.apollo.api.Mutation.Data

    /** Apollo 3's form: the operation writes every variable it has (it declares no defaults). */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        serializeVariables(writer, customScalarAdapters)
}
