package app.model

import kotlin.String
import kotlin.String as Id
import app.model.ViewerApplication as ApplicationData4

/**
 * Pairs the viewer id with its application data; both are required.
 */
data class Viewer4(val id: Id, val application: ApplicationData4) {
    // String form uses the schema type name.
    override fun toString(): String = "Viewer(id=$id, application=$application)"
}
