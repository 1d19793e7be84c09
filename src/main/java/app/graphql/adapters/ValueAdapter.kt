/*
 * A singleton implementing a_2 for io.ktor Url. Writing hands the Url's value to the writer, and
 * reading delegates to FieldBuilder.read with the reader and adapters plus their parameter names.
 */
package app.graphql.adapters

import oc.value
import P4.a_2
import P4.s_2
import T4.e_2
import T4.f_2
import io.ktor.http.Url
import app.graphql.util.FieldBuilder
import T4.v

object ValueAdapter :
    a_2<Url> {
    /**
     * Returns the object itself, so every caller gets the one shared instance.
     */
    val instance: ValueAdapter get() = this

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: Url,
    ) {
        writer.v(value.value)
    }

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): Url {
        return FieldBuilder.read(reader, "reader", customScalarAdapters, "customScalarAdapters")
    }
}
