package components

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** A component factory that hands out the one [instance] it was made with. */
class InstanceFactory<T>(private val instance: T) : ComponentFactory<T> {
    override fun create(container: ComponentContainer): T = instance
}
