// Stands for Compose foundation's VerticalAlignElement (androidx.compose.foundation.layout, internal): RowScope.align(Alignment.CenterVertically) as a modifier.
package d0

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
fun VerticalAlignElement(): Modifier = Modifier.wrapContentHeight(Alignment.CenterVertically)
