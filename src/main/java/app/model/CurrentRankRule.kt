/*
 * An id and name pair; toString escapes the id only.
 */
package app.model

import app.util.ValueEscaper

data class CurrentRankRule(
    val id: String,
    val name: String
) {
    override fun toString(): String =
        "CurrentRankRule(id=${ValueEscaper.format(id)}, name=$name)"
}
