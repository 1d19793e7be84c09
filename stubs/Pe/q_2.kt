// Stands for kotlinx-serialization-json's defer (kotlinx.serialization.json.internal, private to JsonElementSerializers):
// the descriptor that [deferred] gives; here it is asked for at once.
package Pe

import kotlinx.serialization.descriptors.SerialDescriptor

fun q_2(deferred: () -> SerialDescriptor): SerialDescriptor = deferred()
