package app.solsano

import enums.Sort

/** A page request of the arrivals list: [size] items already loaded (null for the first page), its order and filters. */
data class ArrivalsRequest(val size: Int?, val sortOrder: Sort, val filters: List<Any>)
