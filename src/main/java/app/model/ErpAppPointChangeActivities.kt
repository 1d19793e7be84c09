/*
 * Holds a list of point change activity nodes, any of which may be null.
 */
package app.model

data class ErpAppPointChangeActivities(
    val nodes: ArrayList<app.model.PointChangeActivityNode?>,
)
