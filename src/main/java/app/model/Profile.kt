/*
 * A profile id with gender and birthdate, both nullable; toString escapes only the id.
 */
package app.model

import Ae.r_2
import app.graphql.schema.ExtraParams
import app.util.ValueEscaper

data class Profile(
    val id: String,
    val gender: ExtraParams?,
    val birthdate: r_2?
) {
    override fun toString(): String =
        "Profile(id=${ValueEscaper.format(id)}, gender=$gender, birthdate=$birthdate)"
}
