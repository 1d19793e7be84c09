/*
 * Builds a private ResponseAdapter key, whose type falls back to null if typeOf throws. It also
 * adds a url(String) extension that passes the string and the builder's requestBuilder to B_2.b.
 */
package net.rentarex

import oc.B_2
import kotlin.reflect.typeOf

private val ResponseAdapterAttributeKey: tc.a_2<ResponseAdapter> = run {
    val type = yc.a_2(
        ResponseAdapter::class,
        try {
            typeOf<ResponseAdapter>()
        } catch (e: Throwable) {
            null
        }
    )
    require(!"ResponseAdapterAttributeKey".isBlank()) { "Name can't be blank" }
    tc.a_2("ResponseAdapterAttributeKey", type)
}

public fun HttpRequestBuilder.url(urlString: String) {
    B_2.b(requestBuilder, urlString)
}
