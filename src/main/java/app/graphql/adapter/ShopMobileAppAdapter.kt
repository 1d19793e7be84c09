/*
 * Maps an object with an id and a nested mobileApp to Application5, where mobileApp is a
 * ProductPageHolder imported as ProductHolder. It has the same shape as MobileAppAdapter2, but o
 * and b both pass mobileApp to ProductHolderAdapter.instance.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.Application5
import app.model.ProductPageHolder as ProductHolder
import app.ui5.I7_2
import T4.X
import T4.e0
import T4.v

object ShopMobileAppAdapter : a_2<Application5> {
    val fieldNames = listOf("id", "mobileApp")

    override fun o(reader: e_2, customScalarAdapters: s_2): Application5 {
        var id: String? = null
        var mobileApp: ProductHolder? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                0 -> id = e1.r_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> mobileApp = c_2.c(ProductHolderAdapter.instance).o(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            I7_2.a(reader, "id")
            throw NullPointerException()
        }
        // Both fields are required. The id check runs first, so if both are missing, I7_2.a
        // receives id and mobileApp is never checked.
        if (mobileApp == null) {
            I7_2.a(reader, "mobileApp")
            throw NullPointerException()
        }
        return Application5(id, mobileApp)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: Application5) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("mobileApp")
        c_2.c(ProductHolderAdapter.instance).b(writer, customScalarAdapters, value.mobileApp)
    }
}
