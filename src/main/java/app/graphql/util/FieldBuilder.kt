/*
 * Gives the generated selection and adapter code one place for three jobs: building compiled field
 * types and arguments, reading string and URL scalars, and writing input fields. Most public
 * functions only forward to a few core helpers (scalarType, notNullType, listType, singleArgument,
 * argumentList, readString, readUrl, writeString, writeField and writeInstant), so changing a core
 * helper changes all of its aliases. The string parameters feed only the private null check's
 * message. The write helpers leave the JSON writer just after the next field's name, so calls must
 * follow field order, and the caller writes the last field's value itself.
 */
package app.graphql.util

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import io.ktor.http.Url
import kotlinx.datetime.Instant

/**
 * The shared helper of the generated GraphQL code: the compiled field types and arguments of the
 * selections, and the reads and writes of the adapters that the code generator folded into one
 * call.
 *
 * The string arguments name the parameters (as Kotlin's null checks do) and are only used in the
 * messages of those checks. A write helper writes a value and then the name of the field that
 * follows it, so that the caller writes only that field's value.
 */
object FieldBuilder {
    /**
     * Returns the value unchanged, or throws NullPointerException worded as Kotlin's own check
     * when a Java caller passes null. For example, name type gives "Parameter specified as
     * non-null is null: type".
     */
    private fun <T> checkNotNull(value: T?, name: String): T =
        value ?: throw NullPointerException("Parameter specified as non-null is null: $name")

    // ---- Compiled field types of the selections ----

