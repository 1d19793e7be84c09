// Apollo Kotlin's com.apollographql.apollo.api.Query (c = id, d = document, f = name, e = serializeVariables, a = rootField, b = adapter).
package P4

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/** The app's operations name no data type, so the data is Query.Data. */
interface M_2 : Query<Query.Data> {
    fun c(): String

    fun d(): String

    fun f(): String

    fun e(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)

    fun a(): CompiledField

    fun b(): Adapter<*>

    override fun id(): String = c()

    override fun document(): String = d()

    override fun name(): String = f()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        e(writer, customScalarAdapters)

    override fun rootField(): CompiledField = a()

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Query.Data> = b() as Adapter<Query.Data>
}
