// Stands for material3's TabPosition (androidx.compose.material3.TabPosition).
package v0

import androidx.compose.material3.TabPosition

typealias B4_2 = TabPosition
