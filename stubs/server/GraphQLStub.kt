// Shared machinery of the stand-in servers (server.StorefrontServer, server.PlatformServer, server.StaffServer): a
// graphql-java schema built from an SDL resource and answered from plain maps, the JDK's HTTP server on localhost,
// JSON in and out, and the placeholder PNG images that the data names.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.GraphqlErrorException
import graphql.execution.CoercedVariables
import graphql.language.EnumValue
import graphql.language.StringValue
import graphql.language.Value
import graphql.language.VariableReference
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLObjectType
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLSchema
import graphql.schema.TypeResolver
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.InterfaceWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.ScalarInfo
import graphql.schema.idl.ScalarWiringEnvironment
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.UnionWiringEnvironment
import graphql.schema.idl.WiringFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.zip.CRC32
import java.util.zip.Deflater

/** A field whose value is worked out when it is asked for (with its arguments). */
fun interface Field {
    fun get(call: Call): Any?
}

/** One field's call: its arguments, the operation's @inContext and the HTTP request's headers. */
class Call(val env: DataFetchingEnvironment) {
    val args: Map<String, Any?> get() = env.arguments
    fun str(name: String): String? = args[name] as? String
    fun int(name: String): Int? = (args[name] as? Number)?.toInt()
    @Suppress("UNCHECKED_CAST")
    fun map(name: String): Map<String, Any?> = args[name] as? Map<String, Any?> ?: emptyMap()
    @Suppress("UNCHECKED_CAST")
    fun list(name: String): List<Any?> = args[name] as? List<Any?> ?: emptyList()
    fun header(name: String): String? = env.graphQlContext.get<Map<String, String>>("headers")?.get(name.lowercase())

    /** An argument of the operation's @inContext directive (country, language), or null. */
    fun context(name: String): String? {
        val directive = env.operationDefinition?.directives?.firstOrNull { it.name == "inContext" } ?: return null
        return when (val v: Value<*>? = directive.getArgument(name)?.value) {
            is VariableReference -> env.variables[v.name]?.toString()
            is EnumValue -> v.name
            is StringValue -> v.value
            else -> null
        }
    }
}

/** A user-visible failure: it becomes an entry of the response's "errors" with the code in its extensions. */
fun fail(message: String, code: String = "BAD_REQUEST"): Nothing =
    throw GraphqlErrorException.newErrorException().message(message).extensions(mapOf("code" to code)).build()

/** Builds the schema of an SDL resource whose objects are maps: a map's entry (or its Field) answers each field,
 *  and its "__typename" entry tells the type of an interface or union member. Custom scalars pass strings through. */
fun mapSchema(resource: String): GraphQLSchema {
    val sdl = Thread.currentThread().contextClassLoader?.getResource(resource)?.readText()
        ?: StubServers::class.java.classLoader.getResource(resource)?.readText()
        ?: error("resource $resource missing")
    val types = SchemaParser().parse(sdl)
    val typeResolver = TypeResolver { env ->
        val name = (env.getObject<Any?>() as? Map<*, *>)?.get("__typename") as? String
            ?: error("no __typename on ${env.getObject<Any?>()}")
        env.schema.getObjectType(name)
    }
    val passThrough = object : Coercing<Any, Any> {
        override fun serialize(dataFetcherResult: Any, graphQLContext: GraphQLContext, locale: Locale): Any = dataFetcherResult.toString()
        override fun parseValue(input: Any, graphQLContext: GraphQLContext, locale: Locale): Any = input
        override fun parseLiteral(input: Value<*>, variables: CoercedVariables, graphQLContext: GraphQLContext, locale: Locale): Any =
            (input as? StringValue)?.value ?: input.toString()
    }
    val wiring = object : WiringFactory {
        override fun providesDataFetcher(environment: FieldWiringEnvironment) = true
        override fun getDataFetcher(environment: FieldWiringEnvironment): DataFetcher<*> = DataFetcher { env ->
            val source = env.getSource<Any?>() as? Map<*, *>
            when (val v = source?.get(env.fieldDefinition.name)) {
                is Field -> v.get(Call(env))
                else -> v
            }
        }
        override fun providesTypeResolver(environment: InterfaceWiringEnvironment) = true
        override fun getTypeResolver(environment: InterfaceWiringEnvironment) = typeResolver
        override fun providesTypeResolver(environment: UnionWiringEnvironment) = true
        override fun getTypeResolver(environment: UnionWiringEnvironment) = typeResolver
        override fun providesScalar(environment: ScalarWiringEnvironment) =
            !ScalarInfo.isGraphqlSpecifiedScalar(environment.scalarTypeDefinition.name)
        override fun getScalar(environment: ScalarWiringEnvironment): GraphQLScalarType =
            GraphQLScalarType.newScalar().name(environment.scalarTypeDefinition.name).coercing(passThrough).build()
    }
    return SchemaGenerator().makeExecutableSchema(types, RuntimeWiring.newRuntimeWiring().wiringFactory(wiring).build())
}

