/*
 * Supplies accessibility collection-item info for selectable children and a placeholder modifier
 * with spring fades. applyCollectionInfo gathers a node's selectable siblings and counts how many
 * are placed before it. It then asks isUniformSpacing whether those siblings run mainly left to
 * right. That answer decides whether the count becomes the column index or the row index.
 */
package app.ui5

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.accompanist.placeholder.PlaceholderHighlight
import kotlin.math.abs

/** Returns true when the summed horizontal distance between neighbouring node centers exceeds the vertical one. */
fun isUniformSpacing(list: ArrayList<SemanticsNode>): Boolean {
    // With fewer than two nodes there are no distances to compare, and the list counts as
    // horizontal.
    if (list.size < 2) return true
    val deltas = if (list.size == 0 || list.size == 1) {
        emptyList()
    } else {
        list.zipWithNext { previous, current ->
            Offset(
                abs(previous.boundsInRoot.center.x - current.boundsInRoot.center.x),
                abs(previous.boundsInRoot.center.y - current.boundsInRoot.center.y)
            )
        }
    }
    // Here deltas is never empty, so reduce does not throw. Example: centers (0,0), (50,5) and
    // (100,0) give the delta (50,5) twice, a total of (100,10), and so true.
    val total = deltas.reduce { acc, delta -> acc + delta }
    return total.y < total.x
}

fun Modifier.placeholder(
    color: Color = Color.Unspecified,
    highlight: PlaceholderHighlight?
): Modifier {
    // Both fade specs are default springs, passed on unchanged for the placeholder fade and the
    // content fade.
    val placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> =
        { spring() }
    val contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> =
        { spring() }
    // composed defers the work to each element the modifier is applied to, and records no
    // inspector info.
    return composed(NoInspectorInfo) {
        placeholderContent(color, null, highlight, placeholderFadeTransitionSpec, contentFadeTransitionSpec)
    }
}

fun applyCollectionInfo(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
    if (node.config.getOrNull(SemanticsProperties.CollectionItemInfo) != null) {
        throw ClassCastException()
    }
    // A node without a parent gets no collection info.
    val parentNode = node.parent ?: return
    // Only children of a selectable group are handled; a parent whose CollectionInfo has a
    // negative row or column count is skipped.
    if (parentNode.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
        val collectionInfo = parentNode.config.getOrNull(SemanticsProperties.CollectionInfo)
        if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) return
        if (!node.config.contains(SemanticsProperties.Selected)) return
        val list = ArrayList<SemanticsNode>()
        val children = parentNode.getChildren(includeReplacedSemantics = true)
        var index = 0
        // Keeps the siblings that carry a Selected property and counts those placed before this
        // node by placeOrder, which gives its zero-based position among them.
        for (i in 0 until children.size) {
            val child = children[i]
            if (child.config.contains(SemanticsProperties.Selected)) {
                list.add(child)
                if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) index++
            }
        }
        if (list.isNotEmpty()) {
            val horizontal = isUniformSpacing(list)
            // Example: as the third of three side-by-side tabs, index is 2 and horizontal is true,
            // which gives row 0 and column 2.
            val rowIndex = if (horizontal) 0 else index
            val columnIndex = if (horizontal) index else 0
            val selected = node.config.getOrElse(SemanticsProperties.Selected) { false }
            // Each item spans one row and one column, and its selected flag defaults to false when
            // the property is absent.
            info.setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, 1, columnIndex, 1, selected)
            )
        }
    }
}
