/*
 * Serves package fragments from a fixed list by comparing each fragment's name field e with the
 * requested name. a reports that none match, b appends the matches to a caller's list, c returns
 * them in a new list, and t lists the names directly below a package.
 */
package resolution.impl

import java.util.ArrayList

internal class PackageFragmentList(@JvmField val packageFragments: ArrayList<G_2>) : K_2 {
    /**
     * Returns true when no fragment has this name; an empty list also gives true.
     */
    override fun a(fqName: Hd.c_2): Boolean {
        return packageFragments.none { fragment -> (fragment as md.D_2).e == fqName }
    }

    override fun b(
        fqName: Hd.c_2,
        packageFragments: ArrayList<G_2>,
    ) {
        for (fragment in this.packageFragments) {
            if ((fragment as md.D_2).e == fqName) {
                packageFragments.add(fragment)
            }
        }
    }

    override fun c(fqName: Hd.c_2): List<G_2> {
        val list = ArrayList<G_2>()
        for (fragment in this.packageFragments) {
            if ((fragment as md.D_2).e == fqName){
            list.add(fragment)
            }
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    override fun t(fqName: Hd.c_2, nameFilter: (Any?) -> Boolean): Collection<Hd.c_2> {
        // Maps each fragment through t_2.c and keeps only non-root names whose parent equals
        // fqName, as FqNameFilter kind 0 does.
        return packageFragments.asSequence().map(t_2.c as (Any?) -> Any?).filter(FqNameFilter(fqName, 0)).toList() as Collection<Hd.c_2>
    }

}
