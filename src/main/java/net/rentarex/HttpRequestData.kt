/*
 * Holds a request's url, method, headers, body, execution context and attributes. Capability data
 * comes from the map stored in attributes under h_2.a.
 */
package net.rentarex

import Zb.h_2
import cc.P_2
import oc.E_2
import oc.p_2
import oc.t_2
import oe.B0_2
import pc.f_2
import tc.j_2

/**
 * HTTP request data.
 */
public class HttpRequestData(
    public val url: E_2,
    public val method: t_2,
    public val headers: p_2,
    public val body: f_2,
    public val executionContext: B0_2,
    public val attributes: j_2
) {
    /**
     * Computed once; empty when that attribute is missing.
     */
    public val requiredCapabilities: Set<Any?> =
        (attributes.e(h_2.a) as Map<*, *>?)?.keys ?: emptySet()

    /**
     * Looked up on each call; returns null if the map or its P_2.a entry is missing.
     */
    public fun getCapability(): Any? {
        val capabilities = attributes.e(h_2.a) as Map<*, *>?
        return capabilities?.get(P_2.a)
    }

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
