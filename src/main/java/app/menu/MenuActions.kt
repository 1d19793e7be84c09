package app.menu

import sorting.ArrivalSort

/** A list header's action button (MenuRow): its label. */
sealed interface MenuAction {
    val label: String
}

/** Opens the list's filter sheet. */
data object FilterAction : MenuAction {
    override val label = "絞り込み"
}

/** Opens the sort menu; shows the current [order]. */
data class SortAction(val order: ArrivalSort) : MenuAction {
    override val label = sortLabel(order)
}

/** The label of a sort order: newest first, or most viewed first. */
fun sortLabel(order: ArrivalSort) = when (order) {
    ArrivalSort.NEWARRIVAL -> "新着順"
    ArrivalSort.PVDEAL -> "人気順"
}
