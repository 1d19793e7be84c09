/*
 * An id, title and url; prints as Node(...) with only the id escaped.
 */
package app.model

import app.util.ValueEscaper
import oc.E_2

data class UrlNode(
    val id: String,
    val title: String,
    val url: E_2
) {
    override fun toString(): String =
        "Node(id=${ValueEscaper.format(id)}, title=$title, url=$url)"
}
