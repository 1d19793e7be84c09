// Stands for OkHttp's Headers.Builder (okhttp3.Headers.Builder), made through R8's merged constructor (its arguments unused).
package builders

import http.HeaderList
import okhttp3.Headers

@Suppress("UNUSED_PARAMETER")
class HeaderListBuilder(kind: Int, marker: Byte) {
    private val builder = Headers.Builder()

    fun add(name: String, value: String): HeaderListBuilder = apply { builder.add(name, value) }

    fun build(): HeaderList = HeaderList(builder.build())
}
