// Apollo Kotlin's Adapters (com.apollographql.apollo.api.Adapters.kt): the scalar adapters and the obj/nullable/list/present wrappers.
package P4

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter as ApolloBoolean
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter as ApolloInt
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter as ApolloNullableString
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter as ApolloString
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list as apolloList
import com.apollographql.apollo.api.nullable as apolloNullable
import com.apollographql.apollo.api.obj as apolloObj
import com.apollographql.apollo.api.present as apolloPresent

object c_2 {
    /** Hands an Apollo adapter on as an a_2, so that callers can use o/b on it. */
    open class Wrapped<T>(val adapter: Adapter<T>) : a_2<T> {
        override fun o(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
            adapter.fromJson(reader, customScalarAdapters)

        override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
            adapter.toJson(writer, customScalarAdapters, value)
    }

    /** Apollo's ListAdapter; y = toJson. */
    class ListOf<T>(adapter: Adapter<List<T>>) : Wrapped<List<T>>(adapter) {
        /** Apollo's ListAdapter builds an ArrayList; callers that keep it as one get it as one. */
        override fun o(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArrayList<T> =
            adapter.fromJson(reader, customScalarAdapters).let { it as? ArrayList<T> ?: ArrayList(it) }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArrayList<T> =
            o(reader, customScalarAdapters)

        fun y(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<T>): Unit =
            b(writer, customScalarAdapters, value)
    }

    /** Apollo's PresentAdapter; M = toJson of an Optional that callers have checked to be present. */
    class PresentOf<T>(adapter: Adapter<Optional.Present<T>>) : Wrapped<Optional.Present<T>>(adapter) {
        @Suppress("UNCHECKED_CAST")
        fun M(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<*>): Unit =
            b(writer, customScalarAdapters, value as Optional.Present<T>)
    }

    @JvmField val a: a_2<String> = Wrapped(ApolloString)
    @JvmField val b: a_2<Int> = Wrapped(ApolloInt)
    @JvmField val d: a_2<Boolean> = Wrapped(ApolloBoolean)
    @JvmField val f: a_2<String?> = Wrapped(ApolloNullableString)
    @JvmField val g: a_2<Double?> = Wrapped(NullableDoubleAdapter)
    @JvmField val h: a_2<Int?> = Wrapped(NullableIntAdapter)
    @JvmField val i: a_2<Boolean?> = Wrapped(NullableBooleanAdapter)

    /** obj(buffered) */
    @JvmStatic @JvmOverloads
    fun <T> c(adapter: Adapter<T>, buffered: Boolean = false): a_2<T> = Wrapped(adapter.apolloObj(buffered))

    /** nullable(); an adapter of a nullable type (the app's input adapters are a_2<Any?>) is taken as it is non-null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> b(adapter: Adapter<T>): a_2<T?> = Wrapped((adapter as Adapter<Any>).apolloNullable()) as a_2<T?>

    /** list() */
    @JvmStatic
    fun <T> a(adapter: Adapter<T>): ListOf<T> = ListOf(adapter.apolloList())

    /** present() */
    @JvmStatic
    fun <T> d(adapter: Adapter<T>): PresentOf<T> = PresentOf(adapter.apolloPresent())

    // The same members under Apollo's own names (and the lower-case names that some adapters use).
    @JvmField val StringAdapter: a_2<String> = a
    @JvmField val IntAdapter: a_2<Int> = b
    @JvmField val BooleanAdapter: a_2<Boolean> = d
    @JvmField val NullableStringAdapter: a_2<String?> = f
    @JvmField val stringAdapter: a_2<String> = a
    @JvmField val intAdapter: a_2<Int> = b
    @JvmField val booleanAdapter: a_2<Boolean> = d

    @JvmStatic
    fun <T> list(adapter: Adapter<T>): ListOf<T> = a(adapter)

    /** obj() under the names notNull/nonNull/adapter that some adapters give it (a non-null object). */
    @JvmStatic
    fun <T> notNull(adapter: Adapter<T>): a_2<T> = c(adapter)

    @JvmStatic
    fun <T> nonNull(adapter: Adapter<T>): a_2<T> = c(adapter)

    @JvmStatic
    fun <T> adapter(adapter: Adapter<T>): a_2<T> = c(adapter)

    @JvmStatic @JvmOverloads
    fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): a_2<T> = c(adapter, buffered)

    @JvmStatic
    fun <T> nullable(adapter: Adapter<T>): a_2<T?> = b(adapter)

    /** obj() under the name wrap that some operations give it (a root data adapter, an input adapter). */
    @JvmStatic
    fun <T> wrap(adapter: Adapter<T>): a_2<T> = c(adapter)
}
