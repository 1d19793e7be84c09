// Stands for kotlinx.serialization's ObjectSerializer (kotlinx.serialization.internal.ObjectSerializer): the serializer of an object (a route without arguments), under its serial name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Oe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class A_2<T : Any>(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>) :
    KSerializer<T> by ObjectSerializer(serialName, objectInstance, classAnnotations)
