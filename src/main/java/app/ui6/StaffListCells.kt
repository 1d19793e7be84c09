package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import staff.StaffListItem

/** The staff member's id, which a tap on their cell hands on (app.cart.RunnableTask kinds 4 and 5). */
val StaffListItem.value: Int get() = id

/** The staff cells that app.ui.compose2.LazyListItemLambda draws, in compiled form (composer, changed). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object StaffListCells {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** The staff grid's cell (kind 0): the first commit's CellContent. */
    fun CellContent(cell: StaffListItem, composer: Composer, changed: Int) = draw(composer) { app.ui6.CellContent(cell) }

    /** A staff list's row (kind 1): the staff member's name. */
    fun StaffCell(item: StaffListItem, composer: Composer, changed: Int) = draw(composer) { Text(item.name) }
}