/** A localhost HTTP server answering GraphQL at /graphql (and the placeholder images at /images/). */
abstract class GraphQLServer(resource: String, port: Int) {
    val schema: GraphQLSchema = mapSchema(resource)
    private val graphQL: GraphQL = GraphQL.newGraphQL(schema).build()
    val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val base: String get() = "http://127.0.0.1:${http.address.port}"
    val url: String get() = "$base/graphql"

    /** The root object: its entries answer both the query and the mutation root fields. */
    abstract fun root(): Map<String, Any?>

    init {
        http.createContext("/graphql") { ex -> handle(ex) { graphql(ex) } }
        http.createContext("/images/") { ex -> handle(ex) { Http(200, "image/png", Images.png(ex.requestURI.path)) } }
    }

    fun start() = http.start()
    fun stop() = http.stop(0)

    /** Runs one document, as the HTTP endpoint does; the servers' state is changed under this lock. */
    fun execute(query: String, variables: Map<String, Any?> = emptyMap(), operationName: String? = null,
                headers: Map<String, String> = emptyMap()): Map<String, Any?> = synchronized(StubServers) {
        val input = ExecutionInput.newExecutionInput().query(query).variables(variables).operationName(operationName)
            .root(root()).graphQLContext(mapOf("headers" to headers.mapKeys { it.key.lowercase() })).build()
        graphQL.execute(input).toSpecification()
    }

    private fun graphql(ex: HttpExchange): Http {
        val body: Map<*, *> = when (ex.requestMethod) {
            "POST" -> fromJson(ex.requestBody.readBytes().decodeToString()) as? Map<*, *> ?: emptyMap<String, Any?>()
            else -> queryString(ex.requestURI.rawQuery).mapValues { (k, v) ->
                if (k == "variables" || k == "extensions") fromJson(v) else v
            }
        }
        // A request with no query text is always answered PersistedQueryNotFound, and nothing is
        // ever stored under its extensions' persistedQuery hash, so a client using Apollo's
        // automatic persisted queries falls back to sending the full query on every call; an
        // Apollo-style persisted-query server would store the query once the client sent it with
        // its hash and answer later hash-only requests from that store.
        val query = body["query"] as? String
            ?: return Http(200, "application/json", toJson(mapOf("errors" to listOf(
                mapOf("message" to "PersistedQueryNotFound", "extensions" to mapOf("code" to "PERSISTED_QUERY_NOT_FOUND"))))).toByteArray())
        @Suppress("UNCHECKED_CAST")
        val variables = body["variables"] as? Map<String, Any?> ?: emptyMap()
        val headers = ex.requestHeaders.entries.associate { it.key to (it.value.firstOrNull() ?: "") }
        val result = execute(query, variables, body["operationName"] as? String, headers)
        return Http(200, "application/json", toJson(result).toByteArray())
    }
}

class Http(val status: Int, val type: String, val body: ByteArray)

/** Answers one exchange; an exception becomes a 500 with its message. */
fun handle(ex: HttpExchange, answer: () -> Http) {
    val http = try { answer() } catch (e: Exception) { Http(500, "text/plain", (e.message ?: e.toString()).toByteArray()) }
    ex.responseHeaders.add("Content-Type", http.type)
    ex.sendResponseHeaders(http.status, if (http.body.isEmpty()) -1 else http.body.size.toLong())
    ex.responseBody.use { it.write(http.body) }
}

