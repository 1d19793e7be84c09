// Stands for Compose's PaddingValues (androidx.compose.foundation.layout.PaddingValues).
package d0

import androidx.compose.foundation.layout.PaddingValues

typealias u0_2 = PaddingValues
