/*
 * Shop details: name, brands, and optional image and contact fields. Every field except
 * __typename, id, name and brands may be null.
 */
package app.model

import app.util.ValueEscaper
import oc.E_2

data class ShopNode(
    val __typename: String,
    val id: String,
    val name: String,
    val image: StoreImageData?,
    val brands: ProductNodes,
    val phone: String?,
    val zip: String?,
    val address: String?,
    val googleMapURL: E_2?,
    val officeHour: String?,
    val url1: E_2?,
    val url2: E_2?
) {
    /**
     * Only id goes through ValueEscaper, and the printed label is Node, the same label UrlNode
     * prints.
     */
    override fun toString(): String =
        "Node(__typename=$__typename, id=${ValueEscaper.format(id)}, name=$name, image=$image, brands=$brands" +
            ", phone=$phone, zip=$zip, address=$address, googleMapURL=$googleMapURL, officeHour=$officeHour" +
            ", url1=$url1, url2=$url2)"
}
