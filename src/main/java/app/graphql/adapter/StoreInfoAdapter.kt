/*
 * Reads and writes ShopNode store records with twelve fields. Each field has its own read adapter:
 * __typename, id and name use P4.c_2.a, the nullable strings use P4.c_2.f, image uses a wrapped
 * StoreImageAdapter, brands uses a wrapped StoreBrandsAdapter, and the three oc.E_2 values use
 * ValueAdapter under P4.c_2.b. Only __typename, id, name and brands get the fallback when missing;
 * the other eight stay null. The write path emits all twelve names in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.adapter.ProductNodesAdapter as StoreBrandsAdapter
import app.graphql.adapter.UrlResourceAdapter as StoreImageAdapter
import oc.f
import app.graphql.adapters.ValueAdapter
import app.model.ProductNodes
import app.model.ShopNode
import app.model.StoreImageData
import T4.X
import T4.e0
import T4.v

object StoreInfoAdapter : P4.a_2<ShopNode> {

    /**
     * Positions 0 to 11 here are the branch numbers in o. Inserting a name anywhere but the end
     * would shift every later field onto the wrong variable.
     */
    val RESPONSE_NAMES = listOf(
        "__typename", "id", "name", "image",
        "brands", "phone", "zip", "address",
        "googleMapURL", "officeHour", "url1", "url2"
    )

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ShopNode {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var image: StoreImageData? = null
        var brands: ProductNodes? = null
        var phone: String? = null
        var zip: String? = null
        var address: String? = null
        var googleMapURL: oc.E_2? = null
        var officeHour: String? = null
        var url1: oc.E_2? = null
        var url2: oc.E_2? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> name = P4.c_2.a.o(reader, customScalarAdapters)
                // image is read through P4.c_2.c(StoreImageAdapter), further wrapped by P4.c_2.b.
                // It is passed to ShopNode without a fallback, so it may be null.
                3 -> image = P4.c_2.b(P4.c_2.c(StoreImageAdapter)).o(reader, customScalarAdapters)
                // Unlike image, brands has no P4.c_2.b wrapper and does get the fallback in the
                // constructor call.
                4 -> brands = P4.c_2.c(StoreBrandsAdapter).o(reader, customScalarAdapters)
                5 -> phone = P4.c_2.f.o(reader, customScalarAdapters)
                6 -> zip = P4.c_2.f.o(reader, customScalarAdapters)
                7 -> address = P4.c_2.f.o(reader, customScalarAdapters)
                // googleMapURL, url1 and url2 share this P4.c_2.b(ValueAdapter) read and stay null
                // when absent.
                8 -> googleMapURL = P4.c_2.b(ValueAdapter).o(reader, customScalarAdapters)
                9 -> officeHour = P4.c_2.f.o(reader, customScalarAdapters)
                10 -> url1 = P4.c_2.b(ValueAdapter).o(reader, customScalarAdapters)
                11 -> url2 = P4.c_2.b(ValueAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: a response holding only __typename, id, name and brands yields a ShopNode with
        // those four set and the other eight null, with no fallback call made.
        return ShopNode(
            __typename = __typename ?: app.ui5.I7_2.a(reader, "__typename"),
            id = id ?: app.ui5.I7_2.a(reader, "id"),
            name = name ?: app.ui5.I7_2.a(reader, "name"),
            image = image,
            brands = brands ?: app.ui5.I7_2.a(reader, "brands"),
            phone = phone,
            zip = zip,
            address = address,
            googleMapURL =googleMapURL,
            officeHour = officeHour,
            url1 = url1,
            url2 = url2
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ShopNode) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("id")
        writer.v(value.id)
        writer.e0("name")
        P4.c_2.a.b(writer, customScalarAdapters, value.name)
        writer.e0("image")
        P4.c_2.b(P4.c_2.c(StoreImageAdapter)).b(writer, customScalarAdapters, value.image)
        writer.e0("brands")
        P4.c_2.c(StoreBrandsAdapter).b(writer, customScalarAdapters, value.brands)
        writer.e0("phone")
        P4.c_2.f.b(writer, customScalarAdapters, value.phone)
        writer.e0("zip")
        P4.c_2.f.b(writer, customScalarAdapters, value.zip)
        writer.e0("address")
        P4.c_2.f.b(writer, customScalarAdapters, value.address)
        writer.e0("googleMapURL")
        P4.c_2.b(ValueAdapter).b(writer, customScalarAdapters, value.googleMapURL)
        writer.e0("officeHour")
        P4.c_2.f.b(writer, customScalarAdapters, value.officeHour)
        writer.e0("url1")
        P4.c_2.b(ValueAdapter).b(writer, customScalarAdapters, value.url1)
        writer.e0("url2")
        P4.c_2.b(ValueAdapter).b(writer, customScalarAdapters, value.url2)
    }
}
