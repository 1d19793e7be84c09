/*
 * Pairs a viewer ID with its application, an IdEntry imported as Application7; toString labels the
 * value Viewer.
 */
package app.model

import kotlin.String
import kotlin.String as ObjectId
import app.model.IdEntry as Application7

data class ViewerApplication(
    val id: ObjectId,
    val application: Application7
) {
    override fun toString(): String = "Viewer(id=$id, application=$application)"
}
