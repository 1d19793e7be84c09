/*
 * Copies url, method, headers, body and attributes from HttpRequestData once, at construction. The
 * coroutine context is fetched again from the call on every read.
 */
package net.rentarex

import Xb.c_2
import oc.E_2
import oc.n_2
import oc.t_2
import pc.f_2
import tc.j_2
import kotlin.coroutines.CoroutineContext

public class DefaultHttpRequest(
    public val call: c_2,
    data: HttpRequestData
) : HttpRequest {

    override val url: E_2 = data.url
    override val method: t_2 = data.method
    override val headers: n_2 = data.headers
    override val body: f_2 = data.body
    override val attributes: j_2 = data.attributes

    override val coroutineContext: CoroutineContext
        get() = call.c()
}
