// Stands for OkHttp's HttpUrl.Builder (okhttp3.HttpUrl.Builder): d(base, input) = parse (input resolved against base), a() = build().
package Se

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class v_2 {
    private var builder = HttpUrl.Builder()

    fun d(base: HttpUrl?, input: String): v_2 = apply {
        val url = if (base == null) input.toHttpUrl() else requireNotNull(base.resolve(input)) { "Invalid URL: $input" }
        builder = url.newBuilder()
    }

    fun a(): HttpUrl = builder.build()
}
