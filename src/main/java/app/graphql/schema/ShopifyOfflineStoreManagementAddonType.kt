/*
 * Keeps three argument descriptors, each made by ArgumentFactory.create from an argument name, the
 * key "name" and that name again, beside one shared type value.
 */
package app.graphql.schema

import Gc.D_2
import P4.F_2
import app.camera.analysis.ArgumentFactory

object ShopifyOfflineStoreManagementAddonType {

    val brandIDFilter = ArgumentFactory.create("brandID", "name", "brandID")

    val areaIDFilter = ArgumentFactory.create("areaID", "name", "areaID")

    val brandIDAlternate = ArgumentFactory.create("brandID", "name", "brandID")

    /**
     * The type value itself takes no part in the three descriptors above.
     */
    val type = F_2("ShopifyOfflineStoreManagementAddon", D_2.a, D_2.a, D_2.a)

}
