/*
 * Wraps the response's viewer, an ApplicationHolder2; toString labels the value Data.
 */
package app.model

data class MobileAppViewerData(
    val viewer: ApplicationHolder2
) : P4.L_2 {
    override fun toString(): String = "Data(viewer=$viewer)"
}
