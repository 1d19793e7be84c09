package app.model

/** A customer and its ERP app point change activities (ErpActivitiesAdapter). */
data class CustomerRef2(val id: String, val erpAppPointChangeActivities: ErpAppPointChangeActivities)