fun queryString(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
    }

/** JSON text to maps, lists, strings, numbers (Long or Double), booleans and null. */
fun fromJson(text: String): Any? = plain(Json.parseToJsonElement(text))

private fun plain(e: JsonElement): Any? = when (e) {
    is JsonNull -> null
    is JsonObject -> e.mapValues { plain(it.value) }
    is JsonArray -> e.map { plain(it) }
    is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull
}

fun toJson(v: Any?): String = StringBuilder().also { writeJson(it, v) }.toString()

private fun writeJson(sb: StringBuilder, v: Any?) {
    when (v) {
        null -> sb.append("null")
        is Boolean, is Int, is Long -> sb.append(v)
        is Number -> sb.append(v.toString())
        is Map<*, *> -> {
            sb.append('{')
            v.entries.forEachIndexed { i, (k, x) -> if (i > 0) sb.append(','); writeJson(sb, k.toString()); sb.append(':'); writeJson(sb, x) }
            sb.append('}')
        }
        is Iterable<*> -> { sb.append('['); v.forEachIndexed { i, x -> if (i > 0) sb.append(','); writeJson(sb, x) }; sb.append(']') }
        else -> sb.append(JsonPrimitive(v.toString()).toString())
    }
}

/** Placeholder PNGs: one solid shape (disc, square, triangle or diamond) on a pale ground, its kind and colour taken
 *  from the hash of the image's path, so each image the data names looks different and always the same. */
object Images {
    private const val SIZE = 240

    fun png(path: String): ByteArray {
        val h = path.hashCode()
        val hue = ((h ushr 8) % 360).toFloat() / 360f
        val (r, g, b) = hsv(hue, 0.75f, 0.85f)
        val shape = (h and 0x7fffffff) % 4
        val raw = ByteArrayOutputStream()
        val c = SIZE / 2.0
        for (y in 0 until SIZE) {
            raw.write(0)
            for (x in 0 until SIZE) {
                val dx = x - c + 0.5; val dy = y - c + 0.5
                val inside = when (shape) {
                    0 -> dx * dx + dy * dy <= 80.0 * 80.0
                    1 -> kotlin.math.abs(dx) <= 75 && kotlin.math.abs(dy) <= 75
                    2 -> dy in -75.0..75.0 && kotlin.math.abs(dx) <= (dy + 75) / 2
                    else -> kotlin.math.abs(dx) + kotlin.math.abs(dy) <= 90
                }
                if (inside) { raw.write(r); raw.write(g); raw.write(b) } else { raw.write(0xf4); raw.write(0xf1); raw.write(0xec) }
            }
        }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(out, "IHDR", ByteArrayOutputStream().apply { int(SIZE); int(SIZE); write(8); write(2); write(0); write(0); write(0) }.toByteArray())
        val deflater = Deflater(); deflater.setInput(raw.toByteArray()); deflater.finish()
        val z = ByteArrayOutputStream(); val buf = ByteArray(8192)
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
        chunk(out, "IDAT", z.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun ByteArrayOutputStream.int(v: Int) { write(v ushr 24); write(v ushr 16 and 255); write(v ushr 8 and 255); write(v and 255) }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        out.int(data.size)
        val typed = type.toByteArray() + data
        out.write(typed)
        out.int(CRC32().apply { update(typed) }.value.toInt())
    }

    private fun hsv(h: Float, s: Float, v: Float): Triple<Int, Int, Int> {
        val i = (h * 6).toInt() % 6; val f = h * 6 - (h * 6).toInt()
        val p = v * (1 - s); val q = v * (1 - f * s); val t = v * (1 - (1 - f) * s)
        val (r, g, b) = when (i) { 0 -> Triple(v, t, p); 1 -> Triple(q, v, p); 2 -> Triple(p, v, t); 3 -> Triple(p, q, v); 4 -> Triple(t, p, v); else -> Triple(v, p, q) }
        return Triple((r * 255).toInt(), (g * 255).toInt(), (b * 255).toInt())
    }
}
