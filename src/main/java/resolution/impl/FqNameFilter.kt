package resolution.impl

/**
 * The argument is cast by kind, so the wrong element type throws ClassCastException.
 */
class FqNameFilter(@JvmField val fqName: Hd.c_2, @JvmField val kind: Int) : (Any?) -> Boolean {
     // Kind 0 keeps non-root names whose parent is fqName; any other kind asks the element through t.
     override fun invoke(p1: Any?): Boolean = when (kind) {
         0 -> {
             val name = (p1 as Hd.c_2)
             !name.d() && name.e() == fqName
         }
         else -> (p1 as kd.h_2).t(fqName)
     }
}
