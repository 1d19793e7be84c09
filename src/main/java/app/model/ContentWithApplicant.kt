/*
 * Holds a content item's ID, title and applicant; toString labels the value Content instead.
 */
package app.model

import kotlin.String
import kotlin.String as ObjectId

data class ContentWithApplicant(
    val id: ObjectId,
    val title: String,
    val applicant: Applicant
) {
    override fun toString(): String = "Content(id=$id, title=$title, applicant=$applicant)"
}
