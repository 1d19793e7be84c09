/*
 * An id with its url; toString escapes the id only.
 */
package app.model

import app.util.ValueEscaper
import oc.E_2

data class Image2(
    val id: String,
    val url: E_2
) {
    override fun toString(): String =
        "Image(id=${ValueEscaper.format(id)}, url=$url)"
}
