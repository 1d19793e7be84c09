/*
 * BodyTypeKey pairs its name with a yc.a_2 of the class and its type, using null for the type if
 * typeOf throws.
 */
package net.rentarex

import kotlin.reflect.typeOf

public val BodyTypeKey: tc.a_2<yc.a_2> = tc.a_2(
    "BodyTypeAttributeKey",
    yc.a_2(
        yc.a_2::class,
        try {
            typeOf<yc.a_2>()
        } catch (e: Throwable) {
            null
        }
    )
)
