// Stands for Compose's PaddingValuesImpl (androidx.compose.foundation.layout.PaddingValuesImpl): v0_2(start, top, end, bottom) in dp, which is PaddingValues(start.dp, top.dp, end.dp, bottom.dp).
package d0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class v0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
