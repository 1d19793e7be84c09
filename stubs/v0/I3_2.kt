// Stands for material3's SheetState (androidx.compose.material3.SheetState): b = hide().
package v0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
typealias I3_2 = SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.b() = hide()
