package registry

import com.google.firebase.components.ComponentFactory

/**
 * A component's registration as the app's registrar code builds it: its [type] (0 a value, 1 a member of a set), the
 * dependencies it declares and the [factory] that makes it.
 */
class ComponentSpec<T>(val type: Int, val dependencies: List<DependencySpec>, val factory: ComponentFactory<T>?) {
    companion object {
        @JvmStatic
        fun <T> builder(type: Class<T>): ComponentSpecBuilder<T> = ComponentSpecBuilder()
    }
}

class ComponentSpecBuilder<T> {
    var type: Int = 0
    var factory: ComponentFactory<T>? = null
    private val dependencies = mutableListOf<DependencySpec>()

    fun add(dependency: DependencySpec): ComponentSpecBuilder<T> = apply { dependencies += dependency }

    fun build(): ComponentSpec<T> = ComponentSpec(type, dependencies.toList(), factory)
}

/** A dependency of a component: the class it needs and whether it must be there. */
class DependencySpec(val type: Class<*>, val required: Boolean) {
    companion object {
        @JvmStatic
        fun required(type: Class<*>): DependencySpec = DependencySpec(type, true)
    }
}
