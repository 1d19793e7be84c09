package app.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KType

/** A type as reflection gives it: its class and, where known, the full type with its arguments. */
data class TypeArgument(val classifier: KClass<*>, val type: KType?)
