// A check run by hand (not a test): parses every GraphQL document that the app's sources hold (the string literals
// that start with `query ` or `mutation `, as `fun d()` / document() / OPERATION_DOCUMENT return them) and validates
// it against the stand-ins' schemas: storefront.graphqls when it carries @inContext or is in app/storefront3, else
// platform.graphqls.
//   mvn -B -q compile exec:java -Dexec.mainClass=server.DocumentCheck [-Dexec.args=src/main/java]
package server

import graphql.parser.Parser
import graphql.validation.Validator
import java.io.File
import java.util.Locale
import kotlin.system.exitProcess

object DocumentCheck {
    private val literal = Regex("\"((?:query|mutation) [A-Za-z][^\"\\\\]*(?:\\\\.[^\"\\\\]*)*)\"")

    /** The documents of the sources under root: file to document text. */
    fun documents(root: File): List<Pair<File, String>> =
        root.walk().filter { it.isFile && (it.name.endsWith(".kt") || it.name.endsWith(".java")) }.sortedBy { it.path }
            .flatMap { f -> literal.findAll(f.readText()).map { f to unescape(it.groupValues[1]) } }.toList()

    private fun unescape(s: String) = s.replace("\${'\$'}", "\$").replace("\\\$", "\$").replace("\\\"", "\"").replace("\\\\", "\\")

    @JvmStatic
    fun main(args: Array<String>) {
        val root = File(args.firstOrNull() ?: "src/main/java")
        val storefront = mapSchema("server/storefront.graphqls")
        val platform = mapSchema("server/platform.graphqls")
        var failed = 0
        for ((file, doc) in documents(root)) {
            val name = Regex("^(?:query|mutation) (\\w+)").find(doc)?.groupValues?.get(1)
            val (which, schema) = if ("@inContext" in doc || "/storefront3/" in file.path) "storefront" to storefront else "platform" to platform
            val errors = try {
                Validator().validateDocument(schema, Parser.parse(doc), Locale.ENGLISH).map { it.message }
            } catch (e: Exception) { listOf("parse: ${e.message}") }
            if (errors.isEmpty()) println("ok    $which $name (${file.path})")
            else { failed++; println("FAIL  $which $name (${file.path})"); errors.forEach { println("      $it") } }
        }
        exitProcess(if (failed == 0) 0 else 1)
    }
}
