/*
 * Lays out children in a fixed number of equal-width columns. The width left after the gaps is
 * split evenly, each child is measured against that width, and every cell in a row is then sized
 * to the tallest child of the row. A loop walks the items in index order and places each one at
 * the running width of its row and the running height of its column. The layout takes the full
 * incoming width.
 */
package app.ui3

import G1.a_2
import G1.h_2
import G1.j_2
import Y.q0_2
import app.checkout.ui.ScreenActions
import app.ui5.OffsetPacking
import app.ui5.SizePacking
import i1.G_2
import i1.H_2
import i1.I_2
import i1.J_2

class GridMeasurePolicy(
    val horizontalSpacing: Float,
    val spacing: Float,
    val verticalSpacing: Float,
    val columns: Int
) : H_2 {

    override fun J_2.h(
        measurables: List<G_2>,
        constraints: Long
    ): I_2 {
        // A specific spacing that rounds to zero falls back to the shared spacing
        val hSpacingPx = n0(horizontalSpacing).let { if (it == 0) n0(spacing) else it }
        val vSpacingPx = n0(verticalSpacing).let { if (it == 0) n0(spacing) else it }

        val maxWidth = a_2.i(constraints)
        // With a 300 px width, 3 columns and 10 px gaps this gives (300 - 20) / 3 = 93, and
        // integer division drops any remainder.
        val itemWidth = (maxWidth - (columns - 1) * hSpacingPx) / columns
        val childConstraints = a_2.b(constraints, 0, itemWidth, 0, 0, 12)

        val placeables = measurables.map { it.y(childConstraints) }
        // A row is a run of `columns` consecutive children, so the last row may be shorter, and
        // each row's height is the largest b among its children.
        val rowHeights = placeables.chunked(columns).map { rowItems ->
            rowItems.maxOf { it.b }
        }

        val items = placeables.mapIndexed { index, _ ->
            val row = index / columns
            j_2(SizePacking.pack(itemWidth, rowHeights[row]))
        }
        val mainAxisSize = items.size
        val mainAxisPositions = Array(mainAxisSize) { h_2(OffsetPacking.pack(0, 0)) }

        val rowCrossAxisSize = if (items.isEmpty()) 0 else q0_2.h(items.size, 1, columns, 1)
        val rowSizes = Array(rowCrossAxisSize) { 0 }
        val colCrossAxisSize = columns
        val colSizes = Array(colCrossAxisSize) { 0 }

        // Each item goes after the items before it in its row and in its column
        for (index in items.indices) {
            val item = items[index]
            val width = (item.a shr 32).toInt()
            val height = (item.a and 0xffffffffL).toInt()
            val row = index / columns

            // With 3 columns, index 4 lands in row 1, column 1.
            val col2 = index % columns

            val itemOffset = OffsetPacking.pack(rowSizes[row], colSizes[col2])
            mainAxisPositions[index] = h_2(itemOffset)

            // A gap is added after every item, so each running total also carries a trailing gap.
            rowSizes[row] += width + hSpacingPx
            colSizes[col2] += height + vSpacingPx
        }

        // The height is the low half of the last item's packed offset, which the loop filled from
        // its column total, plus the height of the last row.
        val maxRowHeight = if (mainAxisSize == 0) 0 else (mainAxisPositions.last().a and 0xffffffffL).toInt()
        val maxRowHeight2 = if (rowHeights.isEmpty()) 0 else rowHeights.last()
        val layoutWidth = a_2.i(constraints)
        val layoutHeight = maxRowHeight2 + maxRowHeight

        return J_2.y0(this, layoutWidth, layoutHeight, ScreenActions(22, placeables, mainAxisPositions))
    }
}
