/*
 * Holds a module descriptor and a member scope that the storage manager computes lazily. getScope
 * passes the descriptor to Od.e_2.j and then reads the lazy value through W3_2.b, using the
 * property metadata kept at index 0 of the companion's array.
 */
package resolution.impl

import app.ui6.W3_2
import z0.*

class ModuleScopeHolder(
    @JvmField val moduleDescriptor: md.b_2,
    storageManager: Xd.n_2,
    @JvmField val scopeProperties: Function1<*, *>
) {
    // Built on first access from Zd.i_2 bound to this with 20.
    @JvmField
    val scopeLazyValue = Xd.i_2(storageManager as Xd.k, Zd.i_2(this, 20))

    fun getScope(kotlinTypeRefiner: Zd.f_2): Rd.o_2 {
        Od.e_2.j(moduleDescriptor)
        return W3_2.b(scopeLazyValue, moduleScope[0]) as Rd.o_2
    }

    companion object {
        // Property metadata for the lazily computed owner module scope.
        @JvmField
        val moduleScope: Array<ad.x_2>

        @JvmField
        val lazyHolder: T_2

        init {
            val reflection = kotlin.jvm.internal.K_2.a
            val ownerClass = reflection.b(ModuleScopeHolder::class.java)
            // The single entry names the scopeForOwnerModule property and its JVM getter
            // signature, and getScope reads it at index 0.
            moduleScope = arrayOf<ad.x_2>(
                reflection.h(
                    kotlin.jvm.internal.B_2(
                        ownerClass,
                        "scopeForOwnerModule",
                        "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"
                    )
                )
            )
            lazyHolder = T_2(6)
        }
    }
}
