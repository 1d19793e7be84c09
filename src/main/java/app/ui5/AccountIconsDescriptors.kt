/*
 * Finds the type a descriptor captures, unwrapping nullable wrappers until a context descriptor
 * appears; anything else gives null.
 */
package app.ui5

import app.descriptors.ContextDescriptor
import app.descriptors.Descriptor
import app.descriptors.internal.NullableDescriptor
import app.reflect.TypeRef

/** kotlin-reflect's descriptor unwrapping, which R8 merged into [AccountIcons]. */
object AccountIconsDescriptors {
    fun Descriptor.capturedType(): TypeRef? {
        // Each nullable layer recurses once, so nested wrappers still reach the inner context's
        // type.
        return when (this) {
            is ContextDescriptor -> type
            is NullableDescriptor -> original.capturedType()
            else -> null
        }
    }
}
