/*
 * Holds an id, title and applicant; toString escapes only the id.
 */
package app.model

import app.util.ValueEscaper

data class Content(
    val id: String,
    val title: String,
    val applicant: Applicant
) {
    override fun toString(): String =
        "Content(id=${ValueEscaper.format(id)}, title=$title, applicant=$applicant)"
}
