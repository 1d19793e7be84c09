/*
 * Top-level response data holding the viewer as Viewer4, printed as "Data(viewer=...)".
 */
package app.model

import P4.L_2
import app.model.Viewer4 as ViewerUserData

data class ViewerData(
    val viewer: ViewerUserData
) : L_2 {
    override fun toString(): String = "Data(viewer=$viewer)"
}
