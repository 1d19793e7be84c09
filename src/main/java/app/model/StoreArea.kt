package app.model

/** An offline-store area, as the area list hands it on: its id. */
data class StoreArea(val areaId: String)