    /** A nullable scalar field: the type as it is. */
    @JvmStatic
    fun scalarType(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        checkNotNull(type, typeParam).also { checkNotNull(fieldName, nameParam) }

    /** A nullable object field. */
    @JvmStatic
    fun objectType(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        scalarType(type, fieldName, nameParam, typeParam)

    /** A nullable enum field. */
    @JvmStatic
    fun enumType(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        scalarType(type, fieldName, nameParam, typeParam)

    /** A non-null field (`Type!`). */
    @JvmStatic
    fun notNullType(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        scalarType(type, fieldName, nameParam, typeParam).notNull()

    /**
     * Same result as notNullType: both arguments are checked, then the type is wrapped, so a
     * String type becomes String!.
     */
    @JvmStatic
    fun notNullScalar(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        notNullType(type, fieldName, nameParam, typeParam)

    /**
     * Same as notNullType; for an object type the result is a CompiledNotNullType around it.
     */
    @JvmStatic
    fun notNullObject(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        notNullType(type, fieldName, nameParam, typeParam)

    /**
     * Same as notNullType.
     */
    @JvmStatic
    fun notNullObjectType(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        notNullType(type, fieldName, nameParam, typeParam)

    /**
     * Same as notNullType, for an enum type.
     */
    @JvmStatic
    fun notNullEnum(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        notNullType(type, fieldName, nameParam, typeParam)

    /** A nullable list of non-null items (`[Type!]`). */
    @JvmStatic
    fun listType(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        notNullType(type, fieldName, nameParam, typeParam).list()

    /**
     * Same as listType. The item is wrapped non-null first and the list is left nullable, so a
     * String type gives [String!].
     */
    @JvmStatic
    fun listOfScalars(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        listType(type, fieldName, nameParam, typeParam)

    /** A non-null list of non-null items (`[Type!]!`). */
    @JvmStatic
    fun notNullListType(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        listType(type, fieldName, nameParam, typeParam).notNull()

    /**
     * Same as notNullListType, which adds the outer wrapper last: String gives [String!]!.
     */
    @JvmStatic
    fun notNullList(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        notNullListType(type, fieldName, nameParam, typeParam)

    /**
     * The wrapping order (item, then list, then outer non-null) is what gives [Type!]! rather than
     * [Type]!.
     */
    @JvmStatic
    fun notNullObjectList(type: CompiledType, fieldName: String, nameParam: String, typeParam: String): CompiledType =
        notNullListType(type, fieldName, nameParam, typeParam)

    /** The possible types of an inline fragment on a concrete type: that type alone. */
    @JvmStatic
    fun possibleTypes(typeCondition: String, possibleType: String, conditionParam: String, typesParam: String): List<String> {
        // typeCondition is only checked. The returned list holds possibleType alone, whatever the
        // condition names.
        checkNotNull(typeCondition, conditionParam)
        return listOf(checkNotNull(possibleType, typesParam))
    }

    // ---- Compiled arguments ----

    /** A literal argument value. */
    @JvmStatic
    fun argumentValue(definition: CompiledArgumentDefinition, definitionParam: String, value: Any?): Optional<Any?> {
        checkNotNull(definition, definitionParam)
        // The value is wrapped as present even when it is null, so a null literal still counts as
        // a given argument.
        return Optional.present(value)
    }

    /** An argument whose value is the operation's variable of that name (the argument's own name when empty). */
    @JvmStatic
    fun variableValue(definition: CompiledArgumentDefinition, definitionParam: String, variableName: String): Optional<Any?> {
        checkNotNull(definition, definitionParam)
        // An empty name falls back to the argument's own name. For a definition named first, ""
        // gives CompiledVariable(first) and count gives CompiledVariable(count).
        return Optional.present(CompiledVariable(variableName.ifEmpty { definition.name }))
    }

    /** One argument with its value. */
    @JvmStatic
    fun argumentWithValue(arg: CompiledArgumentDefinition, value: Any?): CompiledArgument =
        P4.h_2(arg, Optional.present(value))

    /** The arguments of a field with a single argument. */
    @JvmStatic
    fun singleArgument(definition: CompiledArgumentDefinition, value: Optional<*>, argumentsParam: String): List<CompiledArgument> =
        listOf(P4.h_2(checkNotNull(definition, argumentsParam), value))

    /** The same; the field's selections are passed along only to be checked. */
    @JvmStatic
    fun singleArgumentList(
        definition: CompiledArgumentDefinition,
        value: Optional<*>,
        argumentsParam: String,
        selections: List<CompiledSelection>,
        selectionsParam: String,
    ): List<CompiledArgument> {
        // The selections are checked and then dropped. Only the definition and the value make the
        // argument.
        checkNotNull(selections, selectionsParam)
        return singleArgument(definition, value, argumentsParam)
    }

    /**
     * Same as singleArgumentList.
     */
    @JvmStatic
    fun singleArgumentWithSelections(
        definition: CompiledArgumentDefinition,
        value: Optional<*>,
        argumentsParam: String,
        selections: List<CompiledSelection>,
        selectionsParam: String,
    ): List<CompiledArgument> = singleArgumentList(definition, value, argumentsParam, selections, selectionsParam)

    /**
     * Overload without selections; it gives the same one-item list as singleArgument.
     */
    @JvmStatic
    fun argumentList(definition: CompiledArgumentDefinition, value: Optional<*>, argumentsParam: String): List<CompiledArgument> =
        singleArgument(definition, value, argumentsParam)

    /**
     * Overload with selections, the same as singleArgumentList, so the selections are only
     * checked.
     */
    @JvmStatic
    fun argumentList(
        definition: CompiledArgumentDefinition,
        value: Optional<*>,
        argumentsParam: String,
        selections: List<CompiledSelection>,
        selectionsParam: String,
    ): List<CompiledArgument> = singleArgumentList(definition, value, argumentsParam, selections, selectionsParam)

    /** The arguments of a field, in the order given; the field's selections are only checked. */
    @JvmStatic
    fun argumentList(
        arguments: Array<CompiledArgument>,
        argumentsParam: String,
        selections: List<CompiledSelection>,
        selectionsParam: String,
    ): List<CompiledArgument> {
        checkNotNull(arguments, argumentsParam)
        checkNotNull(selections, selectionsParam)
        // toList copies the array in its order, so the arguments appear as the caller listed them,
        // and an empty array gives an empty list.
        return arguments.toList()
    }

    /**
     * Same as the array form of argumentList.
     */
    @JvmStatic
    fun argumentsOf(
        arguments: Array<CompiledArgument>,
        argumentsParam: String,
        selections: List<CompiledSelection>,
        selectionsParam: String,
    ): List<CompiledArgument> = argumentList(arguments, argumentsParam, selections, selectionsParam)

    /**
     * Same as the array form of argumentList.
     */
    @JvmStatic
    fun arguments(
        arguments: Array<CompiledArgument>,
        argumentsParam: String,
        selections: List<CompiledSelection>,
        selectionsParam: String,
    ): List<CompiledArgument> = argumentList(arguments, argumentsParam, selections, selectionsParam)

    // ---- Reads ----

    /** An ID (or other string scalar): its raw string. */
    @JvmStatic
    fun readString(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
        rawParam: String = "raw",
    ): String {
        checkNotNull(reader, readerParam)
        checkNotNull(customScalarAdapters, adaptersParam)
        // Apollo's StringAdapter reads the current JSON value as a string and the reader moves
        // past it. The result is checked under rawParam, which defaults to raw.
        return checkNotNull(com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters), rawParam)
    }

    /**
     * Same as readString; an ID is read as its raw string.
     */
    @JvmStatic
    fun readId(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
        rawParam: String = "raw",
    ): String = readString(reader, readerParam, customScalarAdapters, adaptersParam, rawParam)

    /**
     * Same as readString.
     */
    @JvmStatic
    fun readRaw(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
        rawParam: String = "raw",
    ): String = readString(reader, readerParam, customScalarAdapters, adaptersParam, rawParam)

    /**
     * Same as readString.
     */
    @JvmStatic
    fun readRawString(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
        rawParam: String = "raw",
    ): String = readString(reader, readerParam, customScalarAdapters, adaptersParam, rawParam)

    /**
     * Same as readString.
     */
    @JvmStatic
    fun readStringField(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
        rawParam: String = "raw",
    ): String = readString(reader, readerParam, customScalarAdapters, adaptersParam, rawParam)

    /**
     * Same as readString, with the parameter names given by the caller.
     */
    @JvmStatic
    fun readNonNull(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
        rawParam: String = "raw",
    ): String = readString(reader, readerParam, customScalarAdapters, adaptersParam, rawParam)

    /**
     * Overload that supplies the parameter names itself, for callers that pass only the reader and
     * the adapters.
     */
    @JvmStatic
    fun readNonNull(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String =
        readString(reader, "reader", customScalarAdapters, "customScalarAdapters")

    /**
     * Same as readString, but with no rawParam, so a null result is reported under the default
     * name raw.
     */
    @JvmStatic
    fun readNonNullString(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
    ): String = readString(reader, readerParam, customScalarAdapters, adaptersParam)

    /**
     * Reads with CustomScalarAdapters.Empty, since a plain string read needs no custom scalar
     * mapping.
     */
    @JvmStatic
    fun readNonNullString(reader: JsonReader): String =
        readString(reader, "reader", CustomScalarAdapters.Empty, "customScalarAdapters")

    /** A URL scalar, as Ktor's Url. */
    @JvmStatic
    fun readUrl(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
    ): Url = Url(readString(reader, readerParam, customScalarAdapters, adaptersParam))

    /**
     * Same as readUrl: the string is read first, then turned into a Ktor Url.
     */
    @JvmStatic
    fun readNonNullUrl(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
    ): Url = readUrl(reader, readerParam, customScalarAdapters, adaptersParam)

    /**
     * Same as readUrl.
     */
    @JvmStatic
    fun read(
        reader: JsonReader,
        readerParam: String,
        customScalarAdapters: CustomScalarAdapters,
        adaptersParam: String,
    ): Url = readUrl(reader, readerParam, customScalarAdapters, adaptersParam)

    // ---- Writes: a string value (an ID), then the next field's name ----

    /** Writes [raw] (the value of [value], checked under [valueParam]), then the name [nextName]. */
    @JvmStatic
    fun writeString(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) {
        // Only value is checked for null. raw is what goes into the JSON, so the caller passes the
        // string form of that same value.
        checkNotNull(value, valueParam)
        writer.value(raw)
        // Writing the next name leaves the writer waiting for a value. For fields a and b, the
        // caller writes name a, calls this with nextName b, and then writes b's value itself.
        writer.name(nextName)
    }

    /**
     * Same as writeString.
     */
    @JvmStatic
    fun writeStringField(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    /**
     * Same as writeString.
     */
    @JvmStatic
    fun writeStringAndName(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    /**
     * Same as writeString.
     */
    @JvmStatic
    fun writeStringThenName(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    /**
     * Same as writeString, for an ID.
     */
    @JvmStatic
    fun writeIdThenName(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    /**
     * Same as writeString.
     */
    @JvmStatic
    fun writeNonNull(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    /**
     * Same as writeString.
     */
    @JvmStatic
    fun writeNonNullString(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    /**
     * Same as writeString. The Instant overload of this name is chosen instead when the value is
     * an Instant and three arguments are passed.
     */
    @JvmStatic
    fun writeNonNullValue(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    /**
     * Same as writeString.
     */
    @JvmStatic
    fun writeValueAndName(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    /**
     * Same as writeString. The generic overload of this name is chosen when an adapter is passed.
     */
    @JvmStatic
    fun writeValueThenName(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    /**
     * Same as writeString. The generic writeField below is picked when an adapter and scalar
     * adapters are passed instead.
     */
    @JvmStatic
    fun writeField(value: String, valueParam: String, writer: JsonWriter, raw: String, nextName: String) =
        writeString(value, valueParam, writer, raw, nextName)

    // ---- Writes: a value through its adapter, then the next field's name ----

    /** Writes [value] with [adapter], then the name [nextName]. */
    @JvmStatic
    fun <T> writeField(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) {
        // The adapter writes the whole value, objects included, so a nested input goes through its
        // own adapter.
        adapter.toJson(writer, customScalarAdapters, value)
        // As with writeString, the writer is left after a name. The last field of an object is
        // written without this helper, since no name follows it.
        writer.name(nextName)
    }

    /**
     * Same as the generic writeField.
     */
    @JvmStatic
    fun <T> writeFieldThenName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField.
     */
    @JvmStatic
    fun <T> writeValueThenName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField.
     */
    @JvmStatic
    fun <T> writeAdaptedThenName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField.
     */
    @JvmStatic
    fun <T> writeAdapterValueThenName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField.
     */
    @JvmStatic
    fun <T> writeAndName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField. The adapter passed in, whatever its type, decides what is
     * written.
     */
    @JvmStatic
    fun <T> writeBooleanAndName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField.
     */
    @JvmStatic
    fun <T> writeNonNullScalar(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField.
     */
    @JvmStatic
    fun <T> writeWithAdapterAndName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField.
     */
    @JvmStatic
    fun <T> writeScalarField(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField. The value goes to the adapter as it is.
     */
    @JvmStatic
    fun <T> writeOptional(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    /**
     * Same as the generic writeField.
     */
    @JvmStatic
    fun <T> writeRequired(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeField(value, adapter, writer, customScalarAdapters, nextName)

    // ---- Writes: an Instant (DateTime scalar, ISO-8601) ----

    /** Writes [value] as its ISO-8601 string. */
    @JvmStatic
    fun writeInstant(value: Instant, valueParam: String, writer: JsonWriter) {
        // kotlinx.datetime's Instant.toString gives the ISO-8601 form in UTC, ending in Z. No name
        // follows, so this suits an Instant that is the last field.
        writer.value(checkNotNull(value, valueParam).toString())
    }

    /**
     * Same as writeInstant. It shares its name with the five-argument String helper, and Kotlin
     * picks between them by argument types and count.
     */
    @JvmStatic
    fun writeNonNullValue(value: Instant, valueParam: String, writer: JsonWriter) = writeInstant(value, valueParam, writer)

    /** Writes [value] as its ISO-8601 string, then the name [nextName]. */
    @JvmStatic
    fun writeInstantAndName(value: Instant, valueParam: String, writer: JsonWriter, nextName: String) {
        writeInstant(value, valueParam, writer)
        // Unlike writeInstant, this leaves the writer after nextName, for an Instant that is not
        // the object's last field.
        writer.name(nextName)
    }

    /**
     * Same as writeInstantAndName.
     */
    @JvmStatic
    fun writeNonNullField(value: Instant, valueParam: String, writer: JsonWriter, nextName: String) =
        writeInstantAndName(value, valueParam, writer, nextName)
}
