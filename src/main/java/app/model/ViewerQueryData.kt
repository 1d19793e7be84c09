/*
 * Wraps the viewer, an ApplicationInstall; toString labels the value Data.
 */
package app.model

data class ViewerQueryData(
    val viewer: ApplicationInstall
) : P4.L_2 {
    override fun toString(): String = "Data(viewer=$viewer)"
}
