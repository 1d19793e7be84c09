/*
 * Describes the discountCodes query for Apollo with its two Int variables and reads the reply
 * along discountCodes, connection, node, code. Parsing goes through the private field helper,
 * which opens one object per level and keeps only the named key; SELECTIONS mirrors that path for
 * the normalized cache, and toJson writes it back in the shape fromJson reads. The operation id is
 * the plain operation name.
 */
package queries

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import schema.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The platform's discount codes, one at a time: the code at [skip] of the first [first] (RequestFetcher.loadDiscountCode
 * applies it to the cart).
 */
data class DiscountCodesQuery(val first: Int, val skip: Int) : Query<DiscountCodesQuery.Data> {
    /**
     * Each level is nullable, so a null or absent object leaves every level below it null; only
     * code itself must be present.
     */
    data class Data(val discountCodes: DiscountCodes?) : Query.Data
    data class DiscountCodes(val connection: Connection?)
    data class Connection(val node: Node?)
    data class Node(val code: String)

    override fun id(): String = OPERATION_ID
    override fun name(): String = "DiscountCodes"
    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("first").value(first)
        writer.name("skip").value(skip)
    }

    override fun adapter(): Adapter<Data> = object : Adapter<Data> {
        // Example: a reply whose node holds code A gives Data(DiscountCodes(Connection(Node(A))));
        // a null node gives Connection(null); a node without code throws NullPointerException from
        // the !! after field.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data = Data(
            reader.field("discountCodes") { DiscountCodes(field("connection") { Connection(field("node") { Node(field("code") { nextString()!! }!!) }) }) })

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject().name("discountCodes")
            // Only the node is taken from the value: discountCodes and connection are written as
            // objects even when null, so a null discountCodes reads back as
            // DiscountCodes(Connection(null)).
            val node = value.discountCodes?.connection?.node
            writer.beginObject().name("connection").beginObject().name("node")
            if (node == null) writer.nullValue() else writer.beginObject().name("code").value(node.code).endObject()
            // The three endObject calls close connection, discountCodes and the root, in that
            // order.
            writer.endObject().endObject().endObject()
        }
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", app.graphql.schema.Query.type).selections(SELECTIONS).build()

    companion object {
        const val OPERATION_DOCUMENT: String =
            "query DiscountCodes(\$first: Int!, \$skip: Int!) { discountCodes(first: \$first, skip: \$skip) { connection { node { code } } } }"
        const val OPERATION_ID: String = "DiscountCodes"

        /** `discountCodes(first: $first, skip: $skip) { connection { node { code } } }`, for the normalized cache. */
        private val SELECTIONS: List<CompiledSelection> = listOf(
            CompiledField.Builder("discountCodes", ObjectType.Builder("DiscountCodes").build().notNull())
                .arguments(listOf("first", "skip").map {
                    // Both arguments take the variable of the same name, matching the document.
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder(it).build()).value(CompiledVariable(it)).build()
                })
                .selections(listOf(CompiledField.Builder("connection", ObjectType.Builder("DiscountCodeEdge").build().notNull())
                    .selections(listOf(CompiledField.Builder("node", ObjectType.Builder("DiscountCodeNode").build())
                        .selections(listOf(CompiledField.Builder("code", StringType.type.notNull()).build())).build()))
                    .build()))
                .build(),
        )

        /** Reads one object, keeping the value of its field [name] (null when absent or null) and skipping the others. */
        private fun <T> JsonReader.field(name: String, read: JsonReader.() -> T): T? {
            // A JSON null in place of the object returns null unopened, which is how each level
            // can be null.
            if (peek() == JsonReader.Token.NULL) return nextNull()
            var result: T? = null
            beginObject()
            // A matching key that holds null is skipped and leaves result null; if the key
            // repeats, the last non-null value wins.
            while (hasNext()) if (nextName() == name && peek() != JsonReader.Token.NULL) result = read() else skipValue()
            endObject()
            return result
        }
    }
}
