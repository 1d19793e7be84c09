// Stands for Compose foundation's GridCells.Fixed (androidx.compose.foundation.lazy.grid.GridCells.Fixed): a_2(count).
package f0

import androidx.compose.foundation.lazy.grid.GridCells

typealias a_2 = GridCells.Fixed
