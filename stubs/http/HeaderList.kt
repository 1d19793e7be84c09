// Stands for OkHttp's Headers (okhttp3.Headers) under the members that R8 left it (size(), name(i), value(i), get(name)).
package http

import okhttp3.Headers

class HeaderList(val headers: Headers) {
    fun size(): Int = headers.size
    fun name(index: Int): String = headers.name(index)
    fun value(index: Int): String = headers.value(index)
    fun get(name: String): String? = headers[name]
}
