/*
 * Describes the Image type and its transform argument for image selections.
 */
package schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The Storefront API's Image object type and the arguments of its fields. */
object ImageType {
    val type: ObjectType = ObjectType.Builder("Image").build()

    /**
     * objectRef and objectType are getters that return type itself, so all three names lead to one
     * ObjectType.
     */
    val objectRef: ObjectType get() = type

    val objectType: ObjectType get() = type

    /**
     * definition, ARGUMENT_DEFINITION and urlTransform are three distinct instances, each named
     * transform.
     */
    val definition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("transform").build()

    val ARGUMENT_DEFINITION: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("transform").build()

    val urlTransform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("transform").build()
}
