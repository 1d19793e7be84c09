package net.rentarex

import androidx.datastore.preferences.protobuf.l0_2
import mc.b_2
import oc.A_2
import oc.o_2
import oc.t_2
import oe.B0_2
import oe.F_2
import tc.j_2
import app.ui6.Z2_2
import z0.*

/**
 * A builder used to configure a request.
 */
public class HttpRequestBuilder {
    /**
     * A null type removes the key, so it never holds null.
     */
    public fun setBodyType(type: yc.a_2?) {
        if (type != null) {
            attributes.f(BodyTypeKey, type)
        } else {
            attributes.d().remove(BodyTypeKey)
        }
    }

    /**
     * URL builder of the request.
     */
    public val requestBuilder: A_2 = A_2()

    /**
     * An HTTP method.
     */
    public var method: t_2 = t_2.b

    /**
     * Headers associated to this builder.
     */
    public val headers: o_2 = o_2()

    /**
     * A request body.
     */
    public var body: Any = b_2.a

    /**
     * An execution context of the request.
     */
    public var executionContext: B0_2 = F_2.e()

    /**
     * Request's attributes.
     */
    public val attributes: j_2 = j_2()

    /**
     * Copies values from [builder].
     */
    public fun takeFrom(builder: HttpRequestBuilder) {
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        // Going through setBodyType means a missing type in the source also clears it here.
        setBodyType(builder.attributes.e(BodyTypeKey))

        Z2_2.g(requestBuilder, builder.requestBuilder)
        requestBuilder.h = requestBuilder.h

        l0_2.a(headers, builder.headers)

        // The keys are copied to a list before writing. Attributes that exist only in this builder
        // are kept.
        for (key in builder.attributes.d().keys.toList()) {
            @Suppress("UNCHECKED_CAST")
            attributes.f(key as tc.a_2<Any>, builder.attributes.c(key))
        }
    }
}
